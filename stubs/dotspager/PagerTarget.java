// Stand-in, under the name the app uses, for the page-dots library's link to a pager view
// (com.tbuonomo:dotsindicator; not served here): kind 0 is a ViewPager2, any other kind a ViewPager.
package dotspager;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import dots.DotsPager;

public class PagerTarget implements DotsPager {
    public final int kind;
    public final ViewGroup pagerView;

    public PagerTarget(int kind, ViewGroup pagerView) {
        this.kind = kind;
        this.pagerView = pagerView;
    }

    @Override
    public int getCount() {
        if (kind == 0) {
            ViewPager2 viewPager2 = (ViewPager2) pagerView;
            return viewPager2.getAdapter() != null ? viewPager2.getAdapter().getItemCount() : 0;
        }
        ViewPager viewPager = (ViewPager) pagerView;
        return viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }
}
