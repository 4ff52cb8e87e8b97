/*
 * Walks an ASM generic type signature and turns it into type nodes, handing each finished type to
 * the sink function. Base types and type variables go to the sink at once; a class type is held in
 * currentClass while its arguments arrive, each through a child builder whose sink appends to it,
 * and visitEnd delivers it. Calls must follow ASM's order, with visitClassType before any type
 * argument or visitEnd.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.LambdaDispatcher;
import app.lists.Strings;
import org.objectweb.asm.signature.SignatureVisitor;
import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class SignatureTypeBuilder extends SignatureVisitor {

    public final f7.Function1 sink;
    /**
     * Class type under construction; unset until visitClassType runs and replaced by a new
     * ClassType each time an argument is added.
     */
    public ClassType currentClass;

    public SignatureTypeBuilder(f7.Function1 type) {
        super(org.objectweb.asm.Opcodes.ASM9);
        this.sink = type;
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final SignatureVisitor visitArrayType() {
        // The element type is parsed by a fresh builder whose sink is a LambdaDispatcher holding
        // this builder.
        return new SignatureTypeBuilder(new LambdaDispatcher(25, this));
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final void visitBaseType(char descriptor) {
        ComponentNode type;
        if (descriptor == 'B') {
            type = ByteType.INSTANCE;
        } else if (descriptor == 'S') {
            type = ShortType.INSTANCE;
        } else if (descriptor == 'I') {
            type = IntType.INSTANCE;
        } else if (descriptor == 'J') {
            type = LongType.INSTANCE;
        } else if (descriptor == 'F') {
            type = FloatType.INSTANCE;
        } else if (descriptor == 'D') {
            type = DoubleType.INSTANCE;
        } else if (descriptor == 'C') {
            type = CharType.INSTANCE;
        } else if (descriptor == 'Z') {
            type = BooleanType.INSTANCE;
        } else if (descriptor == 'V') {
            type = VoidType2.INSTANCE;
        } else {
            // Any other character is rejected, so a malformed signature fails here instead of
            // yielding a node.
            throw new IllegalArgumentException("Unknown type " + descriptor);
        }
        this.sink.invoke(type);
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final void visitClassType(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Internal names use '/' and '$', so java/util/Map$Entry becomes java.util.Map.Entry, with
        // no type arguments yet.
        this.currentClass = new ClassType(StringsKt.replace(StringsKt.replace(name, '/', '.', false), '$', '.', false), Strings.emptyList);
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final void visitEnd() {
        ClassType classType = this.currentClass;
        if (classType != null) {
            this.sink.invoke(classType);
        } else {
            // Reaching visitEnd before visitClassType throws Kotlin's uninitialized-property
            // exception naming the field class.
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final SignatureVisitor visitTypeArgument(char variance) {
        return new SignatureTypeBuilder(new WildcardArgument(variance, this));
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final void visitTypeArgument() {
        ArrayList arrayList = new ArrayList();
        ClassType classType = this.currentClass;
        if (classType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
        arrayList.addAll(classType.typeArgs);
        // The no-argument form is ASM's unbounded wildcard, stored as a WildcardType with a null
        // bound.
        arrayList.add(new WildcardType(null));
        ClassType classType2 = this.currentClass;
        if (classType2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
        this.currentClass = new ClassType(classType2.qualifiedName, arrayList);
    }

    @Override // org.objectweb.asm.signature.SignatureVisitor
    public final void visitTypeVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Type variables carry no bounds here; only the name from the signature is kept.
        this.sink.invoke(new TypeVariable(name, Strings.emptyList));
    }
}
