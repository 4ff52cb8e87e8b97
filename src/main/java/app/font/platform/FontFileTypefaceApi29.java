/*
 * Builds android.graphics Typeface objects with the Font and FontFamily builders, for API 29 or
 * later as the error messages state. q and r load each font entry into one FontFamily, skipping
 * entries that fail with IOException, then use findBestFont and styleDistance to choose the member
 * closest to the requested style bits and build a CustomFallbackBuilder typeface with that
 * member's style. t wraps a single resource font. Other exceptions make q, r and t return null; s
 * and v always throw.
 */
package app.font.platform;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import T4.h_2;

public final class FontFileTypefaceApi29 extends h_2 {
    // Weight difference in steps of 100, plus 2 when the slant differs.
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Example: a 700 upright request against a 400 italic font gives 2 + 300/100 = 5; integer
        // division drops partial steps, so 450 against 400 counts as 0.
        return (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
    }

    @Override // T4.h_2
    public final Typeface q(Context context, j1.f familyEntry, Resources resources, int style) {
        try {
            j1.g_2[] entries = familyEntry.a;
            int length = entries.length;
            FontFamily.Builder builder = null;
            int index = 0;
            while (index < length) {
                j1.g_2 entry = entries[index];
                try {
                    // Slant 1 is FontStyle's italic and 0 upright; an IOException while loading
                    // drops only this entry and the loop continues.
                    Font fontBuild = new Font.Builder(resources, entry.f).setWeight(entry.b).setSlant(entry.c ? 1 : 0).setTtcIndex(entry.e).setFontVariationSettings(entry.d).build();
                    // FontFamily.Builder needs a font in its constructor, so the first loaded font
                    // seeds it and later ones are added.
                    if (builder == null) {
                        builder = new FontFamily.Builder(fontBuild);
                    } else {
                        builder.addFont(fontBuild);
                    }
                } catch (IOException unused) {
                }
                index++;
            }
            // If no entry loaded, including an empty array, the result is null rather than an
            // empty family.
            if (builder == null) {
                return null;
            }
            FontFamily fontFamilyBuild = builder.build();
            // The style comes from the closest family member, so a bold request with no bold font
            // gets the nearest weight instead.
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(findBestFont(fontFamilyBuild, style).getStyle()).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    @Override // T4.h_2
    public final Typeface r(Context context, q1.g_2[] fontInfos, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fontInfos.length;
            FontFamily.Builder builder = null;
            int index = 0;
            while (index < length) {
                q1.g_2 fontInfo = fontInfos[index];
                try {
                    // Each font is opened read-only through the content resolver, with fontInfo.a
                    // as the Uri; a null descriptor skips that entry.
                    ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(fontInfo.a, "r", null);
                    if (parcelFileDescriptorOpenFileDescriptor != null) {
                        try {
                            Font fontBuild = new Font.Builder(parcelFileDescriptorOpenFileDescriptor).setWeight(fontInfo.c).setSlant(fontInfo.d ? 1 : 0).setTtcIndex(fontInfo.b).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(fontBuild);
                            } else {
                                builder.addFont(fontBuild);
                            }
                        } catch (Throwable th) {
                            // If building fails the descriptor is closed before rethrowing,
                            // keeping any close error as suppressed; an IOException then drops
                            // only this entry.
                            try {
                                parcelFileDescriptorOpenFileDescriptor.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                            throw th;
                        }
                        parcelFileDescriptorOpenFileDescriptor.close();
                    }
                } catch (IOException unused) {
                }
                index++;
            }
            if (builder == null) {
                return null;
            }
            FontFamily fontFamilyBuild = builder.build();
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(findBestFont(fontFamilyBuild, style).getStyle()).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    @Override // T4.h_2
    public final Typeface t(Context context, Resources resources, int resId, String path, int style) {
        try {
            // One-font family from the resource; the typeface takes that font's own style, not the
            // style argument.
            Font fontBuild = new Font.Builder(resources, resId).build();
            FontFamily fontFamilyBuild = new FontFamily.Builder(fontBuild).build();
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(fontBuild.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override // T4.h_2
    public final Typeface s(Context context, InputStream inputStream) {
        // Callers at this API level must go through q, r or t; this path always fails.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override // T4.h_2
    public final q1.g_2 v(int style, q1.g_2[] fontInfos) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    public static Font findBestFont(FontFamily fontFamily, int style) {
        // Style bit 1 asks for weight 700 and bit 2 for italic slant, e.g. style 3 means 700
        // italic and style 0 means 400 upright.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        // Font 0 is the starting best, so a family with at least one font always yields a result;
        // the strict comparison keeps the earliest font on ties.
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(fontStyle, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font font2 = fontFamily.getFont(index);
            int distance = styleDistance(fontStyle, font2.getStyle());
            if (distance < bestDistance) {
                font = font2;
                bestDistance = distance;
            }
        }
        return font;
    }
}
