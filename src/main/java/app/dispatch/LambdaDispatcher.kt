/*
 * Packs many small callbacks into one Lambda1 class: each instance holds a branch number and one
 * captured value, and invoke casts its argument and the captured value to the types that branch
 * expects, then runs that branch. Branches cover identity and equality predicates over spans and
 * events, edits to span sets, page selection, indent removal, file listing and unpacking, and
 * settings or activity actions. A switchId paired with the wrong captured or argument type fails
 * with ClassCastException at the cast. Side-effect branches return Unit, predicates return
 * Boolean, and the rest return the object they build or look up.
 */
package app.dispatch

import android.content.Context
import android.util.Base64
import android.webkit.WebView
import archive.Archive
import archive.ArchiveNodes
import app.autocomplete.Problem
import app.autocomplete.ProblemSpan
import app.bridge.FileManagerPlugin
import app.bridge.FileManagerPluginHost
import chars.CharClasses
import com.daltalin.core.LinkFile
import com.daltalin.core.NormalArchiveFile
import com.daltalin.core.NormalFile
import com.daltalin.core.RawFile
import com.daltalin.core.ScriptFile
import com.daltalin.core.TerminalEnvironment
import com.daltalin.subscription.SubscriptionActivity
import com.daltalin.util.terminal.TerminalView
import app.console.ConsoleSettingsPanel
import app.console.ConsoleThemeStore
import app.filemanager.FileConfiguration
import app.filemanager.FileEntry
import app.filemanager.FileScope
import app.filters.FileFilters
import app.code.indent.Boundary
import app.code.indent.CodeIndenter
import app.code.indent.EndMarker
import app.code.indent.IndentSpanRange
import app.index.ArrayType2
import app.index.ClassIndexVisitor
import app.index.ComponentNode
import app.index.SignatureTypeBuilder
import app.project.window.FileChangeEvent
import app.project.window.ProjectPanel
import app.ui2.License
import app.ui2.PathNode
import app.ui2.ScreenBase
import text.span.BatchHolder
import text.span.LineSpan
import text.span.ListenerRegistry
import text.span.SpanListener
import text.span.TreeSpan
import app.support.applyRules
import app.support.createScanner
import app.terminal.ui.SettingsScreen
import app.terminal.ui.ThemeSettings
import app.text.InputEvent2
import app.text.MutableSpannedText
import app.textmate.TextMateRule
import app.textmate.TextMateConfig
import app.ui.GroupState
import app.ui.WindowContent
import java.io.File

// Single function object whose body is selected by switchId, with one captured value.
class LambdaDispatcher(
    @JvmField val switchId: Int,
    @JvmField val captured: Any?,
) : functions.Lambda1 {
    override fun invoke(param: Any?): Any? {
        // Any switchId outside 0 to 28, negatives included, falls to the last branch.
        return when (switchId) {
            // Identity, not equality: a different owner object with equal contents gives false.
            0 -> (param as DirtyMark).owner === captured
            1 -> (param as RuleEngine).key === captured
            2 -> {
                val ruleRegistry = param as RuleRegistry
                // Each processor applies to the same registry in list order; an empty list leaves
                // it untouched.
                for (processor in captured as List<SpanProcessor>) {
                    processor.applySpan(ruleRegistry)
                }
                Unit
            }
            3 -> param === captured
            4 -> (param as InputEvent2).key == captured
            5 -> (param as ListenerRegistry).type == (captured as LineSpan).spanClass
            6 -> (param as SpanListener).type == (captured as TreeSpan).spanClass
            7 -> {
                val target = param as MutableSpannedText
                val batch = captured as BatchHolder
                for (change in batch.changes) {
                    // A newStart of -1 marks a change that removes the span; any other value
                    // re-places it at newStart to newEnd with newFlags.
                    if (change.newStart == -1) {
                        batch.text.removeSpan(change.span)
                    } else {
                        batch.text.setSpan(change.span, change.newStart, change.newEnd, change.newFlags)
                    }
                }
                Unit
            }
            8 -> {
                val item = param as WindowContent
                val group = captured as GroupState
                // Re-selecting the current page does nothing; otherwise the new page is set before
                // the old one is hidden, and is notified as visible only after that.
                if (group.getSelectedPage() != item) {
                    val old = group.getSelectedPage()
                    group.setSelectedPage(item)
                    old?.hideWindow()
                    item.notifyVisible()
                    group.setSelectedPage(item)
                }
                Unit
            }
            9 -> {
                val result = param as x0.r_2
                val action = captured as (Float, Float, Float, Float) -> Unit
                val offset = result.g(j0.b_2.b)
                val x = j0.b_2.d(offset)
                val y = j0.b_2.e(offset)
                // C() packs two 32-bit values into one Long: the high half is added to x and the
                // low half to y, so a packed value of 0x0000000A00000014 gives x + 10 and y + 20.
                action(x, y, x + (result.C() shr 32).toInt(), y + (result.C() and 0xFFFFFFFFL).toInt())
                Unit
            }
            10 -> {
                val index = param as Int
                val list = captured as ArrayList<PathNode>
                // An index outside the list throws IndexOutOfBoundsException rather than returning
                // null.
                list[index].path
            }
            11 -> {
                val ctx = param as Context
                val item = captured as License
                // Each call builds a new WebView that shows the bundled asset at the license's
                // path.
                WebView(ctx).apply {
                    loadUrl("file:///android_asset/${item.path}")
                }
            }
            12 -> {
                val scope = param as W1.C_2
                val item = captured as ScreenBase?
                if (item != null) {
                    scope.a(item.name, SwitchMapper(10))
                }
                Unit
            }
            13 -> {
                val config = captured as FileConfiguration
                val entry = param as FileEntry
                (config.showHiddenFiles || !entry.name.startsWith(".")) && config.filter(entry) == true
            }
            // The captured value is not read; every entry is checked against the FILE scope.
            14 -> FileFilters.matches(FileScope.FILE, param as FileEntry)
            15 -> {
                val needle = param as String
                ArchiveNodes.createArchiveNode(needle, captured as Archive)
            }
            16 -> {
                val pos = param as Int
                val indenter = captured as CodeIndenter
                val actualText = indenter.text
                val scanner = createScanner(pos, actualText)
                // Walk back over the indent text before pos; stop at a line break or the start of the text.
                var expectedIndented = 0
                // With an indentString of four spaces, i starts at 2, so at most three characters
                // before pos are compared, against indentString[2], [1] and [0] in that order.
                var i = indenter.indentString.length - 2
                while (true) {
                    if (i <= -1) {
                        expectedIndented = scanner.position
                        break
                    }
                    // Running out of text before a line break or a full match leaves
                    // expectedIndented at 0, so the deletion starts at the beginning of the text.
                    val nextC = (if (scanner.hasPrevious()) scanner.previous() else null) ?: break
                    if (nextC == '\n') {
                        expectedIndented = scanner.position + 1
                        break
                    }
                    if (nextC != indenter.indentString[i]) {
                        // Any character that differs from the indent text stops the branch with no
                        // deletion.
                        return Unit
                    }
                    i--
                }
                // Delete only when nothing but whitespace precedes it on the line.
                i = expectedIndented - 1
                while (i > -1) {
                    val nextC = actualText.buffer.charAt(i)
                    if (nextC == '\n') {
                        break
                    }
                    if (!CharClasses.isWhitespace(nextC)) {
                        return Unit
                    }
                    i--
                }
                // Removes the matched indent from expectedIndented up to pos in a single edit.
                actualText.deleteRange(expectedIndented, pos)
                Unit
            }
            17 -> {
                val indentSpan = param as IndentSpanRange
                val end = captured as Boundary
                // Any boundary that is not an EndMarker accepts every span; an EndMarker accepts
                // only spans with the same rule.
                end !is EndMarker || indentSpan.rule == end.rule
            }
            18 -> {
                val ruleRegistry = param as RuleRegistry
                val config = captured as TextMateConfig
                // One set is shared by every top-level pattern of this call and is built fresh on
                // each call.
                val token = HashSet<Any?>()
                for (rule in config.grammar.patterns) {
                    // Each pattern is applied from the root span at offset 0.
                    ruleRegistry.applyRules(
                        token, null, config.grammarData, config.registry,
                        RootSpan.ROOT, 0, rule as TextMateRule,
                    )
                }
                Unit
            }
            19 -> {
                val file = param as File
                val env = captured as TerminalEnvironment
                // Bundled files are named libpackage-<base64 path>.so, with '/' stored as '-'.
                val name = Base64.decode(
                    file.name
                        .removePrefix("libpackage-")
                        .removeSuffix(".so")
                        .replace('-', '/'), Base64.DEFAULT
                ).toString(Charsets.UTF_8)

                // The suffix is checked on the decoded name; .alif.file entries keep the full name
                // but link to the root under the name without the suffix.
                if (name.endsWith(".alif.file")) {
                    val programName = name.removeSuffix(".alif.file")
                    val actualLink = File(env.root, programName)
                    RawFile(name, file, actualLink)
                } else if (name.startsWith("alif_data")) {
                    NormalArchiveFile(file, name)
                } else if (name.endsWith(".alif.link")) {
                    // For example "bin/tool.alif.link" links to bin/tool under the environment
                    // root.
                    val actualLink = File(env.root, name.removeSuffix(".alif.link"))
                    LinkFile(name, file, actualLink)
                } else if (name.endsWith(".alif.postinstall")) {
                    ScriptFile(file, name)
                } else {
                    val actualLink = File(env.root, name)
                    NormalFile(name, file, actualLink)
                }
            }
            20 -> {
                val event = param as InputEvent2
                val problem = captured as Problem
                val span = event.key as ProblemSpan
                // A match needs equal message and type on the span plus equal start and end on the
                // event.
                problem.message == span.message
                        && problem.type == span.type
                        && problem.start == event.start
                        && problem.end == event.end
            }
            21 -> (param as ProblemSpan).owner === captured
            22 -> {
                val enabled = param as Boolean
                val panel = captured as ConsoleSettingsPanel
                // Writes the flag through the shared theme store under the panel's context.
                ConsoleThemeStore.instance.setShowCommonKeys(panel.context, enabled)
                Unit
            }
            23 -> {
                val file = param as File?
                val host = captured as FileManagerPluginHost
                // A null file is skipped, but the branch still returns true.
                if (file != null) {
                    // The file is opened directly only when no plugin accepts it.
                    if ((host.plugins as List<FileManagerPlugin>).none { plugin -> plugin.acceptsFile(file) }) {
                        host.context.openFile(file)
                    }
                }
                true
            }
            24 -> {
                val match = param as MatchResult
                // Parses the whole matched text, not a capture group.
                ClassIndexVisitor.parseType(match.value)
            }
            25 -> {
                val type = param as ComponentNode
                val arrayType = ArrayType2(type)
                (captured as SignatureTypeBuilder).sink(arrayType)
                Unit
            }
            26 -> {
                val file = param as File
                val panel = captured as ProjectPanel
                // A project that no longer exists is posted as a change event instead of being
                // opened.
                if (file.exists()) {
                    panel.context.coroutineScope.setCurrentDirectory(file)
                } else {
                    panel.menuContent.addItem(FileChangeEvent(file))
                }
                Unit
            }
            27 -> {
                param as Unit
                val activity = captured as SubscriptionActivity
                // -1 is Activity.RESULT_OK, set before finish so the caller receives it.
                activity.setResult(-1)
                activity.finish()
                Unit
            }
            // Returns the captured view and ignores the argument.
            28 -> captured as TerminalView
            else -> {
                val enabled = param as Boolean
                val screen = captured as SettingsScreen
                // Writes the same flag as branch 22, through ThemeSettings and the screen's
                // context.
                ThemeSettings.INSTANCE.setShowCommonKeys(screen.context, enabled)
                Unit
            }
        }
    }
}
