// Stand-in for org.objectweb.asm.FieldVisitor under the short name the decompiled class index extends
// (a field visitor that only looks at annotations).
package org.objectweb.asm;

public abstract class i extends FieldVisitor {
    protected i() {
        super(Opcodes.ASM9);
    }
}
