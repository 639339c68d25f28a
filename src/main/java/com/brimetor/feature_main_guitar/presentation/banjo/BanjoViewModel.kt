/*
 * Holds the banjo screen's sound and chord-marker state: it loads one sound per string for the
 * selected chord, plays a string's sound when touched, and draws fret markers for the chord's
 * active notes into the fragment's ConstraintLayout. onViewCreated must come first, since it
 * stores the layout, starts the 80 ms readiness timer and loads the last chord's notes;
 * onDestroyView removes the markers, unloads the sounds and stops the timer. Touches are throttled
 * by soundReady, which a play clears and the timer sets again. Chord changes reload the sounds and
 * then redraw the markers.
 */
package com.brimetor.feature_main_guitar.presentation.banjo

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brimetor.ecosystem.data.EcosystemRepository
import com.brimetor.feature_main_guitar.R
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase
import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity
import com.brimetor.feature_main_guitar.domain.entity.ChordViewUiEntity
import com.brimetor.shared_domain.usecase.LoadSoundUseCase
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase
import com.brimetor.utils.Constants.Companion.BANJO
import com.squareup.picasso.Picasso
import javax.inject.Inject

class BanjoViewModel @Inject constructor(
    private val unloadSoundByIdUseCase: UnloadSoundByIdUseCase,
    private val loadSoundUseCase: LoadSoundUseCase,
    private val playSoundByIdUseCase: PlaySoundByIdUseCase,
    private val getChordsListForSelectedGuitarUseCase: GetChordsListForSelectedGuitarUseCase,
    private val ecosystemRepository: EcosystemRepository
) : ViewModel() {

    /**
     * Main-thread handler that drives the readiness loop; created in onViewCreated.
     */
    private var taskHandler: Handler? = null
    private val markerViews = ArrayList<ImageView>()
    private var chordsList: List<ChordUiEntity> = ArrayList()
    private val chordsViewList = ArrayList<ChordViewUiEntity>()
    /**
     * Sound ids in string order, index 0 for string 1; filled only by loadNotesBySelectedChord.
     */
    private val soundIdList = mutableListOf<Int>()
    /**
     * Cleared by each play and set again by makeSoundReady, so at most one string plays per timer
     * tick.
     */
    private var soundReady = true
    private val guitarStringReady = Runnable { makeSoundReady() }
    /**
     * Held between onViewCreated and onDestroyView so markers can be added and removed; once null,
     * the layout calls do nothing.
     */
    private var layout: ConstraintLayout? = null

    /**
     * Carries the number of the string just played so the fragment can shake it.
     */
    val animateStringByNumber = MutableLiveData<Int>()

    fun onViewCreated(assetManager: AssetManager, layout: ConstraintLayout) {
        this.layout = layout
        taskHandler = Handler(Looper.getMainLooper())
        // Zero delay starts the loop at once; makeSoundReady re-posts itself from then on.
        taskHandler?.postDelayed(guitarStringReady, 0L)
        chordsList = getChordsListForSelectedGuitarUseCase.invoke(BANJO)
        chordsViewList.forEach {
            it.view?.visibility = View.INVISIBLE
        }
        // Starts with the last chord, the same default a null position gets later; chordsList must
        // not be empty, or index -1 throws.
        loadNotesBySelectedChord(assetManager, chordsList, chordsList.size - 1)
    }

    fun onDestroyView() {
        markerViews.indices.forEach { index ->
            layout?.removeView(markerViews[index])
        }
        markerViews.clear()
        soundIdList.forEach { soundId ->
            unloadSoundByIdUseCase.invoke(soundId)
        }
        // Stops the self-posting loop, which would otherwise keep running on the main looper.
        taskHandler?.removeCallbacks(guitarStringReady)
        layout = null
    }

    // Методы для Runnable

    private fun makeSoundReady() {
        // Re-posting here makes the runnable repeat every 80 ms until removeCallbacks in
        // onDestroyView.
        taskHandler?.postDelayed(guitarStringReady, 80L)
        soundReady = true
    }

    // Методы для отображения активного аккорда

    private fun showActiveChord(selectedChordPosition: Int, context: Context) {
        // Removes the previous chord's markers so only the new chord's remain.
        markerViews.indices.forEach { index ->
            layout?.removeView(markerViews[index])
        }
        markerViews.clear()
        val activeChords = chordsList[selectedChordPosition].activeChords
        var index = 0
        // A lad or string of -1 ends the loop, so entries after the first such one are not drawn.
        while (
            index < activeChords.size &&
            activeChords[index].lad != -1 &&
            activeChords[index].string != -1
        ) {
            val imageView = ImageView(context)
            markerViews.add(imageView)
            // The id joins the fret and string digits: fret 3 on string 2 gives 32.
            val viewId =
                (activeChords[index].lad.toString() + activeChords[index].string.toString())
                    .toInt()
            imageView.id = viewId
            layout?.addView(imageView)
            val constraintSet = ConstraintSet()
            // Cloning after addView takes in the new marker and the current constraints of every
            // child, so earlier markers keep their placement when applyTo runs.
            constraintSet.clone(layout)
            constraintSet.connect(
                viewId, ConstraintSet.BOTTOM,
                getStringIdByNumber(activeChords[index].string),
                ConstraintSet.BOTTOM, 0
            )
            constraintSet.connect(
                viewId, ConstraintSet.END,
                getLadIdByNumber(activeChords[index].lad), ConstraintSet.START, 0
            )
            // The marker sits between the end of the previous fret and the start of its own: fret
            // 3 spans lad_2 to lad_3. For fret 0, fret -1 falls back to lad_0, so both sides tie
            // to lad_0.
            constraintSet.connect(
                viewId, ConstraintSet.START,
                getLadIdByNumber(activeChords[index].lad - 1),
                ConstraintSet.END, 0
            )
            // Top and bottom both follow the string's button, centring the marker on that string.
            constraintSet.connect(
                viewId, ConstraintSet.TOP,
                getStringIdByNumber(activeChords[index].string), ConstraintSet.TOP, 0
            )
            constraintSet.applyTo(layout)
            Picasso.get().load(R.mipmap.ic_string_light).into(imageView)
            index++
        }
    }

    /**
     * Frets outside 0 to 5 map to lad_0.
     */
    private fun getLadIdByNumber(ladNumber: Int): Int {
        return when (ladNumber) {
            0 -> R.id.imageView_banjo_lad_0
            1 -> R.id.imageView_banjo_lad_1
            2 -> R.id.imageView_banjo_lad_2
            3 -> R.id.imageView_banjo_lad_3
            4 -> R.id.imageView_banjo_lad_4
            5 -> R.id.imageView_banjo_lad_5
            else -> R.id.imageView_banjo_lad_0
        }
    }

    /**
     * String numbers outside 1 to 4 map to string 1.
     */
    private fun getStringIdByNumber(stringNumber: Int): Int {
        return when (stringNumber) {
            1 -> R.id.imageButton_banjo_string_1
            2 -> R.id.imageButton_banjo_string_2
            3 -> R.id.imageButton_banjo_string_3
            4 -> R.id.imageButton_banjo_string_4
            else -> R.id.imageButton_banjo_string_1
        }
    }

    // Методы для проигрывания звуков выбранной гитары при нажатии на струну

    private fun loadNotesBySelectedChord(
        assets: AssetManager,
        chords: List<ChordUiEntity>,
        selectedChordPosition: Int
    ) {
        // Frees the current chord's sounds before loading new ones so ids do not pile up.
        soundIdList.forEach { soundId ->
            unloadSoundByIdUseCase.invoke(soundId)
        }
        soundIdList.clear()
        val notesListFd = mutableListOf<AssetFileDescriptor>()
        // The open order fixes the string order in soundIdList.
        notesListFd.add(assets.openFd(chords[selectedChordPosition].notesPathFor1String))
        notesListFd.add(assets.openFd(chords[selectedChordPosition].notesPathFor2String))
        notesListFd.add(assets.openFd(chords[selectedChordPosition].notesPathFor3String))
        notesListFd.add(assets.openFd(chords[selectedChordPosition].notesPathFor4String))
        notesListFd.forEach { notesFd ->
            val soundId = loadSoundUseCase.invoke(notesFd)
            soundIdList.add(soundId)
        }
    }

    fun onTouchStringByNumber(stringNumber: Int) {
        if (soundReady) {
            ecosystemRepository.logEventClickOnString()
            // String n plays soundIdList[n - 1], the sound opened for that string; setting value
            // needs the main thread, where the touch callbacks run.
            playSoundByIdUseCase.invoke(soundIdList[stringNumber - 1])
            soundReady = false
            animateStringByNumber.value = stringNumber
        }
    }

    fun selectedChordPositionChanged(context: Context, chordPosition: Int?) {
        loadNotesBySelectedChord(
            context.assets, chordsList,
            chordPosition ?: (chordsList.size - 1)
        )
        // Markers use the same position as the sounds just loaded.
        showActiveChord(chordPosition ?: (chordsList.size - 1), context)
    }
}
