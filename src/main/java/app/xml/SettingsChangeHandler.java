/*
 * Writes one editor preference, chosen by kind, when a settings control reports a new value. Kind
 * 0 takes a String for the indent width, while kinds 1, 2 and any other value take a Boolean for
 * tabs, auto-delete indent and syntax highlighting. Each write goes through owner's context to
 * ArchiveSearch.getAppPreferences. The keys match the ones RuntimeUtils reads.
 */
package app.xml;

import kotlin.Unit;

import archive.ArchiveSearch;

import android.content.SharedPreferences;

import app.files.AppUtils;

import app.editor.LanguageSupport;

import app.editor.settings.UriHandler;

import com.daltalin.core.FileOpener;

import f7.c_2;

import kotlin.text.StringsKt;

public final class SettingsChangeHandler implements c_2 {

    /**
     * Fixed at construction; selects the branch taken in l.
     */
    public final int kind;
    /**
     * Assigned to a UriHandler variable in l, so LanguageSupport must be a UriHandler; its context
     * supplies the preferences.
     */
    public final LanguageSupport owner;

    public SettingsChangeHandler(LanguageSupport uriHandler, int kind) {
        this.kind = kind;
        this.owner = uriHandler;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit2 = Unit.INSTANCE;
        UriHandler uriHandler = owner;
        switch (kind) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // toIntOrNull returns null instead of throwing. E.g. "8" yields 8, while "" or
                // "four" yields null, which shows a toast and returns false without writing
                // anything.
                Integer intOrNull = StringsKt.toIntOrNull(str);
                FileOpener context = uriHandler.context;
                if (intOrNull == null) {
                    AppUtils.showToastResId(context, 2131886341);
                    return false;
                }
                int intValue = intOrNull.intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = ArchiveSearch.getAppPreferences(context);
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("com.daltalin.xml.pref.indent", intValue);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so it returns nothing to check.
                edit.apply();
                // Falls out of the switch to return true, so kind 0 reports a Boolean while the
                // other kinds return Unit.
                break;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                int i = LanguageSupport.KIND_THIRD;
                FileOpener context2 = uriHandler.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                SharedPreferences sharedPreferences2 = ArchiveSearch.getAppPreferences(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences2);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("com.daltalin.xml.pref.use_tabs_for_indenting", booleanValue);
                edit2.apply();
                return unit2;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                int i2 = LanguageSupport.KIND_THIRD;
                FileOpener context3 = uriHandler.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
                SharedPreferences sharedPreferences3 = ArchiveSearch.getAppPreferences(context3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences3);
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                edit3.putBoolean("com.daltalin.xml.pref.auto_delete_indent", booleanValue2);
                edit3.apply();
                return unit2;
            // Any kind other than 0, 1 or 2 lands here and writes the syntax highlighting flag.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriHandler, "this$0");
                int i3 = LanguageSupport.KIND_THIRD;
                FileOpener context4 = uriHandler.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context4, "context");
                SharedPreferences sharedPreferences4 = ArchiveSearch.getAppPreferences(context4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences4);
                SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                edit4.putBoolean("com.daltalin.xml.pref.syntax_highlighting", booleanValue3);
                edit4.apply();
                return unit2;
        }
        return true;
    }
}
