package app.filemanager2;

import actions.BookmarkAdder;
import app.filemanager.BoxWithConstraintsContent;
import app.filemanager.ExplorerState;

import activity.OnBackPressedOwner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.autocomplete.AutoCompletionEngine;
import app.autocomplete.PopupLayout;
import app.autocomplete.PopupRenderer;

import kotlin.Unit;

import buttons.ButtonKt;

import chain.NodeChain;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.persistent.ActionKey;

import common.Helpers;

import app.ui.ComposeUiContent;
import app.ui2.FileListUi;
import app.ui2.MenuEntry;
import app.ui2.MessageDialogContent;
import app.ui2.DialogComposable;
import app.ui2.PageContentLambda;
import app.filemanager.FileActionDialog;
import app.ui2.PathSetter;
import app.ui2.SelectionCallback;
import app.ui2.StateHolder;
import app.ui2.StateResetAction;
import app.ui2.StateUpdater;

import composition.LocalProviders;

import content.ContentWrapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.concurrent.DirectExecutor;

import app.files.AppUtils;

import app.text.EditableText;
import app.text.SpannedSequence;
import app.text.TextIndex;

import drawing.DrawingElement;

import app.editor.input.EditorUtils;
import app.editor.input.EditorView;
import app.editor.input.TextCanvasRenderer;

import app.filemanager.ActionKeys;
import app.filemanager.CreateFileAction;
import app.filemanager.DialogAction;
import app.ui2.DialogLambda;
import app.filemanager.EntryComparator;
import app.filemanager.FileConfiguration;
import app.filemanager.FileLabelContent;
import app.filemanager.FileScope;
import app.filemanager.AbstractNode;
import app.filemanager.NewItemType;
import filemanager.RequestFocusEffect;
import app.filemanager.SaveCaseSensitiveAction;
import app.filemanager.SaveRegexAction;
import app.filemanager.SaveSearchPatternAction;
import app.filemanager.ScreenContent;
import app.filemanager.SearchDialogAction;
import app.filemanager.SelectSingleFileMode;
import app.modes.ProductParamsBuilder;
import app.filemanager.ContentScreen;
import app.filemanager.SortOrderContent;

import fs.FileNodes;

import focus.FocusEventNode;
import focus.FocusOwnerImpl;
import focus.FocusRequester;
import focus.FocusState;
import focus.FocusTarget;

import foundation.BoxKt;

import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;

import geometry.Offsets;

import graphics.Color;
import graphics.GraphicsElement;
import graphics.GraphicsEntry;
import graphics.SolidColor;

import guava.NavigableSetWrapper;
import guava.SafeNavigableSet;
import guava.WrappedCollection;

import helpers.HashUtil;


import input.PointerInputNode;


import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.MeasureKt;
import layout.MeasurePolicy;

import material.Scaffold;

import matching.MatchRange;

import metrics.Constraints;
import metrics.Density;
import unit.LayoutDirection;

import node.ComposeNodeConstructor;
import node.ComposeNodes;
import node.DelegatingNode;
import node.NodeCoordinator;
import node.NodeKt;
import node.ReconcileBlock;
import node.TailNode;

import pathbar.PathBarHost;
import pathbar.PathBarLambda;

import platform.AndroidLocals;
import platform.ComposeView;
import platform.DialogRestart;
import app.compose.lambda.TaggedHolder;
import platform.UiLocals;

import popup.DialogIds;
import popup.DialogLayout;
import popup.DialogProperties;
import popup.DialogWrapper;
import popup.DisposeDialog;
import popup.EmptyMeasurePolicy;
import popup.PopupKt;
import popup.PopupProperties;
import popup.StateContent;
import popup.UpdateDialog;

import text.layout.EditorContext;
import text.layout.Renderer;
import text.layout.RenderingEngine;
import text.layout.TextRenderer;

import runtime.Applier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionContext;
import runtime.CompositionLocalMap;
import runtime.ContentBlock;
import runtime.MutableState;
import runtime.PathBuilder;
import runtime.PreferenceReader;
import runtime.PreferenceState;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;

import app.cursor.SelectionKt;

import semantics.ValueKey;
import semantics.ValueMap;

import state.ModeSupport;

import support.TextRanges;
import support.ToStringHelper;

import surface.SurfaceKt;

import tasks.CompletionListener;
import tasks.TaskImpl;

import text.CharSearch;
import text.StringOrder;

import textinput.TextFieldValue;

import textutil.StringBuilders;

import tls.TlsVersion;

import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierNode;

import units.FailureDialogKt;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import vectors.MutableVector;

import app.ui2.ComposeScreenContent;
import app.ui.ScreenContentLambda;
import widgets.DismissCallback;
import widgets.FocusInvalidationManager;
import app.ui.IconContentLambda;
import app.ui.ScreenLambda2;
import app.ui.ScreenLambda;
import app.ui.TextLambda;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

/**
 * Declared abstract only because of the abstract measurement hooks at the end; every member with a
 * body is static, so the helpers are called on the class and need no instance.
 */
public abstract class FileManagerDialogs {
    public static GraphicsEntry graphicsEntry;
    public static GraphicsElement graphicsElement;
    public static DrawingElement drawingElement;
    /**
     * Holds the refresh icon once getIcon has built it; it stays null until then, and getIcon
     * returns the same instance once it is set.
     */
    public static ImageVector cachedIcon;
    public static ImageVector cachedVector;
    /**
     * Cache for getPaletteIcon, filled on its first call and returned as is afterwards.
     */
    public static ImageVector paletteIcon;
    /**
     * Cache for getTextSnippetIcon, filled on its first call and returned as is afterwards.
     */
    public static ImageVector textSnippetIcon;
    public static ImageVector createNewFolder;

    // Returns the task's result directly when it is complete, otherwise suspends until it completes.
    public static final Object await(TaskImpl task, Continuation continuation) {
        try {
            Object result;
            // A finished task is resolved on the spot: a stored exception wins over cancellation,
            // and only a task with neither yields getResult. A cancelled task surfaces as
            // CancellationException, which coroutine code treats as normal cancellation rather
            // than a failure.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.canceled) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                // The caller's continuation is intercepted before wrapping, so resumption goes
                // through the caller's dispatcher; initCancellability must run before the
                // continuation is handed to a listener so cancellation is wired from the start.
                app.coroutines.PendingContinuation cancellable = new app.coroutines.PendingContinuation(Helpers.intercepted(continuation), 1);
                cancellable.initCancellability();
                // DirectExecutor runs the listener on whatever thread completes the task, with no
                // hop; the resumer then resumes the wrapped continuation from there.
                DirectExecutor executor = DirectExecutor.INSTANCE;
                TaggedHolder resumer = new TaggedHolder(4, cancellable);
                CompletionListener listener = new CompletionListener(executor, resumer);
                // The listener is queued before flushIfComplete runs, so a task that completes
                // between the isComplete check and this add still notifies the listener instead of
                // leaving the continuation waiting.
                task.listenerQueue.add(listener);
                task.flushIfComplete();
                // Whatever the continuation's getResult reports is returned unchanged to the
                // calling coroutine machinery.
                result = cancellable.getResult();
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through rethrow unchanged, so this
            // method needs no throws clause and callers see the task's own exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Only validates that context, text and canvas are non-null, throwing from Intrinsics with the
     * quoted parameter name otherwise; renderer is not checked and no drawing happens here.
     */
    public static void requireDrawParams(EditorContext editorRenderer, SpannedSequence text, Renderer renderer, TextCanvasRenderer canvasRenderer) {
        Intrinsics.checkNotNullParameter(editorRenderer, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(canvasRenderer, "canvas");
    }

    /**
     * Each byte becomes two lowercase hex digits; %02x applied to a Byte formats it as unsigned,
     * so -1 gives "ff" and 10 gives "0a". The builder is presized to twice the array length, and
     * an empty array gives an empty string.
     */
    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bArr[i])));
        }
        return sb.toString();
    }

    /**
     * j is the total size, j2 the offset and j3 the byte count. OR-ing offset and count catches a
     * negative in either with one test; the offset may not pass the size, and the room left, j -
     * j2, must hold the count. Example: size 10, offset 4, count 6 passes; count 7 fails because
     * 10 - 4 = 6 < 7. Comparing j - j2 with j3 rather than adding j2 + j3 keeps large longs from
     * overflowing.
     */
    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    /**
     * Bounds are checked before ordering, so bad bounds raise IndexOutOfBoundsException and an
     * inverted range IllegalArgumentException. Example: (5, 3, 2) reports toIndex 3 beyond size 2,
     * not the inversion; (2, 2, 2) is an accepted empty range at the end.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(HashUtil.buildMessage("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(HashUtil.formatMessage("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * Orders entries by order with this sign rule: positives ascending first, then zero, then
     * negatives ascending. Traced: 3 vs -2 has opposite signs, so the compare is negated and 3
     * goes first; 0 vs 3 negates too, putting 3 before 0; 0 vs -2 gives -1, putting 0 before -2;
     * -5 vs -1 share a sign and stay ascending. A full sort of 1, 2, 3, 0, -5, -1 therefore keeps
     * that sequence. Equal orders fall back to a case-insensitive text comparison.
     */
    public static int compareCompletions(MenuEntry menuEntry, MenuEntry menuEntry2) {
        Intrinsics.checkNotNullParameter(menuEntry2, "other");
        int order = menuEntry.getOrder();
        int order2 = menuEntry2.getOrder();
        int i = 0;
        if (order != order2) {
            if (order != 0 && order2 != 0) {
                if ((order > 0) == (order2 > 0)) {
                    i = Intrinsics.compare(order, order2);
                } else {
                    i = -Intrinsics.compare(order, order2);
                }
            } else {
                i = -Intrinsics.compare(order, order2);
            }
        }
        return i == 0 ? StringOrder.caseInsensitiveOrder().compare(menuEntry.getText(), menuEntry2.getText()) : i;
    }

    /**
     * Matches sort by start of group 0, then, for equal starts, by end with the longer match
     * first; an empty match at the shared start sorts before any non-empty one.
     */
    public static int compareMatches(MatchRange matchRange, MatchRange matchRange2) {
        Intrinsics.checkNotNullParameter(matchRange2, "other");
        int start = matchRange.start(0);
        int start2 = matchRange2.start(0);
        int startOrder = Intrinsics.compare(start, start2);
        if (startOrder != 0) {
            return startOrder;
        }
        int end = matchRange.end(0);
        int end2 = matchRange2.end(0);
        int endOrder = Intrinsics.compare(end, end2);
        if (endOrder == 0) {
            return 0;
        }
        // With equal starts, end == start2 means the first match is empty and goes first, and end2
        // == start means the second is. Otherwise -endOrder puts the longer first: [2,8) before
        // [2,5), and [2,2) before [2,5).
        return end == start2 ? -1 : end2 == start ? 1 : -endOrder;
    }

    /**
     * An int[] is widened element by element into a new array; a long[] is returned as the very
     * same instance, so later writes to the result show in the argument. Any other type, and null,
     * yields null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static int matchEnd(MatchRange matchRange) {
        return matchRange.end(0);
    }

    /**
     * Dispatch is on the string's hash code, with equals confirming the match, so another string
     * sharing a hash falls through to the exception. Matching is exact and case-sensitive:
     * "TLSv1.2" gives TLS_1_2 while "tlsv1.2" or "TLSv1.4" throws IllegalArgumentException.
     */
    public static TlsVersion parseTlsVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "javaName");
        switch (str.hashCode()) {
            case -503070503:
                if (str.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (str.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (str.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (str.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (str.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected TLS version: ", str));
    }

    /**
     * Reads the auto-delete-indent flag, default true, between a replaceable group start and end,
     * so the read holds its own slot in the composition; callers must be composing, since the
     * composer is used directly.
     */
    public static boolean getAutoDeleteIndent(Composer composer) {
        composer.startReplaceableGroup(2085012904);
        boolean booleanValue = (Boolean) PreferenceReader.readBoolean(composer, "com.daltalin.lang.kotlin.pref.auto_delete_indent", true, composer);
        composer.endReplaceableGroup(false);
        return booleanValue;
    }

    /**
     * Finds the focus state for a target in two phases, returning the first FocusEventNode state
     * whose ordinal is 0, 1 or 2. Phase one searches the target's own node and its delegates
     * carrying kind bit 1024; phase two searches descendants. Reaching the end of both without
     * such a state returns Inactive.
     */
    public static final FocusState findFocusTarget(FocusTarget focusTarget) {
        ModifierNode modifierNode = (ModifierNode) focusTarget;
        ModifierNode modifierNode3 = modifierNode.node;
        MutableVector mutableVector = null;
        while (true) {
            int i2 = 0;
            if (modifierNode3 == null) {
                break;
            }
            if (modifierNode3 instanceof FocusEventNode) {
                FocusState focusState = ((FocusEventNode) modifierNode3).getFocusState();
                int ordinal = focusState.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return focusState;
                }
            } else if ((modifierNode3.kindSet & 1024) != 0 && modifierNode3 instanceof DelegatingNode) {
                for (ModifierNode modifierNode8 = ((DelegatingNode) modifierNode3).childHead; modifierNode8 != null; modifierNode8 = modifierNode8.child) {
                    if ((modifierNode8.kindSet & 1024) != 0) {
                        if (++i2 == 1) {
                            modifierNode3 = modifierNode8;
                        } else {
                            if (mutableVector == null) {
                                mutableVector = new MutableVector(new ModifierNode[16]);
                            }
                            if (modifierNode3 != null) {
                                mutableVector.add(modifierNode3);
                                modifierNode3 = null;
                            }
                            mutableVector.add(modifierNode8);
                        }
                    }
                }
                // With exactly one matching delegate the loop continues into it directly; with
                // none or several, the next node is taken from the stack through NodeKt.pop, and a
                // null result ends phase one.
                if (i2 == 1) {
                    continue;
                }
            }
            modifierNode3 = NodeKt.pop(mutableVector);
        }
        ModifierNode modifierNode2 = modifierNode.node;
        // Phase two, unlike phase one, needs the node attached and throws IllegalStateException
        // otherwise.
        if (!modifierNode2.isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector mutableVector2 = new MutableVector(new ModifierNode[16]);
        ModifierNode modifierNode4 = modifierNode2.child;
        // The work stack is seeded with the node's direct child, or, when there is none, with what
        // NodeKt.pushChildren supplies for the node.
        if (modifierNode4 == null) {
            NodeKt.pushChildren(mutableVector2, modifierNode2);
        } else {
            mutableVector2.add(modifierNode4);
        }
        while (mutableVector2.isNotEmpty()) {
            ModifierNode modifierNode5 = (ModifierNode) mutableVector2.removeAt(mutableVector2.size - 1);
            // When a node's aggregate child kind set lacks bit 1024 its chain is not examined;
            // only the entries pushChildren adds for it are visited later.
            if ((modifierNode5.aggregateChildKindSet & 1024) == 0) {
                NodeKt.pushChildren(mutableVector2, modifierNode5);
                continue;
            }
            // Otherwise the chain is followed to its first node with bit 1024; only that node is
            // searched, with the same delegate walk as phase one, and the break then drops the
            // rest of that chain before the next stack entry is taken.
            for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                if ((modifierNode5.kindSet & 1024) != 0) {
                    MutableVector mutableVector3 = null;
                    while (modifierNode5 != null) {
                        if (modifierNode5 instanceof FocusEventNode) {
                            FocusState focusState = ((FocusEventNode) modifierNode5).getFocusState();
                            int ordinal = focusState.ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return focusState;
                            }
                        } else if ((modifierNode5.kindSet & 1024) != 0 && modifierNode5 instanceof DelegatingNode) {
                            ModifierNode modifierNode7 = ((DelegatingNode) modifierNode5).childHead;
                            int i = 0;
                            for (; modifierNode7 != null; modifierNode7 = modifierNode7.child) {
                                if ((modifierNode7.kindSet & 1024) != 0) {
                                    if (++i == 1) {
                                        modifierNode5 = modifierNode7;
                                    } else {
                                        if (mutableVector3 == null) {
                                            mutableVector3 = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (modifierNode5 != null) {
                                            mutableVector3.add(modifierNode5);
                                            modifierNode5 = null;
                                        }
                                        mutableVector3.add(modifierNode7);
                                    }
                                }
                            }
                            if (i == 1) {
                                continue;
                            }
                        }
                        modifierNode5 = NodeKt.pop(mutableVector3);
                    }
                    break;
                }
            }
        }
        return FocusState.Inactive;
    }

    /**
     * Reads the indent size as an int preference from the composition's SharedPreferences, default
     * 4, wrapped in its own replaceable group so the slot stays stable across recompositions.
     */
    public static int getIndentSize(Composer composer) {
        composer.startReplaceableGroup(1295547879);
        int intValue = ((Number) ModeSupport.intPreference(ModeSupport.getPreferences(composer), "com.daltalin.lang.kotlin.pref.indent", 4, composer).getValue())
                .intValue();
        composer.endReplaceableGroup(false);
        return intValue;
    }

    /**
     * Looks the key up in the map's backing values; an absent key and a key mapped to null both
     * give null.
     */
    public static final Object getValueOrNull(ValueMap valueMap, ValueKey valueKey) {
        Object obj = valueMap.values.get(valueKey);
        return obj == null ? null : obj;
    }

    /** Icons.Filled.Refresh, built on first use and kept in cachedIcon. */
    public static final ImageVector getIcon() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Viewport and default size are both 24 by 24, so the path coordinates below are in that
        // 24-unit space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor brush = new SolidColor(Color.DEFAULT_COLOR);
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(17.65f, 6.35f);
        pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
        pathBuilder.relativeCurveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
        pathBuilder.relativeCurveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
        pathBuilder.relativeHorizontalLineTo(-2.08f);
        pathBuilder.relativeCurveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
        pathBuilder.relativeCurveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
        pathBuilder.relativeCurveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        pathBuilder.lineTo(13.0f, 11.0f);
        pathBuilder.relativeHorizontalLineTo(7.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.relativeLineTo(-2.35f, 2.35f);
        pathBuilder.close();
        // All segments are added as one path filled with the default solid color; the built vector
        // is stored before it is returned, so later calls take the early return above.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        ImageVector built = builder.build();
        cachedIcon = built;
        return built;
    }

    /**
     * Builds the Filled.Palette vector on first use and keeps it in paletteIcon. The path holds
     * five closed sub-paths, each opened by moveTo and ended by close: the outline first, then
     * four small round shapes, all filled with the default solid color.
     */
    public static final ImageVector getPaletteIcon() {
        ImageVector imageVector = paletteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor brush = new SolidColor(Color.DEFAULT_COLOR);
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
        pathBuilder.arcTo(4.49f, 10.0f, 10.0f, 10.0f);
        pathBuilder.relativeCurveTo(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        pathBuilder.relativeCurveTo(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
        pathBuilder.relativeCurveTo(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
        pathBuilder.relativeCurveTo(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
        pathBuilder.horizontalLineTo(16.0f);
        float f = 3.31f;
        pathBuilder.relativeCurveTo(f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
        pathBuilder.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.5f, 13.0f);
        pathBuilder.relativeCurveTo(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilder.relativeCurveTo(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
        pathBuilder.arcTo(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.5f, 9.0f);
        pathBuilder.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
        pathBuilder.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
        pathBuilder.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
        pathBuilder.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(5.0f, 11.5f);
        pathBuilder.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
        pathBuilder.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
        pathBuilder.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
        pathBuilder.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 7.5f);
        pathBuilder.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
        pathBuilder.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
        pathBuilder.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
        pathBuilder.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        return paletteIcon = builder.build();
    }

    /**
     * Reads the syntax-highlighting flag the same way getAutoDeleteIndent reads its flag, also
     * defaulting to true.
     */
    public static boolean isSyntaxHighlighting(Composer composer) {
        composer.startReplaceableGroup(-1681797741);
        boolean booleanValue = (Boolean) PreferenceReader.readBoolean(composer, "com.daltalin.lang.kotlin.pref.syntax_highlighting", true, composer);
        composer.endReplaceableGroup(false);
        return booleanValue;
    }

    /**
     * Builds the Filled.TextSnippet vector on first use and keeps it in textSnippetIcon; its four
     * closed sub-paths are the page outline and three bars, added together as one path.
     */
    public static final ImageVector getTextSnippetIcon() {
        ImageVector imageVector = textSnippetIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TextSnippet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor brush = new SolidColor(Color.DEFAULT_COLOR);
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(20.41f, 8.41f);
        pathBuilder.relativeLineTo(-4.83f, -4.83f);
        pathBuilder.curveTo(15.21f, 3.21f, 14.7f, 3.0f, 14.17f, 3.0f);
        pathBuilder.horizontalLineTo(5.0f);
        float f4 = 3.9f;
        pathBuilder.curveTo(3.9f, 3.0f, 3.0f, f4, 3.0f, 5.0f);
        pathBuilder.relativeLineToY(14.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalLineTo(14.0f);
        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineToY(9.83f);
        pathBuilder.curveTo(21.0f, 9.3f, 20.79f, 8.79f, 20.41f, 8.41f);
        pathBuilder.close();
        pathBuilder.moveTo(7.0f, 7.0f);
        pathBuilder.relativeHorizontalLineTo(7.0f);
        pathBuilder.relativeLineToY(2.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.lineToY(7.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 17.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.relativeLineToY(-2.0f);
        pathBuilder.relativeHorizontalLineTo(10.0f);
        pathBuilder.lineToY(17.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 13.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.relativeLineToY(-2.0f);
        pathBuilder.relativeHorizontalLineTo(10.0f);
        pathBuilder.lineToY(13.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        return textSnippetIcon = builder.build();
    }

    /**
     * Composes the completion popup at the caller's cursor. Each parameter owns a field in i; when
     * the caller leaves a field's change bits clear, the composer is asked and the field becomes 4
     * for changed or 2 for unchanged, shifted per slot (second slot 32 or 16, third 256 or 128).
     * An extra bit per slot, such as 8 or 4096, chooses changedInstance over changed.
     */
    public static final void showCompletions(EditorView editorView, EditableText text, AutoCompletionEngine engine, kotlinx.collections.immutable.ImmutableList completions, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(completions, "completions");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(542392471);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(editorView) : composer.changedInstance(editorView)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(engine) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composer.changed(completions) : composer.changedInstance(completions)) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.changedInstance(function0) ? 16384 : 8192) : i2;
        // 9362 is the sum of the five unchanged codes 2 + 16 + 128 + 1024 + 8192; masking with
        // 9363 also takes in bit 0, so skipping happens only when every parameter reports
        // unchanged, bit 0 is clear, and the composer allows skipping.
        if ((i3 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1407683540);
            // The popup layout is recomputed only when the completions field says changed, or its
            // stability bit is set and the composer reports a change; moving the cursor without
            // new completions keeps the old position.
            boolean changed = (i3 & 7168) == 2048 || ((i3 & 4096) != 0 && composer.changed(completions));
            Object rememberedValue2 = composer.rememberedValue();
            Alignment alignment2 = Alignments.TopStart;
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            if (changed || rememberedValue2 == empty) {
                EditorContext editorRenderer = editorView.getEngine().context;
                TextIndex cursorOf = SelectionKt.cursorOf(text);
                // With no cursor, or a renderer at the cursor that is not a TextRenderer, the
                // remembered layout is null and the popup is not shown.
                if (cursorOf != null) {
                    int i4 = cursorOf.index;
                    Renderer renderer = editorRenderer.rendererAt(text, i4);
                    TextRenderer textRenderer = renderer instanceof TextRenderer ? (TextRenderer) renderer : null;
                    if (textRenderer != null) {
                        int x = EditorUtils.toPhysicalSize((int) textRenderer.getCursorRect(i4).x);
                        int top = textRenderer.getTop();
                        RenderingEngine renderingEngine = editorRenderer.engine;
                        int scrollY = renderingEngine.cursorY;
                        int y;
                        Alignment alignment;
                        // Show the popup above the line when there is more room there than below it.
                        if (top - scrollY > scrollY + renderingEngine.viewportHeight - textRenderer.getBottom()) {
                            y = EditorUtils.toPhysicalSize(textRenderer.getTop() - renderingEngine.cursorY);
                            alignment = Alignments.BottomStart;
                        } else {
                            // Example: top 500, cursorY 400, viewport 300, bottom 520 gives 100
                            // above and 180 below, so the popup is anchored at the line's bottom,
                            // converted to physical size, with TopStart alignment.
                            y = EditorUtils.toPhysicalSize(textRenderer.getBottom() - renderingEngine.cursorY);
                            alignment = alignment2;
                        }
                        // Width cap: a third of the viewport, but never under 350dp; if the
                        // viewport converts to 900 physical pixels and 350dp is 700 pixels,
                        // maxWidth is 700. Height is capped at half the viewport.
                        int minWidth = EditorUtils.toPhysicalSize(renderingEngine.viewportWidth) / 3;
                        Context context = editorView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        int maxWidth = Math.max(minWidth, (int) AppUtils.dpToPx(context, 350));
                        int maxHeight = EditorUtils.toPhysicalSize(renderingEngine.viewportHeight) / 2;
                        rememberedValue2 = new PopupLayout(x, y, maxWidth, maxHeight, alignment);
                    } else {
                        rememberedValue2 = null;
                    }
                } else {
                    rememberedValue2 = null;
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            PopupLayout popupLayout2 = (PopupLayout) rememberedValue2;
            composer.endReplaceableGroup(false);
            // The early return still closes the restart group and registers a restart block, so
            // the composer's groups stay balanced and a later recomposition can show the popup
            // once a layout exists.
            if (popupLayout2 == null) {
                RecomposeScope compositionScope = composer.endRestartGroup();
                if (compositionScope != null) {
                    compositionScope.block = new PopupRenderer(editorView, text, engine, completions, function0, i, 0);
                }
                return;
            }
            composer.startReplaceableGroup(1407686113);
            // The dismiss callback is re-remembered only when its field reports changed (57344
            // masks its slot, 16384 is the changed code).
            boolean z = (57344 & i3) == 16384;
            Object rememberedValue3 = composer.rememberedValue();
            if (z || rememberedValue3 == empty) {
                rememberedValue3 = function0;
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composer.endReplaceableGroup(false);
            ButtonKt.button(false, function02, composer, 0, 1);
            // The popup's offset becomes padding on an enclosing box, converting the remembered
            // pixel position to dp.
            Modifier padding = PaddingKt.padding(ModifierCompanion.INSTANCE, FailureDialogKt.toDp(composer, popupLayout2.posX), FailureDialogKt.toDp(composer, popupLayout2.posY));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment2, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int i5 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeNodeConstructor composeNodeConstructor = ComposeNodes.Constructor;
            ComposableLambda contentBlock = MeasureKt.materialize(padding);
            // A node is emitted only when the composer's applier is the expected Applier; anything
            // else fails through invalidApplier before startNode.
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a node is created; on recomposition the existing one is reused
            // in place.
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodes.SetMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, ComposeNodes.SetCompositionLocals, currentCompositionLocalMap);
            ReconcileBlock reconcileBlock = ComposeNodes.SetCompositeKeyHash;
            // The composite key hash is written on insert, or when the remembered hash differs
            // from the current one, so an unchanged node skips that update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                ToStringHelper.initNode(i5, composer, i5, reconcileBlock);
            }
            contentBlock.invoke(new ContentBlock(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            PopupProperties popupProperties = new PopupProperties(59, false, false);
            ComposableLambda popupContent = ComposableLambdas.create(composer, 772105140, new ContentScreen(popupLayout2, completions, engine, function0, text, 3));
            // i3 >> 6 moves the dismiss callback's field from the fifth slot to the third,
            // matching its position among popup's arguments, so popup can reuse the change result
            // instead of comparing again.
            PopupKt.popup(popupLayout2.alignment, 0L, function0, popupProperties, popupContent, composer, i3 >> 6 & 0x380 | 0x6c00);
            ToStringHelper.endRow(composer, false, true, false, false);
        }
        RecomposeScope compositionScope2 = composer.endRestartGroup();
        if (compositionScope2 != null) {
            compositionScope2.block = new PopupRenderer(editorView, text, engine, completions, function0, i, 1);
        }
    }

    public static boolean getUseTabsForIndenting(Composer composer) {
        composer.startReplaceableGroup(-1364751612);
        boolean booleanValue = (Boolean) PreferenceReader.readBoolean(composer, "com.daltalin.lang.kotlin.pref.use_tabs_for_indenting", false, composer);
        composer.endReplaceableGroup(false);
        return booleanValue;
    }

    /**
     * Shows the bookmark list stored in preferences. The raw string is split on ':' into Files and
     * remembered until the string changes; for example "/a:/b" becomes two Files, and a null or
     * empty value becomes the empty list. A remembered flag, starting false, opens a directory
     * picker while it is true.
     */
    public static final void showBookmarkDialog(File file, FileConfiguration fileConfiguration, Function1 function1, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(file, "dir");
        Intrinsics.checkNotNullParameter(fileConfiguration, "config");
        Intrinsics.checkNotNullParameter(function1, "onSelect");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(527662645);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(file) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(fileConfiguration) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        int i3 = (i & 3072) == 0 ? i2 | (composer.changedInstance(function0) ? 2048 : 1024) : i2;
        if ((i3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            SharedPreferences preferences = ModeSupport.getPreferences(composer);
            PreferenceState stringPreference = ModeSupport.stringPreference(preferences, "com.daltalin.util.filemanager.key.bookmarks", null, composer, 432);
            String value = (String) stringPreference.getValue();
            composer.startReplaceableGroup(-997305724);
            boolean changed = composer.changed(value);
            Object obj2 = composer.rememberedValue();
            SnapshotPolicy obj = ComposerConstants.EMPTY;
            if (changed || obj2 == obj) {
                String str = (String) stringPreference.getValue();
                if (str != null && str.length() != 0) {
                    String str2 = (String) stringPreference.getValue();
                    Intrinsics.checkNotNull(str2);
                    // The split is the inverse of saveBookmarks, which joins paths with the same
                    // separator, so reading and writing round-trip paths that contain no ':'.
                    Iterable split = (Iterable) CharSearch.split(str2, new char[]{':'}, 0, 6);
                    ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                    for (String path : (Iterable<String>) split) {
                        files.add(new File(path));
                    }
                    obj2 = files;
                } else {
                    obj2 = EmptyList.INSTANCE;
                }
                composer.updateRememberedValue(obj2);
            }
            List list = (List) obj2;
            // The flag is created once per composition slot and never reset from here; the
            // picker's dismiss callback, built over the same state, is what can change it again.
            Object obj3 = HashUtil.rememberScoped(-997268393, composer, false);
            if (obj3 == obj) {
                obj3 = ComposeUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.STRUCTURAL);
                composer.updateRememberedValue(obj3);
            }
            MutableState composeNode = (MutableState) obj3;
            composer.endReplaceableGroup(false);
            SharedPreferences preferences1 = preferences;
            // i3 >> 9 moves the dismiss callback's field from the fourth slot into the first,
            // matching its position in the scaffold call; the same list feeds the content lambda
            // together with the context, onSelect, onDismissRequest and preferences.
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, 1808583405, new PageContentLambda((R.MutableValue) composeNode, 2)), null,
                    ComposableLambdas.create(composer, 2097402795, new IconContentLambda(function0, 6)), null, ActionKeys.bookmarksTitle,
                    ComposableLambdas.create(composer, -1764335416, new ContentScreen(list, context, function1, function0, preferences1, 0)), null, 0L,
                    0L, 0L, 0L, 0.0f, null, composer, i3 >> 9 & 0xe | 0x1b0c30, 0, 16276);
            if ((Boolean) composeNode.getValue()) {
                SelectSingleFileMode listMode = new SelectSingleFileMode(FileScope.DIR);
                String title = Helpers.stringResource(composer, 2131886768);
                String action = Helpers.stringResource(composer, 2131886211);
                composer.startReplaceableGroup(-997147256);
                // The bookmark adder is rebuilt when the context, list or preferences instance
                // changes, so it always holds the list currently shown.
                boolean z = composer.changedInstance(context) | composer.changedInstance(list) | composer.changedInstance(preferences1);
                Object obj4 = composer.rememberedValue();
                if (z || obj4 == obj) {
                    obj4 = new BookmarkAdder(context, list, preferences1);
                    composer.updateRememberedValue(obj4);
                }
                Function1 onSelect = (Function1) obj4;
                Object obj5 = HashUtil.rememberScoped(-997145578, composer, false);
                if (obj5 == obj) {
                    obj5 = new StateUpdater(composeNode, 5);
                    composer.updateRememberedValue(obj5);
                }
                Function1 onDismiss = (Function1) obj5;
                composer.endReplaceableGroup(false);
                // Shifting by 9 moves the file field from slot 0 into slot 3 (0x1c00) and the
                // config field from slot 1 into slot 4 (0xe000), which are their positions in
                // showFileSelection's arguments.
                int i4 = i3 << 9;
                showFileSelection(listMode, title, action, file, fileConfiguration, onSelect, onDismiss, composer, i4 & 0x1c00 | 0x180000 | i4 & 0xe000);
            }
        }
        RecomposeScope compositionScope = composer.endRestartGroup();
        if (compositionScope != null) {
            compositionScope.block = new ScreenContentLambda(file, fileConfiguration, function1, function0, i, 9);
        }
    }

    /**
     * Drops the target from the focused-targets set kept by the owner's invalidation manager; the
     * owner must be a ComposeView whose focus owner is a FocusOwnerImpl, or the casts throw
     * ClassCastException.
     */
    public static final void clearFocus(FocusTarget focusTarget) {
        FocusInvalidationManager focusInvalidationManager = ((FocusOwnerImpl) ((ComposeView) NodeKt.requireOwner(focusTarget)).getFocusOwner()).invalidationManager;
        focusInvalidationManager.removeFocusTarget((LinkedHashSet) focusInvalidationManager.focusedTargets, focusTarget);
    }

    // Stores the distinct bookmarks, sorted and joined with ':'.
    public static final void saveBookmarks(SharedPreferences preferences, ArrayList list) {
        StringBuilder builder = new StringBuilder();
        // distinct removes equal Files, keeping the first of each, before EntryComparator orders
        // them, so the stored string has no repeated paths.
        for (File file : (List<File>) CollectionsKt.sortedWith((Iterable) CollectionsKt.distinct(list), new EntryComparator(0))) {
            builder.append(file.getPath());
            builder.append(':');
        }
        // The trailing ':' is removed only when something was written, so an empty list stores an
        // empty string; for example [/b, /a] could yield "/a:/b", depending on the comparator.
        if (builder.length() > 0) {
            StringBuilders.dropLast(builder, 1);
        }
        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.daltalin.util.filemanager.key.bookmarks", s);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting write failures.
        editor.apply();
    }

    /**
     * Shared body of the create-file and create-directory dialogs. It remembers the entered name,
     * starting empty, and a confirm flag, starting false; both are handed to the scaffold content.
     * When the flag turns true a launched effect runs CreateFileAction with the directory,
     * context, item type, dismiss callback and both states.
     */
    public static final void showCreateDialog(File file, NewItemType newItemType, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(51576930);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(file) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(newItemType) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        // 146 is the unchanged code of all three slots (2 + 16 + 128); masking with 147 also takes
        // in bit 0.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            composer.startReplaceableGroup(-902236650);
            Object obj = composer.rememberedValue();
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
            if (obj == empty) {
                obj = ComposeUtils.mutableStateOf("", policy);
                composer.updateRememberedValue(obj);
            }
            MutableState composeNode = (MutableState) obj;
            Object obj2 = HashUtil.rememberScoped(-902235047, composer, false);
            if (obj2 == empty) {
                obj2 = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(obj2);
            }
            MutableState composeNode2 = (MutableState) obj2;
            composer.endReplaceableGroup(false);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, 1194303770, new PageContentLambda((R.MutableValue) composeNode2, 3)), null, ComposableLambdas.create(composer, 101668568, new IconContentLambda(function0, 7)),
                    null, ComposableLambdas.create(composer, -990966634, new ComposeUiContent(3, newItemType)), ComposableLambdas.create(composer, 610199413, new SortOrderContent(composeNode, composeNode2, 0)), null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, i2 >> 6 & 0xe | 0x1b0c30, 0, 16276);
            if ((Boolean) composeNode2.getValue()) {
                kotlin.Unit unit = Unit.INSTANCE;
                composer.startReplaceableGroup(-902198079);
                // The action is rebuilt when the type or dismiss fields report change or the file
                // or context instance changes, but the effect is keyed on Unit alone, so a running
                // effect keeps the action it started with; a new run begins only when the flag
                // branch is entered again.
                boolean z = (i2 & 112) == 32 | (composer.changedInstance(file) | composer.changedInstance(context)) | (i2 & 896) == 256;
                Object obj3 = composer.rememberedValue();
                if (z || obj3 == empty) {
                    CreateFileAction createFileAction = new CreateFileAction(file, context, newItemType, (kotlin.jvm.functions.Function0) (Object) function0, (androidx.compose.runtime.MutableState) composeNode, (androidx.compose.runtime.MutableState) composeNode2);
                    // The effect's block: (scope, continuation) runs the action's suspend invoke.
                    obj3 = new Function2() {
                        @Override
                        public Object invoke(Object scope, Object continuation) {
                            return createFileAction.invoke((kotlin.coroutines.Continuation) continuation);
                        }
                    };
                    composer.updateRememberedValue(obj3);
                }
                Function2 function2 = (Function2) obj3;
                composer.endReplaceableGroup(false);
                ComposeUtils.launchedEffect(composer, function2, unit);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda2(file, newItemType, function0, i, 10);
        }
    }

    /**
     * Composes the delete confirmation without remembered state: the activity, file list and both
     * callbacks feed the first content lambda, and the list alone feeds the body. The dismiss
     * field, in slot 2, is shifted into slot 0 for the scaffold.
     */
    public static final void showDeleteDialog(List list, Function0 function0, Function0 function02, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(list, "files");
        Intrinsics.checkNotNullParameter(function0, "onDelete");
        Intrinsics.checkNotNullParameter(function02, "onDismissRequest");
        composer.startRestartGroup(-739523060);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (composer.changedInstance(function02) ? 256 : 128) : i2;
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Activity activity = Helpers.findActivity(composer);
            Scaffold.scaffold(function02, ComposableLambdas.create(composer, -1228081580, new ScreenLambda(activity, list, function0, function02)), null,
                    ComposableLambdas.create(composer, 1419522774, new IconContentLambda(function02, 8)), null, ActionKeys.deleteTitle,
                    ComposableLambdas.create(composer, -1051521639, new ComposeUiContent(4, list)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda2(list, (kotlin.jvm.functions.Function0) function0, (kotlin.Function) function02, i, 9);
        }
    }

    /**
     * True for every packed offset except the Offsets.UNSPECIFIED sentinel; the test compares raw
     * long bits.
     */
    public static final boolean isSpecified(long j) {
        int companionFlag = Offsets.COMPANION_FLAG;
        return j != Offsets.UNSPECIFIED;
    }

    /**
     * Hosts composable content in a platform dialog. The wrapper is created once per view and
     * density pair and kept across recompositions; content reaches it through
     * rememberUpdatedState, so new content shows without rebuilding the dialog. The UUID is saved
     * with rememberSaveable and so survives recreation.
     */
    public static final void showDialog(Function0 onDismissRequest, DialogProperties properties, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(-2032877254);
        int i2;
        if ((i & 14) == 0) {
            i2 = (composer.changedInstance(onDismissRequest) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changed(properties) ? 32 : 16;
        }
        if ((((i & 896) == 0 ? i2 | (composer.changedInstance(content) ? 256 : 128) : i2) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidLocals.LocalView);
            Density density = (Density) composer.consume(UiLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.LocalLayoutDirection);
            CompositionContext compositionContext = ComposeUtils.rememberCompositionContext(composer);
            MutableState currentContent = ComposeUtils.rememberUpdatedState(content, composer);
            UUID uuid = (UUID) ModeSupport.rememberSaveable(new Object[0], null, DialogIds.UUID_FACTORY, composer, 6);
            composer.startReplaceableGroup(511388516);
            // Only a change of view or density rebuilds the wrapper; a new dismiss callback,
            // properties or layout direction reaches the existing wrapper through the UpdateDialog
            // side effect below.
            boolean z = composer.changed(view) | composer.changed(density);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == ComposerConstants.EMPTY) {
                DialogWrapper dialogWrapper = new DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, uuid);
                StateContent stateContent = new StateContent(currentContent, 1);
                ComposableLambda dialogContent = new ComposableLambda(488261145, stateContent, true);
                DialogLayout dialogLayout = dialogWrapper.dialogLayout;
                // The parent composition context and the content are set before createComposition,
                // so the dialog's composition inherits this composition's locals.
                dialogLayout.setParentCompositionContext(compositionContext);
                dialogLayout.content.setValue(dialogContent);
                dialogLayout.shouldCreateComposition = true;
                // Since the parent context was just assigned, this throws only when that context
                // is null and the layout is not attached to a window.
                if (dialogLayout.parentContext == null && !dialogLayout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
                            .toString());
                }
                dialogLayout.createComposition();
                composer.updateRememberedValue(dialogWrapper);
                rememberedValue = dialogWrapper;
            }
            composer.endReplaceableGroup(false);
            DialogWrapper dialogWrapper2 = (DialogWrapper) rememberedValue;
            // The disposable effect is keyed on the wrapper, so a rebuilt wrapper disposes the old
            // one through DisposeDialog.
            ComposeUtils.disposableEffect(dialogWrapper2, new DisposeDialog(dialogWrapper2, 0), composer);
            ComposeUtils.sideEffect(new UpdateDialog(dialogWrapper2, onDismissRequest, properties, layoutDirection, 0), composer);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRestart(onDismissRequest, properties, content, i, 5);
        }
    }

    /**
     * Composes the choice dialog without remembered state: onSelect, onDismissRequest and the
     * configuration go to ComposeScreenContent, and the dismiss field is moved from slot 2 into
     * slot 0 for the scaffold.
     */
    public static final void showChoiceDialog(FileConfiguration fileConfiguration, Function1 function1, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(fileConfiguration, "config");
        Intrinsics.checkNotNullParameter(function1, "onSelect");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(1721747231);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(fileConfiguration) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (composer.changedInstance(function0) ? 256 : 128) : i2;
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, 2105570663, new IconContentLambda(function0, 9)), null, null, null, ActionKeys.choiceTitle,
                    ComposableLambdas.create(composer, -264559252, new ComposeScreenContent(function1, function0, fileConfiguration, 2)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 6 & 0xe | 0x1b0030, 0, 16284);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda2(fileConfiguration, function1, function0, i, 8);
        }
    }

    /**
     * Reads until read reports -1, copying each chunk of at most 8192 chars; the reader is not
     * closed here, and an IOException partway through propagates and the partial text is lost.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] cs = new char[8192];
        while (true) {
            int read = reader.read(cs);
            if (read < 0) {
                break;
            }
            writer.write(cs, 0, read);
        }
        String s = writer.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    /**
     * Composes a file-explorer surface for a selection mode. The mode must be an AbstractNode, or
     * IllegalArgumentException is thrown. When storage is not accessible and the remembered flag,
     * starting true, still holds, a confirm dialog is shown instead; once the flag turns false,
     * composition goes on to the explorer even without access.
     */
    public static final void showSelectionDialog(ProductParamsBuilder mode, String str, String str2, File file, FileConfiguration fileConfiguration, Function1 function1, Function1 function12,
            Composer composer, int i) {
        composer.startRestartGroup(1901874006);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(mode) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(file) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(fileConfiguration) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        if ((((1572864 & i) == 0 ? i2 | (composer.changedInstance(function12) ? 1048576 : 524288) : i2) & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (!(mode instanceof AbstractNode)) {
                throw new IllegalArgumentException("The mode must be set to a selection mode".toString());
            }
            boolean isStorageAccessible = FileListUi.isStorageAccessible((R.q_2) composer);
            composer.startReplaceableGroup(139565225);
            Object obj2 = composer.rememberedValue();
            SnapshotPolicy obj = ComposerConstants.EMPTY;
            if (obj2 == obj) {
                obj2 = ComposeUtils.mutableStateOf(Boolean.TRUE, SnapshotPolicy.STRUCTURAL);
                composer.updateRememberedValue(obj2);
            }
            MutableState composeNode = (MutableState) obj2;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(139566607);
            if (!isStorageAccessible && (Boolean) composeNode.getValue()) {
                composer.startReplaceableGroup(139569893);
                Object obj3 = composer.rememberedValue();
                if (obj3 == obj) {
                    obj3 = new StateResetAction(composeNode, 9);
                    composer.updateRememberedValue(obj3);
                }
                Function0 function0 = (Function0) obj3;
                composer.endReplaceableGroup(false);
                // Defaults mask 3 lets showConfirmDialog fill in both its title and message from
                // string resources.
                showConfirmDialog(null, null, function0, composer, 384, 3);
                composer.endReplaceableGroup(false);
                // This early return closes the inner replaceable group and the restart group
                // before returning, keeping the composer's groups balanced.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new FileActionDialog(mode, str, str2, file, fileConfiguration, function1, function12, i, 0);
                }
                return;
            }
            // The explorer state is remembered without keys, built once from the mode and starting
            // file with a do-nothing callback; later changes to the mode or file do not rebuild
            // it.
            Object obj4 = HashUtil.rememberScoped(139572409, composer, false);
            if (obj4 == obj) {
                obj4 = new ExplorerState(mode, FileNodes.fromFile(file), (kotlin.jvm.functions.Function1) entry -> kotlin.Unit.INSTANCE);
                composer.updateRememberedValue(obj4);
            }
            ExplorerState dialogLambda = (ExplorerState) obj4;
            composer.endReplaceableGroup(false);
            SurfaceKt.surface(null, null, false, ComposableLambdas.create(composer, 1747548224, new BoxWithConstraintsContent(function12, dialogLambda, mode, function1, str2, str, fileConfiguration)), composer, 3072, 7);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FileActionDialog(mode, str, str2, file, fileConfiguration, function1, function12, i, 1);
        }
    }

    // Lets every focus event node above this focus target react to its current focus state.
    public static final void refreshFocusEvents(FocusEventNode focusEventNode) {
        ModifierNode node = focusEventNode.node;
        if (!node.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        LayoutNode layoutNode = NodeKt.requireLayoutNode(focusEventNode);
        ModifierNode current = node;
        while (layoutNode != null) {
            // A layout node whose head aggregate lacks both kind bits 0x400 and 0x1000 is passed
            // over without walking its chain.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                for (; current != null; current = current.parent) {
                    int kindSet = current.kindSet;
                    if ((kindSet & 0x1400) != 0) {
                        // Meeting any node other than the starting one that has bit 0x400 ends the
                        // whole walk, so only nodes between the start and the nearest such
                        // ancestor are refreshed.
                        if (current != node && (kindSet & 0x400) != 0) {
                            return;
                        }
                        // Nodes with bit 0x1000 are searched with the same first-delegate-direct,
                        // rest-on-a-stack walk as findFocusTarget, and every FocusTarget found is
                        // told its state.
                        if ((kindSet & 0x1000) != 0) {
                            ModifierNode candidate = current;
                            MutableVector vector = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusTarget) {
                                    FocusTarget target = (FocusTarget) candidate;
                                    // Each target gets the state that findFocusTarget computes
                                    // from its own subtree, not the state of the node that started
                                    // the walk.
                                    target.onFocusEvent(findFocusTarget(target));
                                } else if ((candidate.kindSet & 0x1000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).childHead;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x1000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (vector == null) {
                                                    vector = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    vector.add(candidate);
                                                    candidate = null;
                                                }
                                                vector.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = NodeKt.pop(vector);
                            }
                        }
                    }
                }
            }
            // Moving up a layout level restarts at the parent's tail node, so the parent's
            // modifier chain is scanned from tail toward head through parent links.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (TailNode) nodes.tail;
                    continue;
                }
            }
            // With no parent layout node, or no node chain, current becomes null and the loop ends
            // once layoutNode is null.
            current = null;
        }
    }

    /**
     * Composes the go-to dialog. The path text is remembered once, seeded from the stored go-to
     * preference or "" when absent; later preference changes do not refresh an open dialog. The
     * text state, context, onGo, onDismissRequest and preferences go to the content lambda.
     */
    public static final void showGotoDialog(Function1 function1, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function1, "onGo");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(1097204083);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer.changedInstance(function0) ? 32 : 16) : i2;
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            SharedPreferences preferences = ModeSupport.getPreferences(composer);
            composer.startReplaceableGroup(690687357);
            Object obj = composer.rememberedValue();
            if (obj == ComposerConstants.EMPTY) {
                String string = preferences.getString("com.daltalin.util.filemanager.key.goto", "");
                Intrinsics.checkNotNull(string);
                obj = ComposeUtils.mutableStateOf(string, SnapshotPolicy.STRUCTURAL);
                composer.updateRememberedValue(obj);
            }
            MutableState composeNode = (MutableState) obj;
            composer.endReplaceableGroup(false);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, -678751701, new ContentScreen(composeNode, context, function1, function0, preferences, 2)), null,
                    ComposableLambdas.create(composer, 710542313, new IconContentLambda(function0, 10)), null, ActionKeys.gotoTitle,
                    ComposableLambdas.create(composer, -1500483962, new PageContentLambda((R.MutableValue) composeNode, 4)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SearchDialogAction(function1, function0, i, 1);
        }
    }

    /**
     * Removes from set every element of collection and reports whether anything was removed.
     * collection.getClass() raises NullPointerException for a null collection before any work, and
     * a WrappedCollection is unwrapped first so its inner collection decides the path.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        collection.getClass();
        if (collection instanceof WrappedCollection) {
            collection = ((WrappedCollection) collection).unwrap();
        }
        boolean isSet = collection instanceof Set;
        boolean removed = false;
        // Iterate over the smaller set when the collection is a larger set.
        if (isSet && collection.size() > set.size()) {
            Iterator it = set.iterator();
            collection.getClass();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    removed = true;
                }
            }
            return removed;
        }
        // This path serves lists and sets no larger than set. Example: set of 3 and a 1000-element
        // Set takes the path above with 3 contains calls; a 1000-element List comes here with 1000
        // remove calls. Repeated elements are harmless, since a second remove returns false.
        for (Object element : collection) {
            removed |= set.remove(element);
        }
        return removed;
    }

    /**
     * Composes the path bar. The items go through rememberUpdatedState, so the remembered
     * PathBarLambda reads the latest items without being recreated; LocalProviders.provide
     * composes that lambda.
     */
    public static final void showPathBar(Object pathItems, Modifier modifier, TaggedHolder taggedHolder, Function2 function2, Composer composer, int i) {
        composer.startRestartGroup(2002163445);
        int i2;
        if ((i & 14) == 0) {
            i2 = (composer.changedInstance(pathItems) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.changed(taggedHolder) ? 256 : 128;
        }
        if ((((i & 7168) == 0 ? i2 | (composer.changedInstance(function2) ? 2048 : 1024) : i2) & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState rememberUpdatedState = ComposeUtils.rememberUpdatedState(pathItems, composer);
            LocalProviders.provide(ComposableLambdas.create(composer, -1488997347, new PathBarLambda(taggedHolder, modifier, function2, rememberUpdatedState, 0)), composer, 6);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PathBarHost(pathItems, modifier, taggedHolder, function2, i, 0);
        }
    }

    /**
     * Clears array slots from i inclusive to i2 exclusive; when i >= i2 nothing changes. An index
     * outside the array throws ArrayIndexOutOfBoundsException at the first bad slot, after earlier
     * slots have been cleared.
     */
    public static final void fillNulls(int i, int i2, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (i < i2) {
            array[i] = null;
            i++;
        }
    }

    /**
     * Opens the create dialog for a directory. The dismiss field moves from slot 1 to slot 2 ((i2
     * << 3) & 896), the file field keeps slot 0 (i2 & 14), and the type slot gets the constant 48.
     * Example: i2 = 2 | 16 gives 128 | 2 | 48 = 178.
     */
    public static final void showCreateDirDialog(File file, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(708274140);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(file) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            showCreateDialog(file, NewItemType.CREATE_DIR, function0, composer, ((i2 << 3) & 896) | (i2 & 14) | 48);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogAction(file, function0, i, 0);
        }
    }

    public static final void setBackPressedOwner(View view, OnBackPressedOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(owner, "onBackPressedDispatcherOwner");
        // The owner is stored as a view tag under a fixed resource id; a later setTag with that id
        // replaces it.
        view.setTag(2131362296, owner);
    }

    /**
     * Same as showCreateDirDialog but with NewItemType.CREATE_FILE and the same flag arithmetic,
     * so only the item type and restart variant differ.
     */
    public static final void showCreateFileDialog(File file, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(1664368303);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(file) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            showCreateDialog(file, NewItemType.CREATE_FILE, function0, composer, ((i2 << 3) & 896) | (i2 & 14) | 48);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogAction(file, function0, i, 2);
        }
    }

    /**
     * Composes the name-entry dialog. It remembers a path holder seeded once with the directory's
     * path, an error flag and a picker flag, both starting false. The caller's name holder and the
     * path holder feed the content; while the error flag is true a confirm dialog shows a resource
     * message; while the picker flag is true a directory picker opens.
     */
    public static final void showNameDialog(String str, File file, StateHolder stateHolder, FileConfiguration fileConfiguration, Function1 function1, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(file, "dir");
        Intrinsics.checkNotNullParameter(stateHolder, "name");
        Intrinsics.checkNotNullParameter(function1, "onCreate");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(-1519002705);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(fileConfiguration) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        int i3 = (196608 & i) == 0 ? i2 | (composer.changedInstance(function0) ? 131072 : 65536) : i2;
        // 74898 is the sum of the six unchanged codes 2 + 16 + 128 + 1024 + 8192 + 65536; 74899
        // also takes in bit 0.
        if ((i3 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            composer.startReplaceableGroup(-466299984);
            Object obj = composer.rememberedValue();
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            if (obj == empty) {
                obj = new StateHolder(file.getPath());
                composer.updateRememberedValue(obj);
            }
            StateHolder stateHolder2 = (StateHolder) obj;
            Object obj2 = HashUtil.rememberScoped(-466297994, composer, false);
            SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
            if (obj2 == empty) {
                obj2 = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(obj2);
            }
            MutableState composeNode = (MutableState) obj2;
            Object obj3 = HashUtil.rememberScoped(-466296042, composer, false);
            if (obj3 == empty) {
                obj3 = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(obj3);
            }
            MutableState composeNode2 = (MutableState) obj3;
            composer.endReplaceableGroup(false);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, -1673270281, new ScreenContent(stateHolder, stateHolder2, (compose.ComposeNode) composeNode, context, function0, function1)), null,
                    ComposableLambdas.create(composer, -1246715783, new IconContentLambda(function0, 11)), null, ComposableLambdas.create(composer, -820161285, new TextLambda(str, 6)),
                    ComposableLambdas.create(composer, 1540599612, new ComposeScreenContent(stateHolder, stateHolder2, composeNode2, 3)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 15 & 0xe | 0x1b0c30, 0, 16276);
            composer.startReplaceableGroup(-466253413);
            if ((Boolean) composeNode.getValue()) {
                String message = Helpers.stringResource(composer, 2131886313);
                composer.startReplaceableGroup(-466247756);
                Object obj4 = composer.rememberedValue();
                if (obj4 == empty) {
                    obj4 = new StateResetAction(composeNode, 10);
                    composer.updateRememberedValue(obj4);
                }
                Function0 function02 = (Function0) obj4;
                composer.endReplaceableGroup(false);
                showConfirmDialog(null, message, function02, composer, 384, 1);
            }
            composer.endReplaceableGroup(false);
            if ((Boolean) composeNode2.getValue()) {
                SelectSingleFileMode listMode = new SelectSingleFileMode(FileScope.DIR);
                String title = Helpers.stringResource(composer, 2131886768);
                String action = Helpers.stringResource(composer, 2131886211);
                Object value = stateHolder2.valueState.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                // The picker opens at the typed path when one exists, otherwise at the dialog's
                // directory; for example "" opens at dir, while "/data/x" opens at
                // File("/data/x").
                File file2 = ((CharSequence) value).length() > 0 ? new File((String) stateHolder2.valueState.getValue())
                        : file;
                composer.startReplaceableGroup(-466234787);
                boolean changed = composer.changedInstance(stateHolder2);
                Object obj5 = composer.rememberedValue();
                if (changed || obj5 == empty) {
                    // The remembered PathSetter writes the picked directory back into the path
                    // holder, and is rebuilt only if the holder instance changes.
                    obj5 = new PathSetter(stateHolder2, 1);
                    composer.updateRememberedValue(obj5);
                }
                Function1 function12 = (Function1) obj5;
                Object obj6 = HashUtil.rememberScoped(-466231442, composer, false);
                if (obj6 == empty) {
                    obj6 = new StateUpdater(composeNode2, 6);
                    composer.updateRememberedValue(obj6);
                }
                Function1 function13 = (Function1) obj6;
                composer.endReplaceableGroup(false);
                // i3 << 3 moves the configuration field from slot 3 to slot 4 (0xe000), its
                // position among showFileSelection's arguments.
                showFileSelection(listMode, title, action, file2, fileConfiguration, function12, function13, composer, i3 << 3 & 0xe000 | 0x180000);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogLambda(str, file, stateHolder, fileConfiguration, function1, function0, i, 1);
        }
    }

    public static int matchStart(MatchRange matchRange) {
        return matchRange.start(0);
    }

    /**
     * Places f's raw IEEE bits in the upper 32 bits and f2's in the lower 32; masking the low word
     * stops its sign extension from overwriting the high word. Example: packFloats(1f, 2f) is
     * 0x3F80000040000000. Raw bits keep NaN payloads unchanged.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
        int companionFlag = Offsets.COMPANION_FLAG;
        return packed;
    }

    // Swaps the width and height bounds unless the orientation is 1.
    public static final long orientConstraints(int orientation, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Example: with width 10..100 and height 20..200, orientation 1 keeps them, while any
        // other orientation yields width 20..200 and height 10..100.
        if (orientation == 1) {
            minWidth = Constraints.getMinWidth(constraints);
            maxWidth = Constraints.getMaxWidth(constraints);
            minHeight = Constraints.getMinHeight(constraints);
            maxHeight = Constraints.getMaxHeight(constraints);
        } else {
            minWidth = Constraints.getMinHeight(constraints);
            maxWidth = Constraints.getMaxHeight(constraints);
            minHeight = Constraints.getMinWidth(constraints);
            maxHeight = Constraints.getMaxWidth(constraints);
        }
        return Helpers.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Composes the file-info dialog. A focus requester and a text field value built from the
     * file's name are remembered once; a Unit-keyed effect runs RequestFocusEffect once when the
     * dialog enters composition, not on each recomposition.
     */
    public static final void showFileInfoDialog(File file, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(1682970445);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(file) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer.changedInstance(function0) ? 32 : 16) : i2;
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            composer.startReplaceableGroup(-735129197);
            Object obj = composer.rememberedValue();
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            if (obj == empty) {
                obj = new FocusRequester();
                composer.updateRememberedValue(obj);
            }
            FocusRequester focusRequester = (FocusRequester) obj;
            Object obj2 = HashUtil.rememberScoped(-735127501, composer, false);
            if (obj2 == empty) {
                String name = file.getName();
                Intrinsics.checkNotNull(name);
                int indexOf = CharSearch.indexOf(name, '.', 0, false, 6);
                // Preselect the name without its extension.
                long range;
                // Example: "report.tar.gz" selects 0..6, "report"; ".bashrc" has its dot at 0, so
                // the cursor sits at the end, index 7, with nothing selected; a name without a dot
                // behaves the same way.
                if (indexOf > 0) {
                    range = TextRanges.textRange(0, indexOf);
                } else {
                    int length = name.length();
                    range = TextRanges.textRange(length, length);
                }
                obj2 = ComposeUtils.mutableStateOf(new TextFieldValue(4, range, name), SnapshotPolicy.STRUCTURAL);
                composer.updateRememberedValue(obj2);
            }
            MutableState composeNode = (MutableState) obj2;
            composer.endReplaceableGroup(false);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, -694451819, new ScreenLambda(context, file, function0, composeNode, 2)), null,
                    ComposableLambdas.create(composer, -2001594217, new IconContentLambda(function0, 12)), null, ComposableLambdas.create(composer, 986230681, new FileLabelContent(file, 1)),
                    ComposableLambdas.create(composer, -1814824166, new app.ui2.ScreenContent(focusRequester, 6, composeNode)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 3 & 0xe | 0x1b0c30, 0, 16276);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-735071348);
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new RequestFocusEffect(focusRequester, null);
                composer.updateRememberedValue(obj3);
            }
            Function2 function2 = (Function2) obj3;
            composer.endReplaceableGroup(false);
            ComposeUtils.launchedEffect(composer, function2, unit);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogAction(file, function0, i, 1);
        }
    }

    /**
     * A set already wrapped, or already a NavigableSetWrapper, comes back unchanged, so repeated
     * calls never stack wrappers; any other set gets a new SafeNavigableSet around it.
     */
    public static NavigableSet asSafeNavigableSet(NavigableSet set) {
        if (!(set instanceof NavigableSetWrapper) && !(set instanceof SafeNavigableSet)) {
            return new SafeNavigableSet(set);
        }
        return set;
    }

    /**
     * Composes a titled message dialog. i2 flags parameters that take defaults, with bit 2
     * standing for the message. The resolved title and message are captured by the restart block,
     * so a restart replays the values already resolved.
     */
    public static final void showConfirmDialog(String str, String str2, Function0 function0, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(-1313511920);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | 2;
        } else {
            i3 = i;
        }
        String str3;
        if ((i & 48) == 0) {
            int changedFlag;
            // With bit 2 of i2 set, the message counts as unchanged without asking the composer,
            // since a default will replace it.
            if ((i2 & 2) == 0) {
                str3 = str2;
                if (composer.changed(str2)) {
                    changedFlag = 32;
                } else {
                    changedFlag = 16;
                }
            } else {
                str3 = str2;
                changedFlag = 16;
            }
            i3 |= changedFlag;
        } else {
            str3 = str2;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(function0) ? 256 : 128;
        }
        String str4;
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            str4 = str;
        } else {
            composer.startDefaults();
            int i4;
            // Bit 0 of i set while defaults are still valid means a restart with defaults already
            // resolved; the defaults group is skipped and the incoming values are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                str4 = str;
                i4 = (i2 & 2) != 0 ? i3 & ~0x7e : i3 & ~0xe;
            } else {
                // In this branch the title always comes from a string resource, and the message
                // does too when bit 2 of i2 is set: i2 = 1 keeps the caller's message, i2 = 3
                // replaces both. The mask removes the fields of defaulted parameters.
                str4 = Helpers.stringResource(composer, 2131886114);
                i4 = i3 & ~0xe;
                if ((i2 & 2) != 0) {
                    str3 = Helpers.stringResource(composer, 2131886315);
                    i4 = i3 & ~0x7e;
                }
            }
            composer.endDefaults();
            Activity activity = Helpers.findActivity(composer);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, -248718248, new app.ui2.ScreenContent(activity, 7, function0)), null,
                    ComposableLambdas.create(composer, 239328858, new IconContentLambda(function0, 13)), null, ComposableLambdas.create(composer, 727375964, new TextLambda(str4, 7)),
                    ComposableLambdas.create(composer, -1176084131, new TextLambda(str3, 8)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i4 >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MessageDialogContent(str4, str3, function0, i, i2, 1);
        }
    }

    /**
     * Composes the search dialog. The pattern and the case-sensitive and regex flags are
     * remembered once, seeded from preferences with defaults "", false and false. Three launched
     * effects save them, and the scaffold gets onSearch, onDismissRequest and all three states.
     */
    public static final void showSearchDialog(Function1 function1, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function1, "onSearch");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(1739006158);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer.changedInstance(function0) ? 32 : 16) : i2;
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            SharedPreferences preferences = ModeSupport.getPreferences(composer);
            composer.startReplaceableGroup(1730394972);
            Object obj3 = composer.rememberedValue();
            SnapshotPolicy obj2 = ComposerConstants.EMPTY;
            if (obj3 == obj2) {
                String string = preferences.getString("com.daltalin.util.filemanager.key.search_pattern", "");
                Intrinsics.checkNotNull(string);
                obj3 = new StateHolder(string);
                composer.updateRememberedValue(obj3);
            }
            StateHolder stateHolder = (StateHolder) obj3;
            Object obj4 = HashUtil.rememberScoped(1730397742, composer, false);
            SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
            if (obj4 == obj2) {
                obj4 = ComposeUtils.mutableStateOf(preferences.getBoolean("com.daltalin.util.filemanager.key.search_case_sensitive", false), policy);
                composer.updateRememberedValue(obj4);
            }
            MutableState composeNode = (MutableState) obj4;
            Object obj5 = HashUtil.rememberScoped(1730400805, composer, false);
            if (obj5 == obj2) {
                obj5 = ComposeUtils.mutableStateOf(preferences.getBoolean("com.daltalin.util.filemanager.key.search_regex", false), policy);
                composer.updateRememberedValue(obj5);
            }
            MutableState composeNode2 = (MutableState) obj5;
            composer.endReplaceableGroup(false);
            Object value = stateHolder.valueState.getValue();
            composer.startReplaceableGroup(1730404170);
            boolean changed = composer.changedInstance(preferences) | composer.changedInstance(stateHolder);
            Object obj6 = composer.rememberedValue();
            if (changed || obj6 == obj2) {
                obj6 = new SaveSearchPatternAction(preferences, stateHolder, null);
                composer.updateRememberedValue(obj6);
            }
            Function2 function2 = (Function2) obj6;
            composer.endReplaceableGroup(false);
            // Each effect is keyed on the value it saves, so a change cancels the running save and
            // starts a new one; the first composition also runs each once with the values just
            // read.
            ComposeUtils.launchedEffect(composer, function2, value);
            Object valueOf = Boolean.valueOf(((Boolean) composeNode.getValue()).booleanValue());
            composer.startReplaceableGroup(1730407698);
            boolean changed2 = composer.changedInstance(preferences);
            Object obj7 = composer.rememberedValue();
            if (changed2 || obj7 == obj2) {
                // The case and regex savers are rebuilt only when the preferences instance
                // changes, since their states are remembered and stay the same objects.
                obj7 = new SaveCaseSensitiveAction(preferences, (compose.ComposeNode) composeNode, null);
                composer.updateRememberedValue(obj7);
            }
            Function2 function22 = (Function2) obj7;
            composer.endReplaceableGroup(false);
            ComposeUtils.launchedEffect(composer, function22, valueOf);
            Object valueOf2 = Boolean.valueOf(((Boolean) composeNode2.getValue()).booleanValue());
            composer.startReplaceableGroup(1730411201);
            boolean changed3 = composer.changedInstance(preferences);
            Object obj8 = composer.rememberedValue();
            if (changed3 || obj8 == obj2) {
                obj8 = new SaveRegexAction(preferences, (compose.ComposeNode) composeNode2, null);
                composer.updateRememberedValue(obj8);
            }
            Function2 function23 = (Function2) obj8;
            composer.endReplaceableGroup(false);
            ComposeUtils.launchedEffect(composer, function23, valueOf2);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, 147514246, new ScreenContent(stateHolder, context, function1, function0, (compose.ComposeNode) composeNode, (compose.ComposeNode) composeNode2)), null,
                    ComposableLambdas.create(composer, -475767356, new IconContentLambda(function0, 14)), null, ActionKeys.searchTitle,
                    ComposableLambdas.create(composer, 736793889, new ComposeScreenContent(stateHolder, composeNode, composeNode2, 4)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SearchDialogAction(function1, function0, i, 0);
        }
    }

    /**
     * Opens a directory picker. The title defaults from a string resource when defaults are
     * evaluated, and the action label always comes from a resource. onSelect and onDismissRequest
     * are wrapped in a SelectionCallback and a DismissCallback, each rebuilt only when its own
     * field reports changed.
     */
    public static final void showPathPicker(String str, File file, FileConfiguration fileConfiguration, Function1 function1, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function1, "onSelect");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(-438621432);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(fileConfiguration) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        String str2;
        if ((i2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            str2 = str;
        } else {
            composer.startDefaults();
            int i3;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i3 = i2 & ~0xe;
                str2 = str;
            } else {
                str2 = Helpers.stringResource(composer, 2131886768);
                i3 = i2 & ~0xe;
            }
            composer.endDefaults();
            SelectSingleFileMode listMode = new SelectSingleFileMode(FileScope.DIR);
            String action = Helpers.stringResource(composer, 2131886211);
            composer.startReplaceableGroup(-91595170);
            boolean z = (i3 & 7168) == 2048;
            Object obj = composer.rememberedValue();
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            if (z || obj == empty) {
                obj = new SelectionCallback(1, function1);
                composer.updateRememberedValue(obj);
            }
            Function1 function12 = (Function1) obj;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-91592577);
            boolean z2 = (57344 & i3) == 16384;
            Object obj2 = composer.rememberedValue();
            if (z2 || obj2 == empty) {
                obj2 = new DismissCallback(function0, 2);
                composer.updateRememberedValue(obj2);
            }
            Function1 function13 = (Function1) obj2;
            composer.endReplaceableGroup(false);
            // i3 << 6 moves the file and configuration fields from slots 1 and 2 into slots 3 and
            // 4 (0xfc00), their positions in showFileSelection; the wrapped callbacks get no
            // fields, so the callee checks them itself.
            showFileSelection(listMode, str2, action, file, fileConfiguration, function12, function13, composer, i3 << 6 & 0xfc00);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogComposable(str2, file, fileConfiguration, function1, function0, i);
        }
    }

    /**
     * Forwards to showSelectionDialog with the same arguments; the mask 0x3ffffe clears bit 0 and
     * everything above bit 21, keeping the seven parameter fields so the callee can reuse them.
     */
    public static final void showBookmarkPicker(SelectSingleFileMode selectSingleFileMode, String str, String str2, File file, FileConfiguration fileConfiguration, Function1 function1, Function1 function12,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function1, "onSelect");
        Intrinsics.checkNotNullParameter(function12, "onDismissRequest");
        composer.startRestartGroup(680591869);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(selectSingleFileMode) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(file) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(fileConfiguration) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(function12) ? 1048576 : 524288;
        }
        if ((599187 & i2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            showSelectionDialog(selectSingleFileMode, str, str2, file, fileConfiguration, function1, function12, composer, i2 & 0x3ffffe);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new app.ui2.ScreenLambda(selectSingleFileMode, str, str2, file, fileConfiguration, function1, function12, i, 1);
        }
    }

    /**
     * Wraps onSelect in a SelectionCallback, re-remembered only when onSelect's field reports
     * changed, and passes the rest to showSelectionDialog.
     */
    public static final void showFileSelection(AbstractNode listMode, String str, String str2, File file, FileConfiguration fileConfiguration, Function1 function1, Function1 function12,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "action");
        Intrinsics.checkNotNullParameter(file, "dir");
        Intrinsics.checkNotNullParameter(fileConfiguration, "config");
        Intrinsics.checkNotNullParameter(function1, "onSelect");
        Intrinsics.checkNotNullParameter(function12, "onDismissRequest");
        composer.startRestartGroup(-1495328722);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(listMode) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(file) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(fileConfiguration) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(function12) ? 1048576 : 524288;
        }
        if ((599187 & i2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(796995793);
            boolean z = (458752 & i2) == 131072;
            Object obj = composer.rememberedValue();
            if (z || obj == ComposerConstants.EMPTY) {
                obj = new SelectionCallback(2, function1);
                composer.updateRememberedValue(obj);
            }
            Function1 function13 = (Function1) obj;
            composer.endReplaceableGroup(false);
            // Mask 0x38fffe clears bit 0 and onSelect's slot, bits 16 to 18, because the wrapper
            // replaces onSelect and showSelectionDialog must judge the wrapper's change itself;
            // the other six fields pass through.
            showSelectionDialog(listMode, str, str2, file, fileConfiguration, function13, function12, composer, i2 & 0x38fffe);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new app.ui2.ScreenLambda(listMode, str, str2, file, fileConfiguration, function1, function12, i, 2);
        }
    }

    /**
     * Composes the sort dialog. Sort key and order are copied once into remembered states from the
     * configuration, so later configuration changes do not reset an open dialog. The copies go to
     * the ScreenLambda along with onSelect and onDismissRequest, and to SortOrderContent.
     */
    public static final void showSortDialog(FileConfiguration fileConfiguration, Function2 function2, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(fileConfiguration, "config");
        Intrinsics.checkNotNullParameter(function2, "onSelect");
        Intrinsics.checkNotNullParameter(function0, "onDismissRequest");
        composer.startRestartGroup(-1892256289);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(fileConfiguration) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function2) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (composer.changedInstance(function0) ? 256 : 128) : i2;
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1117585446);
            Object obj = composer.rememberedValue();
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
            if (obj == empty) {
                obj = ComposeUtils.mutableStateOf(fileConfiguration.sortBy, policy);
                composer.updateRememberedValue(obj);
            }
            MutableState composeNode = (MutableState) obj;
            Object obj2 = HashUtil.rememberScoped(1117587753, composer, false);
            if (obj2 == empty) {
                obj2 = ComposeUtils.mutableStateOf(fileConfiguration.sortOrder, policy);
                composer.updateRememberedValue(obj2);
            }
            MutableState composeNode2 = (MutableState) obj2;
            composer.endReplaceableGroup(false);
            Scaffold.scaffold(function0, ComposableLambdas.create(composer, -1107720153, new ScreenLambda(function2, function0, composeNode, composeNode2, 3)), null,
                    ComposableLambdas.create(composer, -1814316759, new IconContentLambda(function0, 15)), null, ActionKeys.sortTitle,
                    ComposableLambdas.create(composer, -726728020, new SortOrderContent(composeNode, composeNode2, 1)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    i3 >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda2(fileConfiguration, function2, function0, i, 7);
        }
    }

    /**
     * Emits one layout node with EmptyMeasurePolicy and the given modifier, then composes content
     * inside it through HashUtil.renderContent.
     */
    public static final void showContentBox(Modifier modifier, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(-1177876616);
        int i2;
        if ((i & 14) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            composer.startReplaceableGroup(-1323940314);
            int i3 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeNodeConstructor composeNodeConstructor = ComposeNodes.Constructor;
            ComposableLambda contentBlock = MeasureKt.materialize(modifier);
            // Moves the content's change field around so renderContent gets it in slot 0. Example:
            // content changed gives 32 in i2; 32 >> 3 is 4, shifted by 9 to 2048 inside 0x1c00,
            // and i4 >> 9 & 0xe gives 4 again.
            int i4 = (i2 << 3 & 0x70 | (i2 >> 3 & 0xe | 0x180)) << 9 & 0x1c00 | 6;
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodes.SetMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, ComposeNodes.SetCompositionLocals, currentCompositionLocalMap);
            ReconcileBlock reconcileBlock = ComposeNodes.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                ToStringHelper.initNode(i3, composer, i3, reconcileBlock);
            }
            ToStringHelper.wrapContent(0, contentBlock, new ContentBlock(composer), composer, 2058660585);
            HashUtil.renderContent(i4 >> 9 & 0xe, content, composer, false, true);
            composer.endReplaceableGroup(false);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentWrapper(modifier, content, i, 1);
        }
    }

    // Checks whether a root position lies inside the attached node's bounds.
    public static final boolean isInBounds(PointerInputNode pointerInputNode, long position) {
        // A detached node, or a layout whose inner coordinator's tail is detached, is never
        // inside.
        boolean attached = ((ModifierNode) pointerInputNode).node.isAttached;
        boolean inside = false;
        if (attached) {
            NodeCoordinator coordinator = (NodeCoordinator) NodeKt.requireLayoutNode(pointerInputNode).nodes.innerCoordinator;
            if (coordinator.getTail().isAttached) {
                long size = coordinator.measuredSize;
                long topLeft = MeasureKt.positionInRoot(coordinator);
                float left = Offsets.getX(topLeft);
                float top = Offsets.getY(topLeft);
                // measuredSize packs width in the high 32 bits and height in the low 32 bits as
                // ints; all four edges are inclusive. Example: top-left (10, 20), size 100 by 50
                // accepts x in 10..110 and y in 20..70, so (110, 70) is inside.
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Offsets.getX(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Offsets.getY(position);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Compares length elements of array from offset with list, element by element, using
     * Intrinsics.areEqual, under which two nulls are equal. A size mismatch returns false before
     * any element is read; length 0 against an empty list is true. Indices past the array throw.
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List list) {
        int size = list.size();
        if (length == size) {
            for (int i = 0; i < length; i++) {
                if (!Intrinsics.areEqual(array[offset + i], list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Formats a slice like a collection's toString, for example "[a, b]". An element that is the
     * collection itself prints as "(this Collection)", which stops a self-containing collection
     * from recursing forever. The capacity of length * 3 + 2 is only an initial size; the builder
     * grows as needed.
     */
    public static final String rangeToString(Object[] array, int offset, int length, Collection collection) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String s = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    /**
     * Compares count bytes of a from offset with b from otherOffset; count 0 or less returns true
     * without reading. Bounds are not checked in advance, so an overrun throws at the first
     * out-of-range index unless an earlier mismatch has already returned false.
     */
    public static final boolean bytesEqual(int offset, int otherOffset, int count, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < count; i++) {
            if (a[i + offset] != b[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Subclasses implement these abstract hooks; none of the static members in this class call
     * them.
     */
    public abstract int measureMargins(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float toFloatDimension(int i);

    public abstract int getDefaultIndent();

    public abstract int getDefaultPadding();

    public abstract int getScrollRange();

    public abstract int getMaximumSize();

    public abstract int measureViewWidth(View view);

    public abstract int getBehaviorState(CoordinatorLayout coordinatorLayout);

    public abstract int getDefaultSpacing();

    public abstract boolean isOffsetValid(float f);

    public abstract boolean isViewVisible(View view);

    public abstract boolean isWithinBounds(float f, float f2);

    public abstract boolean canScrollView(View view, float f);

    public abstract void setMarginsCompat(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable leaves unchanged;
        // the declared RuntimeException return type lets callers write throw rethrow(x) to satisfy
        // the compiler's flow checks.
        throw (T) thrown;
    }
}
