// Stand-in for com.google.android.gms.common.Feature under the name the decompiled code uses (Google Play
// services, not served): a named, versioned API feature a service client offers.
package J4;

public final class d_2 {
    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
