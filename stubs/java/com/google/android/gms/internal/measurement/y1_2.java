// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the Gservices value cache (a: the shared cache).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class y1_2 {
    public static final Cache a = new Cache();

    private y1_2() {
    }

    /** a: invalidated flag; b: string values; c-f: typed values; g: snapshot token; h: prefixes loaded; i: bulk prefixes. */
    public static final class Cache {
        public final AtomicBoolean a = new AtomicBoolean();
        public HashMap<String, String> b;
        public final HashMap<String, Object> c = new HashMap<>();
        public final HashMap<String, Object> d = new HashMap<>();
        public final HashMap<String, Object> e = new HashMap<>();
        public final HashMap<String, Object> f = new HashMap<>();
        public Object g;
        public boolean h;
        public String[] i = new String[0];
    }
}
