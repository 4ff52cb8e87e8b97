package com.evretor.settings

import android.widget.EditText
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog

/**
 * The dialog a SettingView opens to type a new value: Ok stores the typed text as the view's
 * setting and shows it on the row.
 */
class ValueDialog(private val settingView: SettingView, private val inputView: EditText, appContext: AppContext) : Dialog(appContext) {

    override fun onPositiveButtonClicked() {
        settingView.setting.setValue(inputView.text.toString())
        // The setter shows the stored value on the row again.
        settingView.setting = settingView.setting
        close()
    }
}
