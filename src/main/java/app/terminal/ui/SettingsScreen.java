/*
 * Terminal settings screen, created with a session's shell command, prompt and environment and
 * drawn through a composer. settings draws a titled section whose content comes from a
 * ContentDispatcher bound to this screen. showTheme, showTextSize and showKeyBar draw the rows,
 * reading current values from ThemeSettings and attaching cached callbacks. Each composable method
 * follows one order: start a restart group with a fixed key, derive dirty flags, draw or skip, end
 * the group, then register a SettingsScreenRecomposer whose variant lets the composer run that
 * same method again.
 */
package app.terminal.ui;

import app.compose.ComposeHelpers;
import app.compose.Empty;
import app.compose.Marker;
import app.compose.ScopeUpdate;
import app.compose.UiComposer;
import app.dispatch.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import app.functions.Callback1;
import app.groups.CoroutineUtilKt;
import app.persistent.LambdaFactory;
import kotlin.jvm.internal.Intrinsics;
import app.support.ResourceStrings;
import app.ui.ContentDispatcher;
import app.ui2.CategoryTree;
import app.settings.FileFilters;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SettingsScreen extends BaseScreen {
    public final List shellCommand;
    public final String prompt;
    public final Map environment;

    /**
     * The environment map is kept by reference; TerminalSessionCoroutine passes the same map it
     * stores in the host's settings, so entries added through either are seen by both.
     */
    public SettingsScreen(FileOpener context, List list, String str, HashMap hashMap) {
        super(context);
        Intrinsics.checkNotNull(context, "context");
        this.shellCommand = list;
        this.prompt = str;
        this.environment = hashMap;
        // when isDarkTheme() is false both stored themes are reset to white on black
        if (!context.isDarkTheme()) {
            ThemeSettings themeSettings = ThemeSettings.INSTANCE;
            ColorScheme2 lightTheme = themeSettings.getLightTheme(context);
            ColorScheme2 defaultTheme = ColorScheme2.WHITE_ON_BLACK;
            // Each write happens only when the stored scheme differs, so a screen already set to
            // white on black causes no preference writes.
            if (lightTheme != defaultTheme) {
                themeSettings.setLightTheme(context, defaultTheme);
            }
            if (themeSettings.getDarkTheme(context) != defaultTheme) {
                themeSettings.setDarkTheme(context, defaultTheme);
            }
        }
    }

    @Override
    public final void settings(CategoryTree modifier, R.q_2 composer0, int changed) {
        // composer0 is cast to UiComposer, so any other composer type fails with
        // ClassCastException.
        UiComposer composer = (UiComposer) composer0;
        Intrinsics.checkNotNull(modifier, "<this>");
        composer.startRestartGroup(-104336121);
        int dirty;
        // Bits masked by 6 describe the modifier and bits masked by 48 describe this screen; when
        // the caller left a pair unset, the composer is asked and sets 4 or 32 for changed, 2 or
        // 16 for unchanged. Example: changed 0 with neither input changed gives dirty 18, and 18 &
        // 19 is 18, so the body may be skipped; a changed modifier gives 20, and 20 & 19 is 16, so
        // it draws. Bit 1 from changed always stays in dirty and forces drawing.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // skip only when no input changed and the composer allows skipping
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            String title = ResourceStrings.stringOf(composer, 2131886673);
            // Only the modifier's bits (dirty & 14) go to the section, ORed with a fixed flag set;
            // the screen reaches the section content through the ContentDispatcher, not as a
            // parameter.
            FileFilters.SettingsSection(modifier, title, null, TerminalDefaults.defaultLambda, 0, LambdaFactory.create(composer, -166412505, new ContentDispatcher(14, this)), composer, (dirty & 14) | 199680, 10);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, variant 0 makes the recomposer call settings again
        // with this modifier and the original changed value, not dirty.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SettingsScreenRecomposer(this, modifier, changed, 0);
        }
    }

    public final void showKeyBar(CategoryTree scope, UiComposer composer, int changed) {
        composer.startRestartGroup(-366560331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // Same dirty derivation and skip test as in settings; the three row methods repeat it
        // unchanged.
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            String summary = ResourceStrings.stringOf(composer, 2131886667);
            // The switch state is read from ThemeSettings on each draw, defaulting to true when
            // nothing is stored.
            boolean checked = ThemeSettings.INSTANCE.rememberShowCommonKeys(composer);
            composer.startGroup(1270947985);
            boolean changedThis = composer.changed(this);
            Object remembered = composer.rememberedValue();
            // The callback is cached in the composer's remembered slot inside its own group, and
            // is rebuilt only when this changed or the slot is still Empty.VALUE, so recomposition
            // reuses one instance per screen.
            if (changedThis || remembered == Empty.VALUE) {
                remembered = new LambdaDispatcher(29, this);
                composer.updateRememberedValue(remembered);
            }
            Callback1 onChange = (Callback1) remembered;
            composer.endGroup(false);
            FileFilters.SwitchSetting(scope, summary, null, checked, 0, onChange, composer, dirty & 14, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Variant 3 falls to the recomposer's default branch, which calls showKeyBar.
            scopeUpdate.updateBlock = new SettingsScreenRecomposer(this, scope, changed, 3);
        }
    }

    public final void showTextSize(CategoryTree scope, UiComposer composer, int changed) {
        composer.startRestartGroup(1862510898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            String summary = ResourceStrings.stringOf(composer, 2131886674);
            // The row's value text is the stored text size as a decimal string, e.g. "18" when
            // none is saved.
            String title = String.valueOf(ThemeSettings.INSTANCE.rememberTextSize(composer));
            composer.startGroup(1495109298);
            boolean changedThis = composer.changed(this);
            Object remembered = composer.rememberedValue();
            if (changedThis || remembered == Empty.VALUE) {
                // MenuAction variant 2 falls to its default branch, which opens the text size
                // choice dialog.
                remembered = new MenuAction(this, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endGroup(false);
            FileFilters.Setting(scope, summary, title, null, 0, onClick, composer, dirty & 14, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SettingsScreenRecomposer(this, scope, changed, 2);
        }
    }

    public final void showTheme(CategoryTree scope, UiComposer composer, int changed) {
        composer.startRestartGroup(1392112439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            String summary = ResourceStrings.stringOf(composer, 2131886650);
            ThemeSettings themeSettings = ThemeSettings.INSTANCE;
            String str;
            // Each ordinal 0 to 3 reads its own string resource inside a separately keyed group;
            // an ordinal outside that range throws through ComposeHelpers.unreachable instead of
            // drawing.
            switch (themeSettings.rememberLightTheme(composer).ordinal()) {
                case 0:
                    str = CoroutineUtilKt.groupedString(composer, -672893764, 2131886681, composer, false);
                    break;
                case 1:
                    str = CoroutineUtilKt.groupedString(composer, -672891236, 2131886613, composer, false);
                    break;
                case 2:
                    str = CoroutineUtilKt.groupedString(composer, -672888741, 2131886682, composer, false);
                    break;
                case 3:
                    str = CoroutineUtilKt.groupedString(composer, -672886244, 2131886639, composer, false);
                    break;
                default:
                    throw ComposeHelpers.unreachable(-672895623, composer, false);
            }
            composer.startGroup(-672883619);
            boolean changedThis = composer.changed(this);
            Object remembered = composer.rememberedValue();
            Marker empty = Empty.VALUE;
            if (changedThis || remembered == empty) {
                // Variant 0 calls chooseTheme with false; this callback belongs to the row showing
                // the light scheme.
                remembered = new MenuAction(this, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endGroup(false);
            int scopeFlags = dirty & 14;
            FileFilters.Setting(scope, summary, str, null, 0, function0, composer, scopeFlags, 12);
            String str2 = ResourceStrings.stringOf(composer, 2131886625);
            String str3;
            // The dark row reads the same four string resources in the same ordinal order as the
            // light row, but under different group keys so their composer slots stay apart.
            switch (themeSettings.rememberDarkTheme(composer).ordinal()) {
                case 0:
                    str3 = CoroutineUtilKt.groupedString(composer, -672876388, 2131886681, composer, false);
                    break;
                case 1:
                    str3 = CoroutineUtilKt.groupedString(composer, -672873860, 2131886613, composer, false);
                    break;
                case 2:
                    str3 = CoroutineUtilKt.groupedString(composer, -672871365, 2131886682, composer, false);
                    break;
                case 3:
                    str3 = CoroutineUtilKt.groupedString(composer, -672868868, 2131886639, composer, false);
                    break;
                default:
                    throw ComposeHelpers.unreachable(-672878216, composer, false);
            }
            composer.startGroup(-672866244);
            boolean changedThis2 = composer.changed(this);
            Object remembered2 = composer.rememberedValue();
            if (changedThis2 || remembered2 == empty) {
                // Variant 1 passes true to chooseTheme, pairing this callback with the dark scheme
                // row.
                remembered2 = new MenuAction(this, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            composer.endGroup(false);
            FileFilters.Setting(scope, str2, str3, null, 0, function02, composer, scopeFlags, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Variant 1 makes the recomposer call showTheme again.
            scopeUpdate.updateBlock = new SettingsScreenRecomposer(this, scope, changed, 1);
        }
    }
}
