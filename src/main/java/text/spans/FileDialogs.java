/*
 * Composes a host that keeps three Boolean flags and, while a flag is true, shows one of three
 * form dialogs for a given context and directory; it also writes a starter Java class to disk and
 * holds a few small helpers. Each dialog keeps its form text (name, path, package) and its flags
 * in remembered slots. It hands these to lambda objects that build the alert body, icon and
 * buttons, then composes an error prompt or a directory picker when the matching flag is true.
 * Every composable first folds its parameters into a $dirty bitmask and skips its body when all of
 * them are reported unchanged and the composer allows skipping. Each one ends by giving its
 * restart scope a block that holds its own arguments.
 */
package text.spans;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.ViewGroup;

import app.settings.ui.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;
import com.daltalin.filemanager.ConfigurationKt;
import com.google.android.gms.internal.play_billing.B_2;

import compose.RememberHelpers;

import app.filemanager.FileConfiguration;
import app.filemanager.ContentScreen;

import app.ui.newfile.CreateFileDialogContent;
import app.ui.newfile.CreateJavaFileDialog;
import app.ui.newfile.DialogButtonLambdas;
import app.ui.newfile.FileDialogButtons;

import app.wizard.DialogContent;
import app.wizard.DialogVisibilitySetter;
import app.wizard.TemplateWriter2;

import fileio.FileText;

import kotlin.jvm.functions.Function0;

import geometry.ConstantsHolder;

import holders.RememberedHolder;

import app.persistent.ComposableLambdaFactory;

import material.AlertDialogs;

import app.touch.TouchHandler;

import app.editor.util2.ButtonKt;

import app.filemanager2.FileManagerDialogs;

import archive.ArchiveSearch;

import app.support.CoroutineUtils;

import runtime.ComposeNode;
import runtime.ComposeTracker;
import runtime.ComposerValues;
import runtime.EmptyMarker;
import runtime.RestartScope;
import runtime.StateFactory;
import runtime.StateValue;

import app.ui2.NodeTree;
import app.ui2.PathSetter;
import app.ui2.ScreenContent2;
import app.ui2.StateHolder;

import kotlin.text.StringsKt;
import regex.StringExtensions;

import app.ui.IconContentLambda;

import java.io.File;

public abstract class FileDialogs {

    // Cleared once the layout suppression call turns out to be missing on older platforms
    public static boolean useReflection = true;

    /**
     * Builds the alert from CreateJavaFileDialog and ContentScreen; the path field starts at dir's
     * path and the package is derived from the path. $changed gives each parameter a three-bit
     * slot: bits 1-3 for context, 4-6 for dir and 7-9 for dismiss. A non-zero low pair in a slot
     * means the caller has already settled that parameter, so it is not compared again here.
     */
    public static final void newFileDialog(
            final FileOpener context,
            final File dir,
            final Function0 dismiss,
            final ComposeTracker $composer, int $changed) {
        $composer.startRestartGroup(251169825);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 3 of $changed chooses between changed(context) and changedInstance(context). The
            // result records 4 when context differs from the last composition and 2 when it is the
            // same.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(context) : $composer.changedInstance(context))
                    ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Same scheme in dir's slot: 32 means different and 16 means same.
            $dirty |= $composer.changedInstance(dir) ? 32 : 16;
        }
        // dismiss uses the third slot: 256 means different and 128 means same.
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(dismiss) ? 256 : 128) : $dirty;
        // 0x93 tests bit 0 and the low "same" bit of each slot, and 146 is 2|16|128. The body is
        // skipped only when all three parameters are the same, bit 0 is clear and the composer
        // allows skipping. Example: context same (2), dir changed (32) and dismiss same (128) give
        // 162; 162 & 0x93 is 130, not 146, so the body runs.
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-524152635);
            // rememberedValue returns ComposerValues.EMPTY only while a slot is unfilled; only
            // then is a fresh holder built and stored. Because of this, the name and path text
            // survive recomposition, and the slots are read in the same fixed order every time.
            Object state$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (state$iv == empty) {
                state$iv = new StateHolder("");
                $composer.updateRememberedValue(state$iv);
            }
            StateHolder name$delegate = (StateHolder) state$iv;
            Object state$iv1 = RememberHelpers.nextRememberedValue(-524151413, $composer, false);
            if (state$iv1 == empty) {
                // The path is seeded from dir only when the slot is first filled. A different dir
                // passed later does not reset it.
                String initialValue = dir.getPath();
                state$iv1 = new StateHolder(initialValue);
                $composer.updateRememberedValue(state$iv1);
            }
            StateHolder path$delegate = (StateHolder) state$iv1;
            $composer.endGroup(false);
            String value = (String) path$delegate.valueState.getValue();
            $composer.startReplaceGroup(-524149747);
            // The package holder is keyed on the current path text. When the path differs from the
            // value recorded at the last composition, a new holder is built from packageFromPath
            // and replaces whatever package text it held before. If the path stays the same, the
            // old holder is reused.
            boolean invalid$iv = $composer.changed(value);
            Object state$iv2 = $composer.rememberedValue();
            StateValue pathState = path$delegate.valueState;
            if (invalid$iv || state$iv2 == empty) {
                Object currentPath = pathState.getValue();
                Intrinsics.checkNotNullExpressionValue(currentPath, "<get-value>(...)");
                String packageName = ButtonKt.packageFromPath(new File((String) currentPath));
                state$iv2 = new StateHolder(packageName);
                $composer.updateRememberedValue(state$iv2);
            }
            StateHolder packageName$delegate = (StateHolder) state$iv2;
            Object state$iv3 = RememberHelpers.nextRememberedValue(-524147247, $composer, false);
            // All three flags share one policy object and start false, so neither the error prompt
            // nor the picker shows when the dialog first appears.
            EmptyMarker policy = EmptyMarker.POLICY;
            if (state$iv3 == empty) {
                state$iv3 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv3);
            }
            // The option flag goes to both the body lambda and the ContentScreen lambda, so both
            // work on the same state object.
            ComposeNode option$delegate = (ComposeNode) state$iv3;
            Object state$iv4 = RememberHelpers.nextRememberedValue(-524145071, $composer, false);
            if (state$iv4 == empty) {
                state$iv4 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv4);
            }
            ComposeNode showFileNameErrorDialog$delegate = (ComposeNode) state$iv4;
            Object state$iv5 = RememberHelpers.nextRememberedValue(-524143119, $composer, false);
            if (state$iv5 == empty) {
                state$iv5 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv5);
            }
            ComposeNode showFilePicker$delegate = (ComposeNode) state$iv5;
            $composer.endGroup(false);

            // dismiss is passed as the alert's first argument and also into the body and icon
            // lambdas. The int after $composer forwards dismiss's slot (bits 7-9 shifted down by 6
            // into bits 1-3, masked by 0xe) merged with the fixed bits in 0x1b0c30.
            AlertDialogs.alertDialog(dismiss,
                    ComposableLambdaFactory.create($composer, 1248466649,
                            new CreateJavaFileDialog(path$delegate,
                                    name$delegate,
                                    packageName$delegate,
                                    showFileNameErrorDialog$delegate,
                                    option$delegate,
                                    context,
                                    dismiss)),
                    null,
                    ComposableLambdaFactory.create($composer, -1044614377,
                            new IconContentLambda(dismiss, 22)),
                    null,
                    DialogButtonLambdas.javaFileTitle,
                    ComposableLambdaFactory.create($composer, -189268620,
                            new ContentScreen(name$delegate, packageName$delegate, path$delegate,
                                    showFilePicker$delegate, option$delegate, 4)),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f, null, $composer, $dirty1 >> 6 & 0xe | 0x1b0c30, 0, 16276);

            // The error prompt and its remembered dismiss callback sit in their own replace group.
            // That callback is built once and never rebuilt, since it captures only the remembered
            // flag object.
            $composer.startReplaceGroup(-524066634);
            if ((Boolean) showFileNameErrorDialog$delegate.getValue()) {
                String string = CoroutineUtils.stringResource($composer, 2131886313);
                $composer.startReplaceGroup(-524060977);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    it$iv = new DialogVisibilitySetter(showFileNameErrorDialog$delegate, 11);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onDismiss$iv = (Function0) it$iv;
                $composer.endGroup(false);
                FileManagerDialogs.showConfirmDialog(null, string, onDismiss$iv, $composer, 384, 1);
            }
            $composer.endGroup(false);
            // The picker opens at the typed path when its length is above zero and otherwise at
            // context.getCurrentDirectory(). Example: an empty path opens the current directory,
            // while "src" opens new File("src").
            if ((Boolean) showFilePicker$delegate.getValue()) {
                Object currentPath = pathState.getValue();
                Intrinsics.checkNotNullExpressionValue(currentPath, "<get-value>(...)");
                File initialPath;
                if (((CharSequence) currentPath).length() > 0) {
                    String pathValue = (String) pathState.getValue();
                    initialPath = new File(pathValue);
                } else {
                    initialPath = context.getCurrentDirectory();
                }
                FileConfiguration config = ConfigurationKt.buildViewState($composer);
                $composer.startReplaceGroup(-524052857);
                // The selection callback is rebuilt whenever the path holder instance changes, so
                // it always refers to the holder now in use. The cancel callback is built once
                // because its flag object is remembered.
                boolean changed$iv = $composer.changedInstance(path$delegate);
                Object state$iv6 = $composer.rememberedValue();
                if (changed$iv || state$iv6 == empty) {
                    state$iv6 = new PathSetter(path$delegate, 3);
                    $composer.updateRememberedValue(state$iv6);
                }
                f7.c_2 onFileSelected$iv = (f7.c_2) state$iv6;
                Object state$iv7 = RememberHelpers.nextRememberedValue(-524051031, $composer, false);
                if (state$iv7 == empty) {
                    state$iv7 = new DialogVisibilitySetter(showFilePicker$delegate, 12);
                    $composer.updateRememberedValue(state$iv7);
                }
                Function0 onCancel$iv = (Function0) state$iv7;
                $composer.endGroup(false);
                FileManagerDialogs.showPathPicker(null, initialPath, config, onFileSelected$iv,
                        onCancel$iv, $composer, 25088);
            }
        }

        // When a restart scope is returned, its block receives a DialogContent with the same
        // arguments, the original $changed and selector 5. The other two dialogs use 6 and 4.
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new DialogContent(context, dir, dismiss, $changed, 5);
        }
    }

    /**
     * Same flow as newFileDialog but with only two flags and no option flag. The body is
     * CreateFileDialogContent in mode 0, the buttons are FileDialogButtons in mode 0, and
     * interfaceTitle supplies the title.
     */
    public static final void newFolderDialog(
            final FileOpener context,
            final File dir, final Function0 dismiss,
            final ComposeTracker $composer,
            int $changed) {
        $composer.startRestartGroup(-1717679040);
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
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(dismiss) ? 256 : 128) : $dirty;
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-101705786);
            Object state$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (state$iv == empty) {
                state$iv = new StateHolder("");
                $composer.updateRememberedValue(state$iv);
            }
            StateHolder name$delegate = (StateHolder) state$iv;
            Object state$iv1 = RememberHelpers.nextRememberedValue(-101704564, $composer, false);
            if (state$iv1 == empty) {
                String initialValue = dir.getPath();
                state$iv1 = new StateHolder(initialValue);
                $composer.updateRememberedValue(state$iv1);
            }
            StateHolder path$delegate = (StateHolder) state$iv1;
            $composer.endGroup(false);
            String value = (String) path$delegate.valueState.getValue();
            $composer.startReplaceGroup(-101702898);
            // As in newFileDialog, a change in the path text discards the package holder and
            // derives a new one from the path.
            boolean invalid$iv = $composer.changed(value);
            Object state$iv2 = $composer.rememberedValue();
            StateValue pathState = path$delegate.valueState;
            if (invalid$iv || state$iv2 == empty) {
                Object currentPath = pathState.getValue();
                Intrinsics.checkNotNullExpressionValue(currentPath, "<get-value>(...)");
                String packageName = ButtonKt.packageFromPath(new File((String) currentPath));
                state$iv2 = new StateHolder(packageName);
                $composer.updateRememberedValue(state$iv2);
            }
            StateHolder packageName$delegate = (StateHolder) state$iv2;
            Object state$iv3 = RememberHelpers.nextRememberedValue(-101699854, $composer, false);
            EmptyMarker policy = EmptyMarker.POLICY;
            if (state$iv3 == empty) {
                state$iv3 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv3);
            }
            ComposeNode showFileNameErrorDialog$delegate = (ComposeNode) state$iv3;
            Object state$iv4 = RememberHelpers.nextRememberedValue(-101697902, $composer, false);
            if (state$iv4 == empty) {
                state$iv4 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv4);
            }
            ComposeNode showFilePicker$delegate = (ComposeNode) state$iv4;
            $composer.endGroup(false);

            // The flag for the error prompt goes only into the body lambda, and the picker flag
            // goes only into the buttons lambda.
            AlertDialogs.alertDialog(dismiss,
                    ComposableLambdaFactory.create($composer, 1465629432,
                            new CreateFileDialogContent(0, path$delegate, name$delegate,
                                    packageName$delegate, showFileNameErrorDialog$delegate, context,
                                    dismiss)),
                    null,
                    ComposableLambdaFactory.create($composer, -376846282,
                            new IconContentLambda(dismiss, 23)),
                    null,
                    DialogButtonLambdas.interfaceTitle,
                    ComposableLambdaFactory.create($composer, -993076205,
                            new FileDialogButtons(name$delegate, packageName$delegate, path$delegate,
                                    showFilePicker$delegate, 0)),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, $composer, $dirty1 >> 6 & 0xe | 0x1b0c30, 0, 16276);

            $composer.startReplaceGroup(-101632169);
            if ((Boolean) showFileNameErrorDialog$delegate.getValue()) {
                String s = CoroutineUtils.stringResource($composer, 2131886313);
                $composer.startReplaceGroup(-101626512);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    it$iv = new DialogVisibilitySetter(showFileNameErrorDialog$delegate, 15);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onDismiss$iv = (Function0) it$iv;
                $composer.endGroup(false);
                FileManagerDialogs.showConfirmDialog(null, s, onDismiss$iv, $composer, 384, 1);
            }

            $composer.endGroup(false);
            if ((Boolean) showFilePicker$delegate.getValue()) {
                Object currentPath = pathState.getValue();
                Intrinsics.checkNotNullExpressionValue(currentPath, "<get-value>(...)");
                File file;
                // Unlike the other two dialogs, this one tests isBlank, so a path of only spaces
                // also falls back to the current directory. Example: "  " opens the current
                // directory here, but new File("  ") in newFileDialog.
                if (!StringsKt.isBlank((CharSequence) currentPath)) {
                    String pathValue = (String) pathState.getValue();
                    file = new File(pathValue);
                } else {
                    file = context.getCurrentDirectory();
                }
                FileConfiguration config = ConfigurationKt.buildViewState($composer);
                $composer.startReplaceGroup(-101618392);
                boolean changed$iv = $composer.changedInstance(path$delegate);
                Object state$iv5 = $composer.rememberedValue();
                if (changed$iv || state$iv5 == empty) {
                    state$iv5 = new PathSetter(path$delegate, 4);
                    $composer.updateRememberedValue(state$iv5);
                }
                f7.c_2 onFileSelected$iv = (f7.c_2) state$iv5;
                Object state$iv6 = RememberHelpers.nextRememberedValue(-101616566, $composer, false);
                if (state$iv6 == empty) {
                    state$iv6 = new DialogVisibilitySetter(showFilePicker$delegate, 16);
                    $composer.updateRememberedValue(state$iv6);
                }
                Function0 onCancel$iv = (Function0) state$iv6;
                $composer.endGroup(false);
                FileManagerDialogs.showPathPicker(null, file, config,
                        onFileSelected$iv,
                        onCancel$iv, $composer, 25088);
            }
        }

        // Restart selector 6 re-enters this dialog with the original arguments.
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new DialogContent(
                    context, dir, dismiss, $changed, 6);
        }
    }

    /**
     * Same structure again, with f seeding the path field. The package text starts empty and is a
     * plain remembered holder that is not keyed on the path, so editing the path leaves it
     * unchanged. The body is CreateFileDialogContent in mode 1, and projectTitle supplies the
     * title.
     */
    public static final void renameDialog(final FileOpener context, final File
            f, final Function0 dismiss,
            final ComposeTracker $composer,
                                          int $changed) {
        $composer.startRestartGroup(-693614752);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(context) : $composer.changedInstance(context))
                    ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(f) ? 32 : 16;
        }
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(dismiss) ? 256 : 128) : $dirty;
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-1513113178);
            Object state$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (state$iv == empty) {
                state$iv = new StateHolder("");
                $composer.updateRememberedValue(state$iv);
            }
            StateHolder name$delegate = (StateHolder) state$iv;
            // Slot order here is name, package, path. Each slot is read in this order on every
            // composition.
            Object state$iv1 = RememberHelpers.nextRememberedValue(-1513111802, $composer, false);
            if (state$iv1 == empty) {
                state$iv1 = new StateHolder("");
                $composer.updateRememberedValue(state$iv1);
            }
            StateHolder packageName$delegate = (StateHolder) state$iv1;
            Object state$iv2 = RememberHelpers.nextRememberedValue(-1513110580, $composer, false);
            if (state$iv2 == empty) {
                state$iv2 = new StateHolder(f.getPath());
                $composer.updateRememberedValue(state$iv2);
            }
            StateHolder path$delegate = (StateHolder) state$iv2;
            Object state$iv3 = RememberHelpers.nextRememberedValue(-1513108590, $composer, false);
            EmptyMarker policy = EmptyMarker.POLICY;
            if (state$iv3 == empty) {
                state$iv3 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv3);
            }
            ComposeNode showFileNameErrorDialog$delegate = (ComposeNode) state$iv3;
            Object state$iv4 = RememberHelpers.nextRememberedValue(-1513106638, $composer, false);
            if (state$iv4 == empty) {
                state$iv4 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv4);
            }
            ComposeNode showFilePicker$delegate = (ComposeNode) state$iv4;
            $composer.endGroup(false);

            AlertDialogs.alertDialog(dismiss,
                    ComposableLambdaFactory.create($composer, -69073896,
                            new CreateFileDialogContent(1, path$delegate,
                                    name$delegate, packageName$delegate, showFileNameErrorDialog$delegate, context,
                                    dismiss)),
                    null,
                    ComposableLambdaFactory.create($composer, -401717034,
                            new IconContentLambda(dismiss, 24)),
                    null,
                    DialogButtonLambdas.projectTitle,
                    ComposableLambdaFactory.create($composer, 1246801907,
                            new FileDialogButtons(name$delegate, packageName$delegate,
                                    path$delegate, showFilePicker$delegate, 1)),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, $composer, $dirty1 >> 6 & 0xe | 0x1b0c30, 0, 16276);

            $composer.startReplaceGroup(-1513050537);
            if ((Boolean) showFileNameErrorDialog$delegate.getValue()) {
                String s = CoroutineUtils.stringResource($composer, 2131886313);
                $composer.startReplaceGroup(-1513044880);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    it$iv = new DialogVisibilitySetter(showFileNameErrorDialog$delegate, 17);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onDismiss$iv = (Function0) it$iv;
                $composer.endGroup(false);
                FileManagerDialogs.showConfirmDialog(null, s, onDismiss$iv, $composer,
                        384, 1);
            }
            $composer.endGroup(false);
            if ((Boolean) showFilePicker$delegate.getValue()) {
                Object currentPath = path$delegate.valueState.getValue();
                Intrinsics.checkNotNullExpressionValue(currentPath, "<get-value>(...)");
                // Same length test as newFileDialog: an empty path opens the picker at the current
                // directory.
                File f2 = ((CharSequence) currentPath).length() > 0
                        ? new File((String) path$delegate.valueState.getValue())
                        : context.getCurrentDirectory();
                FileConfiguration config = ConfigurationKt.buildViewState($composer);
                $composer.startReplaceGroup(-1513036760);
                boolean changed$iv = $composer.changedInstance(path$delegate);
                Object state$iv5 = $composer.rememberedValue();
                if (changed$iv || state$iv5 == empty) {
                    state$iv5 = new PathSetter(path$delegate, 5);
                    $composer.updateRememberedValue(state$iv5);
                }
                f7.c_2 onFileSelected$iv = (f7.c_2) state$iv5;
                Object state$iv6 = RememberHelpers.nextRememberedValue(-1513034934, $composer, false);
                if (state$iv6 == empty) {
                    state$iv6 = new DialogVisibilitySetter(showFilePicker$delegate, 10);
                    $composer.updateRememberedValue(state$iv6);
                }
                Function0 onCancel$iv = (Function0) state$iv6;
                $composer.endGroup(false);
                FileManagerDialogs.showPathPicker(null, f2, config, onFileSelected$iv, onCancel$iv, $composer,
                        25088);
            }
        }

        RestartScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart selector 4 re-enters this dialog.
            scopeUpdateScope.block = new DialogContent(context, f, dismiss, $changed, 4);
        }
    }

    /**
     * Keeps three flags, passes the receiver, a resource id and a ScreenContent2 lambda holding
     * all three flags to B_2.q, then composes each dialog whose flag is true, all with the same
     * context and dir. Slots: receiver in bits 1-3, context in 4-6 (bit 6 chooses instance
     * comparison), dir in 7-9.
     */
    public static final void FileDialogHost(final NodeTree $this$FileDialogHost,
                                            final FileOpener context, final File
            dir, final ComposeTracker $composer, int $changed) {
        // A null argument throws here, before any group is started.
        Intrinsics.checkNotNullParameter($this$FileDialogHost, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dir, "dir");
        $composer.startRestartGroup(-964768122);
        int $dirty;
        if (($changed & 6) == 0) {
            // The receiver is always compared by instance.
            $dirty = ($composer.changedInstance($this$FileDialogHost) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(context) : $composer.changedInstance(context))
                    ? 32 : 16;
        }
        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(dir) ? 256 : 128) : $dirty;
        if (($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-974770326);
            Object state$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            EmptyMarker policy = EmptyMarker.POLICY;
            if (state$iv == empty) {
                state$iv = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv);
            }
            // All three flags start false, so no dialog shows on first composition.
            ComposeNode showRenameDialog$delegate = (ComposeNode) state$iv;
            Object state$iv1 = RememberHelpers.nextRememberedValue(-974768118, $composer, false);
            if (state$iv1 == empty) {
                state$iv1 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv1);
            }
            ComposeNode showNewFileDialog$delegate = (ComposeNode) state$iv1;
            Object state$iv2 = RememberHelpers.nextRememberedValue(-974765782, $composer, false);
            if (state$iv2 == empty) {
                state$iv2 = StateFactory.stateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(state$iv2);
            }
            ComposeNode showNewFolderDialog$delegate = (ComposeNode) state$iv2;
            $composer.endGroup(false);

            B_2.q(
                    $this$FileDialogHost,
                    2131886169,
                    null,
                    0,
                    ComposableLambdaFactory.create($composer, -133406043,
                            new ScreenContent2(
                                    showRenameDialog$delegate,
                                    showNewFileDialog$delegate,
                                    showNewFolderDialog$delegate, 7)),
                    $composer,
                    $dirty1 & 0xe | 0x6000, 6);

            $composer.startReplaceGroup(-974752431);
            if ((Boolean) showRenameDialog$delegate.getValue()) {
                $composer.startReplaceGroup(-974750112);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    it$iv = new DialogVisibilitySetter(showRenameDialog$delegate, 9);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 dismiss$iv = (Function0) it$iv;
                $composer.endGroup(false);
                CacheLoader companion = FileOpener.Companion;
                // Shifting right by 3 moves context's slot into the dialog's first slot and dir's
                // into its second. 0x188 adds bit 3 (context's instance-compare flag) and bits 7
                // and 8, so the dialog treats dismiss as settled and unchanged. Example: $dirty1
                // 0x92 (everything same) shifts to 0x12, and 0x12 | 0x188 gives 0x19a; in the
                // dialog, 0x19a & 0x93 is 146, so it can skip.
                int $changed$iv = $dirty1 >> 3;
                renameDialog(context, dir, dismiss$iv, $composer, $changed$iv & 0x70 | (0x188 | $changed$iv & 0xe));
            }
            $composer.endGroup(false);

            $composer.startReplaceGroup(-974747861);
            if ((Boolean) showNewFileDialog$delegate.getValue()) {
                $composer.startReplaceGroup(-974745666);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    it$iv = new DialogVisibilitySetter(showNewFileDialog$delegate, 13);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 dismiss$iv = (Function0) it$iv;
                $composer.endGroup(false);
                CacheLoader companion = FileOpener.Companion;
                int $changed$iv = $dirty1 >> 3;
                // Same forwarding as for renameDialog, so a recomposition with unchanged context
                // and dir lets the dialog skip.
                newFileDialog(context, dir, dismiss$iv, $composer, $changed$iv & 0x70 | (0x188 | $changed$iv & 0xe));
            }
            $composer.endGroup(false);

            if ((Boolean) showNewFolderDialog$delegate.getValue()) {
                $composer.startReplaceGroup(-974741022);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == empty) {
                    it$iv = new DialogVisibilitySetter(showNewFolderDialog$delegate, 14);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 dismiss$iv = (Function0) it$iv;
                $composer.endGroup(false);
                CacheLoader companion = FileOpener.Companion;
                int $changed$iv = $dirty1 >> 3;
                // Same bits as the two calls above, only written in a different order.
                newFolderDialog(context, dir, dismiss$iv, $composer,
                        0x188 | 0xe & $changed$iv | $changed$iv & 0x70);
            }
        }

        // The restart block receives the receiver, context, dir, the original $changed and
        // selector 1.
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new TemplateWriter2(
                    $this$FileDialogHost,
                    context,
                    dir,
                    $changed, 1);
        }
    }

    /**
     * Writes a minimal public class to file and returns true only when the write and, if
     * requested, the open both complete. Any Exception along the way is printed and yields false.
     * Indent width defaults to 4 and the indent character to a space when the preferences hold no
     * values.
     */
    public static final boolean createJavaFile(final FileOpener context, final File file,
                                               final String packageName, final String fileName,
                                               final boolean addMain, final boolean openAfterCreation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(fileName, "name");
        int indent = ArchiveSearch.preferences(context).getInt("com.daltalin.lang.java.pref.indent", 4);
        SharedPreferences preferences = ArchiveSearch.preferences(context);
        boolean result = false;
        // The use-tabs test is negated: false, the default, picks a space and true picks a tab.
        // That one-character string is passed with the indent count to StringExtensions.repeat to
        // form one indent unit.
        String tabs = StringExtensions.repeat(indent,
                String.valueOf(!preferences.getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false)
                        ? ' ' : '\t'));
        StringBuilder encodedContentChannel = new StringBuilder();
        // A blank package name, including one made only of whitespace, writes no package line.
        if (!StringsKt.isBlank(packageName)) {
            encodedContentChannel.append("package " + packageName + ";\n");
        }
        encodedContentChannel.append("\n");
        // fileName is inserted as the class name exactly as given. Example: package "a.b", name
        // "Main" and no main method give a package line, a blank line, "public class Main {", a
        // line holding one indent unit and "}".
        encodedContentChannel.append("public class " + fileName + " {\n");
        encodedContentChannel.append(StringsKt.repeat(tabs, 1) + "\n");
        if (addMain) {
            // The nested calls run innermost first: the main header at level 1, the println at
            // level 2 and the closing brace at level 1. A line with one indent unit follows, and
            // the whole block is appended to the class body.
            encodedContentChannel.append(ToStringHelper.appendIndented(tabs, 1,
                    ToStringHelper.appendIndented(tabs, 2,
                            ToStringHelper.appendIndented(tabs, 1, new StringBuilder(),
                                    "public static void main(String[] args) {\n", encodedContentChannel),
                            "System.out.println(\"Hello, World!\");\n", encodedContentChannel),
                    "}\n", encodedContentChannel).append(StringsKt.repeat(tabs, 1))
                    .append('\n').toString());
        }

        // No newline follows the final closing brace.
        String classString = encodedContentChannel.append("}").toString();
        Intrinsics.checkNotNullExpressionValue(classString, "toString(...)");
        try {
            // getParentFile is null for a bare file name, and in that case no directories are
            // made. The result of mkdirs is not checked, so a failure there shows up only in the
            // write.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // openFile runs only after the write, and result is set last. If openFile throws, the
            // method returns false even though the file was written.
            FileText.write(file, classString);
            if (openAfterCreation) {
                context.openFile(file);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Puts value in the high 32 bits and leaves the low 32 bits zero. Example: 1 gives 4294967296
     * and -1 gives 0xFFFFFFFF00000000.
     */
    public static final long toLongKey(int value) {
        int constant = ConstantsHolder.VALUE;
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Each call makes a new holder; nothing is cached.
     */
    public static final RememberedHolder newOnDismissHolder(final Function0 cancel) {
        return new RememberedHolder(cancel);
    }

    /**
     * Suppresses or resumes layout of the group. Below API 29 the call is tried until it is
     * found to be missing.
     */
    public static void setSuppressLayout(ViewGroup sceneRoot, boolean suppress) {
        // From API 29 on, the call is made without a guard.
        if (Build.VERSION.SDK_INT >= 29) {
            TouchHandler.suppressLayout(sceneRoot, suppress);
        } else if (useReflection) {
            // On older versions a missing method surfaces as NoSuchMethodError. Clearing the
            // static flag makes every later call in the process return without trying again.
            try {
                TouchHandler.suppressLayout(sceneRoot, suppress);
            } catch (NoSuchMethodError e) {
                useReflection = false;
            }
        }
    }
}
