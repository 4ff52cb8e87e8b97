// Stand-in for kotlin.collections.builders.ListBuilder under the name the decompiled code uses (see T6.c_2).
package lists;

public abstract class GrowableList<E> extends app.lists.builders.GrowableList<E> {
}
