/*
 * Collects twelve text styles for type-level scopes into one immutable value with field-by-field
 * equality, hashing and printing. CSharpTheme fills it positionally and reads several of the
 * fields in its apply.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class TypeScopes {

    public final TextStyle attribute;

    public final TextStyle classes;

    public final TextStyle delegate;

    public final TextStyle enumType;

    public final TextStyle event;

    public final TextStyle interfaceType;

    public final TextStyle namespace;

    public final TextStyle record;

    public final TextStyle recordStruct;

    public final TextStyle staticClass;

    public final TextStyle struct;

    public final TextStyle typeParameter;

    /**
     * Assigns the twelve styles in parameter order without checks. Every parameter has the same
     * type, so a caller that shifts one argument moves every later style to the wrong scope
     * without a compile error.
     */
    public TypeScopes(final TextStyle attribute, final TextStyle classes, final TextStyle delegate, final TextStyle enumType, final TextStyle event, final TextStyle interfaceType, final TextStyle namespace, final TextStyle record, final TextStyle recordStruct, final TextStyle staticClass, final TextStyle struct, final TextStyle typeParameter) {
        this.attribute = attribute;
        this.classes = classes;
        this.delegate = delegate;
        this.enumType = enumType;
        this.event = event;
        this.interfaceType = interfaceType;
        this.namespace = namespace;
        this.record = record;
        this.recordStruct = recordStruct;
        this.staticClass = staticClass;
        this.struct = struct;
        this.typeParameter = typeParameter;
    }

    /**
     * Walks all twelve fields in declaration order with the null-safe Intrinsics.areEqual and
     * returns false at the first mismatch or when other is not a TypeScopes.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeScopes)) {
            return false;
        }
        final TypeScopes o = (TypeScopes) other;
        if (!Intrinsics.areEqual(this.attribute, o.attribute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classes, o.classes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delegate, o.delegate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enumType, o.enumType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, o.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interfaceType, o.interfaceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.namespace, o.namespace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, o.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordStruct, o.recordStruct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticClass, o.staticClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.struct, o.struct)) {
            return false;
        }
        return Intrinsics.areEqual(this.typeParameter, o.typeParameter);
    }

    /**
     * Seeds from attribute's hash and multiplies by 31 once before the first HashUtil.combineHash.
     * Each of the next nine combines takes the previous result as is, and typeParameter's hash is
     * added last. Equal values give equal hashes as long as TextStyle's hashCode matches its
     * equals. attribute and typeParameter are dereferenced directly, so they must be non-null
     * here.
     */
    @Override
    public int hashCode() {
        int hash = this.attribute.hashCode();
        hash = HashUtil.combineHash(this.classes, hash * 31, 31);
        hash = HashUtil.combineHash(this.delegate, hash, 31);
        hash = HashUtil.combineHash(this.enumType, hash, 31);
        hash = HashUtil.combineHash(this.event, hash, 31);
        hash = HashUtil.combineHash(this.interfaceType, hash, 31);
        hash = HashUtil.combineHash(this.namespace, hash, 31);
        hash = HashUtil.combineHash(this.record, hash, 31);
        hash = HashUtil.combineHash(this.recordStruct, hash, 31);
        hash = HashUtil.combineHash(this.staticClass, hash, 31);
        hash = HashUtil.combineHash(this.struct, hash, 31);

        return hash + this.typeParameter.hashCode();

    }

    /**
     * Prints shortened labels: class, enum and interface stand for the fields classes, enumType
     * and interfaceType, while the other labels match their field names.
     */
    @Override
    public String toString() {
        return "Types(" + "attribute=" + this.attribute + ", " + "class=" + this.classes + ", " + "delegate=" + this.delegate + ", " + "enum=" + this.enumType + ", " + "event=" + this.event + ", " + "interface=" + this.interfaceType + ", " + "namespace=" + this.namespace + ", " + "record=" + this.record + ", " + "recordStruct=" + this.recordStruct + ", " + "staticClass=" + this.staticClass + ", " + "struct=" + this.struct + ", " + "typeParameter=" + this.typeParameter + ')';
    }
}
