package app.dispatch

import code.Bracket
import code.BracketPair
import explorer.FileItem
import files.FileTreeNode
import span.FormatSpan
import span.SpanInfo
import symbols.ClassSymbol
import symbols.Symbol
import text.SpanRange
import util.Match
import java.io.File

/**
 * Several one-argument mappers and predicates in one class; [caseIndex] selects the body.
 */
class SwitchMapper(
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Each index picks one independent mapper or predicate; any index above 27 returns true for
     * every input.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val range = input as SpanRange
            (range.span() as ActionSpan).action == null
        }
        1 -> {
            (input as MarkerEntry).marker.key()
        }
        2 -> {
            (input as MarkerEntry).marker
        }
        3 -> {
            (input as SpanRange).span() is MarkSpan
        }
        4 -> {
            (input as Symbol) as? ClassSymbol
        }
        5 -> {
            (input as ClassSymbol).members()
        }
        6 -> {
            (input as SpanRange).span() as FormatSpan
        }
        7 -> {
            val range = input as SpanRange
            SpanInfo(
                range.span(),
                range.start(),
                range.end(),
                range.flags(),
            )
        }
        8 -> {
            (input as Match).value
        }
        9 -> {
            Unit
        }
        10 -> {
            (input as W1.G_2).a = true
            Unit
        }
        11 -> {
            (input as W1.G_2).a = true
            Unit
        }
        12 -> {
            // Blank input, such as only spaces, gives false.
            !(input as String).isBlank()
        }
        13 -> {
            !(input as String).isBlank()
        }
        14 -> {
            Unit
        }
        15 -> {
            Unit
        }
        16 -> {
            Unit
        }
        17 -> {
            (input as FileTreeNode).id()
        }
        18 -> {
            (input as FileItem).title
        }
        19 -> {
            (input as FileItem).node.id()
        }
        20 -> {
            (input as FileTreeNode).id()
        }
        21 -> {
            (input as FileItem).node.id()
        }
        22 -> {
            val pair = input as BracketPair
            // Each pair becomes a two-element iterable of its open and close brackets, so
            // flat-mapping a list of pairs yields every bracket.
            S6.r_2.E0(arrayOf<Bracket>(pair.open, pair.close)) as Iterable<*>
        }
        23 -> {
            File(input as String)
        }
        24 -> {
            (input as File).isFile
        }
        25 -> {
            (input as File).name.startsWith("libpackage-")
        }
        26 -> {
            val name = input as String
            // Both checks are case-sensitive, so a name such as "alif_data.ZIP" is rejected.
            name.startsWith("alif_data") && name.endsWith(".zip")
        }
        27 -> {
            (input as String).startsWith("com.daltalin.packages.")
        }
        28 -> {
            true
        }
        else -> {
            true
        }
    }
}
