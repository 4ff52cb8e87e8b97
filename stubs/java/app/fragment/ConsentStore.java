// Stand-in for androidx.fragment.app.Fragment's manager link (AndroidX Fragment, not served) under the name the
// decompiled code uses.
package app.fragment;

public class ConsentStore {
    public final Manager manager;

    public ConsentStore(Manager manager) {
        this.manager = manager;
    }

    public interface Manager {
        boolean executePendingActions();
    }
}
