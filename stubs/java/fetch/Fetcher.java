// Stand-in for coil.fetch.Fetcher (Coil 2, published only as an AAR) under the name the decompiled code uses.
package fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    /** Suspending in Coil: returns a FetchResult, null, or the suspension marker. */
    Object fetch(Continuation continuation);
}
