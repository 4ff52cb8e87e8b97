// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the Gservices prefix reader: e loads every value under the given prefixes.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;

public final class l2_2 {
    public final int kind;

    public l2_2(int kind) {
        this.kind = kind;
    }

    public static HashMap<String, String> e(ContentResolver resolver, String[] prefixes, l2_2 reader) throws C1_2 {
        Cursor cursor = resolver.query(Uri.withAppendedPath(A1_2.a, "prefix"), null, null, prefixes, null);
        if (cursor == null) {
            throw new C1_2("Unable to query Gservices for values");
        }
        HashMap<String, String> values = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return values;
    }
}
