/*
 * While ASM visits one field, watches its annotations; on an annotation whose simple name is
 * Deprecated, swaps the field's node in the parser's shared classNodes list for a copy flagged as
 * deprecated.
 */
package app.index;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeprecatedFieldVisitor extends org.objectweb.asm.FieldVisitor {
    public final ClassIndexVisitor parser;
    public final FieldNode target;

    public DeprecatedFieldVisitor(ClassIndexVisitor classIndexVisitor, FieldNode fieldNode) {
        super(org.objectweb.asm.Opcodes.ASM9);
        this.parser = classIndexVisitor;
        this.target = fieldNode;
    }

    // A @Deprecated annotation replaces the field with a copy marked as deprecated.
    @Override // org.objectweb.asm.FieldVisitor
    public final org.objectweb.asm.AnnotationVisitor visitAnnotation(String str, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "descriptor");
        ClassIndexVisitor classIndexVisitor = this.parser;
        classIndexVisitor.getClass();
        // Only the simple name is compared, so an annotation named Deprecated from any package
        // matches.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(((ClassType) ClassIndexVisitor.parseType(str)).simpleName, "Deprecated")) {
            return null;
        }
        ArrayList arrayList = classIndexVisitor.classNodes;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Identity rather than equals picks the exact instance this visitor was created with.
            // If that instance is not in the list, the index stays -1 and set throws
            // IndexOutOfBoundsException.
            if (((MemberNode) it.next()) == this.target) {
                break;
            }
            i++;
        }
        arrayList.set(i, FieldNode.copy(this.target, null, true, 31));
        // Returning null tells ASM not to visit the annotation's values.
        return null;
    }
}
