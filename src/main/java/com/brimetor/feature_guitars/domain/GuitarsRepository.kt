/*
 * Contract for fetching guitars already converted to UI entities.
 */
package com.brimetor.feature_guitars.domain

import com.brimetor.feature_guitars.domain.entity.GuitarUiEntity

interface GuitarsRepository {
    fun getGuitarsList(): List<GuitarUiEntity>
}
