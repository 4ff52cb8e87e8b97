// Stand-in for org.objectweb.asm.signature.SignatureVisitor under the name the decompiled class index
// uses, with the visit methods under the names its builders override. ASM's SignatureReader drives it;
// each visit method hands to the renamed one, whose default is ASM's (no-op, or this visitor again).
package app.signature;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.signature.SignatureVisitor;

public abstract class ProductParamsBuilder extends SignatureVisitor {
    protected ProductParamsBuilder() {
        super(Opcodes.ASM9);
    }

    /** visitFormalTypeParameter */
    public void typeParameter(String name) {
    }

    /** visitClassBound */
    public ProductParamsBuilder typeParameterBoundBuilder() {
        return this;
    }

    /** visitInterfaceBound */
    public ProductParamsBuilder boundBuilder() {
        return this;
    }

    /** visitSuperclass */
    public ProductParamsBuilder superClassBuilder() {
        return this;
    }

    /** visitInterface */
    public ProductParamsBuilder interfaceBuilder() {
        return this;
    }

    /** visitParameterType */
    public ProductParamsBuilder typeArgumentBuilder() {
        return this;
    }

    /** visitReturnType */
    public ProductParamsBuilder typeArgumentBoundBuilder() {
        return this;
    }

    /** visitBaseType */
    public void baseType(char descriptor) {
    }

    /** visitTypeVariable */
    public void typeVariable(String name) {
    }

    /** visitArrayType */
    public ProductParamsBuilder arrayType() {
        return this;
    }

    /** visitClassType */
    public void classType(String name) {
    }

    /** visitTypeArgument(): an unbounded '*' argument. */
    public void typeArgument() {
    }

    /** visitTypeArgument(wildcard): '+', '-' or '='. */
    public ProductParamsBuilder typeArgument(char wildcard) {
        return this;
    }

    /** visitEnd */
    public void end() {
    }

    @Override
    public final void visitFormalTypeParameter(String name) {
        typeParameter(name);
    }

    @Override
    public final SignatureVisitor visitClassBound() {
        return typeParameterBoundBuilder();
    }

    @Override
    public final SignatureVisitor visitInterfaceBound() {
        return boundBuilder();
    }

    @Override
    public final SignatureVisitor visitSuperclass() {
        return superClassBuilder();
    }

    @Override
    public final SignatureVisitor visitInterface() {
        return interfaceBuilder();
    }

    @Override
    public final SignatureVisitor visitParameterType() {
        return typeArgumentBuilder();
    }

    @Override
    public final SignatureVisitor visitReturnType() {
        return typeArgumentBoundBuilder();
    }

    @Override
    public final void visitBaseType(char descriptor) {
        baseType(descriptor);
    }

    @Override
    public final void visitTypeVariable(String name) {
        typeVariable(name);
    }

    @Override
    public final SignatureVisitor visitArrayType() {
        return arrayType();
    }

    @Override
    public final void visitClassType(String name) {
        classType(name);
    }

    @Override
    public final void visitTypeArgument() {
        typeArgument();
    }

    @Override
    public final SignatureVisitor visitTypeArgument(char wildcard) {
        return typeArgument(wildcard);
    }

    @Override
    public final void visitEnd() {
        end();
    }
}
