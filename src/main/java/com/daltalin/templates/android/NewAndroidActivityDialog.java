/*
 * Dialog that creates an Android activity Java source file from a template. The package and path
 * fields are prefilled from the FileManager service's current directory. The path button opens a
 * folder picker whose choice must lie under a /src path, and that choice also refreshes the
 * package. On Save the inputs are checked in turn and the target .java file is worked out from
 * path and package. AndroidTemplates.createActivity then writes the file, and it is passed to the
 * context with a VIEW action before the dialog closes.
 */
package com.daltalin.templates.android;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.daltalin.app.core.AppContext;
import com.daltalin.app.ui.Dialog;
import com.daltalin.filemanager.FileDialog;
import com.daltalin.filemanager.FileManager;
import com.daltalin.utils.UtilsKt;
import com.evretor.ide.java.R;

import java.io.File;
import java.io.IOException;

import kotlin.text.Regex;
import kotlin.text.StringsKt__StringsKt;

import unnamed.AndroidTemplates;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class NewAndroidActivityDialog extends Dialog implements View.OnClickListener, FileDialog.OnFileSelectedListener {
   public static final long serialVersionUID = 0L;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final EditText nameView;
   public final EditText labelView;
   public final EditText packageView;
   public final TextView pathView;

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FileDialog fileDialog = new FileDialog(this.getContext());
      // Folder mode with this dialog as listener, so the chosen folder comes back to
      // onFileSelected.
      fileDialog.setMode(FileDialog.Companion.getFolderMode());
      fileDialog.setOnFileSelectedListener(this);
      fileDialog.open();
   }

   @Override
   public boolean onFileSelected(File folder) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      String path = folder.getPath();
      Intrinsics.areEqual((Object)path, "folder.path");
      // Regex.matches needs the whole path to match, so it passes whenever "/src" appears
      // anywhere. Otherwise a message is shown and false goes back to FileDialog, with both fields
      // left as they were.
      if (!(new Regex(".*/src.*")).matches(path)) {
         UtilsKt.showMessage(this.getContext(), "Activities can only be created inside a src folder");
         return false;
      } else {
         this.pathView.setText((CharSequence)folder.getPath());
         CharSequence packageName = Companion.toPackageName(folder);
         boolean isEmpty = packageName.length() == 0;
         // An empty derived package leaves any package the user typed in place rather than
         // clearing it.
         if (!isEmpty) {
            this.packageView.setText(packageName);
         }

         return true;
      }
   }

   @Override
   public void onPositiveButtonClicked() {
      // Checks run name, package, label, path, then the src rule. The first failure shows a long
      // toast (duration 1 is Toast.LENGTH_LONG) and returns with the dialog still open.
      String name = this.nameView.getText().toString();
      if (name.length() == 0) {
         Toast.makeText(this.getContext(), "Enter a name", 1).show();
         return;
      }

      String packageName = this.packageView.getText().toString();
      if (packageName.length() == 0) {
         Toast.makeText(this.getContext(), "Enter a package", 1).show();
         return;
      }

      String label = this.labelView.getText().toString();
      if (label.length() == 0) {
         Toast.makeText(this.getContext(), "Enter a label", 1).show();
         return;
      }

      String path = this.pathView.getText().toString();
      if (path.length() == 0) {
         Toast.makeText(this.getContext(), "Select a path", 1).show();
         return;
      }

      // Repeated here because the constructor fills the path from the current directory without
      // applying this rule.
      if (!(new Regex(".*/src.*")).matches(path)) {
         Toast.makeText(this.getContext(), "Activities can only be created inside a src folder", 1).show();
         return;
      }

      // Package folders are appended only when the path ends in "src". For example, "/p/app/src"
      // with package "com.foo" becomes "/p/app/src/" plus the package after StringUtils.replace
      // with '.' and '/'. A deeper path such as "/p/app/src/com/foo" is used as is.
      String folderPath = (new Regex(".*src")).matches(path)
              ? path + "/" + StringUtils.replace(packageName, '.', '/', false, 4, (Object)null)
              : path;
      File templateFile = new File(folderPath, name + ".java");
      // An existing file with this name stops the save before any template is written.
      if (templateFile.exists()) {
         Toast.makeText(this.getContext(), "Name already taken", 1).show();
         return;
      }

      try {
         // lets the compiler accept the IOException catch below
         if (false) {
            throw (IOException)null;
         }

         AndroidTemplates.INSTANCE.createActivity(this.getContext(), packageName, name, label, templateFile);
      } catch (IOException e) {
         Toast.makeText(this.getContext(), "An error occured while creating the template", 1).show();
         return;
      }

      AppContext context = this.getContext();
      Uri templatePath = Uri.fromFile(templateFile);
      Intrinsics.areEqual((Object)templatePath, "Uri.fromFile(templateFile)");
      // Only after a successful write is the new file's Uri sent with the VIEW action to
      // findReceiverForUri, after which the dialog closes.
      context.findReceiverForUri("android.intent.action.VIEW", templatePath);
      this.close();
   }

   public NewAndroidActivityDialog(AppContext context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.setPositiveButtonText("Save");
      this.setTitle("New Activity");
      this.setContent(R.layout.newactivitydialog);
      this.nameView = (EditText)this.findViewById(R.id.name);
      this.labelView = (EditText)this.findViewById(R.id.label);
      FileManager manager = this.getContext().findService(FileManager.class);
      this.packageView = (EditText)this.findViewById(R.id.activity_package);
      // Package is derived from the current directory by toPackageName and is empty when that
      // folder yields none.
      this.packageView.setText((CharSequence)Companion.toPackageName(manager.getCurrentDirectory()));
      this.pathView = (TextView)this.findViewById(R.id.path);
      this.pathView.setText((CharSequence)manager.getCurrentDirectory().getPath());
      ((ImageButton)this.findViewById(R.id.path_selecter)).setOnClickListener(this);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Derives a package from a folder path, returning the empty string when
       * StringsKt__StringsKt.a with "src/" returns -1.
       */
      public final String toPackageName(File folder) {
         String packageName = "";
         String path = folder.getPath();
         Intrinsics.areEqual(path, "folder.path");
         if (StringsKt__StringsKt.a(path, "src/", 0, false, 6, (Object)null) != -1) {
            path = folder.getPath();
            Intrinsics.areEqual(path, "folder.path");
            // The regex removes everything up to the first "/src/" plus one optional "<dir>/java/"
            // segment. "/sd/App/src/main/java/com/foo" leaves "com/foo", and so does
            // "/sd/App/src/com/foo", which has no java segment. The rest goes through
            // StringUtils.replace with '/' and '.'.
            packageName = StringUtils.replace((new Regex("^.*?/src/([^/]*/java(?:/|$))?")).replaceFirst((CharSequence)path, ""), '/', '.', false, 4, (Object)null);
         }

         return packageName;
      }
   }
}
