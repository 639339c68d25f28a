/*
 * Drives an electric guitar screen: it fetches the chord list for the electric guitar, loads one
 * note sound per string for the selected chord, plays a string's sound when it is touched and
 * draws marker images on a ConstraintLayout at the chord's fret and string positions.
 * onViewCreated must run first, since it stores the layout, starts the main-thread Handler and
 * loads the sounds of the last chord. selectedChordPositionChanged then reloads the sounds and
 * redraws the markers. onDestroyView removes the markers, unloads the sounds and stops the Handler
 * loop. Touches are throttled by the shared soundReady flag, which the Handler sets back to true
 * on each tick.
 */
package com.brimetor.feature_main_guitar.presentation.electric

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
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
import com.brimetor.utils.Constants.Companion.ELECTRIC_GUITAR
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ElectricViewModel @Inject constructor(
    private val unloadSoundByIdUseCase: UnloadSoundByIdUseCase,
    private val loadSoundUseCase: LoadSoundUseCase,
    private val playSoundByIdUseCase: PlaySoundByIdUseCase,
    private val getChordsListForSelectedGuitarUseCase: GetChordsListForSelectedGuitarUseCase,
    private val ecosystemRepository: EcosystemRepository
) : ViewModel() {

    /**
     * Set only between onViewCreated and onDestroyView; while it is null every layout?. call below
     * does nothing.
     */
    private var layout: ConstraintLayout? = null

    /**
     * Receives the 1-based number of the string that just played, so the view can animate it.
     */
    val animateStringByNumber = MutableLiveData<Int>()

    private var taskHandler: Handler? = null
    private val chordsViewList = mutableListOf<ChordViewUiEntity>()
    private var chordsList = listOf<ChordUiEntity>()

    /**
     * Index i holds the sound id for string i + 1, so index 0 is string 1 and index 5 is string 6.
     */
    private val soundIdList = mutableListOf<Int>()

    /**
     * Each play sets this to false and the next Handler tick sets it back to true, so at most one
     * string plays per tick.
     */
    private var soundReady = true
    private val guitarStringReady = Runnable { makeSoundReady() }

    /**
     * Markers currently added to the layout; they are removed before each redraw and on destroy.
     */
    private val markerViews = ArrayList<ImageView>()

    fun onViewCreated(
        assetManager: AssetManager,
        layout: ConstraintLayout
    ) {
        this.layout = layout
        taskHandler = Handler(Looper.getMainLooper())
        // A zero delay starts the self-rearming cycle in makeSoundReady right away.
        taskHandler?.postDelayed(guitarStringReady, 0)

        chordsList = getChordsListForSelectedGuitarUseCase(ELECTRIC_GUITAR)

        for (chord in 0 until chordsViewList.size) {
            chordsViewList[chord].view?.visibility = View.INVISIBLE
        }

        // Preselects the last chord, for example index 4 when there are 5 chords, so chordsList
        // must not be empty.
        loadNotesBySelectedChord(
            assetManager,
            chordsList,
            (chordsList.size - 1)
        )
    }

    // Re-arms itself, so playback is unlocked again every 80 ms
    private fun makeSoundReady() {
        taskHandler?.postDelayed(guitarStringReady, 80)
        soundReady = true
    }

    fun onDestroyView() {
        for (i in 0 until markerViews.size)
            layout?.removeView(markerViews[i])
        markerViews.clear()

        for (i in 0 until soundIdList.size) {
            unloadSoundByIdUseCase(soundIdList[i])
        }
        // Removing the callback ends the loop that makeSoundReady keeps posting.
        taskHandler?.removeCallbacks(guitarStringReady)
        // Dropping the reference keeps the ViewModel from holding the destroyed view.
        layout = null
    }

    /**
     * Clears the old markers, then adds one image per fret and string entry of the chosen chord
     * and constrains it into that cell.
     */
    private fun showActiveChord(selectedChordPosition: Int, context: Context) {
        for (i in 0 until markerViews.size)
            layout?.removeView(markerViews[i])
        markerViews.clear()

        for (i in 0 until chordsList[selectedChordPosition].activeChords.size) {
            val viewCurrent = chordsList[selectedChordPosition].activeChords[i]
            // An entry with -1 ends the loop, so any entries after it are ignored.
            if (viewCurrent.lad == -1 || viewCurrent.string == -1)
                break

            val imageView = ImageView(context)
            markerViews.add(imageView)

            // View id is built from the fret number followed by the string number
            val viewId = "${viewCurrent.lad}${viewCurrent.string}".toInt()
            // For example, fret 3 on string 2 gives the id 32.
            imageView.id = viewId

            // The view is added before clone so that the cloned constraint set already contains
            // it.
            layout?.addView(imageView)
            val newConstraintSet = ConstraintSet()
            newConstraintSet.clone(layout)

            // The top and bottom connections pin the marker vertically to the string; the start
            // and end connections place it between fret lad - 1 and fret lad.
            newConstraintSet.connect(
                viewId, BOTTOM, getStringIdByNumber(viewCurrent.string),
                BOTTOM, 0
            )
            newConstraintSet.connect(
                viewId, END, getLadIdByNumber(viewCurrent.lad),
                START, 0
            )
            // For fret 0, lad - 1 is -1, which falls back to fret 0, so both sides attach to the
            // same fret view.
            newConstraintSet.connect(
                viewId, START, getLadIdByNumber(viewCurrent.lad - 1),
                END, 0
            )
            newConstraintSet.connect(
                viewId, TOP, getStringIdByNumber(viewCurrent.string),
                TOP, 0
            )

            // Applying the set writes every constraint in the layout, including those of markers
            // added earlier in this loop.
            newConstraintSet.applyTo(layout)
            Picasso.get().load(R.mipmap.ic_string_light)
                .into(imageView)
        }
    }

    /**
     * Frets 0 to 5 map to their own views; any other number falls back to fret 0.
     */
    private fun getLadIdByNumber(number: Int): Int = when (number) {
        0 -> R.id.imageView_electric_lad_0
        1 -> R.id.imageView_electric_lad_1
        2 -> R.id.imageView_electric_lad_2
        3 -> R.id.imageView_electric_lad_3
        4 -> R.id.imageView_electric_lad_4
        5 -> R.id.imageView_electric_lad_5
        else -> R.id.imageView_electric_lad_0
    }

    /**
     * Strings 1 to 6 map to their own buttons; any other number falls back to string 6.
     */
    private fun getStringIdByNumber(number: Int): Int = when (number) {
        1 -> R.id.imageButton_electric_string_1
        2 -> R.id.imageButton_electric_string_2
        3 -> R.id.imageButton_electric_string_3
        4 -> R.id.imageButton_electric_string_4
        5 -> R.id.imageButton_electric_string_5
        6 -> R.id.imageButton_electric_string_6
        else -> R.id.imageButton_electric_string_6
    }

    /**
     * Unloads the previous chord's sounds, then opens the six note assets in order from string 1
     * to string 6 and loads them, which keeps the index order of soundIdList.
     */
    private fun loadNotesBySelectedChord(
        assetManager: AssetManager,
        chordsList: List<ChordUiEntity>,
        selectedChordPosition: Int
    ) {

        for (i in 0 until soundIdList.size) {
            unloadSoundByIdUseCase(soundIdList[i])
        }

        soundIdList.clear()

        val afdChordList = mutableListOf<AssetFileDescriptor>()

        afdChordList.add(
            assetManager.openFd(
                chordsList[selectedChordPosition].notesPathFor1String
            )
        )
        afdChordList.add(
            assetManager.openFd(
                chordsList[selectedChordPosition].notesPathFor2String
            )
        )
        afdChordList.add(
            assetManager.openFd(
                chordsList[selectedChordPosition].notesPathFor3String
            )
        )
        afdChordList.add(
            assetManager.openFd(
                chordsList[selectedChordPosition].notesPathFor4String
            )
        )
        afdChordList.add(
            assetManager.openFd(
                chordsList[selectedChordPosition].notesPathFor5String
            )
        )
        afdChordList.add(
            assetManager.openFd(
                chordsList[selectedChordPosition].notesPathFor6String
            )
        )

        // The loading order matches afdChordList, so soundIdList[i] is the sound of string i + 1.
        for (i in 0 until afdChordList.size) {
            val soundId = loadSoundUseCase(afdChordList[i])
            soundIdList.add(soundId)
        }
    }

    /**
     * stringNumber is 1-based, from 1 to 6. While soundReady is false the touch is ignored
     * completely, with no event logged and no animation.
     */
    fun onTouchStringByNumber(stringNumber: Int) {
        if (soundReady) {
            ecosystemRepository.logEventClickOnString()
            playSoundByIdUseCase(soundIdList[stringNumber - 1])
            soundReady = false

            animateStringByNumber.value = stringNumber
        }
    }

    fun selectedChordPositionChanged(
        context: Context,
        chordPosition: Int?
    ) {
        // A null position falls back to the last chord, the same default used in onViewCreated.
        loadNotesBySelectedChord(context.assets, chordsList, chordPosition ?: (chordsList.size - 1))
        // Markers first appear here, because onViewCreated loads the sounds but does not draw the
        // markers.
        showActiveChord(chordPosition ?: (chordsList.size - 1), context)
    }
}
