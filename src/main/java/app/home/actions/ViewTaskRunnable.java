/*
 * Collects many deferred tasks into one Runnable chosen by kind, and each task casts the target to
 * the type it expects. Kind 0 sets up the home banner and native ad. The other kinds refresh a
 * flash controller, dispatch a callback, reset carousel keylines, advance a side sheet's settling,
 * activate a rating holder, sync a popup's state, relayout a text field, clear a rating prompt's
 * shown flag, or persist a string queue to preferences. Any kind without its own case, 4 included,
 * releases a messaging task that ran too long.
 */
package app.home.actions;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;

import ads.AdCache;
import databinding.HomeBinding;
import app.dispatch.CallbackDispatcher;
import checks.NullChecks;
import app.common.ViewModelDispatcher;
import androidx.customview.widget.ViewDragHelper;
import app.flash.FlashController;
import messaging.PendingIntentTask;
import app.popup.PopupHolder;
import app.popup.RatingHolder;
import app.rating.RatingPrompt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.support.BottomSheetHolder;
import app.support.PrefsWriter;
import app.util.UiUtils;
import app.util.Reflect;
import scheduling.RescheduleTask;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj;
                int i3 = HomeActivity.initialValue;
                NullChecks.checkNotNullParameter(homeActivity, "this$0");
                // With the banner flag set, an adaptive banner is loaded into the ad frame.
                // Without it, the ad frame is hidden. In both cases the native ad loads
                // afterwards.
                if (AdCache.loadBannerAll) {
                    BannerPlugin.Config config = new BannerPlugin.Config();
                    config.defaultAdUnitId = homeActivity.getString(R.string.banner_all);
                    config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
                    FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                    // The remote value, read in seconds, serves as both refresh rate and fetch
                    // interval; the long is cast to int, so a value above Integer.MAX_VALUE would
                    // wrap.
                    int i4 = (int) instance.getLong("cb_fetch_interval");
                    config.defaultRefreshRateSec = i4;
                    config.defaultCBFetchIntervalSec = i4;
                    Admob.getInstance().loadBannerPlugin(homeActivity, (ViewGroup) homeActivity.findViewById(R.id.fr_ads), (ViewGroup) homeActivity.findViewById(R.id.banner), config);
                } else {
                    FrameLayout frameLayout = ((HomeBinding) homeActivity.getBinding()).frAds;
                    NullChecks.checkNotNullExpressionValue(frameLayout, "binding.frAds");
                    UiUtils.gone(frameLayout);
                }
                homeActivity.loadNativeAd();
                return;
            case 1:
                FlashController flashController = (FlashController) obj;
                NullChecks.checkNotNullParameter(flashController, "this$0");
                flashController.update();
                return;
            case 2:
                RescheduleTask viewModelHost = (RescheduleTask) obj;
                viewModelHost.getClass();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(viewModelHost, 19);
                ((ViewModelDispatcher) viewModelHost.dispatcher).dispatch(callbackDispatcher);
                return;
            case 3:
                // The carousel's keyline refresh: the keylines are worked out again on the next
                // layout.
                Reflect.set(obj, "keylineStateList", null);
                ((CarouselLayoutManager) obj).requestLayout();
                return;
            case 5:
                BottomSheetHolder bottomSheetHolder = (BottomSheetHolder) obj;
                // The flag is cleared at the start, before continueSettling may be called again
                // below.
                bottomSheetHolder.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) bottomSheetHolder.behavior;
                ViewDragHelper dragHelper = Reflect.get(sideSheetBehavior, "viewDragHelper");
                // While the drag helper is still settling, settling continues toward the same
                // target state. Otherwise, when the state is 2 (settling), the target state is
                // applied directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    bottomSheetHolder.continueSettling(bottomSheetHolder.targetState);
                    return;
                } else if (sideSheetBehavior.getState() == SideSheetBehavior.STATE_SETTLING) {
                    Reflect.call(sideSheetBehavior, "setStateInternal", bottomSheetHolder.targetState);
                    return;
                } else {
                    return;
                }
            case 6:
                ((RatingHolder) obj).setActive(true);
                return;
            case 7:
                PopupHolder popupHolder = (PopupHolder) obj;
                // The current showing state is applied first and recorded afterwards, so
                // popupShowing still holds the earlier value while applyPopupState runs.
                boolean isPopupShowing = popupHolder.dropdown.isPopupShowing();
                popupHolder.applyPopupState(isPopupShowing);
                popupHolder.popupShowing = isPopupShowing;
                return;
            // Asks the layout's inner edit text for a new layout pass.
            case 8:
                ((TextInputLayout) obj).getEditText().requestLayout();
                return;
            case 9:
                RatingPrompt ratingPrompt = (RatingPrompt) obj;
                Object lock = RatingPrompt.LOCK;
                ratingPrompt.setShown(false);
                return;
            case 10:
                PrefsWriter prefsWriter = (PrefsWriter) obj;
                // Holding the queue's lock keeps other users of the same queue from changing it
                // while it is joined and written.
                synchronized (prefsWriter.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) prefsWriter.preferences).edit();
                    String str = prefsWriter.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) prefsWriter.queue).iterator();
                    // A separator follows every entry, including the last: entries a and b with
                    // separator ',' give the string 'a,b,'.
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        sb.append(prefsWriter.separator);
                    }
                    // commit writes synchronously on this thread, so the string is on disk before
                    // the lock is released.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            default:
                PendingIntentTask request = (PendingIntentTask) obj;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // Completing the result with null lets anything waiting on the task continue, even
                // though processing has not finished.
                request.completion.trySetResult(null);
                return;
        }
    }
}
