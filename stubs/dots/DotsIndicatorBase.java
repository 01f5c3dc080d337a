// Stand-in, under the name the app uses, for the page-dots library's base indicator view
// (com.tbuonomo:dotsindicator, BaseDotsIndicator; not served here): whether dots take taps, and
// the pager they move.
package dots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class DotsIndicatorBase extends FrameLayout {
    private boolean dotsClickable = true;
    private DotsPager pager;

    public DotsIndicatorBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public void setDotsClickable(boolean dotsClickable) {
        this.dotsClickable = dotsClickable;
    }

    public DotsPager getPager() {
        return pager;
    }

    public void setPager(DotsPager pager) {
        this.pager = pager;
    }
}
