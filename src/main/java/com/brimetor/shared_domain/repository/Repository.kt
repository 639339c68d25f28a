/*
 * Declares the operations the use cases call: saving and reading the selected guitar position, and
 * loading, playing, unloading and releasing pooled sounds.
 */
package com.brimetor.shared_domain.repository

import android.content.res.AssetFileDescriptor

interface Repository {

    // Guitars
    fun setSelectedGuitarPosition(position: Int)
    fun getSelectedGuitarPosition(): Int

    // Player
    fun loadSound(assetFileDescriptor: AssetFileDescriptor): Int
    fun playSoundById(soundId: Int)
    fun unloadSoundById(soundId: Int)
    fun releaseSoundPool()
}
