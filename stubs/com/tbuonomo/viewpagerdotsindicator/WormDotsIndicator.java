// Stand-in for the page-dots library's worm indicator
// (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator; com.tbuonomo:dotsindicator is not served
// here). No layout uses it; the app's dot-tap code only reads its settings.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

import dots.DotsIndicatorBase;

public class WormDotsIndicator extends DotsIndicatorBase {
    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
