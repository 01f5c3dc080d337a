/*
 * Turns flashlight-screen events into actions on ToolsFlashlyActivity: one Kotlin Function1 class
 * serves as both the blink timer's tick callback and the buttons' click callbacks, and caseId
 * chooses the branch. invoke is the entry point. For caseId 0 it toggles the flash through the
 * FlashManager singleton's controller; for every other value it calls performAction. performAction
 * puts the activity into slow, fast or steady mode by resetting the other two modes, updating the
 * bound views, writing blinkInterval and steadyMode on the activity, and subscribing a new blink
 * timer whose observer joins activity.disposables. Its remaining cases reset one mode or leave the
 * screen.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight.ToolsFlashlyActivity;

import databinding.ToolsFlashlyBinding;

import androidx.core.content.ContextCompat;

import app.flash.FlashController;
import app.flash.FlashManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin runtime's Lambda with Function1, so an instance can be passed wherever Kotlin
 * code expects a one-argument function that returns Unit.
 */
public final class FlashlyActionHandler extends Lambda implements Function1 {
    /**
     * Every branch reads or writes this activity's binding, mode fields and disposables, and the
     * default branch also calls its onBackPressed.
     */
    public final ToolsFlashlyActivity activity;
    // 0 handles blink timer ticks; the other values are click actions.
    public final int caseId;

    public FlashlyActionHandler(ToolsFlashlyActivity activity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Picks the click action from caseId alone. Values 1, 3 and 5 select slow, fast and steady
     * mode, and 2, 4 and 6 each reset one mode. Any other value counts a visit and leaves the
     * screen, including 0 when this method is called directly rather than through invoke.
     */
    public final void performAction() {
        int id = caseId;
        ToolsFlashlyActivity activity = this.activity;
        switch (id) {
            case 1:
                {
                    // The other two modes are reset first, so whatever their helpers change is
                    // done before this mode's own views are set.
                    ToolsFlashlyActivity.resetFastMode(activity);
                    ToolsFlashlyActivity.resetSteadyMode(activity);
                    ((ToolsFlashlyBinding) activity.getBinding()).modeActiveView.setVisibility(View.VISIBLE);
                    ((ToolsFlashlyBinding) activity.getBinding()).modeIdleView.setVisibility(View.GONE);
                    ((ToolsFlashlyBinding) activity.getBinding()).slowButton.setEnabled(false);
                    ((ToolsFlashlyBinding) activity.getBinding()).slowSelectedButton.setVisibility(View.VISIBLE);
                    ((ToolsFlashlyBinding) activity.getBinding()).slowButton.setVisibility(View.INVISIBLE);
                    ((ToolsFlashlyBinding) activity.getBinding()).slowSelectedButton.setEnabled(true);
                    ((ToolsFlashlyBinding) activity.getBinding()).fastButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_check_another));
                    ((ToolsFlashlyBinding) activity.getBinding()).steadyButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_check_another));
                    ((ToolsFlashlyBinding) activity.getBinding()).fastButton.setTextColor(ContextCompat.getColor(activity, R.color.color_2F3D75));
                    ((ToolsFlashlyBinding) activity.getBinding()).steadyButton.setTextColor(ContextCompat.getColor(activity, R.color.color_2F3D75));
                    // Slow mode stores 1000, against 50 in case 3 and 0 in case 5. Both fields are
                    // written before createBlinkTimer is called, and steadyMode false lets the
                    // tick branch of invoke toggle the flash.
                    activity.blinkInterval = 1000L;
                    activity.steadyMode = false;
                    io.reactivex.Completable timer = ToolsFlashlyActivity.createBlinkTimer(activity);
                    // EmptyCompletableObserver does nothing on completion. Adding it to
                    // activity.disposables keeps the subscription where the activity can dispose
                    // of it.
                    io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();
                    timer.subscribe(observer);
                    activity.disposables.add(observer);
                    return;
                }
            case 2:
                // Only calls resetSlowMode; unlike case 1, this case touches no views, fields or
                // timers itself.
                ToolsFlashlyActivity.resetSlowMode(activity);
                return;
            case 3:
                {
                    ToolsFlashlyActivity.resetSteadyMode(activity);
                    ToolsFlashlyActivity.resetSlowMode(activity);
                    ToolsFlashlyBinding binding = (ToolsFlashlyBinding) activity.getBinding();
                    binding.modeActiveView.setVisibility(View.VISIBLE);
                    binding.modeIdleView.setVisibility(View.GONE);
                    binding.fastButton.setEnabled(false);
                    binding.fastSelectedButton.setVisibility(View.VISIBLE);
                    binding.fastButton.setVisibility(View.INVISIBLE);
                    binding.fastSelectedButton.setEnabled(true);
                    ((ToolsFlashlyBinding) activity.getBinding()).slowButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_check_another));
                    ((ToolsFlashlyBinding) activity.getBinding()).steadyButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_check_another));
                    ((ToolsFlashlyBinding) activity.getBinding()).slowButton.setTextColor(ContextCompat.getColor(activity, R.color.color_2F3D75));
                    ((ToolsFlashlyBinding) activity.getBinding()).steadyButton.setTextColor(ContextCompat.getColor(activity, R.color.color_2F3D75));
                    // Same steps as case 1, applied to fastButton's views and with an interval of
                    // 50 instead of 1000.
                    activity.blinkInterval = 50L;
                    activity.steadyMode = false;
                    io.reactivex.Completable timer = ToolsFlashlyActivity.createBlinkTimer(activity);
                    io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();
                    timer.subscribe(observer);
                    activity.disposables.add(observer);
                    return;
                }
            case 4:
                ToolsFlashlyActivity.resetFastMode(activity);
                return;
            case 5:
                {
                    ToolsFlashlyActivity.resetFastMode(activity);
                    ToolsFlashlyActivity.resetSlowMode(activity);
                    ToolsFlashlyBinding binding = (ToolsFlashlyBinding) activity.getBinding();
                    binding.modeActiveView.setVisibility(View.VISIBLE);
                    binding.modeIdleView.setVisibility(View.GONE);
                    binding.steadyButton.setEnabled(false);
                    binding.steadySelectedButton.setVisibility(View.VISIBLE);
                    binding.steadyButton.setVisibility(View.INVISIBLE);
                    binding.steadySelectedButton.setEnabled(true);
                    ((ToolsFlashlyBinding) activity.getBinding()).fastButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_check_another));
                    ((ToolsFlashlyBinding) activity.getBinding()).slowButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_check_another));
                    ((ToolsFlashlyBinding) activity.getBinding()).fastButton.setTextColor(ContextCompat.getColor(activity, R.color.color_2F3D75));
                    ((ToolsFlashlyBinding) activity.getBinding()).slowButton.setTextColor(ContextCompat.getColor(activity, R.color.color_2F3D75));
                    // A timer is still created in steady mode, but while steadyMode is true the
                    // tick branch of invoke skips controller.toggle(), so its ticks leave the
                    // flash as it is.
                    activity.blinkInterval = 0L;
                    activity.steadyMode = true;
                    io.reactivex.Completable timer = ToolsFlashlyActivity.createBlinkTimer(activity);
                    io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();
                    timer.subscribe(observer);
                    activity.disposables.add(observer);
                    return;
                }
            case 6:
                ToolsFlashlyActivity.resetSteadyMode(activity);
                return;
            default:
                // getInt defaults to 0, so the first exit writes 1, the next 2, and so on. apply()
                // writes asynchronously, so onBackPressed runs without waiting for the disk.
                SharedPreferences sharedPrefAudio = activity.getSharedPreferences("dataAudio", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefAudio.edit();
                editor.putInt("counts", sharedPrefAudio.getInt("counts", 0) + 1);
                editor.apply();
                activity.onBackPressed();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    // The tick value is cast but never read, and a non-Long argument throws
                    // ClassCastException here. When FlashManager has no controller, the tick does
                    // nothing.
                    Long tick = (Long) obj;
                    if (!activity.steadyMode) {
                        FlashManager flashManager = FlashManager.getInstance();
                        FlashController controller = flashManager.flashController;
                        if (controller != null) {
                            controller.toggle();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // The argument is cast to View, which throws for anything else, and is then
                    // ignored; every non-zero case runs the same performAction call.
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
            case 2:
                {
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
            case 3:
                {
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
            case 4:
                {
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
            case 5:
                {
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
            case 6:
                {
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
            default:
                {
                    View view = (View) obj;
                    performAction();
                    return unit;
                }
        }
    }
}
