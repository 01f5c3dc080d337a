/*
 * Click handler for one star of RatingDialog. It records the star's zero-based index as the
 * dialog's selectedRating. It fills every star up to and including this one and clears the rest.
 * It also sets the status icon, the title and the description from lists indexed by that number.
 * Finally it shows the decline text, sets the rate button label and plays a zoom animation on the
 * tapped star.
 */
package app.rating;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.binding.RatingDialogBinding;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import kotlin.jvm.internal.Lambda;

public final class RatingStarClickListener extends Lambda implements Function1 {

    /**
     * Zero-based position of this star, from 0 to 4, as assigned by the loop in
     * RatingDialog.onBindingReady.
     */
    public final int starIndex;

    public final RatingDialog dialog;

    public final ImageView[] stars;

    public final ImageView star;

    public RatingStarClickListener(RatingDialog ratingDialog, int index, ImageView[] imageViewArr, ImageView imageView) {
        super(1);
        this.dialog = ratingDialog;
        this.starIndex = index;
        this.stars = imageViewArr;
        this.star = imageView;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        RatingDialog ratingDialog = this.dialog;
        // A repeat tap on the already-selected star does nothing once stars are initialized. The
        // first tap always goes through, even on the preselected index 4.
        if (ratingDialog.selectedRating != this.starIndex || !ratingDialog.starsInitialized) {
            ratingDialog.selectedRating = this.starIndex;
            ratingDialog.starsInitialized = true;
            ((RatingDialogBinding) ratingDialog.getBinding()).txtMaybe.setVisibility(View.VISIBLE);
            ((RatingDialogBinding) this.dialog.getBinding()).txtOhno.setVisibility(View.VISIBLE);
            ((RatingDialogBinding) this.dialog.getBinding()).txtRateUs.setText(this.dialog.getResources().getText(R.string.rate));
            // Star i gets the filled image when i <= starIndex. For example, tapping index 2 fills
            // the first three stars and clears the last two.
            List starDrawables = NullChecks.listOf(new Integer[]{Integer.valueOf(R.drawable.star_fill), Integer.valueOf(R.drawable.star_none)});
            // Each of these five-entry lists is read at starIndex, so the title and description
            // change at indices 1 and 3.
            List statusIcons = NullChecks.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_rate_app1), Integer.valueOf(R.drawable.ic_rate_app2), Integer.valueOf(R.drawable.ic_rate_app2), Integer.valueOf(R.drawable.ic_rate_app4), Integer.valueOf(R.drawable.ic_rate_app5)});
            List titles = NullChecks.listOf(new Integer[]{Integer.valueOf(R.string.title_rate_no), Integer.valueOf(R.string.oh_no), Integer.valueOf(R.string.oh_no), Integer.valueOf(R.string.title_rate_we_love), Integer.valueOf(R.string.title_rate_we_love)});
            Integer num = Integer.valueOf(R.string.title_rate_one);
            List descriptions = NullChecks.listOf(new Integer[]{num, num, num, Integer.valueOf(R.string.title_rate_four), Integer.valueOf(R.string.title_rate_four)});
            List starViews = NullChecks.listOf(new ImageView[]{((RatingDialogBinding) this.dialog.getBinding()).imgStar1, ((RatingDialogBinding) this.dialog.getBinding()).imgStar2, ((RatingDialogBinding) this.dialog.getBinding()).imgStar3, ((RatingDialogBinding) this.dialog.getBinding()).imgStar4, ((RatingDialogBinding) this.dialog.getBinding()).img5Star});
            int index = 0;
            while (index < 5) {
                ((ImageView) starViews.get(index)).setImageResource(((Number) starDrawables.get(index <= this.starIndex ? 0 : 1)).intValue());
                index++;
            }
            ((RatingDialogBinding) this.dialog.getBinding()).imgStatus.setImageResource(((Number) statusIcons.get(this.starIndex)).intValue());
            ((RatingDialogBinding) this.dialog.getBinding()).txtOhno.setText(this.dialog.requireActivity().getResources().getText(((Number) titles.get(this.starIndex)).intValue()));
            ((RatingDialogBinding) this.dialog.getBinding()).txtDes.setText(this.dialog.requireActivity().getResources().getText(((Number) descriptions.get(this.starIndex)).intValue()));
            if (!(new boolean[this.stars.length])[this.starIndex]) {
                ImageView view2 = this.star;
                // Plays zoom_out when the star is at normal scale on both axes, and zoom_in
                // otherwise.
                view2.startAnimation(AnimationUtils.loadAnimation(view2.getScaleX() == 1.0f && view2.getScaleY() == 1.0f ? this.dialog.requireContext() : this.dialog.requireContext(), view2.getScaleX() == 1.0f && view2.getScaleY() == 1.0f ? R.anim.zoom_out : R.anim.zoom_in));
            }
        }
        return Unit.INSTANCE;
    }
}
