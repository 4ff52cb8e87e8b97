/*
 * Creates an .html page with WebTemplates.createWebPage, passing the app context, then asks that
 * context for a VIEW receiver on the file's URI. createTemplate returns true when both steps
 * complete, and false, after a toast, when an IOException is thrown. The target file is the base
 * dialog's path plus the name with ".html" appended.
 */
package com.daltalin.templates.web;

import android.net.Uri;

import com.daltalin.app.core.AppContext;
import com.daltalin.templates.TemplateDialog;
import com.daltalin.utils.UtilsKt;

import java.io.File;
import java.io.IOException;

import unnamed.WebTemplates;

public final class NewWebPageDialog extends TemplateDialog {

	public NewWebPageDialog(AppContext context) {
		super(context);
		this.setTitle("New Web Page");
	}

	@Override
	public boolean createTemplate() {
		try {
			WebTemplates.instance.createWebPage(getContext(), getTemplateFile());
			AppContext appContext = getContext();
			Uri uri = Uri.fromFile(getTemplateFile());
			appContext.findReceiverForUri("android.intent.action.VIEW", uri);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			UtilsKt.toast(getContext(), "An error occurred while creating the template");
			return false;
		}
	}

	@Override
	public File getTemplateFile() {
		// Example: name "index" in "/sdcard/site" resolves to /sdcard/site/index.html.
		return new File(this.getPath(), this.getName() + ".html");
	}


	public static final long serialVersionUID = 0L;
	public static final NewWebPageDialog.Companion Companion = new NewWebPageDialog.Companion();

	public static final class Companion {
		public Companion() {
		}

	}

}
