/*
 * Contract the use case depends on: given an instrument position, return that instrument's chord
 * display list.
 */
package com.brimetor.feature_main_guitar.domain

import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity

interface MainGuitarRepository {
    fun getChordsListForSelectedGuitar(selectedGuitarPosition: Int): List<ChordUiEntity>
}
