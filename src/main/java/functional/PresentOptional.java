/*
 * Optional that always reports a value as present. equals and hashCode delegate to the held
 * reference, with the hash shifted by a fixed constant. Both call the reference directly, so they
 * throw a NullPointerException if it is null. toString renders the value as "Optional.of(value)".
 */
package functional;

public final class PresentOptional extends Optional2 {
    public final Object reference;

    @Override
    public final boolean isPresent() {
        return true;
    }


    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            PresentOptional o = (PresentOptional) obj;
            return this.reference.equals(o.reference);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    public final String toString() {
        String text = String.valueOf(this.reference);
        StringBuilder sb = new StringBuilder(text.length() + 13);
        sb.append("Optional.of(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }

}
