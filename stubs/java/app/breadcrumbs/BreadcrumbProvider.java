// Stand-in for Crashlytics' BreadcrumbSource under the name the decompiled code uses (crash reporting is not
// rebuilt).
package app.breadcrumbs;

import app.crash.BreadcrumbSink;

public interface BreadcrumbProvider {
    void registerSink(BreadcrumbSink sink);
}
