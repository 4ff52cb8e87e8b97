package app.editor.settings;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.groups.CoroutineUtilKt;
import app.editor.util.FailureDialogKt;
import app.settings.FileFilters;
import app.util.UtilsKt;
import app.support.CoroutineUtils;
import app.ui.ContentDispatcher;
import app.ui.WindowContent;
import app.ui2.CategoryTree;
import app.ui2.ComposeScreenContent;
import app.ui2.PageContentLambda;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.DialogStateSetter;
import com.daltalin.core.FileOpener;
import com.daltalin.core.ReceiverFilter;
import com.daltalin.editor.EditorWindow;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ViewIntentPlugin extends BaseScreen {
    /**
     * Handlers asked in list order by handleUri. When this is null, no new window is opened, and
     * handleUri returns false unless a window for the URI already exists.
     */
    public final List plugins;

    public ViewIntentPlugin(FileOpener fileOpener, List list) {
        super(fileOpener);
        this.plugins = list;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    /**
     * Draws the top-level section through FileFilters.SettingsSection. Its body is a
     * ContentDispatcher built from 5 and this, wrapped by Z.f.b, and its title comes from a
     * resource read with P7.l_2.O.
     */
    @Override
    public final void settings(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(1813915156);
        int dirty;
        // Dirty bits shared by all builders here: under mask 6, the tree gets 4 if composer.i
        // reports it changed, else 2, unless the caller already set those bits. Under mask 48,
        // this instance gets 32 or 16 in the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        // Worked case: changed = 0 and both composer.i calls return false give dirty = 2 | 16 =
        // 18. Then 18 & 19 = 18, so if composer.B() is true the row is not drawn and composer.P()
        // runs. Any changed value with bit 1 set makes dirty & 19 odd, so the row is drawn.
        if ((dirty & 19) != 18 || !composer.B()) {
            FileFilters.SettingsSection(categoryTree, P7.l_2.O(composer, 2131886633), null, SettingsDefaults.EMPTY_ACTION, 0, Z.f.b(composer, -1412102092, new ContentDispatcher(5, this)), composer, (dirty & 14) | 199680, 10);
        } else {
            composer.P();
        }
        // Registers a SettingsInvoker built from this, the tree, the original changed value and 0,
        // only when composer.v() returns a scope. The ten builders each pass a different number, 0
        // through 9.
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 0);
        }
    }

    /**
     * Toggle row whose checked state is the preference from FailureDialogKt.rememberAutoSave; a
     * change goes to a PrefChangeListener built with this and 0.
     */
    public final void buildToggleItem(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(506795261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886612);
            boolean isAutoSaveEnabled = FailureDialogKt.rememberAutoSave((compose.Composer) composer);
            composer.V(-1541338096);
            // Remember pattern shared by the rows: the listener in the composer slot (read with
            // composer.K()) is reused unless composer.i(this) reports a new instance or the slot
            // equals R.l_2.a. In either of those cases a new listener is built and stored with
            // composer.g0. Without the instance check, a listener bound to an earlier
            // ViewIntentPlugin would keep being used.
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new PrefChangeListener(this, 0);
                composer.g0(remembered);
            }
            f7.Function1 onChange = (f7.Function1) remembered;
            composer.t(false);
            FileFilters.SettingsToggle(categoryTree, title, null, isAutoSaveEnabled, 3, onChange, composer, (dirty & 14) | 24576, 2);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 1);
        }
    }

    /**
     * Picks the font row by platform level: API 26 and above use buildFontDropdownModern, lower
     * levels use buildFontDropdownLegacy. Each branch opens its own composer.V key, and the single
     * composer.t(false) after the if closes whichever was opened.
     */
    public final void buildFontSection(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(794331840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            if (Build.VERSION.SDK_INT >= 26) {
                composer.V(-1173420175);
                // dirty & 126 clears bit 1 but keeps the tree and instance bits. The callee's
                // (changed & 6) and (changed & 48) tests then see non-zero values and skip calling
                // composer.i again; e.g. dirty 20 (4 | 16) is passed as 20.
                buildFontDropdownModern(categoryTree, composer, dirty & 126);
            } else {
                composer.V(-1173419055);
                buildFontDropdownLegacy(categoryTree, composer, dirty & 126);
            }
            composer.t(false);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 2);
        }
    }

    /**
     * Font-family row for API 26 and above: it reads the chosen family's ordinal from
     * FailureDialogKt.rememberFontFamily and shows a label for it. Clicking runs a
     * SettingsDialogProvider built with this and 1.
     */
    public final void buildFontDropdownModern(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(-1522908660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886635);
            int ordinal = FailureDialogKt.rememberFontFamily((compose.Composer) composer).ordinal();
            String resolveString;
            // Ordinal 0 shows a fixed literal font name. Ordinals 1 to 4 each load a string
            // resource through CoroutineUtilKt.groupedString under their own group key.
            if (ordinal == 0) {
                composer.V(-680748699);
                composer.t(false);
                resolveString = "JetBrains Mono";
            } else if (ordinal == 1) {
                resolveString = CoroutineUtilKt.groupedString(composer, -68677057, 2131886653, composer, false);
            } else if (ordinal == 2) {
                resolveString = CoroutineUtilKt.groupedString(composer, -68674816, 2131886661, composer, false);
            } else if (ordinal == 3) {
                resolveString = CoroutineUtilKt.groupedString(composer, -68672709, 2131886663, composer, false);
            } else if (ordinal == 4) {
                resolveString = CoroutineUtilKt.groupedString(composer, -68670691, 2131886627, composer, false);
            } else {
                // An ordinal outside 0–4 throws what R.m_2.m returns, so a new font family needs a
                // branch here and in buildFontDropdownLegacy.
                throw R.m_2.m(-68680380, composer, false);
            }
            composer.V(-68666411);
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new SettingsDialogProvider(this, 1);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            FileFilters.SettingsClickItem(categoryTree, title, resolveString, null, 1, onClick, composer, (dirty & 14) | 24576, 4);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 4);
        }
    }

    /**
     * Font-family row for levels below API 26. It matches the modern row except that ordinal 0
     * shows the same string resource as ordinal 1 instead of the fixed literal, and clicking runs
     * a SettingsDialogProvider built with 2.
     */
    public final void buildFontDropdownLegacy(CategoryTree categoryTree, R.q_2 composer, int changed) {
        String resolveString;
        composer.W(-1039647917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886635);
            int ordinal = FailureDialogKt.rememberFontFamily((compose.Composer) composer).ordinal();
            if (ordinal == 0) {
                resolveString = CoroutineUtilKt.groupedString(composer, -67508282, 2131886653, composer, false);
            } else if (ordinal == 1) {
                resolveString = CoroutineUtilKt.groupedString(composer, -67506074, 2131886653, composer, false);
            } else if (ordinal == 2) {
                resolveString = CoroutineUtilKt.groupedString(composer, -67503833, 2131886661, composer, false);
            } else if (ordinal == 3) {
                resolveString = CoroutineUtilKt.groupedString(composer, -67501726, 2131886663, composer, false);
            } else if (ordinal == 4) {
                resolveString = CoroutineUtilKt.groupedString(composer, -67499708, 2131886627, composer, false);
            } else {
                throw R.m_2.m(-67510110, composer, false);
            }
            composer.V(-67495518);
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new SettingsDialogProvider(this, 2);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            FileFilters.SettingsClickItem(categoryTree, title, resolveString, null, 1, onClick, composer, (dirty & 14) | 24576, 4);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 5);
        }
    }

    /**
     * Font-size row: the summary is the size from FailureDialogKt.rememberFontSize turned into
     * text with String.valueOf, so 14 shows as "14". Clicking runs a SettingsDialogProvider built
     * with 0.
     */
    public final void buildFontSizeItem(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(94064417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886636);
            String num = String.valueOf(FailureDialogKt.rememberFontSize((compose.Composer) composer));
            composer.V(-1986004256);
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new SettingsDialogProvider(this, 0);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            FileFilters.SettingsClickItem(categoryTree, title, num, null, 2, onClick, composer, (dirty & 14) | 24576, 4);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 3);
        }
    }

    /**
     * Row for the rules string from FailureDialogKt.rememberCommonKeys: its summary lists the
     * characters spaced apart. Clicking sets a remembered showDialog flag, and while it is true an
     * editing dialog is added that works on a separate remembered copy of the string.
     */
    public final void buildIndentRulesSection(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(1546837669);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String str = FailureDialogKt.rememberCommonKeys((compose.Composer) composer);
            composer.V(-1039004337);
            Object rememberedState = composer.K();
            R.T_2 empty = R.l_2.a;
            R.T_2 policy = R.T_2.E;
            // showDialog is created once, starting at false, and then reused. The
            // DialogStateSetter callbacks over it (8 for the row click, 9 for dismiss) are built
            // only when their slots equal the R.l_2.a marker.
            if (rememberedState == empty) {
                rememberedState = R.r_2.N(Boolean.FALSE, policy);
                composer.g0(rememberedState);
            }
            R.X_2 showDialog = (R.X_2) rememberedState;
            composer.t(false);
            String title = P7.l_2.O(composer, 2131886648);
            composer.V(-1038999858);
            // The summary is rebuilt only when the rules string changes. For "{}" the loop
            // produces "{ } " before the trailing space is trimmed.
            boolean changedRules = composer.g(str);
            Object rememberedSummary = composer.K();
            if (changedRules || rememberedSummary == empty) {
                // Show the rule characters separated by spaces
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int index = 0; index < length; index++) {
                    sb.append(str.charAt(index));
                    sb.append(' ');
                }
                // For an empty rules string the builder stays empty, so this check keeps
                // deleteLast from running and the summary is "".
                if (sb.length() > 0) {
                    UtilsKt.deleteLast(sb, 1);
                }
                rememberedSummary = sb.toString();
                composer.g0(rememberedSummary);
            }
            String summary = (String) rememberedSummary;
            Object rememberedOnClick = compose.RememberHelpers.nextRememberedValue(-1038989370, composer, false);
            if (rememberedOnClick == empty) {
                rememberedOnClick = new DialogStateSetter(showDialog, 8);
                composer.g0(rememberedOnClick);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedOnClick;
            composer.t(false);
            FileFilters.SettingsClickItem(categoryTree, title, summary, null, 0, onClick, composer, (dirty & 14) | 221184, 4);
            // The dialog part is composed only while showDialog holds true; its remember calls
            // live inside the composer.V group opened here.
            if ((Boolean) showDialog.getValue()) {
                composer.V(-1038986418);
                Object rememberedText = composer.K();
                if (rememberedText == empty) {
                    // The edited copy takes the rules string only when this slot is empty. A later
                    // change to str does not reset it while the slot holds a value, unlike the
                    // summary, which is rebuilt when str changes.
                    rememberedText = R.r_2.N(str, policy);
                    composer.g0(rememberedText);
                }
                R.X_2 editedRules = (R.X_2) rememberedText;
                Object rememberedOnDismiss = compose.RememberHelpers.nextRememberedValue(-1038954713, composer, false);
                if (rememberedOnDismiss == empty) {
                    rememberedOnDismiss = new DialogStateSetter(showDialog, 9);
                    composer.g0(rememberedOnDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedOnDismiss;
                composer.t(false);
                // P.F_2.a receives onDismiss, a ComposeScreenContent body built from this,
                // editedRules, showDialog and 7, SettingsDefaults.NOOP, and a PageContentLambda
                // over editedRules with 6; the remaining arguments are fixed values.
                P.F_2.a(onDismiss, Z.f.b(composer, 1685698098, new ComposeScreenContent(this, (runtime.MutableState) editedRules, (runtime.MutableState) showDialog, 7)), null, null, null, SettingsDefaults.NOOP, Z.f.b(composer, 1981801783, new PageContentLambda((R.MutableValue) editedRules, 6)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 7);
        }
    }

    /**
     * Toggle row whose state comes from FailureDialogKt.rememberShowCommonKeys; a change goes to a
     * PrefChangeListener built with this and 5, and the row passes 6 to SettingsToggle.
     */
    public final void buildHighlightItem(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(-1576335550);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886667);
            boolean isShowKeysEnabled = FailureDialogKt.rememberShowCommonKeys((compose.Composer) composer);
            composer.V(-2146117641);
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new PrefChangeListener(this, 5);
                composer.g0(remembered);
            }
            f7.Function1 onChange = (f7.Function1) remembered;
            composer.t(false);
            FileFilters.SettingsToggle(categoryTree, title, null, isShowKeysEnabled, 6, onChange, composer, (dirty & 14) | 24576, 2);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 9);
        }
    }

    /**
     * Toggle row bound to FailureDialogKt.rememberShowLineNumbers, with a PrefChangeListener built
     * with 4 and a SettingsInvoker built with 8.
     */
    public final void buildWrapItem(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(-1623181132);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886668);
            boolean isLineNumbersEnabled = FailureDialogKt.rememberShowLineNumbers((compose.Composer) composer);
            composer.V(-78025422);
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new PrefChangeListener(this, 4);
                composer.g0(remembered);
            }
            f7.Function1 onChange = (f7.Function1) remembered;
            composer.t(false);
            FileFilters.SettingsToggle(categoryTree, title, null, isLineNumbersEnabled, 5, onChange, composer, (dirty & 14) | 24576, 2);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 8);
        }
    }

    /**
     * Toggle row bound to FailureDialogKt.rememberWordWrap, with a PrefChangeListener built with 1
     * and a SettingsInvoker built with 6.
     */
    public final void buildAutoIndentItem(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(414013861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            String title = P7.l_2.O(composer, 2131886683);
            boolean isWordWrapEnabled = FailureDialogKt.rememberWordWrap((compose.Composer) composer);
            composer.V(451475992);
            boolean changedInstance = composer.i(this);
            Object remembered = composer.K();
            if (changedInstance || remembered == R.l_2.a) {
                remembered = new PrefChangeListener(this, 1);
                composer.g0(remembered);
            }
            f7.Function1 onChange = (f7.Function1) remembered;
            composer.t(false);
            FileFilters.SettingsToggle(categoryTree, title, null, isWordWrapEnabled, 4, onChange, composer, (dirty & 14) | 24576, 2);
        } else {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsInvoker(this, categoryTree, changed, 6);
        }
    }

    /**
     * Receives intents with the VIEW or EDIT action listed in the filter. An intent without data
     * is declined with false; otherwise the result of handleUri is returned.
     */
    @Override
    @ReceiverFilter(action = {"android.intent.action.VIEW", "android.intent.action.EDIT"})
    public boolean receive(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        return handleUri(data);
    }

    /**
     * Returns true once the URI is shown in an editor window. URIs whose scheme is not content
     * skip the mapping step and are compared as given.
     */
    public final boolean handleUri(Uri uri) {
        FileOpener fileOpener = this.context;
        if (kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "content")) {
            // Try to map the content URI to a real file on disk
            String path = uri.getPath();
            Integer fileIndex = path != null ? p7.j_2.E(path, "file://", 0, false, 6) : null;
            File file = null;
            if (fileIndex != null && fileIndex.intValue() != -1) {
                String substring = uri.getPath().substring(fileIndex.intValue() + 7);
                File embeddedFile = new File(substring);
                // The embedded file is used only if it exists and lies outside the app's data
                // directory; otherwise the next attempt runs.
                if (embeddedFile.exists() && !isAppPrivate(fileOpener, embeddedFile)) {
                    file = embeddedFile;
                }
            }
            if (file == null) {
                boolean resolved = false;
                // Second attempt, only for document URIs from the external-storage provider
                // authority: the id's text after the ':' position from D is appended to the
                // external storage directory. For "primary:Docs/a.txt" with D returning 7, the
                // suffix is "Docs/a.txt"; if D returns -1, the whole id is used.
                if (DocumentsContract.isDocumentUri(fileOpener, uri) && kotlin.jvm.internal.Intrinsics.areEqual(uri.getAuthority(), "com.android.externalstorage.documents")) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    String substring = documentId.substring(p7.j_2.D(documentId, ':', 0, false, 6) + 1);
                    String externalPath = Environment.getExternalStorageDirectory().getPath() + "/" + substring;
                    File externalFile = new File(externalPath);
                    // isWithin rejects a candidate whose canonical path leaves the storage root,
                    // such as a suffix starting with "../".
                    if (externalFile.exists() && isWithin(externalFile, Environment.getExternalStorageDirectory())) {
                        file = externalFile;
                        resolved = true;
                    }
                }
                // Last attempt: query the provider for its _data column, and take the first row's
                // value only if it names an existing file outside the app data directory.
                if (!resolved) {
                    try {
                        Cursor query = fileOpener.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                        if (query != null) {
                            File found = null;
                            try {
                                if (query.moveToFirst()) {
                                    String string = query.getString(query.getColumnIndex("_data"));
                                    if (string != null) {
                                        File dataFile = new File(string);
                                        if (dataFile.exists() && !isAppPrivate(fileOpener, dataFile)) {
                                            found = dataFile;
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // The cursor is closed here on failure and by the closeFinally
                                // call below on success. Exceptions (not other Throwables) thrown
                                // by the query or rethrown here are caught below and printed, and
                                // they leave file null so the content URI is kept.
                                kotlin.io.CloseableKt.closeFinally(query, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(query, null);
                            file = found;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // On success the content URI becomes a file URI, so both the open-window lookup and
            // the handlers see the file form.
            if (file != null) {
                uri = Uri.fromFile(file);
            }
        }
        // Bring an already open editor for this URI to the front
        Iterator iterator = fileOpener.getWindowManager().getWindows(EditorWindow.class).iterator();
        // Finds the first EditorWindow whose uri equals the possibly converted uri; next stays
        // null when none match or no windows exist.
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((EditorWindow) next).uri, uri));
        WindowContent editorWindow = (EditorWindow) next;
        if (editorWindow != null) {
            editorWindow.show(true);
            return true;
        }
        // Otherwise the first handler, in list order, whose canHandle accepts the URI leads to a
        // new EditorWindow being shown; no later handler is asked.
        Iterable iterable = (Iterable) plugins;
        if (iterable != null) {
            for (UriHandler uriHandler : (Iterable<UriHandler>) iterable) {
                if (uriHandler.canHandle(uri)) {
                    if (iterable != null) {
                        for (UriHandler otherHandler : (Iterable<UriHandler>) iterable) {
                            otherHandler.getClass();
                        }
                    }
                    new EditorWindow(fileOpener, uri, null).show(true);
                    return true;
                }
            }
        }
        // Reached when plugins is null or empty, or when no handler accepts the URI.
        return false;
    }

    /**
     * True when file equals base or lies beneath it after both are canonicalized. The separator is
     * appended first, so "/a/bc" does not count as inside "/a/b". A canonicalization failure
     * counts as outside.
     */
    private static boolean isWithin(File file, File base) {
        try {
            String basePath = base.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return path.equals(basePath) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True when file is the app's data directory or lies inside it, comparing canonical paths with
     * a separator after the directory. An IOException counts as private, so both callers then
     * reject the file.
     */
    private static boolean isAppPrivate(FileOpener fileOpener, File file) {
        try {
            String dataDir = new File(fileOpener.getApplicationInfo().dataDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }
}
