/*
 * Holds the state of the main guitar screen and turns taps into analytics events, LiveData updates
 * and navigation. onViewCreated must run first. It stores the navigator used by the guitar and
 * tuner icons, rereads the subscription flag, builds the chord list, and registers a purchase
 * listener that rebuilds the list when a result arrives. Without a subscription the guitar is
 * forced to position 0 and chords from index 4 on are marked locked. A tap on a locked chord only
 * logs an event, and a tap on the metronome shows an offer. Chord selection is kept in each
 * entry's viewType, which the adapter turns into row styles.
 */
package com.brimetor.feature_main_guitar.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brimetor.ecosystem.data.EcosystemRepository
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase
import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity
import com.brimetor.feature_main_guitar.navigation.MainGuitarNavigator
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase
import com.brimetor.utils.Constants.Companion.CHORD_AM
import com.brimetor.utils.Constants.Companion.CHORD_C
import com.brimetor.utils.Constants.Companion.CHORD_F
import com.brimetor.utils.Constants.Companion.CHORD_G
import com.brimetor.utils.SingleLiveEvent

import javax.inject.Inject

class MainGuitarsViewModel @Inject constructor(
    private val getSelectedGuitarPositionUseCase: GetSelectedGuitarPositionUseCase,
    private val getChordsListForSelectedGuitarUseCase: GetChordsListForSelectedGuitarUseCase,
    private val ecosystemRepository: EcosystemRepository,
): ViewModel() {

    private lateinit var navigator: MainGuitarNavigator
    val chordsListLiveData = MutableLiveData<List<ChordUiEntity>>()
    val leftPanelVisibilityChanged = MutableLiveData<Boolean>()
    val chordsVisibilityChanged = MutableLiveData<Boolean>()
    val metronomeButtonSelectEvent = MutableLiveData<Boolean>(false)
    val selectedGuitar = SingleLiveEvent<Int>()
    val selectedChordPosition = SingleLiveEvent<Int>()
    val metronomeOfferVisibleEvent = SingleLiveEvent<Boolean>()
    val premiumViewVisible = MutableLiveData<Boolean>()

    /**
     * This flag is read at construction and again in onViewCreated, then set by the purchase
     * listener. Every subscription check in this class reads it.
     */
    private var subscriptionPurchased = ecosystemRepository.getSubscriptionPurchased()

    init {

        ecosystemRepository.logEventGoToScreen()
    }

    fun onViewCreated(navigator: MainGuitarNavigator){
        this.navigator = navigator
        subscriptionPurchased = ecosystemRepository.getSubscriptionPurchased()
        loadListChords()
        registerPurchaseListener()
    }

    private fun registerPurchaseListener() {
        ecosystemRepository.registerPurchaseListener { successful ->
            subscriptionPurchased = successful
            loadListChords()
        }
    }

    private fun loadListChords() {
        premiumViewVisible.value = !subscriptionPurchased
        var guitarSelectedPosition = getSelectedGuitarPositionUseCase.invoke()
        // Without a subscription the saved guitar position is ignored, guitar 0 is used, and false
        // is posted to metronomeOfferVisibleEvent.
        if (!subscriptionPurchased) {
            metronomeOfferVisibleEvent.invoke(false)
            guitarSelectedPosition = 0}

        selectedGuitar.value = guitarSelectedPosition
        val list = getChordsListForSelectedGuitarUseCase.invoke(guitarSelectedPosition)
        if (!subscriptionPurchased) {
            // Entries at index 4 and above get viewType 2. For a list of six, indices 4 and 5
            // become locked, and 0 to 3 keep the type the use case gave them.
            for (i in list.indices) {
                if ( i >= 4) list[i].viewType = 2
            }
        }
        chordsListLiveData.value = list
    }

    fun onItemChordClick(position: Int) {
        // The threshold 4 matches the locking rule in loadListChords. A locked chord therefore
        // only logs the click and leaves the selection unchanged.
        if (!subscriptionPurchased && position >= 4) {
            ecosystemRepository.logEventClickOnLockedChord()
            return }

        when(position) {
            CHORD_AM -> ecosystemRepository.logEventClickOnChordAm()
            CHORD_C -> ecosystemRepository.logEventClickOnChordC()
            CHORD_G -> ecosystemRepository.logEventClickOnChordG()
            CHORD_F -> ecosystemRepository.logEventClickOnChordF()
        }

        // The tapped entry's type is read before active entries are cleared, so tapping the active
        // chord turns it off instead of selecting it again.
        val currentState = chordsListLiveData.value?.get(position)?.viewType
        val mutableList = chordsListLiveData.value!!

        // Every entry with viewType 1 goes back to 0, so at most one chord is active afterwards.
        // Locked entries keep 2.
        for (i in mutableList.indices) {
            if (mutableList[i].viewType == 1) {
                mutableList[i].viewType = 0
            }
        }
        if (currentState != 1) {
            mutableList[position].viewType = 1
            chordsListLiveData.value = mutableList
            selectedChordPosition.value = position
        } else {
            chordsListLiveData.value = mutableList
            // Deselecting posts the last index, which the adapter never shows as a row. For
            // example, with five entries, 4 is posted.
            selectedChordPosition.value = mutableList.size-1 // call none
        }
    }

    fun onClickIconVip() {
        ecosystemRepository.logEventPremiumButton()
    }

    fun onClickIconMetronome() {
        ecosystemRepository.logEventClickOnIconMetronome()
        if (!subscriptionPurchased) {
            metronomeOfferVisibleEvent(true)
            return
        }
        // A null value counts as false, so the first subscribed tap posts true.
        metronomeButtonSelectEvent.value = !(metronomeButtonSelectEvent.value?:false)
    }

    fun onClickIconGuitars() {
        ecosystemRepository.logEventClickOnIconGuitars()
        // navigator is lateinit, so this call needs onViewCreated to have run first.
        navigator.navigateToGuitars()
    }

    fun onClickIconTuner() {
        ecosystemRepository.logEventClickOnIconTuner()
        navigator.navigateToTuner()
    }

    fun onClickIconChords() {
        ecosystemRepository.logEventClickOnIconChords()
        // Here a null value counts as true, so the first tap posts false. The menu panel toggle
        // below works the same way.
        chordsVisibilityChanged.value = !(chordsVisibilityChanged.value?:true)
    }

    fun onClickIconMenu() {
        ecosystemRepository.logEventClickOnMenu()
        leftPanelVisibilityChanged.value = !(leftPanelVisibilityChanged.value?:true)
    }

    fun onClickGetNowMetronomeOffer() {
        metronomeOfferVisibleEvent(false)
        ecosystemRepository.logEventPremiumButton()
    }

    fun onClickMetronomeOfferCross() {
        metronomeOfferVisibleEvent(false)
    }

    fun onDestroyView() {
    }
}
