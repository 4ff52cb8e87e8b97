/*
 * A mutable set that holds its elements only through weak references, so an element the garbage
 * collector reclaims drops out of the set. Dead entries are pruned lazily: size and isEmpty clear
 * all of them, while contains and remove drop the ones they pass before returning. Membership
 * compares referents with ==. add checks contains first because WeakReference wrappers compare by
 * identity, and without the check equal elements could go in twice.
 */
package com.daltalin.app.util

import java.lang.ref.WeakReference

class WeakHashSet<E: Any>: MutableSet<E> {

    private val references = HashSet<WeakReference<E>>()

    override val size: Int
        get() = liveSize()

    override fun contains(element: E): Boolean {
        val iterator = references.iterator()

        while(iterator.hasNext()){
            val next = iterator.next()
            val value = next.get()

            // The labelled loop runs at most once; it only lets the dead-entry case break out and
            // move on to the next reference.
            cleanUp@while (true){
                if(value == null){
                    iterator.remove()
                    break@cleanUp
                }

                if(value == element){
                    return true
                }

                break@cleanUp
            }
        }

        return false
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        // Stops at the first element not present; an empty collection gives true.
        elements.map {
            if(!contains(it)) return false
        }
        return true
    }

    override fun isEmpty(): Boolean {
        references.removeAll {
            it.get() == null
        }

        return references.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return WeakIterator()
    }

    override fun add(element: E): Boolean {
        if(contains(element)) return false
        return references.add(WeakReference(element))
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // True if at least one element was new to the set.
        var added = false
        elements.forEach {
            if(add(it)) added = true
        }
        return added
    }

    override fun clear() {
        return references.clear()
    }

    override fun remove(element: E): Boolean {
        val iterator = references.iterator()
        while(iterator.hasNext()){
            val next = iterator.next()
            val value = next.get()

            cleanUp@ while(true){
                if(value == null){
                    iterator.remove()
                    break@cleanUp
                }

                if(value == element){
                    iterator.remove()
                    return true
                }

                break@cleanUp
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // True when at least one of the elements was found and removed.
        var removedAll = false
        elements.forEach {
            if(remove(it)) removedAll = true
        }
        return removedAll
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        // Dead references go too, as no element of the collection can be null.
        return references.removeAll { !elements.contains(it.get()) }
    }

    fun liveSize(): Int{
        references.removeAll {
            it.get() == null
        }
        return references.size
    }

    inner class WeakIterator: MutableIterator<E>{

        /**
         * Last element returned by next, which remove() deletes from the set.
         */
        private var current: E? = null
        private val snapshot: Iterator<E>

        init {
            // Copies the live elements into a list up front, so removals during iteration cannot
            // disturb it. The copy holds strong references, keeping those elements alive while the
            // iterator exists.
            val filtered = references.filter {
                it.get() != null
            }
            snapshot = filtered.map { it.get()!! }.iterator()
        }

        override fun hasNext(): Boolean {
            return snapshot.hasNext()
        }

        override fun next(): E {
            current = snapshot.next()
            return current!!
        }

        override fun remove() {
            // Removes by equality through the set's own remove, so next() must have been called
            // first.
            this@WeakHashSet.remove(current!!)
        }
    }
}
