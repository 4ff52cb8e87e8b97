/*
 * Holds seven TextStyle values for class kinds, class references and type parameters as a value
 * object. The full constructor sets each field, while the short one fills all seven fields from
 * four styles by reusing them. equals, hashCode and toString all read the same seven fields in
 * declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ClassStyles {

    public final TextStyle abstractClass;
    public final TextStyle anonymousClass;
    public final TextStyle className;
    public final TextStyle classReference;
    public final TextStyle interfaceName;
    public final TextStyle traitName;
    public final TextStyle typeParameter;

    /**
     * Stores each argument, without checks, in the field of the same name and in parameter order.
     */
    public ClassStyles(TextStyle abstractClass, TextStyle anonymousClass, TextStyle className, TextStyle classReference, TextStyle interfaceName, TextStyle traitName, TextStyle typeParameter) {
        this.abstractClass = abstractClass;
        this.anonymousClass = anonymousClass;
        this.className = className;
        this.classReference = classReference;
        this.interfaceName = interfaceName;
        this.traitName = traitName;
        this.typeParameter = typeParameter;
    }

    /** Shorter form used by another theme; the styles it leaves out repeat given ones or stay null. */
    public ClassStyles(TextStyle className, TextStyle classReference, TextStyle interfaceName, TextStyle typeParameter) {
        // Maps the four styles onto all seven fields: abstractClass, anonymousClass and className
        // all take className, traitName takes interfaceName, and classReference and typeParameter
        // pass through. For example, a theme passing styles A, B, C, D gets A, A, A, B, C, C, D.
        this(className, className, className, classReference, interfaceName, interfaceName, typeParameter);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassStyles)) return false;
        ClassStyles that = (ClassStyles) other;
        // A group built by the short constructor equals one built by the full constructor whenever
        // the full one repeats its styles the same way.
        if (!Intrinsics.areEqual(abstractClass, that.abstractClass)) return false;
        if (!Intrinsics.areEqual(anonymousClass, that.anonymousClass)) return false;
        if (!Intrinsics.areEqual(className, that.className)) return false;
        if (!Intrinsics.areEqual(classReference, that.classReference)) return false;
        if (!Intrinsics.areEqual(interfaceName, that.interfaceName)) return false;
        if (!Intrinsics.areEqual(traitName, that.traitName)) return false;
        if (!Intrinsics.areEqual(typeParameter, that.typeParameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null hashes as 0, and each later field is folded in as result × 31 + hash.
        int result = Objects.hashCode(abstractClass);
        result = result * 31 + Objects.hashCode(anonymousClass);
        result = result * 31 + Objects.hashCode(className);
        result = result * 31 + Objects.hashCode(classReference);
        result = result * 31 + Objects.hashCode(interfaceName);
        result = result * 31 + Objects.hashCode(traitName);
        result = result * 31 + Objects.hashCode(typeParameter);
        return result;
    }

    @Override
    public String toString() {
        return "ClassStyles(" + "abstractClass=" + abstractClass + ", " + "anonymousClass=" + anonymousClass + ", " + "className=" + className + ", " + "classReference=" + classReference + ", " + "interfaceName=" + interfaceName + ", " + "traitName=" + traitName + ", " + "typeParameter=" + typeParameter + ')';
    }
}
