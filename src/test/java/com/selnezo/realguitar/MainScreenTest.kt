/*
 * Tests the main guitar screen as it first appears and its two visibility icons. Each test
 * launches the app with default arguments and reads views by their resource ids. It also checks
 * the event names logged through AppHost.events().
 */
package com.selnezo.realguitar

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_ICON_CHORDS
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_MENU
import com.brimetor.feature_main_guitar.R
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment
import com.brimetor.stubs.AdBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoteSoundPool::class])
class MainScreenTest {

    @Test
    fun startShowsTheAcousticNeckTheChordListAndTheLeftPanel() {
        val activity = AppHost.launch().get()

        // A default launch lands on the main screen with the acoustic neck.
        assertTrue(AppHost.screen(activity) is MainGuitarsFragment)
        assertTrue(AppHost.guitar(activity) is AcousticFragment)
        val chords = activity.findViewById<RecyclerView>(R.id.recyclerView_chords)
        // The six chord titles are expected in exactly this order.
        assertEquals(listOf("Am", "C", "G", "F", "Dm", "E"), AppHost.rowTitles(chords))
        assertTrue(activity.findViewById<View>(R.id.layout_left_panel).isShown)
        assertTrue(activity.findViewById<View>(R.id.imageButton_tuner).isShown)
        // The metronome panel starts GONE and appears only after its icon is used.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_metronome).visibility)
        val banner = activity.findViewById<LinearLayout>(com.selnezo.realguitar.R.id.container_for_ecosystem_banner)
        // The banner container's first child is the AdBanner view.
        assertTrue(banner.getChildAt(0) is AdBanner)
        // The screen logs a "go_to_screen" event when it opens.
        assertTrue(AppHost.events().contains("go_to_screen"))
    }

    @Test
    fun iconsHideAndShowTheChordListAndTheLeftPanel() {
        val activity = AppHost.launch().get()
        val chordsIcon = activity.findViewById<View>(R.id.imageButton_visibility_chords)
        val menuIcon = activity.findViewById<View>(R.id.imageButton_visibility_left_panel)
        val chords = activity.findViewById<View>(R.id.recyclerView_chords)
        val leftPanel = activity.findViewById<View>(R.id.layout_left_panel)

        AppHost.click(chordsIcon)
        assertEquals(View.GONE, chords.visibility)
        // Each icon's selected state follows the view it controls: selected while that view is
        // VISIBLE and cleared while it is GONE.
        assertFalse(chordsIcon.isSelected)
        AppHost.click(chordsIcon)
        assertEquals(View.VISIBLE, chords.visibility)
        assertTrue(chordsIcon.isSelected)

        AppHost.click(menuIcon)
        assertEquals(View.GONE, leftPanel.visibility)
        assertFalse(menuIcon.isSelected)
        AppHost.click(menuIcon)
        assertEquals(View.VISIBLE, leftPanel.visibility)
        assertTrue(menuIcon.isSelected)
        // After distinct(), the list shows that the chords-icon event was logged before the menu
        // event. Logging the same event more than once is allowed.
        assertEquals(listOf(EVENT_CLICK_ON_ICON_CHORDS, EVENT_CLICK_ON_MENU), AppHost.events().filter { it == EVENT_CLICK_ON_ICON_CHORDS || it == EVENT_CLICK_ON_MENU }.distinct())
    }
}
