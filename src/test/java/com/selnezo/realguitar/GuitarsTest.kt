/*
 * Tests the guitar picker from end to end. The guitars button on the main screen opens a list of
 * four rows, and each row's lock icon and button alpha show which guitars are open and which one
 * is chosen. A choice made in the list is checked three ways: through the main screen's guitar
 * fragment, through the tuner layout, and after a fresh launch. Row positions 0 to 3 map to
 * acoustic, twelve-string, electric and banjo, the same numbers passed as guitar to
 * AppHost.launch.
 */
package com.selnezo.realguitar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.feature_guitars.R
import com.brimetor.feature_guitars.presentation.GuitarsFragment
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment
import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoteSoundPool::class])
class GuitarsTest {

    /**
     * Clicks the guitars button, checks that the picker became the shown screen, and returns its
     * row views in list order.
     */
    private fun openGuitars(activity: SingleActivity): List<View> {
        AppHost.click(activity.findViewById(com.brimetor.feature_main_guitar.R.id.imageButton_guitars))
        assertTrue(AppHost.screen(activity) is GuitarsFragment)
        return AppHost.rows(activity.findViewById<RecyclerView>(R.id.recyclerView_guitars))
    }

    private fun guitar(row: View) = row.findViewById<View>(R.id.imageButton_item_guitar)

    private fun lock(row: View) = row.findViewById<View>(R.id.imageView_lock).visibility

    private fun back(activity: SingleActivity) = AppHost.click(activity.findViewById(R.id.button_back))

    @Test
    fun aSubscriberPicksAGuitarThatTheMainScreenAndTheTunerShow() {
        val activity = AppHost.launch(paid = true).get()
        var rows = openGuitars(activity)
        assertEquals(4, rows.size)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE), rows.map { lock(it) })
        // The chosen row is drawn at alpha 1 and the rest at 0.5, so a launch with no saved guitar
        // starts on row 0.
        assertEquals(listOf(1f, 0.5f, 0.5f, 0.5f), rows.map { guitar(it).alpha })

        AppHost.click(guitar(rows[2]))
        // The rows are read again after the click so the alphas come from the list as it is
        // redrawn.
        rows = AppHost.rows(activity.findViewById(R.id.recyclerView_guitars))
        assertEquals(listOf(0.5f, 0.5f, 1f, 0.5f), rows.map { guitar(it).alpha })

        back(activity)
        assertTrue(AppHost.screen(activity) is MainGuitarsFragment)
        // Row 2 turns into the electric neck on the main screen, and the tuner opened from there
        // shows the electric layout.
        assertTrue(AppHost.guitar(activity) is ElectricFragment)
        AppHost.click(activity.findViewById(com.brimetor.feature_main_guitar.R.id.imageButton_tuner))
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.brimetor.feature_tuner.R.id.layout_electric_guitar_tuner).visibility)
    }

    @Test
    fun withoutASubscriptionOnlyTheFirstGuitarIsOpenAndALockedTapChangesNothing() {
        val activity = AppHost.launch(guitar = 2).get()
        val rows = openGuitars(activity)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.map { lock(it) })
        // With paid left at its default, only row 0 is unlocked, and it is drawn as chosen even
        // though guitar = 2 was saved.
        assertEquals(listOf(1f, 0.5f, 0.5f, 0.5f), rows.map { guitar(it).alpha })

        AppHost.click(guitar(rows[3]))
        // A tap on a locked row logs a "guitars" event and leaves every alpha unchanged.
        assertTrue(AppHost.events().contains("guitars"))
        assertEquals(listOf(1f, 0.5f, 0.5f, 0.5f), AppHost.rows(activity.findViewById(R.id.recyclerView_guitars)).map { guitar(it).alpha })

        back(activity)
        assertTrue(AppHost.guitar(activity) is AcousticFragment)
        // Setting paid while the activity runs switches the neck to the saved row without a
        // relaunch.
        AppHost.setPaid(true)
        // the saved choice is still the one made before, not the locked tap
        assertTrue(AppHost.guitar(activity) is ElectricFragment)
    }

    @Test
    fun aSavedChoiceSurvivesANewStart() {
        val first = AppHost.launch(paid = true)
        AppHost.click(guitar(openGuitars(first.get())[3]))
        // The first activity is destroyed before the second launch, so the banjo neck can come
        // only from the stored choice.
        first.pause().stop().destroy()

        val activity = AppHost.launch(paid = true).get()
        assertTrue(AppHost.guitar(activity) is BanjoFragment)
    }
}
