/*
 * Converts between formatting span objects and XML DOM elements, with one enum constant per kind
 * of span. Each constant pairs an element tag with the span class it handles. parse turns an
 * element with that tag into a new span, reading any attributes named in the companion object, and
 * write does the reverse, creating an element whose attributes hold the span's values. The
 * attribute encoding that write produces is the one parse reads back. parse rejects elements with
 * any other tag, and write expects a span of the constant's own type.
 */
package com.daltalin.text.format.atf

import com.daltalin.text.Alignment
import com.daltalin.text.span.BlinkSpan
import com.daltalin.text.span.Span
import com.daltalin.text.span.TextDirectionSpan
import com.daltalin.text.span.TextDirectionSpan.TextDirection
import com.daltalin.text.span.TextDirectionSpan.TextDirection.LEFT_TO_RIGHT
import com.daltalin.text.span.TextDirectionSpan.TextDirection.RIGHT_TO_LEFT
import com.daltalin.utils.Unit
import java.util.Locale
import org.w3c.dom.Document
import org.w3c.dom.Element
import unnamed.AlignmentSpan
import unnamed.BackgroundColorSpan
import unnamed.BoldSpan
import unnamed.ColorSpan
import unnamed.ItalicSpan
import unnamed.RelativeSizeSpan
import unnamed.SizeSpan
import unnamed.StrikethroughSpan
import unnamed.UnderlineSpan

/**
 * Each constant is a single shared handler; a new span format needs a constant that overrides all
 * four abstract members below.
 */
enum class AtfSpanHandler {
    BoldHandler {
        override val tag = "Bold"
        override fun parse(element: Element): Span {
            // Each parse starts with this check, so an element with a different tag name fails
            // with IllegalArgumentException before any attribute is read.
            require(element.tagName == tag) { "Invalid element : $element" }
            return BoldSpan()
        }

        override fun write(document: Document, span: Span): Element {
            // The cast throws ClassCastException when a span of another class is passed, so
            // callers must pick the handler whose type matches the span; in handlers with
            // attributes it also smart-casts the span for property access.
            span as BoldSpan
            val element = document.createElement(tag)
            return element
        }

        override val type = BoldSpan::class.java
    },
    ItalicHandler {
        override val tag = "Italic"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            return ItalicSpan()
        }

        override fun write(document: Document, span: Span): Element {
            span as ItalicSpan
            val element = document.createElement(tag)
            return element
        }

        override val type = ItalicSpan::class.java
    },
    UnderlineHandler {
        override val tag = "Underline"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            return UnderlineSpan()
        }

        override fun write(document: Document, span: Span): Element {
            span as UnderlineSpan
            val element = document.createElement(tag)
            return element
        }

        override val type = UnderlineSpan::class.java
    },
    StrikethroughHandler {
        override val tag = "Strikethrough"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            return StrikethroughSpan()
        }

        override fun write(document: Document, span: Span): Element {
            span as StrikethroughSpan
            val element = document.createElement(tag)
            return element
        }

        override val type = StrikethroughSpan::class.java
    },
    ColorHandler {
        override val tag = "Color"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            // The hex text goes through Long because a colour with the top bit set does not fit a
            // signed Int; for example "ff000000" parses to 4278190080L, and toInt wraps it to
            // -16777216. A missing attribute comes back from getAttribute as an empty string,
            // which makes toLong throw NumberFormatException.
            val colorValue = element.getAttribute(ATTR_COLOR)
                .toLong(16)
                .toInt()
            return ColorSpan(colorValue)
        }

        override fun write(document: Document, span: Span): Element {
            span as ColorSpan
            val element = document.createElement(tag)
            element.setAttribute(
                ATTR_COLOR,
                span.color.toUInt().toString(16)
            )
            return element
        }

        override val type = ColorSpan::class.java
    },
    BackgroundColorHandler {
        override val tag = "BackgroundColor"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            // Decoded the same way as ColorHandler, through Long and then wrapped to Int, but read
            // from its own attribute name.
            val colorValue = element.getAttribute(ATTR_BACKGROUND_COLOR)
                .toLong(16)
                .toInt()
            return BackgroundColorSpan(colorValue)
        }

        override fun write(document: Document, span: Span): Element {
            span as BackgroundColorSpan
            val element = document.createElement(tag)
            element.setAttribute(
                ATTR_BACKGROUND_COLOR,
                span.color.toUInt().toString(16)
            )
            return element
        }

        override val type = BackgroundColorSpan::class.java
    },
    SizeHandler {
        override val tag = "Size"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            // A size that is not a valid float, or absent, throws NumberFormatException.
            val sizeValue = element.getAttribute(ATTR_SIZE).toFloat()
            val sizeUnit =
                Unit.valueOf(element.getAttribute(ATTR_UNIT).uppercase(Locale.getDefault()))
            return SizeSpan(sizeValue, sizeUnit)
        }

        override fun write(document: Document, span: Span): Element {
            span as SizeSpan
            val element = document.createElement(tag)
            // Float.toString output such as "12.0" is what toFloat reads back in parse.
            element.setAttribute(ATTR_SIZE, span.size.toString())
            element.setAttribute(
                ATTR_UNIT,
                span.unit.name.lowercase(Locale.getDefault())
            )
            return element
        }

        override val type = SizeSpan::class.java
    },
    RelativeSizeHandler {
        override val tag = "RelativeSize"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            // The proportion is stored as a whole number; text such as "1.5" throws
            // NumberFormatException here.
            val size = element.getAttribute(ATTR_PROPORTION).toInt()
            return RelativeSizeSpan(size)
        }

        override fun write(document: Document, span: Span): Element {
            span as RelativeSizeSpan
            val element = document.createElement(tag)
            element.setAttribute(
                ATTR_PROPORTION, span.proportion.toString()
            )
            return element
        }

        override val type = RelativeSizeSpan::class.java
    },
    AlignmentHandler {
        override val tag = "Alignment"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            val alignment =
                Alignment.valueOf(element.getAttribute(ATTR_ALIGNMENT).uppercase(Locale.getDefault()))
            return AlignmentSpan(alignment)
        }

        override fun write(document: Document, span: Span): Element {
            span as AlignmentSpan
            val element = document.createElement(tag)
            element.setAttribute(
                ATTR_ALIGNMENT, span.alignment.name.lowercase(Locale.getDefault())
            )
            return element
        }

        override val type = AlignmentSpan::class.java
    },
    DirectionHandler {
        override val tag = "TextDirection"

        fun parseDirection(value: String): TextDirection {
            // Matching is case-insensitive, so "RTL" and "rtl" both parse; any other value throws
            // IllegalArgumentException.
            return when (value.lowercase(Locale.getDefault())) {
                "ltr" -> LEFT_TO_RIGHT
                "rtl" -> RIGHT_TO_LEFT
                else -> throw IllegalArgumentException("Invalid direction $value")
            }
        }

        fun directionToString(direction: TextDirection): String {
            // This when has no else branch, so adding a TextDirection constant stops compilation
            // until it gets a string here and a matching case in parseDirection.
            return when (direction) {
                LEFT_TO_RIGHT -> "ltr"
                RIGHT_TO_LEFT -> "rtl"
            }
        }

        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            val direction = parseDirection(
                element.getAttribute(ATTR_DIRECTION)
            )
            return TextDirectionSpan(direction)
        }

        override fun write(document: Document, span: Span): Element {
            span as TextDirectionSpan
            val element = document.createElement(tag)
            element.setAttribute(
                ATTR_DIRECTION, directionToString(span.direction)
            )
            return element
        }

        override val type = TextDirectionSpan::class.java
    },
    BlinkHandler {
        override val tag = "Blink"
        override fun parse(element: Element): Span {
            require(element.tagName == tag) { "Invalid element : $element" }
            return BlinkSpan()
        }

        override fun write(document: Document, span: Span): Element {
            span as BlinkSpan
            val element = document.createElement(tag)
            return element
        }

        override val type = BlinkSpan::class.java
    };

    /**
     * Builds a new span from an element whose tag name must equal tag.
     */
    abstract fun parse(element: Element): Span
    /**
     * Only sets attributes on the new element; createElement does not insert it into the document,
     * so placing it is up to the caller.
     */
    abstract fun write(document: Document, span: Span): Element
    abstract val tag: String
    /**
     * The span class this handler writes; write casts its argument to this class.
     */
    abstract val type: Class<out Span>

    /**
     * These attribute names are shared by parse and write, so changing one changes the stored
     * format and stops documents written under the old name from parsing.
     */
    companion object {
        const val ATTR_TITLE = "title"
        const val ATTR_COLOR = "color"
        const val ATTR_SIZE = "size"
        const val ATTR_UNIT = "unit"
        const val ATTR_BACKGROUND_COLOR = "backgroundColor"
        const val ATTR_PROPORTION = "proportion"
        const val ATTR_DIRECTION = "direction"
        const val ATTR_ALIGNMENT = "alignment"
    }
}
