/*
 * Static helpers for several separate jobs: Compose UI pieces for the editor, composable readers
 * and plain writers of editor preferences, a protocol-buffer wire-format decoder, Jackson token
 * skippers, a property-list XML parser that builds grammar rules, a Java expression type resolver
 * over a class index, cookie date parsing, TextView compatibility code and small index and hash
 * utilities. The varint and message decoders read a byte array from a position, leave values in a
 * holder and return the next position. The XML parsers share one reader, and parsePatterns and the
 * dictionary parsers run through parseDict. The type resolver's four methods call each other
 * recursively, and static fields cache icons and reflective lookups on first use.
 */
package app.editor.util;

import app.compose.lambda.CompositionLocals;
import app.compose.lambda.MappedLambda;
import app.compose.lambda.UiLocals;

import textcompat.TextViewApi23;
import textcompat.TextViewApi28;

import layout.Editor;
import layout.RowKt;
import layout.RowScopeImpl;

import app.dispatch.ActionDispatchLambda;

import kotlinsupport.ChangeBounds;
import kotlin.NoWhenBranchMatchedException;

import lazylist.ScrollPositionTracker;

import app.ui.GroupState;
import app.ui.OrderedItem;
import app.ui.WindowContent;

import app.ui2.LabelledButton;
import app.ui2.ScreenContent;

import app.filemanager.ByteUnits;
import app.filemanager.StorageKey;
import app.filemanager.StorageType;

import app.fling.RuleBuilder;
import app.fling.SurfaceComposable;
import app.fling.TextComposable;

import compose.Applier;
import compose.ComposeNode;
import compose.ComposeUtils;
import compose.Composer;
import compose.ComposerSentinels;
import compose.DerivedState;
import compose.EmptyMarker;
import compose.MapValue;
import compose.Navigator2;
import compose.PathBuilder;
import compose.ProvidableLocal;
import compose.RecomposeScope;
import compose.ScopeHolder;
import compose.SkippableUpdater;
import compose.TextFormatter;
import compose.TextMode;

import json.ActionSet;
import com.fasterxml.jackson.core.JsonToken;

import kotlin.collections.CollectionsKt;

import unit.CommentStyles;

import kotlin.jvm.internal.Intrinsics;

import app.editor.settings.FontFamily;
import app.editor.settings.FontFamilyParser;

import functions.Function1;


import app.index.ClassDatabase;
import app.index.ComponentNode;
import app.index.MethodNode;
import app.index.Resolution;
import app.index.TypeVariable;

import canvas.Brush;

import vector.ImageVector;

import layoutnode.ImageComposable;
import layoutnode.MeasurePolicy;

import kotlinx.coroutines.CoroutineScope;

import gestures.InlineSpan;

import uinode.ComposeLayoutParam;
import uinode.NodeConstructor;
import uinode.UiNode;
import uinode.UiNodeSetters;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import modifiers.Alignment;
import modifiers.Alignments;
import modifiers.Modifier;
import modifiers.ModifierCompanion;

import helpers.ComposeHelpers;

import shared.Helpers;

import listbuilder.ListBuilder;
import listbuilder.ListBuilderIterator;
import listbuilder.MapBuilder;

import support.ComposeSupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.InputFilter;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.ActionMode;
import android.view.inputmethod.ExtractedText;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.MinimumInteractiveModifier;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.ArrayAccessExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.SuperExpr;
import com.github.javaparser.ast.expr.ThisExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithOptionalScope;
import com.github.javaparser.ast.nodeTypes.NodeWithScope;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.play_billing.E_2;
import com.google.android.gms.internal.play_billing.F_2;
import com.google.android.gms.internal.play_billing.c0_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.t_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FailureDialogKt {
    public static ImageVector cachedIcon;
    public static ImageVector cachedIcon2;
    /**
     * Filled on the first getKeyboardTabIcon call and returned as is afterwards; null means the
     * icon has not been built yet.
     */
    public static ImageVector keyboardTabIcon;
    /**
     * Same lazy cache, filled and read by getSettingsIcon.
     */
    public static ImageVector settingsIcon;
    /**
     * Value handed to the font preference read in rememberFontFamily, so it is what
     * FontFamilyParser parses when no font has been stored.
     */
    public static final String defaultFontName = "jetbrains-mono";
    public static Field reflectedField;
    public static boolean reflectedFieldFetched;
    /**
     * Set once by flushThemedResourcesCache from a reflective class lookup; it stays null when
     * that lookup failed, and the paired flag keeps the lookup from being repeated either way.
     */
    public static Class themedResourceCacheClass;
    public static boolean themedResourceCacheClassFetched;
    /**
     * Reflective handle to the cache's unthemed-entries field, fetched at most once under its
     * flag; null after a failed lookup, which makes every later flush return early.
     */
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesFieldFetched;
    public static Field reflectedField2;
    public static boolean reflectedField2Fetched;

    /**
     * Position check for a boundary between elements, so index equal to size is accepted: for size
     * 3, indices 0 to 3 pass, while -1 or 4 throw IndexOutOfBoundsException with both numbers in
     * the message.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Helpers.formatPair("index: ", index, ", size: ", size));
        }
    }

    // Skips the remaining fields of an object, up to and including its end token.
    public static final void skipObject(ActionSet parser) {
        JsonToken token;
        while (true) {
            token = parser.nextToken();
            // A null token means the input ended; the skip stops quietly instead of failing.
            if (token == null) {
                return;
            }
            int ordinal = token.ordinal();
            // In Jackson's JsonToken order, ordinal 2 is END_OBJECT, the token that closes the
            // object being skipped.
            if (ordinal == 2) {
                return;
            }
            // Between fields only a FIELD_NAME (ordinal 5) may appear; any other token leaves the
            // loop and reaches the exception below.
            if (ordinal != 5) {
                break;
            }
            // The field's value is consumed whole, so nested objects and arrays inside it cannot
            // end this loop early.
            skipNextValue(parser);
        }
        throw new IllegalStateException("Unexpected token " + token);
    }

    /**
     * Half-open range check: for size 5, (2, 5) and (5, 5) pass, (0, 6) and (-1, 2) throw
     * IndexOutOfBoundsException, and (3, 2) passes the bounds test but throws
     * IllegalArgumentException on the order test.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(Helpers.formatTriple("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Helpers.formatPair("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static final void skipNextValue(ActionSet parser) {
        JsonToken token = parser.nextToken();
        // Unlike the loops in skipObject and skipArray, end of input right where a value is
        // expected fails here, because the not-null check throws on a null token.
        Intrinsics.checkNotNullExpressionValue(token, "nextToken(...)");
        skipValue(parser, token);
    }

    /**
     * Always throws; the parsers write throw null after calling it only because Java cannot see
     * that this method never returns.
     */
    public static final void documentCorrupted() {
        throw new IllegalStateException("The document is corrupted");
    }

    public static final void skipValue(ActionSet parser, JsonToken token) {
        int ordinal = token.ordinal();
        // Ordinal 1 (START_OBJECT) and ordinal 3 (START_ARRAY) open containers that are skipped to
        // their matching end; ordinals 7 to 12 (string, integer, float, true, false, null) are
        // complete single tokens; anything else, such as an end token or a field name, cannot
        // start a value and throws.
        if (ordinal != 1) {
            if (ordinal != 3) {
                switch (ordinal) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        return;
                    default:
                        throw new IllegalStateException("Unexpected token " + token);
                }
            }
            skipArray(parser);
            return;
        }
        skipObject(parser);
    }

    // Returns the first position in [start, end) whose character is (or, when invert is set, is not) a date delimiter.
    public static int dateCharacterOffset(int start, int end, String input, boolean invert) {
        int next;
        for (; start < end; start = next) {
            next = start + 1;
            char charAt = input.charAt(start);
            // The condition is true for non-delimiter characters: control characters other than
            // tab, DEL and everything above it, digits, ASCII letters and ':'. With invert false
            // the scan stops at the first such character, with invert true at the first delimiter;
            // in "Sun, 06 Nov" from index 3 with invert false, ',' and ' ' are passed and 5 is
            // returned, and from 6 with invert true the space at 7 is returned.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || charAt <= '9' && '0' <= charAt
                    || charAt <= 'z' && 'a' <= charAt || charAt <= 'Z' && 'A' <= charAt || charAt == ':') == !invert) {
                return start;
            }
        }
        return end;
    }

    /**
     * Turns the ordinal from EnumOrdinals into the same number for ordinals 0 through 5; any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public static final int stateToInt(int state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = enums.EnumOrdinals.ordinal(state);
        int value;
        if (ordinal != 0) {
            value = 1;
            if (ordinal != 1) {
                value = 2;
                if (ordinal != 2) {
                    value = 3;
                    if (ordinal != 3) {
                        value = 4;
                        if (ordinal != 4) {
                            value = 5;
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }
        } else {
            value = 0;
        }
        return value;
    }

    // Compares a default value, ignoring one pair of parentheses that wraps the whole value.
    public static boolean defaultValueEquals(String current, String other) {
        Intrinsics.checkNotNullParameter(current, "current");
        // Exact equality is checked first, so identical strings, parenthesised or not, match
        // without the scan below.
        if (current.equals(other)) {
            return true;
        }
        // An empty current can only match through the equality above.
        if (current.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < current.length()) {
                char charAt = current.charAt(index);
                int nextPosition = position + 1;
                // The first character must open a parenthesis, so "a(b)" is rejected at once.
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
                    return false;
                }
                index++;
                position = nextPosition;
            }
            // Balanced text loses exactly one outer pair and is trimmed before comparing: "( 42 )"
            // matches "42", "((42))" does not, and "((a)", which ends at depth 1, is rejected.
            if (depth == 0) {
                String inner = current.substring(1, current.length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                return Intrinsics.areEqual(kotlin.text.StringsKt.trim(inner).toString(), other);
            }
            return false;
        }
        return false;
    }

    /**
     * Keeps the storage list in a remembered state that getStorageLocations fills on first
     * composition, and on API 30 and up registers a disposable effect, built by
     * ActionDispatchLambda from the context, a remembered coroutine scope and that state, so the
     * list can be replaced later without recomputing it on every recomposition.
     */
    public static final List rememberStorageLocations(Composer composer) {
        composer.startReplaceableGroup(759699153);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        composer.startReplaceableGroup(773894976);
        // The coroutine scope is created only while the slot is empty, so every recomposition
        // hands the effect the same scope.
        composer.startReplaceableGroup(-492369756);
        Object scopeValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.empty;
        if (scopeValue == empty) {
            ChangeBounds coroutineContext = ComposeUtils.compositionCoroutineContext(composer);
            ScopeHolder holder = new ScopeHolder(coroutineContext);
            composer.updateRememberedValue(holder);
            scopeValue = holder;
        }
        composer.endGroup(false);
        CoroutineScope scope = ((ScopeHolder) scopeValue).scope;
        // The state holding the list is created only while this slot is empty; later
        // recompositions reuse it instead of querying storage again.
        Object stateValue = Helpers.nextRememberedValue(-1194413479, composer, false);
        if (stateValue == empty) {
            stateValue = ComposeUtils.mutableStateOf(getStorageLocations(context), EmptyMarker.structural);
            composer.updateRememberedValue(stateValue);
        }
        MapValue locations = (MapValue) stateValue;
        composer.endGroup(false);
        // Below API 30 no effect is registered, and the list keeps the value computed when the
        // state was created.
        if (Build.VERSION.SDK_INT >= 30) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceableGroup(-1194409034);
            // The callback is rebuilt when the context or the scope instance differs, so it never
            // keeps an outdated one.
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(scope);
            Object callbackValue = composer.rememberedValue();
            if (invalid || callbackValue == empty) {
                callbackValue = new ActionDispatchLambda(context, (ChangeBounds) scope, locations, 3);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 callback = (Function1) callbackValue;
            composer.endGroup(false);
            // The effect's key is the constant Unit, so the key itself never changes between
            // recompositions.
            ComposeUtils.DisposableEffect(unit, callback, composer);
        }
        List value = (List) locations.getValue();
        composer.endGroup(false);
        return value;
    }

    public static final boolean valuesEqual(int first, int second) {
        return first == second;
    }

    /**
     * Converts using the density object read from the composition locals, so the result follows
     * whatever density the surrounding composition provides.
     */
    public static final float dpToPx(Composer composer, int dp) {
        composer.startReplaceableGroup(-66112954);
        float px = ((CommentStyles) composer.consume(UiLocals.density)).toPx(dp);
        composer.endGroup(false);
        return px;
    }

    /**
     * Empties the unthemed entries of a platform ThemedResourceCache object through reflection.
     * The class and field lookups each run at most once: their fetched flags are set even after a
     * failure, so a missing class or field is logged once and every later call returns before
     * touching the cache.
     */
    public static void flushThemedResourcesCache(Object cache) {
        if (!themedResourceCacheClassFetched) {
            try {
                FailureDialogKt.themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedResourceCacheClassFetched = true;
        }
        Class cacheClass = FailureDialogKt.themedResourceCacheClass;
        if (cacheClass == null) {
            return;
        }
        if (!unthemedEntriesFieldFetched) {
            // setAccessible lets the reflective read below bypass Java access checks on this
            // field.
            try {
                (unthemedEntriesField = cacheClass.getDeclaredField("mUnthemedEntries")).setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            unthemedEntriesFieldFetched = true;
        }
        Field entriesField = unthemedEntriesField;
        if (entriesField == null) {
            return;
        }
        LongSparseArray array;
        try {
            // An access failure is logged and treated as nothing to clear; the cast expects the
            // field to hold a LongSparseArray.
            array = (LongSparseArray) entriesField.get(cache);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
            array = null;
        }
        if (array != null) {
            // Clearing works in place on the array owned by the cache object, so the cache itself
            // loses those entries.
            array.clear();
        }
    }

    public static final ExtractedText toExtractedText(textinput.EditingValue value) {
        ExtractedText extracted = new ExtractedText();
        String content = value.text.content;
        extracted.text = content;
        // Reports the whole text, not a partial change: partialStartOffset -1 tells the input
        // method the full text replaces what it had, spanning 0 to the text length.
        extracted.startOffset = 0;
        extracted.partialEndOffset = content.length();
        extracted.partialStartOffset = -1;
        long selection = value.selection;
        extracted.selectionStart = textrange.TextRanges.getMin(selection);
        extracted.selectionEnd = textrange.TextRanges.getMax(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text holds no newline,
        // so typing a line break clears it.
        extracted.flags = !kotlin.text.StringsKt.contains(value.text.content, '\n', false) ? 1 : 0;
        return extracted;
    }

    /**
     * A FixedSize source supplies its own size; otherwise the kind's ordinal selects a sentinel
     * bound, Integer.MIN_VALUE for ordinal 0 and Integer.MAX_VALUE for ordinal 1, and any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public static final int boundOrDefault(Object source, int kind) {
        int bound;
        if (source instanceof sizing.FixedSize) {
            bound = ((sizing.FixedSize) source).size;
        } else {
            int ordinal = enums.EnumOrdinals.ordinal(kind);
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                bound = Integer.MAX_VALUE;
            } else {
                bound = Integer.MIN_VALUE;
            }
        }
        return bound;
    }

    /**
     * Only a CallbackWrapper is unwrapped, and only on API 26 or later; any other callback, or a
     * wrapper on an older version, comes back unchanged.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof textcompat.CallbackWrapper && Build.VERSION.SDK_INT >= 26 ? ((textcompat.CallbackWrapper) callback).wrapped : callback;
    }

    /**
     * Reads the auto-save boolean preference through TextFormatter inside its own replaceable
     * group, defaulting to true when nothing is stored.
     */
    public static boolean rememberAutoSave(Composer composer) {
        composer.startReplaceableGroup(1578187470);
        boolean booleanValue = (Boolean) TextFormatter.rememberBooleanPreference(composer, "com.daltalin.editor.pref.auto_save", true, composer);
        composer.endGroup(false);
        return booleanValue;
    }

    /**
     * Wraps only on API 26 and 27, never wraps a callback that is already a CallbackWrapper, and
     * leaves null alone; on every other version the callback passes through unchanged.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof textcompat.CallbackWrapper) && callback != null) {
            return new textcompat.CallbackWrapper(callback, view);
        }
        return callback;
    }

    // Collects the members visible on a type, including inherited ones, with type arguments substituted.
    public static final List collectMembers(ComponentNode type, ClassDatabase database) {
        // Class types expand into their declared members followed by inherited ones; arrays, type
        // variables and other kinds are handled in the else branch.
        boolean isClass = type instanceof app.index.ClassType;
        List result = kotlin.collections.EmptyList.INSTANCE;
        ListBuilder builder;
        if (isClass) {
            app.index.ClassType classType = (app.index.ClassType) type;
            app.index.ClassNode info = database.findClass(classType.qualifiedName);
            // A class missing from the database contributes no members rather than failing.
            if (info == null) {
                return result;
            }
            // Declared members come first, then superclass members, then interface members;
            // lookups that take the first match therefore prefer the most derived declaration.
            ListBuilder declared = (ListBuilder) database.getMembers(classType.qualifiedName);
            ArrayList substituted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(declared, 10));
            ListIterator iterator = declared.listIterator(0);
            while (true) {
                ListBuilderIterator items = (ListBuilderIterator) iterator;
                if (!items.hasNext()) {
                    break;
                }
                app.index.MemberNode member = (app.index.MemberNode) items.next();
                // Nested packages and classes pass through unchanged; fields get their type
                // substituted, constructors are kept as is, and methods get parameter and return
                // types substituted; any other member kind throws.
                if (!(member instanceof app.index.PackageNode) && !(member instanceof app.index.ClassNode)) {
                    if (member instanceof app.index.FieldNode) {
                        app.index.FieldNode field = (app.index.FieldNode) member;
                        // Substitution uses the owning type with its arguments, so on List<String>
                        // a member declared with type E comes back with String.
                        member = app.index.FieldNode.copy(field, resolveTypeArguments(field.type, type, database), false, 55);
                    } else if (!(member instanceof app.index.ConstructorNode)) {
                        if (!(member instanceof MethodNode)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        MethodNode method = (MethodNode) member;
                        Iterable parameters = (Iterable) method.parameters;
                        ArrayList resolvedParameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (app.index.ParameterNode parameter : (Iterable<app.index.ParameterNode>) parameters) {
                            resolvedParameters.add(app.index.ParameterNode.copy(parameter, resolveTypeArguments(parameter.type, type, database), false, 5));
                        }
                        member = MethodNode.copy(method, resolvedParameters, resolveTypeArguments(method.returnType, type, database), false, 207);
                    }
                }
                substituted.add(member);
            }
            builder = ComposeHelpers.newListBuilder();
            builder.addAll(substituted);
            // Superclass members are gathered recursively with constructors dropped, since Java
            // constructors are not inherited.
            app.index.ClassType superclass = info.superClass;
            if (superclass != null) {
                Iterable inherited = (Iterable) collectMembers(superclass, database);
                ArrayList visible = new ArrayList<>();
                for (Object candidate : inherited) {
                    if (!((app.index.MemberNode) candidate instanceof app.index.ConstructorNode)) {
                        visible.add(candidate);
                    }
                }
                builder.addAll(visible);
            } else if (!Intrinsics.areEqual(info.getQualifiedName(), "java.lang.Object")) {
                // The empty list still held in result serves as Object's empty type-argument list
                // here.
                builder.addAll((Collection) collectMembers(new app.index.ClassType("java.lang.Object", result), database));
            }
            // Each interface is expanded the same way with constructors removed; members reached
            // through several paths are not de-duplicated.
            Iterable interfaces = (Iterable) info.interfaces;
            ArrayList interfaceMembers = new ArrayList<>();
            for (app.index.ClassType interfaceType : (Iterable<app.index.ClassType>) interfaces) {
                Iterable inherited = (Iterable) collectMembers(interfaceType, database);
                ArrayList visible = new ArrayList<>();
                for (Object candidate : inherited) {
                    if (!((app.index.MemberNode) candidate instanceof app.index.ConstructorNode)) {
                        visible.add(candidate);
                    }
                }
                CollectionsKt.addAll(interfaceMembers, visible);
            }
            builder.addAll(interfaceMembers);
        } else {
            if (!(type instanceof app.index.ArrayType2)) {
                // A type variable offers the members of all its bounds, in bound order; one with
                // no bounds yields an empty list.
                if (type instanceof TypeVariable) {
                    ListBuilder boundMembers = ComposeHelpers.newListBuilder();
                    for (ComponentNode bound : (List<ComponentNode>) ((TypeVariable) type).bounds) {
                        List members = collectMembers(bound, database);
                        boundMembers.addAll((Collection) members);
                    }
                    result = ComposeHelpers.build(boundMembers);
                }
                // Any other non-class, non-array type has no members, so the empty list is
                // returned.
                return result;
            }
            builder = ComposeHelpers.newListBuilder();
            // Arrays get one synthetic int field named length, followed by Object's members.
            builder.add(new app.index.FieldNode("Array", "length", 1, app.index.IntType.INSTANCE, null, false));
            builder.addAll((Collection) collectMembers(new app.index.ClassType("java.lang.Object", result), database));
        }
        result = ComposeHelpers.build(builder);
        return result;
    }

    /**
     * Reads a length-delimited value: a varint byte count, then that many bytes, which are stored
     * in the holder. It returns the position just past the bytes, so count 3 at position 0 gives
     * start 1 and result 4.
     */
    public static int decodeBytes(byte[] bytes, int position, X1_2 holder) throws com.google.android.gms.internal.play_billing.M {
        int start = decodeVarint32(bytes, position, holder);
        int length = holder.a;
        if (length < 0) {
            throw com.google.android.gms.internal.play_billing.M.b();
        }
        // The length is checked against the whole array, not a caller limit; a negative count or
        // one longer than the bytes remaining throws.
        if (length > bytes.length - start) {
            throw com.google.android.gms.internal.play_billing.M.d();
        }
        // Length zero stores t_2.C instead of calling t_2.o on an empty slice.
        if (length == 0) {
            holder.c = t_2.C;
            return start;
        }
        holder.c = t_2.o(start, length, bytes);
        return start + length;
    }

    /**
     * Reads the stored font name, defaulting to defaultFontName, and parses it with
     * FontFamilyParser on every composition of this call.
     */
    public static FontFamily rememberFontFamily(Composer composer) {
        composer.startReplaceableGroup(175469698);
        String value = (String) ComposeHelpers.rememberStringPreference(ComposeHelpers.rememberPreferences(composer), "com.daltalin.editor.pref.font", defaultFontName, composer, 48).getValue();
        FontFamily.PARSER.getClass();
        FontFamily family = FontFamilyParser.parse(value);
        composer.endGroup(false);
        return family;
    }

    /**
     * Little-endian: the byte at position is least significant, so bytes 01 00 00 00 give 1 and 00
     * 00 00 80 give Integer.MIN_VALUE. Masking each byte with 0xff stops negative bytes from
     * sign-extending into higher bits; fewer than four remaining bytes throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int decodeFixed32(byte[] bytes, int position) {
        int byte0 = bytes[position] & 0xff;
        int byte1 = bytes[position + 1] & 0xff;
        int byte2 = bytes[position + 2] & 0xff;
        return (bytes[position + 3] & 0xff) << 24 | (byte1 << 8 | byte0 | byte2 << 16);
    }

    /**
     * Reads the font size preference as an int, defaulting to 22 when nothing is stored.
     */
    public static int rememberFontSize(Composer composer) {
        composer.startReplaceableGroup(845235569);
        int intValue = ((Number) ComposeHelpers.rememberIntPreference(ComposeHelpers.rememberPreferences(composer), "com.daltalin.editor.pref.font_size", 22, composer).getValue()).intValue();
        composer.endGroup(false);
        return intValue;
    }

    /**
     * A fresh message from the schema is filled by decodeGroup and passed to schema.a before it is
     * stored in the holder; the returned position is the one decodeGroup reached.
     */
    public static int decodeGroupField(k0_2 schema, byte[] bytes, int position, int limit, int endGroup, X1_2 holder) {
        E_2 message = schema.f();
        int next = decodeGroup(message, schema, bytes, position, limit, endGroup, holder);
        schema.a(message);
        holder.c = message;
        return next;
    }

    /**
     * Builds a 24 by 24 filled icon from two closed subpaths, a right-pointing arrow and a bar
     * from x 20 to 22, on first use, stores it in keyboardTabIcon and returns that same instance
     * on later calls.
     */
    public static final ImageVector getKeyboardTabIcon() {
        ImageVector icon = FailureDialogKt.keyboardTabIcon;
        if (icon != null) {
            return icon;
        }
        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.KeyboardTab", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = vector.VectorDefaults.defaultFillType;
        Brush brush = new Brush(graphics.Colors.black);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(11.59F, 7.41F);
        path.lineTo(15.17F, 11.0F);
        path.horizontalLineTo(1.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(14.17F);
        path.lineToRelative(-3.59F, 3.59F);
        path.lineTo(13.0F, 18.0F);
        path.lineToRelative(6.0F, -6.0F);
        path.lineToRelative(-6.0F, -6.0F);
        path.lineToRelative(-1.41F, 1.41F);
        path.close();
        path.moveTo(20.0F, 6.0F);
        path.verticalLineToRelative(12.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return FailureDialogKt.keyboardTabIcon = builder.build();
    }

    /**
     * Decodes one message, then keeps decoding more while the next tag equals tag, so consecutive
     * entries of one repeated field are gathered in a single call.
     */
    public static int decodeMessageList(k0_2 schema, int tag, byte[] bytes, int position, int limit,
            com.google.android.gms.internal.play_billing.J_2 list, X1_2 holder)
            throws com.google.android.gms.internal.play_billing.M {
        E_2 message = schema.f();
        int next = decodeMessage(message, schema, bytes, position, limit, holder);
        schema.a(message);
        holder.c = message;
        list.add(message);
        // On a different tag the loop stops and returns the position of that tag, unread, so the
        // caller can dispatch it; reaching limit also ends the loop.
        while (next < limit) {
            int afterTag = decodeVarint32(bytes, next, holder);
            if (tag != holder.a) {
                break;
            }
            E_2 nextMessage = schema.f();
            next = decodeMessage(nextMessage, schema, bytes, afterTag, limit, holder);
            schema.a(nextMessage);
            holder.c = nextMessage;
            list.add(nextMessage);
        }
        return next;
    }

    /**
     * Reads the common-keys string preference, defaulting to the bracket, quote and semicolon
     * characters shown; the not-null check throws if the preference helper yields null.
     */
    public static String rememberCommonKeys(Composer composer) {
        composer.startReplaceableGroup(-2080135447);
        String value = (String) ComposeHelpers.rememberStringPreference(ComposeHelpers.rememberPreferences(composer), "com.daltalin.editor.pref.keys", "(){}<>'\";", composer, 432).getValue();
        Intrinsics.checkNotNull(value);
        composer.endGroup(false);
        return value;
    }

    /**
     * Packed repeated varints: a byte count followed by varints until that many bytes are used.
     * Count 3 over 01 96 01 adds 1 and then 150 (0x16 plus 1 shifted left by 7) and ends exactly
     * at the mark.
     */
    public static int decodePackedVarint32List(byte[] bytes, int position, com.google.android.gms.internal.play_billing.J_2 list, X1_2 holder)
            throws com.google.android.gms.internal.play_billing.M {
        F_2 intList = (F_2) list;
        int next = decodeVarint32(bytes, position, holder);
        int end = holder.a + next;
        while (next < end) {
            next = decodeVarint32(bytes, next, holder);
            intList.h(holder.a);
        }
        // A last varint that runs past the counted end leaves next beyond end, which throws.
        if (next != end) {
            throw com.google.android.gms.internal.play_billing.M.d();
        }
        return next;
    }

    /**
     * Takes the expression left of the dot, whether the node's scope is required or optional, and
     * resolves its type. Nodes without a scope, an absent optional scope and an unresolvable scope
     * all give null.
     */
    public static final ComponentNode scopeTypeOf(Node node, ClassDatabase database, f7.Function2 lookup) {
        boolean hasScope = node instanceof NodeWithScope;
        ComponentNode type = null;
        Expression scope;
        if (hasScope) {
            scope = ((NodeWithScope) node).getScope();
        } else {
            if (!(node instanceof NodeWithOptionalScope)) {
                return type;
            }
            Optional optionalScope = ((NodeWithOptionalScope) node).getScope();
            Intrinsics.checkNotNullExpressionValue(optionalScope, "getScope(...)");
            scope = (Expression) kotlin.jvm.optionals.OptionalsKt.getOrNull(optionalScope);
            if (scope == null) {
                return null;
            }
        }
        Intrinsics.checkNotNull(scope);
        Resolution resolution = resolveExpressionType(scope, database, lookup);
        if (resolution != null) {
            type = resolution.type;
        }
        return type;
    }

    /**
     * Decodes one field whose tag is already read, stores it in fields under that tag and returns
     * the position after it; groups recurse into a fresh set.
     */
    public static int decodeUnknownField(int tag, byte[] bytes, int position, int limit, n0_2 fields, X1_2 holder)
            throws com.google.android.gms.internal.play_billing.M {
        // The field number is tag >>> 3, and zero is never a valid field number.
        if (tag >>> 3 == 0) {
            throw new com.google.android.gms.internal.play_billing.M("Protocol message contained an invalid tag (zero).");
        }
        // The low three bits are the wire type: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
        // group start, 5 fixed 32-bit. Type 4 and types 6 and 7 fall through to the exception.
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new com.google.android.gms.internal.play_billing.M("Protocol message contained an invalid tag (zero).");
                        }
                        fields.c(tag, decodeFixed32(bytes, position));
                        position += 4;
                        return position;
                    }
                    // The matching end tag has the same field number with wire type 4: tag 19
                    // (field 2, type 3) gives 19 & ~7 | 4 = 20.
                    int endTag = tag & ~7 | 4;
                    n0_2 groupFields = n0_2.b();
                    int nestedTag = 0;
                    // Nested fields are read into a fresh set until the end tag appears; the loop
                    // update decodes a field only after its tag has been checked against the end
                    // tag.
                    for (; position < limit; position = decodeUnknownField(nestedTag, bytes, position, limit, groupFields, holder)) {
                        position = decodeVarint32(bytes, position, holder);
                        nestedTag = holder.a;
                        if (nestedTag == endTag) {
                            break;
                        }
                    }
                    // Passing limit, or reaching it without the end tag, throws.
                    if (position > limit || nestedTag != endTag) {
                        throw com.google.android.gms.internal.play_billing.M.c();
                    }
                    fields.c(tag, groupFields);
                    return position;
                }
                // Same length rules as decodeBytes: negative or oversized counts throw, and length
                // zero stores t_2.C.
                int start = decodeVarint32(bytes, position, holder);
                int length = holder.a;
                if (length < 0) {
                    throw com.google.android.gms.internal.play_billing.M.b();
                }
                if (length > bytes.length - start) {
                    throw com.google.android.gms.internal.play_billing.M.d();
                }
                fields.c(tag, length == 0 ? t_2.C : t_2.o(start, length, bytes));
                return start + length;
            }
            fields.c(tag, decodeFixed64(bytes, position));
            position += 8;
            return position;
        }
        // Varints are read as 64-bit here, so values wider than 32 bits keep all their bits.
        int next = decodeVarint64(bytes, position, holder);
        fields.c(tag, holder.b);
        return next;
    }

    /**
     * Same caching scheme as getKeyboardTabIcon: a gear outline built once, stored in settingsIcon
     * and reused.
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector icon = settingsIcon;
        if (icon != null) {
            return icon;
        }
        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = vector.VectorDefaults.defaultFillType;
        Brush brush = new Brush(graphics.Colors.black);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(19.14F, 12.94F);
        path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
        path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
        path.lineToRelative(2.03F, -1.58F);
        path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
        path.lineToRelative(-1.92F, -3.32F);
        path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
        path.lineToRelative(-2.39F, 0.96F);
        path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
        path.lineTo(14.4F, 2.81F);
        path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
        path.horizontalLineToRelative(-3.84F);
        path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
        path.lineTo(9.25F, 5.35F);
        path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
        path.lineTo(5.24F, 5.33F);
        path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
        path.lineTo(2.74F, 8.87F);
        path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
        path.lineToRelative(2.03F, 1.58F);
        path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
        path.lineToRelative(-2.03F, 1.58F);
        path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
        path.lineToRelative(1.92F, 3.32F);
        path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
        path.lineToRelative(2.39F, -0.96F);
        path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
        path.lineToRelative(0.36F, 2.54F);
        path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
        path.horizontalLineToRelative(3.84F);
        path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
        path.lineToRelative(0.36F, -2.54F);
        path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
        path.lineToRelative(2.39F, 0.96F);
        path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
        path.lineToRelative(1.92F, -3.32F);
        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
        path.lineTo(19.14F, 12.94F);
        path.close();
        // The second closed subpath is a circle of radius 3.6 around (12, 12).
        path.moveTo(12.0F, 15.6F);
        path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
        path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
        path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
        path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
        path.close();
        vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return settingsIcon = builder.build();
    }

    /**
     * Fast path for one-byte varints: a non-negative byte has no continuation bit and is the value
     * itself, so 05 stores 5 and returns position + 1.
     */
    public static int decodeVarint32(byte[] bytes, int position, X1_2 holder) {
        int next = position + 1;
        byte first = bytes[position];
        if (first >= 0) {
            holder.a = first;
            return next;
        }
        // A negative first byte has the continuation bit set, so the remaining bytes go to the
        // tail decoder.
        return decodeVarint32Tail(first, bytes, next, holder);
    }

    /**
     * Reads the show-common-keys boolean preference, defaulting to true; saveShowCommonKeys writes
     * the same key.
     */
    public static boolean rememberShowCommonKeys(Composer composer) {
        composer.startReplaceableGroup(1427657641);
        boolean booleanValue = (Boolean) TextFormatter.rememberBooleanPreference(composer, "com.daltalin.editor.pref.show_common_keys", true, composer);
        composer.endGroup(false);
        return booleanValue;
    }

    // Continues decoding a varint whose first byte has already been read.
    public static int decodeVarint32Tail(int firstByte, byte[] bytes, int position, X1_2 holder) {
        // Each byte adds its low seven bits, least significant group first; the high bit says
        // another byte follows. For 96 01 the second byte has no continuation bit, giving 0x16 | 1
        // << 7 = 150 and position + 1.
        byte second = bytes[position];
        int next = position + 1;
        int value = firstByte & 0x7f;
        int shifted;
        if (second >= 0) {
            shifted = second << 7;
        } else {
            int partial = value | (second & 0x7f) << 7;
            int afterThird = position + 2;
            byte third = bytes[next];
            // A third byte without the continuation bit completes a 21-bit value; 80 80 01 gives 1
            // << 14 = 16384.
            if (third >= 0) {
                holder.a = partial | third << 14;
                return afterThird;
            }
            value = partial | (third & 0x7f) << 14;
            next = position + 3;
            byte fourth = bytes[afterThird];
            // A non-negative fourth byte completes a 28-bit value through the shifted path below.
            if (fourth < 0) {
                int partial2 = value | (fourth & 0x7f) << 21;
                int afterFifth = position + 4;
                byte fifth = bytes[next];
                if (fifth >= 0) {
                    holder.a = partial2 | fifth << 28;
                    return afterFifth;
                }
                // A fifth byte with its continuation bit set belongs to a value written as 64
                // bits; bits beyond 32 fall off the shift, and the loop below only steps over the
                // remaining continuation bytes.
                int result = partial2 | (fifth & 0x7f) << 28;
                int end;
                // Stepping stops just after the first byte without the high bit; no byte count is
                // enforced, so the array must contain such a byte.
                while (true) {
                    end = afterFifth + 1;
                    if (bytes[afterFifth] >= 0) {
                        break;
                    }
                    afterFifth = end;
                }
                holder.a = result;
                return end;
            }
            shifted = fourth << 21;
        }
        holder.a = value | shifted;
        return next;
    }

    /**
     * Reads the show-line-numbers boolean preference, defaulting to true.
     */
    public static boolean rememberShowLineNumbers(Composer composer) {
        composer.startReplaceableGroup(221728785);
        boolean booleanValue = (Boolean) TextFormatter.rememberBooleanPreference(composer, "com.daltalin.editor.pref.show_line_numbers", true, composer);
        composer.endGroup(false);
        return booleanValue;
    }

    /**
     * Non-packed repeated varints: each value after the first is preceded by another copy of the
     * same tag, and values are added while the tags match.
     */
    public static int decodeVarint32List(int tag, byte[] bytes, int position, int limit, com.google.android.gms.internal.play_billing.J_2 list,
            X1_2 holder) {
        F_2 intList = (F_2) list;
        int next = decodeVarint32(bytes, position, holder);
        while (true) {
            intList.h(holder.a);
            if (next >= limit) {
                return next;
            }
            int afterTag = decodeVarint32(bytes, next, holder);
            // A different tag stops the loop and the position before that tag is returned so the
            // caller reads it again; the holder then carries the tag just read, not the last
            // element.
            if (tag != holder.a) {
                break;
            }
            next = decodeVarint32(bytes, afterTag, holder);
        }
        return next;
    }

    /**
     * Lists browsable storage: the primary external storage directory first, labelled with a
     * string resource, then, on API 24 and up, every volume StorageManager reports. Volumes
     * without a resolvable directory are skipped, and a final pass keeps only the first entry for
     * each path string, so a volume that repeats an earlier directory is dropped.
     */
    public static final ArrayList getStorageLocations(Context context) {
        ListBuilder builder = ComposeHelpers.newListBuilder();
        int unitSize = ByteUnits.DEFAULT_VALUE;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "getExternalStorageDirectory(...)");
        String string = context.getString(2131886411);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        StorageType internal = StorageType.INTERNAL;
        builder.add(new StorageKey(externalStorageDirectory, string, internal));
        if (Build.VERSION.SDK_INT >= 24) {
            StorageManager manager = contextcompat.ContextHelper.getSystemService(context, StorageManager.class);
            List storageVolumes;
            // A missing StorageManager service or a null volume list counts as no volumes.
            if (manager == null || (storageVolumes = manager.getStorageVolumes()) == null) {
                storageVolumes = kotlin.collections.EmptyList.INSTANCE;
            }
            for (StorageVolume volume : (List<StorageVolume>) storageVolumes) {
                Intrinsics.checkNotNull(volume);
                File directory;
                // getDirectory exists from API 30; earlier versions reach getPathFile by
                // reflection, and any failure there is printed and leaves directory null, so the
                // volume is skipped.
                if (Build.VERSION.SDK_INT >= 30) {
                    directory = volume.getDirectory();
                } else {
                    directory = null;
                    try {
                        Method declaredMethod = StorageVolume.class.getDeclaredMethod("getPathFile", null);
                        declaredMethod.setAccessible(true);
                        directory = (File) declaredMethod.invoke(volume, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (directory == null) {
                    continue;
                }
                String description = volume.getDescription(context);
                StorageType storageType;
                // The primary volume is typed as internal; others are classified by a
                // case-insensitive search of their description, "sd" first and "usb" second, so
                // "USB drive" becomes USB and a description with neither becomes UNKNOWN.
                if (volume.isPrimary()) {
                    storageType = internal;
                } else {
                    Intrinsics.checkNotNull(description);
                    storageType = kotlin.text.StringsKt.contains(description, "sd", true) ? StorageType.SD_CARD
                            : kotlin.text.StringsKt.contains(description, "usb", true) ? StorageType.USB : StorageType.UNKNOWN;
                }
                // A null description throws here, for the primary volume as well.
                Intrinsics.checkNotNull(description);
                builder.add(new StorageKey(directory, description, storageType));
            }
        }
        ListBuilder locations = ComposeHelpers.build(builder);
        // The set of path strings drives the de-duplication while the ArrayList keeps the original
        // order.
        HashSet set = new HashSet<>();
        ArrayList list = new ArrayList<>();
        ListIterator iterator = locations.listIterator(0);
        while (true) {
            ListBuilderIterator items = (ListBuilderIterator) iterator;
            if (!items.hasNext()) {
                return list;
            }
            Object location = items.next();
            // Keeps only the first location for each path.
            if (set.add(((StorageKey) location).dir.getPath())) {
                list.add(location);
            }
        }
    }

    /**
     * Same seven-bits-per-byte scheme as the 32-bit version, but accumulated into a long with no
     * fixed byte count: ff ff ff ff 0f gives 4294967295 and returns the position after the 0f.
     */
    public static int decodeVarint64(byte[] bytes, int position, X1_2 holder) {
        long first = bytes[position];
        int next = position + 1;
        if (first >= 0L) {
            holder.b = first;
            return next;
        }
        // Reaching here means the first byte had its continuation bit set; end starts after the
        // second byte and advances once for each further byte read.
        int end = position + 2;
        byte current = bytes[next];
        long value = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        while (current < 0) {
            current = bytes[end];
            shift += 7;
            value |= (long) (current & 0x7f) << shift;
            end++;
        }
        holder.b = value;
        return end;
    }

    /**
     * From API 28 the platform supplies the params; below that they are assembled from a copy of
     * the view's paint, its break strategy and hyphenation frequency, and a text direction
     * heuristic chosen from the view's settings.
     */
    public static metrics.TextMetricsParams getTextMetricsParams(TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new metrics.TextMetricsParams(TextViewApi28.getTextMetricsParams(view));
        }
        // Copying the paint keeps later changes to the view's paint out of the returned params.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = TextViewApi23.getBreakStrategy(view);
        int hyphenationFrequency = TextViewApi23.getHyphenationFrequency(view);
        TextDirectionHeuristic direction;
        // Password fields always measure left to right.
        if (!(view.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            int rtl = 1;
            if (sdk < 28 || (view.getInputType() & 0xf) != 3) {
                if (view.getLayoutDirection() != 1) {
                    rtl = 0;
                }
                // An explicit text direction picks the matching heuristic: values 2 to 7 give
                // ANYRTL_LTR, LTR, RTL, LOCALE, FIRSTSTRONG_LTR and FIRSTSTRONG_RTL. Any other
                // value falls back to first-strong, with the layout direction (1 meaning right to
                // left) choosing the default side.
                switch (view.getTextDirection()) {
                    case 2:
                        direction = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        direction = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        direction = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        direction = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        direction = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtl != 0) {
                            direction = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                        }
                        direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            } else {
                byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(textcompat.LocaleSymbols.getDecimalFormatSymbols(view.getTextLocale()))[0]
                        .codePointAt(0));
                if (directionality != 1 && directionality != 2) {
                    direction = TextDirectionHeuristics.LTR;
                } else {
                    direction = TextDirectionHeuristics.RTL;
                }
            }
        } else {
            direction = TextDirectionHeuristics.LTR;
        }
        return new metrics.TextMetricsParams(paint, direction, breakStrategy, hyphenationFrequency);
    }

    /**
     * Lets the schema, cast to c0_2, parse the group's fields into message with endGroup passed
     * along, then stores the message in the holder and returns the position the schema reached.
     */
    public static int decodeGroup(Object message, k0_2 schema, byte[] bytes, int position, int limit, int endGroup, X1_2 holder) {
        int next = ((c0_2) schema).t(message, bytes, position, limit, endGroup, holder);
        holder.c = message;
        return next;
    }

    /**
     * Reads the word-wrap boolean preference, defaulting to false, unlike the other display
     * toggles here, which default to true.
     */
    public static boolean rememberWordWrap(Composer composer) {
        composer.startReplaceableGroup(-1614863066);
        boolean booleanValue = (Boolean) TextFormatter.rememberBooleanPreference(composer, "com.daltalin.editor.pref.word_wrap", false, composer);
        composer.endGroup(false);
        return booleanValue;
    }

    /**
     * Reads an embedded message: a varint length, decoded inline when it fits one byte and by the
     * tail decoder otherwise, then the schema fills message from exactly [start, end). Returning
     * end lets the caller resume after the message.
     */
    public static int decodeMessage(Object message, k0_2 schema, byte[] bytes, int position, int limit, X1_2 holder)
            throws com.google.android.gms.internal.play_billing.M {
        int start = position + 1;
        int length = bytes[position];
        if (length < 0) {
            start = decodeVarint32Tail(length, bytes, start, holder);
            length = holder.a;
        }
        // The length must fit before limit: length 10 at start 95 with limit 100 throws, while
        // length 5 ends exactly at 100 and passes.
        if (length < 0 || length > limit - start) {
            throw com.google.android.gms.internal.play_billing.M.d();
        }
        int end = length + start;
        schema.g(message, bytes, start, end, holder);
        holder.c = message;
        return end;
    }

    /**
     * 0 maps to 1 and 1 maps to 2; any other value throws with a message naming it.
     */
    public static final int intToBackoffPolicy(int value) {
        int policy = 1;
        if (value != 0) {
            if (value != 1) {
                throw new IllegalArgumentException(TextFormatter.format(value, "Could not convert ", " to BackoffPolicy"));
            }
            policy = 2;
        }
        return policy;
    }

    /**
     * Little-endian 64-bit read: each byte is widened and masked as a long before shifting, so a
     * byte 80 at position + 7 with all others zero sets only bit 63.
     */
    public static long decodeFixed64(byte[] bytes, int position) {
        return bytes[position] & 0xffL | (bytes[position + 1] & 0xffL) << 8 | (bytes[position + 2] & 0xffL) << 16 | (bytes[position + 3] & 0xffL) << 24
                | (bytes[position + 4] & 0xffL) << 32 | (bytes[position + 5] & 0xffL) << 40 | (bytes[position + 6] & 0xffL) << 48
                | (bytes[position + 7] & 0xffL) << 56;
    }

    /**
     * 0 to 4 map to 1 to 5 in order; 5 maps to 6 only on API 30 and up and throws on older
     * versions, as does every other value.
     */
    public static final int intToNetworkType(int value) {
        int type = 1;
        if (value != 0) {
            type = 2;
            if (value != 1) {
                type = 3;
                if (value != 2) {
                    type = 4;
                    if (value != 3) {
                        type = 5;
                        if (value != 4) {
                            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                                throw new IllegalArgumentException(TextFormatter.format(value, "Could not convert ", " to NetworkType"));
                            }
                            return 6;
                        }
                    }
                }
            }
        }
        return type;
    }

    /**
     * Same shape as intToBackoffPolicy: 0 gives 1, 1 gives 2, anything else throws.
     */
    public static final int intToOutOfQuotaPolicy(int value) {
        int policy = 1;
        if (value != 0) {
            if (value != 1) {
                throw new IllegalArgumentException(TextFormatter.format(value, "Could not convert ", " to OutOfQuotaPolicy"));
            }
            policy = 2;
        }
        return policy;
    }

    /**
     * Wraps LabeledActionButton, drawing the icon through a ScreenContent lambda with the label.
     * It works out which arguments changed, fills in omitted ones and stores a restart block with
     * the resolved values.
     */
    public static final void LabeledIconButton(ImageVector icon, String label, interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(198057134);
        int dirty;
        // changed has bit 0 plus a 3-bit slot per parameter from bit 1 up: icon 0xe, label 0x70,
        // source 0x380, long click 0x1c00, double click 0xe000, click 0x70000. An empty slot is
        // filled by asking the composer: the slot's middle bit (4, 32, 256, ...) means changed,
        // its lowest bit (2, 16, 128, ...) unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // defaults marks omitted parameters: bit 2 the interaction source, bit 3 long click, bit 4
        // double click. An omitted parameter gets both low bits of its slot (0x180 here), so it
        // passes the skip test as unchanged.
        int sourceDefault = defaults & 4;
        interaction.MutableInteractionSource source;
        if (sourceDefault != 0) {
            dirty |= 0x180;
            source = interactionSource;
        } else if ((changed & 0x180) == 0) {
            source = interactionSource;
            dirty |= composer.changed(interactionSource) ? 256 : 128;
        } else {
            source = interactionSource;
        }
        int longClickDefault = defaults & 8;
        kotlin.jvm.functions.Function0 longClick;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
            longClick = onLongClick;
        } else if ((changed & 0xc00) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        } else {
            longClick = onLongClick;
        }
        int doubleClickDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 doubleClick;
        if (doubleClickDefault != 0) {
            dirty |= 0x6000;
            doubleClick = onDoubleClick;
        } else if ((changed & 0x6000) == 0) {
            doubleClick = onDoubleClick;
            dirty |= composer.changedInstance(onDoubleClick) ? 16384 : 8192;
        } else {
            doubleClick = onDoubleClick;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the lowest bit of each of the six slots; the body is skipped
        // only when bit 0 is clear, every slot has its unchanged bit (74898 = 0x12492) and the
        // composer allows skipping.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted interaction source is replaced by the value remembered at this spot, with
            // one created only while the slot is empty.
            if (sourceDefault != 0) {
                composer.startReplaceableGroup(-1512835668);
                Object remembered = composer.rememberedValue();
                source = (interaction.MutableInteractionSource) (remembered == ComposerSentinels.empty ? ComposeSupport.createInteractionSource(composer) : remembered);
                composer.endGroup(false);
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            if (doubleClickDefault != 0) {
                doubleClick = null;
            }
            ComposableLambda iconContent = ComposableLambdas.composableLambda(composer, -65910965, new ScreenContent(icon, 0, label));
            // LabeledActionButton takes a size before the interaction source, so the later slots
            // move up one place: dirty << 3 realigns them, the label slot stays, the icon slot is
            // set to 6, and defaults 4 lets the size use its own default.
            int shifted = dirty << 3;
            LabeledActionButton(iconContent, label, 0.0F, source, longClick, doubleClick, onClick, composer,
                    dirty & 0x70 | 6 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved source and handlers together with the
            // original changed and defaults bits.
            scope.block = new app.ui2.LabeledIconButtonRestart(icon, label, source, longClick, doubleClick, onClick, changed, defaults);
        }
    }

    /**
     * 0 to 5 map to 1 to 6 in order; any other value throws.
     */
    public static final int intToState(int value) {
        int state = 1;
        if (value != 0) {
            state = 2;
            if (value != 1) {
                state = 3;
                if (value != 2) {
                    state = 4;
                    if (value != 3) {
                        state = 5;
                        if (value != 4) {
                            if (value != 5) {
                                throw new IllegalArgumentException(TextFormatter.format(value, "Could not convert ", " to State"));
                            }
                            state = 6;
                        }
                    }
                }
            }
        }
        return state;
    }

    /**
     * Draws a button of the given size (40 when omitted) holding the icon lambda in a box, with
     * click, long click and double click wired through one clickable modifier and a ripple built
     * with half the size. The long-click handler is swapped for a remembered DialogActions2 built
     * from it, the label, haptic feedback and the context.
     */
    public static final void LabeledActionButton(ComposableLambda icon, String label, float size, interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(2043970383);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        int doubleClickDefault = defaults & 0x20;
        kotlin.jvm.functions.Function0 doubleClick;
        if (doubleClickDefault != 0) {
            dirty |= 0x30000;
            doubleClick = onDoubleClick;
        } else if ((0x30000 & changed) == 0) {
            doubleClick = onDoubleClick;
            dirty |= composer.changedInstance(onDoubleClick) ? 131072 : 65536;
        } else {
            doubleClick = onDoubleClick;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288) : dirty;
        // Bit 0 and seven unchanged bits: flags masked with 0x92493 must equal 599186 (0x92492)
        // for the body to be skipped.
        if ((flags & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled only when the body runs: size becomes 40, and an omitted double
            // click becomes null.
            if (sizeDefault != 0) {
                size = 40;
            }
            EmptyMarker empty = ComposerSentinels.empty;
            if (doubleClickDefault != 0) {
                doubleClick = null;
            }
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            haptics.HapticFeedback hapticFeedback = (haptics.HapticFeedback) composer.consume(UiLocals.hapticFeedback);
            ProvidableLocal colorsLocal = RuleBuilder.localColors;
            // The chain starts from the minimum interactive modifier, goes through c_2.j with size
            // and 40, is clipped to a circle and then passed to a_2.b with a transparent color and
            // a rectangle shape; the clickable below is appended after the clip.
            Modifier background = androidx.compose.foundation.a_2.b(appext.Extensions.clip(androidx.compose.foundation.layout.c_2.j(MinimumInteractiveModifier.b,
                    size, 40), shapes.RoundedShapes.circle), graphics.Colors.transparent, graphics.RectangleShapes.rectangle);
            ripple.RippleIndication indication = ripple.Ripples.rememberRipple(false, size / 2, 0L, composer, 6, 4);
            composer.startReplaceableGroup(-1512884485);
            // The wrapper is rebuilt when onLongClick's slot reads changed (16384), the label's
            // slot reads changed (32), or the haptic feedback or context instance differs.
            boolean invalid = (flags & 0xe000) == 16384 | (flags & 0x70) == 32 | composer.changedInstance(hapticFeedback) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new app.ui2.DialogActions2(onLongClick, label, hapticFeedback, context, 0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 longClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endGroup(false);
            Modifier clickable = androidx.compose.foundation.a_2.g(background, interactionSource, indication, longClick, doubleClick, onClick, 60);
            Alignment alignment = Alignments.topStart;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            TextMode locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda materialized = ImageComposable.materializerOf(clickable);
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node at this position is reused and its measure policy, locals and key hash
            // are updated in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, UiNodeSetters.setCompositionLocals, locals);
            ComposeLayoutParam setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The compound key hash is written on insert or when it differs from the value
            // remembered beside the node, so an unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            Helpers.invokeAndEnd(flags & 0xe, icon, composer, false, true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.LabeledActionButtonRestart(icon, label, size, interactionSource, onLongClick, doubleClick, onClick, changed, defaults);
        }
    }

    /**
     * Draws the character as Text inside a box whose modifier runs the caller's modifier through
     * c_2.i with size and then a_2.b with the background color and a circle shape. The text size
     * is size / 1.75 converted to sp by the density, so 40 gives about 22.86 and the glyph scales
     * with the badge.
     */
    public static final void CharacterBadge(char character, long color, long background, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1006403489);
        int dirty;
        // The char is compared with the value in the next slot rather than through a changed call,
        // and stored there when it differs; 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            Object slot = composer.nextSlot();
            int characterFlag;
            if (slot instanceof Character && character == ((Character) slot).charValue()) {
                characterFlag = 2;
            } else {
                composer.updateValue(character);
                characterFlag = 4;
            }
            dirty = characterFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(background) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier badgeModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            badgeModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            badgeModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            badgeModifier = modifier;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(size) ? 16384 : 8192;
        }
        // Bit 0 and five unchanged bits: dirty masked with 0x2493 must equal 9362 (0x2492) for the
        // body to be skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                badgeModifier = ModifierCompanion.instance;
            }
            if (sizeDefault != 0) {
                size = 40;
            }
            // The caller's modifier, or the plain Modifier when omitted, comes first in the chain.
            Modifier boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(badgeModifier, size), background,
                    shapes.RoundedShapes.circle);
            Alignment alignment = Alignments.topStart;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            TextMode locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda materialized = ImageComposable.materializerOf(boxModifier);
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, UiNodeSetters.setCompositionLocals, locals);
            ComposeLayoutParam setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            String text = String.valueOf(character);
            composer.startReplaceableGroup(-1861362071);
            // The density lookup sits in its own replaceable group, opened and closed around the
            // conversion.
            long fontSize = ((CommentStyles) composer.consume(UiLocals.density)).toSp(size / 1.75F);
            composer.endGroup(false);
            // dirty << 3 & 0x380 moves the color slot (0x70) into Text's third slot, its color
            // argument; all other Text flags are zero.
            TextComposable.Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty << 3 & 0x380, 0, 131058);
            ComposeSupport.endNodeGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.CharacterBadgeRestart(character, color, background, badgeModifier, size, changed, defaults);
        }
    }

    /**
     * Rounds count * fraction up and clamps to the last index: count 10 with 0.25 gives ceil(2.5)
     * = 3, and with 1.0 gives 10, clamped to 9. Count 0 yields -1.
     */
    public static int scaleIndex(int count, float fraction) {
        return Math.min((int) Math.ceil(count * fraction), count - 1);
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packOffset(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Masking the low word to 32 bits keeps a negative bit pattern of second from filling the
        // high word with ones; (1.0, 2.0) packs to 0x3F80000040000000.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int zero = unit.PackedOffset.zero;
        return packed;
    }

    /**
     * Copies the map, in its iteration order, into a LinkedHashMap, then returns the keys, cast to
     * String, that pass the predicate, in that order.
     */
    public static final ArrayList filterKeys(Map map, Function1 predicate) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A null value throws before the predicate ever runs.
            Intrinsics.checkNotNull(entry.getValue());
            filtered.put(entry.getKey(), entry.getValue());
        }
        Iterable keys = (Iterable) filtered.keySet();
        ArrayList list = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.invoke((String) key)) {
                list.add(key);
            }
        }
        return list;
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packSize(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Same layout as packOffset: 3.0 and 0.5 pack to 0x404000003F000000.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int zero = unit.PackedSize.zero;
        return packed;
    }

    /**
     * Multiplies by a fixed odd constant, which spreads low input bits into the high bits, then
     * XORs the top 16 bits into the bottom 16, so codes differing only in high bits still differ
     * in their low bits.
     */
    public static final int smear(int hashCode) {
        int mixed = hashCode * -1640531527;
        return mixed ^ mixed >>> 16;
    }

    /**
     * Shows an ErrorBanner for a failed load with the failure's message, or a string resource when
     * it has none, the failure's retry action, and a retry label from a string resource.
     */
    public static final void ErrorMessage(com.daltalin.util.Loadable.Result.Failure failure, String retryLabel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        composer.startRestartGroup(-347809381);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(failure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the failure's slot is checked; the label's slot is set to 0x10 (unchanged) because
        // its value is recomputed below rather than compared.
        if ((((changed & 0x30) == 0 ? dirty | 0x10 : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with bit 0 set and defaults still valid, the default block is skipped;
            // otherwise retryLabel is taken from resources, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                retryLabel = resources.StringResources.stringResource(composer, 2131886231);
            }
            composer.endDefaults();
            composer.startReplaceableGroup(742581011);
            String message = failure.message;
            // A null message falls back to a string resource.
            String shownMessage = message == null ? resources.StringResources.stringResource(composer, 2131886329) : message;
            composer.endGroup(false);
            ErrorBanner(shownMessage, retryLabel, failure.retry, composer, 0, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.SharedLambda(failure, retryLabel, changed, 2);
        }
    }

    /**
     * Multiplies by a fixed constant, then folds the high 32 bits and then the next 16 downward,
     * so high-order differences reach the low bits.
     */
    public static final long smearLong(long hashCode) {
        long mixed = hashCode * -7046029254386353131L;
        long folded = mixed ^ mixed >>> 32;
        return folded ^ folded >>> 16;
    }

    /**
     * Shows a box holding a column whose children are centered horizontally: the message as 23 sp
     * text and, only when onRetry is non-null, a spacer and a TextButton with the label. An
     * omitted label (defaults bit 1) is filled from a string resource.
     */
    public static final void ErrorBanner(String message, String retryLabel, kotlin.jvm.functions.Function0 onRetry, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(message, "message");
        composer.startRestartGroup(102072868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String label;
        if ((changed & 0x30) == 0) {
            int labelFlag;
            // An omitted label is marked unchanged here; its real default is filled after the skip
            // test.
            if ((defaults & 2) == 0) {
                label = retryLabel;
                if (composer.changed(retryLabel)) {
                    labelFlag = 32;
                } else {
                    labelFlag = 16;
                }
            } else {
                label = retryLabel;
                labelFlag = 16;
            }
            dirty |= labelFlag;
        } else {
            label = retryLabel;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults the label keeps the value carried in and its slot
            // is cleared; otherwise an omitted label comes from resources, and its slot is cleared
            // the same way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                label = resources.StringResources.stringResource(composer, 2131886231);
                dirty &= ~0x70;
            }
            composer.endDefaults();
            ModifierCompanion companion = ModifierCompanion.instance;
            FillElement c = androidx.compose.foundation.layout.c_2.c;
            Alignment alignment = Alignments.topStart;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = layout.BoxKt.boxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            TextMode locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda materialized = ImageComposable.materializerOf(c);
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutParam setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, boxPolicy);
            ComposeLayoutParam setLocals = UiNodeSetters.setCompositionLocals;
            ComposeUtils.set(composer, setLocals, locals);
            ComposeLayoutParam setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            // The column is built through c_2.l with 300 and reuses the node constructor and
            // setters of the box above.
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.l(companion, 300);
            modifiers.HorizontalAlignment horizontal = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Editor.columnMeasurePolicy(layout.Arrangements.top, horizontal, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            TextMode columnLocals = composer.currentCompositionLocalMap();
            ComposableLambda columnMaterialized = ImageComposable.materializerOf(columnModifier);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, columnMaterialized, new SkippableUpdater(composer), composer, 2058660585);
            // dirty & 0xe passes the message slot to Text's first slot, and 0xc00 fills its fourth
            // slot, the font size.
            TextComposable.Text(message, null, 0L, units.TextUnits.sp(23), null, null, null, 0L, null, new textstyle.TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0xc00, 0, 130550);
            composer.startReplaceableGroup(1686482057);
            String shownLabel;
            // The spacer and button exist only with a handler; without one the label is never
            // shown.
            if (onRetry != null) {
                ComposeHelpers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, 20));
                // dirty >> 6 & 0xe moves onRetry's slot (0x380) into TextButton's first slot.
                SurfaceComposable.TextButton(onRetry, null, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer, 205045163, new LabelledButton(shownLabel = label, 0)),
                        composer, dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                shownLabel = label;
            }
            ComposeSupport.endNodeGroups(composer, false, false, true, false);
            ComposeSupport.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
            label = shownLabel;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.ErrorBannerRestart(message, label, onRetry, changed, defaults, 0);
        }
    }

    /**
     * Copies the highest set bit of value - 1 into every lower bit, then adds one: 5 becomes 4
     * (0b100), then 0b111, then 8; an exact power such as 8 stays 8 because 7 is already all ones.
     * Zero is special-cased to 1.
     */
    public static long nextPowerOfTwo(long value) {
        if (value == 0L) {
            return 1L;
        }
        long bits = value - 1L;
        bits |= bits >> 1;
        bits |= bits >> 2;
        bits |= bits >> 4;
        bits |= bits >> 8;
        bits |= bits >> 16;
        return (bits | bits >> 32) + 1L;
    }

    /**
     * Draws each window's background in state.windows order first, then a Box whose content
     * lambda, ScreenLambda3, gets the state, title, content and context.
     */
    public static final void ContentPanel(com.daltalin.core.FileOpener context, frame.FrameState state, String title, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(2051638148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        // The test is inverted: the body runs unless bit 0 is clear, all four slots read unchanged
        // (mask 0x493 equals 1170 = 0x492) and skipping is allowed.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty) & 0x493) != 1170 || !composer.getSkipping()) {
            composer.startReplaceableGroup(-14663737);
            // The window backgrounds are composed in their own replaceable group before the box.
            ListIterator iterator = ((c0.q_2) state.windows).listIterator();
            while (true) {
                ListBuilderIterator windows = (ListBuilderIterator) iterator;
                if (!windows.hasNext()) {
                    break;
                }
                ((WindowContent) windows.next()).background(composer, 0);
            }
            composer.endGroup(false);
            base.Common.Box(androidx.compose.foundation.layout.c_2.c, null, false,
                    ComposableLambdas.composableLambda(composer, -1204216082, new app.ui.ScreenLambda3(state, title, content, context, 0)), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.PanelRestart(context, state, title, content, changed, 0);
        }
    }

    /**
     * Reads until a boolean element closes. Start tags (token 2) and end tags (token 3) must be
     * named true or false; the value comes from the end tag's name, so an element named true gives
     * true. Token 1 throws, and token 0 and any others are passed over.
     */
    public static final boolean parseBoolean(xml.XmlReader reader) {
        while (true) {
            int nextToken = reader.nextToken();
            if (nextToken != 0) {
                boolean value = true;
                if (nextToken == 1) {
                    documentCorrupted();
                    throw null;
                }
                if (nextToken != 2) {
                    if (nextToken != 3) {
                        continue;
                    }
                    String name = reader.name;
                    if (!Intrinsics.areEqual(name, "true")) {
                        if (!Intrinsics.areEqual(name, "false")) {
                            documentCorrupted();
                            throw null;
                        }
                        value = false;
                    }
                    return value;
                }
                // An opening tag is only validated; the loop continues to its closing tag for the
                // value.
                String name = reader.name;
                if (!Intrinsics.areEqual(name, "true") && !Intrinsics.areEqual(name, "false")) {
                    documentCorrupted();
                    throw null;
                }
            }
        }
    }

    /**
     * Lays out a row arranged with SpacedArrangement(10): the leading slot, a column with the
     * content and, when present, a spacer and the supporting content, a spacer given
     * Helpers.weight, then the trailing slot. The row is clickable only when a click or long click
     * handler exists.
     */
    public static final void SettingsListItem(ComposableLambda content, Modifier modifier, functions.Function2 leading, functions.Function2 supporting, functions.Function2 trailing, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, Composer composer,
            int changed, int defaults) {
        kotlin.jvm.functions.Function0 click = onClick;
        composer.startRestartGroup(-1533441394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            itemModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            itemModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            itemModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(leading) ? 256 : 128;
        }
        int supportingDefault = defaults & 8;
        functions.Function2 supportingContent;
        if (supportingDefault != 0) {
            dirty |= 0xc00;
            supportingContent = supporting;
        } else if ((changed & 0xc00) == 0) {
            supportingContent = supporting;
            dirty |= composer.changedInstance(supporting) ? 2048 : 1024;
        } else {
            supportingContent = supporting;
        }
        int trailingDefault = defaults & 0x10;
        functions.Function2 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            trailingContent = trailing;
        } else if ((changed & 0x6000) == 0) {
            trailingContent = trailing;
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            trailingContent = trailing;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = ModifierCompanion.instance;
            if (modifierDefault != 0) {
                itemModifier = companion;
            }
            if (supportingDefault != 0) {
                supportingContent = null;
            }
            if (trailingDefault != 0) {
                // Omitted trailing content becomes DefaultSlots.trailing rather than null, because
                // it is invoked below without a null check.
                trailingContent = app.ui2.DefaultSlots.trailing;
            }
            // With a long click but no click, a NoOpLambda stands in as the click handler; without
            // either, the chain starts from the plain Modifier companion and adds no click
            // handling.
            Modifier sized = androidx.compose.foundation.layout.c_2.e((onClick == null && onLongClick == null ? companion
                    : androidx.compose.foundation.a_2.h(companion, onLongClick, onClick == null ? new noops.NoOpLambda(0) : click))
                    .then(androidx.compose.foundation.layout.c_2.a), 60, 0.0F, 2);
            float spacing = 5;
            // The caller's modifier is appended after the built-in ones.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(sized, 0.0F, spacing, 1).then(itemModifier);
            layout.HorizontalArrangement start = layout.Arrangements.start;
            layout.SpacedArrangement arrangement = new layout.SpacedArrangement(10, true, layout.AlignmentProvider.horizontal);
            modifiers.VerticalAlignment vertical = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            TextMode locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda materialized = ImageComposable.materializerOf(rowModifier);
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutParam setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposeLayoutParam setLocals = UiNodeSetters.setCompositionLocals;
            ComposeUtils.set(composer, setLocals, locals);
            ComposeLayoutParam setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // Each lambda gets its own slot shifted down to its first slot: leading from 0x380,
            // content from 0xe, supporting from 0x1c00, trailing from 0xe000.
            leading.invoke(composer, dirty >> 6 & 0xe);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Editor.columnMeasurePolicy(layout.Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            TextMode columnLocals = composer.currentCompositionLocalMap();
            ComposableLambda columnMaterialized = ImageComposable.materializerOf(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, columnMaterialized, new SkippableUpdater(composer), composer, 2058660585);
            content.invoke(composer, dirty & 0xe);
            composer.startReplaceableGroup(975098318);
            // The spacer is added only together with supporting content.
            if (supportingContent != null) {
                ComposeHelpers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing));
                supportingContent.invoke(composer, dirty >> 9 & 0xe);
            }
            ComposeSupport.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
            ComposeHelpers.Spacer(composer, Helpers.weight(rowScope, companion));
            trailingContent.invoke(composer, dirty >> 12 & 0xe);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.ListItemRestart(content, itemModifier, leading, supportingContent, trailingContent, onClick, onLongClick, changed, defaults);
        }
    }

    // Walks the entries of a dictionary, passing each key to the handler; a false result skips the key's value.
    public static final void parseDict(xml.XmlReader reader, boolean insideDict, kotlin.jvm.functions.Function1 handler) {
        // skipping and depth let the walk pass over an unwanted value of any nesting: while
        // skipping, start tags raise depth, end tags lower it, and skipping ends at the next <key>
        // found at depth zero.
        boolean skipping = false;
        int expectingKey = 0;
        int depth = 0;
        while (true) {
            // key is reset for each entry because the break below leaves the inner loop after
            // every handled key.
            String key = null;
            while (true) {
                int nextToken = reader.nextToken();
                if (nextToken != 0) {
                    if (nextToken != 1) {
                        if (nextToken != 2) {
                            if (nextToken != 3) {
                                // Text (token 4) is kept only between a key's start and end tags;
                                // elsewhere it is ignored.
                                if (nextToken != 4 || expectingKey == 0) {
                                    continue;
                                }
                                key = reader.getText();
                                continue;
                            }
                            String name = reader.name;
                            // While skipping, a </dict> at depth zero is not counted, so a skipped
                            // value that was the last entry still lets the dictionary close
                            // normally.
                            if (skipping && (depth != 0 || !Intrinsics.areEqual(name, "dict"))) {
                                depth--;
                                continue;
                            }
                            // At </key> the handler decides: false makes the walk skip the value;
                            // after true the next start tag must be another key, so the handler
                            // has to read the value from the reader itself.
                            if (Intrinsics.areEqual(name, "key") && expectingKey != 0) {
                                Intrinsics.checkNotNull(key);
                                skipping = !(Boolean) handler.invoke(key);
                                expectingKey = 0;
                                break;
                            }
                            // Any other end tag, or </dict> outside a dict or while a key is open,
                            // is malformed.
                            if (!Intrinsics.areEqual(name, "dict") || !insideDict || expectingKey != 0) {
                                documentCorrupted();
                                throw null;
                            }
                            return;
                        }
                        String name = reader.name;
                        // Reaching <key> at depth zero ends the skip, and the key is then
                        // processed as usual.
                        if (skipping) {
                            if (depth != 0 || !Intrinsics.areEqual(name, "key")) {
                                depth++;
                                continue;
                            }
                            skipping = false;
                        }
                        // The opening <dict> is accepted once when the caller has not already
                        // consumed it, that is, when insideDict was false.
                        if (Intrinsics.areEqual(name, "dict") && !insideDict) {
                            insideDict = true;
                            continue;
                        }
                        // Otherwise only <key> may open, and only inside a dict with no key
                        // already open.
                        if (!Intrinsics.areEqual(name, "key") || expectingKey != 0 || !insideDict) {
                            documentCorrupted();
                            throw null;
                        }
                        expectingKey = 1;
                        continue;
                    }
                    // Token 1 ends the walk without error.
                    return;
                }
            }
        }
    }

    /**
     * Sets up a vertical lazy list: a remembered item provider, scroll position tracker, coroutine
     * scope and measure policy, then stacks scrolling, semantics and overscroll modifiers and
     * a_2.b onto the caller's modifier and hands everything to lazyLayout.
     */
    public static final void LazyListLayout(Modifier modifier, lazylist.LazyListState state, lazylist.LazyLayoutInfo layoutInfo, layout.PaddingValues contentPadding, boolean reverseLayout, gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, layout.VerticalArrangement verticalArrangement,
            layout.ItemAlignment horizontalAlignment, Function1 content, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-649686062);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(layoutInfo) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(contentPadding) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedBoolean(true) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 67108864 : 33554432;
        }
        int flags = (changed & 0x70000000) == 0 ? dirty | (composer.changed(horizontalAlignment) ? 536870912 : 268435456) : dirty;
        int flags1 = (changed1 & 0xe) == 0 ? changed1 | (composer.changedInstance(content) ? 4 : 2) : changed1;
        // changed holds bit 0 and ten slots; the mask picks bit 0 plus two bits per slot, and
        // 306783378 (0x12492492) asks each slot for its unchanged bit alone. changed1 holds the
        // content slot, checked by (flags1 & 0xb) == 2.
        if ((flags & 0x5b6db6db) == 306783378 && (flags1 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            foundation.OverscrollEffect overscroll = gestures.OverscrollSupport.rememberOverscrollEffect(composer);
            composer.startReplaceableGroup(-1898306282);
            // The provider reads content through latestContent, so it needs rebuilding only when
            // state changes, not when content does.
            ComposeNode latestContent = ComposeUtils.rememberUpdatedState(content, composer);
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(state);
            Object providerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // Two DerivedState objects are chained, the second mapping the first through the list
            // state, and the pair is exposed as a property reference read through "value".
            if (stateChanged || providerValue == empty) {
                EmptyMarker neverEqual = EmptyMarker.neverEqual;
                lazyitems.ItemProviderLambda providerLambda = new lazyitems.ItemProviderLambda(latestContent, 1);
                kcontext.ContextElement emptyContext = Navigator2.emptyContext;
                Class<MapValue> stateClass = MapValue.class;
                DerivedState intervals = new DerivedState(neverEqual, providerLambda);
                MappedLambda mapper = new MappedLambda(intervals, 2, state);
                DerivedState items = new DerivedState(neverEqual, mapper);
                providerValue = new lazyitems.ItemProviderProperty(0, 2, stateClass, items, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            composer.endGroup(false);
            reflect.PropertyRef itemProvider = (reflect.PropertyRef) providerValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1247008005);
            Boolean reverse = reverseLayout;
            composer.startReplaceableGroup(511388516);
            boolean stateChanged2 = composer.changed(state);
            // The tracker is rebuilt when the state or the reverse flag changes, although only the
            // state is passed to it.
            boolean trackerInvalid = composer.changed(reverse) | stateChanged2;
            Object trackerValue = composer.rememberedValue();
            if (trackerInvalid || trackerValue == empty) {
                trackerValue = new ScrollPositionTracker(state);
                composer.updateRememberedValue(trackerValue);
            }
            composer.endGroup(false);
            ScrollPositionTracker tracker = (ScrollPositionTracker) trackerValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                ChangeBounds coroutineContext = ComposeUtils.compositionCoroutineContext(composer);
                ScopeHolder holder = new ScopeHolder(coroutineContext);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            composer.endGroup(false);
            CoroutineScope scope = ((ScopeHolder) scopeValue).scope;
            composer.endGroup(false);
            composer.startReplaceableGroup(-2068958445);
            // The measure policy depends on seven keys, one of them a constant true; any change
            // among them rebuilds it with the current scope and item provider.
            Object[] keys = {state, layoutInfo, contentPadding, reverseLayout, Boolean.TRUE, horizontalAlignment, verticalArrangement};
            composer.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            for (int index = 0; index < 7; index++) {
                keysChanged |= composer.changed(keys[index]);
            }
            Object policyValue = composer.rememberedValue();
            if (keysChanged || policyValue == empty) {
                lazylist.LazyMeasurePolicy policy = new lazylist.LazyMeasurePolicy(contentPadding, reverseLayout, itemProvider, layoutInfo, state, verticalArrangement, horizontalAlignment, (ChangeBounds) scope);
                composer.updateRememberedValue(policy);
                policyValue = policy;
            }
            composer.endGroup(false);
            functions.Function2 measurePolicy = (functions.Function2) policyValue;
            composer.endGroup(false);
            state.hasMeasured = true;
            InlineSpan orientation = InlineSpan.Vertical;
            // The state's remeasurement and await-layout modifiers come right after the caller's
            // modifier, before the scrollable modifier and the clip.
            Modifier scrollable = support.Scrollables.scrollableModifier(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, tracker, orientation, userScrollEnabled, reverseLayout, composer).then(foundation.ClipScrollable.clipModifier);
            composer.startReplaceableGroup(2004349821);
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged3 = composer.changed(state);
            Object semanticsValue = composer.rememberedValue();
            if (stateChanged3 || semanticsValue == empty) {
                semanticsValue = new lazylist.LazySemantics(state);
                composer.updateRememberedValue(semanticsValue);
            }
            composer.endGroup(false);
            lazylist.LazySemantics semantics = (lazylist.LazySemantics) semanticsValue;
            composer.endGroup(false);
            ProvidableLocal directionLocal = UiLocals.layoutDirection;
            unit.LayoutDirection direction = (unit.LayoutDirection) composer.consume(directionLocal);
            // Semantics receive the same reverse flag, orientation and scroll setting as the
            // scroll modifier, plus the current layout direction.
            Modifier withSemantics = lazysemantics.SemanticsHelper.lazySemantics(scrollable, semantics, state.beyondBoundsInfo, reverseLayout, direction, orientation, userScrollEnabled, composer).then(overscroll.effectModifier());
            unit.LayoutDirection unusedDirection = (unit.LayoutDirection) composer.consume(directionLocal);
            lazylayout.LazyLayouts.lazyLayout(itemProvider, androidx.compose.foundation.gestures.a_2.b(withSemantics, state, orientation, overscroll, userScrollEnabled, !reverseLayout, flingBehavior, state.internalInteractionSource), state.prefetchState, measurePolicy, composer,
                    0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new lazylist.LazyListRestart(modifier, state, layoutInfo, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, verticalArrangement, horizontalAlignment, content, changed, changed1);
        }
    }

    // Parses a date in the format used by HTTP cookies.
    public static long parseDate(int end, String input) {
        // Tokens are runs of non-delimiter characters: each step narrows the matcher to one token
        // [position, tokenEnd) and tries the patterns, and the first token starts at the first
        // non-delimiter.
        int position = dateCharacterOffset(0, end, input, false);
        Matcher matcher = cookies.DatePatterns.time.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        for (; position < end; position = dateCharacterOffset(tokenEnd, end, input, false)) {
            tokenEnd = dateCharacterOffset(position + 1, end, input, true);
            matcher.region(position, tokenEnd);
            token: {
                // Each field is taken from the first token matching its pattern, tried in the
                // order time, day of month, month, year; a field once set is not tried again. A
                // time token fills hour, minute and second from groups 1 to 3.
                if (hour == -1 && matcher.usePattern(cookies.DatePatterns.time).matches()) {
                    String hourText = matcher.group(1);
                    Intrinsics.checkNotNullExpressionValue(hourText, "matcher.group(1)");
                    hour = Integer.parseInt(hourText);
                    String minuteText = matcher.group(2);
                    Intrinsics.checkNotNullExpressionValue(minuteText, "matcher.group(2)");
                    minute = Integer.parseInt(minuteText);
                    String secondText = matcher.group(3);
                    Intrinsics.checkNotNullExpressionValue(secondText, "matcher.group(3)");
                    second = Integer.parseInt(secondText);
                } else if (dayOfMonth == -1 && matcher.usePattern(cookies.DatePatterns.dayOfMonth).matches()) {
                    String dayText = matcher.group(1);
                    Intrinsics.checkNotNullExpressionValue(dayText, "matcher.group(1)");
                    dayOfMonth = Integer.parseInt(dayText);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = cookies.DatePatterns.month;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthText = matcher.group(1);
                            Intrinsics.checkNotNullExpressionValue(monthText, "matcher.group(1)");
                            Locale locale = Locale.US;
                            Intrinsics.checkNotNullExpressionValue(locale, "US");
                            String lowerMonth = monthText.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerMonth, "this as java.lang.String).toLowerCase(locale)");
                            String patternText = monthPattern.pattern();
                            Intrinsics.checkNotNullExpressionValue(patternText, "MONTH_PATTERN.pattern()");
                            // The month number is the index of the lowercased name inside the
                            // month pattern's own text divided by 4, so an index of 9 gives 2; it
                            // is used later as month - 1, so the pattern text must place each name
                            // at the matching offset.
                            month = textutil.StringsKt.indexOf(patternText, lowerMonth, 0, false, 6) / 4;
                            // Leaving the labelled block skips the year test for a token already
                            // used as a month.
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(cookies.DatePatterns.year).matches()) {
                        String yearText = matcher.group(1);
                        Intrinsics.checkNotNullExpressionValue(yearText, "matcher.group(1)");
                        year = Integer.parseInt(yearText);
                    }
                }
            }
            // tokenEnd points at the delimiter that ended the token; stepping past it starts the
            // next search after that delimiter.
            tokenEnd++;
        }
        // Two-digit years: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to 2069, so 94
        // gives 1994 and 5 gives 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Years before 1601, a missing month, and any day, hour, minute or second left at -1 or
        // out of range all throw IllegalArgumentException.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Calendar calendar = new GregorianCalendar(httputil.HttpUtil.utc);
        // Non-lenient mode makes getTimeInMillis reject impossible dates, such as day 31 in a
        // 30-day month, instead of rolling them over.
        calendar.setLenient(false);
        calendar.set(1, year);
        // Calendar months are zero-based, hence month - 1; the other field numbers are Calendar's
        // YEAR, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Shows the message as text inside a box; the fontSize argument is replaced by 23 sp before
     * use, and that value is what the restart block carries.
     */
    public static final void CaptionText(String message, long fontSize, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(message, "message");
        composer.startRestartGroup(2054007831);
        // The font size slot is set to 0x30 (unchanged) without asking the composer, since the
        // passed size is never read.
        int dirty = ((changed & 6) == 0 ? (composer.changed(message) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            fontSize = units.TextUnits.sp(23);
            FillElement c = androidx.compose.foundation.layout.c_2.c;
            Alignment alignment = Alignments.topStart;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            TextMode locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda materialized = ImageComposable.materializerOf(c);
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, UiNodeSetters.setCompositionLocals, locals);
            ComposeLayoutParam setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            materialized.invokeContent(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // dirty << 6 & 0x1c00 moves the font size slot into Text's fourth slot.
            TextComposable.Text(message, null, 0L, fontSize, null, null, null, 0L, null, new textstyle.TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | dirty << 6 & 0x1c00, 0, 130550);
            ComposeSupport.endNodeGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.CaptionTextRestart(changed, fontSize, message);
        }
    }

    /**
     * Reads one <string> element and returns its text, joining text tokens (4 and 6) that arrive
     * in pieces; an empty element gives "". Text before the opening tag is ignored.
     */
    public static final String parseString(xml.XmlReader reader) {
        int insideString = 0;
        // text starts null, holds the first piece as a String and becomes a StringBuilder only
        // when a second piece arrives, so single-piece text builds no builder.
        Object text = null;
        while (true) {
            int nextToken = reader.nextToken();
            if (nextToken != 0) {
                if (nextToken == 1) {
                    documentCorrupted();
                    throw null;
                }
                if (nextToken != 2) {
                    if (nextToken != 3) {
                        StringBuilder builder;
                        if (nextToken != 4) {
                            if (nextToken != 6 || insideString == 0) {
                                continue;
                            }
                            if (text == null) {
                                text = reader.getText();
                                continue;
                            }
                            if (text instanceof String) {
                                builder = new StringBuilder((String) text);
                                builder.append(reader.getText());
                                text = builder;
                                continue;
                            }
                            if (!(text instanceof StringBuilder)) {
                                continue;
                            }
                        } else {
                            if (insideString == 0) {
                                continue;
                            }
                            if (text == null) {
                                text = reader.getText();
                                continue;
                            }
                            if (text instanceof String) {
                                builder = new StringBuilder((String) text);
                                builder.append(reader.getText());
                                text = builder;
                                continue;
                            }
                            if (!(text instanceof StringBuilder)) {
                                continue;
                            }
                        }
                        ((StringBuilder) text).append(reader.getText());
                        continue;
                    }
                    // The closing tag must be </string> after an opening one; anything else
                    // throws.
                    if (insideString == 0 || !Intrinsics.areEqual(reader.name, "string")) {
                        documentCorrupted();
                        throw null;
                    }
                    String result;
                    if (text == null) {
                        result = "";
                    } else if (text instanceof String) {
                        result = (String) text;
                    } else {
                        if (!(text instanceof StringBuilder)) {
                            documentCorrupted();
                            throw null;
                        }
                        result = ((StringBuilder) text).toString();
                        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    }
                    return result;
                }
                // A second opening tag, or one not named string, throws.
                if (insideString != 0 || !Intrinsics.areEqual(reader.name, "string")) {
                    documentCorrupted();
                    throw null;
                }
                insideString = 1;
            }
        }
    }

    /**
     * An icon button with a DropdownMenu: it remembers an expanded flag, false at first, and a
     * MenuController around it. The button's click and the menu's dismissal are remembered
     * StateResetAction objects over that flag, variants 0 and 1, and the menu receives the flag's
     * current value.
     */
    public static final void MenuIconButton(ImageVector icon, String label, float menuWidth, ComposableLambda menuContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(357984154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(menuWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(menuContent) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted width becomes 200 before the menu modifier is built with c_2.l.
            if (widthDefault != 0) {
                menuWidth = 200;
            }
            composer.startReplaceableGroup(1041761650);
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // The flag is created only while the slot is empty, so it keeps its value across
            // recompositions.
            if (expandedValue == empty) {
                expandedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.structural);
                composer.updateRememberedValue(expandedValue);
            }
            ComposeNode expanded = (ComposeNode) expandedValue;
            // The controller is created once in the same way and wraps that same flag.
            Object controllerValue = Helpers.nextRememberedValue(1041763427, composer, false);
            if (controllerValue == empty) {
                controllerValue = new app.ui2.MenuController(expanded);
                composer.updateRememberedValue(controllerValue);
            }
            app.ui2.MenuController controller = (app.ui2.MenuController) controllerValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-483455358);
            ModifierCompanion companion = ModifierCompanion.instance;
            MeasurePolicy columnPolicy = Editor.columnMeasurePolicy(layout.Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            TextMode locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda materialized = ImageComposable.materializerOf(companion);
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, UiNodeSetters.setCompositionLocals, locals);
            ComposeLayoutParam setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.invokeMaterialized(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-1587949514);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new app.ui2.StateResetAction(expanded, 0);
                composer.updateRememberedValue(openValue);
            }
            kotlin.jvm.functions.Function0 open = (kotlin.jvm.functions.Function0) openValue;
            composer.endGroup(false);
            // defaults 28 marks the interaction source, long click and double click as omitted
            // (bits 2, 3 and 4), and 0x30000 sets the click slot so it never counts as changed.
            LabeledIconButton(icon, label, null, null, null, open, composer, dirty & 0x70 | (dirty & 0xe | 0x30000), 28);
            Modifier menuModifier = androidx.compose.foundation.layout.c_2.l(companion, menuWidth);
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.startReplaceableGroup(-1587942397);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new app.ui2.StateResetAction(expanded, 1);
                composer.updateRememberedValue(dismissValue);
            }
            kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissValue;
            composer.endGroup(false);
            // The items lambda is built from menuContent and the controller; 1572912 (0x180030)
            // sets the dismiss slot and the content slot of DropdownMenu.
            SurfaceComposable.DropdownMenu(isExpanded, dismiss, menuModifier, 0L, null, null, ComposableLambdas.composableLambda(composer, -2096099759, new app.ui.MenuItemsContent(menuContent, 1, controller)), composer, 1572912,
                    56);
            ComposeSupport.endNodeGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.MenuButtonRestart(icon, label, menuWidth, menuContent, changed, defaults);
        }
    }

    /**
     * Renders a DropdownMenuItem whose text is label and whose click runs a remembered
     * MenuItemClick built from value and onValueChange, with leading and trailing icons. The
     * modifier and enabled arguments are replaced by the plain Modifier and true, and their slots
     * are forced (0xc00, 0x180000) so they never count as changed.
     */
    public static final void EditableField(app.ui2.MenuController value, functions.Function2 label, kotlin.jvm.functions.Function0 onValueChange, Modifier modifier, functions.Function2 leadingIcon, functions.Function2 trailingIcon, boolean enabled, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(label, "text");
        Intrinsics.checkNotNullParameter(onValueChange, "onClick");
        composer.startRestartGroup(-1182298293);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects how value is compared: equality when clear, instance
            // identity when set.
            dirty = (((changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(label) ? 32 : 16;
        }
        int withClick = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            withClick |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 0x10;
        functions.Function2 trailing;
        if (trailingDefault != 0) {
            withClick |= 0x30000;
            trailing = trailingIcon;
        } else if ((0x30000 & changed) == 0) {
            trailing = trailingIcon;
            withClick |= composer.changedInstance(trailingIcon) ? 131072 : 65536;
        } else {
            trailing = trailingIcon;
        }
        int flags = withClick | 0x180000;
        Modifier fieldModifier;
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            fieldModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            // An omitted trailing icon becomes null.
            trailing = trailingDefault != 0 ? null : trailing;
            composer.startReplaceableGroup(265672794);
            // The click is rebuilt when value's slot reads changed, or with bit 3 set its instance
            // differs, or when onValueChange's slot reads changed (256).
            int invalid = ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changedInstance(value)) ? 0 : 1) | ((flags & 0x380) != 256 ? 0 : 1);
            Object clickValue = composer.rememberedValue();
            if (invalid != 0 || clickValue == ComposerSentinels.empty) {
                clickValue = new app.dispatch.MenuItemClick(value, 10, onValueChange);
                composer.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) clickValue;
            composer.endGroup(false);
            fieldModifier = companion;
            enabled = true;
            SurfaceComposable.DropdownMenuItem(label, click, fieldModifier, leadingIcon, trailing, true, null, null, null, composer, flags >> 3 & 0x7ff8e, 448);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.EditableFieldRestart(value, label, onValueChange, fieldModifier, leadingIcon, trailing, enabled, changed, defaults);
        }
    }

    // Runs the action once the interaction source reports a press.
    public static final void OnPressAction(kotlin.jvm.functions.Function0 action, interaction.MutableInteractionSource interactionSource, Composer composer, int changed) {
        composer.startRestartGroup(-1539240550);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(interactionSource) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ((Boolean) resources.InteractionStates.collectIsPressedAsState(interactionSource, composer, dirty >> 3 & 0xe).getValue()) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceableGroup(339572428);
            // The effect is rebuilt only when the action's slot reads changed (4); otherwise the
            // remembered one is reused.
            int actionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (actionChanged != 0 || effectValue == ComposerSentinels.empty) {
                effectValue = new app.ui2.PressActionEffect(action, null);
                composer.updateRememberedValue(effectValue);
            }
            functions.Function2 effect = (functions.Function2) effectValue;
            composer.endGroup(false);
            // Keyed on the constant Unit, the effect is never restarted by its key; a new run
            // needs the pressed branch to leave composition and enter it again.
            ComposeUtils.LaunchedEffect(composer, effect, unit);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.SharedLambda(action, interactionSource, changed, 1);
        }
    }

    /**
     * Same as parseDictEntries except that RepositoryEntryBuilder gets variant 1 instead of 0; the
     * reader must be a PlistParser or the cast throws.
     */
    public static final MapBuilder parseDictEntriesIndexed(xml.XmlReader reader, HashMap map) {
        MapBuilder builder = new MapBuilder();
        parseDict(reader, false, new app.textmate.RepositoryEntryBuilder((xml.PlistParser) reader, map, builder, 1));
        return builder.build();
    }

    /**
     * Pairs OnPressAction and LabeledIconButton on one remembered interaction source: the action
     * goes both to the press effect and to the button's click, long click is a NoOpLambda and
     * double click is omitted (defaults 16).
     */
    public static final void IconLabelAction(ImageVector icon, String label, kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "action");
        composer.startRestartGroup(2140315316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1855332481);
            Object remembered = composer.rememberedValue();
            interaction.MutableInteractionSource interactionSource = (interaction.MutableInteractionSource) (remembered == ComposerSentinels.empty ? ComposeSupport.createInteractionSource(composer) : remembered);
            composer.endGroup(false);
            // dirty >> 6 & 0xe moves the action's slot into OnPressAction's first slot; 0x30 fixes
            // the source slot.
            OnPressAction(action, interactionSource, composer, dirty >> 6 & 0xe | 0x30);
            // The action's slot shifts up three places to the click slot (dirty << 9 & 0x70000),
            // and 0xd80 fixes the source and long-click slots.
            LabeledIconButton(icon, label, interactionSource, new noops.NoOpLambda(0), null, action, composer, dirty & 0xe | 0xd80 | dirty & 0x70 | dirty << 9 & 0x70000, 16);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.ActionButtonRestart(icon, label, action, changed, 1);
        }
    }

    /**
     * Collects a dictionary into a map through parseDict, with RepositoryEntryBuilder variant 0
     * handling each key; the caller's map is handed to that builder.
     */
    public static final MapBuilder parseDictEntries(xml.XmlReader reader, HashMap map) {
        MapBuilder builder = new MapBuilder();
        parseDict(reader, false, new app.textmate.RepositoryEntryBuilder((xml.PlistParser) reader, map, builder, 0));
        return builder.build();
    }

    /**
     * The same pairing for a lambda icon: size is overwritten with 40, the label is null, long
     * click is a NoOpLambda and double click is omitted (defaults 32).
     */
    public static final void IconContentAction(float size, ComposableLambda content, kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "action");
        composer.startRestartGroup(725445280);
        // The size slot is set to 6 without a composer check, since the passed size is never used.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 40;
            composer.startReplaceableGroup(1855319265);
            Object remembered = composer.rememberedValue();
            interaction.MutableInteractionSource interactionSource = (interaction.MutableInteractionSource) (remembered == ComposerSentinels.empty ? ComposeSupport.createInteractionSource(composer) : remembered);
            composer.endGroup(false);
            OnPressAction(action, interactionSource, composer, dirty >> 6 & 0xe | 0x30);
            // The content slot moves down to LabeledActionButton's first slot, size into its third
            // and the action up to its seventh, the click; 0x6c30 fixes the label, source and
            // long-click slots.
            LabeledActionButton(content, null, size, interactionSource, new noops.NoOpLambda(0), null, action, composer,
                    dirty >> 3 & 0xe | 0x6c30 | dirty << 6 & 0x380 | dirty << 12 & 0x380000, 32);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.IconContentActionRestart(size, content, action, changed);
        }
    }

    // Parses an array of grammar rule dictionaries.
    public static final ListBuilder parsePatterns(xml.XmlReader reader, HashMap map) {
        // The builder collects one rule per <dict>, in array order.
        ListBuilder builder = ComposeHelpers.newListBuilder();
        int insideArray = 0;
        while (true) {
            int nextToken = reader.nextToken();
            if (nextToken != 0) {
                if (nextToken != 1) {
                    Object rule = null;
                    if (nextToken == 2) {
                        // The first start tag must be <array>; every later start tag must be a
                        // <dict> describing one rule.
                        if (insideArray == 0) {
                            if (!Intrinsics.areEqual(reader.name, "array")) {
                                documentCorrupted();
                                throw null;
                            }
                            insideArray = 1;
                            continue;
                        }
                        String name = reader.name;
                        Intrinsics.checkNotNull(name);
                        if (!name.equals("dict")) {
                            documentCorrupted();
                            throw null;
                        }
                        // Fresh holders are filled by BeginEndRuleReader while parseDict walks the
                        // rule's keys; captures and patterns start as an empty map and an empty
                        // list, the rest as null, and their f values decide the rule kind below.
                        app.collections.w_2 nameRef = new app.collections.w_2(0);
                        app.collections.w_2 contentNameRef = new app.collections.w_2(0);
                        app.collections.w_2 matchRef = new app.collections.w_2(0);
                        app.collections.w_2 beginRef = new app.collections.w_2(0);
                        app.collections.w_2 endRef = new app.collections.w_2(0);
                        app.collections.s_2 applyEndLastRef = new app.collections.s_2(0);
                        app.collections.w_2 whileRef = new app.collections.w_2(0);
                        app.collections.w_2 includeRef = new app.collections.w_2(0);
                        app.collections.w_2 capturesRef = new app.collections.w_2(0);
                        capturesRef.f = kotlin.collections.MapsKt.emptyMap();
                        app.collections.w_2 beginCapturesRef = new app.collections.w_2(0);
                        app.collections.w_2 endCapturesRef = new app.collections.w_2(0);
                        app.collections.w_2 whileCapturesRef = new app.collections.w_2(0);
                        app.collections.w_2 patternsRef = new app.collections.w_2(0);
                        patternsRef.f = kotlin.collections.EmptyList.INSTANCE;
                        parseDict(reader, true,
                                new app.textmate.BeginEndRuleReader(nameRef, (c8.a_2) reader, contentNameRef, matchRef, beginRef, endRef, applyEndLastRef, whileRef, includeRef, capturesRef, map, beginCapturesRef, endCapturesRef, whileCapturesRef, patternsRef));
                        // The rule kind follows a fixed precedence: match gives a MatchRule;
                        // otherwise while (with begin) a BeginWhileRule; otherwise begin (with
                        // end) a BeginEndRule; otherwise include an IncludeRule. A dict with while
                        // but no begin, begin but no end, or none of these keys leaves rule null,
                        // and the not-null check below throws.
                        Object match = matchRef.f;
                        if (match != null) {
                            String ruleName = (String) nameRef.f;
                            String matchText = (String) match;
                            Map captures = (Map) capturesRef.f;
                            rule = new app.textmate.MatchRule(ruleName, matchText, captures);
                        } else {
                            Object whileText = whileRef.f;
                            if (whileText != null) {
                                String ruleName = (String) nameRef.f;
                                String contentName = (String) contentNameRef.f;
                                String begin = (String) beginRef.f;
                                if (begin != null) {
                                    String whilePattern = (String) whileText;
                                    Map beginCaptures = (Map) beginCapturesRef.f;
                                    // Missing beginCaptures or whileCaptures fall back to
                                    // captures, so one captures key serves both ends.
                                    if (beginCaptures == null) {
                                        beginCaptures = (Map) capturesRef.f;
                                    }
                                    Map whileCaptures = (Map) whileCapturesRef.f;
                                    if (whileCaptures == null) {
                                        whileCaptures = (Map) capturesRef.f;
                                    }
                                    List patterns = (List) patternsRef.f;
                                    rule = new app.textmate.BeginWhileRule(ruleName, contentName, begin, whilePattern, beginCaptures, whileCaptures, patterns);
                                }
                            } else {
                                Object beginText = beginRef.f;
                                if (beginText != null) {
                                    String ruleName = (String) nameRef.f;
                                    String contentName = (String) contentNameRef.f;
                                    String begin = (String) beginText;
                                    String end = (String) endRef.f;
                                    if (end != null) {
                                        boolean applyEndLast = applyEndLastRef.f;
                                        Map beginCaptures = (Map) beginCapturesRef.f;
                                        if (beginCaptures == null) {
                                            beginCaptures = (Map) capturesRef.f;
                                        }
                                        Map endCaptures = (Map) endCapturesRef.f;
                                        if (endCaptures == null) {
                                            endCaptures = (Map) capturesRef.f;
                                        }
                                        List patterns = (List) patternsRef.f;
                                        rule = new app.textmate.BeginEndRule(ruleName, contentName, begin, end, applyEndLast, beginCaptures, endCaptures, patterns);
                                    }
                                } else {
                                    Object include = includeRef.f;
                                    if (include != null) {
                                        String includeText = (String) include;
                                        rule = new app.textmate.IncludeRule(includeText);
                                    }
                                }
                            }
                        }
                        Intrinsics.checkNotNull(rule);
                        builder.add(rule);
                        continue;
                    }
                    if (nextToken != 3) {
                        continue;
                    }
                    if (insideArray == 0) {
                        documentCorrupted();
                        throw null;
                    }
                    // End tags other than </array> are ignored; </array> and token 1 both end
                    // parsing with the collected list.
                    if (!Intrinsics.areEqual(reader.name, "array")) {
                        continue;
                    }
                }
                return ComposeHelpers.build(builder);
            }
        }
    }

    /**
     * A SurfaceComposable.IconButton plus OnPressAction on one remembered interaction source, so
     * the action runs on press as well as on click. The modifier and enabled arguments are
     * replaced by the plain Modifier and true, and their slots are fixed with 0x1b0.
     */
    public static final void PressableIconButton(int changed, Composer composer, ComposableLambda content, Modifier modifier, kotlin.jvm.functions.Function0 action, boolean enabled) {
        Intrinsics.checkNotNullParameter(action, "action");
        composer.startRestartGroup(-264690681);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(action) ? 4 : 2) | changed : changed) | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        Modifier buttonModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            buttonModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            composer.startReplaceableGroup(1908723370);
            Object remembered = composer.rememberedValue();
            interaction.MutableInteractionSource interactionSource = (interaction.MutableInteractionSource) (remembered == ComposerSentinels.empty ? ComposeSupport.createInteractionSource(composer) : remembered);
            composer.endGroup(false);
            int actionFlags = dirty & 0xe;
            OnPressAction(action, interactionSource, composer, actionFlags | 0x30);
            // 0x6000000 fixes the interaction source slot, and dirty << 18 & 0x70000000 moves the
            // content slot to IconButton's tenth slot, its content.
            SurfaceComposable.IconButton(action, companion, true, null, null, null, null, null, interactionSource, content, composer,
                    actionFlags | 0x6000000 | dirty & 0x70 | dirty & 0x380 | dirty << 18 & 0x70000000, 248);
            enabled = true;
            buttonModifier = companion;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.PressableIconButtonRestart(action, buttonModifier, enabled, content, changed);
        }
    }

    // Replaces type variables of the owner class with the owner's actual type arguments.
    public static final ComponentNode resolveTypeArguments(ComponentNode type, ComponentNode owner, ClassDatabase database) {
        // Without a class owner there are no type arguments to substitute.
        if (!(owner instanceof app.index.ClassType)) {
            return type;
        }
        ComponentNode resolved;
        if (type instanceof TypeVariable) {
            app.index.ClassType ownerType = (app.index.ClassType) owner;
            app.index.ClassNode info = database.findClass(ownerType.qualifiedName);
            if (info == null) {
                return type;
            }
            // Finds the variable's position among the owner class's declared type parameters by
            // name: for owner Map<String, Integer> and variable V the index is 1, giving Integer.
            Iterator iterator = info.typeParameters.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((TypeVariable) iterator.next()).name, ((TypeVariable) type).name)) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                return type;
            }
            // A raw owner, or one with fewer arguments than parameters, leaves the variable
            // unchanged, as does a variable the owner class does not declare.
            resolved = (ComponentNode) CollectionsKt.getOrNull(ownerType.typeArgs, index);
            if (resolved == null) {
                return type;
            }
        } else {
            // Arrays, primitives and other kinds are returned unchanged, so T[] keeps its
            // variable.
            if (!(type instanceof app.index.ClassType)) {
                return type;
            }
            app.index.ClassType classType = (app.index.ClassType) type;
            Iterable arguments = (Iterable) classType.typeArgs;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            // Class types are rebuilt with each argument resolved recursively: List<T> on owner
            // Box<String> becomes List<String>.
            for (ComponentNode argument : (Iterable<ComponentNode>) arguments) {
                list.add(resolveTypeArguments(argument, owner, database));
            }
            String qualifiedName = classType.qualifiedName;
            Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
            resolved = new app.index.ClassType(qualifiedName, list);
        }
        type = resolved;
        return type;
    }

    /**
     * Gathers the theme, the group's item and selected page, the fullscreen mode and three
     * remembered callbacks, and passes them with the title, callback and enabled flag to B_2.I.
     * For a non-null group it adds a launched effect keyed on the stored bounds and a disposable
     * effect keyed on the group.
     */
    public static final void EditorPane(frame.FrameState screenState, GroupState group, String title, functions.Function2 callback, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(689737020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedBoolean(enabled) ? 16384 : 8192) : dirty;
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The movable group keyed by the group's item keeps this pane's remembered values with
            // that item rather than with the call position.
            composer.startMovableGroup(920968597, group != null ? group.group : null);
            composer.startReplaceableGroup(920968615);
            int groupFlags = flags & 0x70;
            int groupChanged = groupFlags != 32 && ((flags & 0x40) == 0 || !composer.changed(group)) ? 0 : 1;
            Object boundsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // bounds starts null and is recreated, dropping old bounds, whenever the group's slot
            // reads changed, or with bit 6 set the group differs.
            if (groupChanged != 0 || boundsValue == empty) {
                boundsValue = ComposeUtils.mutableStateOf(null, EmptyMarker.structural);
                composer.updateRememberedValue(boundsValue);
            }
            ComposeNode bounds = (ComposeNode) boundsValue;
            composer.endGroup(false);
            app.ui.WindowEntry style = ((com.daltalin.core.FileOpener) screenState.context).getAppTheme(composer);
            OrderedItem item = group != null ? group.group : null;
            WindowContent window = group != null ? group.getSelectedPage() : null;
            app.ui.FullscreenState value = (app.ui.FullscreenState) ((compose.StateValue) screenState.fullscreen).getValue();
            app.ui.ForwardingLambda highlighter;
            // Without a fullscreen state or mode, NeutralAction.INSTANCE is used.
            if (value == null || (highlighter = value.mode) == null) {
                highlighter = app.ui.NeutralAction.INSTANCE;
            }
            composer.startReplaceableGroup(920984391);
            int groupChanged2 = groupFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(group)) ? 0 : 1;
            Object selectValue = composer.rememberedValue();
            if (groupChanged2 != 0 || selectValue == empty) {
                selectValue = new app.dispatch.GroupSelectCallback(8, group);
                composer.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(920995971);
            // The group callback is rebuilt when the screen state or the group instance differs.
            boolean callbackInvalid = composer.changedInstance(screenState) | (groupFlags == 32 || (flags & 0x40) != 0 && composer.changedInstance(group));
            Object groupCallbackValue = composer.rememberedValue();
            if (callbackInvalid || groupCallbackValue == empty) {
                groupCallbackValue = new app.ui.FullscreenEffectHandler(screenState, group, 0);
                composer.updateRememberedValue(groupCallbackValue);
            }
            Function1 groupCallback = (Function1) groupCallbackValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(921003939);
            boolean boundsChanged = composer.changed(bounds);
            Object boundsUpdateValue = composer.rememberedValue();
            if (boundsChanged || boundsUpdateValue == empty) {
                boundsUpdateValue = new app.ui.LayoutBoundsHandler(0, bounds);
                composer.updateRememberedValue(boundsUpdateValue);
            }
            f7.g_2 onBounds = (f7.g_2) boundsUpdateValue;
            composer.endGroup(false);
            com.google.android.gms.internal.play_billing.B_2.I(style, item, (c0.q_2) screenState.windows, window, highlighter, title, callback, enabled, onSelect, groupCallback, onBounds,
                    composer, flags << 9 & 0x1ff0000, 0);
            // The effects exist only for a real group; with null the pane is drawn without them.
            if (group != null) {
                RectF currentBounds = (RectF) bounds.getValue();
                composer.startReplaceableGroup(921009640);
                boolean effectInvalid = composer.changed(bounds) | composer.changedInstance(screenState) | (groupFlags == 32 || (flags & 0x40) != 0 && composer.changedInstance(group));
                Object effectValue = composer.rememberedValue();
                if (effectInvalid || effectValue == empty) {
                    effectValue = new app.ui.StoreWindowBoundsEffect(screenState, group, bounds, null);
                    composer.updateRememberedValue(effectValue);
                }
                functions.Function2 effect = (functions.Function2) effectValue;
                composer.endGroup(false);
                // Keyed on the current bounds value, so the store effect reruns whenever the
                // bounds change.
                ComposeUtils.LaunchedEffect(composer, effect, currentBounds);
                composer.startReplaceableGroup(921016166);
                boolean disposeInvalid = composer.changedInstance(screenState) | (groupFlags == 32 || (flags & 0x40) != 0 && composer.changedInstance(group));
                Object disposeValue = composer.rememberedValue();
                if (disposeInvalid || disposeValue == empty) {
                    disposeValue = new app.ui.FullscreenEffectHandler(screenState, group, 1);
                    composer.updateRememberedValue(disposeValue);
                }
                Function1 dispose = (Function1) disposeValue;
                composer.endGroup(false);
                // Keyed on the group, so a different group disposes the old effect before the new
                // one starts.
                ComposeUtils.DisposableEffect(group, dispose, composer);
            }
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.EditorPaneRestart(screenState, group, title, callback, enabled, changed);
        }
    }

    // Resolves the static type of an expression; the lookup resolves plain names and unscoped calls.
    public static final Resolution resolveExpressionType(Expression expression, ClassDatabase database, f7.Function2 lookup) {
        // Lookups for names, this and super pass -1 as the second argument, while unscoped calls
        // pass their argument count.
        boolean isName = expression instanceof NameExpr;
        Integer noArguments = -1;
        Resolution resolution;
        if (isName) {
            String name = com.github.javaparser.ast.nodeTypes.z.b((NameExpr) expression);
            Intrinsics.checkNotNullExpressionValue(name, "getNameAsString(...)");
            resolution = (Resolution) lookup.invoke(name, noArguments);
        } else {
            if (!(expression instanceof FieldAccessExpr)) {
                if (!(expression instanceof MethodCallExpr)) {
                    // An array access resolves to the element type of the array expression's type,
                    // or null when that type is not an array.
                    if (expression instanceof ArrayAccessExpr) {
                        Expression array = ((ArrayAccessExpr) expression).getName();
                        Intrinsics.checkNotNullExpressionValue(array, "getName(...)");
                        Resolution arrayResolution = resolveExpressionType(array, database, lookup);
                        ComponentNode arrayType;
                        if (arrayResolution != null) {
                            arrayType = arrayResolution.type;
                        } else {
                            arrayType = null;
                        }
                        app.index.ArrayType2 arrayOf;
                        if (arrayType instanceof app.index.ArrayType2) {
                            arrayOf = (app.index.ArrayType2) arrayType;
                        } else {
                            arrayOf = null;
                        }
                        if (arrayOf == null) {
                            return null;
                        }
                        return new Resolution(arrayOf.elementType, false);
                    }
                    // this and super are handed to the lookup as plain keywords.
                    String keyword;
                    if (expression instanceof ThisExpr) {
                        keyword = "this";
                        return (Resolution) lookup.invoke(keyword, noArguments);
                    }
                    if (expression instanceof SuperExpr) {
                        keyword = "super";
                        return (Resolution) lookup.invoke(keyword, noArguments);
                    }
                } else {
                    MethodCallExpr call = (MethodCallExpr) expression;
                    // A call without a scope goes to the lookup with its argument count.
                    if (!call.getScope().isPresent()) {
                        String name = com.github.javaparser.ast.nodeTypes.z.b(call);
                        Intrinsics.checkNotNullExpressionValue(name, "getNameAsString(...)");
                        return (Resolution) lookup.invoke(name, call.getArguments().size());
                    }
                    ComponentNode scopeType = scopeTypeOf(expression, database, lookup);
                    if (scopeType == null) {
                        return null;
                    }
                    String name = com.github.javaparser.ast.nodeTypes.z.b(call);
                    // Members are filtered by SelectorFunction(3) and matched by name and argument
                    // count only, taking the first in collectMembers order, so among overloads
                    // with equal counts the first listed wins; its return type is then substituted
                    // with the scope type's arguments.
                    sequences.FilteringSequence methods = sequences.SequencesKt.filter(CollectionsKt.asSequence((Iterable) collectMembers(scopeType, database)), new app.index.SelectorFunction(3));
                    sequences.FilteringIterator iterator = new sequences.FilteringIterator(methods);
                    Object found;
                    MethodNode candidate;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        candidate = (MethodNode) found;
                    } while (!Intrinsics.areEqual(candidate.name, name) || candidate.parameters.size() != call.getArguments().size());
                    MethodNode method = (MethodNode) found;
                    if (method != null) {
                        ComponentNode returnType = method.returnType;
                        if (returnType != null) {
                            ComponentNode resolved = resolveTypeArguments(returnType, scopeType, database);
                            if (resolved != null) {
                                return new Resolution(resolved, false);
                            }
                        }
                    }
                }
            } else {
                // A dotted chain of plain names is first tried as a class name: names are
                // collected innermost first and joined in reverse, so a.b.C gives "a.b.C"; a chain
                // containing anything else, such as a call, gives null.
                FieldAccessExpr access = (FieldAccessExpr) expression;
                ListBuilder parts = ComposeHelpers.newListBuilder();
                Expression current = access;
                String qualifiedName;
                while (true) {
                    if (current != null) {
                        if (current instanceof FieldAccessExpr) {
                            FieldAccessExpr currentAccess = (FieldAccessExpr) current;
                            String part = com.github.javaparser.ast.nodeTypes.z.b(currentAccess);
                            Intrinsics.checkNotNullExpressionValue(part, "getNameAsString(...)");
                            parts.add(part);
                            current = currentAccess.getScope();
                            continue;
                        }
                        if (!(current instanceof NameExpr)) {
                            qualifiedName = null;
                            break;
                        }
                        String part = com.github.javaparser.ast.nodeTypes.z.b((NameExpr) current);
                        Intrinsics.checkNotNullExpressionValue(part, "getNameAsString(...)");
                        parts.add(part);
                    }
                    ListBuilder builtParts = ComposeHelpers.build(parts);
                    StringBuilder builder = new StringBuilder();
                    for (int index = CollectionsKt.getLastIndex(builtParts); -1 < index; index--) {
                        builder.append((String) builtParts.get(index));
                        if (index > 0) {
                            builder.append('.');
                        }
                    }
                    qualifiedName = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(qualifiedName, "toString(...)");
                    break;
                }
                app.index.MemberNode declaration;
                if (qualifiedName != null) {
                    declaration = database.findClass(qualifiedName);
                } else {
                    declaration = null;
                }
                // A match means the expression names a class; that result carries true as its
                // flag, while the member results below carry false.
                if (declaration != null) {
                    app.index.ClassType classType = new app.index.ClassType(declaration.getQualifiedName());
                    return new Resolution(classType, true);
                }
                ComponentNode scopeType = scopeTypeOf(expression, database, lookup);
                if (scopeType == null) {
                    return null;
                }
                String name = com.github.javaparser.ast.nodeTypes.z.b(access);
                // Members are filtered by SelectorFunction(2) and matched by name alone, the first
                // match winning, so declared fields come before inherited ones.
                sequences.FilteringSequence fields = sequences.SequencesKt.filter(CollectionsKt.asSequence((Iterable) collectMembers(scopeType, database)), new app.index.SelectorFunction(2));
                sequences.FilteringIterator iterator = new sequences.FilteringIterator(fields);
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((app.index.FieldNode) found).name, name));
                app.index.FieldNode field = (app.index.FieldNode) found;
                if (field != null) {
                    ComponentNode fieldType = field.type;
                    if (fieldType != null) {
                        ComponentNode resolved = resolveTypeArguments(fieldType, scopeType, database);
                        if (resolved != null) {
                            return new Resolution(resolved, false);
                        }
                    }
                }
            }
            resolution = null;
        }
        return resolution;
    }

    // Binary search for the interval that contains the given index.
    public static final int findIntervalIndex(int index, vectors.MutableVector intervals) {
        // The vector must be sorted by startIndex; the result is the last interval whose start is
        // at most index. For starts 0, 5, 9 and index 7: middle 1 has start 5, low becomes 2, and
        // since 7 < 9 the search settles on 1. An empty vector gives 0.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int middle = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int start = ((intervals.Interval) content[middle]).startIndex;
            if (start != index) {
                if (start >= index) {
                    high = middle - 1;
                    continue;
                }
                low = middle + 1;
                // When the next interval also starts at or before index the search goes on to the
                // right; otherwise middle is the answer.
                if (index >= ((intervals.Interval) content[low]).startIndex) {
                    continue;
                }
            }
            low = middle;
            break;
        }
        return low;
    }

    /**
     * Table size for expectedSize elements at loadFactor: ceil(size / factor) rounded up to a
     * power of two, at least 2. For 10 at 0.75, ceil(13.33) = 14 gives 16; results above 2^30
     * throw.
     */
    public static int capacityFor(int expectedSize, float loadFactor) {
        long max = Math.max(2L, nextPowerOfTwo((long) Math.ceil(expectedSize / loadFactor)));
        if (max > 1073741824L) {
            throw new IllegalArgumentException("Too large (" + expectedSize + " expected elements with load factor " + loadFactor + ")");
        }
        return (int) max;
    }

    /**
     * Reads the trigger set written as an int count followed, per entry, by a UTF string parsed as
     * a Uri and a descendants flag, keeping entry order.
     */
    public static final LinkedHashSet readUriTriggers(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        LinkedHashSet set = new LinkedHashSet<>();
        // Empty bytes give an empty set without opening a stream.
        if (bytes.length == 0) {
            return set;
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream input = new ObjectInputStream(stream);
                try {
                    int count = input.readInt();
                    for (int index = 0; index < count; index++) {
                        Uri uri = Uri.parse(input.readUTF());
                        boolean descendants = input.readBoolean();
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        set.add(new support.UriTrigger(descendants, uri));
                    }
                } catch (Throwable e) {
                    base.Common.closeFinally(input, e);
                    throw e;
                }
                base.Common.closeFinally(input, null);
            } catch (IOException e) {
                // An IOException is printed and the entries read so far are returned; other errors
                // close both streams and are rethrown.
                e.printStackTrace();
            }
        } catch (Throwable e) {
            base.Common.closeFinally(stream, e);
            throw e;
        }
        base.Common.closeFinally(stream, null);
        return set;
    }

    /**
     * On API 28 and up the platform call does the work; earlier, the top padding is set so the
     * first baseline sits height pixels below the top edge.
     */
    public static void setFirstBaselineToTop(TextView view, int height) {
        textview.ComposeUtils.requireNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28.setFirstBaselineToTopHeight(view, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        // With font padding included the font's top is the reference, otherwise its ascent; both
        // are negative, so height 30 and ascent -22 give a top padding of 8.
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // Heights not larger than that metric's size leave the padding unchanged.
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Writes the font's cssName under the key rememberFontFamily reads.
     */
    public static void saveFont(com.daltalin.core.FileOpener context, FontFamily font) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = appext.Extensions.getPreferences(context);
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.daltalin.editor.pref.font", font.cssName);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Sets the bottom padding so the last baseline sits height pixels above the bottom edge,
     * measured from the font's bottom with font padding or its descent without.
     */
    public static void setLastBaselineToBottom(TextView view, int height) {
        textview.ComposeUtils.requireNonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        // descent and bottom are positive, so height 12 and descent 5 give a bottom padding of 7;
        // heights not above the metric leave padding as is.
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Adds the difference between the wanted height and the font's own line height, from
     * getFontMetricsInt, as extra spacing with multiplier 1: 30 against a font height of 24 adds
     * 6, and a smaller value gives negative spacing.
     */
    public static void setLineHeight(TextView view, int lineHeight) {
        textview.ComposeUtils.requireNonNegative(lineHeight);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        // Equal heights skip the call and leave spacing untouched.
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    /**
     * Element check: unlike checkPositionIndex, index equal to size fails, so for size 3 only 0 to
     * 2 pass.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Helpers.formatPair("index: ", index, ", size: ", size));
        }
    }

    /**
     * Writes the boolean under the key rememberShowCommonKeys reads, applied in the background
     * like saveFont.
     */
    public static void saveShowCommonKeys(com.daltalin.core.FileOpener context, boolean show) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = appext.Extensions.getPreferences(context);
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("com.daltalin.editor.pref.show_common_keys", show);
        editor.apply();
    }

    /**
     * The builder's capacity of name length + 40 leaves room for the fixed text and the number.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            int capacity = name.length() + 40;
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString();
            throw new IllegalArgumentException(message);
        }
    }

    // Skips the remaining elements of an array, up to and including its end token.
    public static final void skipArray(ActionSet parser) {
        while (true) {
            JsonToken token = parser.nextToken();
            // End of input ends the skip quietly.
            if (token == null) {
                return;
            }
            int ordinal = token.ordinal();
            // Nested objects and arrays are skipped whole, scalars (7 to 12) are passed over,
            // END_ARRAY (4) returns, and anything else, such as END_OBJECT or a field name,
            // throws.
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        switch (ordinal) {
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                continue;
                            default:
                                throw new IllegalStateException("Unexpected token " + token);
                        }
                    }
                    return;
                }
                skipArray(parser);
                continue;
            }
            skipObject(parser);
        }
    }

    /**
     * Abstract operations left to subclasses: the cas methods take a future with an expected and
     * an update value and report a boolean, the swap and set methods take futures, waiters or a
     * thread, and the rest cover input filters, transformation methods, all-caps and an enabled
     * flag.
     */
    public abstract futures.Listener swapListeners(futures.AbstractFuture future);

    public abstract futures.Waiter swapWaiters(futures.AbstractFuture future);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract void setNextWaiter(futures.Waiter waiter, futures.Waiter next);

    public abstract void setWaiterThread(futures.Waiter waiter, Thread thread);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract boolean casListeners(futures.AbstractFuture future, futures.Listener expect, futures.Listener update);

    public abstract boolean casValue(futures.AbstractFuture future, Object expect, Object update);

    public abstract boolean casWaiters(futures.AbstractFuture future, futures.Waiter expect, futures.Waiter update);
}
