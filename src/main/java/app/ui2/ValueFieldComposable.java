/*
 * Re-enters TextFields.valueField with every captured setting of a value-based text field plus the
 * composer it is given. The two captured changed-flags words are updated before the call, the
 * first with bit 0 set.
 */
package app.ui2;

import checks.Checks;
import fields.TextFields;
import input.InteractionState;
import input.KeyboardSettings;
import interaction.InteractionHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.UiComposer;
import app.holder.MultiTaskHandler;
import textstyle.FieldTextStyle;
import ui.ConsoleMessageHolder;

/**
 * Holds a snapshot of all arguments so the same field can be composed again later through invoke.
 */
public final class ValueFieldComposable implements Function2 {
    /**
     * Current text of the field; it must not be null, as invoke checks it.
     */
    public final String value;
    public final String label;
    /**
     * Receives edits from the field; also checked before the call.
     */
    public final Function1 onValueChange;
    public final ConsoleMessageHolder colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldTextStyle textStyle;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final MultiTaskHandler shape;
    public final InteractionState interactionSource;
    public final KeyboardSettings keyboardOptions;
    public final boolean singleLine;
    public final int maxLines;
    public final InteractionHandle visualTransformation;
    /**
     * First changed-flags word; bit 0 is set before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word; passed to updateChangedFlags without extra bits.
     */
    public final int changedFlags2;

    public ValueFieldComposable(String value, String label, Function1 onValueChange, ConsoleMessageHolder colors, boolean enabled, boolean readOnly, FieldTextStyle textStyle, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, MultiTaskHandler shape, InteractionState interactionSource, KeyboardSettings keyboardOptions, boolean singleLine, int maxLines, InteractionHandle visualTransformation, int changedFlags, int changedFlags2) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Cast the composer; the second argument is only unboxed, and its value is not used.
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changedObj).getClass();
        String value = this.value;
        // Only value and onValueChange are checked; the label and other settings may be passed on
        // unchecked.
        Checks.checkParameter("$value", value);
        Function1 onValueChange = this.onValueChange;
        Checks.checkParameter("$onValueChange", onValueChange);
        // changedFlags 6 becomes 7 before the update, while changedFlags2 goes in as is.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        int i = this.maxLines;
        InteractionHandle transformation = this.visualTransformation;
        // Order is value, label, onValueChange and the styling and input settings, then composer
        // and the two updated words last.
        TextFields.valueField(value, this.label, onValueChange, this.colors, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.interactionSource, this.keyboardOptions, this.singleLine, i, transformation, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
