/*
 * Static helpers for building log tags and guarded logging, and for reading the indent, tab,
 * auto-delete and highlighting preferences through a composer. Small numeric routines handle bit
 * fields, packed sizes and unsigned formatting. The preference keys are the same ones
 * SettingsChangeHandler writes.
 */
package app.xml;

import R.FlingHelper;
import R.q_2;

import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.CharsKt;



public abstract class RuntimeUtils {

    /**
     * Prefixes "TRuntime." (9 characters). Below API 26 the tag is cut to the 23-character limit
     * those Android versions impose; e.g. a 20-character name gives 29 characters, trimmed to 23.
     */
    public static String tagFor(String str) {
        String concat = "TRuntime.".concat(str);
        if (Build.VERSION.SDK_INT >= 26) {
            return concat;
        }
        if (concat.length() <= 23) {
            return concat;
        }
        String substring = concat.substring(0, 23);
        return substring;
    }

    public static void logDebug(String str, String str2, Object obj) {
        String tagFor = tagFor(str);
        // Level 3 is Log.DEBUG, so the message is only formatted when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tagFor, 3)) {
            Log.d(tagFor, String.format(str2, obj));
        }
    }

    public static void logError(String str, String str2, Exception exc) {
        String tagFor = tagFor(str);
        // Level 6 is Log.ERROR; the exception is passed through so its stack trace is logged.
        if (Log.isLoggable(tagFor, 6)) {
            Log.e(tagFor, str2, exc);
        }
    }

    /**
     * Each getter wraps its read between composer.V with its own number and composer.t(false). The
     * defaults are true here, 4 for indent, true for highlighting and false for tabs.
     */
    public static boolean getAutoDeleteIndent(q_2 composer) {
        composer.V(-533451762);
        boolean booleanValue = ((Boolean) R.m_2.o(composer, "com.daltalin.xml.pref.auto_delete_indent", true, composer)).booleanValue();
        composer.t(false);
        return booleanValue;
    }

    public static int getIndent(q_2 composer) {
        composer.V(-245098641);
        int intValue = ((Number) state.ModeSupport.intPreference(state.ModeSupport.getPreferences(composer), "com.daltalin.xml.pref.indent", 4, composer).getValue()).intValue();
        composer.t(false);
        return intValue;
    }

    public static boolean getSyntaxHighlighting(q_2 composer) {
        composer.V(1316132931);
        boolean booleanValue = ((Boolean) R.m_2.o(composer, "com.daltalin.xml.pref.syntax_highlighting", true, composer)).booleanValue();
        composer.t(false);
        return booleanValue;
    }

    public static boolean getUseTabsForIndenting(q_2 composer) {
        composer.V(1804278066);
        boolean booleanValue = ((Boolean) R.m_2.o(composer, "com.daltalin.xml.pref.use_tabs_for_indenting", false, composer)).booleanValue();
        composer.t(false);
        return booleanValue;
    }

    public static final int fiveBitField(int value, int shift) {
        // The shift binds tighter than the mask, so this is (value >> shift) & 31; e.g. value 992
        // with shift 5 gives 31. The mask keeps the result in 0..31 even for a negative value.
        return value >> shift & 0x1f;
    }

    public static final long shrinkPackedSize(float f, long j) {
        // Shrinks both packed dimensions by f, clamping each at zero.
        // A packed Size holds the width in the high and the height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (j >> 32));
        float height = Float.intBitsToFloat((int) j);
        // The mask keeps the height's sign bits out of the width half. E.g. width 10, height 3 and
        // f 5 give width 5 and height 0.
        return ((long) Float.floatToRawIntBits(Math.max(0.0f, width - f)) << 32)
                | (Float.floatToRawIntBits(Math.max(0.0f, height - f)) & 0xFFFFFFFFL);
    }

    public static final String toUnsignedString(int i, int i2) {
        CharsKt.checkRadix(i2);
        // Masking widens i to its unsigned value; e.g. -1 becomes 4294967295, which prints
        // "ffffffff" in radix 16. checkRadix rejects radixes outside 2..36.
        long j = i & 4294967295L;
        if (j >= 0) {
            CharsKt.checkRadix(i2);
            String l = Long.toString(j, i2);
            Intrinsics.checkNotNullExpressionValue(l, "toString(...)");
            return l;
        }
        long j2 = (j >>> 1) / i2;
        long j3 = j - (j2 * i2);
        if (j3 >= i2) {
            j2++;
            j3 -= i2;
        }
        CharsKt.checkRadix(i2);
        String l2 = Long.toString(j2, i2);
        Intrinsics.checkNotNullExpressionValue(l2, "toString(...)");
        CharsKt.checkRadix(i2);
        String l3 = Long.toString(j3, i2);
        Intrinsics.checkNotNullExpressionValue(l3, "toString(...)");
        return l2.concat(l3);
    }

}
