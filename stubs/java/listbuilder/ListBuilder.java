// Stand-in for kotlin.collections.builders.ListBuilder under the name the decompiled code uses (see T6.c_2).
package listbuilder;

public final class ListBuilder<E> extends app.builders.ListBuilder<E> {
}
