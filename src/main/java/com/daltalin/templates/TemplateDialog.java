/*
 * Base dialog for creating a file from a template. The user gives a name and a folder path; the
 * path defaults to the FileManager service's current directory, and a button opens a folder picker
 * that writes the chosen folder back into the path field. On Save the input is validated, the
 * subclass's getTemplateFile and createTemplate do the file work, and the dialog closes only when
 * createTemplate reports success.
 */
package com.daltalin.templates;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evretor.app.core.AppContext;
import com.evretor.app.ui.Dialog;
import com.evretor.filemanager.FileDialog;
import com.evretor.filemanager.FileManager;
import com.evretor.app.util.UtilsKt;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TemplateDialog extends Dialog implements View.OnClickListener, FileDialog.OnFileSelectedListener {
   public static final long serialVersionUID = 0L;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final EditText nameView;
   public final TextView pathView;

   /**
    * Reads the field on every call, so it reflects the user's latest edits.
    */
   public final String getName() {
      return this.nameView.getText().toString();
   }

   public final String getPath() {
      return this.pathView.getText().toString();
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FileDialog dialog = new FileDialog(this.getAppContext());
      dialog.setMode(FileDialog.Companion.getSelectFolderMode());
      dialog.setOnFileSelectedListener(this);
      dialog.open();
   }

   /**
    * Performs the creation; returning true closes the dialog, while false leaves it open for
    * another try.
    */
   public abstract boolean createTemplate();

   @Override
   public boolean onFileSelected(File folder) {
      // The selected folder replaces the path text with no further checks.
      Intrinsics.checkNotNullParameter(folder, "folder");
      this.pathView.setText((CharSequence)folder.getPath());
      return true;
   }

   /**
    * Target file; Save checks it for existence and a repeated extension before createTemplate
    * runs.
    */
   public abstract File getTemplateFile();

   @Override
   public final void onPositiveButtonClicked() {
      // Checks run in the order name, path, existing file, repeated extension. The first failure
      // shows a toast and leaves the dialog open.
      int nameLength = this.getName().length();
      boolean isEmpty;
      if (nameLength == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         UtilsKt.showToast(this.getContext(), "Name is empty");
      } else {
         isEmpty = false;
         if (this.getPath().length() == 0) {
            isEmpty = true;
         }

         if (isEmpty) {
            UtilsKt.showToast(this.getContext(), "Path is empty");
         } else {
            File filereal = getTemplateFile();
            if (filereal.exists()) {
               UtilsKt.showToast(this.getContext(), "File already exists");
            } else {
               String template = FileManager.Companion.getExtension(filereal);
               // Compares the full file's extension with the extension left after stripping that
               // extension once; they match when the typed name already carried it. For example, a
               // file named "Foo.java.java" strips to "Foo.java", so the user is told to drop the
               // extension.
               if (Intrinsics.areEqual((Object)template, (Object)FileManager.Companion.getExtension(StringsKt.removeSuffix(filereal.getName(), "." + template)))) {
                  UtilsKt.showToast(this.getContext(), "Don't enter the file extension");
               } else if (this.createTemplate()) {
                  this.close();
               }
            }
         }
      }
   }

   public TemplateDialog(AppContext context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.setContent(R.layout.template_dialog);
      this.setPositiveButtonText("Save");
      this.nameView = (EditText)this.findViewById(R.id.name);
      this.pathView = (TextView)this.findViewById(R.id.path);
      TextView pathText = this.pathView;
      // Path starts as the FileManager service's current directory.
      pathText.setText((CharSequence)this.getAppContext().getService(FileManager.class).getCurrentDirectory().getPath());
      ((ImageButton)this.findViewById(R.id.path_selecter)).setOnClickListener(this);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
