/*
 * Contract for fetching lists of AssetFileDescriptor for the acoustic, electric, banjo and
 * twelve-string variants, one method per variant.
 */
package com.brimetor.feature_tuner.domain

import android.content.res.AssetFileDescriptor

interface TunerRepository {
    fun requestNotedForAcoustic(): List<AssetFileDescriptor>
    fun requestNotedForElectric(): List<AssetFileDescriptor>
    fun requestNotedForBanjo(): List<AssetFileDescriptor>
    fun requestNotedForTwelveString(): List<AssetFileDescriptor>
}
