package app.arrange;

import app.util.ListNode;
import java.util.HashMap;
import text.layout.ChildList;
import text.layout.MeasureSpec;
import text.layout.Renderer;
import text.layout.RendererData;

/**
 * Places the children of a container as blocks: each measured child at the container's left edge,
 * below the one before it, at its measured size.
 */
public final class DragKt {
    private DragKt() {
    }

    /**
     * Puts the placement of every measured child into out, keyed by the child. Children not
     * measured yet take no room. The baseline of a child is the container's baseline moved down by
     * the child's offset from the container's top.
     */
    public static void collectRenderers(ChildList children, int left, int top, int right, int bottom, int baseline, HashMap out) {
        int y = top;
        for (ListNode node = children.first; node != null; node = node.next) {
            Renderer child = (Renderer) node;
            if (!MeasureSpec.isMeasured(child.measureResult)) {
                continue;
            }
            int height = child.getMeasuredHeight();
            out.put(child, new RendererData(child, child.getMeasuredWidth(), height, left, y, baseline + (y - top)));
            y += height;
        }
    }
}
