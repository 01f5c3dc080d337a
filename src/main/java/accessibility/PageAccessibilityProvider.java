package accessibility;

import androidx.viewpager2.widget.ViewPager2;

/** Base of a pager's accessibility support (ViewPager2's accessibility provider), made for one pager. */
public abstract class PageAccessibilityProvider {
    /**
     * Subclasses pass the one pager that this provider is made for.
     */
    protected PageAccessibilityProvider(ViewPager2 pager) {
    }
}
