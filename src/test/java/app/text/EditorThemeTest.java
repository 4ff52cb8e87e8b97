package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.cursor.CursorSettings;
import app.cursor.CursorSettingsSpan;
import app.theme2.VSCodeTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.span.FirstThemeSpan;

/**
 * The editor's theme (a theme file of the program's assets) gives the text its cursor, selection and
 * current line colours, and taking the theme off gives back the default ones.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorThemeTest {
    @Test
    public void theThemeColoursTheCursorAndSelection() {
        VSCodeTheme theme = app.support.CoroutineUtils.loadTheme(RuntimeEnvironment.getApplication(), null, "themes/dark", "OneDark.json");
        assertNotNull(theme);
        EditableText text = new EditableText("class A {}\n");
        // As the editor's settings binder attaches a theme.
        FirstThemeSpan span = new FirstThemeSpan(theme);
        text.setSpanWholeText(span, 0);
        CursorSettings settings = ((CursorSettingsSpan) text.getLastSpan(CursorSettingsSpan.class)).settings;
        assertEquals(0xFF528BFF, settings.cursorColor.argb);
        assertEquals(0xFF3E4451, settings.selectionBackgroundColor.argb);
        assertEquals(0xFF2C313C, settings.currentLineBackground.argb);

        text.removeSpan(span);
        assertEquals(new CursorSettings(), ((CursorSettingsSpan) text.getLastSpan(CursorSettingsSpan.class)).settings);
    }
}
