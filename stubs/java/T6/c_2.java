// Stand-in for kotlin.collections.builders.ListBuilder under the name the decompiled code uses (the real class is final;
// listbuilder.ListBuilder is the one concrete subclass):
// every operation goes to a real ListBuilder made by kotlin's createListBuilder(); build() freezes it as kotlin's build() does.
// The other names the code uses for it (app.lists.builders.GrowableList, lists.GrowableList, builders.ListBuilder,
// app.builders.ListBuilder, listbuilder.ListBuilder) are subclasses; factories hand out listbuilder.ListBuilder.
package T6;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public abstract class c_2<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> builder = CollectionsKt.createListBuilder();

    /** Makes the list read-only (the real builder then refuses changes) and returns it. */
    public listbuilder.ListBuilder<E> build() {
        CollectionsKt.build(builder);
        return (listbuilder.ListBuilder<E>) this;
    }

    @Override
    public E get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public E set(int index, E element) {
        return builder.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        builder.add(index, element);
    }

    @Override
    public E remove(int index) {
        return builder.remove(index);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new listbuilder.ListBuilderIterator<>(builder.listIterator(index));
    }

    @Override
    public java.util.Iterator<E> iterator() {
        return listIterator(0);
    }
}
