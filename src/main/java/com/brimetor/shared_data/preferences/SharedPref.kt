/*
 * Stores the selected guitar position as an int under one key in the injected SharedPreferences,
 * and reads it back with a fallback default.
 */
package com.brimetor.shared_data.preferences

import android.content.SharedPreferences

import com.brimetor.utils.Constants.Companion.DEFAULT_GUITAR_POSITION
import com.brimetor.utils.Constants.Companion.KEY_SELECTED_GUITAR_POSITION

class SharedPref(private val sharedPreferences: SharedPreferences) {

    fun setSelectedGuitarPosition(position: Int) {
        // apply writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        sharedPreferences.edit().putInt(KEY_SELECTED_GUITAR_POSITION, position).apply()
    }

    fun getSelectedGuitarPosition(): Int {
        // Returns the default position when none was saved yet.
        return sharedPreferences.getInt(KEY_SELECTED_GUITAR_POSITION, DEFAULT_GUITAR_POSITION)
    }
}
