/*
 * Shows an Android layout XML file as an inflated view and offers a switch to an XML editor for
 * it. load calls buildView on AppContext.executor, then posts back to the UI to set the content.
 * buildView compiles the enclosing res folder with aapt, unpacks the output, and reads the
 * compiled layout through the framework's XmlBlock by reflection before inflating it. The editor
 * field stays null until Edit first runs; serialization and the saved check go through it only
 * once it exists.
 */
package com.daltalin.layouteditor

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.daltalin.editor.markup.XmlEditorWindow
import com.evretor.app.core.AppContext
import com.evretor.app.ui.UIAction
import com.evretor.app.ui.Window
import com.evretor.app.util.Savable
import com.evretor.app.util.currentTimeMillis
import com.evretor.app.util.findFile
import com.evretor.editor.markup.MarkupEditorWindow
import com.evretor.filemanager.zip.ZipManager
import java.io.File

class LayoutEditorWindow(val file: File) : Window(), Savable {
    private var editor: MarkupEditorWindow? = null;
    
    companion object {
        const val serialVersionUID: Long = 0
    }
    
    override fun init() {
        val title = file.name
        this.title = title
        load()
    }
    
    private fun load() {
        // The posted block turns the bar off whether or not a view was built.
        enableProgressBar(true)
        AppContext.executor.execute {
            val view = buildView()
            
            AppContext.post {
                // A null view means the build failed, so the window keeps its previous content.
                if(view != null) {
                    setContent(view)
                }
                enableProgressBar(false)
            }
        }
    }
    
    private fun buildView(): View? {
        try {
            val start = currentTimeMillis()
            // The file is expected at res/layout/<name>.xml, so its grandparent is the res folder
            // passed to aapt. A missing parent throws, and the catch turns that into null.
            val layoutsFolder = file.parentFile!!
            val resFile = layoutsFolder.parentFile!!
            val manifestFile = findFile("AndroidManifest.xml", file) ?: return null;
            // The output name comes from File.hashCode, which depends on the path. Reloading the
            // same layout therefore reuses one file, and -f lets aapt overwrite it.
            val idsFile = File(AppContext.tmpDir, "layouteditor/${file.hashCode()}.res")
            idsFile.parentFile.mkdirs()
            val process = AppContext
                .exec(
                    "aapt",
                    "package",
                    "-f",
                    "-S",
                    resFile.path, // -S
                    "-M",
                    manifestFile.path, // -M
                    "-I",
                    "${AppContext.getLibDir()}/android.jar", // -I
                    "-F",
                    idsFile.path
                ) // -F
            // Reading stdout to the end before waitFor keeps aapt from stalling on a full pipe. A
            // non-zero exit then falls through to return null.
            process.inputStream.copyTo(System.out)
            if (process.waitFor() == 0) {
                // For 12345.res, the package is unpacked into a sibling folder named 12345.
                val resourcesFolder = File(idsFile.parent, idsFile.nameWithoutExtension)
                ZipManager.extractFile(idsFile, resourcesFolder)
                // XmlBlock wraps compiled binary XML. Its byte-array constructor and newParser are
                // reached by reflection to get an XmlResourceParser that LayoutInflater accepts.
                val parser = Class.forName("android.content.res.XmlBlock")
                val constructor = parser.getConstructor(ByteArray::class.java) 
                constructor.isAccessible = true
                val xmlParser = constructor.newInstance(
                    File(resourcesFolder, "res/layout/${file.name}").readBytes()
                )
                val newParser = parser.getMethod("newParser")
                newParser.isAccessible = true
                val resourceParser = newParser.invoke(xmlParser) as XmlResourceParser
                
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(resourceParser, null)
                Log.i(TAG, "Loading layout took ${currentTimeMillis() - start}")
                return view
            }
        } catch(t: Throwable) {
            t.printStackTrace()
        }
        return null;
    }
    
    override fun onSerialize() {
        editor?.let { editor -> 
            if(editor.isInitialized) {
                // Only an editor that reports isInitialized is asked to serialize.
                editor.onSerialize();
            }
        }
    }
    
    override fun onDeserialize() {
        editor?.onDeserialize()
    }
    
    override fun isSaved(): Boolean {
        val editor = editor
        // The window counts as saved when no editor was opened or the editor reports no changes.
        return editor == null || !editor.isModified
    }
    
    @UIAction(label = "Edit", group = R.drawable.ic_mode_edit, order = 1)
    fun Edit(): Boolean {
        // The editor is created and initialized once, then reused by later Edit calls.
        val editor = editor ?: XmlEditorWindow().also { 
            editor = it
            it.init(appContext)
            it.file = file
        }
        
        windowManager.replaceWindow(this, editor)
        return true
    }
    
    override var isRestorable: Boolean
        get() = file.exists() && super.isRestorable
        set(restorable) {
            // The getter adds the file-exists check, so a window whose file was deleted is not
            // restorable.
            super.isRestorable = restorable
        }
}
