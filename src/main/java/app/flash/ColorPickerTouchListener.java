/*
 * Serves three touch roles, picked by mode. Mode 0 maps a vertical drag on the picker's hue bar to
 * a hue. Mode 1 maps a position in its saturation/value area to saturation and value. Any other
 * mode treats the target as a ClickTracker and times taps. Modes 0 and 1 write into the picker's
 * shared hsv array and repaint the preview with the picker's alpha. They consume only down, move
 * and up events.
 */
package app.flash;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import checks.NullChecks;
import app.click.ClickTracker;

public final class ColorPickerTouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Cast to ColorPicker or ClickTracker depending on mode, so a target of the wrong type fails
     * with ClassCastException.
     */
    public final Object target;

    public ColorPickerTouchListener(Object obj, int i) {
        mode = i;
        target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                ColorPicker this$0 = (ColorPicker) target;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter(event, "event");
                if (event.getAction() == MotionEvent.ACTION_MOVE ||
                        event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_UP) {

                    float newY = event.getY();
                    if (newY < 0f) {
                        newY = 0f;
                    }
                    View view = this$0.hueBar;
                    // Clamps y to the range from 0 to just under the bar's height. At height 200,
                    // y = 50 gives hue 360 - 1.8 * 50 = 270.
                    float f = newY > ((float) view.getMeasuredHeight()) ? ((float) view.getMeasuredHeight()) - 0.001f : newY;
                    float newHue = 360f - (360f / ((float) view.getMeasuredHeight())) * f;
                    // The top of the bar gives exactly 360, which wraps to 0 so the hue stays in
                    // the range from 0 to under 360.
                    if (newHue == 360f) {
                        newHue = 0f;
                    }

                    float[] hsv = this$0.hsv;
                    hsv[0] = newHue;
                    this$0.satValPicker.setHue(newHue);

                    // Keeps only the RGB bytes of the HSV colour and puts the picker's alpha in
                    // the top byte; for example, alpha 128 becomes 0x80 there.
                    int newColor = (Color.HSVToColor(hsv) & 0xffffff) | (this$0.alpha << 24);
                    this$0.preview.setBackgroundColor(newColor);
                    return true;
                }
                return false;
            }

            case 1: {
                ColorPicker this$02 = (ColorPicker) target;
                NullChecks.checkParameter(this$02, "this$0");
                if (event.getAction() == MotionEvent.ACTION_MOVE ||
                        event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_UP) {

                    float x = event.getX();
                    float y = event.getY();
                    if (x < 0f) {
                        x = 0f;
                    }
                    View view = this$02.satValPicker;
                    // x and y are clamped into the view's measured bounds so saturation and value
                    // stay between 0 and 1.
                    if (x > ((float) view.getMeasuredWidth())) {
                        x = view.getMeasuredWidth();
                    }
                    if (y < 0f) {
                        y = 0f;
                    }
                    if (y > ((float) view.getMeasuredHeight())) {
                        y = view.getMeasuredHeight();
                    }

                    float[] hsv = this$02.hsv;
                    // Saturation grows to the right and value falls downward: width 300 with x =
                    // 150 gives saturation 0.5, and height 200 with y = 50 gives value 0.75.
                    hsv[1] = (1f / ((float) view.getMeasuredWidth())) * x;
                    hsv[2] = 1f - (1f / ((float) view.getMeasuredHeight())) * y;
                    this$02.updateColor();

                    int newColor = (Color.HSVToColor(hsv) & 0xffffff) | (this$02.alpha << 24);
                    this$02.preview.setBackgroundColor(newColor);
                    return true;
                }
                return false;
            }

            default: {
                ClickTracker tracker = (ClickTracker) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long currentTime = System.currentTimeMillis();
                    // pressed stays set from the previous tap only if that tap ended at most 300
                    // ms ago. For example, a last tap at 1000 and a current one at 1250 keep it. A
                    // gap over 300 ms, or a clock that went backwards, clears it before handleTap
                    // runs.
                    if (!(currentTime - tracker.lastClickTime >= 0 && currentTime - tracker.lastClickTime <= 300)) {
                        tracker.pressed = false;
                    }
                    tracker.handleTap();
                    tracker.pressed = true;
                    // Timestamp taken after handleTap, so the 300 ms window counts from the end of
                    // the previous handling.
                    tracker.lastClickTime = System.currentTimeMillis();
                }
                // Returns false so the view still receives the event itself.
                return false;
            }
        }
    }
}
