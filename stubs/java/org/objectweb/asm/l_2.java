// Stand-in for org.objectweb.asm.MethodVisitor under the short name the decompiled class index extends
// (a method visitor that only looks at annotations).
package org.objectweb.asm;

public abstract class l_2 extends MethodVisitor {
    protected l_2() {
        super(Opcodes.ASM9);
    }
}
