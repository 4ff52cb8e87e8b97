package app.index;

import java.util.ArrayList;

import app.signature.ProductParamsBuilder;

/**
 * Collects the header of a class signature; kind 0 records type parameters, super class and
 * interfaces through TypeHeaderAction, kind 1 routes method parameter, return and bound types to LayoutBounds.
 */
public final class TypeBuilder extends ProductParamsBuilder {
    public final int kind;
    public final ArrayList interfaces;
    public ComponentNode superClass;
    public final ArrayList typeParameters;

    public TypeBuilder(int i) {
        this.kind = i;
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

    @Override // app.signature.ProductParamsBuilder
    public final void typeParameter(String str) {
        g7.j_2.f("name", str);
        // A new type parameter starts with an empty bound list; bounds reported afterwards extend
        // it.
        this.typeParameters.add(new TypeVariable(str, S6.y_2.f));
    }

    @Override // app.signature.ProductParamsBuilder
    public ProductParamsBuilder superClassBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 3));
            default:
                return this;
        }
    }

    @Override // app.signature.ProductParamsBuilder
    public final ProductParamsBuilder typeParameterBoundBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 1));
            default:
                // Kinds other than 0 forward bounds to LayoutBounds instead of the header slots.
                return new SignatureTypeBuilder(new LayoutBounds(this, 2));
        }
    }

    @Override // app.signature.ProductParamsBuilder
    public final ProductParamsBuilder boundBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 2));
            default:
                return new SignatureTypeBuilder(new LayoutBounds(this, 3));
        }
    }

    @Override // app.signature.ProductParamsBuilder
    public ProductParamsBuilder interfaceBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 0));
            default:
                return this;
        }
    }

    @Override // app.signature.ProductParamsBuilder
    public ProductParamsBuilder typeArgumentBoundBuilder() {
        switch (this.kind) {
            case 1:
                return new SignatureTypeBuilder(new LayoutBounds(this, 1));
            default:
                return this;
        }
    }

    @Override // app.signature.ProductParamsBuilder
    public ProductParamsBuilder typeArgumentBuilder() {
        switch (this.kind) {
            case 1:
                return new SignatureTypeBuilder(new LayoutBounds(this, 0));
            default:
                return this;
        }
    }
}
