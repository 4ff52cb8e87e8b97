package app.samples

import app.console.ConsoleSettingsPanel
import com.daltalin.core.FileOpener
import java.io.File

/** Opens the sample in the editor and builds and runs it in the console, as Ctrl+R in the editor does. */
fun compileSample(app: FileOpener, file: File) {
    app.openFile(file)
    (app.serviceManager.get(ConsoleSettingsPanel::class.java) as ConsoleSettingsPanel)
        .runCommand("javabuilder", "-r", file.path)
}
