// Stand-in for kotlin.collections.builders.ListBuilder under the name the decompiled code uses (see T6.c_2).
package app.lists.builders;

public abstract class GrowableList<E> extends T6.c_2<E> {
}
