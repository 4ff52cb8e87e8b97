/*
 * A dialog with four seek bars, one per channel, for picking an ARGB color, starting from opaque
 * white or a given color. The dialog's own field for each channel, not the seek bar, holds the
 * value; onProgressChanged copies the new progress into the field, updates that channel's label
 * and repaints the preview from all four fields. Pressing the positive button packs the channels
 * into one color, hands it to onColorPickedListener and closes the dialog; the listener must be
 * set first.
 */
package com.evretor.app.ui

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.evretor.app.R
import com.evretor.app.core.AppContext

class ColorPickerDialog : Dialog, SeekBar.OnSeekBarChangeListener {
    /**
     * Each channel runs 0..255, matching each seek bar's max.
     */
    private var alpha = 255
    private var red = 255
    private var green = 255
    private var blue = 255
    private val alphaController: SeekBar
    private val alphaValue: TextView
    private val redController: SeekBar
    private val redValue: TextView
    private val greenController: SeekBar
    private val greenValue: TextView
    private val blueController: SeekBar
    private val blueValue: TextView
    private val colorPreviewer: View
    var onColorPickedListener: OnColorPickedListener? = null

    /**
     * The primary constructor runs first and builds the views, so setColor can move the seek bars.
     */
    constructor(appContext: AppContext, color: Int) : this(appContext) {
        setColor(color)
    }

    constructor(appContext: AppContext) : super(appContext) {
        title = "Pick a color..."
        setContent(R.layout.colorpickerdialog)
        alphaController = findViewById(R.id.alpha_controller) as SeekBar
        alphaController.setMax(255)
        alphaController.setOnSeekBarChangeListener(this)
        alphaValue = findViewById(R.id.alpha_value) as TextView
        redController = findViewById(R.id.red_controller) as SeekBar
        redController.setMax(255)
        redController.setOnSeekBarChangeListener(this)
        redValue = findViewById(R.id.red_value) as TextView
        greenController = findViewById(R.id.green_controller) as SeekBar
        greenController.setMax(255)
        greenController.setOnSeekBarChangeListener(this)
        greenValue = findViewById(R.id.green_value) as TextView
        blueController = findViewById(R.id.blue_controller) as SeekBar
        blueController.setMax(255)
        blueController.setOnSeekBarChangeListener(this)
        blueValue = findViewById(R.id.blue_value) as TextView
        colorPreviewer = findViewById(R.id.color_previewer)
        // The bars start at 0, so each of these calls fires onProgressChanged and fills in the
        // labels and the preview.
        alphaController.setProgress(alpha)
        redController.setProgress(red)
        greenController.setProgress(green)
        blueController.setProgress(blue)
        setPositiveButtonText("Ok")
    }

    fun setColor(color: Int) {
        // Splits the packed color: 0x80FF8000 gives alpha 128, red 255, green 128, blue 0.
        alpha = Color.alpha(color)
        red = Color.red(color)
        green = Color.green(color)
        blue = Color.blue(color)
        // All four fields are set before any bar moves, so every preview repaint here already uses
        // the new channels; a bar already at its value fires no callback, but its label already
        // shows that value.
        alphaController.setProgress(alpha)
        redController.setProgress(red)
        greenController.setProgress(green)
        blueController.setProgress(blue)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar === alphaController) {
            alpha = progress
            alphaValue.setText("" + alpha)
        } else if (seekBar === redController) {
            red = progress
            redController.setBackgroundColor(red)
            redValue.setText("" + red)
            redValue.setTextColor(Color.argb(255, red, 0, 0))
        } else if (seekBar === greenController) {
            green = progress
            greenValue.setText("" + green)
            greenValue.setTextColor(Color.argb(255, 0, green, 0))
        } else if (seekBar === blueController) {
            blue = progress
            blueValue.setText("" + blue)
            blueValue.setTextColor(Color.argb(255, 0, 0, blue))
        }
        // Runs for any of the four bars, so the preview always reflects all current channels.
        colorPreviewer.setBackgroundColor(Color.argb(alpha, red, green, blue))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onPositiveButtonClicked() {
        if (onColorPickedListener != null) {
            // Color.argb(255, 255, 0, 0) packs to 0xFFFF0000, opaque red.
            onColorPickedListener!!.onColorPicked(Color.argb(alpha, red, green, blue))
        } else {
            // Without a listener this throws, and close below is never reached, so the dialog
            // stays open.
            throw IllegalStateException("OnColorPickedListener has not been set on this OnColorPickedDialog.")
        }
        close()
    }

    interface OnColorPickedListener {
        fun onColorPicked(color: Int)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
