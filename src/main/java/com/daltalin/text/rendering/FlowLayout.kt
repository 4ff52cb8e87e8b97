/*
 * Lays out a container whose flowed ("static") children stack one per row and are pushed aside by
 * fixed-offset children whose layout position is a RelativePosition of kind 0. Measuring comes
 * first. measureChildren measures every child within one shared time budget. A dry run of
 * getStaticChildrenLayout from the origin then gives the required size. onLayout lets the other
 * children lay themselves out, then replays the same flow with real coordinates through layoutAt.
 */
package com.daltalin.text.rendering

import android.graphics.Canvas
import android.view.View.MeasureSpec

import com.daltalin.utils.now

import unnamed.RelativePosition
import unnamed.RenderContext
import unnamed.RootRenderer

open class FlowLayout(context: RenderContext) : RootRenderer(context){
    override fun onDraw(canvas: Canvas) {

    }

    override fun onLayout() {
        // layout the relative children
        for (renderer in children) {
            // Static children are placed by the flow below, and stale children are left where they
            // are.
            if (renderer.isStatic || renderer.isMeasureStale) {
                continue
            }

            renderer.performLayout()
        }

        // then layout the static children
        getStaticChildrenLayout(maxWidth = layoutWidth) {
            renderer, x, y, width, height -> renderer.layoutAt(x, y, width, height)
        }
    }

    /**
     * Measure the children
     *
     * @return true if the measure is valid.
     */
    fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int, timeout: Long): Boolean {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Static children get the parent size as an upper bound. EXACTLY and AT_MOST both become
        // AT_MOST, so EXACTLY 300 turns into AT_MOST 300, while UNSPECIFIED is kept.
        val widthModeStatic = when(MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED)
            else -> MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST)
        }

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightModeStatic = when(MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED)
            else -> MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        }

        // Non-static children are never constrained: the size passes through only as an
        // UNSPECIFIED hint.
        val widthModeRelative = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED)
        val heightModeRelative = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED)

        val cols = children

        var completed = true
        // t is the budget left, in now() units, and is shared by all children. Each measure
        // receives what remains.
        var t = timeout
        var col = cols.firstNode()

        while (col != null) {
            // Neighbours are saved before measuring, because a measure may detach this node from
            // the children list.
            val colPrev = col.previousNode()
            val colNext = col.nextNode()

            val renderer = col as Renderer
            // The budget is checked before each child, so the child that exhausts it still
            // finishes, and the rest are skipped with a false result.
            if (t <= 0) {
                return false // out of time
            }

            val startTime = now()

            if (renderer.isStatic) {
                renderer.measure(widthModeStatic, heightModeStatic, t)
            } else {
                renderer.measure(widthModeRelative, heightModeRelative, t)
            }

            // One stale child makes the result false, but the loop keeps going while time remains.
            completed = completed and !renderer.isMeasureStale

            // Example: a budget of 16 and a measure taking 10 leave 6 for the next child.
            t -= now() - startTime

            // If the node is still in children, continue from it. Otherwise resume at the saved
            // next node, or after the saved previous one.
            if (cols === col.owner?.get()) {
                col = col.nextNode()
            } else if (cols === colNext?.owner?.get()) {
                col = colNext
            } else if (cols === colPrev?.owner?.get()) {
                col = colPrev?.nextNode()
            } else {
                // the node and its neighbours are no longer in the list
                break
            }
        }

        return completed
    }

    /**
     * The cast throws ClassCastException unless the layout position is a RelativePosition.
     */
    protected fun getOffsetX(renderer: Renderer): Int {
        return (renderer.layoutPosition as RelativePosition).offsetX
    }

    protected fun getOffsetY(renderer: Renderer): Int {
        return (renderer.layoutPosition as RelativePosition).offsetY
    }

    /**
     * Layout the static children
     */
    fun getStaticChildrenLayout(
            startX:Int = positionX,
            startY:Int = positionY,
            maxWidth: Int = -1,
            callback: (renderer: Renderer, x: Int, y: Int, width: Int, height: Int) -> Unit) {
        val relativeRenderers = children.filter {
            (it.layoutPosition as? RelativePosition)?.kind == 0
        }

        // A maxWidth of -1 means the value is derived: the container's own measured width if set,
        // otherwise the widest fresh static child, or 0 when there is none.
        val maxWidth = if (maxWidth == -1) {
            if (this.isMeasurementSet) {
                this.measuredWidth
            } else {
                children.asSequence()
                        .filter { !it.isMeasureStale && it.isStatic }
                        .map { it.measuredWidth }
                        .max() ?: 0
            }
        } else maxWidth

        val right = startX + maxWidth

        // Vertical cursor shared by every layoutChild call. It only grows.
        var nextY = startY

        // does the range [leftA, rightA) collide with [leftB, rightB)
        fun overlaps(leftA: Int, rightA: Int, leftB: Int, rightB: Int): Boolean {
            // Ranges are half-open, so [0,10) and [5,15) collide but the touching ranges [0,10)
            // and [10,20) do not. Identical ranges always collide.
            if (leftB == leftA && rightB == rightA) return true

            // an end of B lies within A
            if ((leftA <= leftB && rightA > leftB) ||
                    (leftA <= Math.max(rightB - 1, leftB) && rightA > Math.max(rightB - 1, leftB))) {

                // and an end of A lies within B
                if ((leftB <= leftA && rightB > leftA) ||
                        (leftB <= Math.max(rightA - 1, leftA) && rightB > Math.max(rightA - 1, leftA))) {
                    return true
                }
            }

            // B strictly contains A
            if (rightB > rightA && leftB < leftA) {
                return true
            }

            // A strictly contains B
            if (rightA > rightB && leftA < leftB) {
                return true
            }

            return false
        }


        fun layoutChild(child: Renderer) {
            var nextX = startX

            require(child.isStatic) { "the child must be static" }

            // Example: startX 0, maxWidth 100, an obstacle at offset (40,0) sized 20×30, and a
            // child 50×10. [0,50) hits [40,60). Moving to x 60 would end at 110 > 100, so the
            // child wraps to y 30, where nothing collides.
            while (true) {
                val collisions = relativeRenderers.filter {
                    val left = startX + getOffsetX(it)
                    val top = startY + getOffsetY(it)

                    overlaps(nextX, nextX + child.measuredWidth, left, left + it.measuredWidth)
                            && overlaps(nextY, nextY + child.measuredHeight, top, top + it.measuredHeight)
                }

                if (collisions.isEmpty()) {
                    break
                }

                // try to move it to the right
                if (nextX + child.measuredWidth <= right) {
                    // The child jumps just past the collision with the largest positionX plus
                    // measuredWidth. It is rechecked only if it still fits; otherwise it wraps.
                    val lastRightEdge = collisions.maxBy { it.positionX + it.measuredWidth }!!
                    nextX = startX + getOffsetX(lastRightEdge) + lastRightEdge.measuredWidth

                    if (nextX + child.measuredWidth <= right) {
                        // still fits, check the new position again
                        continue
                    }
                }

                // force a wrap below the lowest collision
                val lastBottomEdge = collisions.maxBy { startY + getOffsetY(it) + it.measuredHeight }!!.let {
                    // The new row starts at startX, at the bottom of the lowest collision.
                    startY + getOffsetY(it) + it.measuredHeight
                }

                nextX = startX
                nextY = lastBottomEdge
            }

            // The usable width ends at the leftmost obstacle starting at or right of nextX that
            // shares the child's rows, or at startX + maxWidth.
            fun getEndX(): Int {
                val obstacle = relativeRenderers.filter {
                    startX + getOffsetX(it) >= nextX
                            && overlaps(nextY, nextY + child.measuredHeight,
                            startY + getOffsetY(it),
                            startY + getOffsetY(it) + it.measuredHeight)
                }.minBy { it.positionX }

                return if (obstacle == null) {
                    startX + maxWidth
                } else {
                    startX + getOffsetX(obstacle)
                }
            }

            // set the child's position
            val actualWidth = Math.min(maxWidth, getEndX() - nextX)
            // A 30×10 child at (0,0) beside the obstacle at x 40 is given width min(100, 40) = 40.
            // Height stays measuredHeight.
            callback(child, nextX, nextY, actualWidth/* width */, child.measuredHeight)

            nextY += child.measuredHeight
        }

        // layout the static children
        for (renderer in children) {
            if (!renderer.isStatic) {
                continue
            }

            // A stale static child stops the flow, so it and all later static children get no
            // callback.
            if (renderer.isMeasureStale) {
                return
            }

            layoutChild(renderer)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, timeout: Long): Boolean {
        val complete = measureChildren(widthMeasureSpec, heightMeasureSpec, timeout)

        var requiredWidth = 0
        var requiredHeight = 0

        // The callback only tracks the farthest edges. Children ending at (80,10) and (40,40)
        // require 80×40.
        getStaticChildrenLayout(startX = 0, startY = 0) { _, x, y, w, h ->
            requiredWidth = Math.max(requiredWidth, x + w)
            requiredHeight = Math.max(requiredHeight, y + h)
        }

        // The returned flag says only whether every child measured fresh in time, not whether the
        // size fits the specs.
        setMeasuredDimension2(
                resolveMeasureSpec(widthMeasureSpec, requiredWidth),
                resolveMeasureSpec(heightMeasureSpec, requiredHeight)
        )

        return complete
    }
}
