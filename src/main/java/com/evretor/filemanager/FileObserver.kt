/*
 * Lets many listeners watch one path through a single shared android.os.FileObserver per path.
 * startObserving needs observedFile to be set first. It bumps the shared observer's count and
 * registers the listener in watchers. Events from the system observer go to every registered
 * listener whose observedFile equals the watched path, with the event bitmask split into
 * overridable callbacks. Changing observedFile while watching stops and restarts, so the listener
 * moves to the new path.
 */
package com.evretor.filemanager

import java.io.File

open class FileObserver {
    var observedFile: File? = null
        set(file) {
            if (field == file) return
            val wasWatching = watching
            if (wasWatching) stopObserving()
            field = file
            if (wasWatching && file != null) startObserving()
        }
    private var watching = false

    constructor() {}

    constructor(file: File) {
        observedFile = file
    }

    private fun findObserver(): Observer {
        // Matches by File equality; a new Observer only joins observers once its count reaches one
        // in startWatching.
        return observers.firstOrNull {
            it.watchedFile == observedFile
        } ?: Observer(observedFile!!)
    }

    fun startObserving() {
        if (observedFile == null) throw IllegalStateException("A file should be specified before starting observation.")

        if (watching) return

        val observer: Observer = findObserver()
        observer.startWatching()
        // The lock is needed because onEvent reads watchers on the system observer's own thread.
        synchronized(watchers) { watchers.add(this) }
        watching = true
    }

    fun stopObserving() {
        if (!watching) return

        val observer: Observer = findObserver()
        observer.stopWatching()
        synchronized(watchers) { watchers.remove(this) }
        watching = false
    }

    open fun onAccess(file: File) {}
    open fun onAttrib(file: File) {}
    open fun onCloseNoWrite(file: File) {}
    open fun onCloseWrite(file: File) {}
    open fun onCreate(file: File) {}
    open fun onDelete(file: File) {}
    open fun onMoveSelf(file: File) {}
    open fun onModify(file: File) {}
    open fun onMovedFrom(file: File) {}
    open fun onMovedTo(file: File) {}
    open fun onOpen(file: File) {}

    // One system observer per path, shared by all FileObserver instances watching it and reference-counted.
    private class Observer(val watchedFile: File): android.os.FileObserver(watchedFile.path) {
        /**
         * Number of started listeners on this path; system watching runs only while this is above
         * zero.
         */
        private var watchCount = 0

        override fun startWatching() {
            // With two listeners on one path, the first call makes this one and starts the system
            // watch; the second only makes it two.
            watchCount++
            if (watchCount == 1) {
                super.startWatching()
                observers.add(this)
            }
        }

        override fun stopWatching() {
            watchCount--
            if (watchCount == 0) {
                super.stopWatching()
                observers.remove(this)
            } else if (watchCount < 0) {
                throw IllegalStateException("This observer wasn't watching")
            }
        }

        override fun onEvent(event: Int,
                             name: String?) {

            val file: File = if (name != null) {
                // name is relative to the watched directory, so watching "/data/x" with name
                // "a.txt" gives "/data/x/a.txt".
                File(watchedFile.path + "/" + name)
            } else {
                watchedFile
            }

            // The snapshot is taken under the lock so that callbacks run without holding it.
            val observers = synchronized(watchers) { watchers.filter { watchedFile == it.observedFile } }

            for (obs in observers) {
                // One event can carry several bits, and each is checked on its own, so each set
                // bit fires its callback in this fixed order.
                if (event and android.os.FileObserver.ACCESS != 0) obs.onAccess(file)
                if (event and android.os.FileObserver.ATTRIB != 0) obs.onAttrib(file)
                if (event and android.os.FileObserver.CLOSE_NOWRITE != 0) obs.onCloseNoWrite(file)
                if (event and android.os.FileObserver.CLOSE_WRITE != 0) obs.onCloseWrite(file)
                if (event and android.os.FileObserver.CREATE != 0) obs.onCreate(file)
                if (event and android.os.FileObserver.DELETE != 0) obs.onDelete(file)
                // Self events report the watched path itself rather than a child.
                if (event and android.os.FileObserver.DELETE_SELF != 0) obs.onDelete(watchedFile)
                if (event and android.os.FileObserver.MODIFY != 0) obs.onModify(file)
                if (event and android.os.FileObserver.MOVED_FROM != 0) obs.onMovedFrom(file)
                if (event and android.os.FileObserver.MOVED_TO != 0) obs.onMovedTo(file)
                if (event and android.os.FileObserver.MOVE_SELF != 0) obs.onMoveSelf(watchedFile)
                if (event and android.os.FileObserver.OPEN != 0) obs.onOpen(file)
            }
        }
    }

    companion object {
        /**
         * Active system observers, one per watched path, looked up by findObserver.
         */
        private val observers = ArrayList<Observer>()
        /**
         * Started listeners; every access synchronizes on this list.
         */
        private val watchers = ArrayList<FileObserver>()
    }
}
