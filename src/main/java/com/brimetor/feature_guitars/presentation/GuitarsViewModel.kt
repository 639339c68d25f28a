package com.brimetor.feature_guitars.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brimetor.ecosystem.data.EcosystemRepository
import com.brimetor.feature_guitars.domain.GetGuitarsListUseCase
import com.brimetor.feature_guitars.domain.entity.GuitarUiEntity
import com.brimetor.feature_guitars.navigation.GuitarsNavigator
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase
import com.brimetor.shared_domain.usecase.SetSelectedGuitarPositionUseCase

import javax.inject.Inject

/**
 * Guitars screen state. Without a subscription guitar 0 is the selection and the others are
 * locked; with one a tap saves the guitar that the main screen and the tuner then show.
 */
class GuitarsViewModel @Inject constructor(
    private val getSelectedGuitarPositionUseCase: GetSelectedGuitarPositionUseCase,
    private val setSelectedGuitarPositionUseCase: SetSelectedGuitarPositionUseCase,
    private val getGuitarsListUseCase: GetGuitarsListUseCase,
    private val ecosystemRepository: EcosystemRepository
) : ViewModel() {

    private var navigator: GuitarsNavigator? = null
    val guitarsListLiveData = MutableLiveData<List<GuitarUiEntity>>()
    private var subscriptionPurchased = ecosystemRepository.getSubscriptionPurchased()

    init {
        ecosystemRepository.logEventGoToScreen()
    }

    fun onViewCreated(navigator: GuitarsNavigator) {
        this.navigator = navigator
        subscriptionPurchased = ecosystemRepository.getSubscriptionPurchased()
        loadGuitarsList()
        ecosystemRepository.registerPurchaseListener { successful ->
            subscriptionPurchased = successful
            loadGuitarsList()
        }
    }

    private fun loadGuitarsList() {
        val selectedPosition = if (subscriptionPurchased) getSelectedGuitarPositionUseCase() else 0
        val list = getGuitarsListUseCase()
        // The selected guitar is shown at full alpha, the others dimmed.
        for (i in list.indices) {
            list[i].alpha = if (i == selectedPosition) 1.0f else 0.5f
            list[i].lockVisible = !subscriptionPurchased && i != 0
        }
        guitarsListLiveData.value = list
    }

    fun onItemGuitarClick(position: Int) {
        // A locked guitar only logs the click.
        if (!subscriptionPurchased && position != 0) {
            ecosystemRepository.logEventClickOnLockedGuitar()
            return
        }
        setSelectedGuitarPositionUseCase(position)
        loadGuitarsList()
    }

    fun onClickBack() {
        navigator?.onClickBackFromGuitars()
    }

    fun onDestroyView() {
        // The view's activity is gone with it.
        navigator = null
    }
}
