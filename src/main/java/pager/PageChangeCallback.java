package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial.TutorialActivity;

/**
 * Follows the intro pager: the shown page becomes the activity's pageIndex, and that page's
 * native ad is loaded.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TutorialActivity activity;
    public final int kind;

    public PageChangeCallback(TutorialActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // position is ViewPager2's 0-based page index; it is stored before that page's ad is
        // requested.
        activity.pageIndex = position;
        TutorialActivity.loadNativeAdForPage(activity, position);
    }
}
