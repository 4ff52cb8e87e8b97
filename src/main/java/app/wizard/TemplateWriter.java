/*
 * Creates a starter file in a given directory from the name held in a StateHolder, then opens it
 * through context.openFile. kind picks the template: 0 writes an Android layout XML, 1 a Java
 * Activity class, and any other value a Java Service class. Each branch builds the target File,
 * then validates the name with a FileMissingPredicate on that file. It then builds the text with
 * an indent unit from the Java indent preferences, creates missing parent directories, writes,
 * opens and returns a Boolean.
 */
package app.wizard;

import app.ui2.StateHolder;

import app.ui2.FieldCheck;

import com.daltalin.core.FileOpener;

import java.io.File;

import app.settings.ui.ToStringHelper;

import app.files.AppUtils;

import app.editor.util2.ButtonKt;

import archive.ArchiveSearch;

import functions.Function1;

public final class TemplateWriter implements Function1 {
   /**
    * 0 selects the layout and 1 the Activity; every other value produces the Service template.
    */
   public final int kind;
   /**
    * Its valueState must hold a String, since each branch casts it; Java branches read it a second
    * time for the class name.
    */
   public final StateHolder name;
   public final FileOpener context;

   public TemplateWriter(StateHolder name, FileOpener context, int kind) {
      this.kind = kind;
      this.name = name;
      this.context = context;
   }

   @Override
   public final Object invoke(Object dirArg) {
      switch(this.kind) {
         case 0: {
            File dir = (File)dirArg;
            // The suffix is removed once and then added back. So "main" and "main.xml" both give
            // main.xml, while "main.xml.xml" stays main.xml.xml.
            File file = new File(dir, kotlin.text.StringsKt.removeSuffix((String)this.name.valueState.getValue(), ".xml").concat(".xml"));
            boolean created;
            // Writing happens only when hasErrors returns false for one check that pairs the name
            // field and a message resource with a predicate on this exact file. Otherwise created
            // is false and nothing on disk is touched.
            if (!app.archive.ArchiveSearch.hasErrors(this.context, new FieldCheck[]{new FieldCheck(this.name, 2131886322, new FileMissingPredicate(file, 0))})) {
               // The indent string is built from the count preference (default 4) and a space, or
               // a tab when use_tabs_for_indenting is true (default false). repeat(indent, n)
               // later joins n copies of it.
               String indent = p7.q_2.o(ArchiveSearch.getPreferences(this.context).getInt("com.daltalin.lang.java.pref.indent", 4),
                  String.valueOf(!ArchiveSearch.getPreferences(this.context).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
               // The root tag opens without its closing '>'; the orientation attribute line, last
               // of the three that follow, closes it.
               StringBuilder builder = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n\n<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n");
               // In each nested appendIndented chain the innermost call carries the first line and
               // each wrapping call the next, with the nesting level as the second argument. The
               // chain ends with one indent unit and a newline, giving an indent-only line.
               builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     1,
                     ToStringHelper.appendIndented(
                        indent,
                        1,
                        ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "android:layout_width=\"match_parent\"\n", builder),
                        "android:layout_height=\"wrap_content\"\n",
                        builder
                     ),
                     "android:orientation=\"vertical\">\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString()
               );
               // The TextView attributes use level 2, one deeper than its opening tag at level 1.
               // The closing root tag is appended last, with no trailing newline.
               String text = builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     2,
                     ToStringHelper.appendIndented(
                        indent,
                        2,
                        ToStringHelper.appendIndented(
                           indent,
                           2,
                           ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "<TextView\n", builder),
                           "android:layout_width=\"wrap_content\"\n",
                           builder
                        ),
                        "android:layout_height=\"wrap_content\"\n",
                        builder
                     ),
                     "android:text=\"Hello, World!\" />\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString()
               ).append("</LinearLayout>").toString();

               // Failures in directory creation, writing or opening all reach the catch, which
               // prints the trace, shows a toast by resource id and reports false. If opening
               // fails after the write, the file stays on disk though the result is false.
               try {
                  File parentFile = file.getParentFile();
                  if (parentFile != null) {
                     parentFile.mkdirs();
                  }

                  c7.l_2.x0(file, text);
                  this.context.openFile(file);
                  created = true;
               } catch (Exception e) {
                  e.printStackTrace();
                  AppUtils.showToastResId(this.context, 2131886329);
                  created = false;
               }
            } else {
               created = false;
            }

            return created;
         }
         case 1: {
            File dir = (File)dirArg;
            // Same suffix rule as the layout case, with .java: MainActivity and MainActivity.java
            // both give MainActivity.java.
            File file = new File(dir, kotlin.text.StringsKt.removeSuffix((String)this.name.valueState.getValue(), ".java").concat(".java"));
            boolean created;
            if (!app.archive.ArchiveSearch.hasErrors(this.context, new FieldCheck[]{new FieldCheck(this.name, 2131886322, new FileMissingPredicate(file, 1))})) {
               // One .java suffix is stripped, so the class name matches the file name before its
               // extension.
               String className = kotlin.text.StringsKt.removeSuffix((String)this.name.valueState.getValue(), ".java");
               String packageName = "";
               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  // packageName stays empty when the file has no parent. A blank value from either
                  // path leaves out the package line below.
                  packageName = ButtonKt.packageFromPath(parentFile);
               }

               String indent = p7.q_2.o(ArchiveSearch.getPreferences(this.context).getInt("com.daltalin.lang.java.pref.indent", 4),
                  String.valueOf(!ArchiveSearch.getPreferences(this.context).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
               StringBuilder builder = new StringBuilder();
               if (!kotlin.text.StringsKt.isBlank(packageName)) {
                  builder.append("package " + packageName + ";\n");
               }

               // The imports begin with a newline, so a package line, when present, is followed by
               // a blank line.
               builder.append("\nimport android.app.Activity;\nimport android.os.Bundle;\n\n");
               builder.append("public class " + className + " extends Activity {\n");
               builder.append(kotlin.text.StringsKt.repeat(indent, 1) + "\n");
               // From the innermost call outward the levels are 1, 1, 2, 1. They match @Override,
               // the onCreate signature, the super call inside the body and the closing brace.
               String text = builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     1,
                     ToStringHelper.appendIndented(
                        indent,
                        2,
                        ToStringHelper.appendIndented(
                           indent,
                           1,
                           ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "@Override\n", builder),
                           "protected void onCreate(Bundle savedInstanceState) {\n",
                           builder
                        ),
                        "super.onCreate(savedInstanceState);\n",
                        builder
                     ),
                     "}\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString()
               ).append("}").toString();

               try {
                  File targetParent = file.getParentFile();
                  if (targetParent != null) {
                     targetParent.mkdirs();
                  }

                  c7.l_2.x0(file, text);
                  this.context.openFile(file);
                  created = true;
               } catch (Exception e) {
                  e.printStackTrace();
                  AppUtils.showToastResId(this.context, 2131886329);
                  created = false;
               }
            } else {
               created = false;
            }

            return created;
         }
         default: {
            File dir = (File)dirArg;
            // Uses the same naming and package rules as the Activity branch, and is taken for kind
            // 2 and any value other than 0 and 1.
            File file = new File(dir, kotlin.text.StringsKt.removeSuffix((String)this.name.valueState.getValue(), ".java").concat(".java"));
            boolean created;
            if (!app.archive.ArchiveSearch.hasErrors(this.context, new FieldCheck[]{new FieldCheck(this.name, 2131886322, new FileMissingPredicate(file, 2))})) {
               String className = kotlin.text.StringsKt.removeSuffix((String)this.name.valueState.getValue(), ".java");
               String packageName = "";
               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  packageName = ButtonKt.packageFromPath(parentFile);
               }

               String indent = p7.q_2.o(ArchiveSearch.getPreferences(this.context).getInt("com.daltalin.lang.java.pref.indent", 4),
                  String.valueOf(!ArchiveSearch.getPreferences(this.context).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
               StringBuilder builder = new StringBuilder();
               if (!kotlin.text.StringsKt.isBlank(packageName)) {
                  builder.append("package " + packageName + ";\n");
               }

               // Intent and IBinder are imported for the onStartCommand and onBind signatures
               // written below.
               builder.append("\nimport android.app.Service;\nimport android.content.Intent;\nimport android.os.IBinder;\n\n");
               builder.append("public class " + className + " extends Service {\n");
               builder.append("\n");
               // onCreate and onDestroy get a body line of two indent units, and onBind gets
               // return null at that depth. Each closing brace is appended separately at level 1.
               builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     1,
                     ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "@Override\n", builder),
                     "public void onCreate() {\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 2)).append('\n').toString()
               );
               builder.append(ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "}\n", builder).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString());
               // The return START_STICKY line sits at level 2, inside the method body.
               builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     1,
                     ToStringHelper.appendIndented(
                        indent,
                        2,
                        ToStringHelper.appendIndented(
                           indent,
                           1,
                           ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "@Override\n", builder),
                           "public int onStartCommand(Intent intent, int flags, int startId) {\n",
                           builder
                        ),
                        "return START_STICKY;\n",
                        builder
                     ),
                     "}\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString()
               );
               builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     1,
                     ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "@Override\n", builder),
                     "public IBinder onBind(Intent intent) {\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 2)).append("return null;\n").toString()
               );
               builder.append(ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "}\n", builder).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString());
               // Adds a second indent-only line after the one that follows onBind's closing brace.
               builder.append(kotlin.text.StringsKt.repeat(indent, 1) + "\n");
               builder.append(
                  ToStringHelper.appendIndented(
                     indent,
                     1,
                     ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "@Override\n", builder),
                     "public void onDestroy() {\n",
                     builder
                  ).append(kotlin.text.StringsKt.repeat(indent, 2)).append('\n').toString()
               );
               // The class's closing brace is appended last with no trailing newline, as in the
               // other two templates.
               String text = builder.append(
                  ToStringHelper.appendIndented(indent, 1, new StringBuilder(), "}\n", builder).append(kotlin.text.StringsKt.repeat(indent, 1)).append('\n').toString()
               ).append("}").toString();

               try {
                  File targetParent = file.getParentFile();
                  if (targetParent != null) {
                     targetParent.mkdirs();
                  }

                  c7.l_2.x0(file, text);
                  this.context.openFile(file);
                  created = true;
               } catch (Exception e) {
                  e.printStackTrace();
                  AppUtils.showToastResId(this.context, 2131886329);
                  created = false;
               }
            } else {
               created = false;
            }

            return created;
         }
      }
   }
}
