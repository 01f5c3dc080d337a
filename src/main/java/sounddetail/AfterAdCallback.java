package sounddetail;

import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the "apply" interstitial (shown or skipped): shows the apply state for the position.
 */
public final class AfterAdCallback implements Function0<Unit> {
    public final SoundDetailActivity activity;
    public final int position;

    public AfterAdCallback(SoundDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        // Uses the position captured when the callback was built, not whatever is selected when
        // the ad finishes.
        activity.showApplyState(position);
        return Unit.INSTANCE;
    }
}
