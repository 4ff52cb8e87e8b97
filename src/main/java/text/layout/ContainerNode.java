/*
 * Lays out and measures a container's child renderers. Measuring first measures each child that
 * needs it. It stops early when a child is moved to another parent, or once the time since
 * engine.lastMeasureStart reaches throttleIntervalMs. It then places the children at the origin
 * through DragKt.collectRenderers and takes the extent of the static-position ones as the
 * container's size. performLayout repeats the placement inside the container's own bounds and
 * applies each resulting RendererData to its renderer. The container draws nothing itself.
 */
package text.layout;

import app.arrange.DragKt;
import app.editor.input.TextCanvasRenderer;
import app.measure.SpecHelper;
import app.util.ListNode;
import app.util.UtilsKt;

import java.util.HashMap;

public class ContainerNode extends Renderer {
    public ContainerNode(EditorContext renderContext) {
        super(renderContext);
    }

    @Override
    public final void draw(TextCanvasRenderer textCanvasRenderer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textCanvasRenderer, "canvas");
    }

    /**
     * Children are placed within this node's current x, y, right and bottom, using its baseline.
     * Results come back in HashMap iteration order, so the order in which children receive
     * applyLayout is not fixed.
     */
    @Override
    public final void performLayout() {
        int x = getX();
        int y = getY();
        int right = getRight();
        int bottom = getBottom();
        int baseline = getBaseline();
        HashMap hashMap = new HashMap<>();
        DragKt.collectRenderers(this.children, x, y, right, bottom, baseline, hashMap);
        for (Object next : hashMap.values()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            RendererData rendererData = (RendererData) next;
            rendererData.renderer.applyLayout(rendererData.rendererWidth, rendererData.rendererHeight, rendererData.rendererX, rendererData.rendererY, rendererData.rendererZ);
        }
    }

    /**
     * j and j2 are the width and height specs: the low 31 bits carry the size and
     * SpecHelper.modeOf gives the mode. The result packs both resolved sizes into a MeasureSpec
     * whose mode records whether measuring finished.
     */
    @Override
    public final long onMeasure2(long j, long j2) {
        int i;
        // Masking keeps the low 31 bits, so a spec whose low bits hold 300 gives i2 = 300 whatever
        // its mode.
        int i2 = (int) j & 0x7fffffff;
        app.text.MeasureMode specMode = SpecHelper.modeOf(j);
        int i3 = ((int) j2) & 0x7fffffff;
        app.text.MeasureMode specMode2 = SpecHelper.modeOf(j2);
        // Children without static positioning get UNSPECIFIED specs that still carry the parent's
        // sizes.
        long spec = SpecHelper.spec(i2, app.text.MeasureMode.UNSPECIFIED);
        long spec2 = SpecHelper.spec(i3, app.text.MeasureMode.UNSPECIFIED);
        app.text.MeasureMode atMost = app.text.MeasureMode.AT_MOST;
        // Static-position children are capped at the parent's size with AT_MOST, unless the parent
        // is itself UNSPECIFIED in that axis. spec3 is the height spec and spec4 the width spec.
        long spec3 = specMode2 == app.text.MeasureMode.UNSPECIFIED ? SpecHelper.spec(i3, app.text.MeasureMode.UNSPECIFIED) : SpecHelper.spec(i3, atMost);
        long spec4 = specMode == app.text.MeasureMode.UNSPECIFIED ? SpecHelper.spec(i2, app.text.MeasureMode.UNSPECIFIED) : SpecHelper.spec(i2, atMost);
        ChildList children = this.children;
        for (ListNode node = children.first; node != null; node = node.next) {
            Renderer next = (Renderer) node;
            if (next.needsMeasure()) {
                if (next.constraints instanceof StaticPosition) {
                    next.measure2(spec4, spec3);
                } else {
                    next.measure2(spec, spec2);
                }
                // Measuring can move a child to another parent, and node.next would then walk that
                // parent's list, so the loop stops.
                if (next.parent != this) {
                    break;
                }
                // Stop measuring once the container's time budget is used up.
                RenderingEngine container = this.context.engine;
                if (UtilsKt.currentTimeMillis() - container.lastMeasureStart >= container.throttleIntervalMs) {
                    break;
                }
            }
        }
        // The mode with ordinal 0 places children with unbounded width; ordinals 1 and 2 place
        // them within the given width i2.
        int ordinal = SpecHelper.modeOf(j).ordinal();
        if (ordinal == 0) {
            i = Integer.MAX_VALUE;
        } else if (ordinal == 1 || ordinal == 2) {
            i = i2;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        HashMap hashMap = new HashMap<>();
        // Placement starts at the origin with unbounded height, so the resulting x and y values
        // are offsets inside the container.
        DragKt.collectRenderers(children, 0, 0, i, Integer.MAX_VALUE, 0, hashMap);
        int i5 = 0;
        int i6 = 0;
        for (Object next2 : hashMap.values()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
            RendererData rendererData = (RendererData) next2;
            int rendererX = rendererData.rendererX;
            int rendererY = rendererData.rendererY;
            Renderer renderer = rendererData.renderer;
            if (renderer.constraints instanceof StaticPosition) {
                // The width extent is the measured width plus x. Only static-position children
                // contribute to the size.
                i5 = Math.max(i5, renderer.getMeasuredWidth() + rendererX);
                // Height extent uses the placed height, while width uses the child's measured
                // width. Example: a child at y 40 with height 20 raises i6 to at least 60.
                i6 = Math.max(i6, rendererY + rendererData.rendererHeight);
            }
        }
        int resolve = SpecHelper.resolve(i5, j);
        int resolve2 = SpecHelper.resolve(i6, j2);
        // A nonzero completedChildren yields PARTIALLY_MEASURED and zero yields
        // COMPLETELY_MEASURED, both carrying the resolved sizes.
        return this.completedChildren == 0 ? MeasureSpec.makeSpec(MeasureMode.COMPLETELY_MEASURED, resolve, resolve2) : MeasureSpec.makeSpec(MeasureMode.PARTIALLY_MEASURED, resolve, resolve2);
    }
}
