/*
 * Collects a project name, package and parent folder, validates them, then creates a Java project
 * folder with a Main class under src and passes that class to the app's VIEW handling. The path
 * field starts at the file manager's current directory. It can be replaced through a folder-mode
 * FileDialog, which calls back into onFileSelected. Creation happens only in
 * onPositiveButtonClicked, after each field passes its check in turn.
 */
package com.daltalin.templates.java;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.daltalin.app.core.AppContext;
import com.daltalin.app.ui.Dialog;
import com.daltalin.filemanager.FileDialog;
import com.daltalin.filemanager.FileManager;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.text.StringsKt__StringsKt;

import unnamed.JavaTemplates;
import unnamed.StringUtils;

public final class NewJavaProjectDialog extends Dialog implements View.OnClickListener,
		FileDialog.OnFileSelectedListener {
	public final EditText pathView;
	public final EditText packageView;
	public final EditText nameView;

	public NewJavaProjectDialog(AppContext context) {
		super(context);
		this.setTitle("New Java Project");
		this.setContent(R.layout.newjavaprojectdialog);

		nameView = (EditText) findViewById(R.id.project_name);
		packageView = (EditText) findViewById(R.id.project_package);
		pathView = (EditText) findViewById(R.id.project_path);

		// The default parent folder is the current directory of the FileManager service, so the
		// dialog opens at the folder the user is browsing.
		pathView.setText(getContext().findService(FileManager.class).getCurrentDirectory().getPath());
		((ImageButton) findViewById(R.id.path_selecter)).setOnClickListener(this);

		this.setPositiveButtonText("Save");
	}

	@Override
	public void onClick(View view) {
		FileDialog dialog = new FileDialog(getContext());

		dialog.setMode(FileDialog.Companion.getFolderMode());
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
		final String name = nameView.getText().toString();
		final String packageName = packageView.getText().toString();
		final String path = pathView.getText().toString();

		// The space check runs before the blank check, so a name made only of spaces is reported
		// as containing spaces rather than as missing.
		if (StringsKt__StringsKt.contains$default(name, " ", false, 2, (Object) null)) {
			nameView.setError("Spaces is not allowed in project names");
			return;
		}

		if (StringUtils.isBlank((CharSequence) name)) {
			nameView.setError("Required field");
			return;
		}

		if (StringUtils.isBlank((CharSequence) packageName)) {
			packageView.setError("Required field");
			return;
		}

		if (StringUtils.isBlank((CharSequence) path)) {
			pathView.setError("Required field");
			return;
		}

		// Example: path "/sdcard/Projects" and name "Demo" give /sdcard/Projects/Demo, and package
		// "com.demo" then maps to /sdcard/Projects/Demo/src/com/demo/Main.java, with each dot
		// becoming a folder separator.
		final File projectFolder = new File(path, name);
		final File targetClass;

		if (StringUtils.isBlank((CharSequence) packageName)) {
			targetClass = new File(projectFolder, "src/Main.java");
		} else {
			targetClass = new File(projectFolder, "/src/"
					+ StringUtils.replace(packageName, '.', '/', false, 4, (Object) null)
					+ "/Main.java");
		}

		// An existing folder stops the dialog before anything is written, so an existing project
		// is never overwritten.
		if (projectFolder.exists()) {
			Toast.makeText(getContext(), "Project name already taken", Toast.LENGTH_LONG).show();
			return;
		}

		try {
			// The success toast depends only on whether createProjectDirs reports the folders as
			// created, and Main is generated with its main-method flag set to true; an exception
			// from either call goes to the catch below.
			final boolean created = JavaTemplates.instance.createProjectDirs(projectFolder);
			JavaTemplates.instance.createClass(getContext(), packageName, "Main", true, targetClass);

			if (created) {
				Toast.makeText(getContext(), "Project created", Toast.LENGTH_LONG).show();
				close();
			} else {
				Toast.makeText(getContext(), "Error couldn't create project", Toast.LENGTH_LONG).show();
			}

			getContext().findReceiverForFile(Intent.ACTION_VIEW, targetClass);
		} catch (Exception e) {
			// On failure only the exception message is logged and a toast is shown; close is not
			// called, so the dialog stays open for the user to adjust the fields.
			Log.e(getTAG(), "Error while creating java project : " + e.getMessage());
			Toast.makeText(getContext(), "An error occured while creating java project", Toast.LENGTH_LONG).show();
		}
	}


	public static final long serialVersionUID = 0L;
	public static final NewJavaProjectDialog.Companion Companion = new NewJavaProjectDialog.Companion();

	public static final class Companion {
		public Companion() {
		}

	}

}
