/*
 * Asks the user how to resolve one name clash during a file operation and reports the answer as an
 * integer action code. A caller sets the conflicting node, the destination and a listener, then
 * opens the dialog. open chooses the positive button from whether the node and the destination are
 * directories. Each button closes the dialog and passes its action to the listener, with
 * applyAllFlag OR-ed in when the apply-to-all box is checked.
 */
package com.daltalin.filemanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltalin.app.core.AppContext;
import com.daltalin.app.ui.Dialog;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileConflictDialog extends Dialog {

    public static final long serialVersionUID = 0L;

    /**
     * Action sent by the positive button. It is written only in open, so it is 0 before the first
     * open and otherwise keeps the value chosen by the previous open.
     */
    public int positiveButtonAction;
    public final CheckBox allOption;
    public OnUserPromptFinishedListener listener;
    public final TextView nameView;
    public PathNode node;
    public File dest;

    public static final Companion Companion;
    // Added to the chosen action when it should apply to all remaining conflicts.
    public static int applyAllFlag;

    public FileConflictDialog(AppContext appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.setTitle("Conflict");
        // The dialog is made non-cancelable so the outcome comes from a button. The positive
        // button's text is left for open to choose.
        this.setCancelable(false);
        this.setContent(R.layout.fileconflictdialog);
        View view = this.findViewById(R.id.file_name);
        this.nameView = (TextView) view;
        view = this.findViewById(R.id.option_all);
        this.allOption = (CheckBox) view;
        this.setNegativeButtonText("Skip");
        this.setNeutralButtonText("Rename");
    }

    public final void setDest(File dest) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.dest = dest;
    }

    /**
     * Also shows the node's name. This must be called before open, which throws when no node is
     * set.
     */
    public final void setNode(PathNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        this.node = node;
        this.nameView.setText(node.getName());
    }

    public final void setOnUserPromptFinishedListener(OnUserPromptFinishedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onNegativeButtonClicked() {
        // A listener must be set first, or this throws. With the box checked, the result is the
        // skip code OR 8; a skip code of 1 would give 9.
        this.close();
        if (!this.allOption.isChecked()) {
            this.listener.onPromptResult(FileManager.Companion.getSkipAction());
        } else {
            this.listener.onPromptResult(Companion.getApplyAllFlag() | FileManager.Companion.getSkipAction());

        }
    }

    @Override
    public void onNeutralButtonClicked() {
        // Same pattern as skip, using the rename code from the file manager.
        this.close();
        if (!this.allOption.isChecked()) {
            this.listener.onPromptResult(FileManager.Companion.getRenameAction());
        } else {
            this.listener.onPromptResult(Companion.getApplyAllFlag() | FileManager.Companion.getRenameAction());

        }
    }

    @Override
    public void onPositiveButtonClicked() {
        this.close();
        if (!this.allOption.isChecked()) {
            this.listener.onPromptResult(this.positiveButtonAction);
        } else {
            // The positive code is whichever one open chose, overwrite or merge.
            this.listener.onPromptResult(this.positiveButtonAction | Companion.getApplyAllFlag());
        }
    }

    /**
     * Skip and rename map to the negative and neutral buttons named in the constructor.
     */
    public final void enableSkip() {
        this.enableButton(Dialog.Companion.getNegativeButton());
    }

    public final void disableSkip() {
        this.disableButton(Dialog.Companion.getNegativeButton());
    }

    public final void enableRename() {
        this.enableButton(Dialog.Companion.getNeutralButton());
    }

    public final void disableRename() {
        this.disableButton(Dialog.Companion.getNeutralButton());
    }

    @Override
    public void open() {
        if (this.node == null) {
            Intrinsics.throwNpe();
        }

        // A file source always offers Overwrite. A directory source offers Merge only when the
        // destination is also a directory; otherwise the positive text and action keep their
        // earlier values.
        if (!(Boolean) this.node.isDirectory()) {
            this.setPositiveButtonText("Overwrite");
            this.positiveButtonAction = FileManager.Companion.getOverwriteAction();
        } else {
            // dest is read only on this branch, and it throws when missing.
            if (this.dest == null) {
                Intrinsics.throwNpe();
            }

            if (dest.isDirectory()) {
                this.setPositiveButtonText("Merge");
                this.positiveButtonAction = FileManager.Companion.getMergeAction();
            }

        }

        super.open();
    }

    static {
        // The flag is bit value 8. OR-ing it into a code that lacks that bit adds 8, so 2 becomes
        // 10.
        applyAllFlag = 8;
        Companion = new Companion((DefaultConstructorMarker) null);
        applyAllFlag = 8;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getApplyAllFlag() {
            return applyAllFlag;


        }
    }

    /**
     * Receives the chosen action code, possibly combined with applyAllFlag.
     */
    public interface OnUserPromptFinishedListener {

        void onPromptResult(int action);
    }
}
