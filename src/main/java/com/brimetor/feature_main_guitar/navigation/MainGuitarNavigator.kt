/*
 * Navigation contract with two destinations; each implementation decides how the move happens.
 */
package com.brimetor.feature_main_guitar.navigation

interface MainGuitarNavigator {

    fun navigateToGuitars()

    fun navigateToTuner()

}
