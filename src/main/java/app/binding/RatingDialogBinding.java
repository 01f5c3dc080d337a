/*
 * Gives code typed access to the views of one rating dialog as public final fields, with the
 * ConstraintLayout as the root that ViewBinding requires. Unlike the inflatable bindings, it has
 * no inflate or bind method, so whoever builds it must find all eleven views first and pass them
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

/**
 * Binding of the rating dialog (dialog_rating); RatingDialog looks the views up and keeps these.
 */
public final class RatingDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView img5Star;

    public final ImageView imgStar1;

    public final ImageView imgStar2;

    public final ImageView imgStar3;

    public final ImageView imgStar4;

    public final ImageView imgStatus;

    public final BaseTextview txtDes;

    public final BaseTextview txtMaybe;

    public final BaseTextview txtOhno;

    public final BaseTextview txtRateUs;

    /**
     * Stores each view exactly as given and checks none of them, so a null argument stays null in
     * its field.
     */
    public RatingDialogBinding(ConstraintLayout rootView, ImageView img5Star, ImageView imgStar1, ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStatus, BaseTextview txtDes, BaseTextview txtMaybe, BaseTextview txtOhno, BaseTextview txtRateUs) {
        this.rootView = rootView;
        this.img5Star = img5Star;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStatus = imgStatus;
        this.txtDes = txtDes;
        this.txtMaybe = txtMaybe;
        this.txtOhno = txtOhno;
        this.txtRateUs = txtRateUs;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast to
     * reach the root's layout methods.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
