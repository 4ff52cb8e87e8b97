package com.daltalin.ide

import com.daltalin.utils.runInBackground
import unnamed.awaitCompletion
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Future

abstract class Debugger {
  private var task: Future<Unit>? = null

  fun start(inputStream: InputStream, outputStream: OutputStream) {
    // Cancels the previous session and waits for it to finish before the new one starts; the new
    // task is stored in task.
    val previousTask = task
    previousTask?.cancel(true)
    task = runInBackground {
      previousTask?.let { awaitCompletion(it) }
      debug(inputStream, outputStream)
    }
  }

  abstract fun debug(inputStream: InputStream, outputStream: OutputStream)
}
