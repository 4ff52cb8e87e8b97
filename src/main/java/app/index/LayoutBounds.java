/*
 * Callback that feeds one resolved type into a TypeBuilder, with kind choosing which part of the
 * builder it changes. Each call to l changes the shared builder in place and returns Unit. The
 * order of calls therefore sets the order of interfaces and of bounds.
 */
package app.index;

import java.util.ArrayList;
import java.util.Collection;

public final class LayoutBounds implements f7.c_2 {
    public final int kind;
    public final TypeBuilder builder;

    public LayoutBounds(TypeBuilder typeBuilder, int i) {
        this.kind = i;
        this.builder = typeBuilder;
    }

    // kind 0 adds an interface, kind 1 sets the superclass, any other kind adds a bound to the last type parameter
    @Override
    public Object l(Object obj) {
        switch (this.kind) {
            case 0: {
                TypeBuilder builder = this.builder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ComponentNode) obj, "type");
                // The interface is stored as an unnamed ParameterNode with varArgs false, so that
                // constructor's array check accepts any type.
                builder.interfaces.add(new ParameterNode((String) null, (ComponentNode) obj, false));
                break;
            }
            case 1: {
                TypeBuilder builder = this.builder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ComponentNode) obj, "type");
                builder.superClass = (ComponentNode) obj;
                break;
            }
            // Case 2 and the default case do the same thing: they replace the last type parameter
            // with a copy whose bound list has obj appended. For example, T with bounds [A] plus B
            // becomes T with [A, B] at the same position. removeLast throws if there are no type
            // parameters yet, and obj must be a ClassType.
            case 2: {
                TypeBuilder builder = this.builder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ComponentNode) obj, "bound");
                ArrayList arrayList = builder.typeParameters;
                TypeVariable typeVariable = (TypeVariable) kotlin.collections.CollectionsKt.removeLast(arrayList);
                arrayList.add(new TypeVariable(typeVariable.name, kotlin.collections.CollectionsKt.plus((Collection) typeVariable.bounds, (ClassType) obj)));
                break;
            }
            default: {
                TypeBuilder builder = this.builder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ComponentNode) obj, "bound");
                ArrayList arr = builder.typeParameters;
                TypeVariable last = (TypeVariable) kotlin.collections.CollectionsKt.removeLast(arr);
                arr.add(new TypeVariable(last.name, kotlin.collections.CollectionsKt.plus((Collection) last.bounds, (ClassType) obj)));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
