/*
 * Gathers static helpers for a text editor and its file browser. Find and replace runs through
 * buildMatcher, which turns the pattern held in a StateHolder into a Matcher over the editor text.
 * The find functions select each hit and mark it with the shared SingleChoiceOption span, so the
 * next call can continue from that mark. The dialog composables read the pattern, replacement and
 * flags from SharedPreferences once and relaunch an effect whenever a value changes, while the
 * rail and switch composables pass per-parameter change bits down to the children they build. The
 * remaining helpers cover IPv6 parsing and host canonicalization, TLS session details,
 * drawable-to-bitmap rendering, archive opening and package names derived from source paths, and
 * subclasses must supply six abstract methods over futures, waiters and drawing.
 */
package app.editor.util2;

import text.span.DeferredAction;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.layout.FillElement;

import animation.Animations;

import autofill.AutofillApi26;
import autofill.AutofillIdCompat;

import backhandler.BackCallback;
import backhandler.BackHandlerRestart;
import backhandler.BackLocals;

import backpress.Dispatcher;
import backpress.DispatcherOwner;
import backpress.ViewTreeLookups;

import bitmaps.BitmapUtils;

import buffer.TextBuffer;

import checks.Checks;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.daltalin.core.FileOpener;

import composehelpers.GroupHelpers;

import display.Presenters;

import drawing.DrawTarget;

import app.editor.input.EditorView;

import app.filemanager.FileConfiguration;
import app.filemanager.ExplorerState;
import app.filemanager.FileEntry;

import app.editor.settings.FindReplacePanel;
import app.editor.settings.EditorDialog;
import app.editor.settings.SingleChoiceOption;
import app.editor.settings.SettingsPanel;
import app.editor.settings.SaveCaseSensitiveAction;
import app.editor.settings.SaveCaseSensitiveCoroutine;
import app.editor.settings.SaveFindPatternAction;
import app.editor.settings.SavePatternCoroutine;
import app.editor.settings.SaveRegexAction;
import app.editor.settings.SaveRegexCoroutine;
import app.editor.settings.SaveReplacementAction;

import fonts.Weights;

import kotlin.jvm.functions.Function0;
import functions.Action1;
import functions.Action2;

import futures.AbstractFuture;
import futures.Listener;
import futures.Waiter;

import geometry.Axis;
import geometry.IntPairs;

import gestures.GestureElement;
import gestures.GestureState;

import graphics.Colors;
import graphics.SolidFill;

import handlers.ToggleCallback;

import haptics.Haptics;

import http.CipherSuiteInfo;
import http.HandshakeInfo;
import tls.TlsVersion;

import icons.AppIcons;

import input.InteractionState;

import interaction.InteractionStream;

import internal.NetUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.IDN;
import java.net.InetAddress;
import java.security.cert.Certificate;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import lambdas.ContentLambda;
import lambdas.Lambdas;

import layout.Arrangements;
import layout.BoxPolicy;
import layout.ColumnPolicy;
import layout.DisposableBlock;
import layout.RowPolicy;

import layouthelpers.NodeHelpers;

import material.AppBars;
import material.ColorLocals;
import app.fling.ColorPalette;
import material.Containers;
import material.Dialogs;
import material.IconKit;
import material.TextKit;
import material.TypeLocals;
import material.TypeScale;

import mathx.Rounding;

import measure.Layouts;
import measure.MeasureRule;

import nav.NavLambdas;
import nav.NavNode;

import node.KeySetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;

import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;

import panels.ComposableBlock;
import panels.ConfirmButton;
import app.ui2.PreviewWrapper;
import panels.EmptyContent;
import app.ui2.ComposeScreenContent;
import app.ui2.StateHolder;
import app.ui2.TextFieldContent;

import app.editor.util.FailureDialogKt;

import app.compose.lambda.CompositionLocals;
import platform.EnabledSync;
import platform.LayeredModifier;
import platform.UiLocals;
import platform.ValueSupplier;

import preconditions.Guards;

import regexutil.MatcherSearch;

import results.ResultOrder;
import results.SearchResult;

import runtime.AnimatedValue;
import runtime.Branches;
import runtime.ComposeContext;
import runtime.ComposerDefaults;
import runtime.Effects;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.Marker;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.PathBuilder;
import runtime.RestartScope;
import runtime.SlotWriter;
import runtime.StateValue;
import runtime.Updater;

import scaling.Measures;

import scroll.ScrollHandler;

import app.cursor.SelectionKt;

import sequences.Scrolling;
import kotlin.sequences.Sequence;
import sequences.SeqOps;

import shapes.Shapes;

import sizing.TargetSize;

import spanning.SpanEdits;

import spans.HighlightSpan;
import spans.Priority;
import spans.PrioritySpan;
import spans.SpanFactory;

import state.ToggleState;

import streams.MappedSpliterator;

import kotlin.text.StringsKt;
import strings.StringSearch;
import kotlin.text.Charsets;

import support.Helpers;

import symbols.RootSymbol;
import symbols.Symbol;
import symbols.SyntheticSymbol;

import text.StringBuilders;

import app.text.Affinity;
import app.text.EditableText;
import app.text.TextIndex;
import app.text.LineBreaksKt;
import app.text.SpannedSequence;

import tls.TlsVersions;

import app.files.AppUtils;

import toggle.Toggleables;

import app.ui.ScreenContentLambda;
import toolbar.DismissButton;
import app.ui.ScreenLambda2;
import app.ui.BoolContentLambda;
import app.ui.IconContent;
import app.ui.ItemContentLambda;
import app.ui.RailScopeImpl;
import app.ui.RailMode;
import toolbar.ScopeRestart;
import app.ui.RailItemContent;
import toolbar.SwitchIconRestart;
import toolbar.SwitchRowRestart;
import app.ui.LabelContent;
import toolbar.TextSlot;
import toolbar.ToggleHandler;
import app.ui.RailIcon;

import ui.Alignments;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.UiModifier;
import ui.VerticalAlign;

import uikit.PressStates;
import uikit.Strings;

import vector.FillTypes;
import vector.VectorBuilder;
import vector.VectorImage;

/**
 * Being abstract, the class is never created directly. Every helper is static and needs no
 * instance; only the six abstract methods at the end need a subclass.
 */
public abstract class ButtonKt {
    /**
     * Holds the close icon once getCloseIcon has built it. It is null until the first call, and
     * every later call returns this same object.
     */
    public static VectorImage cachedCloseIcon;
    public static VectorImage cachedIconB;
    public static VectorImage cachedIconC;
    public static VectorImage cachedIconD;

    /**
     * At alpha exactly 1.0f the same modifier comes back, so an alpha animation that settles at 1
     * ends with no extra element in the chain. Any other value, including values above 1 or below
     * 0, goes through the wrapper call.
     */
    public static final UiModifier withAlpha(UiModifier modifier, float alpha) {
        return alpha == 1.0f ? modifier : androidx.compose.ui.graphics.a_2.b(modifier, alpha, 0.0f, null, true, 126971);
    }

    /**
     * Reuses the drawable's own bitmap when it already fits; otherwise it renders the drawable
     * into a new bitmap sized by Measures.scaleFactor. The requested config falls back to
     * ARGB_8888 when it is null or when Helpers.isHardwareConfig reports it as a hardware config,
     * both for the reuse test and for the new bitmap. TargetSize.ORIGINAL keeps the source's own
     * pixel size as the target; any other size is converted through BitmapUtils.toPx with scale.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, int scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            // The source bitmap is reused only if its config equals the resolved config. A null
            // request resolves to ARGB_8888, so an RGB_565 bitmap requested with a null config is
            // redrawn.
            if (source.getConfig() == (config != null && !Helpers.isHardwareConfig(config) ? config : Bitmap.Config.ARGB_8888)) {
                // With allowInexactSize the size check is skipped, and the bitmap is returned even
                // when it is larger or smaller than the target.
                if (allowInexactSize) {
                    return source;
                }
                int sourceWidth = source.getWidth();
                int sourceHeight = source.getHeight();
                TargetSize originalSize = TargetSize.ORIGINAL;
                // A multiplier of exactly 1.0 means no resize is needed, so the original bitmap
                // object is returned rather than a copy. Any other factor falls through to the
                // redraw below.
                if (Measures.scaleFactor(sourceWidth, sourceHeight,
                        Checks.areEqual(size, originalSize) ? source.getWidth() : BitmapUtils.toPx(size.width, scale),
                        Checks.areEqual(size, originalSize) ? source.getHeight() : BitmapUtils.toPx(size.height, scale), scale) == 1.0) {
                    return source;
                }
            }
        }
        // From here on the drawable is rendered; all later steps work on the object that mutate()
        // returns.
        Drawable mutable = drawable.mutate();
        Bitmap.Config[] validConfigs = BitmapUtils.VALID_CONFIGS;
        boolean isBitmapDrawable = mutable instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutable;
        } else {
            widthSource = null;
        }
        Bitmap widthBitmap;
        int width;
        // A BitmapDrawable reports the width of its bitmap. Any other drawable, or one whose
        // bitmap is null, uses its intrinsic width instead.
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            width = widthBitmap.getWidth();
        } else {
            width = mutable.getIntrinsicWidth();
        }
        // 512 is the fallback for either side. A drawable without an intrinsic size, such as a
        // plain color, reports -1 and would otherwise produce an empty bitmap.
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutable;
        }
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        } else {
            intrinsicHeight = mutable.getIntrinsicHeight();
        }
        // Only a positive height replaces the 512 default, which mirrors the width rule above.
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        TargetSize original = TargetSize.ORIGINAL;
        // Both sides are scaled by the same multiplier, so the aspect ratio is kept. For example,
        // a 200x100 drawable with a multiplier of 0.5 becomes a 100x50 bitmap after rounding.
        double multiplier = Measures.scaleFactor(width, height, Checks.areEqual(size, original) ? width : BitmapUtils.toPx(size.width, scale),
                Checks.areEqual(size, original) ? height : BitmapUtils.toPx(size.height, scale), scale);
        int bitmapWidth = Rounding.roundToInt(width * multiplier);
        int bitmapHeight = Rounding.roundToInt(multiplier * height);
        // A software Canvas cannot draw into a hardware bitmap, so here too a null or hardware
        // config is replaced by ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                config == null || Helpers.isHardwareConfig(config) ? Bitmap.Config.ARGB_8888 : config);
        Checks.checkResultNotNull("createBitmap(width, height, config)", bitmap);
        // The current bounds are saved so that, after drawing at bitmap size, the drawable returns
        // to the position its owner gave it.
        Rect bounds = mutable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The bounds must cover the whole bitmap before draw, because a drawable paints only
        // inside its bounds.
        mutable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutable.draw(new Canvas(bitmap));
        mutable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * On an empty pattern or one that does not compile, it sets the state message, shows a toast
     * and returns null, so callers only need a null check. A fresh matcher is built on each call
     * over whatever text the editor holds at that moment, so edits made between calls are seen.
     */
    public static final Matcher buildMatcher(EditorView editor, StateHolder state, boolean caseSensitive, boolean regex) {
        Context context = editor.getContext();
        StateValue pattern = state.valueState;
        int messageId;
        // An empty pattern is rejected before compiling, because an empty regex would match at
        // every position.
        if (((CharSequence) pattern.getValue()).length() != 0) {
            // 2 = CASE_INSENSITIVE, 0x10 = LITERAL
            int flags;
            if (!caseSensitive) {
                flags = 2;
            } else {
                flags = 0;
            }
            // The message id is set before the try, so the catch block can report the compile
            // error with it.
            messageId = 2131886333;
            Pattern compiled;
            try {
                // With regex off, LITERAL quotes the whole pattern, so a.c finds only the three
                // characters a, dot and c. Combined with case-insensitive matching the flags are
                // 0x12, which also matches A.C.
                int patternFlags = !regex ? flags | 0x10 : flags;
                compiled = Pattern.compile((String) pattern.getValue(), patternFlags);
            } catch (PatternSyntaxException unused) {
                state.setMessage(context.getString(messageId));
                AppUtils.showToastResId(context, messageId);
                return null;
            }
            // The case and literal choices are fixed inside the compiled pattern, so changing
            // either one needs a new call.
            return compiled.matcher(editor.getText());
        }
        messageId = 2131886310;
        state.setMessage(context.getString(messageId));
        AppUtils.showToastResId(context, messageId);
        return null;
    }

    /**
     * A null deep link yields an empty string rather than a bare prefix. Otherwise the link is
     * appended unchanged, so abc becomes the prefix followed by abc.
     */
    public static String buildNavigationUri(String deepLink) {
        String str = "";
        if (deepLink != null) {
            str = "android-app://androidx.navigation/".concat(deepLink);
        }
        return str;
    }

    /**
     * Parses input from pos (inclusive) to limit (exclusive) as an IPv6 address in 16 bytes, and
     * returns null for any malformed text instead of throwing. b is the next byte to fill,
     * compress is the byte index recorded at the '::', and groupOffset is where the current
     * group's hex digits begin. Groups are written from left to right. If fewer than eight were
     * read, the bytes after compress are shifted to the end and the gap is zero-filled.
     */
    public static final InetAddress parseIpv6Address(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Reaching 16 bytes with input still left means there are more than eight groups,
                // for example nine colon-separated groups.
                if (b == 16) {
                    return null;
                }
                int next = pos + 2;
                // next is only a lookahead here. pos moves to groupOffset at the bottom of the
                // branch, after the '::' has been skipped.
                if (next <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    // "::" marks the run of zero groups
                    if (compress != -1) {
                        // A second '::' is ambiguous, because nothing would say how many zero
                        // groups each one stands for.
                        return null;
                    }
                    // '::' reserves one zero group straight away, so compress points just past it.
                    // For 1::2, the 1 fills bytes 0-1, '::' moves b to 4 and sets compress to 4,
                    // and the 2 goes into bytes 4-5.
                    b += 2;
                    // A '::' at the very end, as in 1::, leaves no group to read, so the loop
                    // stops with compress equal to b.
                    if (next == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = next;
                } else {
                    // At b == 0 no delimiter is expected. A lone leading ':' therefore falls
                    // through to the group read and fails there as an empty group.
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            // A dot means the group just read was really the first octet of an
                            // IPv4 tail. Parsing rewinds to groupOffset, which still marks where
                            // that group started, and overwrites the two bytes it stored.
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // embedded IPv4 suffix
                                int v4Index;
                                // v4Start = b - 2 is where the rewound group was stored, and four
                                // octets fill v4Start to v4Start + 3.
                                int v4Start = v4Index = b - 2;
                                int digitEnd;
                                for (; groupOffset < limit; groupOffset = digitEnd) {
                                    // The tail would run past the 16 address bytes, so it is too
                                    // long.
                                    if (v4Index == 16) {
                                        return null;
                                    }
                                    // Every octet after the first must be preceded by a dot.
                                    if (v4Index != v4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
                                        char c = input.charAt(digitEnd);
                                        // Digits are '0' to '9' by code point, and the first
                                        // non-digit ends the octet.
                                        if (Checks.compare(c, 48) < 0 || Checks.compare(c, 57) > 0) {
                                            break;
                                        }
                                        // Rejects leading zeros: once the value is 0, no further
                                        // digit may follow. So 0 is accepted, while 01 and 00
                                        // fail.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + c - 48;
                                        // The octet is checked as it grows, so 256 fails at its
                                        // last digit.
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    // An empty octet, as in 1..2, fails here.
                                    if (digitEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[v4Index] = (byte) octet;
                                    v4Index++;
                                }
                                // Exactly four octets were read only if v4Index moved four places
                                // from b - 2, that is, to b + 2. b then grows by 2, because the
                                // rewind took back two bytes and the tail added four. A shorter
                                // tail such as 1.2.3 falls through to the return null below.
                                if (v4Index == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            // Any delimiter other than ':', '::' or a valid IPv4 tail makes the
                            // input invalid.
                            return null;
                        }
                        // A single ':' between groups is consumed here, before the group's digits
                        // are read.
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                // Hex digits are collected until the first character that NetUtil.parseHexDigit
                // maps to -1.
                for (; pos < limit; pos++) {
                    int hexDigit = NetUtil.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // A group needs one to four hex digits, so 12345 fails, and so does an empty group
                // between two separators.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int low = b + 1;
                // Each group is stored big-endian, so db8 gives 0x0d followed by 0xb8.
                address[b] = (byte) (value >>> 8 & 0xff);
                b += 2;
                address[low] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes and no '::' means there were too few groups, for example only
            // seven.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int moved = b - compress;
                System.arraycopy(address, compress, address, 16 - moved, moved);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            // For an IPv4-mapped value, InetAddress.getByAddress returns a four-byte address,
            // which canonicalHost checks for.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Only getByAddress can throw in this block. The Throwable is rethrown unchanged
            // through rethrowUnchecked, so the checked UnknownHostException need not be declared.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * granularityName uses this for its constant comparisons.
     */
    public static final boolean intsEqual(int i, int i4) {
        return i == i4;
    }

    /**
     * Selects the next match after the current one and marks it with SingleChoiceOption. matchStart and
     * matchEnd are that span's bounds, or -1 when none is set, and the search then starts at 0.
     * Returns false when the pattern is invalid or nothing matches.
     */
    public static final boolean findNextMatch(EditorView editor, StateHolder state, boolean caseSensitive, boolean regex, int matchStart, int matchEnd, int selectionStart, int selectionEnd) {
        // content is read only for its length, which is needed when the start position has to be
        // clamped.
        CharSequence content = editor.getText();
        // Every call compiles the pattern again through buildMatcher, including the wrap-around
        // retry.
        Matcher matcher = buildMatcher(editor, state, caseSensitive, regex);
        if (matcher == null) {
            return false;
        }
        // With no mark the search starts at the beginning of the text. A miss here means the
        // pattern does not occur at all, and a toast reports it.
        if (matchStart == -1) {
            if (!matcher.find(0)) {
                Context context = editor.getContext();
                Checks.checkResultNotNull("getContext(...)", context);
                AppUtils.showToastResId(context, 2131886321);
                return false;
            }
        } else {
            int from;
            // An empty previous match, whose start equals its end, would be found again at the
            // same spot, so the search begins one character later. For example, an empty match at
            // 4 continues from 5. Matcher.find throws IndexOutOfBoundsException for a start past
            // the text length, which is why the start is clamped.
            if (matchStart >= matchEnd) {
                from = matchEnd + 1;
                matchEnd = content.length();
                if (from > matchEnd) {
                    from = matchEnd;
                }
            } else {
                // After a normal match the next search starts at its end, so consecutive matches
                // never overlap.
                from = matchEnd;
            }
            if (!matcher.find(from)) {
                // Nothing was found after the mark, so the call repeats with -1 and the search
                // wraps to the top. The retry cannot recurse again, because the -1 path either
                // finds a match or shows the toast and returns false.
                return findNextMatch(editor, state, caseSensitive, regex, -1, -1, selectionStart, selectionEnd);
            }
        }
        int start = matcher.start();
        int end = matcher.end();
        editor.requestFocus();
        // The cast requires the editor's text to be an EditableText. The selection then spans the
        // match, with downstream affinity at both ends.
        EditableText editable = (EditableText) editor.getText();
        Checks.checkParamNotNull("<this>", editable);
        Affinity affinity = Affinity.DOWNSTREAM;
        SelectionKt.setSelection(editable, TextIndex.withAffinity(start, affinity), TextIndex.withAffinity(end, affinity), true);
        // SingleChoiceOption.INSTANCE is one object, so setting it again moves the existing mark instead of
        // adding a second one.
        editable.setSpan(SingleChoiceOption.INSTANCE, start, end, 0);
        return true;
    }

    /**
     * getSpanStart and getSpanEnd return -1 when no SingleChoiceOption is set, which starts the search from
     * the beginning.
     */
    public static boolean findNext(EditorView editor, StateHolder state, boolean caseSensitive, boolean regex) {
        SpannedSequence spanned = editor.getText();
        SingleChoiceOption span = SingleChoiceOption.INSTANCE;
        // The match bounds and the selection bounds both receive the same mark start and end.
        return findNextMatch(editor, state, caseSensitive, regex, spanned.getSpanStart(span), editor.getText().getSpanEnd(span), editor.getText().getSpanStart(span), editor.getText().getSpanEnd(span));
    }

    /**
     * Backward counterpart of findNextMatch. It searches before the marked start, wraps to the end
     * of the text when nothing is found, and then selects and marks the hit in the same way. Only
     * matchStart decides where the search begins.
     */
    public static final boolean findPreviousMatch(EditorView editor, StateHolder state, boolean caseSensitive, boolean regex, int matchStart, int selectionStart, int selectionEnd) {
        CharSequence content = editor.getText();
        Matcher matcher = buildMatcher(editor, state, caseSensitive, regex);
        if (matcher == null) {
            return false;
        }
        // A mark at position 0 has nothing before it, so it is treated like no mark at all and the
        // search starts from the end of the text.
        if (matchStart != -1 && matchStart != 0) {
            if (!MatcherSearch.findBefore(matchStart, matcher)) {
                // Wraps at most once, like findNextMatch: the -1 call searches from
                // content.length() and cannot recurse any further.
                return findPreviousMatch(editor, state, caseSensitive, regex, -1, selectionStart, selectionEnd);
            }
        } else if (!MatcherSearch.findBefore(content.length(), matcher)) {
            Context context = editor.getContext();
            Checks.checkResultNotNull("getContext(...)", context);
            AppUtils.showToastResId(context, 2131886321);
            return false;
        }
        int start = matcher.start();
        int end = matcher.end();
        editor.requestFocus();
        EditableText editable = (EditableText) editor.getText();
        Checks.checkParamNotNull("<this>", editable);
        Affinity affinity = Affinity.DOWNSTREAM;
        SelectionKt.setSelection(editable, TextIndex.withAffinity(start, affinity), TextIndex.withAffinity(end, affinity), true);
        editable.setSpan(SingleChoiceOption.INSTANCE, start, end, 0);
        return true;
    }

    public static boolean findPrevious(EditorView editor, StateHolder state, boolean caseSensitive, boolean regex) {
        SpannedSequence spanned = editor.getText();
        SingleChoiceOption span = SingleChoiceOption.INSTANCE;
        // Only the span start decides where the backward search begins; the span end is passed
        // through as the selection end.
        return findPreviousMatch(editor, state, caseSensitive, regex, spanned.getSpanStart(span), editor.getText().getSpanStart(span), editor.getText().getSpanEnd(span));
    }

    /**
     * Builds a HandshakeInfo from an established SSLSession. It throws IllegalStateException when
     * the session reports a null cipher suite or protocol, and IOException when either one names
     * the no-encryption value.
     */
    public static HandshakeInfo sessionHandshake(SSLSession session) throws IOException {
        List emptyList = EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // Both NULL_WITH_NULL_NULL names mean no cipher was agreed, so the session cannot be used.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") ? true : cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException(Checks.concat("cipherSuite == ", cipherSuite));
        }
        CipherSuiteInfo cipher = CipherSuiteInfo.companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        // A protocol of NONE likewise means no TLS version was negotiated.
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersions.forName(protocol);
        List peerCertificatesList;
        // SSLSession.getPeerCertificates throws SSLPeerUnverifiedException when the peer's
        // identity was not verified. That case yields an empty list instead of failing the whole
        // handshake.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            // The certificate array is copied before it is wrapped into an immutable list.
            peerCertificatesList = peerCertificates != null ? NetUtil.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException unused) {
            peerCertificatesList = emptyList;
        }
        // Local certificates are null when this side presented none, and that case also maps to
        // the empty list.
        Certificate[] localCertificates = session.getLocalCertificates();
        return new HandshakeInfo(tlsVersion, cipher, localCertificates != null ? NetUtil.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList, new ValueSupplier(6, peerCertificatesList));
    }

    /**
     * Makes at most two attempts to open the entry as an archive. The first passes the entry's
     * extension as the explicit format name; if anything fails, the second uses a fresh stream and
     * format detection. Returns null when both attempts fail.
     */
    public static final ArchiveInputStream createArchiveStream(FileEntry entry) {
        ArchiveStreamFactory archiveStreamFactory = new ArchiveStreamFactory();
        try {
            String format = entry.getExtension();
            InputStream stream = entry.openStream();
            // ArchiveStreamFactory needs mark and reset for format detection, and
            // BufferedInputStream provides them, here with an 8192-byte buffer.
            if (!(stream instanceof BufferedInputStream)) {
                stream = new BufferedInputStream(stream, 8192);
            }
            return archiveStreamFactory.createArchiveInputStream(format, stream);
        } catch (Throwable unused) {
            // The first stream may already have been partly read, so a new one is opened for the
            // second attempt.
            try {
                InputStream fallbackStream = entry.openStream();
                if (!(fallbackStream instanceof BufferedInputStream)) {
                    fallbackStream = new BufferedInputStream(fallbackStream, 8192);
                }
                // Without a format argument, the factory reads the stream's first bytes to
                // recognize the archive type.
                return archiveStreamFactory.createArchiveInputStream(fallbackStream);
            } catch (Throwable unused2) {
                return null;
            }
        }
    }

    /**
     * AutofillId exists only from API 26, so older devices get null and callers must handle that.
     */
    public static AutofillIdCompat autofillIdFor(View view) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        AutofillId id = AutofillApi26.getAutofillId(view);
        return new AutofillIdCompat(id);
    }

    /**
     * Builds the filled close icon on first use and caches it in cachedCloseIcon. The 24x24 path
     * visits twelve corner points of two crossed bars that meet at the center (12, 12), with
     * coordinates running from 5 to 19 on each axis.
     */
    public static final VectorImage getCloseIcon() {
        VectorImage icon = cachedCloseIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder builder = new VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = FillTypes.NON_ZERO;
        SolidFill fill = new SolidFill(Colors.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(19.0f, 6.41f);
        path.lineTo(17.59f, 5.0f);
        path.lineTo(12.0f, 10.59f);
        path.lineTo(6.41f, 5.0f);
        path.lineTo(5.0f, 6.41f);
        path.lineTo(10.59f, 12.0f);
        path.lineTo(5.0f, 17.59f);
        path.lineTo(6.41f, 19.0f);
        path.lineTo(12.0f, 13.41f);
        path.lineTo(17.59f, 19.0f);
        path.lineTo(19.0f, 17.59f);
        path.lineTo(13.41f, 12.0f);
        path.close();
        // The closed path is added to the builder with a solid black fill.
        VectorBuilder.addPath(builder, path.nodes, fill);
        VectorImage built = builder.build();
        cachedCloseIcon = built;
        return built;
    }

    /**
     * Resource ids carry a package id in their top byte, so values up to 0xffffff cannot name a
     * resource and are printed as decimal; for example, 42 gives 42. Larger ids are looked up by
     * name, and a NotFoundException falls back to the decimal form.
     */
    public static String resourceIdName(Context context, int id) {
        String string;
        Checks.checkParamNotNull("context", context);
        if (id <= 0xffffff) {
            string = String.valueOf(id);
        } else {
            try {
                string = context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException unused) {
                string = String.valueOf(id);
            }
            Checks.checkResultNotNull("try {\n                co\u2026.toString()\n            }", string);
        }
        return string;
    }

    public static Sequence filterByKind(NavNode node) {
        Checks.checkParamNotNull("<this>", node);
        return SeqOps.generate(node, NavLambdas.PARENT);
    }

    /**
     * Builds a dotted package name from the directory names between file and its source root,
     * walking upward with getParentFile. The walk stops at a directory named src, or at a
     * directory named java whose parent is main, test or androidTest. For
     * /p/src/main/java/com/example the names example and com are collected and com.example is
     * returned. If the file system root is reached first, the result is an empty string.
     */
    public static final String packageFromPath(File file) {
        StringBuilder sb = new StringBuilder();
        File parentFile = file;
        while (!Checks.areEqual(parentFile.getName(), "src")) {
            if (Checks.areEqual(parentFile.getName(), "java")) {
                File sourceSet = parentFile.getParentFile();
                String name = sourceSet == null ? null : sourceSet.getName();
                boolean isSourceRoot = true;
                // A java directory without a parent is not a stop point, so it is added to the
                // name like any other directory.
                if (name != null) {
                    int hashCode = name.hashCode();
                    // The hashCode tests only choose a branch, and each branch still confirms with
                    // equals. So isSourceRoot stays true only for main, test or androidTest.
                    if (hashCode != 3343801 ? hashCode != 3556498 ? hashCode != 937500577 || !name.equals("androidTest") : !name.equals("test") : !name.equals("main")) {
                        isSourceRoot = false;
                    }
                    if (isSourceRoot) {
                        break;
                    }
                }
            }
            // The name goes in front and a dot right after it. After example and then com, the
            // builder holds com.example followed by a trailing dot.
            sb.insert(0, parentFile.getName());
            sb.insert(parentFile.getName().length(), '.');
            parentFile = parentFile.getParentFile();
            if (parentFile == null) {
                return "";
            }
        }
        // Drops the trailing dot. The builder stays empty when file itself is the stop point, for
        // example a directory named src.
        if (sb.length() > 0) {
            StringBuilders.dropLast(sb, 1);
        }
        String string = sb.toString();
        Checks.checkResultNotNull("toString(...)", string);
        return string;
    }

    /**
     * Returns the text after the last dot. With no dot the index is -1, so the whole string comes
     * back: a.b.C gives C, and C gives C.
     */
    public static final String simpleNameOf(String str) {
        Checks.checkParamNotNull("qualifiedName", str);
        String simpleName = str.substring(StringSearch.lastIndexOf(str, '.', 0, 6) + 1);
        Checks.checkResultNotNull("substring(...)", simpleName);
        return simpleName;
    }

    /**
     * Returns the text before the last dot, or null when there is none: a.b.C gives a.b, and C
     * gives null.
     */
    public static final String packageOf(String str) {
        Checks.checkParamNotNull("qualifiedName", str);
        int lastDot = StringSearch.lastIndexOf(str, '.', 0, 6);
        String packageName = null;
        if (lastDot != -1) {
            packageName = str.substring(0, lastDot);
            Checks.checkResultNotNull("substring(...)", packageName);
        }
        return packageName;
    }

    /**
     * Blocks on future.get() until the future completes, without giving up on interrupts. An
     * interrupt only sets a local flag, and the wait is retried. The thread's interrupt status is
     * set again before returning or throwing, so callers can still see it. ExecutionException and
     * unchecked exceptions from get() propagate to the caller.
     */
    public static Object awaitUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object value;
            try {
                value = future.get();
            } catch (InterruptedException unused) {
                interrupted = true;
                // The InterruptedException has cleared the thread's interrupt status, so this flag
                // is the only record of the interrupt until it is restored.
                continue;
            } catch (Throwable th) {
                // restore the interrupt flag before propagating
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    /**
     * Wraps a spliterator built from count together with mapper, characteristics and comparator. A
     * comparator is accepted only when the SORTED bit (4) is set in characteristics; otherwise
     * Guards.checkArgument fails.
     */
    public static MappedSpliterator newStreamFrom(int count, int characteristics, IntFunction mapper, Comparator comparator) {
        if (comparator != null) {
            Guards.checkArgument((characteristics & 4) != 0);
        }
        return new MappedSpliterator(com.github.javaparser.ast.body.b_2.l(count).spliterator(), mapper, characteristics, comparator);
    }

    /**
     * Adds a GestureElement to modifier only when enabled is true, and returns the modifier
     * untouched otherwise. The element is remembered and rebuilt only when one of the five inputs
     * reports a change, so recomposing with equal inputs keeps the same element instance.
     */
    public static final UiModifier applyWhen(UiModifier modifier, GestureState gestureState, ScrollHandler scrollHandler, boolean inverted, Axis axis, InteractionStream interactions, boolean enabled, ComposeContext composer) {
        composer.startGroup(1331498025);
        UiModifier result;
        if (!enabled) {
            result = modifier;
        } else {
            Object[] keys = {gestureState, scrollHandler, inverted, axis, interactions};
            composer.startGroup(-568225417);
            boolean keysChanged = false;
            // Each key goes through composer.changed on every run, combined with |= instead of ||.
            // Every changed call uses a slot, and skipping one would misalign the reads that
            // follow.
            for (int i = 0; i < 5; i++) {
                keysChanged |= composer.changed(keys[i]);
            }
            Object remembered = composer.rememberedValue();
            // EMPTY marks the first composition, when nothing has been remembered yet.
            if (keysChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new GestureElement(gestureState, scrollHandler, inverted, axis, interactions);
                composer.updateRemembered(remembered);
            }
            composer.endGroup(false);
            result = modifier.then((UiModifier) remembered);
        }
        composer.endGroup(false);
        return result;
    }

    /**
     * Hands the latest onBack to a remembered BackCallback and registers it with the back
     * dispatcher while this function stays in composition. changed holds three bits per parameter
     * starting at bit 1: 2 means same, 4 means different and 6 means static, and bit 0 forces
     * recomposition. Bit 0 of defaults means enabled was omitted, in which case it defaults to
     * true.
     */
    public static final void BackHandlerEffect(boolean enabled, Function0 onBack, ComposeContext composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // An omitted enabled is marked static (6), because it will always be true.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 91 selects bit 0 plus the low and high bits of each of the two parameters. A result of
        // 18 means both parameters are same and nothing forces a recomposition, and only then may
        // the body be skipped.
        if ((((changed & 112) == 0 ? dirty | (composer.changed(onBack) ? 32 : 16) : dirty) & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // rememberUpdated keeps the newest onBack in currentOnBack, so the callback created
            // once below never holds a stale lambda.
            MutableValue currentOnBack = Effects.rememberUpdated(onBack, composer);
            composer.startGroup(-3687241);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // The callback is created once and never rebuilt. Changes to enabled reach it
                // through the EnabledSync side effect instead.
                remembered = new BackCallback(enabled, currentOnBack);
                composer.updateRemembered(remembered);
            }
            composer.endGroup(false);
            BackCallback callback = (BackCallback) remembered;
            Boolean enabledKey = enabled;
            composer.startGroup(-3686552);
            boolean callbackChanged = composer.changed(callback);
            boolean keysChanged = composer.changed(enabledKey) | callbackChanged;
            Object syncer = composer.rememberedValue();
            // EnabledSync receives the callback and the current enabled value. It is rebuilt when
            // either one changes, and Effects.sideEffect runs it after each composition.
            if (keysChanged || syncer == empty) {
                syncer = new EnabledSync(callback, enabled);
                composer.updateRemembered(syncer);
            }
            composer.endGroup(false);
            Effects.sideEffect((Function0) syncer, composer);
            LocalKey ownerKey = BackLocals.localOwner;
            composer.startGroup(-2068013981);
            DispatcherOwner owner = (DispatcherOwner) composer.consume(BackLocals.localOwner);
            composer.startGroup(1680121597);
            // If the composition local provides no owner, the view tree is searched upward from
            // the current View for the first view that yields one.
            if (owner == null) {
                View view = (View) composer.consume(CompositionLocals.localView);
                Checks.checkParamNotNull("<this>", view);
                owner = (DispatcherOwner) kotlin.sequences.SequencesKt.firstOrNull(SeqOps.mapNotNull(SeqOps.generate(view, ViewTreeLookups.PARENT), ViewTreeLookups.OWNER));
            }
            composer.endGroup(false);
            // As a last resort the Context chain is unwrapped: each ContextWrapper that is not an
            // owner gives way to its base context, and a Context that is not a ContextWrapper ends
            // the search with null.
            if (owner == null) {
                Context context = (Context) composer.consume(CompositionLocals.localContext);
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof DispatcherOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (DispatcherOwner) context;
                    break;
                }
            }
            composer.endGroup(false);
            // Having no owner anywhere is a setup error, so the function fails immediately.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString());
            }
            Dispatcher dispatcher = owner.getDispatcher();
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.consume(CompositionLocals.localLifecycleOwner);
            // The disposable effect is keyed on the lifecycle owner and the dispatcher. A change
            // in either one disposes the previous effect and starts a new one with the same
            // callback.
            Effects.disposableEffect(lifecycleOwner, dispatcher, new DisposableBlock(dispatcher, lifecycleOwner, callback, 18), composer);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original arguments, so recomposing this scope alone
            // calls the function again with those same arguments.
            restartScope.restart = new BackHandlerRestart(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Moves the writer outward until index lies inside the current parent group, or until the
     * writer is at the root with index 0. Each pass skips to the end of the current group and then
     * ends it. When writer.parent after the skip is a node, applier.up() runs first, so the
     * applier's current node stays in step with the writer.
     */
    public static final void seekGroup(SlotWriter writer, NodeApplier applier, int index) {
        while (true) {
            int parent = writer.parent;
            // index belongs to the current parent only when it lies strictly after parent and
            // before groupEnd; otherwise the writer has to climb.
            if (index <= parent || index >= writer.groupEnd) {
                if (parent != 0 || index != 0) {
                    writer.skipGroup();
                    int newParent = writer.parent;
                    int[] groups = writer.groups;
                    if (Effects.isNode(writer.address(newParent), groups)) {
                        applier.up();
                    }
                    writer.endGroup();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Toggleable column for one rail item. It remembers an InteractionState and a ToggleHandler
     * wrapped around onClick, builds the toggle modifier from checked, and lays out
     * SwitchItemContent inside. Each of the four parameters has three bits in changed starting at
     * bit 1, and the body is skipped only when all four report same or static and nothing forces a
     * recomposition.
     */
    public static final void SwitchItem(RailIcon icon, String label, boolean checked, Function0 onClick, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(294474131);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and the low bit of each parameter's three-bit group, which are bits
        // 1, 4, 7 and 10. 1170 has those four bits set and bit 0 clear, so equality means every
        // parameter is same (01) or static (11), never different (10) or uncertain (00).
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startGroup(907470044);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            // The InteractionState is created only on first composition, which is why children may
            // treat it as static.
            if (remembered == empty) {
                remembered = NodeHelpers.rememberInteraction(composer);
            }
            InteractionState interactions = (InteractionState) remembered;
            composer.endGroup(false);
            composer.startGroup(907478402);
            // 7168 masks onClick's three bits, and 2048 there means different. So a new
            // ToggleHandler is built only when a new onClick instance arrives.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object rememberedHandler = composer.rememberedValue();
            if (onClickChanged || rememberedHandler == empty) {
                rememberedHandler = new ToggleHandler(onClick, 0);
                composer.updateRemembered(rememberedHandler);
            }
            Action1 onToggle = (Action1) rememberedHandler;
            composer.endGroup(false);
            // checked maps to the On or Off toggle state, and the ToggleCallback receives the
            // handler together with the current checked value.
            UiModifier toggleModifier = Toggleables.toggleable(checked ? ToggleState.On : ToggleState.Off, interactions, null, true, null, new ToggleCallback(onToggle, checked, 0));
            LayeredModifier layered = new LayeredModifier();
            UiModifier modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.m(layered.then(toggleModifier).then(layered.outer), 60, 0.0f, 2), 2, 3);
            HorizontalAlign align = Alignments.centerHorizontally;
            composer.startGroup(-483455358);
            MeasureRule rule = ColumnPolicy.measurePolicy(Arrangements.top, align, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(modifier);
            // Nodes can only be emitted when the composer's applier is a NodeApplier; any other
            // applier ends in invalidApplier.
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                // On first composition the node is created with the factory. On later passes the
                // existing node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                // The composite key is written again only when the node is new or the stored value
                // differs from it.
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                // 3072 marks the fourth parameter, interactions, as static because it is
                // remembered above; icon, label and checked keep their own bits.
                SwitchItemContent(icon, label, checked, interactions, composer, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896));
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new SwitchRowRestart(icon, label, checked, onClick, changed, 1);
        }
    }

    /**
     * Row with the selected or unselected icon, a spacer and the caption, over a rounded container
     * background. The background's alpha animates to 1 when the item is checked or pressed and to
     * 0 otherwise.
     */
    public static final void SwitchItemContent(RailIcon icon, String label, boolean checked, InteractionState interactions, ComposeContext composer, int changed) {
        int dirty;
        boolean highlighted;
        composer.startRestartGroup(-657604916);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(interactions) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startGroup(-1627207748);
            // Because || short-circuits, pressedState is read only when checked is false, and a
            // checked item is highlighted whatever its press state. The group around it keeps the
            // slot table consistent whether or not that read runs.
            highlighted = checked || ((Boolean) PressStates.pressedState(interactions, composer, (dirty >> 9) & 14).getValue()).booleanValue();
            composer.endGroup(false);
            AnimatedValue alpha = Animations.animateFloat(highlighted ? 1.0f : 0.0f, null, composer, 0, 30);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(new SolidFill(Measures.containerColor((ColorPalette) composer.consume(ColorLocals.localColors), composer)), Shapes.rounded(4), ((Number) alpha.getValue()).floatValue()), 5);
            VerticalAlign align = Alignments.centerVertically;
            composer.startGroup(693286680);
            MeasureRule rule = RowPolicy.measurePolicy(Arrangements.start, align, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(modifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                // IconWithLabel gets a null description and size 12, both marked static through
                // 3120, while checked keeps its own bits at 896.
                IconWithLabel((VectorImage) (checked ? icon.selected : icon.unselected), null, checked, 12, composer, (dirty & 896) | 3120);
                Helpers.spacer(composer, androidx.compose.foundation.layout.c_2.l(emptyModifier, 3));
                // Shifting dirty right by 3 moves label from the second slot to the first and
                // checked from the third slot to the second, matching CaptionText's parameter
                // order. 126 keeps exactly those two slots.
                CaptionText((dirty >> 3) & 126, composer, label, checked);
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new RailItemContent(icon, label, checked, interactions, changed, 0);
        }
    }

    /**
     * Alert dialog with a message body, a confirm button built from onConfirm and
     * onDismissRequest, and a dismiss button that calls onDismissRequest. onDismissRequest is also
     * passed as the dialog's own first argument.
     */
    public static final void ConfirmDialog(String title, String message, Function0 onConfirm, Function0 onDismissRequest, ComposeContext composer, int changed) {
        Checks.checkParamNotNull("message", message);
        Checks.checkParamNotNull("onConfirm", onConfirm);
        Checks.checkParamNotNull("onDismissRequest", onDismissRequest);
        composer.startRestartGroup(-2057813629);
        // The first parameter is always treated as static (bits 6), so only message and the two
        // callbacks are compared.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            Lambdas.remember(composer, 1678460797, new TextSlot(null, 1));
            ContentLambda confirmButton = Lambdas.remember(composer, 886019131, new ConfirmButton(onConfirm, onDismissRequest, 0));
            ContentLambda dismissButton = Lambdas.remember(composer, -1164389767, new DismissButton(onDismissRequest, 3));
            ContentLambda body = Lambdas.remember(composer, -2092519466, new TextSlot(message, 2));
            title = null;
            // Shifting by 9 moves onDismissRequest's bits from the fourth slot into the first, the
            // position where alertDialog takes that callback.
            Dialogs.alertDialog(onDismissRequest, confirmButton, null, dismissButton, null, null, body, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, (dirty >> 9) & 14 | 0x180c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new ScreenContentLambda(title, message, onConfirm, onDismissRequest, changed);
        }
    }

    /**
     * Returns a canonical form of host, or null when host cannot be one. Input containing a colon
     * is treated as an IPv6 literal, with or without square brackets, and rewritten in its
     * shortest form. Anything else is converted with IDN.toASCII, lower-cased and checked for
     * characters that are not allowed in a host name.
     */
    public static final String canonicalHost(String host) {
        Checks.checkParamNotNull("<this>", host);
        int i = 0;
        boolean hasColon = StringsKt.contains(host, ":", false);
        String result = null;
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress inetAddress;
            // Brackets are stripped only when both are present, so [::1 without its closing
            // bracket is parsed as it stands and fails.
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                inetAddress = parseIpv6Address(1, host.length() - 1, host);
            } else {
                inetAddress = parseIpv6Address(0, host.length(), host);
            }
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            // IPv4-mapped input comes back from getByAddress as four bytes and is handled further
            // down.
            if (address.length == 16) {
                // find the longest run of zero groups to compress as "::"
                int longestRunLength = 0;
                int runEnd;
                // Each pass measures a run of all-zero groups starting at runStart, then jumps
                // past the nonzero group that ended the run. Only runs of at least two groups (4
                // bytes) count, and the strict > keeps the first of two equal runs. For
                // 2001:db8:0:0:0:0:0:1 the run starts at byte 4 and is 10 bytes long.
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart;
                        longestRunLength = runLength;
                    }
                }
                TextBuffer buffer = new TextBuffer();
                while (i < address.length) {
                    // At the start of the run, one separator is written and the run is skipped.
                    // The next group then writes its own separator, which produces the doubled
                    // separator of the compressed form.
                    if (i == longestRunOffset) {
                        buffer.writeByte(58);
                        i += longestRunLength;
                        // A run that reaches the end gets a second separator, so an all-zero
                        // address becomes just the two separators.
                        if (i == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (i > 0) {
                        buffer.writeByte(58);
                    }
                    byte high = address[i];
                    byte[] emptyBytes = NetUtil.EMPTY_BYTES;
                    // The two bytes are joined into one 16-bit group before it is written as hex;
                    // for example, 0x0d and 0xb8 give 0x0db8.
                    buffer.writeHex((high & 0xff) << 8 | address[i + 1] & 0xff);
                    i += 2;
                }
                return buffer.readString(buffer.size, Charsets.UTF_8);
            }
            // Apart from 16 bytes, only the four bytes of the IPv4-mapped case are expected here.
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            // In the four-byte case the dotted IPv4 form is returned.
            return inetAddress.getHostAddress();
        }
        try {
            // IDN.toASCII converts an internationalized name to its ASCII form. It throws
            // IllegalArgumentException for a name it rejects, and the catch below then leaves the
            // result null.
            String ascii = IDN.toASCII(host);
            Checks.checkResultNotNull("toASCII(host)", ascii);
            // Locale.US keeps lower-casing independent of the device language, so rules such as
            // the Turkish dotless i cannot change the result.
            Locale locale = Locale.US;
            Checks.checkResultNotNull("US", locale);
            String lowerCase = ascii.toLowerCase(locale);
            Checks.checkResultNotNull("this as java.lang.String).toLowerCase(locale)", lowerCase);
            // A name that converts to the empty string is not a host.
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            int next;
            for (int index = 0; index < length; index = next) {
                next = index + 1;
                char c = lowerCase.charAt(index);
                // Control characters, DEL and anything above it, and the listed delimiters each
                // make the whole host invalid. The method returns result, which is still null at
                // this point, so a b.com fails on its space.
                if (Checks.compare(c, 31) <= 0 || Checks.compare(c, 127) >= 0
                        || StringSearch.indexOfChar(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                    return result;
                }
            }
            result = lowerCase;
        } catch (IllegalArgumentException unused) {}
        return result;
    }

    /**
     * Top bar for the explorer, whose title, navigation and action slots are remembered lambdas
     * built from state, actions, titleContent, onAction, actionsContent and menuContent. The six
     * parameters use bits 1 to 18 of changed, three bits each.
     */
    public static final void FindBar(ExplorerState state, FileConfiguration actions, ContentLambda titleContent, Action2 onAction, ContentLambda actionsContent, ContentLambda menuContent, ComposeContext composer, int changed) {
        int dirty;
        Checks.checkParamNotNull("state", state);
        composer.startRestartGroup(-60593795);
        // Bit 3 of state's slot selects changedInstance, an identity check, instead of changed, an
        // equality check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(titleContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(actionsContent) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(menuContent) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit of each of the six slots, and 74898 is those six
        // bits without bit 0. So the bar is skipped only when every input is same or static.
        if ((dirty & 74899) != 74898 || !composer.isSkipping()) {
            AppBars.topBar(Lambdas.remember(composer, 1743219521, new app.ui2.ComposeScreenContent(state, actions, titleContent, 5)), null, Lambdas.remember(composer, 607275075, new app.ui2.ScreenContent(state, 8, onAction)), Lambdas.remember(composer, -947915156, new app.ui.ScreenLambda3(state, actionsContent, actions, menuContent, 3)), null, null, composer, 3462, 114);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new app.ui2.DialogLambda(state, actions, titleContent, onAction, actionsContent, menuContent, changed, 2);
        }
    }

    /**
     * Maps 0 to 3 to readable names; any other value, including negatives, gives Invalid.
     */
    public static String granularityName(int i) {
        if (intsEqual(i, 0)) {
            return "None";
        }
        if (intsEqual(i, 1)) {
            return "Characters";
        }
        if (intsEqual(i, 2)) {
            return "Words";
        }
        if (intsEqual(i, 3)) {
            return "Sentences";
        }
        return "Invalid";
    }

    /**
     * Card holding the find settings. The pattern, case sensitivity and regex flag are read from
     * SharedPreferences on first composition, kept in remembered state and handed, together with
     * the editor, to FindReplacePanel. An effect keyed on each value is relaunched whenever that
     * value changes. ReplaceDialog reads the same three keys, so both dialogs start from the same
     * stored settings.
     */
    public static final void FindOptionsDialog(EditorView editor, Function0 onDismissRequest, ComposeContext composer, int changed) {
        int dirty;
        Checks.checkParamNotNull("onDismissRequest", onDismissRequest);
        composer.startRestartGroup(-1491497208);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(editor) : composer.changedInstance(editor)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int flag = 32;
            if (!composer.changedInstance(onDismissRequest)) {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            SharedPreferences preferences = Helpers.preferences(composer);
            composer.startGroup(-1201536178);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            // Preferences are read only when nothing is remembered yet, so later preference
            // changes do not reach a dialog that is already open.
            if (remembered == empty) {
                String string = preferences.getString("com.daltalin.editor.find.key.pattern", "");
                Checks.checkNotNull(string);
                remembered = new StateHolder(string);
                composer.updateRemembered(remembered);
            }
            StateHolder patternState = (StateHolder) remembered;
            Object rememberedCase = GroupHelpers.swapGroup(-1201533408, composer, false);
            Marker policy = Marker.STRUCTURAL;
            // Both flags default to false when no value has been stored.
            if (rememberedCase == empty) {
                rememberedCase = Effects.mutableValueOf(preferences.getBoolean("com.daltalin.editor.find.key.case_sensitive", false), policy);
                composer.updateRemembered(rememberedCase);
            }
            MutableValue caseSensitive = (MutableValue) rememberedCase;
            Object rememberedRegex = GroupHelpers.swapGroup(-1201530345, composer, false);
            if (rememberedRegex == empty) {
                rememberedRegex = Effects.mutableValueOf(preferences.getBoolean("com.daltalin.editor.find.key.regex", false), policy);
                composer.updateRemembered(rememberedRegex);
            }
            MutableValue regex = (MutableValue) rememberedRegex;
            composer.endGroup(false);
            Object pattern = patternState.valueState.getValue();
            composer.startGroup(-1201526980);
            // The pattern effect depends on both preferences and patternState. The flag effects
            // below depend only on preferences, because their MutableValue is created once for the
            // lifetime of the dialog.
            boolean patternKeysChanged = composer.changedInstance(preferences) | composer.changedInstance(patternState);
            Object savePattern = composer.rememberedValue();
            if (patternKeysChanged || savePattern == empty) {
                savePattern = new SavePatternCoroutine(preferences, patternState, null);
                composer.updateRemembered(savePattern);
            }
            Action2 savePatternEffect = (Action2) savePattern;
            composer.endGroup(false);
            // launchedEffect is keyed on the pattern value, so each change cancels the running
            // block and starts it again.
            Effects.launchedEffect(composer, savePatternEffect, pattern);
            Boolean caseValue = readCaseSensitive(caseSensitive);
            composer.startGroup(-1201523452);
            boolean caseKeysChanged = composer.changedInstance(preferences);
            Object saveCase = composer.rememberedValue();
            if (caseKeysChanged || saveCase == empty) {
                saveCase = new SaveCaseSensitiveCoroutine(preferences, caseSensitive, null);
                composer.updateRemembered(saveCase);
            }
            Action2 saveCaseEffect = (Action2) saveCase;
            composer.endGroup(false);
            Effects.launchedEffect(composer, saveCaseEffect, caseValue);
            Boolean regexValue = readRegexEnabled(regex);
            composer.startGroup(-1201519949);
            boolean regexKeysChanged = composer.changedInstance(preferences);
            Object saveRegex = composer.rememberedValue();
            if (regexKeysChanged || saveRegex == empty) {
                saveRegex = new SaveRegexCoroutine(preferences, regex, null);
                composer.updateRemembered(saveRegex);
            }
            Action2 saveRegexEffect = (Action2) saveRegex;
            composer.endGroup(false);
            Effects.launchedEffect(composer, saveRegexEffect, regexValue);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 10;
            Containers.card(androidx.compose.foundation.layout.b_2.j(fillWidth, padding, 0.0f, padding, 5, 2), null, null, null, Lambdas.remember(composer, -1508439229, new FindReplacePanel(patternState, caseSensitive, regex, editor, onDismissRequest)), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new EditorDialog(editor, onDismissRequest, changed, 0);
        }
    }

    public static final boolean readCaseSensitive(MutableValue value) {
        return ((Boolean) value.getValue()).booleanValue();
    }

    public static final boolean readRegexEnabled(MutableValue value) {
        return ((Boolean) value.getValue()).booleanValue();
    }

    /**
     * Like FindOptionsDialog, but it also keeps the replacement text from preferences and a status
     * value that starts as null. It hands all of these, together with the Context, to
     * SettingsPanel.
     */
    public static final void ReplaceDialog(EditorView editor, Function0 onDismissRequest, ComposeContext composer, int changed) {
        int dirty;
        Checks.checkParamNotNull("onDismissRequest", onDismissRequest);
        composer.startRestartGroup(1331555810);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(editor) : composer.changedInstance(editor)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int flag = 32;
            if (!composer.changedInstance(onDismissRequest)) {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            SharedPreferences preferences = Helpers.preferences(composer);
            composer.startGroup(-1614157636);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // Reads the same pattern key as FindOptionsDialog, with an empty string when
                // nothing is stored.
                String string = preferences.getString("com.daltalin.editor.find.key.pattern", "");
                Checks.checkNotNull(string);
                remembered = new StateHolder(string);
                composer.updateRemembered(remembered);
            }
            StateHolder patternState = (StateHolder) remembered;
            Object rememberedReplacement = GroupHelpers.swapGroup(-1614154935, composer, false);
            Marker policy = Marker.STRUCTURAL;
            if (rememberedReplacement == empty) {
                String replacementText = preferences.getString("com.daltalin.editor.find.key.replacement", "");
                Checks.checkNotNull(replacementText);
                rememberedReplacement = Effects.mutableValueOf(replacementText, policy);
                composer.updateRemembered(rememberedReplacement);
            }
            MutableValue replacement = (MutableValue) rememberedReplacement;
            Object rememberedCase = GroupHelpers.swapGroup(-1614151762, composer, false);
            if (rememberedCase == empty) {
                rememberedCase = Effects.mutableValueOf(preferences.getBoolean("com.daltalin.editor.find.key.case_sensitive", false), policy);
                composer.updateRemembered(rememberedCase);
            }
            MutableValue caseSensitive = (MutableValue) rememberedCase;
            Object rememberedRegex = GroupHelpers.swapGroup(-1614148699, composer, false);
            if (rememberedRegex == empty) {
                rememberedRegex = Effects.mutableValueOf(preferences.getBoolean("com.daltalin.editor.find.key.regex", false), policy);
                composer.updateRemembered(rememberedRegex);
            }
            MutableValue regex = (MutableValue) rememberedRegex;
            // status has no stored counterpart, so it starts as null each time this state is first
            // remembered.
            Object rememberedStatus = GroupHelpers.swapGroup(-1614145407, composer, false);
            if (rememberedStatus == empty) {
                rememberedStatus = Effects.mutableValueOf(null, policy);
                composer.updateRemembered(rememberedStatus);
            }
            MutableValue status = (MutableValue) rememberedStatus;
            composer.endGroup(false);
            Object pattern = patternState.valueState.getValue();
            composer.startGroup(-1614143158);
            boolean patternKeysChanged = composer.changedInstance(preferences) | composer.changedInstance(patternState);
            Object savePattern = composer.rememberedValue();
            if (patternKeysChanged || savePattern == empty) {
                savePattern = new SaveFindPatternAction(preferences, patternState, null);
                composer.updateRemembered(savePattern);
            }
            Action2 savePatternEffect = (Action2) savePattern;
            composer.endGroup(false);
            Effects.launchedEffect(composer, savePatternEffect, pattern);
            String replacementValue = (String) replacement.getValue();
            composer.startGroup(-1614139700);
            // The replacement effect object is rebuilt only when preferences change. The effect
            // itself is keyed on the replacement text, so every edit relaunches it.
            boolean replacementKeysChanged = composer.changedInstance(preferences);
            Object saveReplacement = composer.rememberedValue();
            if (replacementKeysChanged || saveReplacement == empty) {
                saveReplacement = new SaveReplacementAction(preferences, replacement, null);
                composer.updateRemembered(saveReplacement);
            }
            Action2 saveReplacementEffect = (Action2) saveReplacement;
            composer.endGroup(false);
            Effects.launchedEffect(composer, saveReplacementEffect, replacementValue);
            Boolean caseValue = readCaseFlag(caseSensitive);
            composer.startGroup(-1614136110);
            boolean caseKeysChanged = composer.changedInstance(preferences);
            Object saveCase = composer.rememberedValue();
            if (caseKeysChanged || saveCase == empty) {
                saveCase = new SaveCaseSensitiveAction(preferences, caseSensitive, null);
                composer.updateRemembered(saveCase);
            }
            Action2 saveCaseEffect = (Action2) saveCase;
            composer.endGroup(false);
            Effects.launchedEffect(composer, saveCaseEffect, caseValue);
            Boolean regexValue = readRegexFlag(regex);
            composer.startGroup(-1614132607);
            boolean regexKeysChanged = composer.changedInstance(preferences);
            Object saveRegex = composer.rememberedValue();
            if (regexKeysChanged || saveRegex == empty) {
                saveRegex = new SaveRegexAction(preferences, regex, null);
                composer.updateRemembered(saveRegex);
            }
            Action2 saveRegexEffect = (Action2) saveRegex;
            composer.endGroup(false);
            Effects.launchedEffect(composer, saveRegexEffect, regexValue);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 10;
            Containers.card(androidx.compose.foundation.layout.b_2.j(fillWidth, padding, 0.0f, padding, 5, 2), null, null, null, Lambdas.remember(composer, -329103033, new SettingsPanel(patternState, (runtime.ComposeNode) replacement, (runtime.ComposeNode) caseSensitive, (runtime.ComposeNode) regex, editor, context, onDismissRequest, (runtime.ComposeNode) status)), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new EditorDialog(editor, onDismissRequest, changed, 1);
        }
    }

    public static final boolean readCaseFlag(MutableValue value) {
        return ((Boolean) value.getValue()).booleanValue();
    }

    public static final boolean readRegexFlag(MutableValue value) {
        return ((Boolean) value.getValue()).booleanValue();
    }

    /**
     * Column with a SwitchIcon above a LabelText, both driven by checked, inside a toggleable
     * modifier. The icon and the toggle share one remembered InteractionState, so pressing the row
     * also highlights the icon.
     */
    public static final void LabeledSwitchRow(RailIcon icon, String label, boolean checked, Function0 onClick, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(-152013029);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startGroup(-1659727894);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = NodeHelpers.rememberInteraction(composer);
            }
            InteractionState interactions = (InteractionState) remembered;
            composer.endGroup(false);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            composer.startGroup(-1659719536);
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object rememberedHandler = composer.rememberedValue();
            if (onClickChanged || rememberedHandler == empty) {
                rememberedHandler = new ToggleHandler(onClick, 1);
                composer.updateRemembered(rememberedHandler);
            }
            Action1 onToggle = (Action1) rememberedHandler;
            composer.endGroup(false);
            UiModifier toggleModifier = Toggleables.toggleable(checked ? ToggleState.On : ToggleState.Off, interactions, null, true, null, new ToggleCallback(onToggle, checked, 0));
            LayeredModifier layered = new LayeredModifier();
            UiModifier modifier = androidx.compose.foundation.layout.c_2.m(layered.then(toggleModifier).then(layered.outer), 60, 0.0f, 2);
            HorizontalAlign align = Alignments.centerHorizontally;
            composer.startGroup(-483455358);
            MeasureRule rule = ColumnPolicy.measurePolicy(Arrangements.top, align, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(modifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                // 3120 marks two slots as static: the second, because SwitchIcon's label slot
                // always carries null, and the fourth, the remembered interactions.
                SwitchIcon(icon, checked, interactions, composer, (dirty & 14) | 3120 | (dirty & 896));
                Helpers.spacer(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 3));
                // LabelText takes active first and label second. So checked's bits move down from
                // bits 7-9 to bits 1-3 via >> 6, while label stays at 112.
                LabelText((dirty & 112) | ((dirty >> 6) & 14), composer, label, checked);
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new SwitchRowRestart(icon, label, checked, onClick, changed, 2);
        }
    }

    /**
     * Circular indicator behind the icon, whose alpha animates from 0 to 1 when the item is
     * checked or pressed, with SurfaceButton drawing the icon at size 24 on top. The second slot
     * of changed stands for a label this function does not take. composer.changed(null) is still
     * called so that the bit layout matches SurfaceButton's.
     */
    public static final void SwitchIcon(RailIcon icon, boolean checked, InteractionState interactions, ComposeContext composer, int changed) {
        int dirty;
        boolean highlighted;
        composer.startRestartGroup(-535279511);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(interactions) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startGroup(1881285241);
            highlighted = checked || ((Boolean) PressStates.pressedState(interactions, composer, (dirty >> 9) & 14).getValue()).booleanValue();
            composer.endGroup(false);
            AnimatedValue alpha = Animations.animateFloat(highlighted ? 1.0f : 0.0f, null, composer, 0, 30);
            BoxAlign align = Alignments.center;
            composer.startGroup(733328855);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            MeasureRule rule = BoxPolicy.measurePolicy(align, false, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(emptyModifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                // withAlpha returns the modifier unchanged once the animation reaches 1.0, so a
                // fully shown indicator carries no alpha element.
                BoxPolicy.box(androidx.compose.foundation.a_2.b(withAlpha(androidx.compose.foundation.layout.c_2.j(emptyModifier, 48, 30), ((Number) alpha.getValue()).floatValue()), ((ColorPalette) composer.consume(ColorLocals.localColors)).indicator, Shapes.CIRCLE), composer, 0);
                SurfaceButton(icon, null, checked, 24, composer, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896));
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new SwitchIconRestart(icon, checked, interactions, changed, 0);
        }
    }

    /**
     * Forwards to CaptionText after reordering the bits. LabelText takes active first and label
     * second, while CaptionText takes them the other way round.
     */
    public static final void LabelText(int changed, ComposeContext composer, String label, boolean active) {
        int dirty;
        composer.startRestartGroup(2132856466);
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            // << 3 moves active from the first slot to the second, and >> 3 moves label from the
            // second slot to the first.
            CaptionText(((dirty << 3) & 112) | ((dirty >> 3) & 14), composer, label, active);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new LabelContent(active, label, changed);
        }
    }

    /**
     * Passes checked and a remembered BoolContentLambda built from icon, label and size to
     * Presenters.present, with the lambda's slot marked static (24576).
     */
    public static final void SurfaceButton(RailIcon icon, String label, boolean checked, float size, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1630266716);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedFloat(size) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            // >> 6 moves checked from the third slot to the first, where present takes it.
            Presenters.present(checked, null, null, null, Lambdas.remember(composer, 1928258915, new BoolContentLambda(icon, label, size)), composer, ((dirty >> 6) & 14) | 24576);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new IconContent(icon, label, checked, size, changed, 0);
        }
    }

    /**
     * Centered box of the given size holding the image. The image is tinted with the palette's
     * activeIcon color when active and with its inactive color otherwise.
     */
    public static final void IconWithLabel(VectorImage image, String description, boolean active, float size, ComposeContext composer, int changed) {
        int dirty;
        long tint;
        composer.startRestartGroup(1499132885);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(image) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedFloat(size) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            UiModifier modifier = androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, size);
            BoxAlign align = Alignments.center;
            composer.startGroup(733328855);
            MeasureRule rule = BoxPolicy.measurePolicy(align, false, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(modifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                // The two color reads sit in different groups, so flipping active swaps one group
                // for the other rather than misaligning slots.
                if (active) {
                    composer.startGroup(1506304493);
                    tint = ((ColorPalette) composer.consume(ColorLocals.localColors)).activeIcon;
                } else {
                    composer.startGroup(1506307049);
                    tint = ((ColorPalette) composer.consume(ColorLocals.localColors)).inactive;
                }
                composer.endGroup(false);
                // 126 forwards only the bits of image and description, which sit in the first two
                // slots here as they do in icon.
                IconKit.icon(image, description, null, tint, composer, dirty & 126, 4);
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new IconContent(image, description, active, size, changed, 1);
        }
    }

    /**
     * Packs high into the upper 32 bits and low into the lower 32. low is masked to unsigned
     * first; otherwise a negative low would sign-extend and set every upper bit. For example, high
     * 1 and low -1 give 0x1FFFFFFFF.
     */
    public static final long packIntPair(int high, int low) {
        int zero = IntPairs.ZERO;
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Chooses one of three item layouts by scope.mode: ordinal 0 gives LabeledSwitchRow, 1 gives
     * ClickableSwitchRow and 2 gives SwitchItem. Any other ordinal throws through
     * Branches.noBranch.
     */
    public static final void ToolbarItem(RailScopeImpl scope, RailIcon icon, String label, boolean checked, Function0 onClick, ComposeContext composer, int changed) {
        int dirty;
        Checks.checkParamNotNull("<this>", scope);
        Checks.checkParamNotNull("icon", icon);
        Checks.checkParamNotNull("label", label);
        Checks.checkParamNotNull("onClick", onClick);
        composer.startRestartGroup(-1363643496);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(checked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 and 9362 extend the same-or-static test to five slots, including the scope's.
        if ((dirty & 9363) != 9362 || !composer.isSkipping()) {
            switch (scope.mode.ordinal()) {
                case 0:
                    // Each branch opens its own group key, so switching modes replaces the earlier
                    // layout instead of reusing its slots.
                    composer.startGroup(641669308);
                    // Shifting by 3 drops the scope's slot, so icon, label, checked and onClick
                    // land in the child's first four slots. 0x1ffe keeps bits 1 to 12 and leaves
                    // bit 0 clear.
                    LabeledSwitchRow(icon, label, checked, onClick, composer, (dirty >> 3) & 0x1ffe);
                    break;
                case 1:
                    composer.startGroup(641671132);
                    ClickableSwitchRow(icon, label, checked, onClick, composer, (dirty >> 3) & 0x1ffe);
                    break;
                case 2:
                    composer.startGroup(641673055);
                    SwitchItem(icon, label, checked, onClick, composer, (dirty >> 3) & 0x1ffe);
                    break;
                default:
                    throw Branches.noBranch(641668504, composer, false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new ItemContentLambda(scope, icon, label, checked, onClick, changed);
        }
    }

    /**
     * Label text in the type scale's labelStyle, colored activeText when active and inactive
     * otherwise. Active text also gets Weights.EMPHASIS, while inactive text leaves the weight to
     * the style.
     */
    public static final void CaptionText(int changed, ComposeContext composer, String caption, boolean active) {
        int dirty;
        composer.startRestartGroup(-684647192);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(caption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(active) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            long color;
            if (active) {
                composer.startGroup(529615868);
                color = ((ColorPalette) composer.consume(ColorLocals.localColors)).activeText;
            } else {
                composer.startGroup(529617187);
                color = ((ColorPalette) composer.consume(ColorLocals.localColors)).inactive;
            }
            composer.endGroup(false);
            // Only the caption's bits (14) are passed on, because the remaining text arguments are
            // constants or values read here.
            TextKit.text(caption, null, color, 0L, null, active ? Weights.EMPHASIS : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(TypeLocals.localTypeScale)).labelStyle, composer, dirty & 14, 0, 65498);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new LabelContent(caption, active, changed);
        }
    }

    /**
     * Menu icon button showing the empty icon with a string resource label. Its remembered
     * EmptyContent lambda receives content, state and actions.
     */
    public static final void EmptyState(ExplorerState state, FileConfiguration actions, ContentLambda content, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(1663843154);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.isSkipping()) {
            FailureDialogKt.MenuIconButton(AppIcons.empty(), Strings.resource(composer, 2131886178), 0.0f, (lambdas.ComposableLambda) Lambdas.remember(composer, 351555772, new EmptyContent(content, state, actions, 2)), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new ScreenLambda2(state, actions, content, changed, 11);
        }
    }

    /**
     * Text input dialog. The field starts from initialValue, and its edits live in a MutableValue
     * that is remembered without keys, so a changed initialValue is ignored while the dialog stays
     * composed. The confirm lambda and the field lambda both receive onInput, onDismissRequest and
     * that value, and a null title leaves out the title slot.
     */
    public static final void InputDialog(f7.e_2 title, String initialValue, f7.c_2 onInput, Function0 onDismissRequest, ComposeContext composer, int changed) {
        int dirty;
        Checks.checkParamNotNull("onInput", onInput);
        Checks.checkParamNotNull("onDismissRequest", onDismissRequest);
        composer.startRestartGroup(1866176324);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(initialValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInt(3) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onInput) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if ((dirty & 9363) != 9362 || !composer.isSkipping()) {
            composer.startGroup(-1032423011);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = Effects.mutableValueOf(initialValue, Marker.STRUCTURAL);
                composer.updateRemembered(remembered);
            }
            MutableValue input = (MutableValue) remembered;
            composer.endGroup(false);
            boolean hasTitle = title != null;
            // The title lambda is remembered even when title is null, which keeps the slot layout
            // the same whether or not a title is given; it is simply not passed on.
            ContentLambda titleContent = Lambdas.remember(composer, -1512511064, new PreviewWrapper(title, 0));
            if (!hasTitle) {
                titleContent = null;
            }
            // >> 12 moves onDismissRequest's bits from the fifth slot to the first.
            Dialogs.alertDialog(onDismissRequest, Lambdas.remember(composer, -909746692, new ComposeScreenContent(onInput, onDismissRequest, input, 0)), null, Lambdas.remember(composer, -1450176198, new DismissButton(onDismissRequest, 4)), null, titleContent, Lambdas.remember(composer, -113336809, new TextFieldContent(onInput, onDismissRequest, input)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, (dirty >> 12) & 14 | 0x180c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new ScreenContentLambda(title, initialValue, onInput, onDismissRequest, changed);
        }
    }

    /**
     * Horizontally scrollable row that gives content an RailScopeImpl for style, with a spacer at each
     * end.
     */
    public static final void ActionSheetContent(RailMode style, ContentLambda content, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(702200150);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(style) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            composer.startGroup(881885849);
            // (dirty & 14) == 4 means style was reported different; only then is a new RailScopeImpl
            // built.
            boolean styleChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (styleChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new RailScopeImpl(style);
                composer.updateRemembered(remembered);
            }
            RailScopeImpl scope = (RailScopeImpl) remembered;
            composer.endGroup(false);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 5;
            // The row scrolls horizontally with a remembered scroll state, so items beyond the
            // visible width can still be reached.
            UiModifier modifier = Scrolling.horizontalScroll(androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0f, spacing, 1), Scrolling.rememberScroll(composer));
            VerticalAlign align = Alignments.centerVertically;
            composer.startGroup(693286680);
            MeasureRule rule = RowPolicy.measurePolicy(Arrangements.start, align, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(modifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                Helpers.spacer(composer, androidx.compose.foundation.layout.c_2.m(emptyModifier, spacing, 0.0f, 2));
                // content receives the remembered scope and its own bits in the second slot. The
                // scope's slot is left at 0, so its change state is not reported.
                content.invoke(scope, composer, dirty & 112);
                Helpers.spacer(composer, androidx.compose.foundation.layout.c_2.m(emptyModifier, spacing, 0.0f, 2));
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new ScopeRestart(style, content, changed, 0);
        }
    }

    /**
     * Column with click and long-click handling around a SwitchTextRow. The long-click action is a
     * remembered DeferredAction built from haptics, context and label.
     */
    public static final void ClickableSwitchRow(RailIcon icon, String label, boolean checked, Function0 onClick, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(-595043078);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Haptics haptics = (Haptics) composer.consume(UiLocals.localHaptics);
            composer.startGroup(-1984579319);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = NodeHelpers.rememberInteraction(composer);
            }
            InteractionState interactions = (InteractionState) remembered;
            composer.endGroup(false);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            composer.startGroup(-1984573478);
            boolean localsChanged = composer.changedInstance(haptics) | composer.changedInstance(context);
            int labelBits = dirty & 112;
            // == binds tighter than |, so this reads (labelBits == 32) | localsChanged. The action
            // is rebuilt when label is reported different or when the haptics or context instance
            // changed.
            boolean keysChanged = labelBits == 32 | localsChanged;
            Object rememberedAction = composer.rememberedValue();
            if (keysChanged || rememberedAction == empty) {
                rememberedAction = new DeferredAction(haptics, context, label, 1);
                composer.updateRemembered(rememberedAction);
            }
            Function0 onLongClick = (Function0) rememberedAction;
            composer.endGroup(false);
            UiModifier modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.g(emptyModifier, interactions, null, onLongClick, null, onClick, 188), 45, 0.0f, 2);
            HorizontalAlign align = Alignments.centerHorizontally;
            composer.startGroup(-483455358);
            MeasureRule rule = ColumnPolicy.measurePolicy(Arrangements.top, align, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(modifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                // Passes on the row's own icon, label and checked bits and marks interactions as
                // static (3072).
                SwitchTextRow(icon, label, checked, interactions, composer, (dirty & 14) | 3072 | labelBits | (dirty & 896));
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new SwitchRowRestart(icon, label, checked, onClick, changed, 0);
        }
    }

    /**
     * Works like SwitchIcon, but passes label on to SurfaceButton and uses 42 instead of 48 in the
     * indicator's modifier.
     */
    public static final void SwitchTextRow(RailIcon icon, String label, boolean checked, InteractionState interactions, ComposeContext composer, int changed) {
        int dirty;
        boolean highlighted;
        composer.startRestartGroup(337860552);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(interactions) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startGroup(1228500824);
            highlighted = checked || ((Boolean) PressStates.pressedState(interactions, composer, (dirty >> 9) & 14).getValue()).booleanValue();
            composer.endGroup(false);
            AnimatedValue alpha = Animations.animateFloat(highlighted ? 1.0f : 0.0f, null, composer, 0, 30);
            BoxAlign align = Alignments.center;
            composer.startGroup(733328855);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            MeasureRule rule = BoxPolicy.measurePolicy(align, false, composer);
            composer.startGroup(-1323940314);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            ContentLambda materialized = Layouts.materializer(emptyModifier);
            if (composer.applier instanceof NodeApplier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, NodeSetters.SET_MEASURE_POLICY, rule);
                Effects.set(composer, NodeSetters.SET_LOCALS, locals);
                KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                    NodeHelpers.updateKey(key, composer, key, setKey);
                }
                NodeHelpers.materialize(0, materialized, new Updater(composer), composer, 2058660585);
                BoxPolicy.box(androidx.compose.foundation.a_2.b(withAlpha(androidx.compose.foundation.layout.c_2.j(emptyModifier, 42, 30), ((Number) alpha.getValue()).floatValue()), ((ColorPalette) composer.consume(ColorLocals.localColors)).indicator, Shapes.CIRCLE), composer, 0);
                SurfaceButton(icon, label, checked, 24, composer, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896));
                NodeHelpers.endNode(composer, false, true, false, false);
            } else {
                Effects.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new RailItemContent(icon, label, checked, interactions, changed, 1);
        }
    }

    /**
     * Turns symbols into SearchResults in three passes. It keeps RootSymbol instances and any
     * symbol with bit 0 of flags() set, drops SyntheticSymbol instances, then sorts with
     * ResultOrder and wraps each symbol with context. Empty input, or input where nothing is kept,
     * gives an empty list.
     */
    public static final ArrayList buildSearchResults(AbstractList items, FileOpener context) {
        ArrayList visible = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Symbol symbol = (Symbol) element;
            // A symbol is skipped when it is not a RootSymbol and bit 0 of its flags is clear. For
            // example, a plain Symbol with flags 0x2 is dropped, while one with 0x3 is kept.
            if (!(symbol instanceof RootSymbol) && (symbol.flags() & 1) == 0) {
                continue;
            }
            visible.add(element);
        }
        ArrayList filtered = new ArrayList<>();
        for (Object element : visible) {
            // This second filter runs after the first, so a synthetic symbol is removed even if it
            // passed the flag test.
            if (!((Symbol) element instanceof SyntheticSymbol)) {
                filtered.add(element);
            }
        }
        Iterable sorted = (Iterable) CollectionsKt.sortedWith(filtered, new ResultOrder());
        // The capacity hint is the size of sorted when it is a collection, and 10 otherwise.
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Symbol symbol : (Iterable<Symbol>) sorted) {
            Checks.checkParamNotNull("<this>", symbol);
            Checks.checkParamNotNull("context", context);
            results.add(new SearchResult(context, symbol));
        }
        return results;
    }

    /**
     * Marks the range start to end for onClick. If a PrioritySpan of Priority.HIGH lies in the
     * range, a HighlightSpan is set on top, with layer shifted into the upper half of the flags;
     * for example, layer 2 gives flags 0x20000. Otherwise spans in the range go through
     * SpanEdits.replaceSpans with a SpanFactory for onClick.
     */
    public static final void applyHighlightSpan(EditableText editable, int start, int end, int layer, Action2 onClick) {
        Checks.checkParamNotNull("<this>", editable);
        // LineBreaksKt.checkRange runs on the range before any span is read.
        LineBreaksKt.checkRange(start, end, editable);
        for (Iterator iterator = editable.getSpans(start, end, PrioritySpan.class).iterator(); iterator.hasNext();) {
            PrioritySpan span = (PrioritySpan) iterator.next();
            if (span.priority() == Priority.HIGH) {
                editable.setSpan(new HighlightSpan(onClick), start, end, layer << 16);
                // Stops at the first HIGH span, so each call adds at most one HighlightSpan.
                return;
            }
        }
        SpanEdits.replaceSpans(editable, start, end, 0, new SpanFactory(0, onClick));
    }

    /**
     * The three boolean methods each take a future plus an expected value and an update value of
     * one type, and return a result decided by the subclass. None of the static helpers above
     * calls them.
     */
    public abstract boolean isInsideBounds(AbstractFuture future, Listener expected, Listener update);

    public abstract boolean isEqualValue(AbstractFuture future, Object expected, Object update);

    public abstract boolean isSameRect(AbstractFuture future, Waiter expected, Waiter update);

    /**
     * drawWithScale, setTransform and attachThread are likewise left entirely to subclasses.
     */
    public abstract void drawWithScale(DrawTarget target, float x, float y);

    public abstract void setTransform(Waiter waiter, Waiter next);

    public abstract void attachThread(Waiter waiter, Thread thread);

    /**
     * Throws thrown as it is, without wrapping. The unchecked cast to T lets any Throwable pass
     * Java's checked-exception rules, and the RuntimeException return type lets callers write
     * throw rethrowUnchecked(...) so that the branch visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
