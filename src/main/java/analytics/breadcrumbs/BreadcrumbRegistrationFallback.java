/*
 * Implements BreadcrumbRegistrar by ignoring the handler it receives and only writing a debug log
 * line that the handler could not be registered.
 */
package analytics.breadcrumbs;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbRegistrationFallback implements BreadcrumbRegistrar {
    @Override // analytics.breadcrumbs.BreadcrumbRegistrar
    public final void registerHandler(BreadcrumbHandler handler) {
        Logger.getLogger().d("Could not register handler for breadcrumbs events.", null);
    }
}
