/*
 * A row view that shows one SettingObject: its name, its current value as text, and an extra
 * widget picked by the setting's type (a color swatch, a checkbox, or an arrow when it has
 * children). A click chooses an editor: booleans toggle the checkbox, settings with children are
 * ignored, a single-choice dialog is used when possible values exist, and otherwise a file dialog,
 * a color picker or a text field opens. The editors report back through the listener methods,
 * which save the value with setValue and refresh the secondary label.
 */
package com.evretor.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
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
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.ColorPickerDialog
import com.evretor.filemanager.FileDialog
import java.io.File

class SettingView(private val appContext: AppContext, setting: SettingObject)
	: FrameLayout(appContext.context), DialogInterface.OnClickListener, View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, ColorPickerDialog.OnColorPickedListener, FileDialog.OnFileSelectedListener {

	init {
		// The layout has to be inflated before the child views below are looked up
		val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.setting, this)
	}

	private val primaryLabel: TextView = findViewById<TextView>(R.id.primary_label)!!

	private val secondaryLabel: TextView = findViewById<TextView>(R.id.secondary_label)!!

	private val contentFrame: FrameLayout = findViewById<FrameLayout>(R.id.setting_content)!!

	var setting: SettingObject = setting
		set(value) {
			field = value
			// Cached here because onClick chooses its editor from this value.
			type = value.getType()
			primaryLabel.text = value.getName()
			if (setting.hasChildren()) {
				val imageView = ImageView(context)
				imageView.setImageResource(R.drawable.ic_keyboard_arrow_right_48dp)
				imageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
				contentFrame.addView(imageView)
			}
			// When the stored value is null only the name label is filled, and no swatch or
			// checkbox is added.
			val value2 = value.loadValue()
			if (value2 != null) {
				when (type) {
					SettingType.COLOR -> {
						val color = value2 as Int
						// For example opaque red 0xFFFF0000 shows as "FFFF0000"; toHexString drops
						// leading zeros, so 0x00000001 shows as "1".
						secondaryLabel.text = Integer.toHexString(color).uppercase()
						val colorView = View(context)
						colorView.setBackgroundColor(color)
						// onColorPicked later recolors the first child of contentFrame.
						contentFrame.addView(colorView)
					}
					SettingType.BOOLEAN -> {
						checkBox = CheckBox(context)
						checkBox!!.isChecked = value2 as Boolean
						// The listener is attached after isChecked is set, so loading the initial
						// state does not call onCheckedChanged and save it again.
						checkBox!!.setOnCheckedChangeListener(this@SettingView)
						contentFrame.addView(checkBox)
					}
					else -> {
						secondaryLabel.text = value2.toString()
					}
				}
			}
		}

	private var checkBox: CheckBox? = null

	private var dialog: AlertDialog? = null

	private var type: SettingType? = null

	/**
	 * This block follows the checkBox, dialog and type declarations so that their null
	 * initializers run first; if it came earlier, those initializers would overwrite what the
	 * setter assigns.
	 */
	init {
		setOnClickListener(this)
		this.setting = setting
	}

	override fun onClick(view: View) {
		if (setting.getType() == SettingType.BOOLEAN) {
			// Toggling fires onCheckedChanged, which saves the new state, so a click anywhere on
			// the row behaves like tapping the box.
			checkBox!!.toggle()
			return
		}
		if (setting.getChildren().size > 0) {
			return
		}
		val possibleValues = setting.getPossibleValues()
		if (possibleValues != null) {
			// Each choice is labelled with toString, and selected ends as the last index equal to
			// the stored value, or 0 if none match; for values [1, 2, 3] with 2 stored, item 1 is
			// preselected.
			val possibleValues2 = arrayOfNulls<String>(possibleValues.size)
			var selected = 0
			for (i in possibleValues.indices) {
				possibleValues2[i] = possibleValues[i].toString()
				if (possibleValues[i] == setting.loadValue()) {
					selected = i
				}
			}
			val dialogBuilder = AlertDialog.Builder(context)
			dialogBuilder.setTitle(setting.getName())
			// Tapping an item calls onClick(DialogInterface, Int) with that item's index.
			dialogBuilder.setSingleChoiceItems(possibleValues2, selected, this)
			dialog = dialogBuilder.create()
			dialog!!.show()
		} else {
			when (type) {
				SettingType.FILE -> {
					val startFile = FileDialog(appContext)
					startFile.setOnFileSelectedListener(this)
					startFile.open()
					return
				}
				SettingType.COLOR -> {
					// The picker opens on the stored color.
					val colorDialog = ColorPickerDialog(appContext, (setting.loadValue() as Int?)!!)
					colorDialog.onColorPickedListener = this
					colorDialog.open()
					return
				}
				else -> {
				}
			}
			// All other types fall through to a text field that is prefilled with the stored
			// value's text.
			val inputView = EditText(context)
			if (setting.loadValue() != null) {
				inputView.setText(setting.loadValue()!!.toString())
			}
			when (type) {
				// INTEGER accepts a signed whole number, FLOAT and DOUBLE also accept a decimal
				// point, and other types keep plain text input.
				SettingType.INTEGER -> inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
				SettingType.FLOAT, SettingType.DOUBLE -> inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
				else -> {
				}
			}
			// Selecting the whole text means that typing replaces the old value.
			Selection.setSelection(inputView.text, 0, inputView.text.length)
			val valueDialog = ValueDialog(this, inputView, appContext)
			with(valueDialog) {
				title = "New value"
				setContent(inputView)
				setPositiveButtonText("Ok")
				open()
				inputView.requestFocus()
				// Posted so that the keyboard request runs after the dialog is shown and the field
				// has focus.
				inputView.post {
					val imm = this@SettingView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
					imm.showSoftInput(inputView, InputMethodManager.SHOW_FORCED)
				}
			}
		}
	}

	override fun onClick(di: DialogInterface, i: Int) {
		// The string form is saved rather than the listed object, so an integer choice 5 is stored
		// as "5".
		val value = setting.getPossibleValues()!![i].toString()
		setting.setValue(value)
		secondaryLabel.text = value.toString()
		di.dismiss()
	}

	override fun onFileSelected(file: File): Boolean {
		setting.setValue(file.path)
		secondaryLabel.text = file.path
		return true
	}

	override fun onColorPicked(color: Int) {
		setting.setValue(color)
		secondaryLabel.text = Integer.toHexString(color).uppercase()
		contentFrame.getChildAt(0).setBackgroundColor(color)
	}

	/**
	 * z is the box's new checked state.
	 */
	override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
		setting.setValue(z)
	}

}
