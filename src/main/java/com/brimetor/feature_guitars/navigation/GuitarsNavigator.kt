/*
 * Callback the host activity implements so the guitars screen can navigate back.
 */
package com.brimetor.feature_guitars.navigation

interface GuitarsNavigator {

    fun onClickBackFromGuitars()
}
