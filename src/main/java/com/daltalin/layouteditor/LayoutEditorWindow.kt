package com.daltalin.layouteditor

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.Window
import com.daltalin.app.util.Savable
import com.daltalin.editor.markup.MarkupEditorWindow
import com.daltalin.editor.markup.XmlEditorWindow
import com.daltalin.ui.Action
import com.daltalin.utils.FileUtils
import com.daltalin.utils.ZipUtils
import com.daltalin.utils.currentTimeMillis
import com.daltalin.utils.findFile
import com.daltalin.utils.runInBackground
import com.daltalin.utils.runOnUi
import java.io.File

class LayoutEditorWindow(val file: File) : Window(), Savable {
    override fun setRestorable(restorable: Boolean) {
        isRestorable = restorable;
    }
    private var isRestorable = true;
    private var editor: MarkupEditorWindow? = null;
    
    companion object {
        const val serialVersionUID: Long = 0
    }
    
    override fun init() {
        val title = file.name
        setTitle(title)
        load()
    }
    
    /**
     * The aapt run and the parse happen off the UI thread; the view is attached and the progress
     * bar cleared on the UI thread, even when building failed.
     */
    private fun load() {
        enableProgressBar(true)
        runInBackground {
            val view = buildView()
            
            runOnUi {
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
            // Assumes the file sits in a layout folder inside the res folder passed to aapt with
            // -S.
            val layoutsFolder = file.parentFile!!
            val resFile = layoutsFolder.parentFile!!
            val manifestFile = findFile("AndroidManifest.xml", file) ?: return null;
            // Output name is keyed by the file's hash code, so reopening the same layout
            // overwrites the same package, which -f allows.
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
                    "${AppContext.libDir}/android.jar", // -I
                    "-F",
                    idsFile.path
                ) // -F
            // Output must be drained before waitFor, or a full pipe can stall aapt.
            process.inputStream.copyTo(System.out)
            if (process.waitFor() == 0) {
                // The package is unzipped next to it, in a folder named after the file without
                // ".res", so the compiled binary layout can be read back.
                val resourcesFolder = File(idsFile.parent, idsFile.nameWithoutExtension)
                ZipUtils.extract(idsFile, resourcesFolder)
                // Inflation needs compiled binary XML; XmlBlock is reached by reflection to wrap
                // those bytes in an XmlResourceParser.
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
            if(editor.isInitialized()) {
                editor.onSerialize();
            }
        }
    }
    
    override fun onDeserialize() {
        editor?.onDeserialize()
    }
    
    override fun isSaved(): Boolean {
        val editor = editor
        // With no editor opened there is nothing unsaved.
        return editor == null || editor.isSaved()
    }
    
    @Action(title = R.string.edit, icon = R.drawable.ic_mode_edit, order = 1)
    fun Edit(): Boolean {
        // The XML editor is created once, on first use, and reused afterwards.
        val editor = editor ?: XmlEditorWindow(FileUtils.read(file)).also { 
            editor = it
            it.init(context)
        }
        
        windowManager.replaceWindow(this, editor)
        return true
    }
    
    override fun isRestorable(): Boolean {
        return file.exists() && super.isRestorable()
    }
}
