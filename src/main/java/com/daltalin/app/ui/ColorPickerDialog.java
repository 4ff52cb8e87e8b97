/*
 * Dialog that lets the user build an ARGB color with four seek bars, one per channel. Each bar
 * runs from 0 to 255 and reports to onProgressChanged, which stores the channel value, updates its
 * numeric label and repaints the preview with the combined color. The four int fields are the
 * shared state that bars, labels and preview are kept in step with. setColor loads them from a
 * packed color, and the positive button hands the combined color to the OnColorPickedListener,
 * which has to be set before that button is pressed.
 */
package com.daltalin.app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daltalin.app.core.AppContext;
import com.evretor.ide.java.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {
    public static final long serialVersionUID = 0L;
    public static final Companion Companion = new Companion(null);
    public final SeekBar alphaController;
    public final TextView alphaValue;
    /**
     * Every channel starts at 255, so a fresh dialog shows opaque white until setColor is called.
     */
    public int blue = 255;
    public final SeekBar blueController;
    public final TextView blueValue;
    public final View colorPreviewer;
    public int green = 255;
    public final SeekBar greenController;
    public final TextView greenValue;
    public OnColorPickedListener onColorPickedListener;
    public int red = 255;
    public final SeekBar redController;
    public final TextView redValue;
    public int alpha = 255;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public ColorPickerDialog(AppContext appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        setTitle("Pick a color...");
        setContent(R.layout.colorpickerdialog);
        this.alphaController = (SeekBar) findViewById(R.id.alpha_controller);
        // A maximum of 255 gives each bar exactly the 0 to 255 range of one color channel.
        this.alphaController.setMax(255);
        this.alphaController.setOnSeekBarChangeListener(this);
        this.alphaValue = (TextView) findViewById(R.id.alpha_value);
        this.redController = (SeekBar) findViewById(R.id.red_controller);
        this.redController.setMax(255);
        this.redController.setOnSeekBarChangeListener(this);
        this.redValue = (TextView) findViewById(R.id.red_value);
        this.greenController = (SeekBar) findViewById(R.id.green_controller);
        this.greenController.setMax(255);
        this.greenController.setOnSeekBarChangeListener(this);
        this.greenValue = (TextView) findViewById(R.id.green_value);
        this.blueController = (SeekBar) findViewById(R.id.blue_controller);
        this.blueController.setMax(255);
        this.blueController.setOnSeekBarChangeListener(this);
        this.blueValue = (TextView) findViewById(R.id.blue_value);
        this.colorPreviewer = findViewById(R.id.color_previewer);
        // Moving each bar from 0 to 255 fires onProgressChanged, which fills in the labels and the
        // preview; this has to come after all views are looked up, or the callback would reach
        // unset fields.
        this.alphaController.setProgress(this.alpha);
        this.redController.setProgress(this.red);
        this.greenController.setProgress(this.green);
        this.blueController.setProgress(this.blue);
        setPositiveButtonText("Ok");
    }

    public final OnColorPickedListener getOnColorPickedListener() {
        return this.onColorPickedListener;
    }

    @Override
    public void onPositiveButtonClicked() {
        // With no listener set the button throws IllegalStateException and the dialog stays open;
        // otherwise the listener gets the color and the dialog closes.
        OnColorPickedListener onColorPickedListener = this.onColorPickedListener;
        if (onColorPickedListener != null) {
            if (onColorPickedListener != null) {
                // E.g. alpha 255, red 255, green 0, blue 0 packs to 0xFFFF0000, opaque red.
                onColorPickedListener.onColorPicked(Color.argb(this.alpha, this.red, this.green, this.blue));
                close();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        throw new IllegalStateException("OnColorPickedListener has not been set on this OnColorPickedDialog.");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Bars are told apart by identity, and whichever one moved, the preview is repainted from
        // all four current channels.
        if (seekBar == this.alphaController) {
            this.alpha = progress;
            this.alphaValue.setText(Integer.toString(this.alpha));
        } else {
            SeekBar redController = this.redController;
            if (seekBar == redController) {
                this.red = progress;
                redController.setBackgroundColor(this.red);
                this.redValue.setText(Integer.toString(this.red));
                // Each channel's label is drawn in that channel alone at full opacity, e.g. red
                // 128 gives text color 0xFF800000.
                this.redValue.setTextColor(Color.argb(255, this.red, 0, 0));
            } else if (seekBar == this.greenController) {
                this.green = progress;
                this.greenValue.setText(Integer.toString(this.green));
                this.greenValue.setTextColor(Color.argb(255, 0, this.green, 0));
            } else if (seekBar == this.blueController) {
                this.blue = progress;
                this.blueValue.setText(Integer.toString(this.blue));
                this.blueValue.setTextColor(Color.argb(255, 0, 0, this.blue));
            }
        }
        this.colorPreviewer.setBackgroundColor(Color.argb(this.alpha, this.red, this.green, this.blue));
    }

    /**
     * Starting or ending a drag needs no work; only the argument check runs.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    /**
     * Splits a packed color into channels, e.g. 0x80FF8000 gives alpha 128, red 255, green 128,
     * blue 0, then moves the bars so their callbacks refresh labels and preview.
     */
    public final void setColor(int color) {
        this.alpha = Color.alpha(color);
        this.red = Color.red(color);
        this.green = Color.green(color);
        this.blue = Color.blue(color);
        this.alphaController.setProgress(this.alpha);
        this.redController.setProgress(this.red);
        this.greenController.setProgress(this.green);
        this.blueController.setProgress(this.blue);
    }

    /**
     * Passing null removes the listener, after which the positive button throws again.
     */
    public final void setOnColorPickedListener(OnColorPickedListener onColorPickedListener) {
        this.onColorPickedListener = onColorPickedListener;
    }

    /**
     * The one-argument constructor runs first, so the bars exist before setColor moves them.
     */
    public ColorPickerDialog(AppContext appContext, int color) {
        this(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        setColor(color);
    }
}
