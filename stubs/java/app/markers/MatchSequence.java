// Stand-in for kotlin.jvm.internal.markers.KMutableListIterator (the marker the Kotlin compiler puts on a
// MutableListIterator) under the name the decompiled code uses.
package app.markers;

public interface MatchSequence extends kotlin.jvm.internal.markers.KMutableListIterator {
}
