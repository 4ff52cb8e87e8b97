/*
 * Builds the rows of a file list with Jetpack Compose. FileRow passes three content lambdas to
 * Q3.a_2.i. SelectableFileRow lays out a clickable row with selection content keyed on selected,
 * then calls FileRow with its first six change fields. FileIcon maps the lower-cased result of
 * G3.m_2.d(name) to a resource id and, for some files, builds an image request that uses that id
 * as its fallback image. FileDetails joins size, day and time into one string, and Breadcrumbs
 * turns a path into a list of PathNode entries. Every composable except isStorageAccessible packs
 * per-parameter fields into an int, can skip its body, and finally stores an object holding its
 * own arguments on the value from composer.v().
 */
package app.ui2;

import P.f3_2;
import P.i3_2;
import P.j3_2;

import android.content.Context;
import android.text.format.Formatter;

import com.daltalin.app.Application;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class FileListUi {
    /**
     * Built once when the class loads, from the default locale at that moment, and shared by every
     * FileDetails call. Style 2 is DateFormat.MEDIUM, so the date keeps a spelled or abbreviated
     * month form rather than the shortest numeric form.
     */
    public static final DateFormat dateFormat = DateFormat.getDateInstance(2);
    /**
     * Style 3 is DateFormat.SHORT, which gives hours and minutes without seconds. It is appended
     * after the day part in FileDetails.
     */
    public static final DateFormat timeFormat = DateFormat.getTimeInstance(3);

    /**
     * Formats one line of details for a file entry and passes it to f3_2.b. The string is rebuilt
     * only when the timestamp or size field reads as changed, or when nothing is cached yet.
     * Otherwise the cached string from composer.K() is reused.
     */
    public static final void FileDetails(long timestampMs, long fileSize, R.q_2 composer, int changed) {
        composer.W(-839960994);
        int dirty;
        // The timestamp owns bits 1 to 3 (mask 6 checks bits 1 and 2). When the caller left that
        // field at zero, it is filled with 4 if composer.f(timestampMs) returns true and with 2 if
        // it returns false. A nonzero field from the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(timestampMs) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The fileSize field sits four bits higher, at mask 0x30, and gets 32 or 16 in the same
        // way.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fileSize) ? 32 : 16;
        }
        // 0x13 masks bit 0 and the low bit of each field. The value 18 is 2 | 16, meaning both
        // fields hold their false-result values and bit 0 is clear. For example, dirty 18 gives 18
        // & 0x13 = 18, so the body can be skipped. A changed size makes dirty 34, and 34 & 0x13 =
        // 2, so the body runs.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.m(A0.j0_2.b);
            composer.V(693333735);
            // The non-short-circuit | evaluates both tests. A size field of 32 or a timestamp
            // field of 4 forces the string to be rebuilt even when a cached value exists.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object cached = composer.K();
            if (invalid || cached == R.l_2.a) {
                // "<size>, <day>, <time>", the size only when known
                StringBuilder builder = new StringBuilder();
                // A size of -1 means no size part is written, so the line starts with the day
                // part. Any other value, including 0, is formatted by Formatter.formatFileSize
                // with the context's locale and followed by ", ".
                if (fileSize != -1L) {
                    builder.append(Formatter.formatFileSize(context, fileSize));
                    builder.append(", ");
                }
                String dayText;
                // The day part has three cases, checked in this order. If P7.l_2.D holds for the
                // timestamp and the current time, the first string resource is used. If it holds
                // for the current time minus 86400000 ms (one day), the second resource is used.
                // Otherwise the full date comes from dateFormat.
                if (P7.l_2.D(timestampMs, System.currentTimeMillis())) {
                    dayText = context.getString(2131886413);
                } else if (!P7.l_2.D(timestampMs, System.currentTimeMillis() - 86400000L)) {
                    // DateFormat.format(Object) accepts a Number and reads it as milliseconds
                    // since the epoch, which is why the primitive is boxed into a Long before the
                    // call.
                    Long timestamp = timestampMs;
                    dayText = dateFormat.format(timestamp);
                } else {
                    dayText = context.getString(2131886416);
                }
                StringBuilder withDay = builder.append(dayText).append(", ");
                Long timestamp = timestampMs;
                // The time of day is always appended, even when the day part came from a string
                // resource. For example, size 2048 gives a string of the form "<formatted 2048
                // bytes>, <day>, <time>".
                cached = withDay.append(timeFormat.format(timestamp)).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cached, "toString(...)");
                // Hands the new string to composer.g0. The next call then finds it through
                // composer.K() while both fields stay unchanged.
                composer.g0(cached);
            }
            String details = (String) cached;
            composer.t(false);
            // The cached string is the first argument. The text style comes from field l of the
            // i3_2 read through j3_2.a. The other literals and the three trailing ints are fixed
            // for every call.
            f3_2.b(details, null, 0L, 0L, null, M0.k_2.C, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((i3_2) composer.m(j3_2.a)).l, composer, 196608, 3120, 55262);
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Stores an object holding the original changed mask, not dirty, together with both
            // inputs. It is stored only when composer.v() returns non-null.
            endRestartGroup.d = new TimeRangeComposable(changed, timestampMs, fileSize);
        }
    }

    /**
     * Renders one file entry by building headline, leading and supporting lambdas and passing them
     * to Q3.a_2.i. The modifier, onLongClick and onSelectedChange arguments are not read when the
     * body runs. In that branch the modifier is replaced by e0.m_2.b and both callbacks by null.
     */
    public static final void FileRow(String name, String path, long timestampMs, long fileSize, boolean isDirectory,
            kotlin.jvm.functions.Function0 thumbnailLoader, e0.p_2 modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onSelectedChange, R.q_2 composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        composer.W(-274245511);
        int dirty;
        if ((changed & 6) == 0) {
            // The field layout is shared with SelectableFileRow: name at 6, path at 0x30,
            // timestamp at 0x180, size at 0xc00, isDirectory at 0x6000 and thumbnailLoader at
            // 0x30000. Each field is filled with its higher value when the composer check returns
            // true and its lower value when it returns false.
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(timestampMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(fileSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(isDirectory) ? 16384 : 8192;
        }
        // The last three parameter fields are not compared against anything. Instead they are
        // forced to fixed bits: 0x180000, 0xc00000 and 0x6000000 together make 0x6d80000. Their
        // low bits 19, 22 and 25 are therefore always set, so only the first six fields and bit 0
        // can decide the skip.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.i(thumbnailLoader) ? 131072 : 65536) : dirty)
                | 0x6d80000;
        e0.p_2 modifier2;
        kotlin.jvm.functions.Function0 onLongClick2;
        kotlin.jvm.functions.Function0 onSelectedChange2;
        // 38347922 is 0x2492492, the mask 0x2492493 without bit 0. For example, six false results
        // give 2|16|128|1024|8192|65536 = 0x12492. Adding 0x6d80000 and masking yields 0x2492492,
        // so the row is skipped when composer.B() is also true.
        if ((dirty2 & 0x2492493) == 38347922 && composer.B()) {
            composer.P();
            // In the skip path the passed modifier and callbacks are kept, so the stored object
            // below carries the caller's values unchanged.
            modifier2 = modifier;
            onLongClick2 = onLongClick;
            onSelectedChange2 = onSelectedChange;
        } else {
            // The body always uses e0.m_2.b here, whatever modifier was passed in.
            modifier2 = e0.m_2.b;
            // Each content lambda is registered with its own fixed key. The name reaches all three
            // groups of lambdas (through E3.K0_2 and FileRowTitleLambda). Size, timestamp and
            // isDirectory go only to FileRowSubtitleLambda, and path and thumbnailLoader only to
            // FileRowTitleLambda.
            Z.a_2 headline = Z.f.b(composer, 591001561, new E3.K0_2(name, 3));
            Z.a_2 leading = Z.f.b(composer, 1008890263,
                    new FileRowTitleLambda(name, path, isDirectory, thumbnailLoader));
            Z.a_2 supporting = Z.f.b(composer, -929649034,
                    new FileRowSubtitleLambda(fileSize, timestampMs, isDirectory));
            // Moves this call's fields into the callee's argument positions. (dirty2 >> 15) & 0x70
            // lifts the modifier field from bits 19-21 to bits 4-6; for example, 0x180000 >> 15 =
            // 0x30. dirty2 >> 6 moves the forced fields at bits 22-24 and 25-27 to 0x70000 and
            // 0x380000, so 0xc00000 becomes 0x30000. 0xd86 supplies fixed fields for the three
            // lambda arguments, and the trailing 16 sets bit 4.
            int shifted = dirty2 >> 6;
            Q3.a_2.i(headline, modifier2, leading, supporting, null, null, null, composer,
                    ((dirty2 >> 15) & 0x70) | 0xd86 | (0x70000 & shifted) | (shifted & 0x380000), 16);
            // Because these are null after the body runs, the stored object records null callbacks
            // and e0.m_2.b rather than the caller's values.
            onLongClick2 = null;
            onSelectedChange2 = null;
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The changed mask is stored as it was received. The forced bits are added again on
            // the next call.
            endRestartGroup.d = new BlockSpan(name, path, timestampMs, fileSize, isDirectory, thumbnailLoader,
                    modifier2, onLongClick2, onSelectedChange2, changed);
        }
    }

    /**
     * Wraps FileRow in a row that reacts to clicks and holds selection content driven by selected.
     * Click handling needs a haptics value read from A0.D0_2.i. The row content is laid out inline
     * with a measure policy from B.a0.a, and the caller's modifier is applied after the click and
     * background parts.
     */
    public static final void SelectableFileRow(String name, String path, long timestampMs, long fileSize,
            boolean isDirectory, kotlin.jvm.functions.Function0 thumbnailLoader, boolean selected, boolean isSelectable, kotlin.jvm.functions.Function0 onClick,
            f7.c_2 onSelected, e0.p_2 modifier, R.q_2 composer, int changed, int changed2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        composer.W(-1218432990);
        int dirty;
        if ((changed & 6) == 0) {
            // The first six fields match FileRow's layout exactly, so they can be forwarded with a
            // plain mask later. After them come selected at 0x180000, isSelectable at 0xc00000,
            // onClick at 0x6000000 and onSelected at 0x30000000.
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(timestampMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(fileSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(isDirectory) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(thumbnailLoader) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(selected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(isSelectable) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onSelected) ? 536870912 : 268435456;
        }
        // The modifier is the only parameter in changed2, using field 6: 4 when
        // composer.g(modifier) returns true and 2 otherwise.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer.g(modifier) ? 4 : 2) : changed2;
        // 306783378 is 0x12492492. All ten fields in dirty must hold their lower values, bit 0
        // must be clear, and (dirty2 & 3) must equal 2 before composer.P() is reached instead of
        // the body.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The value from A0.D0_2.i is typed q0.a_2 here and cast to haptics.Haptics when the
            // click action is built. That cast throws ClassCastException if the provided object is
            // not a Haptics.
            q0.a_2 iptColor = (q0.a_2) composer.m(A0.D0_2.i);
            composer.V(1152801202);
            e0.m_2 baseModifier = e0.m_2.b;
            composer.V(1152795833);
            // These are the three-bit windows of the onSelected field (bits 28-30) and the
            // isSelectable field (bits 22-24). Each is compared with its higher single value
            // below.
            int onSelectedBits = dirty & 0x70000000;
            int isSelectableBits = dirty & 0x1c00000;
            // The haptic action is rebuilt when composer.i(iptColor) is true, when onSelected
            // reads 0x20000000, or when isSelectable reads 0x800000. The selected flag and onClick
            // are not part of this test, because HapticClickAction does not receive them.
            boolean invalid = composer.i(iptColor) | onSelectedBits == 536870912 | isSelectableBits == 8388608;
            Object cached = composer.K();
            R.T_2 empty = R.l_2.a;
            if (invalid || cached == empty) {
                // The action receives the haptics value, onSelected, isSelectable and the literal
                // 0.
                cached = new HapticClickAction((haptics.Haptics) iptColor, onSelected, isSelectable, 0);
                composer.g0(cached);
            }
            kotlin.jvm.functions.Function0 onLongClickAction = (kotlin.jvm.functions.Function0) cached;
            composer.t(false);
            composer.V(1152789118);
            // The second action depends on four inputs, so it is rebuilt when any of them changed.
            // Those are selected (field 0x380000 equal to 0x100000), isSelectable, onSelected, and
            // onClick (field 0xe000000 equal to 0x4000000).
            boolean invalid2 = (dirty & 0x380000) == 1048576 | isSelectableBits == 8388608
                    | onSelectedBits == 536870912 | (dirty & 0xe000000) == 67108864;
            Object cached2 = composer.K();
            if (invalid2 || cached2 == empty) {
                // SelectionChangeLambda captures selected and isSelectable by value. A rebuild is
                // needed whenever either flips, otherwise the cached lambda would act on the old
                // flags.
                SelectionChangeLambda selectionChange = new SelectionChangeLambda(selected, isSelectable, onSelected,
                        onClick, 0);
                composer.g0(selectionChange);
                cached2 = selectionChange;
            }
            kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) cached2;
            composer.t(false);
            // The cached haptic action is passed in the second position and the selection-change
            // lambda in the third, both on top of e0.m_2.b.
            e0.p_2 clickable = androidx.compose.foundation.a_2.h(baseModifier, onLongClickAction, onClickAction);
            // Selectable rows get a background
            e0.p_2 background = isSelectable
                    ? androidx.compose.foundation.a_2.b(clickable,
                            B2.f.E((P.k0_2) composer.m(P.m0_2.a), composer), k0.D_2.a)
                    : clickable;
            composer.t(false);
            // The caller's modifier is joined last, after the click handling and optional
            // background.
            e0.p_2 then = background.g(modifier);
            e0.f verticalAlignment = e0.b_2.G;
            composer.V(693286680);
            // The row's children are aligned vertically with e0.b_2.G and arranged by B.i.a.
            x0.H_2 rowMeasurePolicy = B.a0.a(B.i.a, verticalAlignment, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            R.i0_2 localMap = composer.p();
            z0.n_2 factory = z0.i.b;
            Z.a_2 materializedModifier = x0.V_2.i(then);
            // If composer.a is not an R.d_2, R.r_2.I() is called. The following throw null raises
            // a NullPointerException should that call return.
            if (!(composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composer.Y();
            // composer.O selects between composer.o(factory) and composer.j0(). Only the first
            // path passes the node factory z0.i.b.
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            // The measure policy and the local map are set on the row before the key hash. The
            // hash is written only when composer.O is true or the value from composer.K() differs
            // from compositeKeyHash.
            R.r_2.U(composer, z0.i.f, rowMeasurePolicy);
            R.r_2.U(composer, z0.i.e, localMap);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                s2.t_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            materializedModifier.f(new R.z0_2(composer), composer, 0);
            composer.V(2058660585);
            // 0x180006 is a fixed part of the mask. (dirty >> 15) & 0x70 moves the selected field
            // from bits 19-21 to bits 4-6; for example, a changed selected field 0x100000 becomes
            // 0x20.
            androidx.compose.animation.a_2.b(selected, null, null, null, null,
                    Z.f.b(composer, 144986982, new AnimatedContentLambda(onSelected, isSelectable)), composer,
                    0x180006 | ((dirty >> 15) & 0x70));
            // dirty & 0x7fffe keeps bits 1 to 18, which are the six fields FileRow reads at the
            // same positions, and clears bit 0. The three nulls are not read by FileRow's body,
            // which substitutes its own modifier and null callbacks.
            FileRow(name, path, timestampMs, fileSize, isDirectory, thumbnailLoader, null, null, null, composer,
                    dirty & 0x7fffe);
            s2.t_2.y(composer, false, true, false, false);
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Both original masks are stored, so changed2 with the modifier field travels
            // alongside changed.
            endRestartGroup.d = new SelectableFileRowBlock(name, path, timestampMs, fileSize, isDirectory,
                    thumbnailLoader, selected, isSelectable, onClick, onSelected, modifier, changed, changed2);
        }
    }

    /**
     * Shows either a fixed icon for directories or a per-extension icon for files. For some
     * extensions with a thumbnailLoader, it shows an image request that falls back to that icon.
     * The resource id comes from two tables: a first switch that includes many language and format
     * entries, then a broader second table with a default.
     */
    public static final void FileIcon(String name, String path, boolean isDirectory, float size,
            kotlin.jvm.functions.Function0 thumbnailLoader, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        composer.W(-35544707);
        int dirty;
        // Fields: name 6, path 0x30, isDirectory 0x180, size 0xc00 (checked through composer.d
        // with the float), thumbnailLoader 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(isDirectory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(thumbnailLoader) ? 16384 : 8192;
        }
        // 9362 is 0x2492, so every field must hold its lower value and bit 0 must be clear for the
        // skip.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else if (isDirectory) {
            composer.V(-808004963);
            P.H0_2.b(R4.a_2.M(), P7.l_2.O(composer, 2131886383),
                    androidx.compose.foundation.layout.c_2.i(e0.m_2.b, size), k0.D_2.d(4294826037L), composer,
                    3072, 0);
            composer.t(false);
        } else {
            composer.V(-807784925);
            // lowerExt is the one kept for the thumbnail test at the end. The first switch below
            // works on ext2, which is computed the same way.
            String ext = G3.m_2.d(name);
            // Lower-casing with Locale.ROOT gives the same result on every device. A locale such
            // as Turkish would otherwise map "I" to a dotless i and miss matches like "INI"
            // against lower-case entries.
            Locale root = Locale.ROOT;
            String lowerExt = ext.toLowerCase(root);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerExt, "toLowerCase(...)");
            String ext2 = G3.m_2.d(name).toLowerCase(root);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ext2, "toLowerCase(...)");
            // Language- or format-specific icon first, generic file-type icon as fallback
            Integer colorIcon = null;
            // A switch on a String compares hashCode first and then equals on the matched branch.
            // So two extensions with equal hash codes share one case, and a hash match alone never
            // sets colorIcon. Any extension not listed here leaves colorIcon null.
            switch (ext2.hashCode()) {
                case -1535907675:
                    if (ext2.equals("applescript")) {
                        colorIcon = Integer.valueOf((int) 2131230890);
                        break;
                    }
                    break;
                case -1237894073:
                    if (ext2.equals("gradle")) {
                        colorIcon = Integer.valueOf((int) 2131230967);
                        break;
                    }
                    break;
                case -1237466098:
                    if (ext2.equals("groovy")) {
                        colorIcon = Integer.valueOf((int) 2131230968);
                        break;
                    }
                    break;
                case -980718903:
                    if (ext2.equals("ps1xml")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                // A one-character string hashes to its character code, so "c" is 99, "f" is 102,
                // "h" is 104, "m" is 109 and "t" is 116.
                case 99:
                    if (ext2.equals("c")) {
                        colorIcon = Integer.valueOf((int) 2131230896);
                        break;
                    }
                    break;
                case 102:
                    if (ext2.equals("f")) {
                        colorIcon = Integer.valueOf((int) 2131230965);
                        break;
                    }
                    break;
                case 104:
                    if (ext2.equals("h")) {
                        // "h" maps to the same id as "c". Several other groups below also share
                        // one id, such as "groovy", "gy", "gsh" and "gvy".
                        colorIcon = Integer.valueOf((int) 2131230896);
                        break;
                    }
                    break;
                case 109:
                    if (ext2.equals("m")) {
                        colorIcon = Integer.valueOf((int) 2131230999);
                        break;
                    }
                    break;
                case 116:
                    if (ext2.equals("t")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 3122:
                    if (ext2.equals("as")) {
                        colorIcon = Integer.valueOf((int) 2131230888);
                        break;
                    }
                    break;
                case 3140:
                    if (ext2.equals("bf")) {
                        colorIcon = Integer.valueOf((int) 2131230895);
                        break;
                    }
                    break;
                case 3184:
                    if (ext2.equals("cs")) {
                        colorIcon = Integer.valueOf((int) 2131230908);
                        break;
                    }
                    break;
                case 3251:
                    if (ext2.equals("ex")) {
                        colorIcon = Integer.valueOf((int) 2131230914);
                        break;
                    }
                    break;
                case 3304:
                    if (ext2.equals("go")) {
                        colorIcon = Integer.valueOf((int) 2131230966);
                        break;
                    }
                    break;
                case 3314:
                    if (ext2.equals("gy")) {
                        colorIcon = Integer.valueOf((int) 2131230968);
                        break;
                    }
                    break;
                case 3339:
                    if (ext2.equals("hs")) {
                        colorIcon = Integer.valueOf((int) 2131230970);
                        break;
                    }
                    break;
                case 3394:
                    if (ext2.equals("jl")) {
                        colorIcon = Integer.valueOf((int) 2131230979);
                        break;
                    }
                    break;
                case 3401:
                    if (ext2.equals("js")) {
                        colorIcon = Integer.valueOf((int) 2131230977);
                        break;
                    }
                    break;
                case 3433:
                    if (ext2.equals("kt")) {
                        colorIcon = Integer.valueOf((int) 2131230981);
                        break;
                    }
                    break;
                case 3479:
                    if (ext2.equals("md")) {
                        colorIcon = Integer.valueOf((int) 2131230992);
                        break;
                    }
                    break;
                case 3487:
                    if (ext2.equals("ml")) {
                        colorIcon = Integer.valueOf((int) 2131231001);
                        break;
                    }
                    break;
                case 3488:
                    if (ext2.equals("mm")) {
                        colorIcon = Integer.valueOf((int) 2131231000);
                        break;
                    }
                    break;
                case 3572:
                    if (ext2.equals("pd")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 3580:
                    if (ext2.equals("pl")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 3581:
                    if (ext2.equals("pm")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 3593:
                    if (ext2.equals("py")) {
                        colorIcon = Integer.valueOf((int) 2131231008);
                        break;
                    }
                    break;
                case 3632:
                    if (ext2.equals("rb")) {
                        colorIcon = Integer.valueOf((int) 2131231010);
                        break;
                    }
                    break;
                case 3649:
                    if (ext2.equals("rs")) {
                        colorIcon = Integer.valueOf((int) 2131231011);
                        break;
                    }
                    break;
                case 3711:
                    if (ext2.equals("ts")) {
                        colorIcon = Integer.valueOf((int) 2131231021);
                        break;
                    }
                    break;
                case 3835:
                    if (ext2.equals("xs")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 52316:
                    if (ext2.equals("3gp")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 96415:
                    if (ext2.equals("adb")) {
                        colorIcon = Integer.valueOf((int) 2131230889);
                        break;
                    }
                    break;
                case 96432:
                    if (ext2.equals("ads")) {
                        colorIcon = Integer.valueOf((int) 2131230889);
                        break;
                    }
                    break;
                case 96870:
                    if (ext2.equals("arw")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 96891:
                    if (ext2.equals("asm")) {
                        colorIcon = Integer.valueOf((int) 2131230894);
                        break;
                    }
                    break;
                case 96980:
                    if (ext2.equals("avi")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 97669:
                    if (ext2.equals("bmp")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 98285:
                    if (ext2.equals("cbl")) {
                        colorIcon = Integer.valueOf((int) 2131230906);
                        break;
                    }
                    break;
                case 98437:
                    if (ext2.equals("cgi")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 98678:
                    if (ext2.equals("cob")) {
                        colorIcon = Integer.valueOf((int) 2131230906);
                        break;
                    }
                    break;
                // "cpp" and "cr2" both hash to 98723: 99*961 + 112*31 + 112 = 98723 and 99*961 +
                // 114*31 + 50 = 98723. The equals chain picks between them, and each gets its own
                // id.
                case 98723:
                    if (ext2.equals("cpp")) {
                        colorIcon = Integer.valueOf((int) 2131230907);
                        break;
                    } else if (ext2.equals("cr2")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 98819:
                    if (ext2.equals("css")) {
                        colorIcon = Integer.valueOf((int) 2131230909);
                        break;
                    }
                    break;
                case 99640:
                    if (ext2.equals("doc")) {
                        colorIcon = Integer.valueOf((int) 2131231023);
                        break;
                    }
                    break;
                case 99837:
                    if (ext2.equals("f90")) {
                        colorIcon = Integer.valueOf((int) 2131230965);
                        break;
                    }
                    break;
                case 100523:
                    if (ext2.equals("elr")) {
                        colorIcon = Integer.valueOf((int) 2131230915);
                        break;
                    }
                    break;
                case 100882:
                    if (ext2.equals("exe")) {
                        colorIcon = Integer.valueOf((int) 2131230916);
                        break;
                    }
                    break;
                case 100896:
                    if (ext2.equals("exs")) {
                        colorIcon = Integer.valueOf((int) 2131230914);
                        break;
                    }
                    break;
                case 101380:
                    if (ext2.equals("fig")) {
                        colorIcon = Integer.valueOf((int) 2131230917);
                        break;
                    }
                    break;
                case 101488:
                    if (ext2.equals("flv")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 101577:
                    if (ext2.equals("for")) {
                        colorIcon = Integer.valueOf((int) 2131230965);
                        break;
                    }
                    break;
                case 102354:
                    if (ext2.equals("git")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 102652:
                    if (ext2.equals("gsh")) {
                        colorIcon = Integer.valueOf((int) 2131230968);
                        break;
                    }
                    break;
                case 102762:
                    if (ext2.equals("gvy")) {
                        colorIcon = Integer.valueOf((int) 2131230968);
                        break;
                    }
                    break;
                case 103586:
                    if (ext2.equals("hrl")) {
                        colorIcon = Integer.valueOf((int) 2131230915);
                        break;
                    }
                    break;
                case 103649:
                    if (ext2.equals("htm")) {
                        colorIcon = Integer.valueOf((int) 2131230972);
                        break;
                    }
                    break;
                case 104982:
                    if (ext2.equals("jam")) {
                        colorIcon = Integer.valueOf((int) 2131230917);
                        break;
                    }
                    break;
                case 104987:
                    if (ext2.equals("jar")) {
                        colorIcon = Integer.valueOf((int) 2131230975);
                        break;
                    }
                    break;
                case 105441:
                    if (ext2.equals("jpg")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 106479:
                    if (ext2.equals("m4v")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 106538:
                    if (ext2.equals("kts")) {
                        colorIcon = Integer.valueOf((int) 2131230981);
                        break;
                    }
                    break;
                case 107127:
                    if (ext2.equals("lhs")) {
                        colorIcon = Integer.valueOf((int) 2131230970);
                        break;
                    }
                    break;
                case 107465:
                    if (ext2.equals("lsp")) {
                        colorIcon = Integer.valueOf((int) 2131230985);
                        break;
                    }
                    break;
                case 107512:
                    if (ext2.equals("lua")) {
                        colorIcon = Integer.valueOf((int) 2131230987);
                        break;
                    }
                    break;
                case 108184:
                    if (ext2.equals("mkv")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 108202:
                    if (ext2.equals("mli")) {
                        colorIcon = Integer.valueOf((int) 2131231001);
                        break;
                    }
                    break;
                case 108273:
                    if (ext2.equals("mp4")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 108308:
                    if (ext2.equals("mov")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 108324:
                    if (ext2.equals("mpg")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 108943:
                    if (ext2.equals("nef")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 110754:
                    if (ext2.equals("pas")) {
                        colorIcon = Integer.valueOf((int) 2131231002);
                        break;
                    }
                    break;
                case 110834:
                    if (ext2.equals("pdf")) {
                        colorIcon = Integer.valueOf((int) 2131231003);
                        break;
                    }
                    break;
                case 110968:
                    if (ext2.equals("php")) {
                        colorIcon = Integer.valueOf((int) 2131231005);
                        break;
                    }
                    break;
                case 111095:
                    if (ext2.equals("pls")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 111100:
                    if (ext2.equals("plx")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 111145:
                    if (ext2.equals("png")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 111189:
                    if (ext2.equals("pot")) {
                        colorIcon = Integer.valueOf((int) 2131231006);
                        break;
                    }
                    break;
                case 111219:
                    if (ext2.equals("pps")) {
                        colorIcon = Integer.valueOf((int) 2131231006);
                        break;
                    }
                    break;
                case 111220:
                    if (ext2.equals("ppt")) {
                        colorIcon = Integer.valueOf((int) 2131231006);
                        break;
                    }
                    break;
                case 111246:
                    if (ext2.equals("ps1")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 112680:
                    if (ext2.equals("raw")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 114064:
                    if (ext2.equals("sol")) {
                        colorIcon = Integer.valueOf((int) 2131231015);
                        break;
                    }
                    break;
                case 114276:
                    if (ext2.equals("svg")) {
                        colorIcon = Integer.valueOf((int) 2131231018);
                        break;
                    }
                    break;
                case 114306:
                    if (ext2.equals("swf")) {
                        colorIcon = Integer.valueOf((int) 2131230962);
                        break;
                    }
                    break;
                case 114727:
                    if (ext2.equals("tex")) {
                        colorIcon = Integer.valueOf((int) 2131231020);
                        break;
                    }
                    break;
                case 114833:
                    if (ext2.equals("tif")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 115174:
                    if (ext2.equals("ttf")) {
                        colorIcon = Integer.valueOf((int) 2131230964);
                        break;
                    }
                    break;
                case 117856:
                    if (ext2.equals("wmv")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 118807:
                    if (ext2.equals("xml")) {
                        colorIcon = Integer.valueOf((int) 2131231024);
                        break;
                    }
                    break;
                case 119768:
                    if (ext2.equals("yml")) {
                        colorIcon = Integer.valueOf((int) 2131231025);
                        break;
                    }
                    break;
                case 120609:
                    if (ext2.equals("zip")) {
                        colorIcon = Integer.valueOf((int) 2131231026);
                        break;
                    }
                    break;
                case 3075967:
                    if (ext2.equals("dart")) {
                        colorIcon = Integer.valueOf((int) 2131230911);
                        break;
                    }
                    break;
                case 3088960:
                    if (ext2.equals("docx")) {
                        colorIcon = Integer.valueOf((int) 2131231023);
                        break;
                    }
                    break;
                case 3198679:
                    if (ext2.equals("heic")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 3198682:
                    if (ext2.equals("heif")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 3213227:
                    if (ext2.equals("html")) {
                        colorIcon = Integer.valueOf((int) 2131230972);
                        break;
                    }
                    break;
                case 3254818:
                    if (ext2.equals("java")) {
                        colorIcon = Integer.valueOf((int) 2131230976);
                        break;
                    }
                    break;
                case 3268712:
                    if (ext2.equals("jpeg")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 3271912:
                    if (ext2.equals("json")) {
                        colorIcon = Integer.valueOf((int) 2131230978);
                        break;
                    }
                    break;
                case 3322010:
                    if (ext2.equals("lisp")) {
                        colorIcon = Integer.valueOf((int) 2131230985);
                        break;
                    }
                    break;
                case 3358085:
                    if (ext2.equals("mpeg")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 3446979:
                    if (ext2.equals("potx")) {
                        colorIcon = Integer.valueOf((int) 2131231006);
                        break;
                    }
                    break;
                case 3447909:
                    if (ext2.equals("ppsx")) {
                        colorIcon = Integer.valueOf((int) 2131231006);
                        break;
                    }
                    break;
                case 3447940:
                    if (ext2.equals("pptx")) {
                        colorIcon = Integer.valueOf((int) 2131231006);
                        break;
                    }
                    break;
                case 3450225:
                    if (ext2.equals("psc1")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 3450256:
                    if (ext2.equals("psd1")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 3450405:
                    if (ext2.equals("psgi")) {
                        colorIcon = Integer.valueOf((int) 2131231004);
                        break;
                    }
                    break;
                case 3450535:
                    if (ext2.equals("psm1")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 3450740:
                    if (ext2.equals("psrc")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 3450771:
                    if (ext2.equals("pssc")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 3503315:
                    if (ext2.equals("rlib")) {
                        colorIcon = Integer.valueOf((int) 2131231011);
                        break;
                    }
                    break;
                case 3522862:
                    if (ext2.equals("sass")) {
                        colorIcon = Integer.valueOf((int) 2131231012);
                        break;
                    }
                    break;
                case 3524692:
                    if (ext2.equals("scpt")) {
                        colorIcon = Integer.valueOf((int) 2131230890);
                        break;
                    }
                    break;
                case 3524784:
                    if (ext2.equals("scss")) {
                        colorIcon = Integer.valueOf((int) 2131231012);
                        break;
                    }
                    break;
                case 3559925:
                    if (ext2.equals("tiff")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 3645337:
                    if (ext2.equals("webm")) {
                        colorIcon = Integer.valueOf((int) 2131231022);
                        break;
                    }
                    break;
                case 3645340:
                    if (ext2.equals("webp")) {
                        colorIcon = Integer.valueOf((int) 2131230973);
                        break;
                    }
                    break;
                case 3701415:
                    if (ext2.equals("yaml")) {
                        colorIcon = Integer.valueOf((int) 2131231025);
                        break;
                    }
                    break;
                case 94526486:
                    if (ext2.equals("cdxml")) {
                        colorIcon = Integer.valueOf((int) 2131231007);
                        break;
                    }
                    break;
                case 94772433:
                    if (ext2.equals("cmake")) {
                        colorIcon = Integer.valueOf((int) 2131230905);
                        break;
                    }
                    break;
                case 109250886:
                    if (ext2.equals("scala")) {
                        colorIcon = Integer.valueOf((int) 2131231013);
                        break;
                    }
                    break;
                case 109265552:
                    if (ext2.equals("scptd")) {
                        colorIcon = Integer.valueOf((int) 2131230890);
                        break;
                    }
                    break;
                case 109854227:
                    if (ext2.equals("swift")) {
                        colorIcon = Integer.valueOf((int) 2131231019);
                        break;
                    }
                    break;
            }
            // Files without a known extension may still be makefiles
            if (colorIcon == null) {
                // The whole name is compared, not the extension. "Makefile" and "MAKEFILE" both
                // match, but "Makefile.am" lowers to "makefile.am" and does not.
                String lowerName = name.toLowerCase(root);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                if (lowerName.equals("makefile")) {
                    colorIcon = Integer.valueOf((int) 2131230991);
                }
            }
            int iconRes;
            if (colorIcon != null) {
                iconRes = colorIcon.intValue();
            } else {
                // Reached only when neither the first table nor the makefile test set colorIcon.
                // ext3 is computed in the same way as ext2.
                String ext3 = G3.m_2.d(name).toLowerCase(root);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ext3, "toLowerCase(...)");
                // This table holds entries absent from the first switch, such as "7z", "aac",
                // "gif", "txt", "sh" and "hpp". Some share one id, for example "gz", "jar", "tar",
                // "tgz" and "xz".
                switch (ext3) {
                    case "7z":
                        iconRes = 2131230918;
                        break;
                    case "aac":
                        iconRes = 2131230919;
                        break;
                    case "ai":
                        iconRes = 2131230920;
                        break;
                    case "arj":
                        iconRes = 2131230922;
                        break;
                    case "avi":
                        iconRes = 2131230924;
                        break;
                    case "bf":
                        iconRes = 2131230952;
                        break;
                    case "c":
                        iconRes = 2131230952;
                        break;
                    case "cpp":
                        iconRes = 2131230952;
                        break;
                    case "css":
                        iconRes = 2131230925;
                        break;
                    case "csv":
                        iconRes = 2131230926;
                        break;
                    case "dbf":
                        iconRes = 2131230927;
                        break;
                    case "doc":
                        iconRes = 2131230928;
                        break;
                    case "docx":
                        iconRes = 2131230928;
                        break;
                    case "dwg":
                        iconRes = 2131230929;
                        break;
                    case "exe":
                        iconRes = 2131230930;
                        break;
                    case "fla":
                        iconRes = 2131230931;
                        break;
                    case "flac":
                        iconRes = 2131230932;
                        break;
                    case "gif":
                        iconRes = 2131230933;
                        break;
                    case "gz":
                        iconRes = 2131230921;
                        break;
                    case "h":
                        iconRes = 2131230952;
                        break;
                    case "hpp":
                        iconRes = 2131230952;
                        break;
                    case "html":
                        iconRes = 2131230934;
                        break;
                    case "iso":
                        iconRes = 2131230935;
                        break;
                    case "jar":
                        iconRes = 2131230921;
                        break;
                    case "java":
                        iconRes = 2131230952;
                        break;
                    case "jpg":
                        iconRes = 2131230936;
                        break;
                    case "js":
                        iconRes = 2131230937;
                        break;
                    case "json":
                        iconRes = 2131230938;
                        break;
                    case "lua":
                        iconRes = 2131230952;
                        break;
                    case "m4a":
                        iconRes = 2131230923;
                        break;
                    case "mdf":
                        iconRes = 2131230939;
                        break;
                    case "mp2":
                        iconRes = 2131230940;
                        break;
                    case "mp3":
                        iconRes = 2131230941;
                        break;
                    case "mp4":
                        iconRes = 2131230942;
                        break;
                    case "mxf":
                        iconRes = 2131230943;
                        break;
                    case "nrg":
                        iconRes = 2131230944;
                        break;
                    case "pdf":
                        iconRes = 2131230945;
                        break;
                    case "png":
                        iconRes = 2131230946;
                        break;
                    case "ppt":
                        iconRes = 2131230947;
                        break;
                    case "pptx":
                        iconRes = 2131230947;
                        break;
                    case "psd":
                        iconRes = 2131230948;
                        break;
                    case "py":
                        iconRes = 2131230952;
                        break;
                    case "rar":
                        iconRes = 2131230949;
                        break;
                    case "rtf":
                        iconRes = 2131230950;
                        break;
                    case "sh":
                        iconRes = 2131230952;
                        break;
                    case "svg":
                        iconRes = 2131230951;
                        break;
                    case "tar":
                        iconRes = 2131230921;
                        break;
                    case "tgz":
                        iconRes = 2131230921;
                        break;
                    case "tiff":
                        iconRes = 2131230953;
                        break;
                    case "txt":
                        iconRes = 2131230954;
                        break;
                    case "wav":
                        iconRes = 2131230957;
                        break;
                    case "wma":
                        iconRes = 2131230958;
                        break;
                    case "xls":
                        iconRes = 2131230959;
                        break;
                    case "xlsx":
                        iconRes = 2131230959;
                        break;
                    case "xml":
                        iconRes = 2131230960;
                        break;
                    case "xz":
                        iconRes = 2131230921;
                        break;
                    case "zip":
                        iconRes = 2131230961;
                        break;
                    // Any unmatched extension, including the result for a name that yields an
                    // empty string, ends here. So iconRes is always set before the image branches
                    // below.
                    default:
                        iconRes = 2131230955;
                        break;
                }
            }
            // A thumbnail is attempted only when a loader is given and lowerExt is in the
            // collection G3.m_2.d or equals "apk". Otherwise the plain icon branch draws iconRes,
            // even when a loader was passed.
            if (thumbnailLoader != null && (G3.m_2.d.contains(lowerExt) || lowerExt.equals("apk"))) {
                // Thumbnail, with the icon as placeholder and error image
                composer.V(-807616068);
                R.U0_2 localContext = A0.j0_2.b;
                // The builder is created from the context read through A0.j0_2.b, the same local
                // used again below when no image loader is provided.
                Q2.f requestBuilder = new Q2.f((Context) composer.m(localContext));
                requestBuilder.z = iconRes;
                requestBuilder.A = null;
                requestBuilder.B = iconRes;
                requestBuilder.C = null;
                // The request data is a G3.b_2 built from the file's path and the loader. Its
                // class is the one the keyer and fetcher factory are paired with further down.
                requestBuilder.c = new G3.b_2(path, thumbnailLoader);
                Q2.g_2 request = requestBuilder.a();
                String contentDescription = P7.l_2.O(composer, 2131886385);
                e0.p_2 imageModifier = androidx.compose.foundation.layout.c_2.i(e0.m_2.b, size);
                composer.V(-941517612);
                H2.b_2 transform = H2.b_2.D;
                e0.g_2 alignment = e0.b_2.C;
                x0.K_2 contentScale = x0.i.a;
                // An image loader provided through H2.v_2.a takes precedence. Only when none is
                // provided does the code fall back to the one stored in G2.a_2.b.
                G2.l_2 imageLoader = (G2.l_2) composer.m(H2.v_2.a);
                if (imageLoader == null) {
                    Context context = (Context) composer.m(localContext);
                    imageLoader = G2.a_2.b;
                    if (imageLoader == null) {
                        // G2.a_2.b is read again inside the lock on G2.a_2.a. If two threads both
                        // saw null, only the first to enter builds a loader, and the second reuses
                        // it.
                        synchronized (G2.a_2.a) {
                            imageLoader = G2.a_2.b;
                            if (imageLoader == null) {
                                Context applicationContext = context.getApplicationContext();
                                G2.f loaderFactory;
                                // The application object decides the setup. If it implements G2.f,
                                // the loader gets the extra components below. Otherwise a loader
                                // with the builder's own defaults is created from the passed
                                // context.
                                if (applicationContext instanceof G2.f) {
                                    loaderFactory = (G2.f) applicationContext;
                                } else {
                                    loaderFactory = null;
                                }
                                if (loaderFactory != null) {
                                    Application application = (Application) loaderFactory;
                                    B2.i loaderBuilder = new B2.i(application);
                                    ArrayList interceptors = new ArrayList<>();
                                    ArrayList mappers = new ArrayList<>();
                                    ArrayList keyers = new ArrayList<>();
                                    ArrayList fetcherFactories = new ArrayList<>();
                                    ArrayList decoderFactories = new ArrayList<>();
                                    H3.b_2 keyer = H3.d_2.a_3;
                                    // The keyer and the fetcher factory are each registered
                                    // against G3.b_2.class, the class of the object placed in
                                    // requestBuilder.c above.
                                    keyers.add(new kotlin.Pair(keyer, G3.b_2.class));
                                    H3.a_2 fetcherFactory = H3.d_2.b;
                                    fetcherFactories.add(new kotlin.Pair(fetcherFactory, G3.b_2.class));
                                    decoderFactories.add(new I2.s_2());
                                    decoderFactories.add(new I2.u_2());
                                    // Interceptors and mappers stay empty. The keyer, fetcher and
                                    // both decoder factories go into one G2.b_2, which is set on
                                    // the builder before e() is called.
                                    loaderBuilder.C = new G2.b_2(t2.s_2.O(interceptors), t2.s_2.O(mappers),
                                            t2.s_2.O(keyers), t2.s_2.O(fetcherFactories),
                                            t2.s_2.O(decoderFactories));
                                    imageLoader = loaderBuilder.e();
                                } else {
                                    imageLoader = new B2.i(context).e();
                                }
                                // Stored so later calls skip the whole build. This includes calls
                                // from other FileIcon instances, since the field is static on
                                // G2.a_2.
                                G2.a_2.b = imageLoader;
                            }
                        }
                    }
                }
                // Draws the request with the chosen loader. The size modifier, fixed alignment
                // e0.b_2.C and content scale x0.i.a are passed along.
                B2.f.a(request, contentDescription, imageLoader, imageModifier, transform, null, alignment,
                        contentScale, 1.0F, null, 1, composer, 520, 0);
                // The two composer.t(false) calls match the two composer.V calls made in this
                // branch, the inner one with key -941517612 first.
                composer.t(false);
                composer.t(false);
            } else {
                composer.V(-807224848);
                // Uses the same content description resource 2131886385 as the thumbnail branch,
                // with tint k0.r_2.i.
                P.H0_2.a(B2.f.J(composer, iconRes), P7.l_2.O(composer, 2131886385),
                        androidx.compose.foundation.layout.c_2.i(e0.m_2.b, size), k0.r_2.i, composer, 3072);
                composer.t(false);
            }
            // Matches the composer.V(-807784925) that opened the non-directory branch.
            composer.t(false);
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Stored after either branch and after a skip, so the object always holds the current
            // six arguments.
            endRestartGroup.d = new NamedPathComposable(name, path, isDirectory, size, thumbnailLoader, changed);
        }
    }

    /**
     * Shows the current path as a row of PathNode items, starting from the deepest entry of
     * breadcrumbs found along the path. The incoming modifier is only kept in the skip path, and
     * the body uses e0.m_2.b. The function stores a BreadcrumbsBlock on all three exits, tagged 0,
     * 1 or 2.
     */
    public static final void Breadcrumbs(e0.p_2 modifier, List breadcrumbs, String breadcrumbPath, f7.c_2 onClick,
            R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.W(-306304718);
        // The modifier field is forced to 6, which sets bit 1, so it always passes the skip test.
        // Only breadcrumbs (0x30), breadcrumbPath (0x180) and onClick (0xc00) are compared.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(breadcrumbs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(breadcrumbPath) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        e0.p_2 usedModifier;
        // 1170 is 0x492: bit 0 clear and each compared field at its lower value.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            e0.m_2 modifier2 = e0.m_2.b;
            String segmentPath = "/";
            String realPath;
            if (breadcrumbPath != null) {
                // Strips at most one trailing slash: "/data/docs/" becomes "/data/docs", and "/"
                // becomes "". That empty string then takes the early exit below.
                realPath = kotlin.text.StringsKt.removeSuffix(breadcrumbPath, "/");
            } else {
                realPath = null;
            }
            // No trail is shown for a null or empty path, or when the path itself is one of the
            // breadcrumbs entries. The block is stored with tag 0 before returning, so the next
            // call still has its arguments.
            if (realPath == null || realPath.length() == 0 || breadcrumbs.contains(realPath)) {
                R.n0_2 endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new BreadcrumbsBlock(modifier2, breadcrumbs, breadcrumbPath, onClick, changed,
                            0);
                }
                return;
            }
            composer.V(1431847023);
            // The node list is computed once per distinct pair of breadcrumbs and realPath.
            // Changes to onClick alone reuse the cached list.
            boolean invalid = composer.g(breadcrumbs) | composer.g(realPath);
            Object cached = composer.K();
            R.T_2 empty = R.l_2.a;
            if (invalid || cached == empty) {
                List segments = p7.j_2.R(realPath, new char[]{'/'}, 0, 6);
                ArrayList pathNodes = new ArrayList<>();
                cached = pathNodes;
                // A path not starting with '/' begins with a root node ("", "/"). This node is
                // dropped again if any later segment path is in breadcrumbs.
                if (!kotlin.text.StringsKt.startsWith(realPath, '/', false)) {
                    pathNodes.add(new PathNode("", "/"));
                }
                int count = segments.size();
                int index = 0;
                while (index < count) {
                    String pathSegment = (String) segments.get(index);
                    // An empty first element leaves segmentPath at "/". Every other element gets
                    // the elements 0 to index joined with "/". For example, for the elements ["",
                    // "data", "docs"], the paths are "/", "/data" and "/data/docs".
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(pathSegment, "") || index != 0) {
                        // Join the segments up to this one with "/"
                        Iterator iterator = segments.subList(0, index + 1).iterator();
                        if (!iterator.hasNext()) {
                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                        }
                        Object joined = iterator.next();
                        while (iterator.hasNext()) {
                            String next = (String) iterator.next();
                            joined = (String) joined + "/" + next;
                        }
                        segmentPath = (String) joined;
                    }
                    // A root from the list starts the trail anew
                    if (breadcrumbs.contains(segmentPath)) {
                        // With the elements ["", "data", "docs"] and breadcrumbs containing
                        // "/data", the root node is cleared at index 1. The trail becomes ("data",
                        // "/data"), ("docs", "/data/docs"). A later match clears again, so the
                        // deepest listed entry wins.
                        pathNodes.clear();
                    }
                    pathNodes.add(new PathNode(pathSegment, segmentPath));
                    index++;
                    // Reset each time, so the next empty-first-element check starts from "/" and
                    // not from the previous joined path.
                    segmentPath = "/";
                }
                composer.g0(cached);
            }
            ArrayList nodes = (ArrayList) cached;
            composer.t(false);
            // With no nodes there is nothing to draw. The block is stored with tag 1 and the
            // function returns before composer.T is called.
            if (nodes.isEmpty()) {
                R.n0_2 endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new BreadcrumbsBlock(modifier2, breadcrumbs, breadcrumbPath, onClick, changed,
                            1);
                }
                return;
            }
            R.A0_2 reader = composer.F;
            int groupIndex = reader.g;
            // The key passed to composer.T combines breadcrumbs and realPath. It is taken from
            // R.r_2.G when that returns non-null, and otherwise built as a new R.N of the same two
            // values.
            Object joinKey = R.r_2.G(groupIndex < reader.h ? reader.j(groupIndex, reader.b) : null, breadcrumbs,
                    realPath);
            composer.T(1431867256, joinKey == null ? new R.N(breadcrumbs, realPath) : joinKey);
            e0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.i(modifier2, 5, 0.0F, 2);
            // The last index of nodes (size minus one) is passed in, for example 2 for three
            // nodes.
            C.B_2 listState = C.E_2.a(kotlin.collections.CollectionsKt.getLastIndex(nodes), composer, 2);
            composer.V(1431872334);
            // The item content is rebuilt when the nodes, realPath or breadcrumbs differ, or when
            // the onClick field reads 2048.
            boolean invalid2 = composer.i(nodes) | composer.g(realPath) | (dirty & 0x1c00) == 2048
                    | composer.i(breadcrumbs);
            Object cached2 = composer.K();
            if (invalid2 || cached2 == empty) {
                BreadcrumbItemsLambda items = new BreadcrumbItemsLambda(nodes, realPath, onClick, breadcrumbs, 0);
                composer.g0(items);
                cached2 = items;
            }
            f7.c_2 content = (f7.c_2) cached2;
            composer.t(false);
            // The padded modifier from layout.b_2.i, the list state and the cached content are
            // handed to i7.a_2.i together.
            i7.a_2.i(rowModifier, listState, null, false, null, null, null, false, content, composer, 0);
            composer.t(false);
            usedModifier = modifier2;
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Tag 2 marks the normal exit, which is reached both after a skip and after drawing.
            endRestartGroup.d = new BreadcrumbsBlock(usedModifier, breadcrumbs, breadcrumbPath, onClick, changed, 2);
        }
    }

    /**
     * Returns a storage flag kept in a holder remembered across calls. The holder is filled once
     * from H3.d_2.f(context), and a refresh lambda that captures it is passed to P7.l_2.i.
     */
    public static final boolean isStorageAccessible(R.q_2 composer) {
        composer.V(-337202932);
        Context context = (Context) composer.m(A0.j0_2.b);
        composer.V(237292542);
        Object cached = composer.K();
        R.T_2 empty = R.l_2.a;
        // There is no invalidation test here, so H3.d_2.f is called only the first time. Later
        // calls return whatever the holder has been set to since.
        if (cached == empty) {
            cached = R.r_2.N(H3.d_2.f(context), R.T_2.E);
            composer.g0(cached);
        }
        R.T0_2 storageAccessible = (R.X_2) cached;
        composer.t(false);
        composer.V(237294657);
        // The refresh lambda captures the context, so it is rebuilt when composer.i(context) is
        // true. The holder it writes to stays the same object.
        boolean invalid = composer.i(context);
        Object cached2 = composer.K();
        if (invalid || cached2 == empty) {
            cached2 = new B3.F_2(context, 11, storageAccessible);
            composer.g0(cached2);
        }
        kotlin.jvm.functions.Function0 refresh = (kotlin.jvm.functions.Function0) cached2;
        composer.t(false);
        P7.l_2.i(refresh, composer, 0);
        // The holder's value is unboxed from Boolean, so it must be non-null at this point.
        boolean booleanValue = (Boolean) storageAccessible.getValue();
        composer.t(false);
        return booleanValue;
    }
}
