/*
 * Keeps a linked list whose list iterators stay usable while elements are removed under them. Each
 * listIterator call registers its NodeIterator weakly, and onElementRemoved walks those
 * registrations, so an iterator sitting on the removed node moves back to last with its index
 * lowered by one. Every other live iterator is marked -10 (detached) if it holds an element, and
 * its index is recomputed lazily on its next query. Iterators that have been garbage collected are
 * dropped during that same walk.
 */
package com.daltalin.utils

import java.lang.ref.WeakReference
import java.util.LinkedList
import unnamed.RendererList

open class ConcurrentNodeList<T : RendererList.Element<T>> : RendererList<T>() {
    companion object;

    /**
     * Set to the predecessor of each newly added element, and used as the fallback position for
     * iterators whose element is removed.
     */
    protected var last: T? = null

    /**
     * Only iterators from listIterator are tracked here; plain iterator() cursors are not updated
     * on removal.
     */
    private val iterators: MutableList<WeakReference<NodeIterator>> = LinkedList()
    override fun onElementAdded(element: T) {
        last = element.prev()
    }

    /**
     * Linear scan comparing with ==, so it costs O(n) and returns -1 when no node matches.
     */
    override fun indexOf(element: RendererList.Element<T>): Int {
        var i = 0
        for (node in this) {
            if (node == element) {
                return i
            }
            i++
        }
        return -1
    }

    override fun onElementRemoved(element: T) {
        // Returning true removes only entries whose referent has been collected; live iterators
        // always stay registered.
        iterators.removeAll { i ->
            val ref = i.get()
            if (ref != null) {
                if (ref.getElement() === element) {
                    // For example, an iterator at index 3 on the removed node ends up on last with
                    // index 2.
                    ref.setElement(last)
                    ref.setIndex(ref.getIndex() - 1)
                } else {
                    // -10 marks the iterator as detached
                    ref.setIndex(if (ref.getElement() != null) -10 else -1)
                }
                return@removeAll false
            }
            return@removeAll true
        }
    }

    override fun iterator(): Iterator<T> = Cursor()

    override fun listIterator(index: Int): ListIterator<T> = NodeIterator(index).also {
        iterators.add(WeakReference(it))
    }

    open inner class NodeIterator(index: Int) : Cursor(index) {
        override fun setIndex(i: Int) {
            // While detached, values below -1 are ignored so the -10 marker survives until
            // resolveIndex recomputes the real position.
            if (super.getIndex() == -10 /*Detached iterator*/ && i < -1) return
            super.setIndex(i)
        }

        override fun getIndex(): Int {
            return super.getIndex()
        }

        /**
         * Does nothing unless the iterator is detached; otherwise it restores the position by
         * rescanning the list, or sets -1 when no element is held.
         */
        fun resolveIndex() {
            if (getIndex() != -10) /*Detached iterator*/ return
            val element = getElement()
            if (element == null) {
                setIndex(-1)
                return
            }
            setIndex(indexOf(element))
        }

        override fun unlink() {
            // No-op
        }

        /**
         * Each query method resolves a detached index first, so the base cursor never computes
         * with -10.
         */
        override fun hasNext(): Boolean {
            resolveIndex()
            return super.hasNext()
        }

        override fun hasPrevious(): Boolean {
            resolveIndex()
            return super.hasPrevious()
        }

        override fun nextIndex(): Int {
            resolveIndex()
            return super.nextIndex()
        }

        override fun previousIndex(): Int {
            resolveIndex()
            return super.previousIndex()
        }
    }
}
