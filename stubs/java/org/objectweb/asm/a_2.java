// Stand-in for org.objectweb.asm.AnnotationVisitor under the short name the decompiled class index's
// visitors return.
package org.objectweb.asm;

public abstract class a_2 extends AnnotationVisitor {
    protected a_2() {
        super(Opcodes.ASM9);
    }
}
