// Stand-in for the maker's base library: key-value storage (MMKV there) on SharedPreferences.
package com.cssq.base.util

import android.content.Context

object MMKVUtil {
    private val prefs get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /** The value stored under [key], read as the type of [default], or [default] when there is none. */
    fun get(key: String, default: Any): Any? = prefs.run {
        when (default) {
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("unsupported type ${default.javaClass}")
        }
    }

    fun save(key: String, value: Any) = prefs.edit().apply {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("unsupported type ${value.javaClass}")
        }
    }.apply()

    fun delete(key: String) = prefs.edit().remove(key).apply()
}
