/*
 * Frame layout that shows an icon and a text label for a completion, inflated from a layout
 * resource. The constructor looks up both child views and gives the label empty editable text.
 * getLabel and setLabel then read and write the label as an Editable, while getIcon and setIcon
 * wrap the image view's drawable.
 */
package com.daltalin.lang;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evretor.ide.java.R;

import kotlin.jvm.internal.Intrinsics;

public class DefaultCompletionView extends FrameLayout  {
    public final ImageView iconView;
    public final TextView labelView;

    public final Drawable getIcon() {
        ImageView iconView = this.iconView;
        Intrinsics.areEqual(iconView, "iconView");
        // May be null when no drawable has been set.
        return iconView.getDrawable();
    }

    public final void setIcon(Drawable value) {
         iconView.setImageDrawable(value);
    }

    public final Editable getLabel() {
        TextView labelView = this.labelView;
        Intrinsics.areEqual(labelView, "labelView");
        // Non-null, because both the constructor and setLabel store text with the EDITABLE buffer
        // type.
        Editable editableText =labelView.getEditableText();
        Intrinsics.areEqual(editableText, "labelView.editableText");
        return editableText;
    }

    public final void setLabel( Editable value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // EDITABLE keeps getLabel returning an Editable after each change.
        this.labelView.setText((CharSequence)value, TextView.BufferType.EDITABLE);
    }

    public DefaultCompletionView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout.inflate(context, R.layout.defaultcompletionview, this);
        ImageView icon = (ImageView)this.findViewById(R.id.completion_icon);
        this.iconView = icon;
        TextView label = (TextView)this.findViewById(R.id.completion_label);
        this.labelView = label;
        // Gives the label an editable buffer, so getLabel works before the first setLabel.
        this.labelView.setText((CharSequence)"", TextView.BufferType.EDITABLE);
    }
}
