/*
 * Value holder for a start and end offset pair, compared, hashed and printed by those two fields.
 */
package text.span;

public final  class Modification {
    public int start;
    public int end;

    @Override
    public final boolean equals(Object entity) {
        if(this == entity) return true;
        else if(!(entity instanceof Modification)) return false;
        else {
           Modification footprint = (Modification) entity;
            if(this.start != footprint.start) return false;
            else {
                if(this.end != footprint.end) return false;
                else return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // E.g. start 2 and end 5 give 67, while start 5 and end 2 give 157, so swapped pairs hash
        // differently.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb  = new StringBuilder();
        // Builds text such as Modification(start=2, end=5).
        StringBuilder toString = sb.append("Modification(start=").append(this.start).append(", end=");
        toString.append(this.end);
        toString.append(')');
        String string = toString.toString();


        return string;
    }
}
