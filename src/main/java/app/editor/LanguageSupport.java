/*
 * Decides, for one of seven language kinds chosen at construction, whether a Uri can be opened,
 * builds the editor tab for it, and draws that kind's settings page. The kind field steers a
 * switch in each of the three overridden methods, so one integer picks the file test in canHandle,
 * the controller variant in createEditorTab and the page in content. The file tests range from
 * plain extension checks to walking parent directories or running the external file command. The
 * settings pages keep a remembered dialog flag that shows an indent-size input dialog backed by a
 * per-language preference.
 */
package app.editor;

import R.T_2;
import R.X_2;
import R.l_2;
import R.n0_2;
import R.r_2;

import android.net.Uri;

import app.editor.settings.HandlerLambda;
import app.editor.settings.UriHandler;
import app.editor.settings2.PrefChangeListener;
import app.editor.settings2.PreviewHolder;
import app.editor.util2.ButtonKt;
import app.files.AppUtils;
import app.fling.ShellScriptSettingWriter;
import app.io.Closeables;
import app.quaderen.PreferenceWriter;
import app.settings.FileFilters;
import app.text.EditableText;
import app.ui.ComposeContentLambda;
import app.ui2.CategoryTree;
import app.xml.SettingsChangeHandler;

import com.daltalin.core.DialogStateSetter;
import com.daltalin.core.FileOpener;

import compose.RememberHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import project.Projects;

import state.ModeSupport;

public final class LanguageSupport extends UriHandler {
	// Read by the preference writers where the decompiled code touched the companion.
	public static final int KIND_THIRD = 3;

	// Selects which language (0-6) this instance handles.
	public final int kind;

	public LanguageSupport(FileOpener context, int kind) {
		super(context);
		this.kind = kind;
	}

	/**
	 * Kinds 0 to 5 each have their own test; kind 6 and any other value fall through the switch to
	 * the xml extension check after it.
	 */
	@Override
	public final boolean canHandle(Uri uri) {
		FileOpener context = this.context;
		switch (kind) {
			case 0:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				File file = AppUtils.getFileFromUri(uri);
				// Kind 0 accepts only a Uri that maps to a File whose extension is exactly java
				// (case-sensitive, so A.JAVA fails) and for which Projects finds a source root.
				return (file == null || !kotlin.io.FilesKt.getExtension(file).equals("java") || Projects.findSourceRoot(file) == null) ? false : true;
			case 1:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				File file2 = AppUtils.getFileFromUri(uri);
				if (file2 == null || !kotlin.io.FilesKt.getExtension(file2).equals("java")) {
					return false;
				}
				// The walk starts at the file itself and climbs to the filesystem root, so a
				// build.gradle or build.gradle.kts in any ancestor rejects the file; for
				// /p/app/src/A.java with /p/build.gradle the check on /p returns false.
				for (File file3 = file2; file3 != null; file3 = (File) file3.getParentFile()) {
					if (Closeables.hasChild(file3, "build.gradle") || Closeables.hasChild(file3, "build.gradle.kts")) {
						return false;
					}
				}
				// A file that passed the build-file walk is still rejected when a source root
				// exists, which keeps kind 1 from accepting any file that kind 0 accepts.
				return Projects.findSourceRoot(file2) == null;
			case 2:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				// Kind 2 looks only at the extension reported through the context, so every java
				// Uri passes, including ones kinds 0 and 1 also accept.
				return AppUtils.getFileExtension(context, uri).equals("java");
			case 3:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				String extension = AppUtils.getFileExtension(context, uri);
				// Both Kotlin source and Kotlin script extensions are accepted, compared
				// case-sensitively.
				return extension.equals("kt") || extension.equals("kts");
			case 4:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				// The txt check comes first so the common case never starts a process.
				if (AppUtils.getFileExtension(context, uri).equals("txt")) return true;
				// Only file-scheme Uris go on to the command; any other scheme without a txt
				// extension is rejected.
				if (!kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "file")) return false;
				File file4 = o1.a_2.i(uri);
				try {
					// Asks the "file" tool what kind of content the file holds.
					InputStream inputStream = context.runCommand("file", "-L", file4.getPath()).getInputStream();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8), 8192);
					String output = kotlin.io.TextStreamsKt.readText(bufferedReader);
					// The checks are case-sensitive, and output containing either ASCII or UTF
					// accepts the file; output with neither rejects it.
					if (!kotlin.text.StringsKt.contains(output, "ASCII", false)) {
						if (!kotlin.text.StringsKt.contains(output, "UTF", false)) return false;
					}
					return true;
				} catch (Throwable error) {
					error.printStackTrace();
					return false;
				}
			case 5:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				// Like kind 4, the extension test short-circuits before any process is started.
				if (AppUtils.getFileExtension(context, uri).equals("sh")) return true;
				if (!kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "file")) return false;
				File file5 = o1.a_2.i(uri);
				try {
					InputStream inputStream2 = context.runCommand("file", "-L", file5.getPath()).getInputStream();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream2, "getInputStream(...)");
					BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(inputStream2, kotlin.text.Charsets.UTF_8), 8192);
					String output2 = kotlin.io.TextStreamsKt.readText(bufferedReader2);
					// Both substrings must appear, case-sensitively; output mentioning script but
					// not bin is rejected.
					if (!kotlin.text.StringsKt.contains(output2, "script", false) || !kotlin.text.StringsKt.contains(output2, "bin", false)) {
						return false;
					}
					return true;
				} catch (Throwable error2) {
					error2.printStackTrace();
					return false;
				}
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				break;
		}
		// This is the only case-insensitive extension test, so both a.xml and A.XML are accepted.
		return AppUtils.getFileExtension(context, uri).equalsIgnoreCase("xml");
	}

	@Override
	public final SourceFileController createEditorTab(Uri uri, EditableText text) {
		FileOpener context;
		switch (kind) {
			case 0:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 0);
			case 1:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 1);
			case 2:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 2);
			case 3:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 3);
			case 4:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 4);
			case 5:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 5);
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
				context = this.context;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				return new SourceFileController(context, uri, text, 6);
		}
	}

	@Override
	public void content(CategoryTree settings, R.q_2 composer, int changed) {
		switch (this.kind) {
			case 2: {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "<this>");
				composer.W(2080012115);
				// When bits 6 of changed are clear, settings adds 4 or 2 depending on composer.i;
				// when bits 48 are clear, this adds 32 or 16 depending on composer.g. With changed
				// 0 and both calls false, dirty is 2 | 16 = 18.
				int dirty = ((changed & 6) == 0 ? (composer.i(settings) ? 4 : 2) | changed : changed) | ((changed & 48) == 0 ? composer.g(this) ? 32 : 16 : 0);
				// The page body runs unless dirty & 19 equals 18 and composer.B() is true; with
				// dirty 18 the call decides, while dirty 4 | 16 = 20 gives 20 & 19 = 16, so the
				// body always runs.
				if ((dirty & 19) != 18 || !composer.B()) {
					composer.V(-124000944);
					Object stateValue = composer.K();
					T_2 empty = l_2.a;
					if (stateValue == empty) {
						// The flag is created as false only when the slot holds the empty marker,
						// so later calls reuse the same flag instead of resetting it.
						stateValue = r_2.N(Boolean.FALSE, T_2.E);
						composer.g0(stateValue);
					}
					X_2 dialogVisible = (X_2) stateValue;
					composer.t(false);
					// ComposeContentLambda receives this, tag 9 and the dialog flag; the indent
					// dialog below is drawn only while that flag is true.
					FileFilters.Screen(settings, P7.l_2.O(composer, 2131886646), null, null, -99, Z.f.b(composer, 245131571, new ComposeContentLambda(this, 9, dialogVisible)), composer, (dirty & 14) | 221184, 6);
					if (((Boolean) dialogVisible.getValue()).booleanValue()) {
						Z.a_2 dialogTitle = PreviewHolder.PREVIEW_FUNCTION;
						composer.V(621027366);
						// Reads the Java indent preference, defaulting to 4 when unset, and shows
						// it as text, so a stored 8 appears as "8".
						int indent = ((Number) ModeSupport.intPreference(ModeSupport.getPreferences(composer), "com.daltalin.lang.java.pref.indent", 4, composer).getValue()).intValue();
						composer.t(false);
						String indentText = String.valueOf(indent);
						composer.V(-123934655);
						// The change writer is rebuilt when the this bits of dirty equal 32 or
						// when the slot is still empty; otherwise the stored PreferenceWriter is
						// reused.
						boolean thisChanged = (dirty & 112) == 32;
						Object onChangeValue = composer.K();
						if (thisChanged || onChangeValue == empty) {
							onChangeValue = new PreferenceWriter(this, 0);
							composer.g0(onChangeValue);
						}
						f7.c_2 onIndentChange = (f7.c_2) onChangeValue;
						Object onDismissValue = RememberHelpers.nextRememberedValue(-123922934, composer, false);
						if (onDismissValue == empty) {
							// The dismiss action is built around the same dialogVisible flag and
							// is created only once, since it captures nothing that changes between
							// calls.
							onDismissValue = new DialogStateSetter(dialogVisible, 19);
							composer.g0(onDismissValue);
						}
						composer.t(false);
						ButtonKt.InputDialog(dialogTitle, indentText, onIndentChange, (kotlin.jvm.functions.Function0) onDismissValue, (runtime.ComposeContext) composer, 24966);
					}
				} else {
					composer.P();
				}
				n0_2 recomposeScope = composer.v();
				if (recomposeScope != null) {
					// The stored HandlerLambda holds the original changed value, not dirty,
					// together with this and settings.
					recomposeScope.d = new HandlerLambda(this, settings, changed, 1);
					break;
				}
				break;
			}
			case 3: {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "<this>");
				composer.W(1278132080);
				// Same dirty mask as the Java page: with changed 0 and both calls false it is 18.
				int dirty = ((changed & 6) == 0 ? (composer.i(settings) ? 4 : 2) | changed : changed) | ((changed & 48) == 0 ? composer.g(this) ? 32 : 16 : 0);
				if ((dirty & 19) != 18 || !composer.B()) {
					composer.V(2063990288);
					Object stateValue = composer.K();
					T_2 empty = l_2.a;
					if (stateValue == empty) {
						stateValue = r_2.N(Boolean.FALSE, T_2.E);
						composer.g0(stateValue);
					}
					X_2 dialogVisible = (X_2) stateValue;
					composer.t(false);
					// Unlike the other three pages, this call passes 0 where they pass -99 or -97
					// and uses different trailing flag values.
					FileFilters.Screen(settings, P7.l_2.O(composer, 2131886649), null, null, 0, Z.f.b(composer, -1454651056, new ComposeContentLambda(this, 10, dialogVisible)), composer, (dirty & 14) | 196608, 14);
					if (((Boolean) dialogVisible.getValue()).booleanValue()) {
						Z.a_2 dialogTitle = PreviewHolder.PREVIEW_FUNCTION;
						composer.V(1295547879);
						// The Kotlin indent has its own key, also defaulting to 4, so Java and
						// Kotlin indents are stored separately.
						int indent = ((Number) ModeSupport.intPreference(ModeSupport.getPreferences(composer), "com.daltalin.lang.kotlin.pref.indent", 4, composer).getValue()).intValue();
						composer.t(false);
						String indentText = String.valueOf(indent);
						composer.V(2064038365);
						boolean thisChanged = (dirty & 112) == 32;
						Object onChangeValue = composer.K();
						if (thisChanged || onChangeValue == empty) {
							// PrefChangeListener is the Kotlin page's writer, rebuilt under the
							// same rule as the Java page's PreferenceWriter.
							onChangeValue = new PrefChangeListener(this, 0);
							composer.g0(onChangeValue);
						}
						f7.c_2 onIndentChange = (f7.c_2) onChangeValue;
						Object onDismissValue = RememberHelpers.nextRememberedValue(2064049962, composer, false);
						if (onDismissValue == empty) {
							onDismissValue = new DialogStateSetter(dialogVisible, 21);
							composer.g0(onDismissValue);
						}
						composer.t(false);
						ButtonKt.InputDialog(dialogTitle, indentText, onIndentChange, (kotlin.jvm.functions.Function0) onDismissValue, (runtime.ComposeContext) composer, 24966);
					}
				} else {
					composer.P();
				}
				n0_2 recomposeScope = composer.v();
				if (recomposeScope != null) {
					recomposeScope.d = new HandlerLambda(this, settings, changed, 1);
					break;
				}
				break;
			}
			case 5: {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "<this>");
				composer.W(-366633534);
				int dirty = ((changed & 6) == 0 ? (composer.i(settings) ? 4 : 2) | changed : changed) | ((changed & 48) == 0 ? composer.g(this) ? 32 : 16 : 0);
				if ((dirty & 19) != 18 || !composer.B()) {
					composer.V(1727413962);
					Object stateValue = composer.K();
					T_2 empty = l_2.a;
					if (stateValue == empty) {
						stateValue = r_2.N(Boolean.FALSE, T_2.E);
						composer.g0(stateValue);
					}
					X_2 dialogVisible = (X_2) stateValue;
					composer.t(false);
					FileFilters.Screen(settings, P7.l_2.O(composer, 2131886664), null, null, -97, Z.f.b(composer, -1881696286, new ComposeContentLambda(this, 11, dialogVisible)), composer, (dirty & 14) | 221184, 6);
					if (((Boolean) dialogVisible.getValue()).booleanValue()) {
						Z.a_2 dialogTitle = PreviewHolder.PREVIEW_FUNCTION;
						composer.V(-718525439);
						// The shell page is the only one whose indent defaults to 2 instead of 4.
						int indent = ((Number) ModeSupport.intPreference(ModeSupport.getPreferences(composer), "com.daltalin.lang.shellscript.pref.indent", 2, composer).getValue()).intValue();
						composer.t(false);
						String indentText = String.valueOf(indent);
						composer.V(1727462647);
						boolean thisChanged = (dirty & 112) == 32;
						Object onChangeValue = composer.K();
						if (thisChanged || onChangeValue == empty) {
							// ShellScriptSettingWriter is cached and rebuilt under the same
							// this-bits rule as the other writers.
							onChangeValue = new ShellScriptSettingWriter(this, 0);
							composer.g0(onChangeValue);
						}
						f7.c_2 onIndentChange = (f7.c_2) onChangeValue;
						Object onDismissValue = RememberHelpers.nextRememberedValue(1727474244, composer, false);
						if (onDismissValue == empty) {
							onDismissValue = new DialogStateSetter(dialogVisible, 23);
							composer.g0(onDismissValue);
						}
						composer.t(false);
						ButtonKt.InputDialog(dialogTitle, indentText, onIndentChange, (kotlin.jvm.functions.Function0) onDismissValue, (runtime.ComposeContext) composer, 24966);
					}
				} else {
					composer.P();
				}
				n0_2 recomposeScope = composer.v();
				if (recomposeScope != null) {
					recomposeScope.d = new HandlerLambda(this, settings, changed, 1);
					break;
				}
				break;
			}
			case 6: {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "<this>");
				composer.W(1307190814);
				int dirty = ((changed & 6) == 0 ? (composer.i(settings) ? 4 : 2) | changed : changed) | ((changed & 48) == 0 ? composer.g(this) ? 32 : 16 : 0);
				if ((dirty & 19) != 18 || !composer.B()) {
					composer.V(1911852226);
					Object stateValue = composer.K();
					T_2 empty = l_2.a;
					if (stateValue == empty) {
						stateValue = r_2.N(Boolean.FALSE, T_2.E);
						composer.g0(stateValue);
					}
					X_2 dialogVisible = (X_2) stateValue;
					composer.t(false);
					FileFilters.Screen(settings, P7.l_2.O(composer, 2131886684), null, null, -99, Z.f.b(composer, 1417707582, new ComposeContentLambda(this, 12, dialogVisible)), composer, (dirty & 14) | 221184, 6);
					if (((Boolean) dialogVisible.getValue()).booleanValue()) {
						Z.a_2 dialogTitle = PreviewHolder.PREVIEW_FUNCTION;
						composer.V(-245098641);
						// The XML key has no lang segment, unlike the Java, Kotlin and shell keys,
						// so a rename must keep it as written to keep stored values.
						int indent = ((Number) ModeSupport.intPreference(ModeSupport.getPreferences(composer), "com.daltalin.xml.pref.indent", 4, composer).getValue()).intValue();
						composer.t(false);
						String indentText = String.valueOf(indent);
						composer.V(1911902738);
						boolean thisChanged = (dirty & 112) == 32;
						Object onChangeValue = composer.K();
						if (thisChanged || onChangeValue == empty) {
							// SettingsChangeHandler is the XML page's writer, built with this and
							// 0 like the other three.
							onChangeValue = new SettingsChangeHandler(this, 0);
							composer.g0(onChangeValue);
						}
						f7.c_2 onIndentChange = (f7.c_2) onChangeValue;
						Object onDismissValue = RememberHelpers.nextRememberedValue(1911914428, composer, false);
						if (onDismissValue == empty) {
							onDismissValue = new DialogStateSetter(dialogVisible, 25);
							composer.g0(onDismissValue);
						}
						composer.t(false);
						ButtonKt.InputDialog(dialogTitle, indentText, onIndentChange, (kotlin.jvm.functions.Function0) onDismissValue, (runtime.ComposeContext) composer, 24966);
					}
				} else {
					composer.P();
				}
				n0_2 recomposeScope = composer.v();
				if (recomposeScope != null) {
					recomposeScope.d = new HandlerLambda(this, settings, changed, 1);
					break;
				}
				break;
			}
			default:
				// Kinds 0, 1 and 4 have no indent page of their own and show whatever the
				// superclass draws.
				super.content(settings, composer, changed);
				break;
		}
	}
}
