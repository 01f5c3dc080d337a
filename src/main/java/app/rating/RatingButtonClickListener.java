/*
 * Click handler for the two text buttons of RatingDialog, set up in its onBindingReady. Kind 0 is
 * the decline button: it reports onAdFailed and closes the dialog. Any other kind is the rate
 * button. It marks the dialog as rated and stores the one-based star count under RATE. It then
 * launches the in-app review flow for five stars when a ReviewInfo is ready, or shows a thank-you
 * toast for fewer stars. Both rate paths dismiss the dialog and report onAdClosed. Results reach
 * the caller only through the dialog's optional RatingCallback.
 */
package app.rating;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import storage.AppPreferences;

import java.util.Set;

public final class RatingButtonClickListener extends Lambda implements Function1 {
    public final RatingDialog dialog;
    /**
     * 0 is wired to txtMaybe and 1 to txtRateUs. handleClick treats any value other than 0 as a
     * rate.
     */
    public final int kind;

    public RatingButtonClickListener(RatingDialog ratingDialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = ratingDialog;
    }

    public final void handleClick() {
        int kind = this.kind;
        RatingDialog ratingDialog = this.dialog;
        switch (kind) {
            case 0:
                // Declining stores nothing. It only notifies the callback, if one is set, with the
                // negated fromHome flag and then closes the dialog.
                RatingCallback ratingCallback = ratingDialog.callback;
                if (ratingCallback != null) {
                    ratingCallback.onAdFailed(!ratingDialog.fromHome);
                }
                ratingDialog.dismiss();
                return;
            default:
                // Every rate tap sets "rated" in the "data" preferences before the star count is
                // examined.
                android.content.SharedPreferences.Editor editor = ratingDialog.context.getSharedPreferences("data", 0).edit();
                editor.putBoolean("rated", true);
                editor.apply();
                // selectedRating is a zero-based star index, so the stored rating is one higher.
                // With the dialog's default of 4 and no star tapped, i3 is 5 and the review branch
                // runs.
                int i3 = ratingDialog.selectedRating + 1;
                if (i3 == 5) {
                    // reviewInfo is filled asynchronously, and only when requestReviewFlow
                    // succeeds. While it is null the review flow is skipped, but RATE is still
                    // stored below.
                    if (ratingDialog.reviewInfo != null) {
                        ReviewManager manager = ratingDialog.reviewManager;
                        // A null manager never reaches launchReviewFlow: throwUninitialized is
                        // followed by throw null, so this path always ends in an exception.
                        if (manager == null) {
                            NullChecks.throwUninitialized("reviewManager");
                            throw null;
                        }
                        FragmentActivity requireActivity2 = ratingDialog.requireActivity();
                        ReviewInfo info = ratingDialog.reviewInfo;
                        NullChecks.checkNotNull(info);
                        Task launchTask = manager.launchReviewFlow(requireActivity2, info);
                        NullChecks.checkExpressionNotNull(launchTask, "reviewManager.launchRevi\u2026Activity(), reviewInfo!!)");
                        // When the review flow completes, RatingTaskListener kind 1 dismisses the
                        // dialog.
                        launchTask.addOnCompleteListener(new RatingTaskListener(ratingDialog, 1));
                    }
                    Integer valueOf = Integer.valueOf(i3);
                    android.content.SharedPreferences prefs$ktx = AppPreferences.preferences;
                    android.content.SharedPreferences.Editor edit = AppPreferences.preferences.edit();
                    // The put method is chosen by comparing the Kotlin class of Integer with each
                    // supported type in turn. A value that matches none of them is stored only if
                    // it is a Set.
                    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
                    if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        edit.putBoolean("RATE", (Boolean) (Object) valueOf);
                    } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        edit.putFloat("RATE", (Float) (Object) valueOf);
                    } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        edit.putInt("RATE", valueOf.intValue());
                    } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        edit.putLong("RATE", (Long) (Object) valueOf);
                    } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                        edit.putString("RATE", (String) (Object) valueOf);
                    } else {
                        Set set = (Object) valueOf instanceof Set ? (Set) (Object) valueOf : null;
                        if (set != null) {
                            edit.putStringSet("RATE", set);
                        }
                    }
                    edit.apply();
                } else {
                    Integer valueOf2 = Integer.valueOf(i3);
                    android.content.SharedPreferences prefs$ktx2 = AppPreferences.preferences;
                    android.content.SharedPreferences.Editor edit2 = AppPreferences.preferences.edit();
                    KClass type2 = Reflection.getOrCreateKotlinClass(Integer.class);
                    if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        edit2.putBoolean("RATE", (Boolean) (Object) valueOf2);
                    } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        edit2.putFloat("RATE", (Float) (Object) valueOf2);
                    } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        edit2.putInt("RATE", valueOf2.intValue());
                    } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        edit2.putLong("RATE", (Long) (Object) valueOf2);
                    } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(String.class))) {
                        edit2.putString("RATE", (String) (Object) valueOf2);
                    } else {
                        Set set2 = (Object) valueOf2 instanceof Set ? (Set) (Object) valueOf2 : null;
                        if (set2 != null) {
                            edit2.putStringSet("RATE", set2);
                        }
                    }
                    edit2.apply();
                    // Ratings below five get this toast instead of the review flow. For example, a
                    // tap on the second star stores 2 here.
                    Toast.makeText(ratingDialog.context, ratingDialog.getString(R.string.Thank_you), 0).show();
                }
                // Both rating paths dismiss the dialog right away and then pass !fromHome to
                // onAdClosed, if a callback is set.
                ratingDialog.dismiss();
                RatingCallback ratingCallback2 = ratingDialog.callback;
                if (ratingCallback2 != null) {
                    ratingCallback2.onAdClosed(!ratingDialog.fromHome);
                    return;
                }
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                handleClick();
                return Unit.INSTANCE;
            default:
                handleClick();
                return Unit.INSTANCE;
        }
    }
}
