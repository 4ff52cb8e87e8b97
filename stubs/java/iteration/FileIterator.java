// Stand-in for kotlin.collections.AbstractIterator under the name the decompiled code uses: subclasses
// give each element from computeNext() through setNext(...) or end with done().
package iteration;

public abstract class FileIterator<T> extends kotlin.collections.AbstractIterator<T> {
}
