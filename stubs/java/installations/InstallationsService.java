// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase, not served) under the name
// the decompiled code uses. Plain stand-in: there is no server, so registering or refreshing an
// installation fails; the entry is kept in memory and listeners are not kept.
package installations;

import entries.InstallationEntry;
import shared.AppHandle;

public final class InstallationsService {
    public static final Object lock = new Object();
    public final AppHandle app;
    public final EntryStore store = new EntryStore();
    public final TokenPolicy tokenPolicy = new TokenPolicy();

    public InstallationsService(AppHandle app) {
        this.app = app;
    }

    public InstallationEntry register(InstallationEntry entry) throws InstallationsException {
        throw new InstallationsException();
    }

    public InstallationEntry refreshToken(InstallationEntry entry) throws InstallationsException {
        throw new InstallationsException();
    }

    public void persist(InstallationEntry entry) {
        synchronized (lock) {
            store.entry = entry;
        }
    }

    public void onEntryChanged(InstallationEntry previous, InstallationEntry current) {
    }

    public void updateCachedId(String id) {
    }

    public void deliverResult(InstallationEntry entry) {
    }

    public void deliverError(Exception error) {
    }

    /** Stand-in for PersistedInstallation: the stored entry. */
    public static final class EntryStore {
        private InstallationEntry entry = new InstallationEntry(null, 1);

        public InstallationEntry readEntry() {
            return entry;
        }
    }

    /** Stand-in for Utils.isAuthTokenExpired: with no tokens, none needs a refresh. */
    public static final class TokenPolicy {
        public boolean needsRefresh(InstallationEntry entry) {
            return false;
        }
    }
}
