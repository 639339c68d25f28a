/*
 * Tests the tuner screen for each guitar. openTuner enters the tuner from the main screen and
 * clears the sound record, so only tuner plays are compared. shownLayouts finds which of the four
 * tuner layouts is VISIBLE. playEveryButton clicks each direct child of a layout in child order,
 * so the expected file lists follow that order.
 */
package com.selnezo.realguitar

import android.view.View
import android.view.ViewGroup
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment
import com.brimetor.feature_tuner.R
import com.brimetor.feature_tuner.presentation.TunerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoteSoundPool::class])
class TunerTest {

    /**
     * The layouts are indexed by guitar position, 0 to 3, matching files.
     */
    private val layouts = listOf(
        R.id.layout_acoustic_guitar, R.id.layout_12_string_guitar, R.id.layout_electric_guitar_tuner, R.id.layout_banjo_tuner
    )

    private val files = listOf(
        (1..6).map { "notes_for_acoustic_guitar/s${it}str - 01 - Аудио - 0.mp3" },
        listOf("07", "01", "08", "02", "09", "03", "010", "04", "011", "05", "012", "06").mapIndexed { i, n ->
            "tuner_twelve_string_guitar/" + (if (i % 2 == 0) "second" else "main") + " strings - $n.wav"
        },
        (1..6).map { "notes_for_electric_guitar/e${it}str - 01 - Аудио - 0.mp3" },
        (1..4).map { "notes_for_banjo/b${it}str - 01 - Аудио - 0.mp3" }
    )

    private fun openTuner(activity: SingleActivity) {
        AppHost.click(activity.findViewById(com.brimetor.feature_main_guitar.R.id.imageButton_tuner))
        assertTrue(AppHost.screen(activity) is TunerFragment)
        // Clearing here drops any sounds played before the tuner opened.
        NoteSoundPool.played.clear()
    }

    private fun shownLayouts(activity: SingleActivity) = layouts.filter { activity.findViewById<View>(it).visibility == View.VISIBLE }

    private fun playEveryButton(activity: SingleActivity, layout: Int) {
        val buttons = activity.findViewById<ViewGroup>(layout)
        for (i in 0 until buttons.childCount) AppHost.click(buttons.getChildAt(i))
    }

    @Test
    fun withoutASubscriptionTheAcousticTunerShowsSilentWithTheOffer() {
        val activity = AppHost.launch(guitar = 3).get()
        openTuner(activity)
        // Without a subscription only the acoustic layout shows, even though the saved guitar is
        // 3.
        assertEquals(listOf(R.id.layout_acoustic_guitar), shownLayouts(activity))
        val offer = activity.findViewById<View>(R.id.layout_get_now_offer)
        assertEquals(View.VISIBLE, offer.visibility)

        AppHost.click(offer)
        assertTrue(AppHost.events().contains("premium.button"))
        playEveryButton(activity, R.id.layout_acoustic_guitar)
        // Every acoustic button stays silent while the offer is showing.
        assertEquals(emptyList<String>(), AppHost.playedSounds())

        AppHost.click(activity.findViewById(R.id.button_back))
        assertTrue(AppHost.screen(activity) is MainGuitarsFragment)
    }

    @Test
    fun withASubscriptionTheSavedGuitarsTunerPlaysEachOpenString() {
        for (guitar in 0..3) {
            val activity = AppHost.launch(paid = true, guitar = guitar).get()
            openTuner(activity)
            // Each saved guitar shows exactly its own layout, and the offer is hidden.
            assertEquals(listOf(layouts[guitar]), shownLayouts(activity))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_get_now_offer).visibility)

            playEveryButton(activity, layouts[guitar])
            assertEquals(files[guitar], AppHost.playedSounds())
        }
    }

    @Test
    fun aRecreatedTunerPlaysItsNewlyLoadedSounds() {
        val controller = AppHost.launch(paid = true, guitar = 3)
        openTuner(controller.get())
        // The activity is recreated while the tuner is open, and idle() runs the pending work
        // before the new views are read.
        controller.recreate()
        AppHost.idle()
        val activity = controller.get()
        assertTrue(AppHost.screen(activity) is TunerFragment)

        playEveryButton(activity, layouts[3])
        // The recreated banjo tuner plays its four files in button order.
        assertEquals(files[3], AppHost.playedSounds())
    }
}
