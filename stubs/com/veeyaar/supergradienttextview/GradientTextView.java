// Stand-in for the gradient-text library's view (com.veeyaar.supergradienttextview.GradientTextView;
// not served here). The app uses it as a plain TextView (text and clicks), so it draws its text
// like one; no caller sets gradient colours.
package com.veeyaar.supergradienttextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Draws plain text like a TextView; the library's view paints a gradient.
 */
public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
