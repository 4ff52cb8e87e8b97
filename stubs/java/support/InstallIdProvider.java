// Stand-in for a class of Firebase Crashlytics (not served; crash reporting keeps everything in memory and
// sends nothing) under the name the decompiled code uses: IdManager (fetchIds gives the installation ids).
package support;

public interface InstallIdProvider {
    Ids fetchIds();

    final class Ids {
        public final String crashlyticsInstallId;

        public Ids(String crashlyticsInstallId) {
            this.crashlyticsInstallId = crashlyticsInstallId;
        }
    }
}
