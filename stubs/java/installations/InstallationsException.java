// Stand-in for com.google.firebase.installations.FirebaseInstallationsException (Firebase, not served) under
// the name the decompiled code uses.
package installations;

public final class InstallationsException extends Exception {
    public InstallationsException() {
        super("Firebase Installations is not available");
    }
}
