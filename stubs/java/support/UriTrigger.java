// Stand-in for androidx.work.ContentUriTriggers.Trigger (androidx.work is served as an AAR only) under the name the
// decompiled code uses: a content URI whose changes start work, and whether changes of its descendants do too.
package support;

public final class UriTrigger {
    public final boolean isTriggeredForDescendants;
    public final android.net.Uri uri;

    public UriTrigger(boolean isTriggeredForDescendants, android.net.Uri uri) {
        this.isTriggeredForDescendants = isTriggeredForDescendants;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriTrigger trigger && trigger.isTriggeredForDescendants == isTriggeredForDescendants
                && trigger.uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(isTriggeredForDescendants);
    }
}
