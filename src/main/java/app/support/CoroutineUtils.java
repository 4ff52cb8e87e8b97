/*
 * Static helpers used across the app: ellipsis offsets for text layouts, a keyboard icon built
 * once, coroutine plumbing (interception, undispatched start, creation), arithmetic on packed
 * layout constraints and text ranges, HTTP Cache-Control parsing, theme loading with include
 * merging, cursor column lookup and file-list filtering. The composable screen functions all
 * follow one protocol: open a restart group, fold per-parameter change bits into a dirty mask,
 * skip when every compared slot reports "unchanged" and the composer allows skipping, otherwise
 * remember lambdas or effects rebuilt on input change. On exit each stores a lambda in the
 * RecomposeScope that calls it again with the arguments it holds. The static icon cache is the
 * only state these methods write; parseStream is left to a subclass for StreamParser.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;

import app.collections.CoroutineProbe;
import kotlin.jvm.internal.Intrinsics;
import app.compose.lambda.CompositionLocals;
import app.compose.lambda.FileBrowserState;
import app.editor.settings.ConfigSyncJob;
import app.editor.settings.IndentRulesLambda;
import app.editor.settings.ReplaceSpanAction;
import app.editor.settings.RuleSyncJob;
import app.editor.settings.SetIndentAction;
import app.filemanager2.FileManagerDialogs;
import app.selection.ListMode;
import app.selection.SearchState;
import app.selection.TreeFrame;
import app.selection.TreeFrameContent;
import app.settings.ui.FileFilters;
import app.ui.ComposeContentLambda;
import app.ui.MultiActionLambda;
import app.ui.ScreenLambda2;
import app.ui.ScreenLambda3;
import app.ui.WindowEntry;
import app.ui2.ActivityLifecycleEffect;
import app.ui2.ActivityContentLambda;
import app.ui2.BackButtonLambda;
import app.ui2.DialogLambda;
import app.ui2.ScreenContent2;

import arrays.ArraysKt;

import builders.ListBuilder;
import builders.MapBuilder;
import builders.SetBuilder;

import callbacks.ToggleCallback;

import canvas.Brush;
import canvas.ColorValue;

import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;
import com.google.android.gms.internal.play_billing.B_2;

import app.util2.Closeables;

import compat.EdgeEffectApi31;
import compat.EdgeEffectCompat;
import compat.StreamParser;

import app.autocomplete.AutoCompletionEngine;

import app.persistent.ActionKey;
import app.lists.ListOps;
import app.persistent.ComposableLambdaFactory;

import constraints.Constraints;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.CompletedFailure;
import coroutines.CoroutineBuilders;
import coroutines.Dispatcher;

import dispatch.ContinuationScope;
import dispatch.DispatchedContinuation;
import kotlin.NoWhenBranchMatchedException;

import drag.DragKt;

import app.text.EditableText;

import events.EventSink;

import app.filemanager.FileOperation;

import app.files.FileOperationType;

import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;

import app.textmate.TextMateGrammar;

import grid.ItemStyle;
import grid.SizeSpec;
import grid.SlotsCache;
import grid.SurfaceBlock;

import gridimpl.GridLayout;

import http.CacheControl;
import http.Headers;

import httputil.HttpUtils;

import intrinsics.CallContinuation;
import intrinsics.ContextCallContinuation;
import intrinsics.ContextLambdaContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import intrinsics.LambdaContinuation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import layout.ArrangementSpec;
import layout.Arrangements;
import layout.ContentPadding;
import layout.HorizontalArrangement;
import layout.SpanSet;
import layout.VerticalArrangement;

import listutil.ListBuilders;

import misc.HashUtil;

import modifier.BaseModifier;
import modifier.ConsoleMessageHolder;

import ordinals.EnumOrdinals;

import org.xmlpull.v1.XmlPullParserException;

import packing.ConstraintsPacking;

import paths.PathParts;

import app.ui3.CharUtils;

import kotlin.text.StringsKt;
import regex.StringSearch;

import regex2.ArchiveSearch;

import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.PathBuilder;
import runtime.RecomposeScope;
import runtime.StateHolder;
import runtime.TextFormat;

import scroll.ScrollState;
import scroll.ScrollStates;

import app.settings.SettingsControllerFactory;

import image.pipeline.SharedInstance;

import sizing.FixedSize;



import suspendimpl.BaseContinuationImpl;
import suspendimpl.ContinuationImpl;

import textlayout.TextLayoutHolder;
import textlayout.TextLayoutSpec;

import textrange.RangePacking;

import app.theme2.TokenColor;
import app.theme2.VSCodeTheme;

import kotlin.Unit;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.filemanager.ExplorerStore;
import app.holder2.WorkSpec;
import work.WorkSpecSnapshot;

public abstract class CoroutineUtils implements StreamParser {
    public static ImageVector cachedVector;
    public static ImageVector cachedImage;
    /**
     * Filled by the first call to keyboardIcon and returned as is by every later call.
     */
    public static ImageVector cachedKeyboardIcon;
    public static ImageVector cachedIcon;
    public static SharedInstance sharedInstance;
    /** The opened class index (written by the Java indexer, read by the parsers). */
    public static app.index.ClassDatabase classDatabase;

    /**
     * Returns a horizontal shift for an ellipsized right-to-left line that runs past the right
     * edge of the layout; every other line yields 0. The shift is computed from the width the
     * shown text plus the ellipsis will take.
     */
    public static final float ellipsisEndOffset(Layout layout, int line, Paint paint) {
        TextLayoutSpec spec = TextLayoutHolder.defaultSpec;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Right-to-left paragraph whose line overflows the layout width
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                // x position where the ellipsis starts, measured in the same coordinates as
                // getLineRight.
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float visibleWidth = layout.getLineRight(line) - primaryHorizontal;
                // Width the line occupies once truncated: the text kept from the ellipsis start to
                // the line's right end, plus the measured width of the single ellipsis character
                // in this paint.
                float ellipsizedWidth = paint.measureText("…") + visibleWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float target;
                // Centered paragraphs aim to put the truncated line in the middle of the layout
                // width; every other alignment aims at the right edge.
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    target = (layout.getWidth() - ellipsizedWidth) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    target = layout.getWidth() - ellipsizedWidth;
                }
                // Example: width 100, lineRight 120, ellipsis start x 40, ellipsis 10 wide:
                // visible 80, ellipsized 90, overflow -20. Non-centered target 10 gives -30;
                // centered target 5 gives -25.
                return overflow - target;
            }
        }
        return 0.0f;
    }

    /**
     * Mirror of ellipsisEndOffset for left-to-right lines: gives a shift only when the line is
     * ellipsized and begins at a negative x, otherwise 0.
     */
    public static final float ellipsisStartOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        TextLayoutSpec spec = TextLayoutHolder.defaultSpec;
        // Left-to-right paragraph whose line starts left of the layout
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(line);
            // Width from the line's left end to where the ellipsis starts; lineLeft is negative
            // here, so this exceeds the plain x of the ellipsis.
            float visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float ellipsizedWidth = paint.measureText("…") + visibleWidth;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float shift;
            float target;
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                shift = Math.abs(lineLeft);
                target = (layout.getWidth() - ellipsizedWidth) / 2.0f;
            } else {
                shift = Math.abs(lineLeft);
                target = layout.getWidth() - ellipsizedWidth;
            }
            // Example: width 100, lineLeft -20, ellipsis start x 60, ellipsis 10 wide: visible 80,
            // ellipsized 90, shift 20. Non-centered target 10 gives 30; centered target 5 gives
            // 25.
            return target + shift;
        }
        return 0.0f;
    }

    /**
     * Builds the filled keyboard vector on the first call and caches it in cachedKeyboardIcon, so
     * the long path construction below runs once per process unless the field is reset.
     */
    public static final ImageVector keyboardIcon() {
        ImageVector imageVector = cachedKeyboardIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Viewport and default size are both 24 by 24, so the path coordinates below are in a
        // 24-unit square.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        Brush brush = new Brush(ColorValue.DEFAULT_COLOR);
        PathBuilder pathBuilder = new PathBuilder(1);
        // The first subpath is the closed outer outline; each later moveTo starts a separate small
        // closed subpath, all added as one path with a single brush.
        pathBuilder.moveTo(20.0f, 5.0f);
        pathBuilder.lineTo(4.0f, 5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.lineTo(2.0f, 17.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 7.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(11.0f, 8.0f);
        pathBuilder.close();
        HashUtil.appendPathSegment(pathBuilder, 11.0f, 11.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(8.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(8.0f, 10.0f);
        pathBuilder.lineTo(8.0f, 8.0f);
        pathBuilder.close();
        pathBuilder.moveTo(8.0f, 11.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(8.0f, 13.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.0f, 13.0f);
        pathBuilder.lineTo(5.0f, 13.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.0f, 10.0f);
        pathBuilder.lineTo(5.0f, 10.0f);
        pathBuilder.lineTo(5.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 17.0f);
        pathBuilder.lineTo(8.0f, 17.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(14.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(17.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        // All subpaths go in as one path with the default-color brush, so they share one fill.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, brush);
        ImageVector built = imageVectorBuilder.build();
        // Store before returning so later calls take the early return at the top.
        cachedKeyboardIcon = built;
        return built;
    }

    /**
     * True when both millisecond instants fall on the same calendar day in the default time zone:
     * Calendar field 6 is DAY_OF_YEAR and field 1 is YEAR, and both must match.
     */
    public static final boolean isSameDay(long first, long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(first);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(second);
        return calendar.get(6) == calendar2.get(6) && calendar.get(1) == calendar2.get(1);
    }

    /**
     * Keeps the five bits starting at shift. Example: value 0b1101000 (104), shift 3 gives 0b1101
     * = 13; the mask 31 also drops any sign bits brought in by the arithmetic shift.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Returns the continuation that resumptions should go through. For a ContinuationImpl the
     * result is computed once and cached in its intercepted field; any other continuation is
     * returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuationImpl;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Only ContinuationImpl carries the intercepted cache field, so other continuation types
        // skip all of the work below.
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            continuation = continuationImpl.intercepted;
            // A null cache means this continuation has not been intercepted yet; a stored value is
            // returned without looking at the context again.
            if (continuation == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) continuationImpl.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    // The interceptor found under ContinuationInterceptor.Key must be a Dispatcher. Any other
                    // interceptor type fails this cast.
                    Dispatcher dispatcher = (Dispatcher) interceptor;
                    // Wraps the continuation so that resuming it goes through the dispatcher found
                    // in the context.
                    result = new DispatchedContinuation(dispatcher, continuationImpl);
                } else {
                    // With no interceptor in the context the continuation is its own intercepted
                    // form, and that is cached too.
                    result = continuationImpl;
                }
                continuationImpl.intercepted = result;
                continuation = result;
            }
        }
        return continuation;
    }

    /**
     * Reads a JSON theme from the app assets at path/filename, optionally renames it, and when it
     * names an include, loads that theme from the same asset folder and merges it underneath.
     * Returns null when opening or parsing throws an Exception.
     */
    public static final VSCodeTheme loadTheme(Context context, String name, String path, String filename) {
        VSCodeTheme theme;
        try {
            // The asset path is formed by joining path and filename with a single slash; a missing
            // asset throws here and ends in the null return below.
            InputStream stream = context.getAssets().open(path + "/" + filename);
            try {
                Intrinsics.checkNotNull(stream);
                JsonFactory factory = new JsonFactory();
                // The theme files may contain comments and trailing commas, which strict JSON
                // parsing would reject.
                factory.enable(JsonParser.Feature.ALLOW_COMMENTS);
                factory.enable(JsonParser.Feature.ALLOW_TRAILING_COMMA);
                JsonParser parser = factory.createParser(stream);
                try {
                    Intrinsics.checkNotNull(parser);
                    theme = app.theme2.ThemeReader.read(parser);
                } catch (Throwable parseError) {
                    kotlin.io.CloseableKt.closeFinally(parser, parseError);
                    throw parseError;
                }
                kotlin.io.CloseableKt.closeFinally(parser, null);
            } catch (Throwable streamError) {
                kotlin.io.CloseableKt.closeFinally(stream, streamError);
                throw streamError;
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // A non-null name replaces the name read from the file; every other field is carried over.
        // Recursive include loads pass null, so included themes keep their own names.
        if (name != null) {
            Map colors = theme.colors;
            Intrinsics.checkNotNullParameter(colors, "colors");
            List tokenColors = theme.tokenColors;
            Intrinsics.checkNotNullParameter(tokenColors, "tokenColors");
            Map semanticTokenColors = theme.semanticTokenColors;
            Intrinsics.checkNotNullParameter(semanticTokenColors, "semanticTokenColors");
            theme = new VSCodeTheme(name, theme.include, colors, tokenColors, theme.semanticHighlighting, semanticTokenColors);
        }
        String include = theme.include;
        if (include != null) {
            // Only the part after the last slash of include is used, so the included file is
            // looked up beside this one under path.
            String includeFile = include.substring(StringSearch.lastIndexOfChar(include, '/', 0, 6) + 1);
            Intrinsics.checkNotNullExpressionValue(includeFile, "substring(...)");
            // Recursive load; if the included theme fails to load, the including theme is returned
            // without any merge.
            VSCodeTheme baseTheme = loadTheme(context, null, path, includeFile);
            if (baseTheme != null) {
                // Entries of the including theme override those of the included one
                MapBuilder colorsBuilder = new MapBuilder();
                // Base colors go in first and the including theme's second, so on a duplicate key
                // the including theme's value wins.
                colorsBuilder.putAll(baseTheme.colors);
                colorsBuilder.putAll(theme.colors);
                MapBuilder mergedColors = colorsBuilder.build();
                ListBuilder tokenColorsBuilder = ListBuilders.createListBuilder();
                SetBuilder scopesBuilder = new SetBuilder();
                List tokenColors = theme.tokenColors;
                for (TokenColor tokenColor : (List<TokenColor>) tokenColors) {
                    scopesBuilder.add(tokenColor.scopes);
                }
                SetBuilder scopes = scopesBuilder.build();
                // A base token color is dropped when the including theme has an entry with an
                // equal scopes list. Example: base has scopes [comment] and [string], the
                // including theme has [comment]: only the base [string] entry survives.
                for (TokenColor tokenColor : (List<TokenColor>) baseTheme.tokenColors) {
                    List scope = tokenColor.scopes;
                    if (scopes.backing.containsKey(scope)) {
                        continue;
                    }
                    tokenColorsBuilder.add(tokenColor);
                }
                // The including theme's token colors are appended after the surviving base
                // entries, so the merged list keeps base entries first.
                tokenColorsBuilder.addAll((Collection) tokenColors);
                ListBuilder mergedTokenColors = ListBuilders.build(tokenColorsBuilder);
                // Semantic highlighting stays on if either theme enables it.
                boolean semanticHighlighting = theme.semanticHighlighting || baseTheme.semanticHighlighting;
                MapBuilder semanticBuilder = new MapBuilder();
                // Same override order as the colors: the including theme's semantic token colors
                // replace base entries with the same key.
                semanticBuilder.putAll(baseTheme.semanticTokenColors);
                semanticBuilder.putAll(theme.semanticTokenColors);
                MapBuilder mergedSemanticTokenColors = semanticBuilder.build();
                // The merged theme keeps this theme's name and its include value.
                theme = new VSCodeTheme(theme.name, theme.include, mergedColors, mergedTokenColors, semanticHighlighting, mergedSemanticTokenColors);
            }
        }
        return theme;
    }

    /**
     * Grows or shrinks all four bounds by the given amounts and clamps each at 0. Example: widths
     * 10..50 with horizontal -20 become 0..30.
     */
    public static final long offsetConstraintsBy(long constraints, int horizontal, int vertical) {
        int minWidth = Constraints.minWidth(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = Constraints.maxWidth(constraints);
        // An unbounded maximum stays unbounded; adding to Integer.MAX_VALUE would wrap to a
        // negative number.
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = Constraints.minHeight(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int maxHeight = Constraints.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int offsetHeight = maxHeight + vertical;
            maxHeight = offsetHeight >= 0 ? offsetHeight : 0;
        }
        // createConstraints rechecks the ordering and sign of the new bounds and throws if they no
        // longer hold.
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Default-argument entry: bit 1 of mask means horizontal was not given and is taken as 0, bit
     * 2 does the same for vertical.
     */
    public static long offsetConstraintsOpt(long constraints, int horizontal, int vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0;
        }
        if ((mask & 2) != 0) {
            vertical = 0;
        }
        return offsetConstraintsBy(constraints, horizontal, vertical);
    }

    /**
     * Feeds a pull into the edge effect and returns the distance it consumed. From API 31 the
     * platform call reports the consumed amount.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // Before API 31 the pull is applied and the whole deltaDistance is reported as consumed.
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static CacheControl parseCacheControl(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            // Header names compare ignoring case, so cache-control and CACHE-CONTROL both count.
            if (StringsKt.equals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    // A second Cache-Control header means no single raw value describes the
                    // directives, so the raw value is dropped; its directives are still parsed.
                    canUseHeaderValue = false;
                }
            } else if (StringsKt.equals(name, "Pragma", true)) {
                canUseHeaderValue = false;
            } else {
                continue;
            }
            // Splits value into directives. Example: "max-age=60, private" yields max-age with
            // parameter 60, then an empty token at the comma that matches nothing, then private
            // with no parameter.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    // A directive name ends at '=', ',' or ';', or at the end of the value.
                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                        break;
                    }
                    tokenEnd++;
                }
                String directiveText = value.substring(pos, tokenEnd);
                Intrinsics.checkNotNullExpressionValue(directiveText, "this as java.lang.String…ing(startIndex, endIndex)");
                // Surrounding whitespace is trimmed so " private" matches "private".
                String directive = StringsKt.trim(directiveText).toString();
                String parameter;
                // Only an '=' introduces a parameter; a ',' or ';' or the end of the value means
                // the directive has none.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    int parameterStart = tokenEnd + 1;
                    byte[] emptyBytes = HttpUtils.EMPTY_BYTE_ARRAY;
                    int length2 = value.length();
                    while (true) {
                        if (parameterStart >= length2) {
                            parameterStart = value.length();
                            break;
                        }
                        char charAt = value.charAt(parameterStart);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        parameterStart++;
                    }
                    // A quoted parameter runs up to the next double quote, and scanning resumes
                    // just after that closing quote.
                    if (parameterStart < value.length() && value.charAt(parameterStart) == '\"') {
                        int quotedStart = parameterStart + 1;
                        int quotedEnd = StringSearch.indexOfChar(value, '\"', quotedStart, false, 4);
                        parameter = value.substring(quotedStart, quotedEnd);
                        Intrinsics.checkNotNullExpressionValue(parameter, "this as java.lang.String…ing(startIndex, endIndex)");
                        pos = quotedEnd + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' or the end of the
                        // value and is trimmed; pos stays on the separator, which the next round
                        // reads as an empty directive.
                        int length3 = value.length();
                        pos = parameterStart;
                        while (true) {
                            if (pos >= length3) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                break;
                            }
                            pos++;
                        }
                        String parameterText = value.substring(parameterStart, pos);
                        Intrinsics.checkNotNullExpressionValue(parameterText, "this as java.lang.String…ing(startIndex, endIndex)");
                        parameter = StringsKt.trim(parameterText).toString();
                    }
                } else {
                    // Step past the separator; at the end of the value this moves pos beyond the
                    // length, which ends the loop.
                    pos = tokenEnd + 1;
                    parameter = null;
                }
                // Directive names compare ignoring case; unknown names are skipped, and a
                // directive given twice keeps the later value.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // Missing or unparsable numbers are resolved by toNonNegativeInt with -1
                    // passed as its first argument, the same -1 these fields start with.
                    maxAgeSeconds = HttpUtils.toNonNegativeInt(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpUtils.toNonNegativeInt(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the one numeric directive that passes Integer.MAX_VALUE instead
                    // of -1 to toNonNegativeInt.
                    maxStaleSeconds = HttpUtils.toNonNegativeInt(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpUtils.toNonNegativeInt(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = canUseHeaderValue ? headerValue : null;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
    }

    /**
     * Runs block on the calling thread with receiver and scope, then completes scope with its
     * result. Returns the suspension marker when the block suspends or the scope still waits for
     * children; otherwise returns the unboxed final state or throws its failure.
     */
    public static final Object undispatchedResult(ContinuationScope scope, ContinuationScope receiver, Function2 block) {
        Object result;
        Object state;
        try {
            // Verifies block takes two arguments before it is invoked.
            CoroutineProbe.checkArity(2, block);
            result = block.invoke(receiver, scope);
        } catch (Throwable th) {
            // A throw from the block is turned into a failed result so the scope completes with it
            // instead of the exception leaving here.
            result = new CompletedFailure(th, false);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // makeCompletingOnce runs only when the block did not suspend, because the || stops at the
        // first true test; state is assigned only in that case.
        if (result == coroutineSingletons || (state = scope.makeCompletingOnce(result)) == CoroutineBuilders.COMPLETING_WAITING_CHILDREN) {
            return coroutineSingletons;
        }
        if (state instanceof CompletedFailure) {
            // The scope's final state may hold a failure other than the one caught above, and its
            // cause is rethrown unchecked.
            throw sneakyThrow(((CompletedFailure) state).cause);
        }
        return CoroutineBuilders.unboxState(state);
    }

    /**
     * Formats the string resource id with formatArgs, resolved through the resources that
     * AppHelpers gives for this composer. The arguments are passed as a fresh copy of the array.
     */
    public static final String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return AppHelpers.resolveResources(composer).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Same lookup as stringResourceWithArgs without format arguments.
     */
    public static final String stringResource(Composer composer, int id) {
        return AppHelpers.resolveResources(composer).getString(id);
    }

    /**
     * A FixedSize gives its own size. Otherwise the ordinal of kind chooses: 0 gives
     * Float.MIN_VALUE and 1 gives Float.MAX_VALUE; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final float resolveIntrinsicSize(Object fileManagerDialogs, int kind) {
        if (fileManagerDialogs instanceof FixedSize) {
            return ((FixedSize) fileManagerDialogs).size;
        }
        int ordinal = EnumOrdinals.ordinal(kind);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Float.MAX_VALUE;
            }
            throw new NoWhenBranchMatchedException();
        }
        // Float.MIN_VALUE is the smallest positive float, not a negative number.
        return Float.MIN_VALUE;
    }

    /**
     * Moves a packed text range to account for the removal of the packed span removed, so it keeps
     * pointing at the same text. Cases: range after removed, range containing removed, removed
     * covering range, and partial overlap on either side.
     */
    public static final long clampRange(long range, long removed) {
        int start = RangePacking.start(range);
        int end = RangePacking.end(range);
        if (RangePacking.start(removed) < RangePacking.end(range) && RangePacking.start(range) < RangePacking.end(removed)) {
            // Removed covers the whole range, so the range collapses to an empty range at the
            // removal start. Example: range [3,10), removed [2,12) gives [2,2).
            if (RangePacking.start(removed) <= RangePacking.start(range) && RangePacking.end(range) <= RangePacking.end(removed)) {
                start = RangePacking.start(removed);
                end = start;
            } else if (RangePacking.start(range) > RangePacking.start(removed) || RangePacking.end(removed) > RangePacking.end(range)) {
                int removedStart = RangePacking.start(removed);
                // Removal starts inside the range, so the range is cut at the removal start.
                // Example: range [3,10), removed [8,12) gives [3,8).
                if (start >= RangePacking.end(removed) || removedStart > start) {
                    end = RangePacking.start(removed);
                } else {
                    // Removal begins at or before the range start and ends inside it: the range
                    // starts where removal began and shrinks by the removed length. Example: range
                    // [6,10), removed [4,8) gives [4,6).
                    start = RangePacking.start(removed);
                    end -= RangePacking.length(removed);
                }
            } else {
                // Range contains removed: only the end moves back. Example: range [3,10), removed
                // [5,7) gives [3,8); an empty removal changes nothing.
                end -= RangePacking.length(removed);
            }
        } else if (end > RangePacking.start(removed)) {
            start -= RangePacking.length(removed);
            end -= RangePacking.length(removed);
        }
        return FileFilters.packTextRange(start, end);
    }

    /**
     * Calls function2 with obj and a wrapper around continuation, on the calling thread. The
     * wrapper type depends on whether the continuation's context is the empty context, and its
     * result is returned as given.
     */
    public static Object invokeWithContext(Continuation continuation, Function2 function2, Object obj) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        CoroutineContext context = continuation.getContext();
        BaseContinuationImpl wrapped = context == EmptyCoroutineContext.INSTANCE ? new CallContinuation(continuation) : new ContextCallContinuation(continuation, context);
        CoroutineProbe.checkArity(2, function2);
        return function2.invoke(obj, wrapped);
    }

    /**
     * Multiplies by one constant, rotates left by 15 bits and multiplies by a second constant, all
     * in wrapping 32-bit int arithmetic; the casts to int change nothing because both products are
     * already int.
     */
    public static int hashInt(int value) {
        // MurmurHash3 mixing step
        return (int) (461845907 * Integer.rotateLeft((int) ((-862048943) * value), 15));
    }

    /**
     * Composable that installs an ActivityLifecycleEffect for the activity behind the current
     * view, passing only callback to it. Of the five handler parameters only callback is tracked
     * for changes.
     */
    public static final void ProvideActivityContent(Function0 firstHandler, Function0 callback, Function0 thirdHandler, Function0 fourthHandler, Function0 fifthHandler, Composer composer, int changed) {
        composer.startRestartGroup(-1689799177);
        // The slots of every parameter except callback are forced to a fixed value, so the skip
        // test below depends only on bit 0 of changed and callback's slot.
        int dirty = changed | 6;
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(callback) ? 32 : 16) : dirty) | 0x6d80;
        Function0 firstResult;
        Function0 thirdResult;
        Function0 fourthResult;
        Function0 fifthResult;
        // Skips only when bit 0 of changed is clear and callback's slot reports unchanged (16).
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            firstResult = firstHandler;
            thirdResult = thirdHandler;
            fourthResult = fourthHandler;
            fifthResult = fifthHandler;
        } else {
            // Resolved on every run that is not skipped; a different activity counts as a change
            // and rebuilds the effect.
            Activity activityFindActivity = findActivity(composer);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(325735975);
            boolean invalid = (dirty2 & 0x70) == 32 | (composer.changedInstance(activityFindActivity) | (dirty2 & 0xe) == 4) | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048 | (dirty2 & 0xe000) == 16384;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerSentinels.EMPTY) {
                // The effect is built with null for the other four handlers, whatever the caller
                // passed.
                remembered = new ActivityLifecycleEffect(activityFindActivity, null, callback, null, null, null);
                composer.updateRememberedValue(remembered);
            }
            Function1 effect = (Function1) remembered;
            composer.end(false);
            // Registered with Unit as its key.
            Effects.disposableEffect(unit, effect, composer);
            // After a run that was not skipped, the restart lambda receives null for the four
            // other handlers; after a skip it receives the values passed in.
            firstResult = null;
            thirdResult = null;
            fourthResult = null;
            fifthResult = null;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ActivityContentLambda(firstResult, callback, thirdResult, fourthResult, fifthResult, changed);
        }
    }

    /**
     * Packs four bounds into one long after checking maxWidth >= minWidth, maxHeight >= minHeight
     * and that both minimums are non-negative; the maximums then cannot be negative either.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            throw new IllegalArgumentException(("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")").toString());
        }
        if (maxHeight < minHeight) {
            throw new IllegalArgumentException(("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")").toString());
        }
        // Both minimums must be non-negative to be packed; a negative one falls through to the
        // throw below.
        if (minWidth >= 0 && minHeight >= 0) {
            return ConstraintsPacking.pack(minWidth, maxWidth, minHeight, maxHeight);
        }
        throw new IllegalArgumentException(HashUtil.concat("minWidth(", minWidth, ") and minHeight(", minHeight, ") must be >= 0").toString());
    }

    /**
     * Default-argument entry for bounds starting at 0: mask bit 2 makes maxWidth unbounded and bit
     * 8 makes maxHeight unbounded, whatever values were passed.
     */
    public static long createMaxConstraints$default(int maxWidth, int maxHeight, int mask) {
        return createConstraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * Shows a grid sized by SizeSpec(80) with the tree frame's grid state and 10 units of padding
     * on all four sides; the grid items come from a ToggleCallback built over eventSink and
     * actionKey.
     */
    public static final void ComposeFormPanel(TreeFrame treeFrame, EventSink eventSink, ActionKey actionKey, Composer composer, int changed) {
        composer.startRestartGroup(-1555627996);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses between an equality check and an instance check for
            // treeFrame; the slot records 4 when it changed and 2 when it did not.
            dirty = (((changed & 8) == 0 ? composer.changed(treeFrame) : composer.changedInstance(treeFrame)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(eventSink) : composer.changedInstance(eventSink)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(actionKey) ? 256 : 128;
        }
        // Each of the three slots must hold its unchanged value (2, 16, 128) and bit 0 must be
        // clear for a skip.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SizeSpec sizeSpec = new SizeSpec(80);
            ItemStyle itemStyle = treeFrame.gridState;
            float spacing = 10;
            SpanSet padding = new SpanSet(spacing, spacing, spacing, spacing);
            composer.startReplaceGroup(-2069888933);
            // The content callback is rebuilt only when eventSink or actionKey changed; a
            // treeFrame change alone keeps the stored one.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(eventSink)) ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerSentinels.EMPTY) {
                remembered = new ToggleCallback(eventSink, 9, actionKey);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.end(false);
            // Only the size, grid state, padding and content are passed; the null arguments leave
            // the other grid parameters to ComposeGrid's defaults.
            ComposeGrid(sizeSpec, null, itemStyle, padding, false, null, null, null, false, content, composer, 3072);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The last argument 1 separates this restart lambda from the one
            // ComposeScaffoldContent stores, which passes 0.
            recomposeScope.block = new TreeFrameContent(treeFrame, eventSink, actionKey, changed, 1);
        }
    }

    /**
     * Launches four effects that keep editableText in step with the rule lists, the app theme, the
     * indent settings and the completion engine. Each effect's job is remembered and rebuilt when
     * its inputs change; defaults bit 0x80 means indentEnabled was not given.
     */
    public static final void ComposeEditorContent(FileOpener fileOpener, EditableText editableText, List rules, Function1 onUpdate, boolean configEnabled, List indentRules, String baseIndent, boolean indentEnabled, boolean indentTracking, AutoCompletionEngine autoCompletionEngine, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        Intrinsics.checkNotNullParameter(editableText, "text");
        Intrinsics.checkNotNullParameter(indentRules, "indentRules");
        Intrinsics.checkNotNullParameter(baseIndent, "baseIndent");
        composer.startRestartGroup(-1082784246);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(fileOpener) : composer.changedInstance(fileOpener)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(editableText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(rules) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(configEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(indentRules) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(baseIndent) ? 1048576 : 524288;
        }
        // When indentEnabled was not given, its slot is forced as static and the value becomes
        // true below.
        int indentDefault = 0x80 & defaults;
        if (indentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(indentEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(indentTracking) ? 67108864 : 33554432;
        }
        int dirty2 = (changed & 0x30000000) == 0
                ? dirty | (((changed & 0x40000000) == 0 ? composer.changed(autoCompletionEngine) : composer.changedInstance(autoCompletionEngine)) ? 536870912 : 268435456) : dirty;
        // Ten slots, one per parameter before the composer; all must hold their unchanged value
        // and bit 0 must be clear for a skip.
        if ((dirty2 & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean invalidated = true;
            // Default for an omitted indentEnabled.
            if (indentDefault != 0) {
                indentEnabled = true;
            }
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1575241682);
            // The rule-sync job is rebuilt when rules, the text or the indent rules are a
            // different instance.
            boolean rulesChanged = composer.changedInstance(rules) | composer.changedInstance(editableText) | composer.changedInstance(indentRules);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (rulesChanged || remembered == empty) {
                remembered = new RuleSyncJob(rules, editableText, indentRules, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 ruleSync = (Function2) remembered;
            composer.end(false);
            // Launched with Unit as its key.
            Effects.launchedEffect(composer, ruleSync, unit);
            composer.startReplaceGroup(-1575238314);
            CacheLoader companion = FileOpener.Companion;
            // The theme is read on every run, and a different theme instance makes the config job
            // be rebuilt and the effect keyed on it restart.
            WindowEntry editorConfig = fileOpener.getAppTheme(composer);
            Boolean configKey = configEnabled;
            composer.startReplaceGroup(-1575234848);
            // Rebuilt when configEnabled, onUpdate, the text or the theme changed.
            boolean configChanged = (dirty2 & 0xe000) == 16384 | (composer.changedInstance(onUpdate) | composer.changedInstance(editableText) | composer.changedInstance(editorConfig));
            Object remembered2 = composer.rememberedValue();
            if (configChanged || remembered2 == empty) {
                ConfigSyncJob configSyncJob = new ConfigSyncJob(editableText, editorConfig, onUpdate, configEnabled, null);
                composer.updateRememberedValue(configSyncJob);
                remembered2 = configSyncJob;
            }
            Function2 configSync = (Function2) remembered2;
            composer.end(false);
            // Keyed on the theme and the boxed configEnabled.
            Effects.launchedEffectPair(editorConfig, configKey, configSync, composer);
            // Closes the outer replace group opened before the theme lookup.
            composer.end(false);
            Boolean indentKey = indentTracking;
            composer.startReplaceGroup(-1575225450);
            // Rebuilt when the text, baseIndent, indentEnabled or indentTracking changed.
            boolean indentChanged = composer.changedInstance(editableText) | (dirty2 & 0x380000) == 1048576 | (dirty2 & 0x1c00000) == 8388608
                    | (dirty2 & 0xe000000) == 67108864;
            Object remembered3 = composer.rememberedValue();
            if (indentChanged || remembered3 == empty) {
                SetIndentAction indentSyncJob = new SetIndentAction(editableText, baseIndent, indentEnabled, indentTracking, null);
                composer.updateRememberedValue(indentSyncJob);
                remembered3 = indentSyncJob;
            }
            Function2 indentSync = (Function2) remembered3;
            composer.end(false);
            // Keyed on baseIndent and indentTracking only, so an indentEnabled change rebuilds the
            // remembered job without changing the effect's keys.
            Effects.launchedEffectPair(baseIndent, indentKey, indentSync, composer);
            composer.startReplaceGroup(-1575216840);
            // Rebuilt when the completion engine or the text changed.
            boolean completionChanged = ((dirty2 & 0x70000000) != 536870912 && ((dirty2 & 0x40000000) == 0 || !composer.changedInstance(autoCompletionEngine)) ? false : invalidated)
                    | composer.changedInstance(editableText);
            Object remembered4 = composer.rememberedValue();
            if (completionChanged || remembered4 == empty) {
                remembered4 = new ReplaceSpanAction(autoCompletionEngine, editableText, null);
                composer.updateRememberedValue(remembered4);
            }
            Function2 completionSync = (Function2) remembered4;
            composer.end(false);
            // Keyed on the completion engine.
            Effects.launchedEffect(composer, completionSync, autoCompletionEngine);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new IndentRulesLambda(fileOpener, editableText, rules, onUpdate, configEnabled, indentRules, baseIndent, indentEnabled, indentTracking, autoCompletionEngine, changed, defaults);
        }
    }

    /**
     * Grid composable: fills in defaults, remembers a SlotsCache for the cell layout and hands
     * everything to GridLayout.layout. Most of the code moves parameter change bits between slots.
     */
    public static final void ComposeGrid(SizeSpec sizeSpec, ConsoleMessageHolder modifier, ItemStyle itemStyle, ContentPadding contentPadding, boolean reverseLayout,
            HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, ScrollState scrollState,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(1485410512);
        // The modifier's slot is forced to a fixed value, and further fixed values are set below
        // for other parameters whose changes are not compared.
        int dirty = ((changed & 0xe) == 0 ? (composer.changed(sizeSpec) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(itemStyle) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(contentPadding) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0x6000;
        if ((0x70000 & changed) == 0) {
            dirty2 = 0x16000 | dirty;
        }
        int dirty3 = ((changed & 0x1c00000) == 0 ? 0x580000 | dirty2 : 0x180000 | dirty2) | 0x6000000;
        if ((changed & 0x70000000) == 0) {
            dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ConsoleMessageHolder usedModifier;
        HorizontalArrangement usedHorizontal;
        VerticalArrangement usedVertical;
        ScrollState usedScrollState;
        // Skips only when the compared slots all report unchanged and the composer allows
        // skipping.
        if ((0x5b6db6db & dirty3) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedHorizontal = horizontalArrangement;
            usedVertical = verticalArrangement;
            usedScrollState = scrollState;
        } else {
            composer.startDefaults();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            int dirty4;
            // Bit 0 of changed with valid defaults means the defaults were already applied on an
            // earlier run, so the passed values are used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & 0xfe38ffff;
                usedModifier = modifier;
                usedHorizontal = horizontalArrangement;
                usedVertical = verticalArrangement;
                usedScrollState = scrollState;
            } else {
                BaseModifier baseModifier = BaseModifier.INSTANCE;
                ArrangementSpec start = Arrangements.start;
                ArrangementSpec top = Arrangements.top;
                // The default scroll state is remembered by ScrollStates, so it survives
                // recomposition.
                usedScrollState = ScrollStates.remember(composer);
                dirty4 = dirty3 & 0xfe38ffff;
                usedModifier = baseModifier;
                userScrollEnabled = true;
                reverseLayout = false;
                usedHorizontal = (HorizontalArrangement) start;
                usedVertical = (VerticalArrangement) top;
            }
            composer.endDefaults();
            int shifted = dirty4 >> 3;
            composer.startReplaceGroup(1632454918);
            composer.startReplaceGroup(1618982084);
            // The slots cache is rebuilt when the size spec, vertical arrangement or padding
            // changed; horizontal arrangement is not part of this check.
            boolean invalid = composer.changed(sizeSpec) | composer.changed(usedVertical) | composer.changed(contentPadding);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SlotsCache(new FileBrowserState(contentPadding, sizeSpec, usedVertical, 1));
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            SlotsCache slotsCache = (SlotsCache) remembered;
            composer.end(false);
            // The two flag arguments repack dirty4's slots into the parameter order
            // GridLayout.layout expects.
            GridLayout.layout(usedModifier, itemStyle, slotsCache, contentPadding, reverseLayout, usedScrollState, userScrollEnabled, usedHorizontal, usedVertical, content, composer,
                    0x1c00000 & shifted | (shifted & 0xe | 0x30000 | shifted & 0x70 | dirty4 & 0x1c00 | 0xe000 & dirty4) | 0x70000000 & dirty4 << 9,
                    dirty4 >> 27 & 0xe);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda receives the values actually used, including defaults chosen
            // above.
            recomposeScope.block = new SurfaceBlock(sizeSpec, usedModifier, itemStyle, contentPadding, reverseLayout, usedHorizontal, usedVertical, usedScrollState, userScrollEnabled, content, changed);
        }
    }

    /**
     * Wraps ScreenContent2 over the same three arguments in a SelectableContainer; the restart
     * lambda passes 0 where ComposeFormPanel passes 1.
     */
    public static final void ComposeScaffoldContent(TreeFrame treeFrame, EventSink eventSink, ActionKey actionKey, Composer composer, int changed) {
        composer.startRestartGroup(-1403678908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(treeFrame) : composer.changedInstance(treeFrame)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(eventSink) : composer.changedInstance(eventSink)) ? 32 : 16;
        }
        // Three slots must report unchanged and bit 0 must be clear for a skip.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(actionKey) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenContent2 screenContent = new ScreenContent2(treeFrame, eventSink, actionKey, 4);
            Closeables.SelectableContainer(null, null, false, ComposableLambdaFactory.composableLambda(composer, -388667986, screenContent), composer, 3072, 7);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new TreeFrameContent(treeFrame, eventSink, actionKey, changed, 0);
        }
    }

    /**
     * Lets filterState refresh its controller with filter and comparator, then shows either the
     * filtered list or, when the controller has an overlay, the state content for that overlay.
     */
    public static final void ComposeListScreen(ExplorerStore filterState, ListMode listMode, Function1 filter, Comparator comparator, String title, ActionKey actionKey, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(filterState, "state");
        Intrinsics.checkNotNullParameter(listMode, "mode");
        Intrinsics.checkNotNullParameter(filter, "filter");
        composer.startRestartGroup(857186990);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(filterState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(filter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(comparator) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(actionKey) ? 131072 : 65536;
        }
        // Six slots must report unchanged and bit 0 must be clear for a skip.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Moves the filter and comparator slots down to the first two positions and
            // filterState's slot to the third, matching update's parameter order.
            filterState.update(filter, comparator, composer, dirty >> 6 & 0x7e | dirty << 6 & 0x380);
            SettingsControllerFactory controller = (SettingsControllerFactory) filterState.controller;
            SearchState searchState = controller.getOverlay();
            // An overlay from the controller replaces the list.
            if (searchState == null) {
                composer.startReplaceGroup(1392375203);
                // The movable group is keyed on the controller's version value, so a new version
                // makes the list content a new group.
                composer.startMovableGroup(2123125615, controller.version.getValue());
                // The controller keeps the shown frame's rows itself (fetchFilteredSettings, run by
                // update above): they are the list's items, given to the list content as it stands.
                r7.b_2 items = ListOps.toPersistentList(controller.rows);
                ScreenLambda3 listContent = new ScreenLambda3(listMode, title, filterState, actionKey, 4);
                ComposableLambdaFactory.composableLambda(composer, 291163680, listContent).f(items, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1393064023);
                // Moves actionKey's slot into the second position expected by ComposeStateContent.
                ComposeStateContent(searchState, actionKey, composer, dirty >> 12 & 0x70);
            }
            composer.end(false);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new DialogLambda(filterState, listMode, filter, comparator, title, actionKey, changed, 3);
        }
    }

    /**
     * Passes callback to ProvideActivityContent as its second argument, with nulls for the other
     * handlers.
     */
    public static final void ComposeBackButton(Function0 callback, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        composer.startRestartGroup(957854708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A single slot: skip when it reports unchanged and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting by three moves callback's slot from the first position to the second.
            ProvideActivityContent(null, callback, null, null, null, composer, dirty << 3 & 0x70);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new BackButtonLambda(callback, changed, 0);
        }
    }

    /**
     * Wraps a ComposeContentLambda over searchState and actionKey in a SelectableContainer, the
     * same container layout ComposeScaffoldContent uses.
     */
    public static final void ComposeStateContent(SearchState searchState, ActionKey actionKey, Composer composer, int changed) {
        composer.startRestartGroup(-1667514340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(searchState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both slots must report unchanged and bit 0 must be clear for a skip.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(actionKey) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeContentLambda composeContentLambda = new ComposeContentLambda(searchState, 3, actionKey);
            Closeables.SelectableContainer(null, null, false, ComposableLambdaFactory.composableLambda(composer, 167120754, composeContentLambda), composer, 3072, 7);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new MultiActionLambda(searchState, actionKey, changed, 9);
        }
    }

    /**
     * Shows the recent items list for a tree frame in a SelectableContainer, with the content
     * built from the frame, the list, the current Context and actionKey.
     */
    public static final void ComposeRecentItems(TreeFrame treeFrame, List list, ActionKey actionKey, Composer composer, int changed) {
        composer.startRestartGroup(1010937656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(treeFrame) : composer.changedInstance(treeFrame)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(actionKey) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context is read from the composition local, which ties this content to the
            // current composition.
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            ScreenLambda3 recentContent = new ScreenLambda3(treeFrame, list, context, actionKey, 5);
            Closeables.SelectableContainer(null, null, false, ComposableLambdaFactory.composableLambda(composer, -1197139570, recentContent), composer, 3072, 7);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScreenLambda2(treeFrame, list, actionKey, changed, 13);
        }
    }

    /**
     * Returns a new array two longer with obj and obj2 at index and index + 1; entries from index
     * to the old end move two places right. index must lie between 0 and the old length.
     */
    public static final Object[] insertPairAt(Object[] objArr, int index, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArraysKt.copyIntoDefault(0, index, objArr, 6, objArr2);
        // Copies source entries from index to the end into the new array starting at index + 2.
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, index + 2, index, objArr.length);
        objArr2[index] = obj;
        objArr2[index + 1] = obj2;
        return objArr2;
    }

    /**
     * Returns a new array two shorter without the entries at index and index + 1; entries after
     * them move two places left.
     */
    public static final Object[] removePairAt(Object[] objArr, int index) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArraysKt.copyIntoDefault(0, index, objArr, 6, objArr2);
        // Source entries from index + 2 on land at index.
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, index, index + 2, objArr.length);
        return objArr2;
    }

    /**
     * Same as removePairAt for a single entry: the array shrinks by one and later entries move one
     * place left.
     */
    public static final Object[] removeAt(Object[] objArr, int index) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArraysKt.copyIntoDefault(0, index, objArr, 6, objArr2);
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, index, index + 1, objArr.length);
        return objArr2;
    }

    /**
     * Reads a packed size, width in the high 32 bits and height in the low 32, clamps each into
     * the constraint bounds and repacks. Example: size 500 by 20 with widths 0..300 and heights
     * 50..100 gives 300 by 50.
     */
    public static final long addConstraints(long constraints, long size) {
        return ArchiveSearch.packInts(CharUtils.coerceIn((int) (size >> 32), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), CharUtils.coerceIn((int) (size & 4294967295L), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
    }

    /**
     * Clamps each bound of other into the matching range of constraints, so the result lies inside
     * constraints. Example: constraints widths 0..200, other widths 50..400 gives widths 50..200.
     */
    public static final long intersectConstraints(long constraints, long other) {
        return createConstraints(CharUtils.coerceIn(Constraints.minWidth(other), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), CharUtils.coerceIn(Constraints.maxWidth(other), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), CharUtils.coerceIn(Constraints.minHeight(other), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), CharUtils.coerceIn(Constraints.maxHeight(other), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
    }

    /**
     * Clamps a width into the constraint width range; clampHeight below does the same for heights.
     */
    public static final int clampWidth(int value, long constraints) {
        return CharUtils.coerceIn(value, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
    }

    public static final int clampHeight(int value, long constraints) {
        return CharUtils.coerceIn(value, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
    }

    /**
     * Builds a FileOperation over the files that do not lie inside another listed file, so an
     * operation is not applied both to a folder and to something within it. Order of the surviving
     * files is kept.
     */
    public static FileOperation filterNestedFiles(FileOperationType type, List files, File destination) {
        Intrinsics.checkNotNullParameter(files, "files");
        Iterable iterable = (Iterable) files;
        ArrayList result = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        // Keep only files that do not lie inside another file of the list
        while (iterator.hasNext()) {
            Object next = iterator.next();
            File file = (File) next;
            boolean nested = false;
            for (File other : (Iterable<File>) iterable) {
                boolean startsWith;
                // Identity, not equality, excludes the file itself. Two distinct File objects with
                // the same path each count as inside the other, so both are left out.
                if (file != other) {
                    Intrinsics.checkNotNullParameter(file, "<this>");
                    Intrinsics.checkNotNullParameter(other, "other");
                    PathParts pathParts = B_2.o0(file);
                    PathParts otherParts = B_2.o0(other);
                    // Paths on different roots can never contain one another.
                    if (Intrinsics.areEqual(pathParts.root, otherParts.root)) {
                        List segments = pathParts.segments;
                        List otherSegments = otherParts.segments;
                        // other contains file when its segments are a prefix of file's segments.
                        // Example: /a/b/c is dropped when /a/b is listed, but /a/bc is kept
                        // because segments compare whole.
                        if (segments.size() >= otherSegments.size()) {
                            startsWith = segments.subList(0, otherSegments.size()).equals(otherSegments);
                        } else {
                            startsWith = false;
                        }
                    } else {
                        startsWith = false;
                    }
                } else {
                    startsWith = false;
                }
                if (startsWith) {
                    nested = true;
                    break;
                }
            }
            if (!nested) {
                result.add(next);
            }
        }
        // Converted to an array because FileOperation takes File[].
        File[] fileArr = (File[]) result.toArray(new File[0]);
        return new FileOperation(type, fileArr, destination);
    }

    /**
     * Creates a coroutine that will run function2 with obj and report to continuation, without
     * starting it. A compiled suspend lambda creates its own instance through create; any other
     * function is wrapped.
     */
    public static Continuation createCoroutine(Continuation continuation, Function2 function2, Object obj) {
        Continuation created;
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Suspend lambdas that are BaseContinuationImpl build their own fresh instance bound to
        // obj and continuation.
        if (function2 instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function2).create(continuation, obj);
        }
        CoroutineContext context = continuation.getContext();
        // The plain wrapper is used when there is no context to carry, the context-bearing one
        // otherwise.
        if (context == EmptyCoroutineContext.INSTANCE) {
            created = new LambdaContinuation(continuation, function2, obj);
        } else {
            created = new ContextLambdaContinuation(continuation, context, function2, obj);
        }
        return created;
    }

    /**
     * Checks a [start, end) range against an array of the given length, in this order: negative
     * start, start past end, end past length. Example: length 5 with start 2, end 7 fails only the
     * last test.
     */
    public static void checkBounds$default(int length, int start, int end) {
        if (start < 0) {
            throw new ArrayIndexOutOfBoundsException(TextFormat.surround(start, "Start index (", ") is negative"));
        }
        if (start > end) {
            throw new IllegalArgumentException(HashUtil.concat("Start index (", start, ") is greater than end index (", end, ")"));
        }
        if (end > length) {
            throw new ArrayIndexOutOfBoundsException(HashUtil.concat("End index (", end, ") is greater than array length (", length,
                    ")"));
        }
    }

    public static final boolean isEqualInt(int first, int second) {
        return first == second;
    }

    /**
     * Keeps only the id and generation of the work spec.
     */
    public static final WorkSpecSnapshot toCompact(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        return new WorkSpecSnapshot(workSpec.id, workSpec.generation);
    }

    /**
     * Walks from the current view's Context through ContextWrapper base contexts until an Activity
     * is found, inside its own replace group.
     */
    public static final Activity findActivity(Composer composer) {
        composer.startReplaceGroup(2120318512);
        Context context = ((View) composer.consume(CompositionLocals.localView)).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each wrapper step goes one base context down; a non-wrapper that is not an Activity ends
        // the search with an exception.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
            } else {
                throw new IllegalArgumentException("Unknown context type " + context);
            }
        }
        Activity activity = (Activity) context;
        // Only reached on success; a throw above leaves the replace group open.
        composer.end(false);
        return activity;
    }

    /**
     * Finds a column index by name, trying the plain name, then the name in backticks, then on API
     * 25 and below a table-prefixed name. Throws IllegalArgumentException listing the available
     * columns if none matches.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String str) {
        int columnIndex = -1;
        String availableColumns;
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex2 = cursor.getColumnIndex(str);
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        // Covers cursors whose column names carry the backtick quoting.
        int columnIndex3 = cursor.getColumnIndex("`" + str + "`");
        if (columnIndex3 >= 0) {
            return columnIndex3;
        }
        // Older SQLite versions may report columns with a table prefix
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
            String dotSuffix = ".".concat(str);
            String quotedSuffix = "." + str + "`";
            int index = 0;
            for (String columnName : columnNames) {
                int next = index + 1;
                // Matches "table.name" or "`table.name`"; the length test requires at least two
                // characters before the name. The first matching column wins.
                if (columnName.length() >= str.length() + 2 && (StringsKt.endsWith(columnName, dotSuffix, false) || (columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, quotedSuffix, false)))) {
                    columnIndex = index;
                    break;
                }
                index = next;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Only builds the error message: the column names are joined with ", ", and if reading
        // them fails the message says "unknown".
        try {
            int count = 0;
            String[] columnNames2 = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames2, "c.columnNames");
            StringBuilder sb = new StringBuilder();
            sb.append("");
            for (String columnName : columnNames2) {
                if (count > 0) {
                    sb.append(", ");
                }
                StringsKt.appendElement(sb, columnName, null);
                count++;
            }
            sb.append("");
            availableColumns = sb.toString();
            Intrinsics.checkNotNullExpressionValue(availableColumns, "toString(...)");
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * Current stretch distance of the edge effect on API 31 and later; earlier versions report 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Subclasses supply the grammar parsing that StreamParser requires; this is the only abstract
     * member of the class.
     */
    public abstract TextMateGrammar parseStream(InputStream stream) throws IOException, XmlPullParserException;

    /**
     * Throws any Throwable, checked ones included, without declaring it: the unchecked cast to T
     * is erased. The RuntimeException return type only lets callers write throw sneakyThrow(e);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
