/*
 * Models a render-tree node that keeps its measure state in a packed long, its position in a
 * Layout and its children in a ChildList. measure2 caches results per width/height spec, calls
 * onMeasure2 and onMeasured2, and reports completion to the parent through completedChildren.
 * invalidateMeasure and invalidateLayout push dirtiness up the parent chain until the root asks
 * the engine to schedule layout. applyLayout stores a Layout and calls performLayout only when
 * something changed. setParent, called from ChildList hooks, also clears the engine's selection
 * when it lies inside a subtree that becomes detached.
 */
package text.layout;

import app.editor.input.TextCanvasRenderer;
import app.util.ListNode;
import app.measure.SpecHelper;
import text.span.EditMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A node of the render tree that is measured, laid out and drawn.
 */
public abstract class Renderer extends ListNode {

    /**
     * Shared by every renderer; supplies hash values starting at 1.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    public Renderer parent;
    public Layout layout;
    public boolean needsRepaint;
    /** Number of children that still need to be measured. */
    public int completedChildren;
    public final EditorContext context;
    public final StaticPosition constraints;
    /**
     * Packed mode plus width and height, read through MeasureSpec. Modes used here: being
     * measured, a mode invalidateMeasure treats as already invalid, partially measured and
     * completely measured.
     */
    public long measureResult;
    /**
     * Size from the previous measure, or -1 when there is none; measure2 compares against it to
     * decide whether layout must be redone.
     */
    public int lastMeasuredWidth;
    public int lastMeasuredHeight;
    /**
     * Specs of the last measure2 call; a different spec forces a fresh measure of this renderer
     * and its children.
     */
    public long lastWidthSpec;
    public long lastHeightSpec;
    public boolean needsLayout;
    public final HashMap properties;
    public int hashValue;
    public Renderer hashOwner;
    public final ChildList children;

    public Renderer(EditorContext context) {
        this.context = context;
        constraints = StaticPosition.INSTANCE;
        // Starts unmeasured with needsLayout set, so the first applyLayout always runs
        // performLayout.
        measureResult = MeasureSpec.UNSPECIFIED_SPEC;
        lastMeasuredWidth = -1;
        lastMeasuredHeight = -1;
        app.text.MeasureMode mode = app.text.MeasureMode.UNSPECIFIED;
        // Initial specs are size 0 in UNSPECIFIED mode, so a first measure2 with any other spec
        // takes the invalidation path.
        lastWidthSpec = SpecHelper.spec(0, mode);
        lastHeightSpec = SpecHelper.spec(0, mode);
        needsLayout = true;
        properties = new HashMap();
        hashValue = idCounter.getAndIncrement();
        hashOwner = this;
        children = new ChildList(this);
    }

    /**
     * Lays out the children after a new layout was applied to this renderer.
     */
    public abstract void performLayout();

    /**
     * Makes this renderer the engine's selected node, but only while a selection is active, a
     * repaint is pending and the renderer is reachable from the root.
     */
    public final void scheduleIfNeeded() {
        RenderingEngine engine = this.context.engine;
        if (engine.selectionActive && this.needsRepaint) {
            if (this.isAttached()) {
                engine.setSelectedNode(this);
            }
        }
    }

    public abstract void draw(TextCanvasRenderer canvas);

    /**
     * Sets the parent renderer of this renderer and removes it from the child list of its previous parent.
     * Clears the engine's selection if the selected renderer was detached with this one.
     *
     * @param parent the new parent
     */
    public final void setParent(Renderer parent) {
        if (this == parent) throw new IllegalArgumentException("a renderer can't be a parent to itself".toString());
        // Reassigning the current parent returns early, so no measure or layout invalidation
        // happens.
        if (this.parent == parent) return;
        boolean wasAttached = isAttached();
        Renderer p = this.parent;
        // When called from a ChildList hook the back-reference is already cleared and this remove
        // returns false; a direct call unlinks the renderer from the old parent here.
        if (p != null) {
            ChildList childList = p.children;
            if (childList != null) {
                childList.remove(this);
            }
        }
        this.parent = parent;
        // Measure and layout are dropped because they were computed for the old parent;
        // invalidateMeasure runs after assignment so the new parent is the one notified.
        invalidateMeasure(true);
        layout = null;
        needsLayout = true;
        // Attachment is compared before and after so selection handling runs only on a real
        // change.
        boolean isAttachedCurrent = isAttached();
        if (wasAttached != isAttachedCurrent) {
            RenderingEngine owner = context.engine;
            if (isAttachedCurrent) {
                System.nanoTime();
            } else {
                System.nanoTime();
                // On detachment the selection is cleared if it is this renderer or any descendant,
                // found by walking up from the selection. Example: a selection S with
                // S.parent=this sets removed on the first step.
                Renderer curr = owner.currentSelection;
                if (curr != null) {
                    boolean removed = false;
                    if (this == curr) {
                        removed = true;
                    } else {
                        Renderer ancestor = curr.parent;
                        while (ancestor != null) {
                            if (ancestor == this) {
                                removed = true;
                                break;
                            }
                            ancestor = ancestor.parent;
                        }
                    }
                    if (removed && owner.currentSelection == curr) {
                        owner.setSelectedNode(null);
                    }
                }
            }
        }
    }

    /**
     * Measures this renderer for the given constraints; called by {@link Renderer#measure2(long, long)}.
     *
     * @param widthSpec the width constraint
     * @param heightSpec the height constraint
     */
    public abstract long onMeasure2(long widthSpec, long heightSpec);

    /**
     * Measures this renderer unless it is already completely measured for the same constraints.
     *
     * @param widthSpec  the width constraint
     * @param heightSpec the height constraint
     * @return the measure result
     */
    public final long measure2(long widthSpec, long heightSpec) {
        // A new spec invalidates this renderer and each child with propagation. This turns a
        // completely measured state into partially measured, so the cached-result return below is
        // skipped.
        if (widthSpec != lastWidthSpec || heightSpec != lastHeightSpec) {
            invalidateMeasure(true);
            for (Iterator iterator = children.iterator(); iterator.hasNext(); ) {
                Renderer r = (Renderer) iterator.next();
                r.invalidateMeasure(true);
            }
        }
        // Partially measured keeps the old size for the change check. The other not-measured mode
        // resets the size to -1, so any new size counts as changed. A completely measured renderer
        // with unchanged specs returns its cached result.
        SpecMode specMode = MeasureSpec.getSpecMode(measureResult);
        if (specMode.equals(ActionGroup.INSTANCE)) {
            throw new IllegalStateException("measure() can't be called recursively");
        } else if (specMode.equals(text.layout.UnitConverter.INSTANCE)) {
            lastMeasuredWidth = -1;
            lastMeasuredHeight = -1;
        } else if (specMode == MeasureMode.PARTIALLY_MEASURED) {
            lastMeasuredWidth = getMeasuredWidth();
            lastMeasuredHeight = getMeasuredHeight();
        } else if (specMode == MeasureMode.COMPLETELY_MEASURED) {
            return measureResult;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        lastWidthSpec = widthSpec;
        lastHeightSpec = heightSpec;
        // Marks this renderer as being measured, so a nested measure2 or an invalidateMeasure on
        // it during onMeasure2 throws.
        measureResult = MeasureSpec.FIXED_SPEC;
        long myResult = onMeasure2(widthSpec, heightSpec);
        if (MeasureSpec.getSpecMode(myResult).equals(ActionGroup.INSTANCE)) {
            throw new IllegalArgumentException("onMeasure() can't return 'measuring' as a result".toString());
        }

        long measureResult = onMeasured2(myResult, widthSpec, heightSpec);

        if (MeasureSpec.getSpecMode(measureResult).equals(ActionGroup.INSTANCE)) {
            throw new IllegalArgumentException("onMeasured() can't return 'measuring' as a result".toString());
        }
        this.measureResult = measureResult;
        // Each dimension must equal what SpecHelper.resolve yields for its spec, so a subclass
        // can't report a size outside its constraints.
        if (MeasureSpec.isMeasured(measureResult)) {
            int newWidth = MeasureSpec.getWidth(measureResult);
            int newHeight = MeasureSpec.getHeight(measureResult);
            if (SpecHelper.resolve(newWidth, widthSpec) != newWidth) {
                String message = "renderer supplied invalid measurements expected " + SpecHelper.resolve(newWidth, widthSpec) + " but was " + newWidth;
                throw new IllegalStateException(message.toString());
            }
            if (SpecHelper.resolve(newHeight, heightSpec) != newHeight) {
                String message = "renderer supplied invalid measurements expected " + SpecHelper.resolve(newHeight, heightSpec) + " but was " + newHeight;
                throw new IllegalStateException(message.toString());
            }

            // Layout is invalidated only when the size differs from the previous one, e.g. 100x20
            // before and 100x24 now.
            if (newWidth != lastMeasuredWidth || newHeight != lastMeasuredHeight) {
                invalidateLayout();
            }
            // A completely measured child stops counting as pending for its parent.
            if (MeasureSpec.getSpecMode(measureResult) == MeasureMode.COMPLETELY_MEASURED) {
                Renderer parent = this.parent;
                if (parent != null) {
                    --parent.completedChildren;
                }
            }
        }
        return measureResult;
    }

    /**
     * Called after {@link Renderer#onMeasure2(long, long)}. A completely measured result is downgraded
     * to partially measured while children still need to be measured.
     *
     * @param specResult the result of {@link Renderer#onMeasure2(long, long)}
     * @param widthSpec  the width constraint
     * @param heightSpec the height constraint
     * @return the final measure result
     */
    public long onMeasured2(long specResult, long widthSpec, long heightSpec) {
        // Example: onMeasure2 returns completely measured 80x16 while completedChildren is 2, so
        // the result becomes partially measured 80x16 and measure2 won't treat it as final.
        // measure2 rejects the being-measured mode before calling this.
        SpecMode specMode = MeasureSpec.getSpecMode(specResult);
        if (specMode.equals(text.layout.UnitConverter.INSTANCE)) {
            // pass
        } else if (specMode == MeasureMode.PARTIALLY_MEASURED) {
            // pass
        } else if (specMode == MeasureMode.COMPLETELY_MEASURED) {
            if (this.completedChildren != 0) {
                int zero = MeasureSpec.ZERO;
                specResult = MeasureSpec.makeSpec(MeasureMode.PARTIALLY_MEASURED, MeasureSpec.getWidth(specResult), MeasureSpec.getHeight(specResult));
            }
        } else {
            if (!specMode.equals(ActionGroup.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                throw new AssertionError();
            }
        }
        return specResult;
    }

    public final boolean hasLayout() {
        return layout != null;
    }

    /**
     * Applies a new layout and lays out the renderer again if anything changed.
     *
     * @param W the width
     * @param H the height
     * @param x the x coordinate
     * @param y the y coordinate
     * @param z the baseline of the renderer
     */
    public final void applyLayout(int W, int H, int x, int y, int z) {
        // The layout may be larger than the measured size but never smaller; both getters throw if
        // the renderer isn't measured.
        if (W < getMeasuredWidth())
            throw new IllegalStateException("The renderer's width can't be less than the measured width".toString());
        if (H < getMeasuredHeight())
            throw new IllegalStateException("The renderer's height can't be less than the measured height".toString());
        // needsLayout is tested first and is true whenever layout is null, so the getters, which
        // throw without a layout, run only once a layout exists. Example: the same size and
        // position with needsLayout false skips performLayout.
        if (needsLayout || W != getWidth() || H != getHeight() || x != getX() || y != getY() || z != getBaseline()) {
            layout = new Layout(W, H, x, y, z);
            // Cleared before performLayout, so an invalidation raised during layout leaves it set
            // again.
            needsLayout = false;
            performLayout();
            RenderingEngine owner = context.engine;
            ArrayList spanSets = owner.textEntries;
            for (int i = 0, length = spanSets.size(); i < length; i++) {
                TextSpanSet spanSet = (TextSpanSet) spanSets.get(i);
                kotlin.reflect.KProperty property = TextSpanSet.$$delegatedProperties[0];
                EditMarker[] spans = (EditMarker[]) spanSet.layoutSpans.f(spanSet, property);
                if (spans.length > 0) {
                    EditMarker span = spans[0];
                    throw null;
                }
            }
        }
    }

    /**
     * Returns true unless this renderer is completely measured.
     */
    public final boolean needsMeasure() {
        SpecMode specMode = MeasureSpec.getSpecMode(measureResult);
        if (specMode.equals(ActionGroup.INSTANCE)) {
            return true;
        } else if (specMode.equals(text.layout.UnitConverter.INSTANCE)) {
            return true;
        } else if (specMode == MeasureMode.PARTIALLY_MEASURED) {
            return true;
        } else if (specMode == MeasureMode.COMPLETELY_MEASURED) {
            return false;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns true if this renderer is laid out and intersects the viewport of the engine.
     */
    public final boolean isVisible() {
        // Two interval-overlap tests, horizontal then vertical, of the renderer's span against the
        // viewport that starts at the engine's cursor. Example: X=10, right=30 and a viewport from
        // 20 to 120 pass through X <= x && x < right. The equality clauses also accept spans that
        // share a start or an end, even when one is empty.
        if (hasLayout()) {
            int X = getX();
            int W = getRight();
            RenderingEngine engine = context.engine;
            int x = engine.cursorX;
            int x2 = engine.viewportWidth + x;
            if (X > W) {
                String message = "the start " + X + " is greater than the end " + W;
                throw new IllegalArgumentException(message.toString());
            }
            if (x > x2) {
                String message = "The start2 " + x + " is greater than the end2 " + x2;
                throw new IllegalArgumentException(message.toString());
            }
            if (x <= X && X < x2 || X <= x && x < W || X == x || W == x2) {
                int Y = getY();
                int H = getBottom();
                engine = context.engine;
                int y = engine.cursorY;
                int y2 = engine.viewportHeight + y;
                if (Y > H) {
                    String message = "the start " + Y + " is greater than the end " + H;
                    throw new IllegalArgumentException(message.toString());
                }
                if (y > y2) {
                    String message = "The start2 " + y + " is greater than the end2 " + y2;
                    throw new IllegalArgumentException(message.toString());
                }
                if (y <= Y && Y < y2 || Y <= y && y < H || Y == y || H == y2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Attached means this is the engine's root or the root is among its ancestors; the walk is
     * linear in depth.
     */
    public final boolean isAttached() {
        Renderer parent = this.parent;
        if (parent == null) {
            return this == this.context.engine.rootNode;
        } else {
            do {
                if (parent == this.context.engine.rootNode) {
                    return true;
                }
                parent = parent.parent;
            } while (parent != null);

            return false;
        }
    }

    /**
     * Transitions: being measured throws; the already-invalid mode returns at once; partially
     * measured stays put when propagate is true and becomes unmeasured otherwise; completely
     * measured becomes partially measured with its size when propagate is true and unmeasured
     * otherwise. Example: complete 50x10 with propagate true becomes partial 50x10.
     */
    public final void invalidateMeasure(boolean propagate) {
        long measureResult = this.measureResult;
        SpecMode specMode = MeasureSpec.getSpecMode(measureResult);
        ActionGroup measuring = ActionGroup.INSTANCE;
        if (specMode.equals(measuring)) {
            throw new IllegalStateException("You can't invalidate the measuring of a renderer that is being measured");
        }
        if (specMode.equals(text.layout.UnitConverter.INSTANCE)) {
            return;
        }
        long newResult;
        if (specMode == MeasureMode.PARTIALLY_MEASURED) {
            if (propagate) {
                return;
            }
            newResult = MeasureSpec.UNSPECIFIED_SPEC;
        } else if (specMode != MeasureMode.COMPLETELY_MEASURED) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            if (propagate) {
                newResult = MeasureSpec.makeSpec(MeasureMode.PARTIALLY_MEASURED, MeasureSpec.getWidth(measureResult), MeasureSpec.getHeight(measureResult));
            } else {
                newResult = MeasureSpec.UNSPECIFIED_SPEC;
            }
        }
        this.measureResult = newResult;

        // measureResult here is the old value, so the parent's pending count rises only for a
        // child that had been complete, matching the decrement in measure2.
        Renderer parent = this.parent;
        if (parent != null) {
            if (needsMeasure()) {
                // the previous state decides whether the parent gains a child to measure
                if (MeasureSpec.getSpecMode(measureResult) == MeasureMode.COMPLETELY_MEASURED) {
                    ++parent.completedChildren;
                }
                // Propagation climbs until an ancestor is being measured or already partial. If it
                // reaches the root, the root asks the engine to schedule layout.
                if (!MeasureSpec.getSpecMode(parent.measureResult).equals(measuring)) {
                    parent.invalidateMeasure(true);
                }
            } else {
                String message = this + " is not dirty";
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            RenderingEngine owner = this.context.engine;
            owner.scheduleLayout();
        }

        System.nanoTime();
        // Any change in measure state also marks layout dirty up to the root.
        this.invalidateLayout();
    }

    /**
     * Sets needsLayout on this renderer and each ancestor by recursion, and the root asks the
     * engine to schedule layout; every call climbs the whole chain.
     */
    public final void invalidateLayout() {
        this.needsLayout = true;
        Renderer p = this.parent;
        if (p != null) {
            p.invalidateLayout();
        } else {
            RenderingEngine owner = this.context.engine;
            owner.scheduleLayout();
        }

    }

    public final int getHeight() {
        Layout layout = this.layout;
        if (layout == null) {
            throw new IllegalStateException("The renderer is not laid out");
        }
        return layout.height;
    }

    public final int getWidth() {
        Layout layout = this.layout;
        if (layout == null) {
            throw new IllegalStateException("The renderer is not laid out");
        }
        return layout.width;
    }

    public final int getX() {
        Layout layout = this.layout;
        if (layout == null) {
            throw new IllegalStateException("The renderer is not laid out");
        }
        return layout.x;
    }

    public final int getY() {
        Layout layout = this.layout;
        if (layout == null) {
            throw new IllegalStateException("The renderer is not laid out");
        }
        return layout.y;
    }

    /**
     * Returns the measured height; throws if the renderer is not measured.
     */
    public final int getMeasuredHeight() {
        long specResult = measureResult;
        if (MeasureSpec.isMeasured(specResult)) {
            return MeasureSpec.getHeight(specResult);
        } else {
            throw new IllegalStateException("The renderer is not measured");
        }
    }

    /**
     * Returns the measured width; throws if the renderer is not measured.
     */
    public final int getMeasuredWidth() {
        long specResult = measureResult;
        if (MeasureSpec.isMeasured(specResult)) {
            return MeasureSpec.getWidth(specResult);
        } else {
            throw new IllegalStateException("The renderer is not measured");
        }
    }

    /**
     * The baseline is the fifth value passed to applyLayout.
     */
    public final int getBaseline() {
        Layout layout = this.layout;
        if (layout == null) {
            throw new IllegalStateException("The renderer is not laid out");
        }
        return layout.z;
    }

    /**
     * The bottom and right edges are y + height and x + width; they throw like the getters when
     * the renderer is not laid out.
     */
    public final int getBottom() {
        return this.getY() + this.getHeight();
    }

    public final int getRight() {
        return this.getX() + this.getWidth();
    }

    /**
     * Two renderers are equal only if they are the same instance.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    /**
     * Identity-based hash code drawn from a global counter.
     */
    @Override
    public final int hashCode() {
        // The value is drawn from the counter in the constructor. A new one is drawn only if
        // hashOwner was changed to another object, keeping hashing identity-based to match equals.
        if (hashOwner != this) {
            hashValue = idCounter.getAndIncrement();
            hashOwner = this;
        }
        return hashValue;
    }
}
