/*
 * Static helpers grouped in one abstract class. The largest is a composable that builds the
 * terminal extra-keys bar: a column holding a themed divider and a row of icon buttons, label
 * surfaces and toggles, each running an ExtraKeyAction on the TerminalView. The rest are
 * independent utilities: sending key events, resolving theme colors, luminance and blending math,
 * moving the androidx.work database files into the no-backup directory, and turning file URIs into
 * File objects. The methods share no state. Only the composable needs an active composition, and
 * it records a restart lambda so the runtime can rerun it with the same arguments.
 */
package app.terminal.ui2;

import app.compose.lambda.CompositionLocals;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.RowLayout;

import app.ui.ScreenLambda2;

import material.ContentColors;
import app.fling.SurfaceComposable;

import runtime.ComposeSlotFn;
import runtime.ComposeUtils;
import runtime.ComposerCore;
import runtime.ComposerSentinels;
import runtime.LocalsMap;
import runtime.NodeTreeApplier;
import runtime.RestartScope;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.layout.c_2;

import com.daltalin.core.CacheLoader;
import com.daltalin.core.FileOpener;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import ui.AlignmentCompanion;
import ui.ModifierCompanion;
import ui.UiModifier;

import app.editor.settings.KeyLabelButton;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import vector.VectorIcon;

import scope.ComposableScope;

import shared.ArrowLeftIcon;
import shared.ComposeHelpers;
import shared.LoggerHolder;

import storage.DatabaseConstants;
import storage.NoBackupHelper;
import storage.SettingsIcon;

import app.terminal.ui.ExtraKeyAction;

import measure.LayoutMaterializer;
import measure.MeasureRule;

import node.ComposeLayoutParam;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.NodeConstructor;

import lambda.ComposableBlock;
import app.persistent.ComposableLambdaFactory;

import icons.ArrowUpwardIcon;
import vectors.ArrowDownwardIcon;
import buttons.ActionButtons;
import resources.StringResources;
import canvas.ColorValue;
import kotlin.jvm.functions.Function0;
import theme.Util;
import attrs.ThemeResolver;
import content.ColorResources;
import colors.ColorMath;

/**
 * Static helpers used by the terminal UI, plus color, database and file utilities.
 */
public abstract class TerminalUiUtils {
    /**
     * Composes the extra-keys bar: a column holding a themed header and a row of buttons,
     * each running an action on the terminal view.
     */
    public static final void renderExtraKeys(final FileOpener context, final TerminalView terminalView, final ShellTermSession session, final ComposerCore composer, int changed) {
        // Compose packs three bits per parameter into changed, starting at bit 1. For context, 4
        // means changed and 2 means unchanged; for terminalView, 32 means changed and 16 means
        // unchanged. Bit 0 forces recomposition. session gets no bits and is only passed on to the
        // restart lambda.
        int dirty;
        Intrinsics.checkNotNullParameter(context, "context");
        composer.startRestartGroup(2087586449);
        // When the caller left context's bits at zero, this computes them here. Bit 8 selects an
        // identity comparison (changedInstance) instead of an equality comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(context) : composer.changedInstance(context)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(terminalView) ? 32 : 16;
        }
        // 19 masks the force bit plus the "unchanged" bits of both parameters. Worked case:
        // changed = 0, with neither argument changed, gives dirty = 2 | 16 = 18, so 18 & 19 == 18
        // and the body is skipped when the composer allows skipping. A changed view gives 34 & 19
        // = 2, and the body runs.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            composer.startReplaceableGroup(-483455358);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The column stacks its children from the top and aligns them to the start edge.
            MeasureRule measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalsMap localMap = composer.currentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            NodeConstructor readModeState = ComposeNodeFactory.CONSTRUCTOR;
            ComposableBlock materializerOf = LayoutMaterializer.materialize(modifier);
            // Layout nodes may only be emitted under a NodeTreeApplier; any other applier makes
            // the method exit by throwing.
            if (!(composer.applier instanceof NodeTreeApplier)) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new layout node is created at this position. Later passes
            // reuse the node already in the slot and only update its properties.
            if (composer.inserting) {
                composer.createNode(readModeState);
            } else {
                composer.useNode();
            }
            ComposeLayoutParam composeLayoutParam = ComposeNodeFactory.SET_MEASURE_RULE;
            ComposeUtils.updateNode(composer, composeLayoutParam, measurePolicy);
            ComposeLayoutParam composeLayoutParam2 = ComposeNodeFactory.SET_LOCALS;
            ComposeUtils.updateNode(composer, composeLayoutParam2, localMap);
            ComposeLayoutParam composeLayoutParam3 = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is rewritten only when the node is new or the remembered hash
            // differs, which avoids a node write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeHelpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, composeLayoutParam3);
            }
            // For the column, this plays the role that the materializerOf2.invoke call and
            // startReplaceableGroup(2058660585) play for the row below. The group is closed by the
            // second endGroupScope call at the end.
            ComposeHelpers.provideSlot(0, materializerOf, new ComposeSlotFn(composer), composer, 2058660585);
            CacheLoader cacheLoader = FileOpener.Companion;
            // The bar's top divider, in the divider colour of the current window theme.
            long themeBackground = context.getAppTheme(composer).updatedAt();
            Util.ThemedBackground(themeBackground, null, composer, 0, 2);
            // The row's modifier is derived from the current scope, so the row sits inside the
            // column under the divider.
            UiModifier scopeWithColor = ComposableScope.withScope(c_2.a, ComposableScope.currentScope(composer));
            composer.startReplaceableGroup(693286680);
            // The row lays its children out from the start edge and aligns them to the top. It
            // reuses the same node constructor and property setters as the column, and only the
            // measure policy and modifier differ.
            MeasureRule measurePolicy2 = RowLayout.measurePolicy(Arrangements.START, AlignmentCompanion.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap localMap2 = composer.currentCompositionLocalMap();
            ComposableBlock materializerOf2 = LayoutMaterializer.materialize(scopeWithColor);
            if (!(composer.applier instanceof NodeTreeApplier)) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(readModeState);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, composeLayoutParam, measurePolicy2);
            ComposeUtils.updateNode(composer, composeLayoutParam2, localMap2);
            // This is the same conditional key-hash update as for the column, applied to the row
            // node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, composeLayoutParam3);
            }
            materializerOf2.invoke(new ComposeSlotFn(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            VectorIcon keyboardArrowLeft = ArrowLeftIcon.build();
            String stringResource = StringResources.stringResource(composer, 2131886174);
            // Every button repeats this pattern. Its callback is remembered in a group with its
            // own fixed key and is rebuilt only when the terminalView instance changes or the slot
            // is still empty. The button therefore gets the same callback object across
            // recompositions. Keys must stay distinct per button.
            composer.startReplaceableGroup(2014972689);
            boolean changedInstance = composer.changedInstance(terminalView);
            Object it = composer.rememberedValue();
            if (changedInstance || it == ComposerSentinels.Empty) {
                // The integer selects which ExtraKeyAction runs for this button. The icon buttons
                // use 0, 4, 5, 6 and 7, and the label surfaces and toggles use 8, 9, 10, 1, 2 and
                // 3.
                it = new ExtraKeyAction(terminalView, 0);
                composer.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            // This closes the remember group opened above before the button itself is emitted, so
            // the button's own groups are not nested inside it.
            composer.end(false);
            ActionButtons.IconActionButton(keyboardArrowLeft, stringResource, function0, composer, 0);
            VectorIcon settings = SettingsIcon.build();
            String stringResource2 = StringResources.stringResource(composer, 2131886207);
            composer.startReplaceableGroup(2014978930);
            boolean changedInstance2 = composer.changedInstance(terminalView);
            Object it2 = composer.rememberedValue();
            if (changedInstance2 || it2 == ComposerSentinels.Empty) {
                it2 = new ExtraKeyAction(terminalView, 4);
                composer.updateRememberedValue(it2);
            }
            Function0 function02 = (Function0) it2;
            composer.end(false);
            ActionButtons.IconActionButton(settings, stringResource2, function02, composer, 0);
            VectorIcon arrowUpward = ArrowUpwardIcon.build();
            String stringResource3 = StringResources.stringResource(composer, 2131886234);
            composer.startReplaceableGroup(2014985007);
            boolean changedInstance3 = composer.changedInstance(terminalView);
            Object it3 = composer.rememberedValue();
            if (changedInstance3 || it3 == ComposerSentinels.Empty) {
                it3 = new ExtraKeyAction(terminalView, 5);
                composer.updateRememberedValue(it3);
            }
            Function0 function03 = (Function0) it3;
            composer.end(false);
            ActionButtons.IconActionButton(arrowUpward, stringResource3, function03, composer, 0);
            VectorIcon arrowDownward = ArrowDownwardIcon.build();
            String stringResource4 = StringResources.stringResource(composer, 2131886143);
            composer.startReplaceableGroup(2014991121);
            boolean changedInstance4 = composer.changedInstance(terminalView);
            Object it4 = composer.rememberedValue();
            if (changedInstance4 || it4 == ComposerSentinels.Empty) {
                it4 = new ExtraKeyAction(terminalView, 6);
                composer.updateRememberedValue(it4);
            }
            Function0 function04 = (Function0) it4;
            composer.end(false);
            ActionButtons.IconActionButton(arrowDownward, stringResource4, function04, composer, 0);
            VectorIcon keyboardTab = ActionButtons.getKeyboardTabIcon();
            String stringResource5 = StringResources.stringResource(composer, 2131886226);
            composer.startReplaceableGroup(2014997067);
            boolean changedInstance5 = composer.changedInstance(terminalView);
            Object it5 = composer.rememberedValue();
            if (changedInstance5 || it5 == ComposerSentinels.Empty) {
                it5 = new ExtraKeyAction(terminalView, 7);
                composer.updateRememberedValue(it5);
            }
            Function0 function05 = (Function0) it5;
            composer.end(false);
            ActionButtons.IconActionButton(keyboardTab, stringResource5, function05, composer, 0);
            // The current content color is read once and handed to every label lambda below. All
            // text labels therefore match the surrounding content color and follow it when it
            // changes.
            long freshContentColor = ((ColorValue) composer.consume(ContentColors.LocalContentColor)).packedValue;
            composer.startReplaceableGroup(2015001807);
            boolean changedInstance6 = composer.changedInstance(terminalView);
            Object it6 = composer.rememberedValue();
            if (changedInstance6 || it6 == ComposerSentinels.Empty) {
                it6 = new ExtraKeyAction(terminalView, 8);
                composer.updateRememberedValue(it6);
            }
            Function0 function06 = (Function0) it6;
            composer.end(false);
            // A clickable surface whose content is a remembered composable lambda drawing a
            // KeyLabelButton. The integer key keeps that lambda stable across recompositions.
            SurfaceComposable.surface(function06, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(composer, 1230863898, new KeyLabelButton(freshContentColor, 6)), composer, 805306368, 510);
            composer.startReplaceableGroup(2015006322);
            boolean changedInstance7 = composer.changedInstance(terminalView);
            Object it7 = composer.rememberedValue();
            if (changedInstance7 || it7 == ComposerSentinels.Empty) {
                it7 = new ExtraKeyAction(terminalView, 9);
                composer.updateRememberedValue(it7);
            }
            Function0 function07 = (Function0) it7;
            composer.end(false);
            // Toggle items take the same kind of remembered label lambda and click callback as the
            // surfaces.
            ActionButtons.ToggleActionItem(3072, composer, ComposableLambdaFactory.composableLambda(composer, 635035115, new KeyLabelButton(freshContentColor, 7)), null, function07, false);
            composer.startReplaceableGroup(2015010613);
            boolean changedInstance8 = composer.changedInstance(terminalView);
            Object it8 = composer.rememberedValue();
            if (changedInstance8 || it8 == ComposerSentinels.Empty) {
                it8 = new ExtraKeyAction(terminalView, 10);
                composer.updateRememberedValue(it8);
            }
            Function0 function08 = (Function0) it8;
            composer.end(false);
            SurfaceComposable.surface(function08, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(composer, -1571490493, new KeyLabelButton(freshContentColor, 2)), composer, 805306368, 510);
            composer.startReplaceableGroup(2015015028);
            boolean changedInstance9 = composer.changedInstance(terminalView);
            Object it9 = composer.rememberedValue();
            if (changedInstance9 || it9 == ComposerSentinels.Empty) {
                it9 = new ExtraKeyAction(terminalView, 1);
                composer.updateRememberedValue(it9);
            }
            Function0 function09 = (Function0) it9;
            composer.end(false);
            SurfaceComposable.surface(function09, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(composer, -1808108318, new KeyLabelButton(freshContentColor, 3)), composer, 805306368, 510);
            composer.startReplaceableGroup(2015019667);
            boolean changedInstance10 = composer.changedInstance(terminalView);
            Object it10 = composer.rememberedValue();
            if (changedInstance10 || it10 == ComposerSentinels.Empty) {
                it10 = new ExtraKeyAction(terminalView, 2);
                composer.updateRememberedValue(it10);
            }
            Function0 function010 = (Function0) it10;
            composer.end(false);
            ActionButtons.ToggleActionItem(3072, composer, ComposableLambdaFactory.composableLambda(composer, 1362666708, new KeyLabelButton(freshContentColor, 4)), null, function010, false);
            composer.startReplaceableGroup(2015024309);
            boolean changedInstance11 = composer.changedInstance(terminalView);
            Object it11 = composer.rememberedValue();
            if (changedInstance11 || it11 == ComposerSentinels.Empty) {
                it11 = new ExtraKeyAction(terminalView, 3);
                composer.updateRememberedValue(it11);
            }
            Function0 function011 = (Function0) it11;
            composer.end(false);
            ActionButtons.ToggleActionItem(3072, composer, ComposableLambdaFactory.composableLambda(composer, 1126048883, new KeyLabelButton(freshContentColor, 5)), null, function011, false);
            // The first call closes the row's content group and node; the second does the same for
            // the column. The order must mirror the opening order.
            ComposeHelpers.endGroupScope(composer, false, true, false, false);
            ComposeHelpers.endGroupScope(composer, false, true, false, false);
        } else {
            // When nothing relevant changed, the previously emitted bar is kept untouched.
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read in this group can trigger a recomposition.
        // Otherwise the lambda reruns this method with the original arguments and changed flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda2(context, terminalView, session, changed, 29);
        }
    }

    /**
     * Sends a key down and a key up event for the key code to the view.
     */
    public static final void sendKeyPress(TerminalView terminalView, int keyCode) {
        // The event actions 0 and 1 are KeyEvent.ACTION_DOWN and ACTION_UP. The down event must
        // come first, so the view sees one complete key press.
        terminalView.onKeyDown(keyCode, new KeyEvent(0, keyCode));
        terminalView.onKeyUp(keyCode, new KeyEvent(1, keyCode));
    }

    /**
     * Resolves a color theme attribute, returning defaultValue when the attribute isn't set.
     */
    public static int getThemeColor(Context context, int attr, int defaultValue) {
        Integer colorValue;
        // When the attribute cannot be resolved, resolveAttr yields null, and the method returns
        // defaultValue.
        TypedValue typedValue = ThemeResolver.resolveAttr(context, attr);
        if (typedValue != null) {
            int resId = typedValue.resourceId;
            // A non-zero resource id means the attribute points to a color resource, which is
            // looked up in context. Otherwise the attribute holds an inline color and its raw data
            // is used as the ARGB value.
            if (resId != 0) {
                colorValue = Integer.valueOf(ColorResources.getColor(context, resId));
            } else {
                colorValue = typedValue.data;
            }
        } else {
            colorValue = null;
        }
        return colorValue != null ? colorValue.intValue() : defaultValue;
    }

    /**
     * Resolves a color theme attribute in the view's context.
     */
    public static int resolveViewAttr(View view, int attr) {
        Context context = view.getContext();
        // The view's canonical class name is passed along with the attribute and the view's
        // context. The result is read the same way as in getThemeColor, but there is no fallback
        // value here.
        TypedValue typedValue = ThemeResolver.resolveAttrWithName(attr, view.getContext(), view.getClass().getCanonicalName());
        int colorResId = typedValue.resourceId;
        // This is the same choice as above: a resource id is resolved through the context; an
        // inline value is returned as raw data.
        if (colorResId != 0) {
            return ColorResources.getColor(context, colorResId);
        }
        return typedValue.data;
    }

    public static boolean isLightColor(int color) {
        // The value 0 (fully transparent black) is never counted as light. Any other color counts
        // as light only when its luminance is above 0.5, so white (luminance 1.0) is light and
        // mid-gray is not.
        return color != 0 && ColorMath.luminance(color) > 0.5d;
    }

    public static final boolean isDarkMode(ComposerCore composer) {
        // Reading the configuration through a composition local makes callers recompose when the
        // night mode changes.
        Configuration configuration = (Configuration) composer.consume(CompositionLocals.LocalConfiguration);
        // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES. Both "not night" and
        // "undefined" therefore return false.
        return (configuration.uiMode & 48) == 32;
    }

    /**
     * Blends an overlay color with a target alpha over a specified base color.
     *
     * @param alpha               The target transparency (0.0 transparent to 1.0 opaque).
     * @param baseColor           The 32-bit ARGB integer of the background color.
     * @param overlayColor        The 32-bit ARGB integer of the tint color.
     * @return The blended 32-bit ARGB integer.
     */
    public static int blendColor(float alpha, int baseColor, int overlayColor) {
        // Calculate the new alpha value of the overlay color based on the target alpha
        int newAlpha = Math.round(Color.alpha(overlayColor) * alpha);

        // Create the actual overlay color with the adjusted alpha
        int adjustedOverlayColor = ColorMath.withAlpha(overlayColor, newAlpha);

        // Blend the adjusted overlay color over the base color
        return ColorMath.compositeOver(adjustedOverlayColor, baseColor);
    }

    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the main database file's presence decides whether any migration happens. If that
        // file is missing, companion files left in the old directory are not moved.
        File oldDatabaseFile = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(oldDatabaseFile, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (oldDatabaseFile.exists()) {
            LoggerHolder.getLogger().info(DatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            File oldDatabase = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue(oldDatabase, "context.getDatabasePath(WORK_DATABASE_NAME)");
            // The target keeps the same file name but lives in the no-backup directory.
            File newDatabase = new File(NoBackupHelper.INSTANCE.noBackupDirectory(context), "androidx.work.workdb");
            String[] oldFiles = DatabaseConstants.FILE_SUFFIXES;
            int capacity = MapsKt.mapCapacity(oldFiles.length);
            // Capacity is at least 16, and insertion order is kept. This order decides the order
            // in which the files are renamed.
            Map dbFiles = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String suffix : oldFiles) {
                // Each suffix is appended to both the old and the new path. This maps every
                // companion file to a sibling of the new database with the same suffix.
                dbFiles.put(new File(oldDatabase.getPath() + suffix), new File(newDatabase.getPath() + suffix));
            }
            // The database file itself is migrated along with its companion files
            Map filter;
            if (dbFiles.isEmpty()) {
                // With no suffixes configured, only the database file itself is migrated.
                filter = Collections.singletonMap(oldDatabase, newDatabase);
                Intrinsics.checkNotNullExpressionValue(filter, "singletonMap(...)");
            } else {
                LinkedHashMap withDatabase = new LinkedHashMap<>(dbFiles);
                filter = withDatabase;
                // The database file is added after its companion files. It is therefore renamed
                // last, once the companions are already in place.
                withDatabase.put(oldDatabase, newDatabase);
            }
            for (Map.Entry entry : (Set<Map.Entry>) filter.entrySet()) {
                File source = (File) entry.getKey();
                File dest = (File) entry.getValue();
                // Sources that do not exist are skipped silently, so a missing companion file does
                // not stop the rest.
                if (source.exists()) {
                    // An existing destination is only logged with a warning. renameTo then
                    // overwrites it or fails, depending on the file system.
                    if (dest.exists()) {
                        String tag = DatabaseConstants.TAG;
                        LoggerHolder.getLogger().warning(tag, "Over-writing contents of " + dest);
                    }
                    // A failed rename is logged and not thrown. The old main file stays in place,
                    // so the next call finds it again and retries.
                    String message2 = source.renameTo(dest) ? "Migrated " + source + "to " + dest : "Renaming " + source + " to " + dest + " failed";
                    LoggerHolder.getLogger().info(DatabaseConstants.TAG, message2);
                }
            }
        }
    }

    public static final File uriToFile(Uri uri) {
        // The scheme must be exactly "file"; a null scheme also fails this check. Any other URI,
        // such as a content URI, throws IllegalArgumentException.
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            String message = "Uri lacks 'file' scheme: " + uri;
            throw new IllegalArgumentException(message.toString());
        }
        String path = uri.getPath();
        if (path != null) {
            return new File(path);
        }
        // A file URI with no path also throws IllegalArgumentException instead of returning a
        // File.
        String message2 = "Uri path is null: " + uri;
        throw new IllegalArgumentException(message2.toString());
    }
}
