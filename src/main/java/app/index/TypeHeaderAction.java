/*
 * Receives one parsed ComponentNode and stores it into a TypeBuilder according to the kind it was
 * created with. Kind 0 appends an interface, kinds 1 and 2 add a bound to the last type parameter,
 * and any other value sets the superclass. TypeBuilder in kind 0 creates one of these per
 * signature slot and passes it to a SignatureTypeBuilder.
 */
package app.index;

import java.util.ArrayList;
import java.util.Collection;

public final class TypeHeaderAction implements f7.c_2 {
    public final int kind;
    public final TypeBuilder owner;

    public TypeHeaderAction(TypeBuilder typeBuilder, int i) {
        this.kind = i;
        this.owner = typeBuilder;
    }

    @Override // f7.c_2
    public final Object l(Object obj) {
        int i = this.kind;
        ComponentNode componentNode = (ComponentNode) obj;
        switch (i) {
            case 0:
                TypeBuilder typeBuilder = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeBuilder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentNode, "it");
                // The cast requires the node to be a ClassType.
                typeBuilder.interfaces.add((ClassType) componentNode);
                break;
            case 1:
                TypeBuilder typeBuilder2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeBuilder2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentNode, "bound");
                ArrayList arrayList = typeBuilder2.typeParameters;
                // The last TypeVariable is removed and added again with the new bound appended to
                // its bounds, rather than being changed in place. An empty typeParameters list
                // makes removeLast throw NoSuchElementException, so a formal parameter must be
                // visited first. For example, with <T extends Number & Comparable<T>> the reader
                // visits T, then Number as a class bound, then Comparable as an interface bound,
                // so T's bounds end with Number, then Comparable.
                TypeVariable typeVariable = (TypeVariable) kotlin.collections.CollectionsKt.removeLast(arrayList);
                arrayList.add(new TypeVariable(typeVariable.name, kotlin.collections.CollectionsKt.plus((Collection) typeVariable.bounds, (ClassType) componentNode)));
                break;
            case 2:
                TypeBuilder typeBuilder3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeBuilder3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentNode, "bound");
                ArrayList arrayList2 = typeBuilder3.typeParameters;
                TypeVariable typeVariable2 = (TypeVariable) kotlin.collections.CollectionsKt.removeLast(arrayList2);
                // Interface bounds use the same append as class bounds, so both end up in one list
                // in the order they were visited.
                arrayList2.add(new TypeVariable(typeVariable2.name, kotlin.collections.CollectionsKt.plus((Collection) typeVariable2.bounds, (ClassType) componentNode)));
                break;
            default:
                TypeBuilder typeBuilder4 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeBuilder4, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentNode, "it");
                // Only this branch writes superClass, and it overwrites any earlier value.
                typeBuilder4.superClass = (ClassType) componentNode;
                break;
        }
        // The callback's only effect is its change to the builder, so it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
