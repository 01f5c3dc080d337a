package com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.action.ActionDispatcher;
import app.ads.nativead.ActivityNativeAdCallback;
import app.base.FlashlyActionHandler;
import app.base.HiltComponentActivity;
import app.flash.FlashController;
import app.flash.FlashManager;
import app.settings.ContextAndNavFactory;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;

import databinding.ToolsFlashlyBinding;

import extensions.ViewExtensions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Flashlight tools. The big view turns the torch on (steady) or off; the slow, fast and steady
 * buttons pick a mode through FlashlyActionHandler, whose blink timer comes from createBlinkTimer
 * and is kept in disposables until the mode is reset.
 */
public final class ToolsFlashlyActivity extends HiltComponentActivity {

    /**
     * resetMode calls clear(), which leaves the container usable for the next timer. onDestroy
     * calls dispose(), which ends it for good.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Time between two torch toggles of the running blink timer, in milliseconds. */
    public long blinkInterval;
    /** True while steady mode runs: the torch stays on and ticks do not toggle it. */
    public boolean steadyMode;

    public ToolsFlashlyActivity() {
        super(0);
    }

    @Override
    public final ToolsFlashlyBinding inflateBinding(LayoutInflater layoutInflater) {
        return ToolsFlashlyBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        // The controller is shared through FlashManager, where the blink ticks look it up. A
        // device without a usable camera leaves it null, and the buttons then do nothing to the
        // torch.
        try {
            FlashManager.getInstance().flashController = new FlashController(this);
        } catch (Exception e) {
            e.printStackTrace();
            FlashManager.getInstance().flashController = null;
        }
        ToolsFlashlyBinding binding = (ToolsFlashlyBinding) getBinding();
        // Case ids of FlashlyActionHandler: 1/3/5 select slow/fast/steady, 2/4/6 reset them, 7
        // counts the visit and goes back.
        ViewExtensions.setOnSafeClickListener(binding.slowButton, new FlashlyActionHandler(this, 1));
        ViewExtensions.setOnSafeClickListener(binding.slowSelectedButton, new FlashlyActionHandler(this, 2));
        ViewExtensions.setOnSafeClickListener(binding.fastButton, new FlashlyActionHandler(this, 3));
        ViewExtensions.setOnSafeClickListener(binding.fastSelectedButton, new FlashlyActionHandler(this, 4));
        ViewExtensions.setOnSafeClickListener(binding.steadyButton, new FlashlyActionHandler(this, 5));
        ViewExtensions.setOnSafeClickListener(binding.steadySelectedButton, new FlashlyActionHandler(this, 6));
        ViewExtensions.setOnSafeClickListener(binding.imgBack, new FlashlyActionHandler(this, 7));
        // Torch on from the idle view is steady mode; the active view switches every mode off.
        ViewExtensions.setOnSafeClickListener(binding.modeIdleView, new FlashlyActionHandler(this, 5));
        // A plain listener that runs all three resets. Each reset clears the timer and turns the
        // torch off, and afterwards every plain button is visible and the idle view shows.
        binding.modeActiveView.setOnClickListener(view -> {
            resetSlowMode(this);
            resetFastMode(this);
            resetSteadyMode(this);
        });
        // The native ad loads only with consent and when AdCache enables it for this screen.
        // Otherwise the empty container is removed from the layout.
        if (ConsentHelper.getInstance(this).canRequestAds() && AdCache.loadNativeFlashlightHome) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new ActivityNativeAdCallback(this, 2));
        } else {
            binding.adContainer.removeAllViews();
            binding.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The timer of the current mode. Steady mode turns the torch on once and completes; the blink
     * modes pass a tick to FlashlyActionHandler(0) every blinkInterval ms, and each tick toggles
     * the torch.
     */
    public static Completable createBlinkTimer(ToolsFlashlyActivity activity) {
        if (activity.steadyMode) {
            return Completable.fromAction(() -> ContextAndNavFactory.FLASH_TORCH_ON.invoke(0L));
        }
        // One handler serves every tick of this timer.
        FlashlyActionHandler tick = new FlashlyActionHandler(activity, 0);
        // The first tick waits one full blinkInterval, then ticks repeat at that period; 500
        // toggles the torch twice a second. Ticks run on RxJava's computation scheduler, not the
        // main thread. The stream never ends by itself, so the blinking stops only when it is
        // disposed.
        return Observable.interval(activity.blinkInterval, TimeUnit.MILLISECONDS)
                .doOnNext(tick::invoke)
                .ignoreElements();
    }

    public static void resetSlowMode(ToolsFlashlyActivity activity) {
        ToolsFlashlyBinding binding = (ToolsFlashlyBinding) activity.getBinding();
        resetMode(activity, binding.slowButton, binding.slowSelectedButton);
    }

    public static void resetFastMode(ToolsFlashlyActivity activity) {
        ToolsFlashlyBinding binding = (ToolsFlashlyBinding) activity.getBinding();
        resetMode(activity, binding.fastButton, binding.fastSelectedButton);
    }

    public static void resetSteadyMode(ToolsFlashlyActivity activity) {
        ToolsFlashlyBinding binding = (ToolsFlashlyBinding) activity.getBinding();
        resetMode(activity, binding.steadyButton, binding.steadySelectedButton);
    }

    /**
     * Stops the running timer and the torch, puts the mode's plain button back in place of its
     * selected twin and gives all three buttons their normal look, since no mode is selected
     * afterwards.
     */
    private static void resetMode(ToolsFlashlyActivity activity, View button, View selectedButton) {
        ToolsFlashlyBinding binding = (ToolsFlashlyBinding) activity.getBinding();
        // Uses clear() rather than dispose() so that a mode picked later can still add its timer.
        activity.disposables.clear();
        // With the flag cleared, the next createBlinkTimer blinks unless steady mode sets it
        // again.
        activity.steadyMode = false;
        // This is null when FlashController could not be created, or after onDestroy.
        FlashController controller = FlashManager.getInstance().flashController;
        if (controller != null) {
            controller.turnOffTorch();
        }
        // The selected twin is hidden and disabled, so only one of the pair can take the click.
        selectedButton.setVisibility(View.GONE);
        selectedButton.setEnabled(false);
        button.setVisibility(View.VISIBLE);
        button.setEnabled(true);
        binding.slowButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_press_txt));
        binding.fastButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_press_txt));
        binding.steadyButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_press_txt));
        binding.slowButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.fastButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.steadyButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.modeActiveView.setVisibility(View.GONE);
        binding.modeIdleView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        new ActionDispatcher(this, 9).invoke();
    }

    @Override
    public final void onDestroy() {
        // The timer must not outlive the screen, and the torch is left off.
        disposables.dispose();
        // The controller is read before the shared field is cleared, so the torch is turned off
        // and the controller released.
        FlashController controller = FlashManager.getInstance().flashController;
        if (controller != null) {
            controller.turnOffTorch();
            controller.release();
        }
        // Cleared so that resetMode and the tick handler find no released controller.
        FlashManager.getInstance().flashController = null;
        super.onDestroy();
    }
}
