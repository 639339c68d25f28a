/*
 * Implements Repository by passing each call straight through. The guitar selection is read from
 * and written to SharedPref, while sound loading, playback, unloading and pool release go to
 * SoundPoolHelper. The ids that loadSound returns are the ones playSoundById and unloadSoundById
 * take.
 */
package com.brimetor.shared_data

import android.content.res.AssetFileDescriptor
import com.brimetor.shared_data.player.SoundPoolHelper
import com.brimetor.shared_data.preferences.SharedPref
import com.brimetor.shared_domain.repository.Repository

class RepositoryImpl(private var sharedPref: SharedPref,
                     private val soundPoolHelper: SoundPoolHelper) : Repository {

    override fun setSelectedGuitarPosition(position: Int) {
        sharedPref.setSelectedGuitarPosition(position)
    }

    override fun getSelectedGuitarPosition(): Int {
        return sharedPref.getSelectedGuitarPosition()
    }

    override fun loadSound(assetFileDescriptor: AssetFileDescriptor): Int {
        return soundPoolHelper.loadSound(assetFileDescriptor)
    }

    override fun playSoundById(soundId: Int) {
        soundPoolHelper.playSoundById(soundId)
    }

    override fun unloadSoundById(soundId: Int) {
        soundPoolHelper.unloadSoundById(soundId)
    }

    /**
     * After the pool is released, ids from earlier loadSound calls belong to a pool that is no
     * longer in use.
     */
    override fun releaseSoundPool() {
        soundPoolHelper.releaseSoundPool()
    }

}
