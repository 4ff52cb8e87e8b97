/*
 * Creates a .css file through WebTemplates and asks the app context for a VIEW receiver on it by
 * overriding the two TemplateDialog hooks. getTemplateFile builds the target from the base
 * dialog's path and name. createTemplate reports success as a boolean, and on IOException it shows
 * a toast and returns false.
 */
package com.daltalin.templates.web;

import android.net.Uri;

import com.evretor.app.core.AppContext;
import com.daltalin.templates.TemplateDialog;
import com.evretor.app.util.UtilsKt;

import java.io.File;
import java.io.IOException;

import com.evretor.templatemanager.web.WebTemplates;

public final class NewCSSStyleDialog extends TemplateDialog {

	public NewCSSStyleDialog(AppContext context) {
		super(context);
		this.setTitle("New CSS Style");
	}

	@Override
	public boolean createTemplate() {
		try {
			WebTemplates.INSTANCE.createStyleSheet(getTemplateFile());

			AppContext appContext = getAppContext();
			Uri uri = Uri.fromFile(this.getTemplateFile());
			appContext.findReceiver("android.intent.action.VIEW", uri);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			UtilsKt.showToast(getContext(), "An error occurred while creating the style sheet");
			return false;
		}
	}

	@Override
	public File getTemplateFile() {
		// Example: path "/sdcard/site" and name "main" give /sdcard/site/main.css.
		return new File(this.getPath(), this.getName() + ".css");
	}

	public static final long serialVersionUID = 0L;
	public static final NewCSSStyleDialog.Companion Companion = new NewCSSStyleDialog.Companion();

	public static final class Companion {
		public Companion() {
		}

	}
}
