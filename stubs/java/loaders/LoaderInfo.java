// Stand-in for a class of androidx.loader (an AAR, not served) under the name the decompiled code uses: LoaderManagerImpl.LoaderInfo (a LiveData of one loader's result).
package loaders;

import android.os.Bundle;

public class LoaderInfo {
    public final int loaderId;
    public final Bundle args;
    public final Loader loader;
    public Observer observer;
    public Object value;
    private int activeObservers;

    public LoaderInfo(int loaderId, Bundle args, Loader loader) {
        this.loaderId = loaderId;
        this.args = args;
        this.loader = loader;
    }

    public boolean hasActiveObservers() {
        return activeObservers > 0;
    }

    @Override
    public String toString() {
        return "LoaderInfo{" + Integer.toHexString(System.identityHashCode(this)) + " #" + loaderId + " : " + loader + "}}";
    }

    /** Loader: the fields a loader dump prints. */
    public static class Loader {
        public int id;
        public Object listener;
        public boolean started;
        public boolean contentChanged;
        public boolean abandoned;
        public boolean reset;
        public Object task;
        public Object cancellingTask;
    }

    /** LoaderManagerImpl.LoaderObserver. */
    public static class Observer {
        public boolean delivered;
    }
}
