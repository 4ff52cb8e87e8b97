/*
 * Holds eight TextStyle values, for annotation, class, enum, interface and object names, class
 * references, constructor calls and enum entries, as a value object. A full constructor and two
 * shorter ones fill all eight fields; the shorter ones reuse a given style for each field they
 * omit. equals, hashCode and toString read the eight fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ClassesAndInterfacesStyles {

    public final TextStyle annotationClass;
    public final TextStyle className;
    public final TextStyle classReference;
    public final TextStyle constructorCall;
    public final TextStyle enumEntry;
    public final TextStyle enumName;
    public final TextStyle interfaceName;
    public final TextStyle objectName;

    /**
     * Stores each argument as passed in the field of the same name, in the order annotationClass,
     * className, classReference, constructorCall, enumEntry, enumName, interfaceName, objectName.
     */
    public ClassesAndInterfacesStyles(TextStyle annotationClass, TextStyle className, TextStyle classReference, TextStyle constructorCall, TextStyle enumEntry, TextStyle enumName, TextStyle interfaceName, TextStyle objectName) {
        this.annotationClass = annotationClass;
        this.className = className;
        this.classReference = classReference;
        this.constructorCall = constructorCall;
        this.enumEntry = enumEntry;
        this.enumName = enumName;
        this.interfaceName = interfaceName;
        this.objectName = objectName;
    }

    /** Shorter form used by another theme; the styles it leaves out repeat given ones or stay null. */
    public ClassesAndInterfacesStyles(TextStyle className, TextStyle classReference, TextStyle constructorCall, TextStyle enumName, TextStyle interfaceName) {
        // In the five-style form, annotationClass and objectName repeat className, and enumEntry
        // and enumName both take enumName. With styles A, B, C, D, E the fields become A, A, B, C,
        // D, D, E, A.
        this(className, className, classReference, constructorCall, enumName, enumName, interfaceName, className);
    }

    /** Shorter form used by another theme; the styles it leaves out repeat given ones or stay null. */
    public ClassesAndInterfacesStyles(TextStyle annotationClass, TextStyle className, TextStyle classReference, TextStyle constructorCall, TextStyle enumEntry, TextStyle interfaceName, TextStyle objectName) {
        // In the seven-style form every field is given except enumName, which copies enumEntry.
        // The two short forms take different numbers of arguments, so the argument count picks
        // between them.
        this(annotationClass, className, classReference, constructorCall, enumEntry, enumEntry, interfaceName, objectName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassesAndInterfacesStyles)) return false;
        ClassesAndInterfacesStyles that = (ClassesAndInterfacesStyles) other;
        // Checks run in field order and stop at the first differing style; both null counts as a
        // match.
        if (!Intrinsics.areEqual(annotationClass, that.annotationClass)) return false;
        if (!Intrinsics.areEqual(className, that.className)) return false;
        if (!Intrinsics.areEqual(classReference, that.classReference)) return false;
        if (!Intrinsics.areEqual(constructorCall, that.constructorCall)) return false;
        if (!Intrinsics.areEqual(enumEntry, that.enumEntry)) return false;
        if (!Intrinsics.areEqual(enumName, that.enumName)) return false;
        if (!Intrinsics.areEqual(interfaceName, that.interfaceName)) return false;
        if (!Intrinsics.areEqual(objectName, that.objectName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight hashes as result × 31 + next, with null as 0. Because the short
        // constructors copy one style into two fields, that style's hash enters the result twice,
        // at different powers of 31.
        int result = Objects.hashCode(annotationClass);
        result = result * 31 + Objects.hashCode(className);
        result = result * 31 + Objects.hashCode(classReference);
        result = result * 31 + Objects.hashCode(constructorCall);
        result = result * 31 + Objects.hashCode(enumEntry);
        result = result * 31 + Objects.hashCode(enumName);
        result = result * 31 + Objects.hashCode(interfaceName);
        result = result * 31 + Objects.hashCode(objectName);
        return result;
    }

    @Override
    public String toString() {
        return "ClassesAndInterfacesStyles(" + "annotationClass=" + annotationClass + ", " + "className=" + className + ", " + "classReference=" + classReference + ", " + "constructorCall=" + constructorCall + ", " + "enumEntry=" + enumEntry + ", " + "enumName=" + enumName + ", " + "interfaceName=" + interfaceName + ", " + "objectName=" + objectName + ')';
    }
}
