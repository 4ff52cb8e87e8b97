// Stand-in for Google's datatransport runtime (not served; events are kept in memory and sent nowhere) under
// the name the decompiled code uses: CctBackendFactory (the backend classes named in service metadata).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
