/*
 * Watches a folder for file system events using Android's FileObserver, with one Observer per
 * watched folder. Each Observer starts watching as soon as it is built and routes every event to
 * the outer class's per-event hooks. Subclasses override those hooks to react. A single event mask
 * with several bits set calls several hooks, in the fixed order of the checks in onEvent. Nothing
 * is watched beyond what the Observers cover: the root only after watchTree runs.
 */
package com.evretor.filemanager

import android.os.FileObserver
import java.io.File

open class DirObserver(val dir: File) {

    /**
     * Holds every started Observer. Keeping them referenced keeps their watches alive, since a
     * FileObserver that is garbage collected stops reporting.
     */
    private val observers: ArrayList<Observer> = arrayListOf()

    init {
        if (!dir.isDirectory)
            throw IllegalArgumentException("${dir.path} is not a directory or doesn't exist")
    }

    /**
     * Watches the root first, then one Observer for each entry Find.findFiles returns in folder
     * mode with the pattern ".*". An entry that is not a directory makes the Observer constructor
     * throw. Calling this twice adds a second watch for every folder.
     */
    fun watchTree() {

        observers.add(Observer(dir))

        Find.findFiles(dir, ".*", Find.getFolderMode()).forEach {
            observers.add(Observer(it))
        }
    }

    open fun onAccess(file: File) {}

    open fun onAttrib(file: File) {}

    open fun onCloseNoWrite(file: File) {}

    open fun onCloseWrite(file: File) {}

    open fun onCreate(file: File) {}

    open fun onDelete(file: File) {}

    open fun onModify(file: File) {}

    fun onMovedFrom(file: File) {}

    fun onMovedTo(file: File) {}

    fun onMoveSelf(file: File?) {}

    fun onOpen(file: File) {}

    inner class Observer(dir: File) : FileObserver(dir.path) {

        private val directory = dir

        init {

            if (!directory.isDirectory)
                throw IllegalArgumentException("The passed file is not a directory")

            startWatching()
        }

        /**
         * The path is relative to the watched folder, and a null path keeps file as the folder
         * itself. Example: folder /sdcard/a with path x.txt gives /sdcard/a/x.txt.
         */
        override fun onEvent(event: Int, path: String?) {

            var file = directory

            if (path != null) {
                file = File(directory.path + "/" + path)
            }

            if (event and FileObserver.ACCESS != 0) {
                onAccess(file)
            }
            if (event and FileObserver.ATTRIB != 0) {
                onAttrib(file)
            }
            if (event and FileObserver.CLOSE_NOWRITE != 0) {
                onCloseNoWrite(file)
            }
            if (event and FileObserver.CLOSE_WRITE != 0) {
                onCloseWrite(file)
            }
            if (event and FileObserver.CREATE != 0) {
                onCreate(file)
            }
            if (event and FileObserver.DELETE != 0) {
                onDelete(file)
            }
            // The self events report the outer root dir, whichever nested folder's observer
            // received them.
            if (event and FileObserver.DELETE_SELF != 0) {
                onDelete(this@DirObserver.dir)
            }
            if (event and FileObserver.MODIFY != 0) {
                onModify(file)
            }
            if (event and FileObserver.MOVED_FROM != 0) {
                onMovedFrom(file)
            }
            if (event and FileObserver.MOVED_TO != 0) {
                onMovedTo(file)
            }
            if (event and FileObserver.MOVE_SELF != 0) {
                onMoveSelf(this@DirObserver.dir)
            }
            if (event and FileObserver.OPEN != 0) {
                onOpen(file)
            }
        }
    }
}
