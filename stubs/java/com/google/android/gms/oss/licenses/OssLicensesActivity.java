// Stand-in for com.google.android.gms.oss.licenses.OssLicensesActivity (Play services oss-licenses, not served): the
// screen that shows one library's license. Its fields keep the decompiled names: Z the license's place in the
// licenses file, a0 the text, b0/c0 the scroll and text views, d0 the scroll position, e0/f0 the text and package
// handed in by the intent, h0 the resources of the package the licenses come from.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

public class OssLicensesActivity extends Activity {
    public License Z;
    public String a0;
    public ScrollView b0;
    public TextView c0;
    public int d0;
    public Optional e0 = new Optional(null);
    public Optional f0 = new Optional(null);
    public PackageResources h0;

    /** Where a license stands: a file path (empty for the app's own raw resource), an offset and a length. */
    public static final class License {
        public final String path;
        public final long offset;
        public final int length;

        public License(String path, long offset, int length) {
            this.path = path;
            this.offset = offset;
            this.length = length;
        }
    }

    /** A value that may be absent: f() says whether it is present, d() gives it. */
    public static final class Optional {
        private final Object value;

        public Optional(Object value) {
            this.value = value;
        }

        public boolean f() {
            return value != null;
        }

        public Object d() {
            return value;
        }
    }

    /** The resources of a package, and its name. */
    public static final class PackageResources {
        public final Object resources;
        public final Object packageName;

        public PackageResources(Object resources, Object packageName) {
            this.resources = resources;
            this.packageName = packageName;
        }
    }
}
