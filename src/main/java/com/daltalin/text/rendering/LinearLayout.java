/*
 * Lays out child renderers in a single row or column, and draws those that meet the context's
 * visible area. onMeasure first measures stale children within a millisecond budget through
 * measureChildren. It then sizes the layout from the children's summed or largest extents.
 * onLayout places children one after another from the layout's own position and stops at the first
 * child whose measure is still stale. onDraw stops at the first child not yet laid out. Layout and
 * drawing therefore rely on an earlier measure pass, and a pass cut short by the budget leaves
 * later children unplaced until they are measured.
 */
package com.daltalin.text.rendering;

import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import com.daltalin.utils.UtilsKt;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RootRenderer;

public class LinearLayout extends RootRenderer {
    /**
     * Holds no state or methods; its single instance is created when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    // 0 places the children side by side, any other value stacks them
    public int orientation;

    @Override
    public void onLayout() {
        if (this.orientation == 0) {
            layoutHorizontal();
        } else {
            layoutVertical();
        }
    }

    /**
     * Places children left to right: each takes its measured width and the layout's full height,
     * and all share the layout's y. Starting at x 10 with widths 30 and 40, the children land at
     * 10 and 40.
     */
    public final void layoutHorizontal() {
        int position = getPositionX();
        for (Renderer child : children()) {
            // Stopping at the first still-stale child leaves it and every later child unplaced in
            // this pass, since their sizes are not known yet.
            if (child.isMeasureStale()) {
                break;
            }
            child.layoutAt(position, getPositionY(), child.getMeasuredWidth(), getLayoutHeight());
            // Advances by getLayoutWidth read after layoutAt, not by the measured width passed in.
            position += child.getLayoutWidth();
        }
    }

    /**
     * Returns false when the budget ran out before every stale child was measured. Even then it
     * sets a dimension from the children's current measured sizes, stale ones included.
     */
    @Override
    public boolean onMeasure(int widthMeasureSpec, int heightMeasureSpec, long measureBudget) {
        boolean childrenCompleted = measureChildren(widthMeasureSpec, heightMeasureSpec, measureBudget);
        // computeHeight yields the content width (the horizontal sum or the vertical maximum of
        // measured widths) and computeWidth yields the content height. The width spec is therefore
        // resolved against the first and the height spec against the second.
        setMeasuredDimension2(RenderUtilsKt.resolveSize(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), computeHeight()),
                RenderUtilsKt.resolveSize(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), computeWidth()));
        return childrenCompleted;
    }

    /**
     * Mirrors layoutHorizontal on the y axis: each child gets the layout's full width and its own
     * measured height, stacked downward from the layout's y.
     */
    public final void layoutVertical() {
        int position = getPositionY();
        for (Renderer child2 : children()) {
            if (child2.isMeasureStale()) {
                break;
            }
            child2.layoutAt(getPositionX(), position, getLayoutWidth(), child2.getMeasuredHeight());
            position += child2.getLayoutHeight();
        }
    }

    // Measures stale children until the time budget runs out; false if one was left unmeasured
    public final boolean measureChildren(int widthMeasureSpec, int heightMeasureSpec, long measureBudget) {
        long start;
        long budget = measureBudget;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An EXACTLY or AT_MOST parent spec becomes AT_MOST with the same size for each child,
        // since Integer.MIN_VALUE is the AT_MOST mode bits, so children may come out smaller than
        // the parent. An UNSPECIFIED spec stays UNSPECIFIED.
        int childWidthMeasureSpec = MeasureSpec.getMode(widthMeasureSpec) != 0 ? MeasureSpec.makeMeasureSpec(widthSize, Integer.MIN_VALUE) : MeasureSpec.makeMeasureSpec(widthSize, 0);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childHeightMeasureSpec = MeasureSpec.getMode(heightMeasureSpec) != 0 ? MeasureSpec.makeMeasureSpec(heightSize, Integer.MIN_VALUE) : MeasureSpec.makeMeasureSpec(heightSize, 0);
        ListIterator<Renderer> iterator = children().listIterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "children.listIterator()");
        boolean isCompleted = true;
        while (iterator.hasNext()) {
            Renderer child = iterator.next();
            // Children that are already measured cost nothing and are skipped, even after the
            // budget is spent.
            if (!child.isMeasureStale()) {
                continue;
            }
            // The budget is checked only before measuring a stale child, so it can go negative.
            // With 16 ms, children taking 10 and 7 ms leave -1, and the next stale child ends the
            // loop with false.
            if (budget <= 0) {
                isCompleted = false;
                break;
            }
            start = UtilsKt.uptimeMillis();
            // The child receives what remains of the budget, not the original amount.
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec, budget);
            budget -= UtilsKt.uptimeMillis() - start;
            // A child that is still stale after measure ends the pass with false, and later
            // children are not attempted.
            if (child.isMeasureStale()) {
                isCompleted = false;
                break;
            }
        }
        return isCompleted;
    }

    /**
     * Returns the content height: in horizontal mode the largest measured height, otherwise the
     * sum of measured heights, and 0 with no children. On ties the first child is kept because the
     * comparison is strict.
     */
    public final int computeWidth() {
        if (this.orientation == 0) {
            Iterator<Renderer> iterator1 = children().iterator();
            Renderer tallest;
            if (!iterator1.hasNext()) {
                tallest = null;
            } else {
                tallest = iterator1.next();
                if (iterator1.hasNext()) {
                    int maxHeight = tallest.getMeasuredHeight();
                    do {
                        Renderer next = iterator1.next();
                        int height = next.getMeasuredHeight();
                        if (maxHeight < height) {
                            tallest = next;
                            maxHeight = height;
                        }
                    } while (iterator1.hasNext());
                }
            }
            return tallest != null ? tallest.getMeasuredHeight() : 0;
        }
        // In vertical mode, heights 30 and 40 stack to 70.
        Iterator<Renderer> iterator = children().iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += iterator.next().getMeasuredHeight();
        }
        return total;
    }

    /**
     * Returns the content width by the same rule with the axes swapped: horizontal mode sums
     * widths (30 and 40 give 70), vertical mode takes the widest (40), and no children give 0.
     */
    public final int computeHeight() {
        if (this.orientation == 0) {
            Iterator<Renderer> iterator = children().iterator();
            int total = 0;
            while (iterator.hasNext()) {
                total += iterator.next().getMeasuredWidth();
            }
            return total;
        }
        Iterator<Renderer> iterator2 = children().iterator();
        Renderer widest;
        if (!iterator2.hasNext()) {
            widest = null;
        } else {
            widest = iterator2.next();
            if (iterator2.hasNext()) {
                int maxWidth = widest.getMeasuredWidth();
                do {
                    Renderer next = iterator2.next();
                    int width = next.getMeasuredWidth();
                    if (maxWidth < width) {
                        widest = next;
                        maxWidth = width;
                    }
                } while (iterator2.hasNext());
            }
        }
        return widest != null ? widest.getMeasuredWidth() : 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The visible area is built from the context's left, top, width and height, and each
        // child's edges are tested against it.
        int areaLeft = getContext().getLeft();
        int areaRight = areaLeft + getContext().getWidth();
        int areaTop = getContext().getTop();
        int areaBottom = areaTop + getContext().getHeight();
        Iterator<Renderer> iterator = children().iterator();
        boolean drawComplete = false;
        while (iterator.hasNext()) {
            Renderer child = iterator.next();
            // Children after the first one not yet laid out are never drawn, matching layout's
            // stop at a stale measure.
            if (!child.isLaidOut()) {
                break;
            }
            int childLeft = child.getLeft();
            int childRight = child.getRightEdge();
            // A child is drawn when its horizontal extent meets the area, or failing that when its
            // vertical extent does, and one matching edge also counts. With an area of 0..100 and
            // a child spanning 150..200 across, the horizontal test fails and the vertical one
            // decides.
            if (!(areaLeft <= childLeft && areaRight > childLeft || childLeft <= areaLeft && childRight > areaLeft || childLeft == areaLeft || childRight == areaRight)) {
                int childTop = child.getLayoutY();
                int childBottom = child.getBottomEdge();
                if (!(areaTop <= childTop && areaBottom > childTop || childTop <= areaTop && childBottom > areaTop || childTop == areaTop || childBottom == areaBottom)) {
                    // past the visible children nothing more needs drawing
                    if (drawComplete) {
                        return;
                    }
                    // Before any child has been drawn, children outside the area are skipped
                    // rather than ending the pass.
                    continue;
                }
            }
            child.draw(canvas);
            drawComplete = true;
        }
    }

    /**
     * Passes null to RootRenderer; because the constructor is protected, instances come from
     * subclasses or this package.
     */
    protected LinearLayout() {
        super(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
