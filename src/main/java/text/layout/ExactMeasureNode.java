/*
 * A container whose measured size, in each axis, is never below the engine's viewport minus its
 * padding, as resolved against the incoming specs. It post-processes the inherited onMeasured2
 * result and keeps that result's measured mode.
 */
package text.layout;

import app.measure.SpecHelper;

public final class ExactMeasureNode extends ContainerNode {
    public ExactMeasureNode(EditorContext renderContext) {
        super(renderContext);
    }

    @Override
    public final long onMeasured2(long j, long j2, long j3) {
        SpecMode mode;
        long onMeasured2 = super.onMeasured2(j, j2, j3);
        SpecMode specMode = MeasureSpec.getSpecMode(onMeasured2);
        // An unspecified result passes through as UNSPECIFIED_SPEC, which carries no size.
        if (specMode instanceof UnitConverter) {
            return MeasureSpec.UNSPECIFIED_SPEC;
        }
        if (specMode instanceof MeasureMode) {
            EditorContext renderContext = this.context;
            RenderingEngine container = renderContext.engine;
            // Example: a 1080 viewport width with 16 padding on each side passes 1048 to
            // SpecHelper.resolve with j2. If that returns 1048 and the measured width is 500, the
            // result width is 1048.
            int resolve = SpecHelper.resolve(container.viewportWidth - container.getPaddingLeft() - container.getPaddingRight(), j2);
            int viewportHeight = renderContext.engine.viewportHeight;
            RenderingEngine container2 = renderContext.engine;
            int resolve2 = SpecHelper.resolve(viewportHeight - container2.getPaddingTop() - container2.getPaddingBottom(), j3);
            int max = Math.max(resolve, MeasureSpec.getWidth(onMeasured2));
            int max2 = Math.max(resolve2, MeasureSpec.getHeight(onMeasured2));
            // Ordinal 0 is PARTIALLY_MEASURED and 1 is COMPLETELY_MEASURED, so the mode of the
            // inherited result is kept.
            int ordinal = ((MeasureMode) specMode).ordinal();
            if (ordinal == 0) {
                mode = MeasureMode.PARTIALLY_MEASURED;
            } else {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                mode = MeasureMode.COMPLETELY_MEASURED;
            }
            return MeasureSpec.makeSpec(mode, max, max2);
        }
        // An ActionGroup mode is not expected from the inherited measurement and raises
        // AssertionError.
        if (specMode instanceof ActionGroup) {
            throw new AssertionError();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
