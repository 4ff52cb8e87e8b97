package app.textmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.code.indent.SpanBase;
import app.code.indent.StyledSpanBase;
import app.holder2.TaggedPair;
import app.samples.SamplePalettes;
import app.text.EditableText;
import app.theme.LoadGrammar;
import app.theme.SettingsAction;
import app.theme.TextMateSetup;
import app.theme2.VSCodeTheme;
import app.ui.ThemeConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The grammar registry the program builds at start-up (SettingsAction 0, as GrammarRegistrySetup
 * does) loads every bundled grammar from the assets, and a Java text under the Java grammar's span
 * gets its keywords, comments (also one over two lines) and string coloured by the theme; the
 * built-in light theme colours a Groovy method's name with its light colours.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaHighlightTest {
    private static final String SOURCE = "/** A\n * class */\npublic class A {\n    // note\n    String s = \"hi\\n\";\n}\n";

    @Test
    public void everyGrammarLoadsAndJavaIsHighlighted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HashMap map = new HashMap();
        new SettingsAction(context, 0).invoke(new RepositoryHolder(map));
        TextMateSetup.grammars = new TaggedPair(map);
        // Grammars are parsed off the main thread, as the editors' loaders do (LoadGrammar).
        ExecutorService worker = Executors.newSingleThreadExecutor();
        for (Object scope : map.keySet()) {
            GrammarData data = worker.submit(() -> TextMateSetup.grammars.getScope((String) scope)).get();
            assertNotNull("grammar of " + scope, data);
            assertEquals(scope, data.grammar.scopeName);
        }
        TextMateConfig config = (TextMateConfig) worker.submit(() -> new LoadGrammar("source.java", null).v(kotlin.Unit.INSTANCE)).get();
        TextMateConfig groovy = (TextMateConfig) worker.submit(() -> new LoadGrammar("source.groovy", null).v(kotlin.Unit.INSTANCE)).get();
        worker.shutdown();
        assertNotNull(config);

        VSCodeTheme theme = app.support.CoroutineUtils.loadTheme(context, null, "themes/dark", "OneDark.json");
        EditableText text = new EditableText(SOURCE);
        text.setSpanWholeText(new TextMateGrammarSpan(config, theme), 0);
        for (int i = 0; i < 100 && scopeAt(text, "\"hi") == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("storage.type.java", scopeAt(text, "public").scope.name);
        assertEquals(0xFFC678DD, colourAt(text, "public"));
        // A block comment over two lines is a comment on both.
        assertEquals("comment.block.java", scopeAt(text, "/** A").scope.name);
        assertEquals(0xFF5C6370, colourAt(text, " * class */"));
        assertEquals("comment.line.java", scopeAt(text, "// note").scope.name);
        assertEquals(0xFF5C6370, colourAt(text, "// note"));
        assertEquals("string.quoted.double.java", scopeAt(text, "\"hi").scope.name);
        assertEquals(0xFF98C379, colourAt(text, "\"hi"));
        assertTrue(scopeAt(text, "\\n").scope.name.startsWith("constant.character.escape"));

        // The built-in light theme gives a Groovy method's name the light scheme's colour.
        EditableText script = new EditableText("def run() {}\n");
        script.setSpanWholeText(new TextMateGrammarSpan(groovy, new ThemeConfig(context, SamplePalettes.light).icon()), 0);
        for (int i = 0; i < 100 && scopeAt(script, "run") == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(0xFF00627A, colourAt(script, "run"));
    }

    /** The innermost scope span that covers exactly the given word of the text (the word's first occurrence). */
    private static SpanBase scopeAt(EditableText text, String word) {
        int start = text.toString().indexOf(word);
        SpanBase best = null;
        for (Iterator it = text.getAllSpans(SpanBase.class).iterator(); it.hasNext(); ) {
            SpanBase span = (SpanBase) it.next();
            if (text.getSpanStart(span) <= start && text.getSpanEnd(span) >= start + word.length()
                    && (best == null || span.depth > best.depth)) {
                best = span;
            }
        }
        return best;
    }

    private static int colourAt(EditableText text, String word) {
        return ((StyledSpanBase) scopeAt(text, word)).style.foregroundColor.argb;
    }
}
