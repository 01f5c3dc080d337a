/*
 * Handles taps on PridaDorActivity's buttons, with one instance per button and an action code
 * choosing what the tap does. Codes 0 and 1 hide and show the header and controls and swap btnShow
 * with btnHide; code 1 also stops the blink and restores the background. Code 2 stops the blink
 * and goes back, code 3 starts the blink and then clicks btnHide, and any other code opens the
 * colour picker. The activity's view binding, its handler with blinkRunnable, and backgroundColor
 * are the state the branches share.
 */
package app.pridador.ui;

import android.graphics.Color;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity;

import yuku.ambilwarna.AmbilWarnaDialog;
import checks.NullChecks;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code read by onClick; every value outside 0..3 falls to the colour-picker branch.
     */
    public final int action;
    public final PridaDorActivity activity;

    public ActionClickListener(PridaDorActivity pridaDorActivity, int action) {
        this.action = action;
        this.activity = pridaDorActivity;
    }

    @Override
    public final void onClick(View view) {
        final int selectedAction = this.action;
        final PridaDorActivity pridaDorActivity = this.activity;
        // One listener class serves all of the screen's buttons; the action picks the behaviour.
        switch (selectedAction) {
            case 0: {
                int flag = PridaDorActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(pridaDorActivity, "this$0");
                pridaDorActivity.getBinding().headerLayout.setVisibility(View.GONE);
                pridaDorActivity.getBinding().controlsLayout.setVisibility(View.GONE);
                pridaDorActivity.getBinding().btnShow.setVisibility(View.VISIBLE);
                pridaDorActivity.getBinding().btnHide.setVisibility(View.GONE);
                return;
            }
            case 1: {
                int flag = PridaDorActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(pridaDorActivity, "this$0");
                // removeCallbacks drops runs of blinkRunnable still queued on the handler; a run
                // already in progress is not interrupted.
                pridaDorActivity.handler.removeCallbacks(pridaDorActivity.blinkRunnable);
                pridaDorActivity.getBinding().headerLayout.setVisibility(View.VISIBLE);
                pridaDorActivity.getBinding().controlsLayout.setVisibility(View.VISIBLE);
                pridaDorActivity.getBinding().btnShow.setVisibility(View.GONE);
                pridaDorActivity.getBinding().btnHide.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException if backgroundColor is not a
                // colour string it accepts, such as "#RRGGBB".
                pridaDorActivity.getBinding().getRoot().setBackgroundColor(Color.parseColor(pridaDorActivity.backgroundColor));
                return;
            }
            case 2: {
                int flag = PridaDorActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(pridaDorActivity, "this$0");
                pridaDorActivity.handler.removeCallbacks(pridaDorActivity.blinkRunnable);
                pridaDorActivity.onBackPressed();
                return;
            }
            case 3: {
                int flag = PridaDorActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(pridaDorActivity, "this$0");
                // post only queues blinkRunnable on the handler, so it runs later rather than
                // inside this click.
                pridaDorActivity.handler.post(pridaDorActivity.blinkRunnable);
                // performClick runs btnHide's own click listener, so the controls are hidden by
                // the same path as a real tap.
                pridaDorActivity.getBinding().btnHide.performClick();
                return;
            }
            default: {
                int flag = PridaDorActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(pridaDorActivity, "this$0");
                // The picker opens on the current backgroundColor, and ActivityHolder receives the
                // chosen colour.
                new AmbilWarnaDialog(pridaDorActivity, Color.parseColor(pridaDorActivity.backgroundColor), new ActivityHolder(pridaDorActivity)).show();
                return;
            }
        }
    }
}
