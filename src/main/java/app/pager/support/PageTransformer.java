/*
 * Callback contract receiving each page view with its scroll position.
 */
package app.pager.support;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float position);
}
