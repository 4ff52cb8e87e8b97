/*
 * Immutable value object of six TextStyle values. The constructor takes shortened parameter names
 * and stores them in the full-named public fields. equals, hashCode and toString all cover the six
 * fields in the same order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class ClassesAndPropertiesStyle {
    public final TextStyle classes;
    public final TextStyle instanceProperty;
    public final TextStyle interfaces;
    public final TextStyle privateInstanceProperty;
    public final TextStyle protectedInstanceProperty;
    public final TextStyle staticProperty;

    /**
     * Arguments are stored as given with no null checks. hashCode later calls hashCode on classes
     * and staticProperty directly, so those two must be non-null for hashing.
     */
    public ClassesAndPropertiesStyle(TextStyle classes, TextStyle instanceProp, TextStyle interfaces,
                                     TextStyle privateInstProp, TextStyle protectedInstProp,
                                     TextStyle staticProp){
        super();
        this.classes = classes;
        this.instanceProperty = instanceProp;
        this.interfaces = interfaces;
        this.privateInstanceProperty = privateInstProp;
        this.protectedInstanceProperty = protectedInstProp;
        this.staticProperty = staticProp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ClassesAndPropertiesStyle))
            return false;

        ClassesAndPropertiesStyle classesProp = (ClassesAndPropertiesStyle) other;
        if (!Intrinsics.areEqual(this.classes, classesProp.classes))
            return false;
        if (!Intrinsics.areEqual(this.instanceProperty, classesProp.instanceProperty))
            return false;
        if (!Intrinsics.areEqual(this.interfaces, classesProp.interfaces))
            return false;
        // The private and protected instance property styles are compared separately, so two
        // objects that differ only in one of them are unequal.
        if (!Intrinsics.areEqual(this.privateInstanceProperty, classesProp.privateInstanceProperty))
            return false;
        if (!Intrinsics.areEqual(this.protectedInstanceProperty, classesProp.protectedInstanceProperty))
            return false;
        if (!Intrinsics.areEqual(this.staticProperty, classesProp.staticProperty))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Nested HashUtil.combineHash calls start from the classes hash times 31 and fold in
        // instanceProperty, interfaces, privateInstanceProperty and protectedInstanceProperty with
        // multiplier 31. staticProperty's hash is then added.
        int x = HashUtil.combineHash(this.protectedInstanceProperty, HashUtil.combineHash(this.privateInstanceProperty,
                HashUtil.combineHash(this.interfaces, HashUtil.combineHash(this.instanceProperty, this.classes.hashCode()*31,
                        31), 31), 31), 31);
        return this.staticProperty.hashCode()+x;
    }

    @Override
    public final String toString() {
        // The labels class and interface differ from the field names classes and interfaces, so
        // search printed output by those labels.
        StringBuilder sb = new StringBuilder("ClassesAndProperties(class=").append(this.classes).append(", instanceProperty=");
        sb.append(this.instanceProperty).append(", interface=").append(this.interfaces).append(", privateInstanceProperty=");
        sb.append(this.privateInstanceProperty).append(", protectedInstanceProperty=").append(this.protectedInstanceProperty).append(", ");
        sb.append("staticProperty=");
        return HashUtil.appendAndToString(sb, this.staticProperty, ')');
    }
}
