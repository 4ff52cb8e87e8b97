// Stand-in for kotlin.collections.builders.ListBuilder under the name the decompiled code uses (see T6.c_2).
package app.builders;

public abstract class ListBuilder<E> extends builders.ListBuilder<E> {
}
