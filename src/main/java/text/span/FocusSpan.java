package text.span;

import text.layout.Renderer;

/**
 * Marks spans the engine tells when the focused renderer changes (RenderingEngine.setSelectedNode
 * walks them): the renderer that loses the focus first, then the one that takes it.
 */
public interface FocusSpan {
    void onDeselected(Renderer renderer);

    void onSelected(Renderer renderer);
}
