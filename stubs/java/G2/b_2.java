// Stand-in for coil.ComponentRegistry under the name the decompiled code uses (Coil for Android is not served):
// the interceptors, mappers, keyers, fetcher factories and decoder factories of a loader.
package G2;

import java.util.List;

public class b_2 {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public b_2(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
