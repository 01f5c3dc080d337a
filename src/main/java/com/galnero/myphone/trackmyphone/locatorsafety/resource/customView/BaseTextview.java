package com.galnero.myphone.trackmyphone.locatorsafety.resource.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used by the layouts in place of a plain TextView.
 */
public class BaseTextview extends AppCompatTextView {

    public BaseTextview(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so XML use of the view depends on it.
     */
    public BaseTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
