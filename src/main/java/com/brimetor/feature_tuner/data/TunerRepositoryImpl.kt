/*
 * Implements TunerRepository by forwarding each instrument request unchanged to SoundsDataSource.
 * List order, sizes and any IOException from opening the assets therefore reach the caller as they
 * are.
 */
package com.brimetor.feature_tuner.data

import android.content.res.AssetFileDescriptor

import com.brimetor.feature_tuner.domain.TunerRepository

class TunerRepositoryImpl(private val soundsDataSource: SoundsDataSource) : TunerRepository {

    override fun requestNotedForAcoustic(): List<AssetFileDescriptor> = soundsDataSource.requestNotedForAcoustic()

    override fun requestNotedForTwelveString(): List<AssetFileDescriptor> = soundsDataSource.requestNotedForTwelveString()

    override fun requestNotedForElectric(): List<AssetFileDescriptor> = soundsDataSource.requestNotedForElectric()

    override fun requestNotedForBanjo(): List<AssetFileDescriptor> = soundsDataSource.requestNotedForBanjo()
}
