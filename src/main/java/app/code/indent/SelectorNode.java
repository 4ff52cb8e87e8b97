/*
 * Marker type that gives selector nodes the TextSpan contract without adding any members.
 */
package app.code.indent;

import span.TextSpan;

public interface SelectorNode extends TextSpan {
}
