/*
 * Drives a tuner screen: when the view is created it picks which instrument to show, loads that
 * instrument's note sounds, and plays one when a string is tapped. Subscription state is read from
 * the ecosystem repository at construction and again in onViewCreated, then overwritten by a
 * purchase listener. That listener also toggles the offer layout and can reset the shown guitar to
 * the first one. onViewCreated must run before any string click, because it fills soundIdList,
 * which every click indexes into. onDestroyView unloads every loaded id and empties the list.
 */
package com.brimetor.feature_tuner.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brimetor.ecosystem.data.EcosystemRepository
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForAcousticUseCase
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForBanjoUseCase
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForElectricUseCase
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForTwelveStringUseCase
import com.brimetor.feature_tuner.navigation.TunerNavigator
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase
import com.brimetor.shared_domain.usecase.LoadSoundUseCase
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase
import com.brimetor.utils.Constants.Companion.ACOUSTIC_GUITAR
import com.brimetor.utils.Constants.Companion.BANJO
import com.brimetor.utils.Constants.Companion.ELECTRIC_GUITAR
import com.brimetor.utils.Constants.Companion.TWELVE_STRINGS_GUITAR
import javax.inject.Inject

class TunerViewModel @Inject constructor(
    private val getSelectedGuitarPositionUseCase: GetSelectedGuitarPositionUseCase,
    private val unloadSoundByIdUseCase: UnloadSoundByIdUseCase,
    private val loadSoundUseCase: LoadSoundUseCase,
    private val playSoundByIdUseCase: PlaySoundByIdUseCase,
    private val ecosystemRepository: EcosystemRepository,
    private val requestNotedForAcousticUseCase: RequestNotedForAcousticUseCase,
    private val requestNotedForBanjoUseCase: RequestNotedForBanjoUseCase,
    private val requestNotedForElectricUseCase: RequestNotedForElectricUseCase,
    private val requestNotedForTwelveStringUseCase: RequestNotedForTwelveStringUseCase
) : ViewModel() {
    /**
     * Stays null until onViewCreated, so the safe call in onClickBack does nothing if it runs
     * earlier.
     */
    private var navigator: TunerNavigator? = null
    val showGuitar = MutableLiveData<Int>()
    val layoutGetNowVisible = MutableLiveData<Boolean>()
    /**
     * Holds the ids returned by loadSoundUseCase in the note list's order, so index 0 holds the
     * sound for string 1.
     */
    private val soundIdList = mutableListOf<Int>()
    /**
     * Gates every string click, so taps play nothing until this is true.
     */
    private var subscriptionPurchased =
        ecosystemRepository.getSubscriptionPurchased()

    init {
        // Runs once per view model instance, not on each view creation.
        ecosystemRepository.logEventGoToScreen()
    }

    fun onViewCreated(navigator: TunerNavigator) {
        this.navigator = navigator
        subscriptionPurchased =
            ecosystemRepository.getSubscriptionPurchased()
        // With no subscription, a stored position of 2 becomes 0.
        var position = getSelectedGuitarPositionUseCase.invoke()
        // Without a subscription only the first guitar is shown
        if (!subscriptionPurchased) {
            position = 0
        }
        showGuitar.value = position
        // Notes load before the listener is registered, so sounds for the chosen position exist
        // before any callback fires.
        loadNotedByGuitarPosition(position)
        initPurchaseListener(position)
    }

    fun onDestroyView() {
        for (i in soundIdList.indices) {
            unloadSoundByIdUseCase.invoke(soundIdList[i])
        }
        // Clearing restarts indexing at zero for the next onViewCreated; otherwise new ids would
        // be appended after the unloaded ones and index - 1 lookups would reach unloaded ids.
        soundIdList.clear()
    }

    private fun loadNotedByGuitarPosition(position: Int) {
        // A position matching none of the constants loads nothing and leaves soundIdList
        // unchanged.
        when (position) {
            ACOUSTIC_GUITAR -> loadNotedForAcousticGuitar()
            TWELVE_STRINGS_GUITAR -> loadNotedForTwelveStringGuitar()
            ELECTRIC_GUITAR -> loadNotedForElectricGuitar()
            BANJO -> loadNotedForBanjo()
        }
    }

    private fun initPurchaseListener(position: Int) {
        // Sets visibility from the current state before any purchase callback arrives.
        layoutGetNowVisible.value = !subscriptionPurchased
        // When the callback reports false, the screen shows guitar 0 and the notes for the
        // captured position are loaded again, with their ids appended to soundIdList.
        ecosystemRepository.registerPurchaseListener({ value ->
            subscriptionPurchased = value
            layoutGetNowVisible.value = !value
            if (!subscriptionPurchased) {
                showGuitar.value = 0
                loadNotedByGuitarPosition(position)
            }
        })
    }

    private fun loadNotedForAcousticGuitar() {
        val notedList = requestNotedForAcousticUseCase.invoke()
        // Each entry from the use case is loaded, and the returned sound id is appended.
        for (i in notedList.indices) {
            soundIdList.add(loadSoundUseCase.invoke(notedList[i]))
        }
    }

    private fun loadNotedForTwelveStringGuitar() {
        val notedList = requestNotedForTwelveStringUseCase.invoke()
        for (i in notedList.indices) {
            soundIdList.add(loadSoundUseCase.invoke(notedList[i]))
        }
    }

    private fun loadNotedForElectricGuitar() {
        val notedList = requestNotedForElectricUseCase.invoke()
        for (i in notedList.indices) {
            soundIdList.add(loadSoundUseCase.invoke(notedList[i]))
        }
    }

    private fun loadNotedForBanjo() {
        val notedList = requestNotedForBanjoUseCase.invoke()
        for (i in notedList.indices) {
            soundIdList.add(loadSoundUseCase.invoke(notedList[i]))
        }
    }

    fun onClickBack() {
        navigator?.onClickBackFromTuner()
    }

    fun onAcousticStringClick(index: Int) {
        if (!subscriptionPurchased) return
        // The index is 1-based: string 1 plays soundIdList[0], and an index past the list size
        // throws IndexOutOfBoundsException.
        playSoundByIdUseCase.invoke(soundIdList[index - 1])
    }

    fun onClickTwelveGuitarString(index: Int) {
        if (!subscriptionPurchased) return
        playSoundByIdUseCase.invoke(soundIdList[index - 1])
    }

    fun onClickElectricGuitarString(index: Int) {
        if (!subscriptionPurchased) return
        playSoundByIdUseCase.invoke(soundIdList[index - 1])
    }

    fun onClickBanjoString(index: Int) {
        if (!subscriptionPurchased) return
        playSoundByIdUseCase.invoke(soundIdList[index - 1])
    }

    fun onClickGetNowOffer() {
        // Only logs the event; no navigation or purchase flow starts here.
        ecosystemRepository.logEventPremiumButton()
    }
}
