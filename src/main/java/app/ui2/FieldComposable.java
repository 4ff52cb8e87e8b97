/*
 * Re-enters TextFields.stateField with every captured setting of a state-backed text field plus
 * the composer it is given. The captured imeAction and minLines serve as the two changed-flags
 * words of that call, and changedFlags is passed last unchanged.
 */
package app.ui2;

import checks.Checks;
import fields.TextFields;
import input.InteractionState;
import input.KeyboardSettings;
import interaction.InteractionHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.UiComposer;
import app.holder.MultiTaskHandler;
import textstyle.FieldTextStyle;
import ui.ConsoleMessageHolder;

/**
 * Holds a snapshot of all arguments so the same field can be composed again later through invoke.
 */
public final class FieldComposable implements Function2 {
    public final StateHolder state;
    public final ConsoleMessageHolder colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldTextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final MultiTaskHandler shape;
    public final InteractionState interactionSource;
    public final KeyboardSettings keyboardOptions;
    public final boolean singleLine;
    public final int maxLines;
    public final InteractionHandle visualTransformation;
    /**
     * Not handed to the field as a setting; invoke uses it only as the first changed-flags word.
     */
    public final int imeAction;
    /**
     * Likewise used only as the second changed-flags word, without the extra bit.
     */
    public final int minLines;
    /**
     * Forwarded unchanged as the final argument of stateField.
     */
    public final int changedFlags;

    public FieldComposable(StateHolder state, ConsoleMessageHolder colors, boolean enabled, boolean readOnly, FieldTextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, MultiTaskHandler shape, InteractionState interactionSource,
            KeyboardSettings keyboardOptions, boolean singleLine, int maxLines, InteractionHandle visualTransformation, int imeAction, int minLines, int changedFlags) {
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.imeAction = imeAction;
        this.minLines = minLines;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changedObj).intValue();
        StateHolder fieldState = this.state;
        // Only the field state is checked here; the other captured references are passed on as
        // they are.
        Checks.checkParameter("$field", fieldState);
        // Bit 0 is set on the first word only, so imeAction 4 becomes 5 before updateChangedFlags,
        // while minLines goes in untouched.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.imeAction | 1);
        int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.minLines);
        // The two updated words follow the composer and the raw changedFlags comes last; keep this
        // order if the signature changes.
        TextFields.stateField(fieldState, this.colors, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.shape, this.interactionSource, this.keyboardOptions, this.singleLine, this.maxLines, this.visualTransformation, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.changedFlags);
        return Unit.INSTANCE;
    }
}
