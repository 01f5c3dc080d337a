package app.flash;

import android.content.Context;
import android.view.View;

/**
 * The colour-picker dialog's state that its touch listeners (ColorPickerTouchListener) drive: the
 * hue bar, the saturation/value square, the colour as HSV, the alpha and the preview. The dialog
 * supplies updateColor.
 */
public abstract class ColorPicker {
    public View hueBar;
    /**
     * Holds hue, saturation, value in that order; the listeners write into this array in place.
     */
    public final float[] hsv = new float[3];
    public SatValSquare satValPicker;
    /**
     * Starts fully opaque, 255 of 0..255.
     */
    public int alpha = 255;
    public View preview;

    /** Moves the square's marker to the saturation and value in hsv. */
    public abstract void updateColor();

    /** The saturation/value square; it keeps the hue it shows and redraws when that changes. */
    public static class SatValSquare extends View {
        public float hue;

        public SatValSquare(Context context) {
            super(context);
        }

        public void setHue(float hue) {
            this.hue = hue;
            // Redraws the square; writing hue directly skips the redraw.
            invalidate();
        }
    }
}
