// Stand-in for kotlin.io.ByteStreamsKt (copyTo, readBytes) under the name the decompiled code uses
// (the short class is also the base of the platform typeface classes, androidx.core's TypefaceCompatBaseImpl:
// q, r, s, t and v below), and Compose's TextUnitKt (sp) and a material-icons getter (Filled.MoreVert) merged into it.
package T4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public class h_2 {
    /** copyTo */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** copyTo (Kotlin declares no checked exceptions, so neither does this) */
    public static long o(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** readBytes */
    public static byte[] readBytes(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }

    /** Int.sp: a TextUnit of type Sp, packed as Compose packs it (type in the high word, float bits low). */
    public static long H(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    private static o0.f moreVert;

    /** Icons.Filled.MoreVert (the overflow menu icon), built on first use. */
    public static o0.f D() {
        if (moreVert == null) {
            moreVert = new vector.VectorIcon("Filled.MoreVert");
        }
        return moreVert;
    }

    // TypefaceCompatBaseImpl: typefaces from font files, resources and font-provider results. Style bit 1 asks for
    // bold (weight 700 rather than 400), bit 2 for italic.

    /** createFromFontFamilyFilesResourceEntry: the family's font nearest the style, loaded from its resource. */
    public Typeface q(Context context, j1.f entry, Resources resources, int style) {
        j1.g_2 best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (j1.g_2 font : entry.a) {
            int distance = styleDistance(style, font.b, font.c);
            if (distance < bestDistance) {
                best = font;
                bestDistance = distance;
            }
        }
        return best == null ? null : t(context, resources, best.f, null, style);
    }

    /** createFromFontInfo: the font nearest the style, read through the content resolver. */
    public Typeface r(Context context, q1.g_2[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(v(style, fonts).a)) {
            return in == null ? null : s(context, in);
        } catch (IOException e) {
            return null;
        }
    }

    /** createFromInputStream: the stream is written to a file in the cache folder, which the typeface is made from. */
    public Typeface s(Context context, InputStream in) {
        File file = null;
        try {
            file = File.createTempFile(".font", null, context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    /** createFromResourcesFontFile */
    public Typeface t(Context context, Resources resources, int id, String path, int style) {
        try (InputStream in = resources.openRawResource(id)) {
            return s(context, in);
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** findBestInfo: the font nearest the style; ties keep the earlier font. */
    public q1.g_2 v(int style, q1.g_2[] fonts) {
        q1.g_2 best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (q1.g_2 font : fonts) {
            int distance = styleDistance(style, font.c, font.d);
            if (distance < bestDistance) {
                best = font;
                bestDistance = distance;
            }
        }
        return best;
    }

    private static int styleDistance(int style, int weight, boolean italic) {
        int wantedWeight = (style & 1) != 0 ? 700 : 400;
        boolean wantedItalic = (style & 2) != 0;
        return Math.abs(weight - wantedWeight) * 2 + (italic == wantedItalic ? 0 : 1);
    }
}
