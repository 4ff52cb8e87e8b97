/*
 * Turns a worker's input into a load result: kind 0 gives a File for the path in its input data,
 * throwing when no path is given, and any other kind reads a serialized FileOperation.
 */
package app.files

import app.filemanager.FileOperation
import com.daltalin.util.android.FileOperationWorker
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class FileLoader(val worker: FileOperationWorker, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                File(
                    worker.inputData.getString("com.daltalin.vault.file.operation.key.path")
                        ?: throw IllegalStateException("The path is missing")
                )
            }
            else -> {
                // `use` closes the stream after the single read, even when reading or the cast
                // fails.
                ObjectInputStream(FileInputStream(worker.stateLazy.value as File)).use {
                    it.readObject() as FileOperation
                }
            }
        }
    }
}
