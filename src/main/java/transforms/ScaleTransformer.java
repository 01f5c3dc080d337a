package transforms;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks pages as they move away from the centre, down to 85 percent.
 */
public final class ScaleTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // For example, position 0 gives 1.0, 0.5 gives 0.925, and 1 gives 0.85. The max holds
        // pages further out at 0.85 rather than shrinking them more.
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position) * (1f - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
