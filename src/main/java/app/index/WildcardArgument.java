/*
 * Receives the type a child SignatureTypeBuilder finishes for one type argument, wraps it
 * according to the ASM variance character, and appends it to the owning builder's current class
 * type. Arguments therefore accumulate in visit order, and the owner must have seen visitClassType
 * first.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class WildcardArgument implements Function1 {
    public final char variance;
    public final SignatureTypeBuilder owner;

    public WildcardArgument(char variance, SignatureTypeBuilder signatureTypeBuilder) {
    this.variance = variance;

        this.owner = signatureTypeBuilder;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        ComponentNode componentNode = (ComponentNode) obj;
        SignatureTypeBuilder signatureTypeBuilder = this.owner;
        Intrinsics.checkNotNullParameter(signatureTypeBuilder, "this$0");
        Intrinsics.checkNotNullParameter(componentNode, "bound");
        char variance = this.variance;
        // '+' is an extends bound and '-' a super bound; '=' leaves the type as is, so
        // List<String> gets String itself as its argument.
        if (variance == '+') {
            componentNode = new WildcardType(componentNode, BoundType.UPPER_BOUND);
        } else {
            if (variance == '-') {
                componentNode = new WildcardType(componentNode, BoundType.LOWER_BOUND);
            } else if (variance != '=') {
                StringBuilder sb = new StringBuilder("Unknown wildcard ");
                sb.append(variance);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // The ClassType is rebuilt with a copied, extended list rather than changed in place; e.g.
        // arguments [A] plus B give a new ClassType with [A, B].
        ArrayList arrayList = new ArrayList();
        ClassType classType = signatureTypeBuilder.currentClass;
        if (classType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
        arrayList.addAll(classType.typeArgs);
        arrayList.add(componentNode);
        ClassType classType2 = signatureTypeBuilder.currentClass;
        if (classType2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
        signatureTypeBuilder.currentClass = new ClassType(classType2.qualifiedName, arrayList);
        return Unit.INSTANCE;
    }
}
