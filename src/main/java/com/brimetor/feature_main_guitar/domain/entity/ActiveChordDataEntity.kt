package com.brimetor.feature_main_guitar.domain.entity

/**
 * Mutable string and lad integer pair; the data class supplies equality and copy.
 */
data class ActiveChordDataEntity(
    var string: Int,
    var lad: Int
)
