/*
 * Implements GuitarsRepository by reading every guitar record from the data source and converting
 * each one through the mapper, keeping the source order; each call builds a new list.
 */
package com.brimetor.feature_guitars.data

import com.brimetor.feature_guitars.domain.GuitarsRepository
import com.brimetor.feature_guitars.domain.entity.GuitarUiEntity

class GuitarsRepositoryImpl(
    private val dataSource: GuitarsDataSource,
    private val mapper: GuitarsMapper
) : GuitarsRepository {
    override fun getGuitarsList(): List<GuitarUiEntity> {
        val output = arrayListOf<GuitarUiEntity>()
        dataSource.getGuitarsList().let { list ->
            list.forEach { inputGuitar -> output.add(mapper.convert(inputGuitar)) }
        }
        return output
    }
}
