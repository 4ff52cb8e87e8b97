/*
 * Filters file-manager entries by asking BrowserWindow.acceptsMimeType whether each FileEntry
 * matches the given MIME types. The shared MimeTypeMap resolves the types. Both classId branches
 * run the same check with the same arguments.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionArrays;
import app.collections.FunctionReferenceImpl;
import app.filemanager.FileEntry;

import android.webkit.MimeTypeMap;

import com.daltalin.browser.BrowserWindow;

import functions.Function1;

public final class FileFilterFunction extends FunctionReferenceImpl implements Function1 {
    public final int classId;
    public final String[] mimeTypes;
    public final MimeTypeMap mimeTypeMap;

    public FileFilterFunction(String[] strArr, MimeTypeMap mimeTypeMap, int classId) {
        // The super arguments give arity 1 plus the owner, name and signature the function
        // reference reports; they do not affect filtering.
        super(1, CollectionArrays.class, "filter", "onShowFileChooser$filter([Ljava/lang/String;Landroid/webkit/MimeTypeMap;Lcom/daltalin/util/filemanager/Node;)Z", 0);
        this.classId = classId;
        this.mimeTypes = strArr;
        this.mimeTypeMap = mimeTypeMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                FileEntry fileEntry = (FileEntry) obj;
                Intrinsics.checkNotNullParameter(fileEntry, "p0");
                return BrowserWindow.acceptsMimeType(this.mimeTypes, this.mimeTypeMap, fileEntry);
            default:
                FileEntry fileEntry2 = (FileEntry) obj;
                Intrinsics.checkNotNullParameter(fileEntry2, "p0");
                return BrowserWindow.acceptsMimeType(this.mimeTypes, this.mimeTypeMap, fileEntry2);
        }
    }
}
