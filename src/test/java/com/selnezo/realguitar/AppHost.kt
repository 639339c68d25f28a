package com.selnezo.realguitar

import android.content.res.AssetFileDescriptor
import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.INAPP_1
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.KEY_SUBSCRIPTION
import com.brimetor.shared_data.di.DaggerDataComponent
import com.brimetor.stubs.StoreBilling
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSoundPool
import java.time.Duration

/**
 * The host's part of a run, as a device would do it: the manifest's provider, SoundPool loads
 * that get an id each (Robolectric's own SoundPool answers 0), and taps and touches as a finger
 * gives them. Paid runs put a subscription into the billing stand-in's store.
 */
object AppHost {

    /** Starts the app; [guitar] is saved as the selected guitar before, as the picker saves it. */
    fun launch(paid: Boolean = false, guitar: Int? = null): ActivityController<SingleActivity> {
        StoreBilling.purchases.clear()
        if (paid) StoreBilling.purchases[INAPP_1] = KEY_SUBSCRIPTION
        NoteSoundPool.loaded.clear()
        NoteSoundPool.played.clear()
        NoteSoundPool.playedAt.clear()
        ShadowLog.clear()
        if (guitar != null) {
            DaggerDataComponent.builder().context(RuntimeEnvironment.getApplication()).build()
                .provideRepository().setSelectedGuitarPosition(guitar)
        }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val controller = Robolectric.buildActivity(SingleActivity::class.java).setup()
        idle()
        return controller
    }

    /** Makes the store account paid (or not) while the app runs, and tells the app. */
    fun setPaid(paid: Boolean) {
        if (paid) StoreBilling.purchases[INAPP_1] = KEY_SUBSCRIPTION else StoreBilling.purchases.clear()
        StoreBilling.onPurchasesChanged()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * A finger down on the middle of [target], given to the view that takes the neck's touches.
     * The looper is not run: Robolectric would play the string's shake animation to its end.
     */
    fun touch(touchView: View, target: View) {
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(
            time, time, MotionEvent.ACTION_DOWN,
            location[0] + target.width / 2f, location[1] + target.height / 2f, 0
        )
        touchView.dispatchTouchEvent(event)
    }

    fun press(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, 1f, 0))
        idle()
    }

    /** The asset paths of the sounds played so far, in order. */
    fun playedSounds(): List<String> = NoteSoundPool.played.map { NoteSoundPool.loaded[it] ?: "?" }

    fun events(): List<String> = ShadowLog.getLogsForTag("Ecosystem").map { it.msg }

    /** Every row of the list, laid out on a tall enough screen. */
    fun rows(recyclerView: RecyclerView): List<View> {
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1000, 5000)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    fun rowTitles(recyclerView: RecyclerView): List<String> = rows(recyclerView).map {
        it.findViewById<TextView>(com.brimetor.feature_main_guitar.R.id.button_chord_title).text.toString()
    }

    /** The fragment on screen in the activity's nav host. */
    fun screen(activity: SingleActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The guitar fragment in the main screen's nested nav host. */
    fun guitar(activity: SingleActivity): Fragment =
        screen(activity).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** A view of the activity by its id's name. */
    fun view(activity: SingleActivity, name: String): View =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) }
        else listOf(view)
}

/**
 * Robolectric's SoundPool with loads of asset files: each load gets its own id, kept with the
 * asset's path until it is unloaded, and every play is recorded.
 */
@Implements(SoundPool::class)
class NoteSoundPool : ShadowSoundPool() {

    companion object {
        val loaded = mutableMapOf<Int, String>()
        val played = mutableListOf<Int>()
        val playedAt = mutableListOf<Long>()
        private var nextId = 1
        private val offsets = mutableMapOf<Long, String>()

        private fun assetPath(afd: AssetFileDescriptor): String {
            if (offsets.isEmpty()) {
                val assets = RuntimeEnvironment.getApplication().assets
                val folders = listOf("notes_for_acoustic_guitar", "notes_for_twelve_string_guitar",
                    "notes_for_electric_guitar", "notes_for_banjo", "tuner_twelve_string_guitar")
                val paths = folders.flatMap { folder -> assets.list(folder)!!.map { "$folder/$it" } } + "click_1.wav"
                paths.forEach { offsets[assets.openFd(it).startOffset] = it }
            }
            return offsets[afd.startOffset] ?: "?"
        }
    }

    @Implementation
    protected fun load(afd: AssetFileDescriptor, priority: Int): Int {
        val id = nextId++
        loaded[id] = assetPath(afd)
        return id
    }

    @Implementation
    protected fun unload(soundID: Int): Boolean = loaded.remove(soundID) != null

    @Implementation
    override fun _play(soundID: Int, leftVolume: Float, rightVolume: Float, priority: Int, loop: Int, rate: Float, playerIId: Int): Int {
        played.add(soundID)
        playedAt.add(SystemClock.uptimeMillis())
        return soundID
    }
}
