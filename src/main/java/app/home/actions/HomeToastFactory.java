/*
 * Supplies home-screen objects on demand by kind. Kind 0 builds a custom toast from layout_toast
 * that lasts 3000 ms, updates the active state when clicked and has a touch listener for
 * dismissal. Kind 1 returns the four duration text views. Any other kind finishes the activity.
 */
package app.home.actions;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastBuilder;
import app.widget.TouchDismissListener;

public final class HomeToastFactory extends Lambda implements Function0 {
    public final HomeActivity activity;
    public final int kind;

    public HomeToastFactory(HomeActivity homeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = homeActivity;
    }

    public final Object invoke() {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                ToastBuilder toastBuilder = new ToastBuilder(homeActivity);
                FrameLayout frameLayout = toastBuilder.container;
                LayoutInflater from = LayoutInflater.from(frameLayout.getContext());
                // Inflated against the container for layout params but not attached, which leaves
                // attachment to the toast builder.
                toastBuilder.contentView = from.inflate(R.layout.layout_toast, frameLayout, false);
                toastBuilder.durationMillis = 3000L;
                toastBuilder.clickListener = new HomeClickListener(homeActivity, 2);
                toastBuilder.contentView.setOnTouchListener(new TouchDismissListener(toastBuilder, 1));
                return toastBuilder;
            case 1:
                // The list order is 15s, 2m, 30s, 1m, which differs from the ascending order of
                // TimerDuration; code that pairs list indexes with TimerDuration positions depends
                // on this order.
                BaseTextview[] baseTextviewArr = new BaseTextview[4];
                baseTextviewArr[0] = homeActivity.getBinding().txt15s;
                baseTextviewArr[1] = homeActivity.getBinding().txt2m;
                baseTextviewArr[2] = homeActivity.getBinding().txt30s;
                baseTextviewArr[3] = homeActivity.getBinding().txt1m;
                return NullChecks.listOf(baseTextviewArr);
            default:
                // Only this branch returns Unit; the other branches return the object they built.
                homeActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
