// Stand-in, under the merged name the breadcrumb files use, for Firebase Crashlytics' breadcrumb
// handler (com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler); Firebase is not
// served here. The callers only pass it along, so it has no members.
package r8;

public interface m_2 {
}
