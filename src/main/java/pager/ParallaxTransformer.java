package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Moves a page's content at half the swipe speed, so it trails the page edge, and fades pages
 * that are leaving.
 */
public final class ParallaxTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Pages a full width or more away are hidden and left untranslated.
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f - Math.abs(position));
        // Example: width 1000 at position 0.5 gives alpha 0.5 and translationX -250.
        page.setTranslationX(-position * page.getWidth() / 2f);
    }
}
