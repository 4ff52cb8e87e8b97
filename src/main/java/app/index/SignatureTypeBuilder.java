package app.index;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.LambdaDispatcher;
import app.lists.Strings;
import app.signature.ProductParamsBuilder;
import java.util.ArrayList;
import regex.StringExtensions;

/**
 * Builds a ComponentNode from a signature parse and hands each finished type to sink.
 */
public final class SignatureTypeBuilder extends ProductParamsBuilder {

    public final f7.Function1 sink;
    public ClassType currentClass;

    public SignatureTypeBuilder(f7.Function1 type) {
        this.sink = type;
    }

    @Override // app.signature.ProductParamsBuilder
    public final ProductParamsBuilder arrayType() {
        // The nested builder reports the element type back here through the dispatcher, which
        // forms the array.
        return new SignatureTypeBuilder(new LambdaDispatcher(25, this));
    }

    @Override // app.signature.ProductParamsBuilder
    public final void baseType(char descriptor) {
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
            throw new IllegalArgumentException("Unknown type " + descriptor);
        }
        this.sink.invoke(type);
    }

    @Override // app.signature.ProductParamsBuilder
    public final void classType(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Internal names use '/' between packages and '$' for nested classes; both become '.',
        // e.g. java/util/Map$Entry gives java.util.Map.Entry.
        this.currentClass = new ClassType(StringExtensions.replaceChar(StringExtensions.replaceChar(name, '/', '.'), '$', '.'), Strings.emptyList);
    }

    @Override // app.signature.ProductParamsBuilder
    public final void end() {
        ClassType classType = this.currentClass;
        if (classType != null) {
            this.sink.invoke(classType);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
    }

    @Override // app.signature.ProductParamsBuilder
    public final ProductParamsBuilder typeArgument(char variance) {
        return new SignatureTypeBuilder(new WildcardArgument(variance, this));
    }

    @Override // app.signature.ProductParamsBuilder
    public final void typeArgument() {
        ArrayList arrayList = new ArrayList();
        ClassType classType = this.currentClass;
        if (classType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
        arrayList.addAll(classType.typeArgs);
        arrayList.add(new WildcardType(null));
        ClassType classType2 = this.currentClass;
        if (classType2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("class");
            throw null;
        }
        this.currentClass = new ClassType(classType2.qualifiedName, arrayList);
    }

    @Override // app.signature.ProductParamsBuilder
    public final void typeVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Bounds are not known from the signature reference, so the variable is created with none.
        this.sink.invoke(new TypeVariable(name, Strings.emptyList));
    }
}
