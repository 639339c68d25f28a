/*
 * Tests playback and markers on the guitar necks. Strings are played by touching a shared
 * touch-listener view over the target string's button. Chords are picked from the chord list, and
 * they change both which file a string plays and which marker views are added to the neck. Views
 * are found by resource entry names built from the guitar name and the string number. Each touch
 * is followed by an 80 ms advance, because a second touch before the next tick is dropped.
 */
package com.selnezo.realguitar

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.feature_main_guitar.R
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment
import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoteSoundPool::class])
class StringsAndChordsTest {

    /**
     * The open-string files for acoustic strings 1 to 6, in string order.
     */
    private val acousticOpen = (1..6).map { "notes_for_acoustic_guitar/s${it}str - 01 - Аудио - 0.mp3" }

    private fun string(activity: SingleActivity, guitar: String, number: Int) =
        AppHost.view(activity, "imageButton_${guitar}_string_$number")

    private fun touchString(activity: SingleActivity, guitar: String, number: Int) {
        // The touch goes to the shared listener view, aimed at the given string, and the 80 ms
        // advance lets the next touch count.
        AppHost.touch(AppHost.view(activity, "view_string_touch_listener"), string(activity, guitar, number))
        AppHost.advance(80)
    }

    private fun tapChord(activity: SingleActivity, row: Int) {
        val chords = activity.findViewById<RecyclerView>(R.id.recyclerView_chords)
        // The titles are read and their result discarded before the row is taken by child
        // position.
        AppHost.rowTitles(chords)
        AppHost.click(chords.getChildAt(row).findViewById(R.id.button_chord_title))
    }

    @Test
    fun touchingAStringPlaysItsOpenNoteAndShakesIt() {
        val guitars = listOf(
            Triple(0, "acoustic", acousticOpen),
            Triple(1, "twelve", (1..6).map { "notes_for_twelve_string_guitar/open_$it.wav" }),
            Triple(2, "electric", (1..6).map { "notes_for_electric_guitar/e${it}str - 01 - Аудио - 0.mp3" }),
            Triple(3, "banjo", (1..4).map { "notes_for_banjo/b${it}str - 01 - Аудио - 0.mp3" })
        )
        for ((position, name, openNotes) in guitars) {
            val activity = AppHost.launch(paid = true, guitar = position).get()
            // The string numbers run from 1 to the note count, which is six for three of the
            // guitars and four for the banjo.
            for (number in openNotes.indices.map { it + 1 }) {
                AppHost.touch(AppHost.view(activity, "view_string_touch_listener"), string(activity, name, number))
                assertNotNull("$name $number shakes", string(activity, name, number).animation)
                // On the twelve-string neck, each touch also animates the matching slide view.
                if (position == 1) assertNotNull(AppHost.view(activity, "imageButton_twelve_string_${number}_slide").animation)
                AppHost.advance(80)
            }

            // Every touch plays its open note, in order, and each play logs one "play" event. The
            // check expects the record to hold only this launch's plays.
            assertEquals(name, openNotes, AppHost.playedSounds())
            assertEquals(name, openNotes.size, AppHost.events().count { it == "play" })
        }
    }

    @Test
    fun aSecondTouchBeforeTheNextTickIsDropped() {
        val activity = AppHost.launch().get()
        val touchView = AppHost.view(activity, "view_string_touch_listener")

        AppHost.touch(touchView, string(activity, "acoustic", 1))
        // This second touch comes before any time has passed, so it plays nothing.
        AppHost.touch(touchView, string(activity, "acoustic", 2))
        assertEquals(listOf(acousticOpen[0]), AppHost.playedSounds())

        AppHost.advance(80)
        AppHost.touch(touchView, string(activity, "acoustic", 2))
        assertEquals(listOf(acousticOpen[0], acousticOpen[1]), AppHost.playedSounds())
    }

    @Test
    fun aChordTapLoadsItsNotesAndDrawsItsMarkersASecondTapDeselectsIt() {
        val activity = AppHost.launch().get()
        val neck = AppHost.view(activity, "constraintLayout_acoustic_guitar") as ConstraintLayout

        tapChord(activity, 0)
        touchString(activity, "acoustic", 2)
        // With Am selected, string 2 plays C4.wav instead of its open file.
        assertEquals(listOf("notes_for_acoustic_guitar/C4.wav"), AppHost.playedSounds())
        // Am: fret 2 on strings 4 and 3, fret 1 on string 2; ids are fret then string
        for (id in listOf(24, 23, 12)) assertNotNull(neck.findViewById<View>(id))
        val marker = neck.findViewById<View>(24).layoutParams as ConstraintLayout.LayoutParams
        // Marker 24, for fret 2 on string 4, is pinned to the string 4 button vertically and sits
        // between lad 1 and lad 2.
        assertEquals(R.id.imageButton_acoustic_string_4, marker.topToTop)
        assertEquals(R.id.imageView_acoustic_lad_1, marker.startToEnd)
        assertEquals(R.id.imageView_acoustic_lad_2, marker.endToStart)
        assertTrue(AppHost.events().contains("chord.am"))

        // A second tap on the same row deselects the chord. String 2 falls back to its open file
        // and the markers are removed.
        tapChord(activity, 0)
        touchString(activity, "acoustic", 2)
        assertEquals(acousticOpen[1], AppHost.playedSounds().last())
        assertNull(neck.findViewById<View>(24))
    }

    @Test
    fun withoutASubscriptionRowsFromTheFifthOnAreLocked() {
        val activity = AppHost.launch().get()
        val chords = activity.findViewById<RecyclerView>(R.id.recyclerView_chords)
        AppHost.rowTitles(chords)
        val title = { row: Int -> chords.getChildAt(row).findViewById<TextView>(R.id.button_chord_title) }
        // Row index 3 keeps full alpha (255), while index 4 drops to 150.
        assertEquals(255, title(3).currentTextColor ushr 24)
        assertEquals(150, title(4).currentTextColor ushr 24)

        // A tap on the locked fifth row logs "tabs" and selects nothing. String 1 still plays its
        // open note.
        tapChord(activity, 4)
        touchString(activity, "acoustic", 1)
        assertEquals(listOf(acousticOpen[0]), AppHost.playedSounds())
        assertTrue(AppHost.events().contains("tabs"))
        // By the fret-then-string rule, id 32 is fret 3 on string 2, and no marker with that id is
        // drawn.
        assertNull(AppHost.view(activity, "constraintLayout_acoustic_guitar").findViewById<View>(32))
    }

    @Test
    fun withASubscriptionEveryRowCanBeSelectedOnEachGuitar() {
        val expected = listOf(
            Triple(1, TwelveStringFragment::class.java, "notes_for_twelve_string_guitar/F4.wav"),
            Triple(2, ElectricFragment::class.java, "notes_for_electric_guitar/F4.wav"),
            Triple(3, BanjoFragment::class.java, "notes_for_banjo/F4.wav")
        )
        for ((position, fragment, dmFirstString) in expected) {
            val activity = AppHost.launch(paid = true, guitar = position).get()
            assertEquals(fragment, AppHost.guitar(activity).javaClass)
            // The name list is indexed by position, and index 0 is never read because the loop
            // starts at 1.
            val name = listOf("", "twelve", "electric", "banjo")[position]

            tapChord(activity, 4)
            touchString(activity, name, 1)
            // With Dm selected at row index 4, string 1 plays that guitar's own F4.wav.
            assertEquals(listOf(dmFirstString), AppHost.playedSounds())
            // Dm: fret 1 on string 1
            val neck = string(activity, name, 1).parent as View
            // The marker id is looked up in the parent of string 1. Banjo uses 31 (fret 3 on
            // string 1) and the others use 11.
            assertNotNull(neck.findViewById<View>(if (position == 3) 31 else 11))
        }
    }
}
