/*
 * Dialog that collects a repository URL and a destination directory, then runs a clone in a new
 * terminal window. The destination starts as the FileManager's current directory and can be
 * replaced through a directory-mode FileDialog, whose choice comes back through onFileSelected.
 * When the positive button is pressed, both fields are checked for emptiness before the command is
 * typed into the terminal and the dialog closes.
 */
package com.daltalin.git;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.daltalin.app.core.AppContext;
import com.daltalin.app.ui.Dialog;
import com.daltalin.filemanager.FileDialog;
import com.daltalin.filemanager.FileManager;
import com.daltalin.terminal.TerminalWindow;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloneRepositoryDialog extends Dialog implements View.OnClickListener, FileDialog.OnFileSelectedListener {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final long serialVersionUID = 0;

    public final transient EditText urlInput;
    public final transient EditText destInput;

    public CloneRepositoryDialog(AppContext appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "context");
        setTitle("Clone");
        setContent(R.layout.clonerepositorydialog);
        View findViewById = findViewById(R.id.repo_url);
        this.urlInput = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.repo_dest);
        this.destInput = (EditText) findViewById2;
        this.destInput.setText(appContext.findService(FileManager.class).getCurrentDirectory().getPath());
        View findViewById3 = findViewById(R.id.dest_selecter);
        ((ImageButton) findViewById3).setOnClickListener(this);
        setPositiveButtonText("Clone");
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Creates a new FileDialog on each click, restricted to directories. This dialog stays
        // open underneath and receives the chosen path.
        FileDialog fileDialog = new FileDialog(getContext());
        fileDialog.setMode(FileDialog.Companion.getDirectoryMode());
        fileDialog.setOnFileSelectedListener(this);
        fileDialog.open();
    }

    @Override
    public boolean onFileSelected(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.destInput.setText(file.getPath());
        return true;
    }

    @Override
    public void onPositiveButtonClicked() {
        String obj = this.urlInput.getText().toString();
        // Only an empty string is rejected; whitespace-only text goes on into the command.
        // Duration 1 is Toast.LENGTH_LONG, and the early return keeps the dialog open so the field
        // can be corrected.
        if ((obj.length() == 0 ? 1 : 0) != 0) {
            Toast.makeText(getContext(), "Enter an url", 1).show();
            return;
        }
        String obj2 = this.destInput.getText().toString();
        if ((obj2.length() == 0 ? 1 : 0) != 0) {
            Toast.makeText(getContext(), "Enter a destination", 1).show();
            return;
        }
        TerminalWindow terminalWindow = new TerminalWindow();
        terminalWindow.init(getContext());
        terminalWindow.setKeyboardEnabled(false);
        // URL and destination are each quoted for the shell. The trailing carriage return submits
        // the command.
        terminalWindow.open("gitclone " + shellQuote(obj) + ' ' + shellQuote(obj2) + '\r');
        close();
    }

    /**
     * Wraps arg in single quotes and turns each embedded quote into '\'' (close, escaped quote,
     * reopen). So it's becomes 'it'\''s', and the shell reads it as one literal word.
     */
    private static String shellQuote(String arg) {
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
