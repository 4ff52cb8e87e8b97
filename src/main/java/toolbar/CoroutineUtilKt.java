package toolbar;

import app.text.EditableText;

/**
 * The editor's common-keys bar, shown under the editor while "show common keys" is on: a row with
 * one button per key of the "com.daltalin.editor.pref.keys" preference (set in the editor
 * settings, default "(){}<>'\";"), labelled by CharLabel; a click types the key over the selection.
 * Undo and Redo lead the row, as the editor's menu offers them only while the keys are hidden; then
 * Copy, Cut, Paste, Select all, Home, End and Tab (KeyActionTask kinds 5 to 11, in their order).
 */
public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static void render(Object editorContext, EditableText text, R.q_2 composer, int changed) {
        String keys = app.editor.util.FailureDialogKt.rememberCommonKeys((compose.Composer) composer);
        f7.c_2 rowContent = listScope -> {
            ((androidx.compose.foundation.lazy.LazyListScope) listScope).item(null, null, new Z.a_2(-1187405524, (f7.f) (itemScope, itemComposer, itemChanged) -> {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) itemComposer;
                buttons.ActionButtons.IconActionButton(app.editor.settings.EditorMenuIcons.second, P7.l_2.O(composer2, 2131886233), new app.autocomplete.KeyActionTask(text, 3), composer2, 0);
                buttons.ActionButtons.IconActionButton(app.editor.settings.EditorMenuIcons.third, P7.l_2.O(composer2, 2131886199), new app.autocomplete.KeyActionTask(text, 4), composer2, 0);
                buttons.ActionButtons.IconActionButton(new vector.VectorIcon("Filled.ContentCopy"), P7.l_2.O(composer2, 2131886129), new app.autocomplete.KeyActionTask(text, 5), composer2, 0);
                buttons.ActionButtons.IconActionButton(new vector.VectorIcon("Filled.ContentCut"), P7.l_2.O(composer2, 2131886134), new app.autocomplete.KeyActionTask(text, 6), composer2, 0);
                buttons.ActionButtons.IconActionButton(new vector.VectorIcon("Filled.ContentPaste"), P7.l_2.O(composer2, 2131886193), new app.autocomplete.KeyActionTask(text, 7), composer2, 0);
                buttons.ActionButtons.IconActionButton(new vector.VectorIcon("Filled.SelectAll"), P7.l_2.O(composer2, 2131886212), new app.autocomplete.KeyActionTask(text, 8), composer2, 0);
                long color = ((canvas.ColorValue) composer2.consume(material.ContentColors.LocalContentColor)).packedValue;
                buttons.ActionButtons.ToggleActionItem(3072, composer2, new Z.a_2(-1187405522, new app.editor.settings.KeyLabelButton(color, 1), true), null, new app.autocomplete.KeyActionTask(text, 9), false);
                buttons.ActionButtons.ToggleActionItem(3072, composer2, new Z.a_2(-1187405521, new app.editor.settings.KeyLabelButton(color, 0), true), null, new app.autocomplete.KeyActionTask(text, 10), false);
                buttons.ActionButtons.IconActionButton(app.editor.util.FailureDialogKt.getKeyboardTabIcon(), P7.l_2.O(composer2, 2131886226), new app.autocomplete.KeyActionTask(text, 11), composer2, 0);
                return kotlin.Unit.INSTANCE;
            }, true));
            ((androidx.compose.foundation.lazy.LazyListScope) listScope).items(keys.length(), null, null,
                    new Z.a_2(-1187405523, (f7.g_2) (itemScope, index, itemComposer, itemChanged) -> {
                        String key = String.valueOf(keys.charAt(((Number) index).intValue()));
                        kotlin.jvm.functions.Function0 onClick = () -> {
                            new app.editor.settings.InsertCharAction(text, key.charAt(0)).invoke();
                            return kotlin.Unit.INSTANCE;
                        };
                        app.fling.SurfaceComposable.TextButton(onClick, null, true, null, null, null, null, null, null,
                                new app.editor.settings.CharLabel(key.charAt(0)),
                                (R.q_2) itemComposer, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, true));
            return kotlin.Unit.INSTANCE;
        };
        i7.a_2.i(null, null, null, false, null, null, null, true, rowContent, composer, 0);
    }
}
