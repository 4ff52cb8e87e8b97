/*
 * Wraps one private SharedPreferences file. Getters read the file directly, while puts are staged
 * on one shared editor and are only stored once commit or apply is called.
 */
package com.evretor.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Convenience class around SharedPreferences
 */
class Preferences @SuppressLint("CommitPrefEdits") constructor(context: Context, name: String)
{
	private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
	/**
	 * Created once and reused, so puts pile up across calls until the next commit or apply.
	 */
	private val editor: SharedPreferences.Editor = preferences.edit()
	
	/**
	 * Writes staged changes synchronously and returns whether they were stored, while apply writes
	 * them in the background without a result.
	 */
	fun commit(): Boolean
	{
		return editor.commit()
	}
	
	fun apply()
	{
		editor.apply()
	}
	
	fun putString(key: String, value: String?)
	{
		editor.putString(key, value)
	}
	
	/**
	 * Values put but not yet committed or applied are not returned here.
	 */
	fun getString(key: String, default: String?): String?
	{
		return preferences.getString(key, default)
	}
	
	fun putInt(key: String, value: Int)
	{
		editor.putInt(key, value)
	}
	
	fun getInt(key: String, default: Int): Int
	{
		return preferences.getInt(key, default)
	}
	
	fun putBoolean(key: String, value: Boolean)
	{
		editor.putBoolean(key, value)
	}
	
	fun getBoolean(key: String, default: Boolean): Boolean
	{
		return preferences.getBoolean(key, default)
	}
	
	fun putLong(key: String, value: Long)
	{
		editor.putLong(key, value)
	}
}
