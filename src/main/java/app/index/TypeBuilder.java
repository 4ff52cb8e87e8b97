/*
 * Collects the parts of a generic signature while ASM's signature reader walks it, storing the
 * results in this object's lists and its superClass field. Each slot it handles returns a new
 * SignatureTypeBuilder wrapped around a callback that writes back into this object, and each slot
 * it ignores returns this. In kind 0, bounds attach to the most recently declared type parameter,
 * which relies on the reader visiting each formal parameter before its bounds.
 */
package app.index;

import java.util.ArrayList;

import org.objectweb.asm.signature.SignatureVisitor;

/**
 * Collects the header of a class signature; kind 0 records type parameters, super class and
 * interfaces through TypeHeaderAction, kind 1 routes method parameter, return and bound types to LayoutBounds.
 */
public final class TypeBuilder extends SignatureVisitor {
    public final int kind;
    public final ArrayList interfaces;
    /**
     * Unlike the lists, this field is mutable. It starts null and is set when a kind 0 superclass
     * callback runs.
     */
    public ComponentNode superClass;
    public final ArrayList typeParameters;

    public TypeBuilder(int i) {
        super(org.objectweb.asm.Opcodes.ASM9);
        this.kind = i;
        // Both kinds start with the same two empty lists; the kind only changes which callbacks
        // the visit methods hand out.
        switch (i) {
            case 1:
                this.typeParameters = new ArrayList();
                this.interfaces = new ArrayList();
                break;
            default:
                this.typeParameters = new ArrayList();
                this.interfaces = new ArrayList();
                break;
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final void visitFormalTypeParameter(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        // A new parameter starts with the constant S6.y_2.f as its bounds. Later bound callbacks
        // replace the parameter with a copy that has more bounds.
        this.typeParameters.add(new TypeVariable(str, S6.y_2.f));
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public SignatureVisitor visitSuperclass() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 3));
            default:
                // Returning this sends the parts of the superclass back to this visitor, which
                // does not override the base SignatureVisitor methods that receive them.
                return this;
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final SignatureVisitor visitClassBound() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 1));
            default:
                // Kinds other than 0 forward bounds to LayoutBounds instead of the header slots.
                return new SignatureTypeBuilder(new LayoutBounds(this, 2));
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final SignatureVisitor visitInterfaceBound() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 2));
            default:
                return new SignatureTypeBuilder(new LayoutBounds(this, 3));
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public SignatureVisitor visitInterface() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 0));
            default:
                return this;
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public SignatureVisitor visitReturnType() {
        // Kind 1 sends the return type to LayoutBounds with the argument 1, and each parameter
        // type with the argument 0. Other kinds return this.
        switch (this.kind) {
            case 1:
                return new SignatureTypeBuilder(new LayoutBounds(this, 1));
            default:
                return this;
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public SignatureVisitor visitParameterType() {
        switch (this.kind) {
            case 1:
                return new SignatureTypeBuilder(new LayoutBounds(this, 0));
            default:
                return this;
        }
    }
}
