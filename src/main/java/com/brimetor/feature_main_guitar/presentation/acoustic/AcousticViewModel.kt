/*
 * Drives an acoustic guitar screen: it loads six string sounds for the selected chord, plays one
 * when a string is touched, and places marker images on the fretboard layout to show the chord's
 * fingering. onViewCreated must run first, because it stores the layout, starts a main-looper
 * timer that reopens the touch gate, fetches the chord list and loads the last chord's sounds.
 * selectedChordPositionChanged reloads the sounds and redraws the markers. onTouchStringByNumber
 * plays at most one sound per gate period and publishes the string number for animation.
 * onDestroyView removes the markers, unloads the sounds and stops the timer.
 */
package com.brimetor.feature_main_guitar.presentation.acoustic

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
import com.brimetor.utils.Constants.Companion.ACOUSTIC_GUITAR
import com.squareup.picasso.Picasso
import javax.inject.Inject

class AcousticViewModel @Inject constructor(
    private val unloadSoundByIdUseCase: UnloadSoundByIdUseCase,
    private val loadSoundUseCase: LoadSoundUseCase,
    private val playSoundByIdUseCase: PlaySoundByIdUseCase,
    private val getChordsListForSelectedGuitarUseCase: GetChordsListForSelectedGuitarUseCase,
    private val ecosystemRepository: EcosystemRepository
) : ViewModel() {

    /**
     * Runs guitarStringReady on the main thread, which reposts itself every 80 ms until
     * onDestroyView removes it.
     */
    private var taskHandler: Handler? = null

    val animateStringByNumber = MutableLiveData<Int>()
    private var chordsViewList = arrayListOf<ChordViewUiEntity>()
    private var chordsList: List<ChordUiEntity> = arrayListOf()
    /**
     * Index i holds the loaded sound for string i + 1, in the order loadNotesBySelectedChord adds
     * them.
     */
    private val soundIdList = arrayListOf<Int>()
    /**
     * A touch gate: each accepted touch sets it to false and the runnable sets it back to true, so
     * touches that arrive before the next tick are dropped.
     */
    private var soundReady: Boolean = true
    private val guitarStringReady = Runnable { makeSoundReady() }
    private val markerViews = arrayListOf<ImageView>()
    private var layout: ConstraintLayout? = null

    fun onViewCreated(
        assetManager: AssetManager,
        layout: ConstraintLayout
    ) {
        this.layout = layout

        taskHandler = Handler(Looper.getMainLooper())

        // A zero delay starts the loop on the next turn of the main looper, and makeSoundReady
        // keeps it going after that.
        taskHandler?.postDelayed(guitarStringReady, 0)

        chordsList = getChordsListForSelectedGuitarUseCase.invoke(ACOUSTIC_GUITAR)

        for (i in chordsViewList.indices) {
            chordsViewList[i].view?.visibility = View.INVISIBLE
        }

        // Starts on the last chord in the list, so the use case must return at least one chord.
        loadNotesBySelectedChord(assetManager, chordsList, chordsList.size - 1)
    }

    fun onDestroyView() {

        for (i in markerViews.indices) {
            layout?.removeView(markerViews[i])
        }
        markerViews.clear()

        for (i in soundIdList.indices) {
            unloadSoundByIdUseCase.invoke(soundIdList[i])
        }

        // Without this, the self-rescheduling runnable would keep posting itself after the view is
        // gone.
        taskHandler?.removeCallbacks(guitarStringReady)
        layout = null
    }

    private fun makeSoundReady() {
        // Schedules the next tick before reopening the gate, so the gate reopens about every 80
        // ms.
        taskHandler?.postDelayed(guitarStringReady, 80L)
        soundReady = true
    }


    private fun showActiveChord(selectedChordPosition: Int, context: Context) {

        for (i in markerViews.indices) {
            layout?.removeView(markerViews[i])
        }
        markerViews.clear()

        // Old markers are cleared first, so each call shows only the chord at
        // selectedChordPosition.
        for (chord in chordsList[selectedChordPosition].activeChords.indices) {
            if (chordsList[selectedChordPosition].activeChords[chord].lad == -1
                || chordsList[selectedChordPosition].activeChords[chord].string == -1
            ) {
                // An entry with lad or string set to -1 ends the loop, and every entry after it is
                // ignored.
                break
            }

            val cell = ImageView(context)
            //добавляем имя вью в список и отдаем в parrent вью
            markerViews.add(cell)

            // Joins the fret and string digits into the view id, so lad 2 and string 5 give "25",
            // which becomes 25. The ConstraintSet calls below refer to the cell by this id.
            val cellNumber: Int = Integer.parseInt(
                (chordsList[selectedChordPosition].activeChords[chord].lad.toString())
                    + (chordsList[selectedChordPosition].activeChords[chord].string.toString())
            )

            cell.id = cellNumber

            //добавление вью в конец вентор лайоута
            layout?.addView(cell)

            //работа с ConstraintSet
            val set = ConstraintSet()
            // Cloning after addView includes the new cell in the set, and applyTo then writes its
            // constraints back.
            set.clone(layout)

            //метки для ссылки на зависимый вью
            val topButton = getStringIdByNumber(chordsList[selectedChordPosition].activeChords[chord].string)
            // Top and bottom are tied to the same string button, so the marker takes that string's
            // vertical span.
            set.connect(cellNumber, ConstraintSet.TOP, topButton, ConstraintSet.TOP, 0)

            val endButton = getLadIdByNumber(chordsList[selectedChordPosition].activeChords[chord].lad)
            // The marker sits between fret lad - 1 and fret lad, so lad 3 places it between lad_2
            // and lad_3.
            set.connect(cellNumber, ConstraintSet.END, endButton, ConstraintSet.START, 0)

            val startButton = getLadIdByNumber(chordsList[selectedChordPosition].activeChords[chord].lad - 1)
            set.connect(cellNumber, ConstraintSet.START, startButton, ConstraintSet.END, 0)

            val bottomButton = getStringIdByNumber(chordsList[selectedChordPosition].activeChords[chord].string)
            set.connect(cellNumber, ConstraintSet.BOTTOM, bottomButton, ConstraintSet.BOTTOM, 0)

            set.applyTo(layout)

            Picasso.get().load(R.mipmap.ic_string_light).into(cell)
        }
    }

    /**
     * Numbers outside 0..5, including -1 from the start constraint for lad 0, fall back to lad_0.
     */
    private fun getLadIdByNumber(number: Int): Int {
        when (number) {
            0 -> return R.id.imageView_acoustic_lad_0
            1 -> return R.id.imageView_acoustic_lad_1
            2 -> return R.id.imageView_acoustic_lad_2
            3 -> return R.id.imageView_acoustic_lad_3
            4 -> return R.id.imageView_acoustic_lad_4
            5 -> return R.id.imageView_acoustic_lad_5
        }
        return R.id.imageView_acoustic_lad_0
    }

    /**
     * Numbers outside 1..6 fall back to string 6.
     */
    private fun getStringIdByNumber(number: Int): Int {
        when (number) {
            1 -> return R.id.imageButton_acoustic_string_1
            2 -> return R.id.imageButton_acoustic_string_2
            3 -> return R.id.imageButton_acoustic_string_3
            4 -> return R.id.imageButton_acoustic_string_4
            5 -> return R.id.imageButton_acoustic_string_5
            6 -> return R.id.imageButton_acoustic_string_6
        }
        return R.id.imageButton_acoustic_string_6
    }

    private fun loadNotesBySelectedChord(
        assets: AssetManager,
        chordsList: List<ChordUiEntity>,
        selectedChordPosition: Int
    ) {
        //отгрузить предыдущие аккорды
        for (i in soundIdList.indices) {
            // Unloading the previous chord's sounds first keeps the list at six ids for the
            // current chord.
            unloadSoundByIdUseCase.invoke(soundIdList[i])
        }
        soundIdList.clear()

        val notesList = arrayListOf<AssetFileDescriptor>()

        // The order of these calls sets the mapping from string to index: string 1 is index 0, up
        // to string 6 at index 5.
        notesList.add(assets.openFd(chordsList[selectedChordPosition].notesPathFor1String))
        notesList.add(assets.openFd(chordsList[selectedChordPosition].notesPathFor2String))
        notesList.add(assets.openFd(chordsList[selectedChordPosition].notesPathFor3String))
        notesList.add(assets.openFd(chordsList[selectedChordPosition].notesPathFor4String))
        notesList.add(assets.openFd(chordsList[selectedChordPosition].notesPathFor5String))
        notesList.add(assets.openFd(chordsList[selectedChordPosition].notesPathFor6String))

        for (j in notesList.indices) {
            val id: Int = loadSoundUseCase.invoke(notesList[j])
            soundIdList.add(id)
        }
    }

    fun onTouchStringByNumber(stringNumber: Int) {
        if (soundReady) {
            ecosystemRepository.logEventClickOnString()
            // stringNumber must be 1..6 to map to indices 0..5 of soundIdList.
            playSoundByIdUseCase.invoke(soundIdList[stringNumber - 1])
            soundReady = false
            // LiveData.value may only be set on the main thread, and the observer uses it to
            // animate this string.
            animateStringByNumber.value = stringNumber
        }
    }

    fun selectedChordPositionChanged(context: Context, chordPosition: Int?) {
        // A null position falls back to the last chord, the same default onViewCreated uses.
        loadNotesBySelectedChord(context.assets, chordsList, chordPosition ?: (chordsList.size - 1))
        showActiveChord(chordPosition ?: (chordsList.size - 1), context)
    }
}
