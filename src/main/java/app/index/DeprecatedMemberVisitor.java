/*
 * During an ASM visit, watches the annotations of one constructor or method and marks its node as
 * deprecated in the parser's classNodes list. The kind chosen at construction selects the branch:
 * 0 treats the target as a ConstructorNode, and any other value treats it as a MethodNode, so a
 * target of the wrong type fails on the cast. Both branches find the node by identity and replace
 * it at the same position, so the order of the list is kept.
 */
package app.index;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeprecatedMemberVisitor extends org.objectweb.asm.MethodVisitor {
    /**
     * 0 for a constructor target and any other value for a method target. It is fixed for the life
     * of the visitor.
     */
    public final int kind;
    public final ClassIndexVisitor parser;
    public final MemberNode target;

    public DeprecatedMemberVisitor(ClassIndexVisitor classIndexVisitor, MemberNode memberNode, int i) {
        super(org.objectweb.asm.Opcodes.ASM9);
        this.kind = i;
        this.parser = classIndexVisitor;
        this.target = memberNode;
    }

    // A @Deprecated annotation replaces the target with a copy marked as deprecated.
    @Override // org.objectweb.asm.MethodVisitor
    public final org.objectweb.asm.AnnotationVisitor visitAnnotation(String str, boolean z) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "descriptor");
                ClassIndexVisitor classIndexVisitor = this.parser;
                classIndexVisitor.getClass();
                // Only the simple name is compared, so an annotation named Deprecated from any
                // package counts.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ClassType) ClassIndexVisitor.parseType(str)).simpleName, "Deprecated")) {
                    ArrayList arrayList = classIndexVisitor.classNodes;
                    Iterator it = arrayList.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        // Uses identity comparison. A target missing from the list leaves i at -1,
                        // and the later set call then throws IndexOutOfBoundsException.
                        if (((MemberNode) it.next()) == this.target) {
                            break;
                        }
                        i++;
                    }
                    // The replacement is rebuilt field by field with deprecated set to true. The
                    // non-null checks mean that a constructor node whose parameters list is null
                    // throws here instead of being marked.
                    ConstructorNode constructorNode = (ConstructorNode) this.target;
                    String str2 = constructorNode.parent;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "parent");
                    List list = constructorNode.typeParameters;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "typeParameters");
                    List list2 = constructorNode.parameters;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "parameters");
                    arrayList.set(i, new ConstructorNode(str2, constructorNode.modifiers, list, list2, constructorNode.doc, true));
                    return null;
                }
                return null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "descriptor");
                ClassIndexVisitor classIndexVisitor2 = this.parser;
                classIndexVisitor2.getClass();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ClassType) ClassIndexVisitor.parseType(str)).simpleName, "Deprecated")) {
                    ArrayList arrayList2 = classIndexVisitor2.classNodes;
                    Iterator it2 = arrayList2.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((MemberNode) it2.next()) == this.target) {
                            break;
                        }
                        i2++;
                    }
                    // The method node goes through MethodNode.copy with deprecated set to true,
                    // and the other arguments are passed unchanged.
                    arrayList2.set(i2, MethodNode.copy((MethodNode) this.target, null, null, true, 127));
                }
                // Both branches return null, so ASM does not visit the annotation's values.
                return null;
        }
    }
}
