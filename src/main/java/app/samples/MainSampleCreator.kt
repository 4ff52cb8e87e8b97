/*
 * Creates Main.java in a samples folder under the process runner's home and, only if creation
 * reports success, passes it to compileSample on the main dispatcher.
 */
package app.samples

import com.daltalin.core.FileOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import text.spans.FileDialogs

class MainSampleCreator(private val app: FileOpener) {
    suspend fun create() {
        val workDir = File(app.processRunner.home, "samples").apply { mkdirs() }
        val file = File(workDir, "Main.java")

        val success = FileDialogs.createJavaFile(app, file, "", "Main", true, false)
        if (success) {
            withContext(Dispatchers.Main) { compileSample(app, file) }
        }
    }
}
