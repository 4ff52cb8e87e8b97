/*
 * Composable body of a BoxWithConstraints that lays out the file picker dialog. It caps the dialog
 * at 70% of the box's maximum height and passes a remembered dismiss callback and four content
 * slots to KeywordStyles2.FlingList. The seven captured fields are read on every recomposition.
 * The select button, section title and file list are all built over the same ExplorerState, so
 * they see the same state.
 */
package app.filemanager;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;
import app.console.ConsoleMessageHolder;
import app.console.EmptyModifier;
import app.fling.KeywordStyles2;
import app.layout.BoxConstraintsScope;
import app.persistent.RenderContext;
import app.ui.ActionCallback;
import app.ui2.ScreenContent;
import app.functions.ActionsSlot;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;
import app.runtime.Composer;
import app.runtime.RememberSentinel;
import app.modes.ProductParamsBuilder;

public final class BoxWithConstraintsContent implements ActionsSlot {
    public final Function1 onCreate;
    public final ExplorerState state;
    public final ProductParamsBuilder dialogProvider;
    public final Function1 onPick;
    public final String title;
    public final String sectionName;
    public final FileConfiguration viewModes;

    public BoxWithConstraintsContent(Function1 function1, ExplorerState explorerState, ProductParamsBuilder dialogProvider, Function1 function12, String str, String str2, FileConfiguration pathTransform) {
        this.onCreate = function1;
        this.state = explorerState;
        this.dialogProvider = dialogProvider;
        this.onPick = function12;
        this.title = str;
        this.sectionName = str2;
        this.viewModes = pathTransform;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // flags is the Compose changed bitmask. When bits 1-2 are 0 (unknown), the composer is
        // asked whether the scope changed, and 4 (changed) or 2 (same) is ORed in.
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the flags masked with 19 equal 18 and the composer is
        // skipping; any other combination recomposes. For example, flags 18 while skipping go to
        // skipToGroupEnd.
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            // Example: with a maxHeight of 600 dp, the dialog height is set to 420 dp.
            ConsoleMessageHolder modifier = SizeKt.height(EmptyModifier.INSTANCE, scope.getMaxHeight() * 0.7f);
            // The replace group with a fixed key brackets the remember call, so its slot is found
            // again on the next recomposition; end(false) closes the group.
            composer.startReplaceGroup(1702868002);
            Function1 function1 = this.onCreate;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // The dialog's dismiss request (onCreate is the picker's onDismissRequest, told false
            // here) is remembered and rebuilt only when onCreate changes, keeping its identity
            // stable across recompositions.
            if (changed || remembered == RememberSentinel.EMPTY) {
                remembered = new ActionCallback(1, function1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.end(false);
            Function1 function12 = this.onCreate;
            String str = this.title;
            ExplorerState explorerState = this.state;
            ProductParamsBuilder dialogProvider = this.dialogProvider;
            Function1 function13 = this.onPick;
            // An AlertDialog: the select button (ContentScreen kind 1, labelled with the title
            // string), the dismiss button, the section title and the file list. Each slot is
            // remembered under its own fixed key; changing a key discards that slot's remembered
            // state.
            KeywordStyles2.FlingList(function0, RenderContext.remember(composer, 468814984, new ContentScreen(explorerState, dialogProvider, function13, function12, str, 1)), modifier, RenderContext.remember(composer, -647153142, new DialogContent(0, function1)), null, RenderContext.remember(composer, -1763121268, new ScreenContent(4, explorerState, this.sectionName)), RenderContext.remember(composer, 1973861965, new ScreenContent(explorerState, 5, this.viewModes)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16272);
        } else {
            // Nothing changed, so the output from the last composition is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
