/*
 * Shows an HTML file in a web view with a never-show-again checkbox, whose state is remembered per
 * file in the infodialog preferences. open does nothing once that flag reads true, and the Ok
 * button, set as the negative one, closes the dialog and saves the checkbox.
 */
package com.daltalin.app.ui;

import android.webkit.WebView;
import android.widget.CheckBox;

import com.evretor.app.core.AppContext;
import com.evretor.app.ui.Dialog;
import com.evretor.app.util.Preferences;
import com.evretor.ide.java.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialog extends Dialog {
    public final File htmlFile;
    public final WebView infoView;
    public final CheckBox neverShowAgainCheckBox;
    public final Preferences preferences;

    public InfoDialog(AppContext appContext, File htmlFile) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(htmlFile, "htmlFile");
        this.htmlFile = htmlFile;
        setTitle("Info");
        setContent(R.layout.infodialog);
        setNegativeButtonText("Ok");
        this.infoView = (WebView) findViewById(R.id.info_view);
        this.neverShowAgainCheckBox = (CheckBox) findViewById(R.id.never_show_again_checkbox);
        this.infoView.loadUrl("file://" + this.htmlFile.getAbsolutePath());
        this.preferences = new Preferences(getContext(), "infodialog");
    }

    public final String getNeverShowAgainKey() {
        // The key is a fixed prefix followed by the path exactly as given, so a relative and an
        // absolute path to one file keep separate flags.
        return "com.evretor.app.key.never_show_again_" + this.htmlFile.getPath();
    }

    @Override
    public void onNegativeButtonClicked() {
        super.onNegativeButtonClicked();
        this.preferences.putBoolean(getNeverShowAgainKey(), this.neverShowAgainCheckBox.isChecked());
        this.preferences.commit();
    }

    @Override
    public void open() {
        if (!this.preferences.getBoolean(getNeverShowAgainKey(), false)) {
            super.open();
        }
    }
}
