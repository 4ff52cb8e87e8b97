/*
 * Lets many objects observe file-system events on the same path while only one system watcher per
 * path runs. Each FileObserver finds or creates a SharedWatcher for its file. The watcher counts
 * its active observers, starts the system watch when the count reaches 1 and stops it at 0, and
 * stays in the static watchers list in between. Active observers are kept in the static observers
 * list. A watcher's onEvent picks out the observers whose file equals its own and calls one
 * callback per set event bit; the callbacks do nothing unless overridden.
 */
package com.daltalin.filemanager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class FileObserver {

    /**
     * True from a successful startWatching2 until the next stopWatching2. It prevents both methods
     * from counting twice on the shared watcher.
     */
    public boolean watching;
    public File watchedFile;
    /**
     * Watchers with at least one active observer, searched by file in getWatcher.
     */
    public static final ArrayList<SharedWatcher> watchers;
    /**
     * Observers currently watching; it is locked on itself whenever it is changed or copied.
     */
    public static final ArrayList<FileObserver> observers;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);


    public static final ArrayList getObservers() {
        return observers;
    }

    public static final ArrayList getWatchers() {
        return watchers;
    }

    public final File getFile() {
        return this.watchedFile;
    }

    /**
     * A watching observer that gets a new file stops on the old file, then starts on the new one.
     * Setting null stops it and leaves it stopped, and setting an equal file does nothing.
     */
    public final void setFile(File file) {
        if (!Intrinsics.areEqual(this.watchedFile, file)) {
            boolean wasWatching = this.watching;
            if (wasWatching) {
                this.stopWatching2();
            }
            this.watchedFile = file;
            if (wasWatching && file != null) {
                this.startWatching2();
            }
        }
    }

    /**
     * Finds the registered watcher by File equality. A watcher created here is not yet in
     * watchers; it is added only when its count first reaches 1.
     */
    public final SharedWatcher getWatcher() {
        Iterator<SharedWatcher> iterator = watchers.iterator();

        SharedWatcher found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
        } while (!Intrinsics.areEqual(found.getWatchedFile(), this.watchedFile));

        SharedWatcher watcher = found;
        if (watcher == null) {
            File file = this.watchedFile;
            // Throws when no file is set, since a watcher needs a path.
            if (file == null) {
                Intrinsics.throwNpe();
            }

            watcher = new SharedWatcher(file);
        }

        return watcher;
    }


    public void onOpen(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
    }


    public void onAccess(File file) {

    }

    public void onAttrib(File file) {

    }

    public void onCloseNoWrite(File file) {

    }

    public void onCloseWrite(File file) {

    }

    public void onCreate(File file) {

    }


    public void onDelete(File file) {

    }

    public void onModify(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
    }

    public void onMovedFrom(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
    }

    public void onMoveSelf(File file) {
    }

    public void onMovedTo(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
    }

    public final void startWatching2() {
        // Without a file there is nothing to watch, so this throws. A second call while already
        // watching does nothing.
        if (this.watchedFile == null) {
            throw new IllegalStateException
                    ("A file should be specified before starting observation.");
        } else if (!this.watching) {
            SharedWatcher watcher = this.getWatcher();

            watcher.startWatching();
            synchronized (observers) {
                observers.add(this);
            }
            this.watching = true;
        }
    }

    public final void stopWatching2() {
        if (this.watching) {
            // Finds the shared watcher again by File. Changing the file while watching first
            // stops this observer, so the same watcher is found here.
            SharedWatcher watcher = this.getWatcher();

            // Drops this observer's share; the system watch ends only once no other observer of
            // the same file remains.
            watcher.stopWatching();
            synchronized (observers) {
                observers.remove(this);
            }
            this.watching = false;

        }
    }

    /**
     * Starts unwatched, so setFile only records the file.
     */
    public FileObserver(File file) {
        this.setFile(file);

    }

    public FileObserver() {
        this((File) null);
    }

    static {
        watchers = new ArrayList();
        observers = new ArrayList();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // One system watcher per file, shared by every observer of that file; counts active users.
    public static final class SharedWatcher extends android.os.FileObserver {

        public final File watchedFile;
        /**
         * Number of observers sharing this watcher; the system watch runs while it is positive.
         */
        public int watchCount;

        public final File getWatchedFile() {
            return this.watchedFile;
        }

        @Override
        public void onEvent(int event, String path) {
            File eventFile;
            if (path != null) {
                // A non-null path names an entry inside the watched directory and is joined to the
                // watched path: watching '/sdcard/dir', an event for 'a.txt' reports
                // '/sdcard/dir/a.txt'. A null path means the watched file itself.
                eventFile = new File(this.watchedFile.getPath() + '/' + path);
            } else {
                eventFile = this.watchedFile;
            }

            Iterable allObservers;
            synchronized (FileObserver.observers) {
                // The list is copied under the lock and the copy is walked, so callbacks that
                // start or stop observers do not change the list during iteration.
                allObservers = new ArrayList(FileObserver.getObservers());
            }
            Collection matching = (Collection) (new ArrayList());
            Iterator iterator = allObservers.iterator();


            while (iterator.hasNext()) {
                Object element;

                element = iterator.next();
                FileObserver it = (FileObserver) element;
                File watched = FileObserver.SharedWatcher.this.watchedFile;
                File observed = it.getFile();
                // Only observers whose file equals this watcher's file receive the event.
                if (Intrinsics.areEqual(watched, observed)) {
                    matching.add(element);
                }
            }

            Iterator matchingIterator = matching.iterator();

            while (matchingIterator.hasNext()) {
                FileObserver it = (FileObserver) matchingIterator.next();
                // One event can carry several bits, each checked separately in a fixed order.
                // Event 10 has bits 8 and 2, so onCloseWrite runs before onModify.
                if ((event & 1) != 0) {
                    it.onAccess(eventFile);
                }

                if ((event & 4) != 0) {
                    it.onAttrib(eventFile);
                }

                if ((event & 16) != 0) {
                    it.onCloseNoWrite(eventFile);
                }

                if ((event & 8) != 0) {
                    it.onCloseWrite(eventFile);
                }

                if ((event & 256) != 0) {
                    it.onCreate(eventFile);
                }

                if ((event & 512) != 0) {
                    it.onDelete(eventFile);
                }

                // Bits 1024 and 2048 report the watched file itself rather than the joined path.
                if ((event & 1024) != 0) {
                    it.onDelete(FileObserver.SharedWatcher.this.watchedFile);
                }

                if ((event & 2) != 0) {
                    it.onModify(eventFile);
                }

                if ((event & 64) != 0) {
                    it.onMovedFrom(eventFile);
                }

                if ((event & 128) != 0) {
                    it.onMovedTo(eventFile);
                }

                if ((event & 2048) != 0) {
                    it.onMoveSelf(FileObserver.SharedWatcher.this.watchedFile);
                }

                if ((event & 32) != 0) {
                    it.onOpen(eventFile);
                }
            }

        }

        @Override
        public void startWatching() {
            // The first user starts the system watch and registers the watcher; later users only
            // raise the count. Two observers of '/a' give counts 1 and then 2, with a single
            // system watch.
            ++this.watchCount;
            if (this.watchCount == 1) {
                super.startWatching();
                FileObserver.getWatchers().add(this);
            }

        }

        @Override
        public void stopWatching() {
            // Stopping the last user (1 to 0) ends the system watch and unregisters the watcher.
            // Going below zero means a stop without a matching start, and it throws.
            --this.watchCount;
            if (this.watchCount == 0) {
                super.stopWatching();
                FileObserver.getWatchers().remove(this);
            } else if (this.watchCount < 0) {
                throw new IllegalStateException("This observer wasn't watching");
            }

        }

        public SharedWatcher(File watchedFile) {
            // The one-argument superclass constructor watches the path for all event types.
            super(watchedFile.getPath());

            this.watchedFile = watchedFile;
        }
    }
}
