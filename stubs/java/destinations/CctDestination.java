// Stand-in for Google's datatransport runtime (not served; events are kept in memory and sent nowhere) under
// the name the decompiled code uses: CCTDestination.
package destinations;

public final class CctDestination {
    public static final CctDestination INSTANCE = new CctDestination();

    private CctDestination() {
    }
}
