// Stand-in for the measurement library's long preference (Google Analytics for Firebase, not served) under the name the
// decompiled code uses, kept in memory.
package app.measurement;

public final class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
