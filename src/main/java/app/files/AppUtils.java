/*
 * Static helpers for the file code: converting screen dimensions between units, finding a URI's
 * name and extension, checking and requesting storage permission, looking up a theme drawable,
 * showing a single-choice dialog and showing long toasts. The static initializer builds one cache
 * keyer and one fetcher factory when the class loads, and exposes both as shared constants.
 * getFileExtension builds on getDisplayName, which falls back to the URI's last path segment.
 * dpToPx is convertDimension with fixed units.
 */
package app.files;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.SwitchMapper;
import com.daltalin.utils.Unit;
import compat.ActivityCompat;
import kotlin.NoWhenBranchMatchedException;
import functions.Function1;
import net.UriFiles;
import regex.CharAtKt;
import resources.DrawableLoader;
import resources.ReadModeState;
import support.Closeables;

import java.io.File;
import java.util.List;

public abstract class AppUtils {
    /**
     * Turns request data into cache key strings through the mapper built in the static block.
     */
    public static final BlockKeyer blockKeyer;
    /**
     * Shared factory that turns FileData into FileFetcher instances of kind 0.
     */
    public static final FileSourceFactory fetcherFactory;

    static {
        SwitchMapper switchMapper = new SwitchMapper(8);
        blockKeyer = new BlockKeyer(switchMapper);
        fetcherFactory = new FileSourceFactory();
    }

    /**
     * Converts f to pixels with TypedValue.applyDimension, then divides by the target unit's pixel
     * factor. The source ordinal is passed on unchanged as the TypedValue unit code, so the unit
     * enum's order must match px, dp, sp, pt, in, mm. Example: 1 in at xdpi 320 gives 320 px, and
     * a target of ordinal 5 returns 320 / 320 * 25.4 = 25.4 mm.
     */
    public static final float convertDimension(Context context, float f, Unit dimensionUnit, Unit dimensionUnit2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dimensionUnit, "unit");
        // Equal units skip the conversion entirely, so no display metrics are read.
        if (dimensionUnit == dimensionUnit2) {
            return f;
        }
        // Starts at 5 so that ordinal 5 keeps this code through its empty case.
        int i = 5;
        switch (dimensionUnit.ordinal()) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float applyDimension = TypedValue.applyDimension(i, f, displayMetrics);
        switch (dimensionUnit2.ordinal()) {
            case 0:
                return applyDimension;
            case 1:
                return applyDimension / displayMetrics.density;
            case 2:
                return applyDimension / displayMetrics.scaledDensity;
            case 3:
                // Points are 1/72 inch; pt, in and mm all use the horizontal dpi.
                return (applyDimension / displayMetrics.xdpi) * 72;
            case 4:
                return applyDimension / displayMetrics.xdpi;
            case 5:
                return (applyDimension / displayMetrics.xdpi) * 25.4f;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only content URIs go through the content resolver. Every other scheme, including a null
     * scheme, gets the last path segment directly.
     */
    public static final String getDisplayName(Context context, Uri uri) {
        String str = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (Intrinsics.areEqual(uri.getScheme(), "file") || !Intrinsics.areEqual(uri.getScheme(), "content")) {
            return uri.getLastPathSegment();
        }
        try {
            // Asks only for the display-name column; a null cursor falls through to the
            // path-segment fallback.
            Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, (String) null, (String[]) null, (String) null);
            if (query != null) {
                boolean moved;
                try {
                    int columnIndex = query.getColumnIndex("_display_name");
                    moved = query.moveToFirst();
                    if (moved) {
                        str = query.getString(columnIndex);
                    }
                } catch (Throwable th) {
                    // Hands the cursor and the error to closeFinally before rethrowing; the outer
                    // catch only logs it, and the method then falls back to the path segment.
                    Closeables.closeFinally(query, th);
                    throw th;
                }
                Closeables.closeFinally(query, (Throwable) null);
                // An empty cursor returns nothing here, so the path-segment fallback below
                // applies.
                if (moved) {
                    return str;
                }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        return uri.getLastPathSegment();
    }

    /**
     * Returns the text after the dot position reported by findText, or an empty string when there
     * is no name or no dot. Example: the display name photo.jpg, with its dot at index 5, yields
     * jpg.
     */
    public static final String getFileExtension(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String displayName = getDisplayName(context, uri);
        if (displayName == null) {
            return "";
        }
        int index = CharAtKt.findText(6, displayName, ".");
        if (index != -1) {
            String substring = displayName.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        return "";
    }

    public static final Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Throws NameNotFoundException if the app's own package can't be resolved; the not-null
        // check throws when the application has no meta-data bundle.
        Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        Intrinsics.checkNotNullExpressionValue(bundle, "metaData");
        return bundle;
    }

    /**
     * Resolves filesDir/tmp to its canonical path without creating it; any IOException from
     * getCanonicalFile is rethrown unchecked.
     */
    public static final File getTempDir(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            File canonicalFile = new File(context.getFilesDir(), "tmp").getCanonicalFile();
            Intrinsics.checkNotNullExpressionValue(canonicalFile, "getCanonicalFile(...)");
            return canonicalFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean hasStoragePermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // From API 30 the all-files-access state decides; earlier versions check the write
        // permission against 0, which is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * On API 30 and later, opens the all-files-access settings screen, because that access is
     * granted there rather than through a runtime prompt. Earlier versions request the write
     * permission with request code 0. A failure to start either is only logged.
     */
    public static final void requestStoragePermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Drawable getSelectableBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        // 16843534 is android.R.attr.selectableItemBackground
        context.getTheme().resolveAttribute(16843534, typedValue, true);
        Resources resources = context.getResources();
        int resourceId = typedValue.resourceId;
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ReadModeState.tempValue;
        // The not-null check below throws if the resolved resource id yields no drawable.
        Drawable drawable = DrawableLoader.getDrawable(resources, resourceId, theme);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * list must hold Strings, since it is copied into a String array, and i is the index checked
     * at first. Picking an item calls function1 with its index and closes the dialog; the negative
     * button only dismisses it.
     */
    public static final void showSingleChoiceDialog(Context context, String str, List list, int i, Function1 function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (str != null) {
            builder.setTitle(str);
        }
        builder.setSingleChoiceItems((CharSequence[]) list.toArray(new String[0]), i, new SingleChoiceListener(function1)).setNegativeButton(2131886124, new DismissListener()).show();
    }

    /**
     * Returns null instead of throwing when UriFiles can't map the URI to a File.
     */
    public static final File getFileFromUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        try {
            return UriFiles.toFile(uri);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The result stays a float; callers that need whole pixels must round it themselves.
     */
    public static float dpToPx(Context context, int i) {
        Unit dimensionUnit = Unit.DP;
        Intrinsics.checkNotNullParameter(context, "context");
        return convertDimension(context, (float) i, dimensionUnit, Unit.PX);
    }

    /**
     * Both toast helpers use duration 1, the platform's long toast length.
     */
    public static final void showToastResId(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Toast.makeText(context, i, 1).show();
    }

    public static final void showToastText(Context context, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Toast.makeText(context, charSequence, 1).show();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
