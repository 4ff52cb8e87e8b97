/*
 * Stores one editor setting in the app's SharedPreferences each time l is called with a new value.
 * The kind fixed at construction picks the branch: 0 parses an indent width from text, 1 stores
 * the use-tabs flag, 2 the auto-delete-indent flag, and any other value the syntax-highlighting
 * flag. Each branch takes the context from the owner, fetches preferences through
 * ArchiveSearch.getAppPreferences and writes with apply, so the change is queued rather than on
 * disk when l returns.
 */
package app.editor.settings2;

import kotlin.Unit;

import android.content.SharedPreferences;

import app.editor.LanguageSupport;

import app.editor.settings.UriHandler;

import app.files.AppUtils;

import com.daltalin.core.FileOpener;

import regex.q_2;

import archive.ArchiveSearch;

// kind selects which preference receives the new value.
public final class PrefChangeListener implements f7.c_2 {
    public final int kind;
    public final LanguageSupport owner;

    public PrefChangeListener(LanguageSupport languageSupport, int kind) {
        this.kind = kind;
        this.owner = languageSupport;
    }

    @Override // f7.c_2
    public final Object l(Object obj) {
        // The boolean branches return Unit; only the indent branch returns a Boolean, true when
        // the text parsed and was stored.
        kotlin.Unit unit = Unit.INSTANCE;
        // The owner is read through its UriHandler type, whose context field supplies the
        // preferences.
        UriHandler uriHandler = this.owner;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // toIntOrNull gives null instead of throwing for text that is not a whole number,
                // e.g. "4" becomes 4 but "4.5" or "abc" become null.
                Integer indent = kotlin.text.StringsKt.toIntOrNull(str);
                FileOpener context = uriHandler.context;
                boolean accepted = false;
                if (indent == null) {
                    // Rejected text shows a toast from a string resource, stores nothing and
                    // leaves accepted false.
                    AppUtils.showToastResId(context, 2131886341);
                } else {
                    int indentValue = indent.intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences appPreferences = ArchiveSearch.getAppPreferences(context);
                    // Throws at once if no preferences object came back, rather than calling edit
                    // on null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences);
                    SharedPreferences.Editor editorEdit = appPreferences.edit();
                    editorEdit.putInt("com.daltalin.lang.kotlin.pref.indent", indentValue);
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, reporting no failure to this code.
                    editorEdit.apply();
                    accepted = true;
                }
                return Boolean.valueOf(accepted);
            case 1:
                // The value must be a non-null Boolean: another type throws ClassCastException and
                // null throws when unboxed.
                boolean useTabs = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                int kindThird = LanguageSupport.KIND_THIRD;
                FileOpener context2 = uriHandler.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                SharedPreferences appPreferences2 = ArchiveSearch.getAppPreferences(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences2);
                SharedPreferences.Editor editorEdit2 = appPreferences2.edit();
                editorEdit2.putBoolean("com.daltalin.lang.kotlin.pref.use_tabs_for_indenting", useTabs);
                editorEdit2.apply();
                return unit;
            case 2:
                boolean autoDeleteIndent = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                int kindThird2 = LanguageSupport.KIND_THIRD;
                FileOpener context3 = uriHandler.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
                SharedPreferences appPreferences3 = ArchiveSearch.getAppPreferences(context3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences3);
                SharedPreferences.Editor editorEdit3 = appPreferences3.edit();
                editorEdit3.putBoolean("com.daltalin.lang.kotlin.pref.auto_delete_indent", autoDeleteIndent);
                editorEdit3.apply();
                return unit;
            // Catches every kind other than 0, 1 and 2.
            default:
                boolean syntaxHighlighting = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                int kindThird3 = LanguageSupport.KIND_THIRD;
                FileOpener context4 = uriHandler.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context4, "context");
                SharedPreferences appPreferences4 = ArchiveSearch.getAppPreferences(context4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences4);
                SharedPreferences.Editor editorEdit4 = appPreferences4.edit();
                editorEdit4.putBoolean("com.daltalin.lang.kotlin.pref.syntax_highlighting", syntaxHighlighting);
                editorEdit4.apply();
                return unit;
        }
    }
}
