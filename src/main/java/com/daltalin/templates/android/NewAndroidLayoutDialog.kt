/*
 * Collects a layout name and a target folder, then creates `<name>.xml` there through
 * TemplateGenerator. The folder starts as the FileManager service's current directory. The image
 * button opens a folder-mode FileDialog, whose selection comes back through onFileSelected. Save
 * runs onPositiveButtonClicked, which checks the input, generates the file, passes its URI on with
 * ACTION_VIEW and closes the dialog.
 */
package com.daltalin.templates.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.app.ui.Dialog
import com.daltalin.filemanager.FileDialog
import com.daltalin.filemanager.FileManager
import com.evretor.ide.java.R
import java.io.File
import java.io.IOException
import unnamed.TemplateGenerator

class NewAndroidLayoutDialog(context: AppContext) : Dialog(context), View.OnClickListener, FileDialog.OnFileSelectedListener {
	
	private val nameView: EditText
	private val pathView: TextView
	
	init {
		setPositiveButtonText("Save")
		setTitle("New Layout")
		setContent(R.layout.newlayoutdialog)
		
		nameView = findViewById(R.id.name)
		pathView = findViewById(R.id.path)
		
		val fileManager = context.findService(FileManager::class.java)
		pathView.text = fileManager.getCurrentDirectory().path
		
		val selectDirectory: ImageButton = findViewById(R.id.path_selecter)
		selectDirectory.setOnClickListener(this)
	}
	
	override fun onClick(v: View) {
		val dialog: FileDialog = FileDialog(context)
		dialog.setMode(FileDialog.folderMode())
		dialog.setOnFileSelectedListener(this)
		dialog.open()
	}
	
	/**
	 * The regex must match the whole path, so any path containing "/res" is accepted at once, e.g.
	 * "/sdcard/app/res/layout". A path such as "/sdcard/app" opens a confirmation instead, and
	 * pathView changes only if the user confirms.
	 */
	override fun onFileSelected(file: File): Boolean {
		val path = file.path
		if (!path.matches(".*/res.*".toRegex())) {
			val d = ConfirmationDialog(context)
			d.setMessage("Layout files are usually put inside a res folder.\nAre you sure you want to continue.")
			d.setOnConfirmedListener {
				pathView.text = file.path
			}
			d.setPositiveButtonText("Yes")
			d.open()
			return true
		}
		
		pathView.text = file.path
		return true
	}
	
	/**
	 * Each failed check shows a toast and returns without closing, so the user can correct the
	 * input. For example, name "main" with path "/p/res/layout" targets "/p/res/layout/main.xml".
	 */
	override fun onPositiveButtonClicked() {
		val name = nameView.text.toString()
		if (name.isEmpty()) {
			Toast
				.makeText(context, "Name is empty", Toast.LENGTH_LONG)
				.show()
			return
		}
		
		val path = pathView.text.toString()
		val file = File(path, name + ".xml")
		
		if (file.exists()) {
			Toast
				.makeText(context, "Name already taken", Toast.LENGTH_LONG)
				.show()
			return
		}
		
		try {
			TemplateGenerator.create(context, file)
		} catch (e: IOException) {
			Toast
				.makeText(context, "An error occured while creating the template", Toast.LENGTH_LONG)
				.show()
			return
		}
		
		context.findReceiverForUri(Intent.ACTION_VIEW, Uri.fromFile(file))
		close()
	}
	
	companion object {
		const val serialVersionUID = 0L
	}
}
