/*
 * Zero-argument action that shows the file's path as toast text in the given context through
 * AppUtils.showToastText.
 */
package app.filemanager;

import android.content.Context;

import app.files.AppUtils;

import java.io.File;

public final class MediaScanAction implements kotlin.jvm.functions.Function0 {
    public final File $file;
    public final Context $this_scanMedia;
    public final int variant;

    public MediaScanAction(Context context, File file, int variant) {
        this.variant = variant;
        this.$this_scanMedia = context;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        File file = this.$file;
        Context context = this.$this_scanMedia;
        // Variant 0 and every other value run the same steps, so the branch taken makes no
        // difference to what is shown.
        switch (this.variant) {
            case 0:
                String path = file.getPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                AppUtils.showToastText(context, path);
                break;
            default:
                String path2 = file.getPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                AppUtils.showToastText(context, path2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
