/*
 * Runs on a creation dialog's confirm click: it reads the path, name and package from the
 * StateHolder fields and writes to disk through the FileOpener. Each branch passes FieldCheck
 * objects to ArchiveSearch.hasErrors and returns at once when that reports true. When
 * AppUtils.hasStoragePermission is false, it sets showFileAccessDialog to true instead of writing.
 * After a successful write the new file or project is opened and onDismissRequest is invoked; a
 * failed write shows a toast and skips onDismissRequest.
 */
package app.ui.newfile;

import app.archive.ArchiveSearch;

import text.spans.FileDialogs;

import app.files.AppUtils;

import app.index.SelectorFunction;


import app.ui2.FieldCheck;

import app.ui2.StateHolder;

import app.wizard.FileMissingPredicate;

import R.X_2;
import R.f0_2;

import c7.l_2;

import com.daltalin.core.FileOpener;

import java.io.File;

// Variant 0 creates a Java interface file; any other variant creates a project with a Main class.
public final class CreateFileAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 selects the interface branch; every other value, not just 1, runs the default branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final StateHolder path;
    public final StateHolder name;
    public final FileOpener context;
    public final StateHolder packageName;
    public final X_2 showFileAccessDialog;

    public CreateFileAction(int i, StateHolder path, StateHolder name, StateHolder packageName, X_2 showFileAccessDialog, FileOpener fileOpener, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.variant = i;
        this.onDismissRequest = onDismissRequest;
        this.path = path;
        this.name = name;
        this.context = fileOpener;
        this.packageName = packageName;
        this.showFileAccessDialog = showFileAccessDialog;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        X_2 showFileAccessDialog = this.showFileAccessDialog;
        StateHolder packageName = this.packageName;
        StateHolder name = this.name;
        StateHolder path = this.path;
        kotlin.jvm.functions.Function0 onDismissRequest = this.onDismissRequest;
        switch (this.variant) {
            case 0: {
                FileOpener fileOpener = this.context;
                f0_2 nameState = name.valueState;
                // One trailing ".java" is removed before ".java" is appended. So "Foo" and
                // "Foo.java" both give Foo.java, while "Foo.java.java" stays Foo.java.java.
                File file = new File((String) path.valueState.getValue(), kotlin.text.StringsKt.removeSuffix((String) nameState.getValue(), ".java").concat(".java"));
                FieldCheck nameCheck = new FieldCheck(name, 2131886312, new SelectorFunction(15));
                FieldCheck nameFormatCheck = new FieldCheck(name, 2131886323, new SelectorFunction(16));
                FieldCheck pathCheck = new FieldCheck(path, 2131886312, new SelectorFunction(17));
                if (!ArchiveSearch.hasErrors(fileOpener, nameCheck, nameFormatCheck, pathCheck, new FieldCheck(name, 2131886322, new FileMissingPredicate(file, 4)))) {
                    if (!AppUtils.hasStoragePermission(fileOpener)) {
                        showFileAccessDialog.setValue(Boolean.TRUE);
                    } else if (file.exists()) {
                        // Existence is tested again after the permission check, just before
                        // writing, and the result is reported on the name field with the same id
                        // the existence FieldCheck uses.
                        name.setMessage(fileOpener.getString(2131886322));
                    } else {
                        String packageValue = (String) packageName.valueState.getValue();
                        String interfaceName = (String) nameState.getValue();
                        // The indent preference (default 4) and a one-character string, a space
                        // unless use_tabs_for_indenting is true, are passed to p7.q_2.o to build
                        // the indent line of the body.
                        String indent = p7.q_2.o(ArchiveSearch.preferences(fileOpener).getInt("com.daltalin.lang.java.pref.indent", 4), String.valueOf(!ArchiveSearch.preferences(fileOpener).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
                        StringBuilder sb = new StringBuilder();
                        // A blank package drops the package line. Package "a.b" and name "Foo"
                        // give "package a.b;\n\npublic interface Foo {\n", followed by the indent
                        // line and "}".
                        if (!kotlin.text.StringsKt.isBlank(packageValue)) {
                            sb.append("package " + packageValue + ";\n");
                        }
                        String source = sb.append("\n").append("public interface " + interfaceName + " {\n").append(kotlin.text.StringsKt.repeat(indent, 1) + "\n").append("}").toString();
                        try {
                            // Parent directories are created before the write, so a name under a
                            // path that does not exist yet can still be written.
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            l_2.x0(file, source);
                            fileOpener.openFile(file);
                        } catch (Exception e) {
                            // An exception from mkdirs, l_2.x0 or openFile prints the stack trace,
                            // shows the toast for 2131886329 and returns before onDismissRequest.
                            e.printStackTrace();
                            AppUtils.showToastResId(fileOpener, 2131886329);
                            return unit;
                        }
                        onDismissRequest.invoke();
                    }
                }
                return unit;
            }
            default: {
                FileOpener fileOpener = this.context;
                File projectDir = new File((String) path.valueState.getValue(), (String) name.valueState.getValue());
                FieldCheck nameCheck = new FieldCheck(name, 2131886312, new SelectorFunction(18));
                FieldCheck pathCheck = new FieldCheck(path, 2131886312, new SelectorFunction(19));
                if (!ArchiveSearch.hasErrors(fileOpener, nameCheck, pathCheck, new FieldCheck(name, 2131886322, new FileMissingPredicate(projectDir, 5)))) {
                    if (!AppUtils.hasStoragePermission(fileOpener)) {
                        showFileAccessDialog.setValue(Boolean.TRUE);
                    } else {
                        String packageValue = (String) packageName.valueState.getValue();
                        // The steps are chained with short-circuit &&: projectDir, its libs and
                        // src subfolders and, for a non-blank package, the package folders must
                        // each be created. Any false result falls through to the toast below.
                        // mkdirs and mkdir return false for a directory that already exists, so a
                        // pre-existing folder also counts as a failure.
                        if (projectDir.mkdirs() && new File(projectDir, "libs").mkdir()) {
                            File srcDir = new File(projectDir, "src");
                            if (srcDir.mkdir()) {
                                File packageDir = null;
                                if (!kotlin.text.StringsKt.isBlank(packageValue)) {
                                    // Dots become slashes, so "com.example.app" gives
                                    // src/com/example/app. A blank package keeps packageDir null
                                    // and puts Main.java straight in src.
                                    packageDir = new File(srcDir, kotlin.text.StringsKt.replace(packageValue, '.', '/', false));
                                }
                                if (packageDir == null || packageDir.mkdirs()) {
                                    File mainFile = new File(packageDir != null ? packageDir : srcDir, "Main.java");
                                    // When createJavaFile returns true, the project opens with
                                    // mainFile passed through s0.c_2.I and the dialog is
                                    // dismissed.
                                    if (FileDialogs.createJavaFile(fileOpener, mainFile, packageValue, "Main", Boolean.TRUE, false)) {
                                        fileOpener.openProject(projectDir, s0.c_2.I(mainFile));
                                        onDismissRequest.invoke();
                                        return unit;
                                    }
                                }
                            }
                        }
                        // Folders made before the failing step stay on disk.
                        AppUtils.showToastResId(fileOpener, 2131886329);
                    }
                }
                return unit;
            }
        }
    }
}
