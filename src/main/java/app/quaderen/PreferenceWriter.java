/*
 * Saves one Java editor setting from a UI callback into the preferences returned by
 * ArchiveSearch.getPreferences, and kind picks which setting. Kind 0 takes text and stores it as
 * the indent width, and it rejects anything that does not parse as a whole number. Kinds 1 to 4
 * and every other kind take a Boolean and store it under the tabs, auto delete indent,
 * highlighting, completion or code analysis key. Each case opens an editor, writes one value and
 * calls apply.
 */
package app.quaderen;

import android.content.SharedPreferences;

import app.editor.LanguageSupport;

import app.files.AppUtils;

import app.prefs.ArchiveSearch;

import com.daltalin.core.FileOpener;

public final class PreferenceWriter implements f7.c_2 {
    /**
     * Chooses the switch case in l. Any value other than 0 to 4, such as 5 or -1, lands in the
     * default case and writes the code analysis flag.
     */
    public final int kind;
    /**
     * Supplies the context used to reach the preferences and to show the error toast.
     */
    public final LanguageSupport owner;

    public PreferenceWriter(LanguageSupport languageSupport, int i) {
        this.kind = i;
        this.owner = languageSupport;
    }

    @Override
    public final Object l(Object obj) {
        // Kind 0 returns Boolean TRUE or FALSE, so the caller can tell whether the text was
        // accepted. Every other kind returns Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LanguageSupport languageSupport = this.owner;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 is given anything but a String, and
                // a null string fails the check below.
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSupport, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // toIntOrNull does no trimming and no range check. For example, "4" stores 4 and
                // "-2" stores -2, while " 4", "4.5", "" and "99999999999" all give null.
                Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(str);
                FileOpener fileOpener = languageSupport.context;
                if (intOrNull == null) {
                    // On bad input nothing is written, and the stored indent keeps its old value.
                    AppUtils.showToastResId(fileOpener, 2131886341);
                    return Boolean.FALSE;
                }
                int intValue = intOrNull.intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
                SharedPreferences sharedPreferences = ArchiveSearch.getPreferences(fileOpener);
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("com.daltalin.lang.java.pref.indent", intValue);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next read sees the new value without a blocking commit.
                editor.apply();
                return Boolean.TRUE;
            case 1:
                // Unboxing means a null argument throws NullPointerException and a non-Boolean
                // throws ClassCastException before anything is saved. The other Boolean cases
                // behave the same way.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSupport, "this$0");
                int i = LanguageSupport.KIND_THIRD;
                FileOpener fileOpener2 = languageSupport.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener2, "context");
                SharedPreferences preferences = ArchiveSearch.getPreferences(fileOpener2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor editorEdit = preferences.edit();
                editorEdit.putBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", zBooleanValue);
                editorEdit.apply();
                return unit;
            case 2:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSupport, "this$0");
                int i6 = LanguageSupport.KIND_THIRD;
                FileOpener fileOpener3 = languageSupport.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener3, "context");
                SharedPreferences preferences2 = ArchiveSearch.getPreferences(fileOpener3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences2);
                SharedPreferences.Editor editorEdit2 = preferences2.edit();
                editorEdit2.putBoolean("com.daltalin.lang.java.pref.auto_delete_indent", zBooleanValue2);
                editorEdit2.apply();
                return unit;
            case 3:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSupport, "this$0");
                int i7 = LanguageSupport.KIND_THIRD;
                FileOpener fileOpener4 = languageSupport.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener4, "context");
                SharedPreferences preferences3 = ArchiveSearch.getPreferences(fileOpener4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences3);
                SharedPreferences.Editor editorEdit3 = preferences3.edit();
                editorEdit3.putBoolean("com.daltalin.lang.java.pref.syntax_highlighting", zBooleanValue3);
                editorEdit3.apply();
                return unit;
            case 4:
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSupport, "this$0");
                int i8 = LanguageSupport.KIND_THIRD;
                FileOpener fileOpener5 = languageSupport.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener5, "context");
                SharedPreferences preferences4 = ArchiveSearch.getPreferences(fileOpener5);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences4);
                SharedPreferences.Editor editorEdit4 = preferences4.edit();
                editorEdit4.putBoolean("com.daltalin.lang.java.pref.auto_completion", zBooleanValue4);
                editorEdit4.apply();
                return unit;
            default:
                // Unlike cases 1 to 4, this branch is reached by every kind that no case names,
                // and it stores the flag under the code analysis key.
                boolean zBooleanValue5 = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSupport, "this$0");
                int i9 = LanguageSupport.KIND_THIRD;
                FileOpener fileOpener6 = languageSupport.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener6, "context");
                SharedPreferences preferences5 = ArchiveSearch.getPreferences(fileOpener6);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences5);
                SharedPreferences.Editor editorEdit5 = preferences5.edit();
                editorEdit5.putBoolean("com.daltalin.lang.java.pref.code_analysis", zBooleanValue5);
                editorEdit5.apply();
                return unit;
        }
    }
}
