/*
 * Groups small stateless mappers and predicates in one class, where the case index picks the body
 * and the input is cast to what that body expects. Some cases pull a key, span, path or name from
 * an item, some test strings or files, and the rest return Unit or set a flag. Case 19 serves as
 * the key function for top-level file items in SwitchLambda case 9. A wrong input type throws
 * ClassCastException.
 */
package app.dispatch

import app.autocomplete.Delimiter as BracketPair
import app.filemanager.FileEntry as FileTreeNode
import app.selection.TreeItem as FileItem
import app.text.InputEvent2 as SpanRange
import app.util.FileData
import symbols.ClassSymbol
import symbols.Symbol
import text.span.CloneableSpan as FormatSpan
import text.span.MarkSpan
import text.span.SpanRecord as SpanInfo
import java.io.File

/**
 * Several one-argument mappers and predicates in one class; [caseIndex] selects the body.
 */
class SwitchMapper(
    val caseIndex: Int,
) : functions.Lambda1 {
    /**
     * Any case index outside 0..28 falls through to the final branch, which always returns true.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val range = input as SpanRange
            (range.key as ActionSpan).action == null
        }
        1 -> {
            (input as Mark).span.key
        }
        2 -> {
            (input as Mark).span
        }
        3 -> {
            (input as SpanRange).key is MarkSpan
        }
        4 -> {
            (input as Symbol) as? ClassSymbol
        }
        5 -> {
            (input as ClassSymbol).members()
        }
        6 -> {
            (input as SpanRange).key as FormatSpan
        }
        7 -> {
            val range = input as SpanRange
            // Copies the range's key, bounds and flags into a separate record.
            SpanInfo(
                range.key,
                range.start,
                range.end,
                range.flags,
            )
        }
        8 -> {
            (input as FileData).path
        }
        // Cases 9, 14, 15 and 16 ignore the input and return Unit.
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
            // Cases 12 and 13 reject empty strings and strings made only of whitespace.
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
            (input as FileTreeNode).path
        }
        18 -> {
            (input as FileItem).node.name
        }
        19 -> {
            (input as FileItem).node.path
        }
        20 -> {
            (input as FileTreeNode).path
        }
        21 -> {
            (input as FileItem).node.path
        }
        22 -> {
            val pair = input as BracketPair
            S6.r_2.E0(pair.start, pair.end) as Iterable<*>
        }
        23 -> {
            // Cases 23 to 27 build File objects and test file types and names by fixed prefixes
            // and suffixes.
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
            name.startsWith("alif_data") && name.endsWith(".zip")
        }
        27 -> {
            (input as String).startsWith("com.daltalin.packages.")
        }
        28 -> {
            // Case 28 accepts every input and never reads it.
            true
        }
        else -> {
            true
        }
    }
}
