/*
 * Dialog that creates a whole Android project folder from a template. Eight fields collect project
 * name, app name, package, activity, layout, target and minimum SDK, and the parent path. The path
 * defaults to the FileManager service's current directory and can be replaced through a folder
 * picker that takes any folder. On Save the fields are validated one at a time and
 * AndroidTemplates.createProject builds the project in path/projectName. On success the generated
 * activity source is opened through a VIEW action and the dialog closes.
 */
package com.daltalin.templates.android;

import android.os.Build;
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

import unnamed.AndroidTemplates;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class NewAndroidProjectDialog extends Dialog implements View.OnClickListener, FileDialog.OnFileSelectedListener {
   public static final long serialVersionUID = 0L;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final EditText projectNameView;
   public final EditText appNameView;
   public final EditText packageView;
   public final EditText activityNameView;
   public final EditText layoutNameView;
   public final EditText targetSdkView;
   public final EditText minSdkView;
   public final EditText pathView;

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FileDialog dialog = new FileDialog(this.getContext());
      // Folder mode with this dialog as listener, so the picked folder lands in onFileSelected.
      dialog.setMode(FileDialog.Companion.getFolderMode());
      dialog.setOnFileSelectedListener(this);
      dialog.open();
   }

   @Override
   public boolean onFileSelected(File file) {
      // Any folder is taken as is, unlike the src rule in the activity and service dialogs.
      Intrinsics.checkNotNullParameter(file, "file");
      this.pathView.setText((CharSequence)file.getPath());
      return true;
   }

   @Override
   public void onPositiveButtonClicked() {
      // All fields are read up front. Errors go on the offending field through setError rather
      // than a toast, and only the first failure is flagged per click.
      String path = this.pathView.getText().toString();
      String projectName = this.projectNameView.getText().toString();
      String appName = this.appNameView.getText().toString();
      String packageName = this.packageView.getText().toString();
      String activityName = this.activityNameView.getText().toString();
      String layoutName = this.layoutNameView.getText().toString();
      String targetSdk = this.targetSdkView.getText().toString();
      String minSdk = this.minSdkView.getText().toString();
      // This spaces check runs before the emptiness checks. A true result from
      // StringsKt__StringsKt.a on the project name and a single space shows the spaces error and
      // returns.
      if (StringsKt__StringsKt.a((CharSequence)projectName, (CharSequence)" ", false, 2, (Object)null)) {
         this.projectNameView.setError((CharSequence)"Project name can't have spaces");
         return;
      }

      // Project name is tested by length, the other fields with StringUtils.isBlank. The order
      // decides which field gets the error when several are missing.
      if (projectName.length() == 0) {
         this.projectNameView.setError((CharSequence)"Required field");
      } else if (StringUtils.isBlank((CharSequence)appName)) {
         this.appNameView.setError((CharSequence)"Required field");
      } else if (StringUtils.isBlank((CharSequence)packageName)) {
         this.packageView.setError((CharSequence)"Required field");
      } else if (StringUtils.isBlank((CharSequence)activityName)) {
         this.activityNameView.setError((CharSequence)"Required field");
      } else if (StringUtils.isBlank((CharSequence)layoutName)) {
         this.layoutNameView.setError((CharSequence)"Required field");
      } else if (StringUtils.isBlank((CharSequence)targetSdk)) {
         this.targetSdkView.setError((CharSequence)"Required field");
      } else if (StringUtils.isBlank((CharSequence)minSdk)) {
         this.minSdkView.setError((CharSequence)"Required field");
      } else {
         // The project goes into a new folder named after the project inside path, e.g. "/sd/work"
         // and "Demo" give "/sd/work/Demo". An existing folder of that name blocks creation.
         File templateFile = new File(path, projectName);
         if (templateFile.exists()) {
            this.projectNameView.setError((CharSequence)"Project name already taken");
         } else {
            try {
               // createProject reports success as a boolean. false gives a toast and keeps the
               // dialog open, as does any exception, which is also logged with its stack trace.
               if (AndroidTemplates.INSTANCE.createProject(this.getContext(), appName, packageName, activityName, layoutName, targetSdk, minSdk, templateFile)) {
                  Toast.makeText(this.getContext(), "Project created", 1).show();
                  AppContext context = this.getContext();
                  // Opens the generated activity source at "src/" plus the package after
                  // StringUtils.replace with '.' and '/', then "/", the activity name and ".java",
                  // inside the new project folder.
                  File templateFile1 = new File(templateFile, "src/" + StringUtils.replace(packageName, '.', '/', false, 4, (Object)null) + "/" + activityName + ".java");
                  context.findReceiverForFile("android.intent.action.VIEW", templateFile1);
                  this.close();
               } else {
                  Toast.makeText(this.getContext(), "Error couldn't create project", 1).show();
               }
            } catch (Exception e) {
               Log.e(this.getTAG(), "Error while creating the project");
               e.printStackTrace();
               Toast.makeText(this.getContext(), "An error occured while creating the project", 1).show();
            }

         }
      }
   }

   public NewAndroidProjectDialog(AppContext context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");

      this.setTitle("New Android Project");
      this.setContent(R.layout.newandroidprojectdialog);

      this.projectNameView = (EditText)this.findViewById(R.id.project_name);
      this.appNameView = (EditText)this.findViewById(R.id.app_name);
      this.packageView = (EditText)this.findViewById(R.id.project_package);
      this.activityNameView = (EditText)this.findViewById(R.id.project_activity_name);
      this.layoutNameView = (EditText)this.findViewById(R.id.project_layout_name);
      this.targetSdkView = (EditText)this.findViewById(R.id.project_target_sdk);
      this.minSdkView = (EditText)this.findViewById(R.id.project_min_sdk);
      this.pathView = (EditText)this.findViewById(R.id.project_path);
      // Path starts as the FileManager service's current directory.
      this.pathView.setText((CharSequence)this.getContext().findService(FileManager.class).getCurrentDirectory().getPath());
      ((ImageButton)this.findViewById(R.id.path_selecter)).setOnClickListener(this);

      this.setPositiveButtonText("Save");
      // Target SDK defaults to the device's API level and minimum SDK to the lower of 16 and that
      // level. For example, level 30 gives 30 and 16, while level 15 gives 15 and 15.
      this.targetSdkView.setText((CharSequence)Integer.toString(Build.VERSION.SDK_INT));
      int sdkInt = Build.VERSION.SDK_INT >= 16 ? 16 : Build.VERSION.SDK_INT;
      this.minSdkView.setText((CharSequence)Integer.toString(sdkInt));
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
