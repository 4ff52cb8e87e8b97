// Stand-in for Google Analytics for Firebase's internal user attribute (measurement, not served; analytics keeps what
// it is given in memory and sends nothing) under the name the decompiled code uses: a named value set at a time by an
// origin.
package app.measurement;

public final class UserAttribute {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttribute(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
