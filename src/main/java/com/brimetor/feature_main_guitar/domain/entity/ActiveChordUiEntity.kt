package com.brimetor.feature_main_guitar.domain.entity

/**
 * Display-side string and lad pair; ChordMapper builds one per entry of a chord's active_chords.
 */
data class ActiveChordUiEntity(
    var string: Int,
    var lad: Int
)
