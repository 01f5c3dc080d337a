/*
 * A non-cancelable rating dialog with five star images and two text buttons. createBinding
 * inflates the layout and checks that every required view exists. onBindingReady starts an
 * asynchronous review request, whose result RatingTaskListener stores in reviewInfo. It also
 * attaches a RatingStarClickListener to each star and a RatingButtonClickListener to each button.
 * The stars write selectedRating and starsInitialized, and the rate button reads selectedRating,
 * reviewInfo and reviewManager. All results leave through the optional callback.
 */
package app.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RatingDialogBinding;
import extensions.ViewExtensions;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;
import com.google.android.gms.tasks.Task;

import checks.NullChecks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import ui.BaseDialogFragment;
import androidx.viewbinding.ViewBinding;

public final class RatingDialog extends BaseDialogFragment {
    /**
     * Used by the rate button for its preferences and toast. The constructor rejects a null value.
     */
    public final Context context;
    /**
     * May be null; every notifying call site checks it first.
     */
    public final RatingCallback callback;

    /**
     * Defaults to false. RatingButtonClickListener passes its negation to both callback methods.
     */
    public boolean fromHome;

    /**
     * Zero-based index of the chosen star, from 0 to 4. It starts at 4, so a rate tap made before
     * any star choice counts as five stars.
     */
    public int selectedRating;

    /**
     * Stays null until requestReviewFlow succeeds.
     */
    public ReviewInfo reviewInfo;

    /**
     * Created in onBindingReady, before any click listener is attached.
     */
    public ReviewManager reviewManager;

    /**
     * False until the first star tap. Because of it, a first tap on the preselected fifth star
     * still updates the views.
     */
    public boolean starsInitialized;

    public RatingDialog(Context context, RatingCallback callback) {
        super();
        NullChecks.checkParameterNotNull((Object) context, "activity");
        this.context = context;
        this.callback = callback;
        this.selectedRating = 4;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameterNotNull((Object) inflater, "inflater");
        View inflate =
                inflater.inflate(R.layout.dialog_rating, container, false);
        int profile =
                R.id.constraintLayout;
        // The constraintLayout child is only checked for presence. The binding uses the inflated
        // root itself as its ConstraintLayout.
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                profile) != null) {
            profile = R.id.img_5_star;
            ImageView profile2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                    profile);
            if (profile2 != null) {
                profile = R.id.img_star_1;
                ImageView profile9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                        profile);
                if (profile9 != null) {
                    profile = R.id.img_star_2;
                    ImageView profile8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                            profile);
                    if (profile8 != null) {
                        profile = R.id.img_star_3;
                        ImageView profile7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                profile);
                        if (profile7 != null) {
                            profile = R.id.img_star_4;
                            ImageView profile6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                    profile);
                            if (profile6 != null) {
                                profile = R.id.img_Status;
                                ImageView profile5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                        profile);
                                if (profile5 != null) {
                                    profile = R.id.lin_star;
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                            profile) != null) {
                                        profile = R.id.txt_Des;
                                        BaseTextview profile4 = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                                profile);
                                        if (profile4 != null) {
                                            profile = R.id.txt_Maybe;
                                            BaseTextview profile3 = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                                    profile);
                                            if (profile3 != null) {
                                                BaseTextview baseTextview = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_Ohno);
                                                if (baseTextview != null) {
                                                    BaseTextview baseTextview2 = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_RateUs);
                                                    if (baseTextview2 != null) {
                                                        RatingDialogBinding ratingDialogBinding = new RatingDialogBinding((ConstraintLayout) inflate, profile2, profile9, profile8, profile7, profile6, profile5, profile4, profile3, baseTextview, baseTextview2);
                                                        return ratingDialogBinding;
                                                    }
                                                    profile = R.id.txt_RateUs;
                                                } else {
                                                    profile = R.id.txt_Ohno;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourcesResourceName = inflate.getResources().getResourceName(profile);
        throw new NullPointerException("Missing required view with ID: ".concat(resourcesResourceName));
    }

    @Override // ui.BaseDialogFragment
    public final void onBindingReady() {
        // Back and outside taps cannot close the dialog. Only the button handlers and the
        // review-flow completion dismiss it.
        setCancelable(false);
        Context context2 = requireContext();
        // Uses the application context when one exists, and falls back to the fragment's own
        // context otherwise.
        Context applicationContext = context2.getApplicationContext();
        if (applicationContext != null) {
            context2 = applicationContext;
        }
        this.reviewManager = ReviewManagerFactory.create(context2);
        ReviewManager manager = this.reviewManager;
        // Runs asynchronously. A rate tap before it completes, or after it fails, finds reviewInfo
        // null and skips the review flow.
        Task flowTask = manager.requestReviewFlow();
        NullChecks.checkExpressionNotNull((Object) flowTask, "reviewManager.requestReviewFlow()");
        flowTask.addOnCompleteListener(new RatingTaskListener(this, 0));
        ImageView imageView = ((RatingDialogBinding) getBinding()).imgStar1;
        ImageView imageView2 = ((RatingDialogBinding) getBinding()).imgStar2;
        ImageView imageView3 = ((RatingDialogBinding) getBinding()).imgStar3;
        ImageView imageView4 = ((RatingDialogBinding) getBinding()).imgStar4;
        ImageView imageView5 = ((RatingDialogBinding) getBinding()).img5Star;
        // Array order matches star position, so the loop index i becomes the zero-based rating in
        // each star's listener. Each listener also gets the whole array and its own view.
        ImageView[] imageViewArr = {imageView, imageView2, imageView3, imageView4, imageView5};
        for (int i = 0; i < 5; i++) {
            ImageView imageView6 = imageViewArr[i];
            NullChecks.checkExpressionNotNull((Object) imageView6, "view");
            ViewExtensions.setOnSafeClickListener(imageView6, new RatingStarClickListener(this, i, imageViewArr, imageViewArr[i]));
        }
        BaseTextview baseTextView2 = ((RatingDialogBinding) getBinding()).txtMaybe;
        NullChecks.checkExpressionNotNull((Object) baseTextView2, "binding.txtMaybe");
        // txtMaybe gets kind 0 (decline) and txtRateUs gets kind 1 (rate).
        ViewExtensions.setOnSafeClickListener(baseTextView2, new RatingButtonClickListener(this, 0));
        BaseTextview baseTextView22 = ((RatingDialogBinding) getBinding()).txtRateUs;
        NullChecks.checkExpressionNotNull((Object) baseTextView22, "binding.txtRateUs");
        ViewExtensions.setOnSafeClickListener(baseTextView22, new RatingButtonClickListener(this, 1));
    }
}
