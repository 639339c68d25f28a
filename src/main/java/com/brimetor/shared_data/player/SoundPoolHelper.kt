/*
 * Holds one SoundPool of up to 13 streams that turns asset descriptors into sound ids, then plays
 * or unloads sounds by those ids until releaseSoundPool ends it.
 */
package com.brimetor.shared_data.player

import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

class SoundPoolHelper {

    private var soundPool: SoundPool?

    init {
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
            SoundPool.Builder().setMaxStreams(13).setAudioAttributes(audioAttributes).build()
        } else {
            SoundPool(13, AudioManager.STREAM_MUSIC, 0)
        }
    }

    fun loadSound(assetFileDescriptor: AssetFileDescriptor): Int {
        // Loads with priority 1, and returns 0 once the pool has been released because the load
        // never runs.
        return soundPool?.load(assetFileDescriptor, 1) ?: 0
    }

    fun playSoundById(soundId: Int) {
        soundPool?.play(soundId, 1f, 1f, 0, 0, 1f)
    }

    fun unloadSoundById(soundId: Int) {
        soundPool?.unload(soundId)
    }

    fun releaseSoundPool() {
        soundPool?.release()
        // Nulling the pool turns every later call into a no-op instead of touching a released
        // SoundPool.
        soundPool = null
    }

}
