package app.index;

import java.util.ArrayList;

import params.ProductParamsBuilder;

/**
 * Collects the header of a class signature; kind 0 records type parameters, super class and
 * interfaces through TypeHeaderAction, kind 1 routes type argument parts to TypeAction.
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

    @Override // params.ProductParamsBuilder
    public final void typeParameter(String str) {
        g7.j_2.f("name", str);
        // A new type parameter starts with an empty bound list; bounds reported afterwards extend
        // it.
        this.typeParameters.add(new TypeVariable(str, S6.y_2.f));
    }

    @Override // params.ProductParamsBuilder
    public ProductParamsBuilder superClassBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 3));
            default:
                return this;
        }
    }

    @Override // params.ProductParamsBuilder
    public final ProductParamsBuilder typeParameterBoundBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 1));
            default:
                // Kinds other than 0 forward bounds to TypeAction instead of the header slots.
                return new SignatureTypeBuilder(new TypeAction(this, 2));
        }
    }

    @Override // params.ProductParamsBuilder
    public final ProductParamsBuilder boundBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 2));
            default:
                return new SignatureTypeBuilder(new TypeAction(this, 3));
        }
    }

    @Override // params.ProductParamsBuilder
    public ProductParamsBuilder interfaceBuilder() {
        switch (this.kind) {
            case 0:
                return new SignatureTypeBuilder(new TypeHeaderAction(this, 0));
            default:
                return this;
        }
    }

    @Override // params.ProductParamsBuilder
    public ProductParamsBuilder typeArgumentBoundBuilder() {
        switch (this.kind) {
            case 1:
                return new SignatureTypeBuilder(new TypeAction(this, 1));
            default:
                return this;
        }
    }

    @Override // params.ProductParamsBuilder
    public ProductParamsBuilder typeArgumentBuilder() {
        switch (this.kind) {
            case 1:
                return new SignatureTypeBuilder(new TypeAction(this, 0));
            default:
                return this;
        }
    }
}
