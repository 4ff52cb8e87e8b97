/*
 * Builds the Android templates group of the new-file menu and the four dialogs it opens, and
 * writes the new Android project that one of those dialogs asks for. TemplateEntry remembers one
 * show flag per dialog, hands all four flags to the menu group's items, and composes each dialog
 * only while its flag is true, giving it a remembered hide action. The layout, activity and
 * service dialogs share templateFileDialog, which passes one remembered name field to the name
 * dialog and to TemplateWriter. The project dialog remembers six text fields and two flags, and
 * wires them into the form, the create button, an access notice and a folder picker. createProject
 * checks the fields and the storage access, then writes the project files with the editor's indent
 * unit and opens the project.
 */
package androidtemplate;

import android.content.SharedPreferences;

import app.archive.ArchiveSearch;
import app.files.AppUtils;
import app.filemanager.FileConfiguration;
import app.filemanager2.FileManagerDialogs;
import app.index.SelectorFunction;
import app.persistent.ComposableLambdaFactory;
import app.ui.ScreenLambda3;
import app.ui2.FieldCheck;
import app.ui2.NodeTree;
import app.ui2.PathSetter;
import app.ui2.StateHolder;
import app.wizard.ComposableLambdas;
import app.wizard.DialogContent;
import app.wizard.DialogVisibilitySetter;
import app.wizard.FileMissingPredicate;
import app.wizard.NewProjectForm;
import app.wizard.ProjectDialogContent;
import app.wizard.TemplateWriter;
import app.wizard.TemplateWriter2;

import kotlin.jvm.internal.Intrinsics;

import com.daltalin.core.DialogStateSetter;
import com.daltalin.core.FileOpener;
import com.daltalin.filemanager.ConfigurationKt;
import com.google.android.gms.internal.play_billing.B_2;

import compose.RememberHelpers;

import material.AlertDialogs;
import material.Buttons;

import runtime.ComposeNode;
import runtime.ComposerValues;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.StateFactory;

import java.io.File;

/**
 * The Android templates group of the new-file menu (new project, activity, service and layout) with
 * its four dialogs, and the writer of a new Android project.
 */
public abstract class AndroidTemplate {

    /**
     * The menu group and the dialog its entries open. Mirrors text.spans.FileDialogs.FileDialogHost:
     * one remembered show flag per dialog; the group's items (ScreenLambda3 kind 8) raise them.
     */
    public static final void TemplateEntry(final NodeTree $this$TemplateEntry, final FileOpener context,
                                           final File dir, final R.q_2 $composer, int $changed) {
        // These checks throw on a null receiver, context or dir before any group is started, so
        // the composer never sees a half-opened group.
        Intrinsics.checkNotNullParameter($this$TemplateEntry, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dir, "dir");
        // Both branches below reach endRestartGroup, so the group opened here is always closed.
        $composer.startRestartGroup(1471209443);
        int $dirty;
        // Each argument has a three-bit group in $changed (bits 1-3, 4-6, 7-9). When the caller
        // left a group at zero, the composer is asked, and 2, 16 or 128 is stored for an unchanged
        // argument, or 4, 32 or 256 for a changed one.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance($this$TemplateEntry) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // For context, bit 0x40 of $changed selects changedInstance instead of changed.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(context) : $composer.changedInstance(context))
                    ? 32 : 16;
        }
        // The same comparison is made for dir. Its result lands in bits 7-9, at 128 or 256.
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(dir) ? 256 : 128) : $dirty;
        // The mask 0x93 takes bit 0 and the unchanged bits 2, 16 and 128. The body is skipped only
        // when all three arguments are unchanged, bit 0 is clear and the composer is skipping. For
        // example, 2|16|128 = 146 skips, while 4|16|128 recomposes.
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The four flags are remembered inside one replace group, always in the same order.
            // Each starts false and keeps its value across recompositions because it is created
            // only when the slot is EMPTY.
            $composer.startReplaceGroup(-1306811620);
            Object state$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            EmptyMarker policy = EmptyMarker.POLICY;
            if (state$iv == empty) {
                state$iv = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv);
            }
            ComposeNode showNewAndroidProjectDialog$delegate = (ComposeNode) state$iv;
            // Keys given here are the same on every composition, so the slots of the four flags
            // stay in a fixed order.
            Object state$iv1 = RememberHelpers.nextRememberedValue(-1306809541, $composer, false);
            if (state$iv1 == empty) {
                state$iv1 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv1);
            }
            ComposeNode showNewAndroidActivityDialog$delegate = (ComposeNode) state$iv1;
            Object state$iv2 = RememberHelpers.nextRememberedValue(-1306807366, $composer, false);
            if (state$iv2 == empty) {
                state$iv2 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv2);
            }
            ComposeNode showNewAndroidServiceDialog$delegate = (ComposeNode) state$iv2;
            Object state$iv3 = RememberHelpers.nextRememberedValue(-1306805223, $composer, false);
            if (state$iv3 == empty) {
                state$iv3 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv3);
            }
            ComposeNode showNewAndroidLayoutDialog$delegate = (ComposeNode) state$iv3;
            // This closes the group opened at 398, after the fourth flag.
            $composer.endGroup(false);

            // 2131886771 = R.string.android_templates. ScreenLambda3 kind 8 reads its four flags in
            // the order project, activity, service, layout and shows them through
            // DialogVisibilitySetter kinds 5 to 8.
            B_2.q($this$TemplateEntry, 2131886771, null, 0,
                    ComposableLambdaFactory.create($composer, 1785373850,
                            new ScreenLambda3(showNewAndroidProjectDialog$delegate,
                                    showNewAndroidActivityDialog$delegate,
                                    showNewAndroidServiceDialog$delegate,
                                    showNewAndroidLayoutDialog$delegate, 8)),
                    $composer, $dirty1 & 0xe | 0x6000, 6);

            // The shift drops the receiver's bits, so context's group moves to bits 1-3 and dir's
            // group to bits 4-6, as the dialogs expect.
            int $changed$iv = $dirty1 >> 3;
            // 0x180 fills the third group, so each dialog neither compares its dismiss action nor
            // sees it as changed. 0x8 makes the dialogs use changedInstance for context. For
            // example, an unchanged dirty1 of 146 gives 18, and 0x10 | 0x2 | 0x188 = 410, which
            // the dialog's own 0x93 mask reads as 146, so it skips.
            int $dialogChanged = $changed$iv & 0x70 | (0x188 | $changed$iv & 0xe);
            // A dialog is in the composition only while its flag is true. Its hide action sets the
            // flag back, and the dialog then leaves the composition on the next recomposition.
            if ((Boolean) showNewAndroidProjectDialog$delegate.getValue()) {
                ProjectFileDialog(context, dir, hideAction(showNewAndroidProjectDialog$delegate, 28, -1306790117, $composer),
                        $composer, $dialogChanged);
            }
            if ((Boolean) showNewAndroidActivityDialog$delegate.getValue()) {
                ActivityDialog(context, dir, hideAction(showNewAndroidActivityDialog$delegate, 29, -1306785222, $composer),
                        $composer, $dialogChanged);
            }
            if ((Boolean) showNewAndroidServiceDialog$delegate.getValue()) {
                ServiceDialog(context, dir, hideAction(showNewAndroidServiceDialog$delegate, 0, -1306780358, $composer),
                        $composer, $dialogChanged);
            }
            if ((Boolean) showNewAndroidLayoutDialog$delegate.getValue()) {
                LayoutDialog(context, dir, hideAction(showNewAndroidLayoutDialog$delegate, 1, -1306775494, $composer),
                        $composer, $dialogChanged);
            }
        }

        // The runtime returns a scope only when this function read state. Its block lets that
        // scope alone be recomposed.
        RecomposeScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // The block stores the arguments and the caller's original $changed, not the dirty
            // bits, so a restart compares everything again.
            endRestartGroup$iv.block = new TemplateWriter2($this$TemplateEntry, context, dir, $changed, 0);
        }
    }

    /**
     * The hide action of a dialog flag, remembered once in its own group: DialogVisibilitySetter
     * kinds 0 (service) and 1 (layout), DialogStateSetter kinds 28 (project) and 29 (activity).
     */
    private static kotlin.jvm.functions.Function0 hideAction(ComposeNode flag, int kind, int key, R.q_2 $composer) {
        // Each hide action lives in its own keyed group because its caller runs only while the
        // flag is true. The key keeps that conditional slot from shifting the slots after it.
        $composer.startReplaceGroup(key);
        Object it$iv = $composer.rememberedValue();
        if (it$iv == ComposerValues.EMPTY) {
            // Kinds below 28 (0 and 1) build a DialogVisibilitySetter; 28 and 29 build a
            // DialogStateSetter. The object is made once and the same one is returned afterwards,
            // which is what the static 0x180 bits in TemplateEntry rely on.
            it$iv = kind < 28 ? new DialogVisibilitySetter(flag, kind) : new DialogStateSetter(flag, kind);
            $composer.updateRememberedValue(it$iv);
        }
        $composer.endGroup(false);
        return (kotlin.jvm.functions.Function0) it$iv;
    }

    /** New layout: a name and a folder; TemplateWriter kind 0 writes name.xml there and opens it. */
    public static final void LayoutDialog(final FileOpener context, final File dir, final kotlin.jvm.functions.Function0 onDismissRequest,
                                          final R.q_2 $composer, int $changed) {
        // 2131886775 = R.string.new_android_layout
        templateFileDialog(context, dir, onDismissRequest, $composer, $changed, -1929150461, 0, 2131886775, 0);
    }

    /** New activity: TemplateWriter kind 1 writes an Activity class, its package taken from the folder. */
    public static final void ActivityDialog(final FileOpener context, final File dir, final kotlin.jvm.functions.Function0 onDismissRequest,
                                            final R.q_2 $composer, int $changed) {
        // 2131886773 = R.string.new_android_activity
        templateFileDialog(context, dir, onDismissRequest, $composer, $changed, 628012866, 1, 2131886773, 1);
    }

    /** New service: TemplateWriter kind 2 writes a Service class, its package taken from the folder. */
    public static final void ServiceDialog(final FileOpener context, final File dir, final kotlin.jvm.functions.Function0 onDismissRequest,
                                           final R.q_2 $composer, int $changed) {
        // 2131886774 = R.string.new_android_service
        templateFileDialog(context, dir, onDismissRequest, $composer, $changed, -1108620411, 2, 2131886774, 2);
    }

    /**
     * Body of the layout, activity and service dialogs: FileManagerDialogs.showNameDialog with the
     * dialog's title, its name field, and TemplateWriter as the create action (it closes the dialog
     * once the writer reports the file written and opened).
     * restartKind is the DialogContent case that restarts the calling dialog.
     */
    private static void templateFileDialog(final FileOpener context, final File dir, final kotlin.jvm.functions.Function0 onDismissRequest,
                                           final R.q_2 $composer, int $changed, int key, final int writerKind,
                                           final int titleId, int restartKind) {
        // The caller's key starts the restart group. The layout, activity and service dialogs each
        // pass a different key, so their slots never mix.
        $composer.startRestartGroup(key);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(context) : $composer.changedInstance(context))
                    ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(dir) ? 32 : 16;
        }
        // With 0x180 set by TemplateEntry, onDismissRequest is taken as unchanged without calling
        // changedInstance.
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(onDismissRequest) ? 256 : 128) : $dirty;
        // The same skip rule as TemplateEntry applies, with context, dir and onDismissRequest as
        // the three groups.
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // key + 1 gives the name field a group distinct from the restart group.
            $composer.startReplaceGroup(key + 1);
            Object state$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (state$iv == empty) {
                // The name starts empty and is kept for as long as this dialog stays composed. A
                // dialog opened again starts from an empty name.
                state$iv = new StateHolder("");
                $composer.updateRememberedValue(state$iv);
            }
            final StateHolder name$delegate = (StateHolder) state$iv;
            $composer.endGroup(false);
            // The title is read from titleId. The same name holder goes to the dialog's field and
            // to TemplateWriter, so the writer reads what the user typed. writerKind selects the
            // layout, activity or service template.
            FileManagerDialogs.showNameDialog(P7.l_2.O($composer, titleId), dir, name$delegate,
                    ConfigurationKt.buildViewState((runtime.Composer) $composer), new TemplateWriter(name$delegate, context, writerKind),
                    (kotlin.jvm.functions.Function0) onDismissRequest, $composer, 0);
        }

        RecomposeScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // restartKind is 0 for layout, 1 for activity and 2 for service. ProjectFileDialog
            // uses 3, so DialogContent restarts the right dialog.
            endRestartGroup$iv.block = new DialogContent(context, dir, onDismissRequest, $changed, restartKind);
        }
    }

    /**
     * The folder picker of a dialog's path field: starts at the typed path (or the current directory
     * when it is empty), writes the chosen folder into the field and hides itself on dismiss.
     */
    private static void pathPicker(FileOpener context, StateHolder path$delegate, ComposeNode showFileDialog$delegate,
                                   int key, R.q_2 $composer) {
        // The picker opens at the folder typed in the field. For example, "/sdcard/Projects" opens
        // there, while an empty field opens the current directory.
        String currentPath = (String) path$delegate.valueState.getValue();
        File initialPath = currentPath.length() > 0 ? new File(currentPath) : context.getCurrentDirectory();
        FileConfiguration config = ConfigurationKt.buildViewState((runtime.Composer) $composer);
        $composer.startReplaceGroup(key);
        // A new PathSetter is made when a different path holder is passed, so the chosen folder is
        // never written into a stale field.
        boolean changed$iv = $composer.changedInstance(path$delegate);
        Object state$iv = $composer.rememberedValue();
        if (changed$iv || state$iv == ComposerValues.EMPTY) {
            // PathSetter kind 2 is the picker's selection handler. PathField uses kind 0 for
            // typing.
            state$iv = new PathSetter(path$delegate, 2);
            $composer.updateRememberedValue(state$iv);
        }
        f7.c_2 onFileSelected$iv = (f7.c_2) state$iv;
        // The cancel action is remembered under key + 1, once, and hides the picker through
        // DialogVisibilitySetter kind 3.
        Object state$iv1 = RememberHelpers.nextRememberedValue(key + 1, $composer, false);
        if (state$iv1 == ComposerValues.EMPTY) {
            state$iv1 = new DialogVisibilitySetter(showFileDialog$delegate, 3);
            $composer.updateRememberedValue(state$iv1);
        }
        kotlin.jvm.functions.Function0 onCancel$iv = (kotlin.jvm.functions.Function0) state$iv1;
        $composer.endGroup(false);
        FileManagerDialogs.showPathPicker(null, initialPath, config, onFileSelected$iv, onCancel$iv, $composer, 25088);
    }

    /** A folder field: the path text and a folder button that runs onPick (the dialog shows its picker). */
    public static final void PathField(final StateHolder path, final kotlin.jvm.functions.Function0 onPick, final R.q_2 $composer, int $changed) {
        // The trailing folder button runs onPick. Its icon has a string resource as content
        // description.
        f7.e_2 folderButton = (buttonComposer, changed) -> {
            R.q_2 c = (R.q_2) buttonComposer;
            Buttons.iconButton(onPick, null, true, null, null, null, null, null, null,
                    lambda.ComposableLambdaKt.b(c, 1507221436, (f7.e_2) (iconComposer, iconChanged) -> {
                        R.q_2 ic = (R.q_2) iconComposer;
                        P.H0_2.b(icons.ArchiveSearch.defaultIcon(), P7.l_2.O(ic, 2131886383), null, 0L, ic, 0, 12);
                        return kotlin.Unit.INSTANCE;
                    }), c, 0, 4);
            return kotlin.Unit.INSTANCE;
        };
        // A non-null message is shown under the field, and the flag after supportingText is true
        // only then.
        String message = (String) path.messageState.getValue();
        Z.a_2 supportingText = message == null ? null : lambda.ComposableLambdaKt.b($composer, 1093570380,
                (f7.e_2) (textComposer, changed) -> {
                    P.f3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (R.q_2) textComposer, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                });
        // The field shows the holder's value, and typing goes through PathSetter kind 0 into the
        // same holder that pathPicker writes.
        P.H1_2.b(path.getValueState(), new PathSetter(path, 0), null, true, false, null, null, null, null,
                lambda.ComposableLambdaKt.b($composer, -1029463120, folderButton), null, null,
                supportingText, message != null, null, null, null, true, 1, 1, null, null, null, $composer, 0, 0, 0, 0);
    }

    /**
     * New Android project: the form is app.wizard.NewProjectForm, its create button
     * app.wizard.ProjectDialogContent (both run createProject through CreateProjectAction /
     * KeyboardActionHandler).
     */
    public static final void ProjectFileDialog(final FileOpener context, final File dir, final kotlin.jvm.functions.Function0 onDismissRequest,
                                               final R.q_2 $composer, int $changed) {
        // This restart group follows the same $changed and skip rules as templateFileDialog. Its
        // restart block uses kind 3.
        $composer.startRestartGroup(-601385402);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(context) : $composer.changedInstance(context))
                    ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(dir) ? 32 : 16;
        }
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(onDismissRequest) ? 256 : 128) : $dirty;
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The form's actions take the dismiss action as a kotlin.jvm.functions.Function0: TemplateEntry passes one (a
            // DialogVisibilitySetter), and DialogContent hands the same object back on restart.
            kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) onDismissRequest;
            // All fields and both flags are remembered in one group, in a fixed order. Adding or
            // moving a rememberField call shifts the slots of every call after it.
            $composer.startReplaceGroup(-601383198);
            EmptyMarker empty = ComposerValues.EMPTY;
            StateHolder projectName$delegate = rememberField("", $composer, empty);
            StateHolder appName$delegate = rememberField("", $composer, empty);
            StateHolder packageName$delegate = rememberField("", $composer, empty);
            // The device's SDK as target, min(16, SDK) as minimum.
            StateHolder targetSdk$delegate = rememberField(String.valueOf(android.os.Build.VERSION.SDK_INT), $composer, empty);
            // For example, on SDK 34 the target is "34" and the minimum is "16". On SDK 14 both
            // are "14".
            StateHolder minSdk$delegate = rememberField(String.valueOf(Math.min(16, android.os.Build.VERSION.SDK_INT)), $composer, empty);
            // The path starts at the folder the menu was opened in. Because the field is
            // remembered, a later change of dir does not reset it.
            StateHolder path$delegate = rememberField(dir.getPath(), $composer, empty);
            // These two flags are remembered positionally right after the six fields: first the
            // access notice, then the folder picker.
            Object state$iv = $composer.rememberedValue();
            if (state$iv == empty) {
                state$iv = StateFactory.stateOf(Boolean.FALSE, EmptyMarker.POLICY);
                $composer.updateRememberedValue(state$iv);
            }
            ComposeNode showFileAccessDialog$delegate = (ComposeNode) state$iv;
            Object state$iv1 = $composer.rememberedValue();
            if (state$iv1 == empty) {
                state$iv1 = StateFactory.stateOf(Boolean.FALSE, EmptyMarker.POLICY);
                $composer.updateRememberedValue(state$iv1);
            }
            ComposeNode showFileDialog$delegate = (ComposeNode) state$iv1;
            $composer.endGroup(false);

            // The dismiss button runs the same action as dismissing the dialog from outside.
            f7.e_2 dismissButton = (buttonComposer, changed) -> {
                P.s0_2.a(dismiss, null, false, null, null, null, null, null, null, ComposableLambdas.buttonTwoLambda,
                        (R.q_2) buttonComposer, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            };
            f7.e_2 title = (titleComposer, changed) -> {
                R.q_2 c = (R.q_2) titleComposer;
                // 2131886772 = R.string.new_android_project
                P.f3_2.b(P7.l_2.O(c, 2131886772), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            };
            // $dirty1 >> 6 & 0xe moves onDismissRequest's bits 7-9 into bits 1-3, the group of the
            // alert dialog's first argument. The create button and the form share the same
            // holders, so the button validates exactly what the form shows.
            AlertDialogs.alertDialog(dismiss,
                    ComposableLambdaFactory.create($composer, -1395424730,
                            new ProjectDialogContent(path$delegate, projectName$delegate, appName$delegate,
                                    packageName$delegate, targetSdk$delegate, minSdk$delegate,
                                    showFileAccessDialog$delegate, context, dismiss)),
                    null,
                    ComposableLambdaFactory.create($composer, -1811207972, dismissButton),
                    null,
                    ComposableLambdaFactory.create($composer, 1890133830, title),
                    ComposableLambdaFactory.create($composer, -1051212285,
                            new NewProjectForm(projectName$delegate, appName$delegate, packageName$delegate,
                                    targetSdk$delegate, minSdk$delegate, path$delegate, context, dismiss,
                                    showFileAccessDialog$delegate, showFileDialog$delegate)),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, $composer, $dirty1 >> 6 & 0xe | 0x1b0c30, 0, 16276);

            // createProject raises this flag when the app may not write to shared storage.
            if ((Boolean) showFileAccessDialog$delegate.getValue()) {
                // This remember sits in its own keyed group because it runs only while the flag is
                // true.
                $composer.startReplaceGroup(-601340214);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    // Kind 2 clears showFileAccessDialog when the notice is dismissed.
                    it$iv = new DialogVisibilitySetter(showFileAccessDialog$delegate, 2);
                    $composer.updateRememberedValue(it$iv);
                }
                kotlin.jvm.functions.Function0 onDismiss$iv = (kotlin.jvm.functions.Function0) it$iv;
                $composer.endGroup(false);
                // The notice shows a string resource and only needs its dismiss action.
                FileManagerDialogs.showConfirmDialog(null, P7.l_2.O($composer, 2131886313), onDismiss$iv, $composer, 384, 1);
            }
            if ((Boolean) showFileDialog$delegate.getValue()) {
                // The form raises showFileDialog. The picker then writes the chosen folder into
                // path$delegate and clears the flag on cancel.
                pathPicker(context, path$delegate, showFileDialog$delegate, -601333177, $composer);
            }
        }

        RecomposeScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new DialogContent(context, dir, onDismissRequest, $changed, 3);
        }
    }

    /**
     * initialValue is used only when the slot is EMPTY, on first composition. After that, the
     * stored holder is returned whatever value is passed.
     */
    private static StateHolder rememberField(String initialValue, R.q_2 $composer, EmptyMarker empty) {
        Object state$iv = $composer.rememberedValue();
        if (state$iv == empty) {
            state$iv = new StateHolder(initialValue);
            $composer.updateRememberedValue(state$iv);
        }
        return (StateHolder) state$iv;
    }

    /**
     * Writes a new Android project into path/projectName: the manifest, strings and styles, the main
     * activity (package from packageName) and its layout; then opens the project with that activity.
     * Returns false, writing nothing, when a field is invalid or the project folder exists (the field
     * shows why), or when the app lacks storage access (showFileAccessDialog is raised then).
     */
    public static final boolean createProject(StateHolder path, StateHolder projectName, FileOpener context,
                                              StateHolder appName, StateHolder packageName, StateHolder targetSdk,
                                              StateHolder minSdk, R.X_2 showFileAccessDialog) {
        // A null context throws here, before any field is read.
        Intrinsics.checkNotNullParameter(context, "context");
        // The folder is derived before validation so that FileMissingPredicate can test it. For
        // example, path "/sdcard/Projects" and name "Demo" give /sdcard/Projects/Demo.
        File projectDir = new File((String) path.valueState.getValue(), (String) projectName.valueState.getValue());
        // 2131886312 = error_field_empty, 2131886341 = error_invalid_number, 2131886322 = error_file_exists
        if (ArchiveSearch.hasErrors(context,
                new FieldCheck(path, 2131886312, new SelectorFunction(7)),
                new FieldCheck(projectName, 2131886312, new SelectorFunction(8)),
                new FieldCheck(appName, 2131886312, new SelectorFunction(9)),
                new FieldCheck(packageName, 2131886312, new SelectorFunction(10)),
                new FieldCheck(targetSdk, 2131886341, new SelectorFunction(11)),
                new FieldCheck(minSdk, 2131886341, new SelectorFunction(13)),
                new FieldCheck(projectName, 2131886322, new FileMissingPredicate(projectDir, 3)))) {
            // On any reported error nothing is written, and the storage check below is not
            // reached.
            return false;
        }
        // Access is checked only after the fields pass. Without it, the notice flag is raised and
        // no file is made.
        if (!AppUtils.hasStoragePermission(context)) {
            showFileAccessDialog.setValue(Boolean.TRUE);
            return false;
        }
        // The trimmed package goes both into the manifest and into the source path, so the two
        // always agree.
        String packageValue = ((String) packageName.valueState.getValue()).trim();
        SharedPreferences preferences = archive.ArchiveSearch.getPreferences(context);
        // The indent unit of the editor settings, as TemplateWriter uses it.
        String tab = p7.q_2.o(preferences.getInt("com.daltalin.lang.java.pref.indent", 4),
                String.valueOf(!preferences.getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
        // tab2 to tab4 are two to four indent units, one per nesting depth of the generated XML
        // and Java.
        String tab2 = tab + tab;
        String tab3 = tab2 + tab;
        String tab4 = tab3 + tab;
        try {
            // The manifest names @string/app_name and @style/AppTheme, which strings.xml and
            // styles.xml define next. ".MainActivity" resolves against packageValue. The SDK
            // values are inserted as typed, after the number check.
            String manifest = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"\n"
                    + tab + "package=\"" + packageValue + "\"\n"
                    + tab + "android:versionCode=\"1\"\n"
                    + tab + "android:versionName=\"1.0\" >\n\n"
                    + tab + "<uses-sdk android:minSdkVersion=\"" + minSdk.valueState.getValue()
                    + "\" android:targetSdkVersion=\"" + targetSdk.valueState.getValue() + "\" />\n\n"
                    + tab + "<application\n"
                    + tab2 + "android:label=\"@string/app_name\"\n"
                    + tab2 + "android:theme=\"@style/AppTheme\" >\n"
                    + tab2 + "<activity android:name=\".MainActivity\"\n"
                    + tab3 + "android:label=\"@string/app_name\"\n"
                    + tab3 + "android:exported=\"true\" >\n"
                    + tab3 + "<intent-filter>\n"
                    + tab4 + "<action android:name=\"android.intent.action.MAIN\" />\n"
                    + tab4 + "<category android:name=\"android.intent.category.LAUNCHER\" />\n"
                    + tab3 + "</intent-filter>\n"
                    + tab2 + "</activity>\n"
                    + tab + "</application>\n"
                    + "</manifest>\n";
            // Every file goes through write, which makes its parent folders, so res/values,
            // res/layout and the package folders need no separate step.
            write(new File(projectDir, "AndroidManifest.xml"), manifest);
            write(new File(projectDir, "res/values/strings.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                    + tab + "<string name=\"app_name\">" + appName.valueState.getValue() + "</string>\n</resources>\n");
            write(new File(projectDir, "res/values/styles.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                    + tab + "<style name=\"AppTheme\" parent=\"@android:style/Theme.Material.Light\" />\n</resources>\n");
            write(new File(projectDir, "res/layout/main.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n\n"
                    + "<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n"
                    + tab + "android:layout_width=\"match_parent\"\n"
                    + tab + "android:layout_height=\"match_parent\"\n"
                    + tab + "android:orientation=\"vertical\">\n\n"
                    + tab + "<TextView\n"
                    + tab2 + "android:layout_width=\"wrap_content\"\n"
                    + tab2 + "android:layout_height=\"wrap_content\"\n"
                    + tab2 + "android:text=\"Hello, World!\" />\n\n"
                    + "</LinearLayout>\n");
            // Dots become folders. For example, "com.example.demo" gives
            // src/com/example/demo/MainActivity.java, whose setContentView(R.layout.main) matches
            // res/layout/main.xml written above.
            File mainActivity = new File(projectDir, "src/" + kotlin.text.StringsKt.replace(packageValue, '.', '/', false) + "/MainActivity.java");
            write(mainActivity, "package " + packageValue + ";\n\n"
                    + "import android.app.Activity;\n"
                    + "import android.os.Bundle;\n\n"
                    + "public class MainActivity extends Activity {\n\n"
                    + tab + "@Override\n"
                    + tab + "protected void onCreate(Bundle savedInstanceState) {\n"
                    + tab2 + "super.onCreate(savedInstanceState);\n"
                    + tab2 + "setContentView(R.layout.main);\n"
                    + tab + "}\n"
                    + "}\n");
            // An empty libs folder is created next to src and res.
            new File(projectDir, "libs").mkdirs();
            // As the new Java project does: the project opens with its main class as default file.
            context.openProject(projectDir, s0.c_2.I(mainActivity));
            // true is returned only after all five files are written and the project is opened.
            return true;
        } catch (Exception e) {
            // Any exception from writing or opening ends here: the trace is printed, a generic
            // error toast is shown, and false is returned.
            e.printStackTrace();
            // 2131886329 = error_generic
            AppUtils.showToastResId(context, 2131886329);
            return false;
        }
    }

    /**
     * The parent folders are made before the text is written. A file with no parent goes straight
     * to the write.
     */
    private static void write(File file, String text) {
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        c7.l_2.x0(file, text);
    }
}
