/*
 * Robolectric tests of PreferenceStorage on the test application's context and one named file.
 * They cover typed reads and writes with their defaults, mixed maps, removal and clearing, values
 * read under the wrong type, and listener notification. Each test writes through the static API
 * and reads back through it, so the expected values spell out the storage's rules.
 */
package com.obrinex.preferences

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = "test_prefs"

    @Test
    fun typedValuesAreStoredMappedRemovedAndCleared() {
        // Missing keys answer the type's default: 0 for Int and an empty string for String. A
        // default passed in, as for the Long, comes back instead.
        assertEquals(0, PreferenceStorage.getInt(context, prefs, "count"))
        assertEquals("", PreferenceStorage.getString(context, prefs, "name"))
        assertEquals(7L, PreferenceStorage.getLong(context, prefs, "time", 7L))

        PreferenceStorage.putBoolean(context, prefs, "flag", true)
        PreferenceStorage.putInt(context, prefs, "count", 3)
        PreferenceStorage.putLong(context, prefs, "time", 9L)
        PreferenceStorage.putString(context, prefs, "name", "G")
        assertTrue(PreferenceStorage.getBoolean(context, prefs, "flag"))
        assertEquals(3, PreferenceStorage.getInt(context, prefs, "count"))
        assertEquals(9L, PreferenceStorage.getLong(context, prefs, "time"))
        assertEquals("G", PreferenceStorage.getString(context, prefs, "name"))

        PreferenceStorage.putMap(context, prefs, mapOf("a" to 1, "b" to "x", "c" to 2.5f, "d" to false))
        val all = PreferenceStorage.getAllMap(context, prefs)
        assertEquals(1, all["a"])
        assertEquals("x", all["b"])
        // A Float is not among the types putMap writes, so key c is absent while the Int, String
        // and Boolean entries land.
        assertFalse(all.containsKey("c"))
        assertEquals(false, all["d"])

        PreferenceStorage.removeKey(context, prefs, "count")
        // After removal the passed default 5 comes back instead of the stored 3.
        assertEquals(5, PreferenceStorage.getInt(context, prefs, "count", 5))
        PreferenceStorage.clear(context, prefs)
        assertTrue(PreferenceStorage.getAllMap(context, prefs).isEmpty())
    }

    @Test
    fun aValueStoredUnderAnotherTypeYieldsTheDefault() {
        PreferenceStorage.putString(context, prefs, "key", "5")
        // The stored String "5" is not parsed: getInt gives the default 4 and getBoolean gives
        // false.
        assertEquals(4, PreferenceStorage.getInt(context, prefs, "key", 4))
        assertFalse(PreferenceStorage.getBoolean(context, prefs, "key"))
        PreferenceStorage.putInt(context, prefs, "number", 5)
        assertEquals("none", PreferenceStorage.getString(context, prefs, "number", "none"))
    }

    @Test
    fun anEmptyMapWritesNothing() {
        PreferenceStorage.putString(context, prefs, "kept", "yes")
        // An empty map neither writes nor clears, so the earlier key stays alone in the file.
        PreferenceStorage.putMap(context, prefs, emptyMap())
        assertEquals(mapOf("kept" to "yes"), PreferenceStorage.getAllMap(context, prefs))
    }

    @Test
    fun listenersHearChangedKeysUntilRemoved() {
        val heard = mutableListOf<String>()
        val listener = PreferenceStorageListener { heard.add(it) }
        PreferenceStorage.addListener(context, prefs, listener)

        PreferenceStorage.putInt(context, prefs, "count", 1)
        // Writing the same value again notifies nobody, so count is heard only once.
        PreferenceStorage.putInt(context, prefs, "count", 1)
        PreferenceStorage.putString(context, prefs, "name", "C")
        assertEquals(listOf("count", "name"), heard)

        PreferenceStorage.removeListener(context, prefs, listener)
        // After removal, a real change to count is no longer heard.
        PreferenceStorage.putInt(context, prefs, "count", 2)
        assertEquals(listOf("count", "name"), heard)
        // Nothing keeps a removed listener reachable.
        assertFalse(PreferenceStorage.listenerWrappers.containsKey(listener))
    }
}
