/*
 * Mutable holder pairing lad and string numbers with an optional view.
 */
package com.brimetor.feature_main_guitar.domain.entity

import android.view.View

data class ChordViewUiEntity(
    var ladNumber: Int = 0,
    var stringNumber: Int = 0,
    var view: View? = null
)
