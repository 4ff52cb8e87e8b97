/*
 * Confirm handler shared by two dialogs; which constructor built it sets the kind. Kind 0 checks a
 * name and a path, then either asks for file access or calls onConfirm with the path as a File,
 * and closes the dialog only if that returns true. Kind 1 turns the pattern text into a Regex that
 * follows the case-sensitive and regex switches, passes it to onConfirm and closes the dialog.
 * Kind 1 reports bad input on the field and in a toast, and when any check fails the dialog stays
 * open.
 */
package app.filemanager;

import app.runtime.ComposeNode;
import app.runtime.MapValue;
import app.runtime.ValueState;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.files.AppUtils;
import app.ui2.FieldCheck;
import app.ui2.StateHolder;
import app.dispatch.SwitchMapper;
import app.archive.ArchiveSearch;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.io.File;
import java.util.HashSet;
import java.util.regex.PatternSyntaxException;

public final class SearchOrPermissionAction implements Function0 {
    /**
     * 1 when built by the pattern constructor, 0 when built by the name and path constructor.
     */
    public final int kind;
    public final Context context;
    /**
     * For kind 1, the case-sensitive switch; for kind 0, the flag that shows the file-access
     * dialog.
     */
    public final ComposeNode dialogState;
    public final StateHolder entry;

    public final Function1 onConfirm;
    public final Function0 onDismissRequest;
    /**
     * Holds the regex switch for kind 1 and the path StateHolder for kind 0, and is cast back on
     * use.
     */
    public final Object state;

    public SearchOrPermissionAction(StateHolder pattern, Context context, Function1 function1, Function0 function0, ComposeNode caseSensitive, ComposeNode regex) {
        this.kind = 1;
        this.entry = pattern;
        this.context = context;
        this.onConfirm = function1;
        this.onDismissRequest = function0;
        this.dialogState = caseSensitive;
        this.state = regex;
    }

    public SearchOrPermissionAction(StateHolder name, StateHolder path, ComposeNode showDialog, Context context, Function0 function0, Function1 function1) {
        this.kind = 0;
        this.onDismissRequest = function0;
        this.context = context;
        this.entry = name;
        this.state = path;
        this.onConfirm = function1;
        this.dialogState = showDialog;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object state = this.state;
        ComposeNode dialogState = this.dialogState;
        Function0 onDismissRequest = this.onDismissRequest;
        Function1 onConfirm = this.onConfirm;
        Context context = this.context;
        StateHolder entry = this.entry;

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(entry, "$name");
                StateHolder path = (StateHolder) state;
                Intrinsics.checkNotNullParameter(path, "$path");
                Intrinsics.checkNotNullParameter(onConfirm, "$onCreate");
                Intrinsics.checkNotNullParameter(dialogState, "$showFileAccessDialog$delegate");
                boolean created = false;
                // Both fields are checked with the same message resource. If hasErrors returns
                // true, the method stops here and nothing is created.
                if (!ArchiveSearch.hasErrors(context,
                        new FieldCheck(entry, 2131886312, new SwitchMapper(12)),
                        new FieldCheck(path, 2131886312, new SwitchMapper(13)))) {
                    // Without storage permission, the access dialog is shown instead and created
                    // stays false, so this dialog stays open.
                    if (!AppUtils.hasStoragePermission(context)) {
                        dialogState.setValue(true);
                    } else {
                        // onConfirm reports success as a Boolean, and only true dismisses the
                        // dialog.
                        created = ((Boolean) onConfirm.invoke(new File((String) path.valueState.getValue()))).booleanValue();
                    }
                }
                if (created) {
                    onDismissRequest.invoke();
                }
                return unit;

            default:
                Intrinsics.checkNotNullParameter(entry, "$pattern");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(onConfirm, "$onSearch");
                Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                Intrinsics.checkNotNullParameter(dialogState, "$caseSensitive$delegate");
                MapValue regex = (ComposeNode) state;
                Intrinsics.checkNotNullParameter(regex, "$regex$delegate");
                ValueState pattern = entry.valueState;
                // An empty pattern shows an error on the field and in a toast, and the dialog
                // stays open.
                if (((CharSequence) pattern.getValue()).length() == 0) {
                    entry.setMessage(context.getString(2131886310));
                    AppUtils.showToastResId(context, 2131886310);
                } else {
                    HashSet hashSet = new HashSet();
                    // Case-sensitive off adds IGNORE_CASE. Regex off adds LITERAL, so the text
                    // matches as typed; for example, "a.b" then matches only the three characters
                    // a, dot and b.
                    if (!((Boolean) dialogState.getValue()).booleanValue()) {
                        hashSet.add(RegexOption.IGNORE_CASE);
                    }
                    if (!((Boolean) regex.getValue()).booleanValue()) {
                        hashSet.add(RegexOption.LITERAL);
                    }
                    Regex compiled;
                    // LITERAL text cannot fail to compile, so PatternSyntaxException arises only
                    // in regex mode. It shows an error and returns without closing the dialog.
                    try {
                        compiled = new Regex((String) pattern.getValue(), hashSet);
                    } catch (PatternSyntaxException unused) {
                        entry.setMessage(context.getString(2131886333));
                        AppUtils.showToastResId(context, 2131886333);
                        return unit;
                    }
                    // onConfirm runs before dismissal, so the search gets the pattern while the
                    // dialog is still open.
                    onConfirm.invoke(compiled);
                    onDismissRequest.invoke();
                }
                return unit;
        }
    }
}
