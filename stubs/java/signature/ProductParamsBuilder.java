// Stand-in for org.objectweb.asm.signature.SignatureVisitor under the name the decompiled code uses: the
// visitors that hand back a nested visitor give it under this type.
package signature;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.signature.SignatureVisitor;

public abstract class ProductParamsBuilder extends SignatureVisitor {
    protected ProductParamsBuilder() {
        super(Opcodes.ASM9);
    }

    @Override
    public ProductParamsBuilder visitClassBound() {
        return this;
    }

    @Override
    public ProductParamsBuilder visitInterfaceBound() {
        return this;
    }

    @Override
    public ProductParamsBuilder visitSuperclass() {
        return this;
    }

    @Override
    public ProductParamsBuilder visitInterface() {
        return this;
    }

    @Override
    public ProductParamsBuilder visitParameterType() {
        return this;
    }

    @Override
    public ProductParamsBuilder visitReturnType() {
        return this;
    }

    @Override
    public ProductParamsBuilder visitArrayType() {
        return this;
    }

    /** ASM's visitTypeArgument() (an unbounded '*' argument) under the name the decompiled code calls. */
    public final void visitUnboundedArgument() {
        visitTypeArgument();
    }

    @Override
    public ProductParamsBuilder visitTypeArgument(char wildcard) {
        return this;
    }
}
