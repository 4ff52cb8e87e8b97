// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
