/*
 * Runs a metronome on the main looper using two runnables that each schedule themselves again.
 * onViewCreated loads the tick sound and starts both: one fires once per beat and plays the sound
 * only while metronomeTicking is true, and the other applies a BPM step every 80 ms while a button
 * is held. Touch events from the BPM buttons either set the hold flags or make a single step.
 * onDestroyView unloads the sound and removes both runnables.
 */
package com.brimetor.feature_main_guitar.presentation.metronome

import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brimetor.shared_domain.usecase.LoadSoundUseCase
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase
import com.brimetor.utils.Constants.Companion.DEFAULT_BPM
import com.brimetor.utils.Constants.Companion.FILE_NAME_METRONOME_TICK
import java.util.Calendar
import javax.inject.Inject

class MetronomeViewModel @Inject constructor(
    private val unloadSoundByIdUseCase: UnloadSoundByIdUseCase,
    private val loadSoundUseCase: LoadSoundUseCase,
    private val playSoundByIdUseCase: PlaySoundByIdUseCase,
) : ViewModel() {

    private var taskHandler: Handler? = null
    /**
     * Holds the id returned by the load use case, which is later used for both playing and
     * unloading the sound.
     */
    private var soundId: Int = 0

    /**
     * These hold flags are read by the 80 ms repeat loop; calculateEvent sets them on MOVE and
     * clears them on UP or CANCEL.
     */
    private var decreaseBpmValue: Boolean = false
    private var increaseBpmValue: Boolean = false

    private var actionCurrentTime: Long = 0
    private var actionDownTime: Long = 0
    private var actionUpTime: Long = 0

    val metronomeTicking = MutableLiveData(false)
    /**
     * The BPM is kept as display text and parsed with toInt or toLong whenever it is stepped or
     * timed.
     */
    val bpmValue = MutableLiveData(DEFAULT_BPM)

    fun onViewCreated(assetManager: AssetManager) {
        val assetFileDescriptor = assetManager.openFd(FILE_NAME_METRONOME_TICK)
        soundId = loadSoundUseCase(assetFileDescriptor)
        taskHandler = Handler(Looper.getMainLooper())
        // Both loops start at once and keep running whether or not the metronome is ticking.
        taskHandler?.postDelayed(metronomeTick, 0L)
        taskHandler?.postDelayed(changeBpmValue, 0L)
    }

    fun onDestroyView() {
        unloadSoundByIdUseCase(soundId)
        taskHandler?.removeCallbacks(metronomeTick)
        taskHandler?.removeCallbacks(changeBpmValue)
    }

    private fun makeMetronomeTick() {
        // The beat interval is in milliseconds; 120 BPM gives 60000 / 120 = 500 ms and 60 BPM
        // gives 1000 ms, with 120 used when the value is null.
        val interval = 60000 / (bpmValue.value?.toLong() ?: 120L)
        // The next beat is scheduled before the sound plays, so the loop continues while silent
        // and a BPM change takes effect from the next beat.
        taskHandler?.postDelayed(metronomeTick, interval)
        if (metronomeTicking.value == true) {
            playSoundByIdUseCase(soundId)
        }
    }

    private fun changeBpmValue() {
        // The loop posts itself again first, so while a button is held the value changes about 12
        // times per second.
        taskHandler?.postDelayed(changeBpmValue, 80)
        if (decreaseBpmValue) {
            decreaseBpmValue()
        }
        if (increaseBpmValue) {
            increaseBpmValue()
        }
    }

    fun onClickDecreaseBpm(event: MotionEvent) {
        calculateEvent(event, false)
    }

    fun onClickIncreaseBpm(event: MotionEvent) {
        calculateEvent(event, true)
    }

    private fun calculateEvent(event: MotionEvent, increaseValue: Boolean) {
        actionCurrentTime = Calendar.getInstance().timeInMillis
        // Masking removes the pointer-index bits so that only the kind of action is compared.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                actionDownTime = Calendar.getInstance().timeInMillis
            }
            MotionEvent.ACTION_UP -> {
                actionUpTime = Calendar.getInstance().timeInMillis
                // A release less than 400 ms after DOWN counts as a tap and makes one step; for
                // longer presses the loop has already made the steps, so the release only clears
                // the flags.
                val timeSinceDown = actionUpTime - actionDownTime
                decreaseBpmValue = false
                increaseBpmValue = false
                // A short tap changes the value by a single step
                if (timeSinceDown < 400) {

                    if (increaseValue) {
                        increaseBpmValue()
                    } else {
                        decreaseBpmValue()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                decreaseBpmValue = false
                increaseBpmValue = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A hold is detected only on MOVE events: one that arrives 500 ms after DOWN sets
                // the flag, and the loop then changes the value every 80 ms until UP.
                val timeSinceDown = actionCurrentTime - actionDownTime
                // Held long enough: keep changing the value on each repeat tick
                if (timeSinceDown in 400..40000000) {

                    if (increaseValue) {
                        increaseBpmValue = true
                    } else {
                        decreaseBpmValue = true
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun decreaseBpmValue(byAmount: Int = 1) {
        // A step that would go below 20 is dropped, so 20 is the floor; a null value gives 120,
        // which passes the check.
        val newValue = bpmValue.value?.toInt()?.minus(byAmount) ?: 120
        if (newValue >= 20) {
            bpmValue.value = newValue.toString()
        }
    }

    private fun increaseBpmValue(byAmount: Int = 1) {
        // A step that would go above 240 is dropped, so 240 is the ceiling.
        val newValue = bpmValue.value?.toInt()?.plus(byAmount) ?: 120
        if (newValue <= 240) {
            bpmValue.value = newValue.toString()
        }
    }

    fun toggleMetronomeTicking() {
        // A null value counts as not ticking, so toggling from null starts the metronome.
        metronomeTicking.value = metronomeTicking.value != true
    }

    fun onViewPaused() {
        // Pausing only mutes the metronome; both loops keep running until onDestroyView.
        if (metronomeTicking.value == true) {
            metronomeTicking.value = false
        }
    }

    /**
     * The runnables are kept as fields so that onDestroyView can remove the same instances that
     * were posted.
     */
    private val metronomeTick = Runnable {
        makeMetronomeTick()
    }

    private val changeBpmValue = Runnable {
        changeBpmValue()
    }
}
