package analytics.breadcrumbs;

import crashlog.CrashLogger;

import r8.m_2;

public final class BreadcrumbRegistrationFallback implements BreadcrumbRegistrar {
    @Override // analytics.breadcrumbs.BreadcrumbRegistrar
    public final void registerHandler(m_2 handler) {
        // Only logs a message. The handler is never stored or invoked.
        CrashLogger.instance.debug("Could not register handler for breadcrumbs events.", null);
    }
}
