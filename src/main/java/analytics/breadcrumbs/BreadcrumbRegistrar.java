package analytics.breadcrumbs;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * Receives a handler for breadcrumb events.
 */
public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbHandler handler);
}
