/*
 * Navigation contract with a single callback for the back action from the tuner.
 */
package com.brimetor.feature_tuner.navigation

interface TunerNavigator {
    fun onClickBackFromTuner()
}
