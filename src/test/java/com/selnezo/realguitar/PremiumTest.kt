/*
 * Tests how the main screen and the tuner react when the subscription changes while they are open.
 * AppHost.setPaid flips the state at run time, and the views are checked again with no relaunch.
 * The checks cover the vip button, the icon drawables, the alpha of a chord title, the banner
 * container and the tuner offer.
 */
package com.selnezo.realguitar

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.feature_main_guitar.R
import com.brimetor.stubs.AdBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoteSoundPool::class])
class PremiumTest {

    /**
     * Returns the resource id that the button's current drawable was created from, as recorded by
     * Robolectric's shadow.
     */
    private fun imageOf(activity: SingleActivity, id: Int) =
        shadowOf(activity.findViewById<ImageButton>(id).drawable).createdFromResId

    /**
     * Reads the alpha byte of the fifth chord title's ARGB text color (ushr 24). Index 4 is the
     * first row that is locked without a subscription.
     */
    private fun fifthRowAlpha(activity: SingleActivity) =
        AppHost.rows(activity.findViewById<RecyclerView>(R.id.recyclerView_chords))[4]
            .findViewById<TextView>(R.id.button_chord_title).currentTextColor ushr 24

    @Test
    fun theMainScreenRedrawsWhenTheSubscriptionStarts() {
        val activity = AppHost.launch().get()
        val banner = activity.findViewById<LinearLayout>(com.selnezo.realguitar.R.id.container_for_ecosystem_banner)
        val vip = activity.findViewById<View>(R.id.imageButton_vip)
        assertEquals(View.VISIBLE, vip.visibility)
        assertEquals(R.mipmap.ic_tuner_locked, imageOf(activity, R.id.imageButton_tuner))
        // Without a subscription the fifth title has alpha 150 out of 255.
        assertEquals(150, fifthRowAlpha(activity))
        assertTrue(banner.getChildAt(0) is AdBanner)
        assertTrue(AppHost.events().contains("present_standard_banner"))
        AppHost.click(vip)
        assertEquals(listOf("premium.button"), AppHost.events().filter { it == "premium.button" })

        AppHost.setPaid(true)
        // The vip button becomes INVISIBLE, not GONE, so it still takes its place in the layout.
        assertEquals(View.INVISIBLE, vip.visibility)
        assertEquals(R.mipmap.ic_tuner_inactive, imageOf(activity, R.id.imageButton_tuner))
        assertEquals(R.drawable.selector_metronome_visibility, imageOf(activity, R.id.imageButton_metronome))
        assertEquals(255, fifthRowAlpha(activity))
        // Starting the subscription empties the banner container, and stopping it puts an AdBanner
        // back.
        assertEquals(0, banner.childCount)

        AppHost.setPaid(false)
        assertEquals(View.VISIBLE, vip.visibility)
        assertTrue(banner.getChildAt(0) is AdBanner)
    }

    @Test
    fun theTunerHidesItsOfferAndPlaysWhenTheSubscriptionStarts() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.findViewById(R.id.imageButton_tuner))
        val offer = activity.findViewById<View>(com.brimetor.feature_tuner.R.id.layout_get_now_offer)
        val string1 = activity.findViewById<View>(com.brimetor.feature_tuner.R.id.acoustic_guitar_string_1)
        assertEquals(View.VISIBLE, offer.visibility)

        AppHost.setPaid(true)
        // Starting the subscription hides the tuner offer while the tuner is open.
        assertEquals(View.GONE, offer.visibility)
        AppHost.click(string1)
        // With the subscription active, the first acoustic string plays its open-string file.
        // openTuner is not used here, so nothing is cleared from the record first.
        assertEquals(listOf("notes_for_acoustic_guitar/s1str - 01 - Аудио - 0.mp3"), AppHost.playedSounds())
    }
}
