/*
 * Delivers file-picker results to a WebView ValueCallback as a Uri array. With classId 0 it takes
 * one File or null; any other id takes a List of files and passes one file: Uri per file, in list
 * order. invoke returns TRUE in both cases.
 */
package app.browser;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;
import callbacks.FileListCallback;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileChooserCallback implements FileListCallback {
    public final int classId;
    public final ValueCallback callback;

    public FileChooserCallback(ValueCallback valueCallback, int classId) {
        this.classId = classId;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri[] uriArr;
        // 0: a single chosen file, otherwise a list of files
        switch (this.classId) {
            case 0:
                File file = (File) obj;
                ValueCallback valueCallback = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback, "$filePathCallback");
                if (file != null) {
                    Uri uriFromFile = Uri.fromFile(file);
                    uriArr = new Uri[]{uriFromFile};
                } else {
                    // A null file is passed on as a null array, not an empty one.
                    uriArr = null;
                }
                valueCallback.onReceiveValue(uriArr);
                break;
            default:
                List list = (List) obj;
                ValueCallback valueCallback2 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback2, "$filePathCallback");
                Intrinsics.checkNotNullParameter(list, "files");
                List<File> list2 = list;
                // Pre-sized to the list's size, or 10 when the argument is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (File file2 : list2) {
                    arrayList.add(Uri.fromFile(file2));
                }
                // An empty list yields an empty array rather than null.
                valueCallback2.onReceiveValue((Uri[]) arrayList.toArray(new Uri[0]));
                break;
        }
        return Boolean.TRUE;
    }
}
