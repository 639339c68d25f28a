package com.brimetor.feature_guitars.domain.entity

/**
 * ShowGuitar types data entity
 */
data class GuitarDataEntity (
    val guitar_image_path: String = ""
)
