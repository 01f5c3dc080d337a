package app.webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** The two entry points of AndroidX WebKit's WebView provider factory that app.shape.NavigationUtils implements. */
public interface WebViewFactory {
    /**
     * Returns the boundary object that backs the given WebView.
     */
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
