// Stand-in for the thumbnail loader's registrations (a_3 the keyer and b the fetcher factory of G3.b_2 data) and
// the storage check merged with them, under the name the decompiled code uses (Coil for Android is not served).
package H3;

public class d_2 {
    /** The keyer of thumbnail data: the file path. */
    public static final b_2 a_3 = new b_2() {
    };
    public static final a_2 b = new a_2() {
    };

    /** Whether the app may read shared storage (all-files access from Android 11, the storage permission before). */
    public static boolean f(android.content.Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return android.os.Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
