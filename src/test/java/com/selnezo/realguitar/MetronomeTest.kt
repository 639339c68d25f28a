/*
 * Tests the metronome panel. Without a subscription its icon opens an offer dialog. With a
 * subscription it ticks at 60000 / bpm ms, and its bpm buttons step by one or repeat while held.
 * Ticks are counted as plays of click_1.wav recorded by NoteSoundPool. Scheduled time is moved
 * with AppHost.advance, but the hold-to-repeat logic reads the wall clock, so hold sleeps for real
 * time first.
 */
package com.selnezo.realguitar

import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.brimetor.feature_main_guitar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoteSoundPool::class])
class MetronomeTest {

    /**
     * Counts only click_1.wav plays, so other sounds in the record do not change the total.
     */
    private fun clicks() = AppHost.playedSounds().count { it == "click_1.wav" }

    /**
     * A tap is a DOWN followed at once by an UP, with no wait in between, so it is never treated
     * as a hold.
     */
    private fun tap(button: View) {
        AppHost.press(button, MotionEvent.ACTION_DOWN)
        AppHost.press(button, MotionEvent.ACTION_UP)
    }

    /** Down, held past 400 ms (the view model reads the wall clock), a move, [millis] of repeats, up. */
    private fun hold(button: View, millis: Long) {
        AppHost.press(button, MotionEvent.ACTION_DOWN)
        Thread.sleep(450)
        AppHost.press(button, MotionEvent.ACTION_MOVE)
        AppHost.advance(millis)
        AppHost.press(button, MotionEvent.ACTION_UP)
    }

    @Test
    fun withoutASubscriptionTheIconOpensTheOfferDialog() {
        val activity = AppHost.launch().get()
        val icon = activity.findViewById<ImageButton>(R.id.imageButton_metronome)
        // The locked icon is identified by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_metronome_locked, shadowOf(icon.drawable).createdFromResId)

        AppHost.click(icon)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_metronome).visibility)
        // Clicking the cross's parent counts as the premium button: exactly one "premium.button"
        // event follows.
        AppHost.click(dialog.findViewById<View>(R.id.metronome_offer_cross).parent as View)
        assertFalse(dialog.isShowing)
        assertEquals(1, AppHost.events().count { it == "premium.button" })

        AppHost.click(icon)
        assertTrue(dialog.isShowing)
        // Clicking the cross itself also closes the dialog but adds no "premium.button" event.
        // Each icon click logs "metronome", which gives 2.
        AppHost.click(dialog.findViewById(R.id.metronome_offer_cross))
        assertFalse(dialog.isShowing)
        assertEquals(1, AppHost.events().count { it == "premium.button" })
        assertEquals(2, AppHost.events().count { it == "metronome" })
    }

    @Test
    fun withASubscriptionTheMetronomeTicksUntilStoppedOrPaused() {
        val controller = AppHost.launch(paid = true)
        val activity = controller.get()
        val icon = activity.findViewById<View>(R.id.imageButton_metronome)
        val start = activity.findViewById<TextView>(R.id.textView_start_metronome)

        AppHost.click(icon)
        assertTrue(activity.findViewById<View>(R.id.layout_metronome).isShown)
        assertTrue(icon.isSelected)
        assertEquals("120", activity.findViewById<TextView>(R.id.textView_bpm_input_field).text.toString())

        AppHost.click(start)
        assertEquals("Stop", start.text.toString())
        AppHost.advance(2000)
        // At the default 120 bpm a tick comes every 60000 / 120 = 500 ms, so 2000 ms gives 4
        // clicks.
        assertEquals(4, clicks())

        AppHost.click(start)
        assertEquals("Start", start.text.toString())
        AppHost.advance(2000)
        // After Stop, another 2000 ms adds no clicks.
        assertEquals(4, clicks())

        AppHost.click(start)
        // A metronome started and then paused with the activity stays silent, and its label
        // returns to "Start".
        controller.pause()
        AppHost.advance(2000)
        assertEquals("Start", start.text.toString())
        assertEquals(4, clicks())

        AppHost.click(icon)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_metronome).visibility)
    }

    @Test
    fun theTickIntervalIs60000DividedByTheBpm() {
        val activity = AppHost.launch(paid = true).get()
        AppHost.click(activity.findViewById(R.id.imageButton_metronome))
        val decrease = activity.findViewById<View>(R.id.button_decrease_bpm)
        // Twenty taps take the bpm from 120 down to 100, which gives 60000 / 100 = 600 ms per
        // tick.
        repeat(20) { tap(decrease) }
        assertEquals("100", activity.findViewById<TextView>(R.id.textView_bpm_input_field).text.toString())

        AppHost.click(activity.findViewById(R.id.textView_start_metronome))
        AppHost.advance(3000)
        // drop(1) leaves the first recorded play out, so only the gaps between later ticks are
        // compared.
        val times = NoteSoundPool.playedAt.drop(1)
        assertTrue(times.size >= 3)
        // At 600 ms, 3000 ms is enough for five ticks, but at least three later entries are
        // required. Every gap must be exactly 600.
        assertEquals(List(times.size - 1) { 600L }, times.zipWithNext { a, b -> b - a })
    }

    @Test
    fun aTapChangesTheBpmByOneAHoldRepeatsWithin20To240() {
        val activity = AppHost.launch(paid = true).get()
        val bpm = { activity.findViewById<TextView>(R.id.textView_bpm_input_field).text.toString().toInt() }
        val increase = activity.findViewById<View>(R.id.button_increase_bpm)
        val decrease = activity.findViewById<View>(R.id.button_decrease_bpm)

        tap(increase)
        assertEquals(121, bpm())
        tap(decrease)
        tap(decrease)
        assertEquals(119, bpm())

        // From 119, an 800 ms repeat hold ends at 129. Advancing after UP leaves the bpm
        // unchanged, so the repeats stop on release.
        hold(increase, 800)
        assertEquals(129, bpm())
        AppHost.advance(800)
        assertEquals(129, bpm())

        hold(increase, 20_000)
        // A long hold stops at 240, and a further tap stays there. Going down, a hold stops at 20.
        assertEquals(240, bpm())
        tap(increase)
        assertEquals(240, bpm())
        hold(decrease, 30_000)
        assertEquals(20, bpm())
        tap(decrease)
        assertEquals(20, bpm())
    }
}
