/*
 * Asks for a name and then acts according to the mode. It creates an empty file or folder inside
 * the set path, renames the entry at that path, or only hands the name to a validation listener.
 * setPath must be called before Create is pressed. setMode stores the mode and sets the title, and
 * the constructor starts in file mode. An empty name or a rejected name stops early with the
 * dialog still open, and only a successful create notifies the finished listener.
 */
package com.daltalin.filemanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.Dialog
import com.evretor.ide.java.R
import java.io.File
import java.io.IOException

class NewFileDialog(appContext: AppContext) : Dialog(appContext) {
  private val fileName: EditText
  private var path: String? = null
  private var onFileOperationFinishedListener: FileManager.OnFileOperationFinishedListener? = null
  private var mode: Int = FILE_MODE
  private var onNameChosedListener: OnNameChosedListener? = null

  init {
    setMode(FILE_MODE)
    setPositiveButtonText("Create")
    val inflater =
      getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val content = inflater.inflate(R.layout.newfiledialog, null)
    setContent(content)
    // The content view has to be set before this lookup, which is why inflating and setContent
    // come first.
    fileName = getContent()!!.findViewById<View>(R.id.file_name) as EditText
  }

  val name: String
    get() = fileName.getText().toString()

  override fun onPositiveButtonClicked() {
    if (path == null) {
      throw IllegalStateException("You have to set the path on the NewFileDialog.")
    }

    val name = name
    if (name.length == 0) {
      Toast.makeText(getContext(), "You have to set a name first.", Toast.LENGTH_LONG).show()
      return
    }

    if (onNameChosedListener != null) {
      // When validateName returns false, the dialog stays open with no message from this class, so
      // any feedback is up to the listener.
      if (!onNameChosedListener!!.validateName(name)) {
        return
      }
    }

    if (mode == RENAME_MODE) {
      // In rename mode, path is the entry itself and the new name is placed in its parent
      // directory. If the target already exists, the click does nothing and the dialog stays open.
      val old = File(path!!)
      val file = File(old.getParent(), name)
      if (file.exists()) {
        return
      }
      old.renameTo(file)
      close()
      return
    } else if (mode == NEW_NAME_MODE) {
      // In this mode the name is only seen through validateName, and no file operation happens.
      return
    }

    var finished = false
    // In the create modes, path is the parent directory.
    val file = File(path, name)
    try {
      // createNewFile and mkdir return false when the entry already exists, and an IOException
      // also leaves finished false, so every failure reaches the toast below.
      if (mode == FILE_MODE) finished = file.createNewFile()
      else if (mode == FOLDER_MODE) finished = file.mkdir()
    } catch (e: IOException) {
    }
    if (!finished) {
      var error = "Can't create the "
      // The existence check only refines the message: a failed create whose name is already taken
      // says so.
      if (file.isFile || file.isDirectory)
        error += (if (mode == FILE_MODE) "file." else "folder.") + "\nThe name is already taken."
      else
        error += if (mode == FILE_MODE) "file." else "folder."
      Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show()
      return
    }

    val message = (if (mode == FILE_MODE) "File" else "Folder") + " created"
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
    if (onFileOperationFinishedListener != null) onFileOperationFinishedListener!!.onFileOperationFinished()
    close()
  }

  fun setMode(mode: Int) {
    this.mode = mode
    if (mode == FILE_MODE) {
      setTitle("New file")
    } else if (mode == FOLDER_MODE) {
      setTitle("New folder")
    } else if (mode == RENAME_MODE) {
      setTitle("Rename to")
    } else if (mode == NEW_NAME_MODE) {
      setTitle("Enter a new name")
    }
  }

  fun setOnFileOperationFinishedListener(listener: FileManager.OnFileOperationFinishedListener) {
    onFileOperationFinishedListener = listener
  }

  fun setOnNameChosedListener(listener: OnNameChosedListener) {
    onNameChosedListener = listener
  }

  fun setPath(path: String) {
    this.path = path
  }

  interface OnNameChosedListener {
    fun validateName(name: String?): Boolean
  }

  companion object {
    private const val serialVersionUID = 0L
    private const val FILE_MODE = 0
    private const val FOLDER_MODE = 1
    private const val RENAME_MODE = 2
    private const val NEW_NAME_MODE = 3

    /**
     * The mode constants are private, so callers get the folder value here to pass to setMode.
     */
    fun getFolderMode(): Int {
      return FOLDER_MODE
    }
  }
}
