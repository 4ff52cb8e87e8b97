// Stand-in for com.google.firebase.installations.local.PersistedInstallationEntry (Firebase, not served)
// under the name the decompiled code uses: the installation id and its registration status.
package entries;

public final class InstallationEntry {
    public final String id;
    public final int status;

    public InstallationEntry(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
