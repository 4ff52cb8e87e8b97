/*
 * Memberless span that TextSpanSupplier uses only to mark text positions.
 */
package app.editor.input;

import text.span.BaseSpan;

public final class TextSpan extends BaseSpan {
}
