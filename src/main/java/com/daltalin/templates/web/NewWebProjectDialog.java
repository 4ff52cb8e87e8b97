/*
 * Creates a web project folder, named by the user, inside a chosen parent folder, then asks the
 * app context to view its index.html. The path field starts at the FileManager's current directory
 * and can be changed through a folder-selection FileDialog whose callback is onFileSelected.
 * onPositiveButtonClicked rejects names with spaces and folders that already exist before it calls
 * WebTemplates.createWebProject.
 */
package com.daltalin.templates.web;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.evretor.app.core.AppContext;
import com.evretor.app.ui.Dialog;
import com.evretor.filemanager.FileDialog;
import com.evretor.filemanager.FileManager;
import com.evretor.app.util.UtilsKt;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.text.StringsKt;

import com.evretor.templatemanager.web.WebTemplates;

public final class NewWebProjectDialog extends Dialog implements View.OnClickListener,
		FileDialog.OnFileSelectedListener {
	public final EditText pathView;
	public final EditText nameView;

	public NewWebProjectDialog(AppContext context) {
		super(context);
		this.setTitle("New Web Project");
		this.setContent(R.layout.newwebprojectdialog);

		nameView = (EditText) findViewById(R.id.project_name);
		pathView = (EditText) findViewById(R.id.project_path);
		pathView.setText(getAppContext().getService(FileManager.class).getCurrentDirectory().getPath());
		((ImageButton) findViewById(R.id.path_selecter)).setOnClickListener(this);

		this.setPositiveButtonText("Save");
	}

	@Override
	public void onClick(View view) {
		FileDialog dialog = new FileDialog(getAppContext());

		dialog.setMode(FileDialog.Companion.getSelectFolderMode());
		dialog.setOnFileSelectedListener(this);
		dialog.open();
	}

	@Override
	public boolean onFileSelected(File file) {
		pathView.setText(file.getPath());
		return true;
	}

	@Override
	public void onPositiveButtonClicked() {
		String name = nameView.getText().toString();
		String path = pathView.getText().toString();

		// This is a case-sensitive check (ignoreCase false) for a literal space, and it is the
		// only check on the name before the folder path is built.
		if (StringsKt.contains(name, " ", false)) {
			Toast.makeText(getContext(), "Spaces is not allowed in project names", Toast.LENGTH_LONG).show();
			return;
		}

		final File file = new File(path, name);

		// An existing folder stops the dialog before WebTemplates touches it.
		if (file.exists()) {
			Toast.makeText(getContext(), "Name is already taken", Toast.LENGTH_LONG).show();
			return;
		}

		// The flag becomes true only when createWebProject returns without throwing; any exception
		// is logged with its stack trace and leaves the flag false.
		boolean created = false;

		try {
			WebTemplates.INSTANCE.createWebProject(getAppContext(), file);
			created = true;
		} catch (Exception e) {
			Log.e(getTAG(), "Error while creating web project", e);
		}

		if (created) {
			UtilsKt.showToast(getContext(), "Project created");
			// index.html is looked up inside the new project folder; the dialog closes only on
			// success and stays open after a failed attempt.
			getAppContext().findReceiver("android.intent.action.VIEW", new File(file, "index.html"));
			close();
		} else {
			UtilsKt.showToast(getContext(), "Error couldn't create the project");
		}
	}


	public static final long serialVersionUID = 0L;
	public static final NewWebProjectDialog.Companion Companion = new NewWebProjectDialog.Companion();

	public static final class Companion {
		public Companion() {
		}

	}

}
