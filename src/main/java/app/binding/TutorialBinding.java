/*
 * Holds the views of a tutorial screen: an ad frame, a get-started text, four dot images and a
 * ViewPager2, under a RelativeLayout root. It has no inflate or bind, so the constructor receives
 * views that were already found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the intro pages (activity_tutorial_demo); TutorialActivity looks the views up and keeps these.
 */
public final class TutorialBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FrameLayout frAds;

    public final TextView tvGetStart;

    /**
     * dot1 to dot4 are four separate fields rather than an array, so code that treats them
     * together must name each one.
     */
    public final ImageView dot1;

    public final ImageView dot2;

    public final ImageView dot3;

    public final ImageView dot4;

    public final ViewPager2 viewPager;

    /**
     * Stores the eight views as given, without null or type checks beyond the parameter types.
     */
    public TutorialBinding(RelativeLayout rootView, FrameLayout frAds, TextView tvGetStart, ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.tvGetStart = tvGetStart;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
