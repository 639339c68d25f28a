package com.brimetor.feature_guitars.domain.entity

// GuitarUiEntity представляет данные для UI слоя.
data class GuitarUiEntity(
    var guitarImagePath: String = "",
    var alpha: Float = 1.0f,
    var lockVisible: Boolean = false
)
