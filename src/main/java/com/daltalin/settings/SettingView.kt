/*
 * Shows one SettingObject as a clickable row and edits its value. setSetting fills the labels and
 * adds an accessory: an arrow for groups, a colour swatch, or a checkbox. onClick picks an editor:
 * booleans toggle the checkbox, settings with possible values open a single-choice list, FILE and
 * COLOR open a file or colour picker, and any other leaf gets a text dialog. Each callback writes
 * through SettingObject.setValue and refreshes the secondary label, so the row matches what was
 * stored.
 */
package com.daltalin.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.text.InputType
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.Dialog
import com.daltalin.filemanager.FileDialog
import com.daltalin.utils.resolveAttrData
import com.calleza.colorpicker.ColorPickerDialog
import com.evretor.ide.java.R
import java.io.File

/**
 * Acts as its own listener for row clicks, list choices, file selection, colour selection and
 * checkbox changes, so every callback works on the current setting field.
 */
class SettingView(private val appContext: AppContext, private var setting: SettingObject) : FrameLayout(appContext), View.OnClickListener, DialogInterface.OnClickListener, FileDialog.OnFileSelectedListener, ColorPickerDialog.OnColorSelectedListener, CompoundButton.OnCheckedChangeListener {
    private val primaryLabel: TextView
    private val secondaryLabel: TextView
    private val contentLayout: FrameLayout
    /**
     * Copied from the setting by setSetting; onClick branches on this copy.
     */
    private var type: SettingType? = null
    private var dialog: AlertDialog? = null
    /**
     * Created only for BOOLEAN settings that have a value; onClick toggles it, which fires
     * onCheckedChanged.
     */
    private var checkBox: CheckBox? = null

    init {
        val inflater = appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.setting, this)
        primaryLabel = findViewById(R.id.primary_label)
        secondaryLabel = findViewById(R.id.secondary_label)
        contentLayout = findViewById(R.id.setting_content)

        setOnClickListener(this)

        // Called last so that the labels and content layout already exist.
        setSetting(setting)
    }

    fun getSetting(): SettingObject {
        return setting
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Both direct taps and onClick's toggle end here, writing straight to the store.
        setting.setValue(isChecked)
    }

    override fun onClick(v: View) {
        // Booleans are checked first because they are edited through the checkbox; group rows
        // return next without opening any editor.
        if (setting.type == SettingType.BOOLEAN) {
            checkBox?.toggle()
            return
        }
        if (setting.children.size > 0)
            return
        if(setting.possibleValues != null){
            val possibles = setting.possibleValues!!
            val strings = possibles.map { it.toString() }.toTypedArray()
            // Preselects the last choice equal to the current value, or the first entry when none
            // matches.
            var index = 0
            for (i in strings.indices)
                if(possibles[i] == setting.readValue())
                    index = i

            val builder = AlertDialog.Builder(appContext)
            builder.setTitle(setting.name)
            builder.setSingleChoiceItems(strings, index, this)
            dialog = builder.create()
            dialog!!.show()
            return
        }

        // Only FILE and COLOR return here; every other type falls through to the text editor.
        // COLOR expects the stored value to read back as an Int.
        if (type != null)
            when (type) {
                SettingType.FILE -> {
                    val dialog = FileDialog(appContext)
                    dialog.setOnFileSelectedListener(this)
                    dialog.open()
                    return
                }
                SettingType.COLOR -> {
                    val color = setting.readValue() as Int
                    ColorPickerDialog(appContext, color, this).show()
                    return
                }
            }

        // Starts from the current value's text, which the setSelection below selects whole so that
        // typing replaces it.
        val editText = EditText(appContext)
        if (setting.readValue() != null)
            editText.setText(setting.readValue().toString())

        if (type != null)
            when (type) {
                // Signed whole numbers for INTEGER and decimal numbers for FLOAT and DOUBLE; other
                // types keep free text.
                SettingType.INTEGER -> editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                SettingType.FLOAT, SettingType.DOUBLE -> editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

        Selection.setSelection(editText.text, 0, editText.text.length)

        val valueDialog = object : Dialog(appContext) {
            override fun onPositiveButtonClicked() {
                val value = editText.text.toString()
                // Saves the raw text without parsing; setValue stores the string form in any case.
                getSetting().setValue(value)
                secondaryLabel.text = editText.text
                close()
            }
        }
        valueDialog.setTitle("New value")
        valueDialog.setContent(editText)
        valueDialog.setPositiveButtonText("Ok")
        valueDialog.open()

        editText.requestFocus()
        // Posted so it runs after the current work, once the dialog is open and the field has
        // focus, before forcing the soft keyboard up.
        editText.post {
            val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun onFileSelected(file: File): Boolean {
        setting.setValue(file.path)
        secondaryLabel.text = file.path
        return true
    }

    /**
     * A null value leaves the secondary label untouched. COLOR and BOOLEAN return early with their
     * own accessory; other types show the value's text.
     */
    fun setSetting(s: SettingObject) {
        this.setting = s
        this.type = s.type
        primaryLabel.text = s.name

        if (s.hasChildren()) {
            val view = ImageView(appContext)
            view.setImageResource(R.drawable.ic_keyboard_arrow_right_black_48dp)
            view.setColorFilter(resolveAttrData(appContext, R.attr.colorOnBackground), PorterDuff.Mode.SRC_ATOP)
            contentLayout.addView(view)
        }

        val value = s.readValue()
        if (value != null) {
            if (type != null)
                when (type) {
                    SettingType.COLOR -> {
                        val c = value as Int
                        // Hex of the ARGB int without leading zeros: opaque green 0xFF00FF00 gives
                        // "FF00FF00", and fully transparent 0x0000FF gives "FF".
                        val hex = Integer.toHexString(c).toUpperCase()
                        secondaryLabel.text = hex +""

                        val view = View(appContext)
                        view.setBackgroundColor(c)
                        contentLayout.addView(view)
                        return
                    }
                    SettingType.BOOLEAN -> {
                        checkBox = CheckBox(appContext)
                        checkBox!!.setChecked(value as Boolean)
                        checkBox!!.setOnCheckedChangeListener(this)
                        contentLayout.addView(checkBox)
                        return
                    }
                }
            secondaryLabel.text = value.toString() + ""
        }
    }

    /**
     * Colour picker callback: writes the int, shows its hex the same way setSetting does, and
     * recolours content child 0, which is the swatch only when the row has no arrow.
     */
    override fun a(color: Int) {
        setting.setValue(color)
        val hex = Integer.toHexString(color).toUpperCase()
        secondaryLabel.text = hex +""
        contentLayout.getChildAt(0).setBackgroundColor(color)
    }

    /**
     * Single-choice list callback: which indexes possibleValues, and its string form is stored.
     * With possibleIntegers 1, 2, 4 and which 2, the stored value is "4".
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val possibles = setting.possibleValues!!
        val value = possibles[which].toString()
        setting.setValue(value)
        secondaryLabel.text = value +""
        dialogInterface.dismiss()
    }
}
