package app.fileops

import android.app.Activity
import app.filemanager.FileOperation
import app.files.FileOperationType
import app.support.CoroutineUtils
import java.io.File

/**
 * The operation of this type on the files, less those that lie inside another of them
 * (CoroutineUtils.filterNestedFiles); invoked with an activity, it is enqueued there.
 */
fun FileOperationType.run(files: List<File>, destination: File?): (Activity) -> Unit {
    val operation: FileOperation = CoroutineUtils.filterNestedFiles(this, files, destination)
    return { activity -> operation.enqueue(activity) }
}
