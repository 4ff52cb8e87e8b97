/*
 * Creates a .js file through WebTemplates.createScript, then requests a VIEW receiver for its file
 * URI. createTemplate returns true on success; on IOException it prints the stack trace, shows a
 * toast and returns false.
 */
package com.daltalin.templates.web;

import android.net.Uri;

import com.evretor.app.core.AppContext;
import com.daltalin.templates.TemplateDialog;
import com.evretor.app.util.UtilsKt;

import java.io.File;
import java.io.IOException;

import com.evretor.templatemanager.web.WebTemplates;

public final class NewJSScriptDialog extends TemplateDialog {

	public NewJSScriptDialog(AppContext context) {
		super(context);
		this.setTitle("New JS Script");
	}

	@Override
	public boolean createTemplate() {
		try {
			WebTemplates.INSTANCE.createScript(getTemplateFile());
			// getTemplateFile is rebuilt from the current path and name, so it names the same file
			// written above as long as those values do not change between the calls.
			getAppContext().findReceiver("android.intent.action.VIEW", Uri.fromFile(getTemplateFile()));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			UtilsKt.showToast(getContext(), "An error occurred while creating the script");
			return false;
		}
	}

	@Override
	public File getTemplateFile() {
		// The ".js" extension is always appended to the entered name.
		return new File(this.getPath(), this.getName() + ".js");
	}


	public static final long serialVersionUID = 0L;
	public static final NewJSScriptDialog.Companion Companion = new NewJSScriptDialog.Companion();

	public static final class Companion {
		public Companion() {
		}

	}

}
