/*
 * Packs thirteen small composable bodies into one two-argument function object. The int given at
 * construction picks a branch of invoke, and the single captured object is cast to whatever that
 * branch needs: a window controller, tree node, storage key, file list, activity, screen, settings
 * window, editor window, signature view, navigator or terminal window. Every branch receives the
 * composer and a changed-flags number, skips its whole group when nothing changed, and otherwise
 * emits icons, text or buttons. Click handlers are kept in the composer's remembered slots and
 * rebuilt only when the objects they capture change. The two vector icons are built once into
 * static caches shared by all instances.
 */
package app.ui;

import android.graphics.Color;

import androidx.compose.foundation.ClickableKt;

import app.dispatch.ActionCallback;
import app.dispatch.ActionTask;
import app.filemanager.NewItemType;
import app.filemanager.StorageKey;
import app.ui2.ScreenNavigator;
import app.ui2.TreeNode;

import appstate.CustomUiState;
import appstate.CustomUiStateEffect;
import appstate.DefaultUiState;
import appstate.UiState;

import kotlin.collections.CollectionsKt;

import com.daltalin.app.AppActivity;
import com.daltalin.core.ScreenContent;
import com.daltalin.core.DialogLambdas;
import com.daltalin.core.ScreenEntry;
import com.daltalin.core.SettingsWindow;
import com.daltalin.editor.EditorWindow;
import com.daltalin.terminal.AbstractTerminalWindow;
import com.google.android.gms.internal.play_billing.SharedIcons;

import common.CommonKt;
import composable.ComposableLambdas;
import dialogs.FailureDialogKt;
import app.editor.settings.EditorCallbacks;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import function.Lambda2;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.SolidFill;
import icons.MenuIconCache;
import material.Buttons;
import material.IconViews;
import material.Texts;
import app.index.ClassNode;
import app.index.ConstructorNode;
import app.index.FieldNode;
import app.index.MemberNode;
import app.index.MethodNode;
import app.index.PackageNode;
import modifier.EmptyModifier;
import modifier.UiModifier;
import resources.Strings;
import runtime.ComposerDefaults;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.GroupErrors;
import runtime.PathRecorder;
import runtime.UiComposer;
import screens.ActivityViews;
import app.quaderen.SignatureView;
import text.StyledText;
import textutil.CoroutineUtilKt;
import kotlin.Unit;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;
import vectors.PathHelpers;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ComposeUiContent implements Lambda2 {
    /**
     * Branch selector for invoke: 0 to 11 each name one case, and any value outside that range
     * runs the default branch, which renders a terminal window.
     */
    public final int type;
    /**
     * The one captured object; the class it must have is fixed by type, and a mismatch shows up as
     * a ClassCastException inside invoke, not at construction.
     */
    public final Object value;

    public ComposeUiContent(int type, Object obj) {
        this.type = type;
        this.value = obj;
    }

    /**
     * Receives the composer first and the changed flags second, and always returns Unit. In every
     * branch, low two bits equal to 2 mean no parameter changed, so if the composer is also
     * skipping, the whole group is skipped and its previous output is kept.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyMarker empty = ComposerDefaults.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object objV = this.value;
        switch (this.type) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VectorImage menuIcon = MenuIconCache.menu;
                    // The menu icon is built once and cached
                    if (menuIcon == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(ColorValue.BLACK);
                        PathRecorder path = new PathRecorder(1);
                        // Traces three horizontal bars, each 18 units wide from x 3, in a 24 by 24
                        // viewport: the bottom bar spans y 16 to 18, the middle one is begun at
                        // (3, 13) by the helper and closed through (3, 11), and the top bar spans
                        // y 6 to 8.
                        path.moveTo(3.0F, 18.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 16.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        PathHelpers.addBar(path, 3.0F, 13.0F, 18.0F, -2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 6.0F);
                        path.lineTo(3.0F, 6.0F);
                        path.close();
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        menuIcon = builder.build();
                        MenuIconCache.menu = menuIcon;
                    }
                    // The label comes from a string resource, and the content is a
                    // ContentDispatcher of kind 1 over the captured window controller, obtained
                    // through ComposableLambdas.remember under a fixed key.
                    SharedIcons.iconWithContent(menuIcon, Strings.string(composer, 2131886177),
                            ComposableLambdas.remember(composer, 1320282028, new ContentDispatcher(1, (WindowController) objV)), composer, 384);
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    VectorImage icon;
                    int labelId;
                    // Each branch opens a group with its own key, so the composer stores the
                    // expand and collapse variants in separate slots; the single endGroup below
                    // closes whichever one was opened. A collapsed node shows the expand icon and
                    // an expanded node shows the collapse icon.
                    if (!((TreeNode) objV).expanded) {
                        composer2.startGroup(1562049675);
                        icon = ActivityViews.expandIcon();
                        labelId = 2131886149;
                    } else {
                        composer2.startGroup(1562053707);
                        icon = CommonKt.collapseIcon();
                        labelId = 2131886127;
                    }
                    IconViews.icon(icon, Strings.string(composer2, labelId), null, 0L, composer2, 0, 12);
                    composer2.endGroup(false);
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipGroup();
                } else {
                    String label = ((StorageKey) objV).name;
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipGroup();
                } else {
                    NewItemType newItemType = (NewItemType) objV;
                    // Only ordinals 0 and 1 have a label; any other ordinal reaches
                    // GroupErrors.noBranch, whose result is thrown, so adding a constant to the
                    // item type needs a new branch here.
                    int iOrdinal = newItemType.ordinal();
                    if (iOrdinal == 0) {
                        composer4.startGroup(1023419330);
                        Texts.text(Strings.string(composer4, 2131886748), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    } else if (iOrdinal == 1) {
                        composer4.startGroup(1023421763);
                        Texts.text(Strings.string(composer4, 2131886749), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    } else {
                        throw GroupErrors.noBranch(1023418057, composer4, false);
                    }
                    composer4.endGroup(false);
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipGroup();
                } else {
                    List list = (List) objV;
                    Iterator it = list.iterator();
                    // Folders and files are counted to pick the matching message
                    int folders = 0;
                    int files = 0;
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        // File.isDirectory is false for a path that does not exist, so a missing
                        // entry is counted as a file.
                        if (file.isDirectory()) {
                            folders++;
                        } else {
                            files++;
                        }
                    }
                    // The total entry count is the single format argument, whichever message is
                    // chosen.
                    int size = list.size();
                    // Choice order: exactly one folder and no files gives 2131886516; more than
                    // one folder and no files gives 2131886517; no folders and one file gives
                    // 2131886519; no folders and several files gives 2131886520; anything else, a
                    // mix of both or an empty list, gives 2131886518. For example, three files and
                    // no folders pick 2131886520 with argument 3.
                    String message = Strings.formatted(folders == 1 && files == 0 ? 2131886516 : (folders <= 1 || files != 0) ? (folders != 0 || files != 1) ? (folders != 0 || files <= 1) ? 2131886518 : 2131886520 : 2131886519 : 2131886517, new Object[]{Integer.valueOf(size)}, composer5);
                    Texts.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipGroup();
                } else {
                    int stability = AppActivity.stable;
                    AppActivity appActivity = (AppActivity) objV;
                    // The current view-model state decides what the activity shows. The default
                    // state requests the screen with two remembered handlers, a custom state
                    // launches its effect and then renders its own content, and any other state
                    // class throws through GroupErrors.noBranch.
                    UiState uiState = (UiState) appActivity.getViewModel().state.getValue();
                    if (uiState instanceof DefaultUiState) {
                        composer6.startGroup(1820513644);
                        composer6.startGroup(-495459984);
                        boolean changed = composer6.changedInstance(appActivity);
                        Object remembered = composer6.rememberedValue();
                        // Rebuilt only when the activity instance differs from the last
                        // composition or the slot still holds the empty marker, so the same
                        // ActionTask is handed down while the activity stays the same; the
                        // remembered values below follow the same rule.
                        if (changed || remembered == empty) {
                            remembered = new ActionTask(5, appActivity);
                            composer6.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer6.endGroup(false);
                        composer6.startGroup(-495458069);
                        boolean changed2 = composer6.changedInstance(appActivity);
                        Object remembered2 = composer6.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ActionCallback(1, appActivity);
                            composer6.updateRememberedValue(remembered2);
                        }
                        Lambda2 callback = (Lambda2) remembered2;
                        composer6.endGroup(false);
                        ActivityViews.requestScreen(appActivity, action, callback, composer6, 0);
                    } else {
                        if (!(uiState instanceof CustomUiState)) {
                            throw GroupErrors.noBranch(-495464955, composer6, false);
                        }
                        composer6.startGroup(1820910661);
                        composer6.startGroup(-495449004);
                        // Keyed on both the state object and the activity, so a new CustomUiState
                        // yields a new effect object even when the activity is unchanged.
                        boolean changed3 = composer6.changed(uiState) | composer6.changedInstance(appActivity);
                        Object remembered3 = composer6.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new CustomUiStateEffect((CustomUiState) uiState, appActivity, null);
                            composer6.updateRememberedValue(remembered3);
                        }
                        Lambda2 effect = (Lambda2) remembered3;
                        composer6.endGroup(false);
                        Effects.launched(composer6, effect, unit);
                        ((CustomUiState) uiState).content.render(composer6, 0);
                    }
                    // Closes the outer group opened in either branch; the inner groups around each
                    // remembered value are already closed by then.
                    composer6.endGroup(false);
                }
                return unit;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipGroup();
                } else {
                    composer7.startGroup(-82038542);
                    ScreenContent screen = (ScreenContent) objV;
                    boolean changed4 = composer7.changedInstance(screen);
                    Object remembered4 = composer7.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ActionTask(10, screen);
                        composer7.updateRememberedValue(remembered4);
                    }
                    Function0 onClick = (Function0) remembered4;
                    composer7.endGroup(false);
                    // The remembered ActionTask of kind 10 over the screen handles the click, and
                    // the button's icon comes from the shared DialogLambdas.buttonContent.
                    Buttons.iconButton(onClick, null, false, null, null, null, null, null, null, DialogLambdas.buttonContent, composer7, 805306368, 510);
                }
                return unit;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipGroup();
                } else {
                    SettingsWindow settingsWindow = (SettingsWindow) objV;
                    // The title comes from the last entry in the settings window's state list; an
                    // empty list, or an entry whose title is null, falls back to a string
                    // resource.
                    ScreenEntry screenEntry = (ScreenEntry) CollectionsKt.lastOrNull(settingsWindow.state);
                    String title = screenEntry != null ? screenEntry.title : null;
                    // The conditional string lookup sits in its own group, so whether or not it
                    // runs, the slots of the text that follows stay in place.
                    composer8.startGroup(1197010251);
                    if (title == null) {
                        title = Strings.string(composer8, 2131886215);
                    }
                    composer8.endGroup(false);
                    Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipGroup();
                } else {
                    Texts.annotatedText((StyledText) objV, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composer9, 0, 3120, 251902);
                }
                return unit;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipGroup();
                } else {
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    composer10.startGroup(-1542644528);
                    EditorWindow editorWindow = (EditorWindow) objV;
                    boolean changed5 = composer10.changedInstance(editorWindow);
                    Object remembered5 = composer10.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new EditorCallbacks(editorWindow, 12);
                        composer10.updateRememberedValue(remembered5);
                    }
                    Function0 onTitleClick = (Function0) remembered5;
                    composer10.endGroup(false);
                    // The whole title is clickable, and the click handler is an EditorCallbacks of
                    // kind 12 over this editor window, remembered per instance like the other
                    // handlers.
                    UiModifier modifier = ClickableKt.clickable(baseModifier, onTitleClick);
                    composer10.startGroup(-1542620305);
                    // Unsaved changes are marked with a leading asterisk
                    boolean showUnsavedMark = editorWindow.isModified() && !FailureDialogKt.hideUnsavedMark(composer10);
                    composer10.endGroup(false);
                    String windowTitle = editorWindow.title;
                    if (showUnsavedMark) {
                        windowTitle = CoroutineUtilKt.concat("*", windowTitle);
                    }
                    Texts.text(windowTitle, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer10, 0, 3120, 120828);
                }
                return unit;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipGroup();
                } else {
                    // Maps the node's class to a badge letter and color: package P, class C,
                    // constructor C, method M, field F. Constructors and methods share the
                    // callable color, the letter starts as C so the class and constructor branches
                    // keep it, and any other node class throws NoWhenBranchMatchedException.
                    MemberNode memberNode = ((SignatureView) objV).node;
                    long color;
                    char letter;
                    if (memberNode instanceof PackageNode) {
                        color = ColorValue.PACKAGE_COLOR;
                        letter = 'P';
                    } else {
                        boolean isClass = memberNode instanceof ClassNode;
                        letter = 'C';
                        if (isClass) {
                            color = ColorUtils.fromArgb(4280391411L);
                        } else if (memberNode instanceof ConstructorNode) {
                            color = ColorValue.CALLABLE_COLOR;
                        } else if (memberNode instanceof MethodNode) {
                            color = ColorValue.CALLABLE_COLOR;
                            letter = 'M';
                        } else {
                            if (!(memberNode instanceof FieldNode)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = ColorUtils.fromArgb(4294930176L);
                            letter = 'F';
                        }
                    }
                    FailureDialogKt.letterBadge(letter, ColorValue.LETTER_COLOR, color, null, 24, composer11, 24624, 8);
                }
                return unit;
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipGroup();
                } else {
                    VectorImage arrowBack = SharedIcons.arrowBack;
                    // The back arrow is built once and cached
                    if (arrowBack == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                true, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(ColorValue.BLACK);
                        PathRecorder path = new PathRecorder(1);
                        // Traces a left-pointing arrow: a shaft from x 20 to 7.83 between y 11 and
                        // 13, joined to two 8-unit diagonal strokes that meet at the tip (4, 12).
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        arrowBack = SharedIcons.arrowBack = builder.build();
                    }
                    // The content description comes from a string resource and is passed to
                    // iconAction with the cached arrow; a click runs a remembered ActionTask of
                    // kind 16 over the screen navigator.
                    String description = Strings.string(composer12, 2131886116);
                    composer12.startGroup(848228310);
                    ScreenNavigator panelPage = (ScreenNavigator) objV;
                    boolean changed6 = composer12.changedInstance(panelPage);
                    Object remembered6 = composer12.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        remembered6 = new ActionTask(16, panelPage);
                        composer12.updateRememberedValue(remembered6);
                    }
                    Function0 onBack = (Function0) remembered6;
                    composer12.endGroup(false);
                    FailureDialogKt.iconAction(arrowBack, description, null, null, null, onBack, composer12, 0, 28);
                }
                return unit;
            default:
                // Any type not handled above ends here, so the captured value must be a terminal
                // window, whose Body is composed with this composer.
                UiComposer composer13 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipGroup();
                } else {
                    ((AbstractTerminalWindow) objV).Body(composer13, 0);
                }
                return unit;
        }
    }
}
