/*
 * Backs the twelve-string guitar screen: it loads six note sounds for the selected chord from app
 * assets, plays one when a string is touched, and draws fret markers for that chord by adding
 * image views into the screen's ConstraintLayout. A main-thread Handler runs a repeating 80 ms
 * loop that re-enables playing after each touch, so rapid touches are throttled. onViewCreated
 * must run first, because it stores the layout, creates the handler, loads the chord list and
 * loads the last chord's sounds. onDestroyView unloads those sounds, stops the loop and drops the
 * layout reference.
 */
package com.brimetor.feature_main_guitar.presentation.twelve_string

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
import com.brimetor.utils.Constants.Companion.TWELVE_STRINGS_GUITAR
import com.squareup.picasso.Picasso
import javax.inject.Inject

class TwelveStringViewModel @Inject constructor(
    private val unloadSoundByIdUseCase: UnloadSoundByIdUseCase,
    private val loadSoundUseCase: LoadSoundUseCase,
    private val playSoundByIdUseCase: PlaySoundByIdUseCase,
    private val getChordsListForSelectedGuitarUseCase: GetChordsListForSelectedGuitarUseCase,
    private val ecosystemRepository: EcosystemRepository
) : ViewModel() {
    private var layout: ConstraintLayout? = null
    private var taskHandler: Handler? = null
    val animateStringByNumber = MutableLiveData<Int>()
    private var chordsViewList: List<ChordViewUiEntity> = mutableListOf()
    private var chordsList: List<ChordUiEntity> = mutableListOf()
    private val soundIdList: MutableList<Int> = mutableListOf()
    /**
     * Starts true so the first touch plays at once; a played touch clears it and the handler loop
     * sets it back.
     */
    private var soundReady: Boolean = true

    /**
     * Kept as one instance so onDestroyView can remove exactly this callback from the handler.
     */
    private val guitarStringReady = Runnable {
        makeSoundReady()
    }

    fun onViewCreated(
        assetManager: AssetManager,
        layout: ConstraintLayout
    ) {
        this.layout = layout
        taskHandler = Handler(Looper.getMainLooper())
        // A zero delay starts the loop right away; makeSoundReady then keeps reposting it.
        taskHandler?.postDelayed(guitarStringReady, 0L)
        chordsList = getChordsListForSelectedGuitarUseCase.invoke(TWELVE_STRINGS_GUITAR)
        var i = 0
        while (i < chordsViewList.size) {
            chordsViewList[i].view?.visibility = View.INVISIBLE
            i++
        }
        // Defaults to the last chord, the same fallback selectedChordPositionChanged uses for a
        // null position, so the chord list must not be empty.
        loadNotesBySelectedChord(assetManager, chordsList, chordsList.size - 1)
    }

    fun onDestroyView() {
        for (i in soundIdList.indices)
            unloadSoundByIdUseCase.invoke(soundIdList[i])
        // Without this the loop would keep reposting itself after the view is gone.
        taskHandler?.removeCallbacks(guitarStringReady)
        markerViews.clear()
        layout = null
    }

    // Re-arms itself so that a string can be played again after a short pause
    private fun makeSoundReady() {
        // The loop runs regardless of touches, so the pause after a touch is anywhere from zero up
        // to 80 ms.
        taskHandler?.postDelayed(guitarStringReady, 80L)
        soundReady = true
    }

    private val markerViews: ArrayList<ImageView> = arrayListOf()
    private fun showActiveChord(selectedChordPosition: Int, context: Context) {
        var i = 0
        // Clears markers from the previous chord first, so they never pile up across chord
        // changes.
        while (i < markerViews.size) {
            layout?.removeView(markerViews[i])
            i++
        }
        markerViews.clear()
        val activeChords = chordsList[selectedChordPosition].activeChords
        i = 0
        while (i < activeChords.size) {
            // This is a break, not a skip: the first entry with a -1 fret or string ends drawing,
            // and later entries are ignored.
            if (activeChords[i].lad == -1 || activeChords[i].string == -1) break


            val imageView = ImageView(context)
            markerViews.add(imageView)
            // View id is made of the fret number followed by the string number
            val viewId = (activeChords[i].lad.toString() + activeChords[i].string.toString()).toInt()
            imageView.id = viewId
            layout?.addView(imageView)

            // Cloned after addView so the set includes the new marker, then applied once per
            // marker.
            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)
            // Vertically the marker spans from the top of the string's slide view to the bottom of
            // its main string view.
            constraintSet.connect(
                viewId,
                ConstraintSet.BOTTOM,
                getMainStringIdByNumber(activeChords[i].string),
                ConstraintSet.BOTTOM,
                0
            )
            // Horizontally it sits between fret lad - 1 and fret lad; for fret 1 that is between
            // lad_0 and lad_1, while fret 0 makes lad - 1 fall back to lad_0, so both sides anchor
            // to lad_0.
            constraintSet.connect(
                viewId,
                ConstraintSet.END,
                getLadIdByNumber(activeChords[i].lad),
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                viewId,
                ConstraintSet.START,
                getLadIdByNumber(activeChords[i].lad - 1),
                ConstraintSet.END,
                0
            )
            constraintSet.connect(
                viewId,
                ConstraintSet.TOP,
                getSlideStringIdByNumber(activeChords[i].string),
                ConstraintSet.TOP,
                0
            )
            constraintSet.applyTo(layout)
            Picasso.get().load(R.mipmap.ic_string_light).into(imageView)
            i++
        }
    }


    /**
     * Numbers outside 0 to 5 fall back to the fret 0 view.
     */
    private fun getLadIdByNumber(number: Int): Int {
        return when (number) {
            0 -> R.id.imageView_twelve_lad_0
            1 -> R.id.imageView_twelve_lad_1
            2 -> R.id.imageView_twelve_lad_2
            3 -> R.id.imageView_twelve_lad_3
            4 -> R.id.imageView_twelve_lad_4
            5 -> R.id.imageView_twelve_lad_5
            else -> R.id.imageView_twelve_lad_0
        }
    }

    /**
     * Numbers outside 1 to 6 fall back to the string 1 view, as in getSlideStringIdByNumber.
     */
    private fun getMainStringIdByNumber(number: Int): Int {
        return when (number) {
            1 -> R.id.imageButton_twelve_string_1
            2 -> R.id.imageButton_twelve_string_2
            3 -> R.id.imageButton_twelve_string_3
            4 -> R.id.imageButton_twelve_string_4
            5 -> R.id.imageButton_twelve_string_5
            6 -> R.id.imageButton_twelve_string_6
            else -> R.id.imageButton_twelve_string_1
        }
    }

    private fun getSlideStringIdByNumber(number: Int): Int {
        return when (number) {
            1 -> R.id.imageButton_twelve_string_1_slide
            2 -> R.id.imageButton_twelve_string_2_slide
            3 -> R.id.imageButton_twelve_string_3_slide
            4 -> R.id.imageButton_twelve_string_4_slide
            5 -> R.id.imageButton_twelve_string_5_slide
            6 -> R.id.imageButton_twelve_string_6_slide
            else -> R.id.imageButton_twelve_string_1_slide
        }
    }

    private fun loadNotesBySelectedChord(
        assetManager: AssetManager,
        chords: List<ChordUiEntity>,
        position: Int
    ) {
        // Unloads the previous chord's sounds before loading the new set.
        for (i in soundIdList.indices) {
            unloadSoundByIdUseCase.invoke(soundIdList[i])
        }
        // Cleared so that index 0 again holds string 1's sound.
        soundIdList.clear()
        val assetFileDescriptors: MutableList<AssetFileDescriptor> = mutableListOf()
        assetFileDescriptors.add(assetManager.openFd(chords[position].notesPathFor1String))
        assetFileDescriptors.add(assetManager.openFd(chords[position].notesPathFor2String))
        assetFileDescriptors.add(assetManager.openFd(chords[position].notesPathFor3String))
        assetFileDescriptors.add(assetManager.openFd(chords[position].notesPathFor4String))
        assetFileDescriptors.add(assetManager.openFd(chords[position].notesPathFor5String))
        assetFileDescriptors.add(assetManager.openFd(chords[position].notesPathFor6String))
        // The order matches the string numbers, so index i holds the sound for string i + 1, which
        // onTouchStringByNumber relies on.
        for (i in assetFileDescriptors.indices) {
            val soundId = loadSoundUseCase.invoke(assetFileDescriptors[i])
            soundIdList.add(soundId)
        }
    }

    /**
     * stringNumber is expected to be 1 to 6, matching the six loaded sounds.
     */
    fun onTouchStringByNumber(stringNumber: Int) {
        // Touches that arrive while the flag is false are dropped, not queued.
        if (soundReady) {
            ecosystemRepository.logEventClickOnString()
            playSoundByIdUseCase.invoke(soundIdList[stringNumber - 1])
            soundReady = false
            // LiveData's value setter must run on the main thread; observers use the number to
            // animate that string.
            animateStringByNumber.value = stringNumber
        }
    }

    fun selectedChordPositionChanged(context: Context, chordPosition: Int?) {
        val assets = context.assets
        // A null position picks the last chord in the list for both the sounds and the markers.
        loadNotesBySelectedChord(assets, chordsList, chordPosition ?: (chordsList.size - 1))
        showActiveChord(chordPosition ?: (chordsList.size - 1), context)
    }
}
