package text.span;

/**
 * Marks spans the engine tells when the focused renderer changes (RenderingEngine.setSelectedNode
 * walks them). Marker interface with no members.
 */
public interface FocusSpan {
}
