/*
 * Shows one level of the SettingObject tree as a list and lets the user move into settings that
 * have children and back to the parent. Each move swaps in a new adapter for the target setting,
 * and currentSetting records that setting for navigateUp.
 */
package com.evretor.settings

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.evretor.app.core.AppContext
import java.util.Collections

class SettingsView(val appContext: AppContext, parent: SettingObject) : ListView(appContext.context), View.OnClickListener {
    private var currentSetting: SettingObject = parent

    init {
        adapter = SettingsAdapter(this, currentSetting)
    }

    /**
     * Only rows with children get this listener, so the cast and the check guard group rows.
     */
    override fun onClick(view: View) {
        val setting = (view as SettingView).setting
        if (setting.getChildren().size > 0) {
            currentSetting = setting
            adapter = SettingsAdapter(this, setting)
        }
    }

    fun navigateUp() {
        val parent = currentSetting.getParent()

        // At the root, getParent returns null and the view stays put.
        if (parent != null) {
            adapter = SettingsAdapter(this, parent)
            currentSetting = parent
        }
    }

    internal inner class SettingsAdapter(private val settingsView: SettingsView, parent: SettingObject) : BaseAdapter() {
        private val settings: MutableList<SettingObject>

        init {
            settings = parent.getChildren()
            // Sorts, in place, the list getChildren returns, using SettingObject's natural order.
            Collections.sort(settings)
        }

        override fun isEmpty(): Boolean {
            return settings.isEmpty()
        }

        override fun getCount(): Int {
            return settings.size
        }

        override fun getItem(i: Int): Any {
            return settings.get(i)
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, parent: ViewGroup): View {
            val setting = settings.get(i)

            // A new row is built on every call; the recycled view is ignored.
            val ret = SettingView(settingsView.appContext, setting)
            if (settings[i].getChildren().isNotEmpty()) {
                ret.setOnClickListener(settingsView)
            }

            return ret
        }
    }
}
