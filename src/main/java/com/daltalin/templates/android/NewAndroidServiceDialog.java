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
import com.evretor.ide.java.R;

import java.io.File;
import java.io.IOException;

import kotlin.text.Regex;
import kotlin.text.StringsKt__StringsKt;

import unnamed.AndroidTemplates;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class NewAndroidServiceDialog extends Dialog implements View.OnClickListener, FileDialog.OnFileSelectedListener {
   public static final long serialVersionUID = 0L;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final EditText nameView;
   public final EditText packageView;
   public final TextView pathView;

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "view");
      // Folder mode with this dialog as listener, so the choice returns through onFileSelected.
      FileDialog fileDialog = new FileDialog(this.getContext());
      fileDialog.setMode(FileDialog.Companion.getFolderMode());
      fileDialog.setOnFileSelectedListener(this);
      fileDialog.open();
   }

   @Override
   public boolean onFileSelected(File folder) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      String path = folder.getPath();
      Intrinsics.areEqual((Object)path, "folder.path");
      // Whole-path match: the folder must contain "/src" somewhere. Otherwise a toast is shown and
      // false is returned with the fields untouched.
      if (!(new Regex(".*/src.*")).matches(path)) {
         Toast.makeText(this.getContext(), "Services can only be created inside a src folder", 1).show();
         return false;
      } else {
         this.pathView.setText((CharSequence)folder.getPath());
         CharSequence packageName = Companion.toPackageName(folder);
         boolean isEmpty = packageName.length() == 0;
         // A non-empty derived package overwrites the package field; an empty one keeps what is
         // there.
         if (!isEmpty) {
            this.packageView.setText(packageName);
         }

         return true;
      }
   }

   @Override
   public void onPositiveButtonClicked() {
      // Order of checks is name, package, path, then the src rule. Each failure shows a long toast
      // and leaves the dialog open.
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

      String path = this.pathView.getText().toString();
      if (path.length() == 0) {
         Toast.makeText(this.getContext(), "Select a path", 1).show();
         return;
      }

      // Rechecked because the path may still be the constructor's default, which was never matched
      // against the src rule.
      if (!(new Regex(".*/src.*")).matches(path)) {
         Toast.makeText(this.getContext(), "Services can only be created inside a src folder", 1).show();
         return;
      }

      // Package folders are appended only when the path ends in "src". For example,
      // "/p/app/src/com/foo" is already inside the package and is used unchanged.
      String folderPath = (new Regex(".*src")).matches(path)
              ? path + "/" + StringUtils.replace(packageName, '.', '/', false, 4, (Object)null)
              : path;
      // For example, the name "SyncService" becomes SyncService.java in that folder; an existing
      // file blocks the save.
      File templateFile = new File(folderPath, name + ".java");
      if (templateFile.exists()) {
         Toast.makeText(this.getContext(), "Name already taken", 1).show();
         return;
      }

      try {
         // lets the compiler accept the IOException catch below
         if (false) {
            throw (IOException)null;
         }

         AndroidTemplates.INSTANCE.createService(this.getContext(), packageName, name, templateFile);
      } catch (IOException e) {
         Toast.makeText(this.getContext(), "An error occured while creating the template", 1).show();
         return;
      }

      AppContext context = this.getContext();
      Uri templatePath = Uri.fromFile(templateFile);
      Intrinsics.areEqual((Object)templatePath, "Uri.fromFile(templateFile)");
      // The created file is passed as a file Uri with the VIEW action to findReceiverForUri before
      // the dialog closes.
      context.findReceiverForUri("android.intent.action.VIEW", templatePath);
      this.close();
   }

   public NewAndroidServiceDialog(AppContext context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.setPositiveButtonText("Save");
      this.setTitle("New Service");
      this.setContent(R.layout.newservicedialog);
      this.nameView = (EditText)this.findViewById(R.id.name);
      FileManager manager = this.getContext().findService(FileManager.class);
      this.packageView = (EditText)this.findViewById(R.id.activity_package);
      // Initial package comes from toPackageName on the current directory and is empty when that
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
       * Same derivation as in the activity dialog: the result is empty unless
       * StringsKt__StringsKt.a with "src/" returns something other than -1.
       */
      public final String toPackageName(File folder) {
         String packageName = "";
         String path = folder.getPath();
         Intrinsics.areEqual(path, "folder.path");
         if (StringsKt__StringsKt.a(path, "src/", 0, false, 6, (Object)null) != -1) {
            path = folder.getPath();
            Intrinsics.areEqual(path, "folder.path");
            // For example, "/sd/App/src/main/java/org/x/svc" loses "/sd/App/src/main/java/",
            // leaving "org/x/svc" for StringUtils.replace with '/' and '.'.
            packageName = StringUtils.replace((new Regex("^.*?/src/([^/]*/java(?:/|$))?")).replaceFirst((CharSequence)path, ""), '/', '.', false, 4, (Object)null);
         }

         return packageName;
      }
   }
}
