/*
 * Creates a single Java class or interface source file from a name, package and folder, then opens
 * it in a JavaEditorWindow. The package field is prefilled from the current directory by
 * Companion.getPackageName, and choosing a folder through the folder-mode FileDialog can refill it
 * the same way. setTemplateType sets the title, hides the main-method option for interfaces, and
 * chooses which JavaTemplates call onPositiveButtonClicked makes. Left at its default of 0, the
 * dialog creates a class.
 */
package com.daltalin.templates.java;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltalin.app.core.AppContext;
import com.daltalin.app.ui.Dialog;
import com.daltalin.app.ui.Window;
import com.daltalin.editor.java.JavaEditorWindow;
import com.daltalin.filemanager.FileDialog;
import com.daltalin.filemanager.FileManager;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.text.Regex;
import kotlin.text.StringsKt__StringsKt;

import unnamed.JavaTemplates;
import unnamed.StringUtils;

public final class NewJavaTemplateDialog extends Dialog implements View.OnClickListener,
		FileDialog.OnFileSelectedListener {
	public final TextView pathView;
	public final EditText packageView;
	public final EditText nameView;
	public final LinearLayout mainMethodLayout;
	public final CheckBox mainMethodOption;
	/**
	 * Holds CLASS_TYPE or INTERFACE_TYPE; it starts at 0, which equals CLASS_TYPE.
	 */
	public int type;

	public NewJavaTemplateDialog(AppContext context) {
		super(context);
		this.setContent(R.layout.javatemplatedialog);

		final FileManager manager = getContext().findService(FileManager.class);

		nameView = (EditText) findViewById(R.id.name);

		packageView = (EditText) findViewById(R.id.class_package);
		packageView.setText(Companion.packageNameOf(Companion, manager.getCurrentDirectory()));

		pathView = (TextView) findViewById(R.id.path);
		pathView.setText(manager.getCurrentDirectory().getPath());
		((ImageButton) findViewById(R.id.path_selecter)).setOnClickListener(this);

		mainMethodLayout = (LinearLayout) findViewById(R.id.main_method_layout);
		mainMethodOption = (CheckBox) findViewById(R.id.main_method_option);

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
	public boolean onFileSelected(File folder) {
		// Regex.matches needs the whole path to match, so this branch catches folders with no
		// "/src" anywhere; they only set the path and leave the package text untouched.
		if (!new Regex(".*/src.*").matches(folder.getPath())) {
			pathView.setText(folder.getPath());
			return true;
		}

		pathView.setText(folder.getPath());
		final String packageName = Companion.packageNameOf(Companion, folder);

		// An empty result keeps whatever package the user already typed, for example with
		// "/p/src", which has no "src/" substring.
		if (packageName.length() != 0) {
			packageView.setText(packageName);
		}

		return true;
	}

	@Override
	public void onPositiveButtonClicked() {
		String name = nameView.getText().toString();

		if (name.length() == 0) {
			Toast.makeText(getContext(), "Name can't be empty", Toast.LENGTH_LONG).show();
			return;
		}

		// The regex must match the whole name, so "Foo.java" is rejected, while ".java" alone
		// passes because ".+?" needs at least one character before the dot.
		if (new Regex(".+?\\.java").matches(name)) {
			Toast.makeText(getContext(), "Don't add .java to the name", Toast.LENGTH_LONG).show();
			return;
		}

		String packageName = packageView.getText().toString();
		String path = pathView.getText().toString();

		if (path.length() == 0) {
			Toast.makeText(getContext(), "Select a path", Toast.LENGTH_LONG).show();
			return;
		}

		// When the path ends in "src", the package becomes subfolders: "/p/src" with "com.foo"
		// gives "/p/src/com/foo". Paths deeper than src are used as they are.
		if (new Regex(".*src").matches(path) && packageName.length() != 0) {
			path = path + "/" + StringUtils.replace(packageName, '.', '/', false, 4, (Object) null);
		}

		String fileName = name + ".java";
		File templateFile = new File(path, fileName);
		// Parent folders are created before the existence check, so the template writer has a
		// directory to write into.
		templateFile.getParentFile().mkdirs();

		if (templateFile.exists()) {
			Toast.makeText(getContext(), "File already exists", Toast.LENGTH_LONG).show();
			return;
		}

		try {
			if (type == CLASS_TYPE) {
				JavaTemplates.instance
						.createClass(getContext(), packageName, name, mainMethodOption.isChecked(), templateFile);
			} else {
				if (type == INTERFACE_TYPE) {
					JavaTemplates.instance.createInterface(getContext(), packageName, name, templateFile);
				}
			}
		} catch (java.io.IOException e) {
			e.printStackTrace();

			Toast.makeText(getContext(), "An error occured while creating the template", Toast.LENGTH_LONG).show();
			return;
		}

		// The editor window gets a file URI for the new file and is initialized with the app
		// context before it opens; the dialog closes only after that.
		final Uri uri = Uri.fromFile(templateFile);

		Window window = new JavaEditorWindow(uri);
		window.init(getContext());
		window.open();
		this.close();
	}

	public final void setTemplateType(int type) {
		this.type = type;

		// Interfaces hide the main-method row, since createInterface takes no main-method flag.
		if (type == CLASS_TYPE) {
			this.setTitle("New Class");
		} else {
			if (type == INTERFACE_TYPE) {
				this.setTitle("New Interface");
				this.mainMethodLayout.setVisibility(View.GONE);
			}
		}
	}


	public static final long serialVersionUID = 0L;
	public static final int CLASS_TYPE = 0;
	public static int INTERFACE_TYPE = 1;
	public static final NewJavaTemplateDialog.Companion Companion = new NewJavaTemplateDialog.Companion();

	public static final class Companion {

		public final int getInterfaceType() {
			return INTERFACE_TYPE;
		}

		public Companion() {
		}

		/**
		 * Static forwarder that the instance code uses to reach getPackageName through the
		 * Companion singleton.
		 */
		public static final String packageNameOf(NewJavaTemplateDialog.Companion companion, File folder) {
			return companion.getPackageName(folder);
		}

		public final int getClassType() {
			return CLASS_TYPE;
		}

		// Derives a package name from the part of the path after "src/" (skipping an optional "<set>/java/").
		public final String getPackageName(File folder) {
			String packageName = "";
			String path = folder.getPath();

			if (StringsKt__StringsKt.indexOf$default(path, "src/", 0, false, 6, (Object) null) != -1) {
				path = folder.getPath();

				// Example: "/sdcard/App/src/main/java/com/foo" loses "/sdcard/App/src/main/java/"
				// and becomes "com/foo", then "com.foo". "/sdcard/App/src/org/x" has no "java"
				// segment, so only "/sdcard/App/src/" is removed, giving "org.x".
				path = (new Regex("^.*?/src/([^/]*/java(?:/|$))?")).replaceFirst(path, "");
				packageName = StringUtils.replace(path, '/', '.', false, 4, (Object) null);
			}

			return packageName;
		}
	}
}
