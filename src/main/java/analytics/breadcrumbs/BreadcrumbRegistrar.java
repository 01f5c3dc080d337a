package analytics.breadcrumbs;

import r8.m_2;

/**
 * Receives an m_2 handler for breadcrumb events.
 */
public interface BreadcrumbRegistrar {
    void registerHandler(m_2 handler);
}
