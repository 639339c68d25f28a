/*
 * Opens bundled audio assets as file descriptors, giving one list per instrument in the order the
 * files are added. Every method reads through the AssetManager passed to the constructor. The
 * descriptors are opened eagerly on each call, so repeated calls return new descriptors, and the
 * caller must close them.
 */
package com.brimetor.feature_tuner.data

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager

class SoundsDataSource(private val assetManager: AssetManager) {

    /**
     * Returns six descriptors from the acoustic folder. If any asset is missing, or is stored
     * compressed, openFd throws an IOException and the method returns no list.
     */
    fun requestNotedForAcoustic(): List<AssetFileDescriptor> = arrayListOf<AssetFileDescriptor>().apply {
        add(assetManager.openFd("notes_for_acoustic_guitar/s1str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_acoustic_guitar/s2str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_acoustic_guitar/s3str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_acoustic_guitar/s4str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_acoustic_guitar/s5str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_acoustic_guitar/s6str - 01 - Аудио - 0.mp3"))
    }

    /**
     * Returns twelve descriptors that alternate between the two file sets, starting with a
     * second-strings file. Even indices (0, 2, … 10) hold second-strings files 07–012, and odd
     * indices (1, 3, … 11) hold main-strings files 01–06.
     */
    fun requestNotedForTwelveString(): List<AssetFileDescriptor> = arrayListOf<AssetFileDescriptor>().apply {
        add(assetManager.openFd("tuner_twelve_string_guitar/second strings - 07.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/main strings - 01.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/second strings - 08.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/main strings - 02.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/second strings - 09.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/main strings - 03.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/second strings - 010.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/main strings - 04.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/second strings - 011.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/main strings - 05.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/second strings - 012.wav"))
        add(assetManager.openFd("tuner_twelve_string_guitar/main strings - 06.wav"))
    }

    /**
     * Returns six electric-guitar descriptors, in the same order and with the same failure
     * behaviour as the acoustic list.
     */
    fun requestNotedForElectric(): List<AssetFileDescriptor> = arrayListOf<AssetFileDescriptor>().apply {
        add(assetManager.openFd("notes_for_electric_guitar/e1str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_electric_guitar/e2str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_electric_guitar/e3str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_electric_guitar/e4str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_electric_guitar/e5str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_electric_guitar/e6str - 01 - Аудио - 0.mp3"))
    }

    /**
     * Returns only four descriptors, so callers that index this list must not assume six entries.
     */
    fun requestNotedForBanjo(): List<AssetFileDescriptor> = arrayListOf<AssetFileDescriptor>().apply {
        add(assetManager.openFd("notes_for_banjo/b1str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_banjo/b2str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_banjo/b3str - 01 - Аудио - 0.mp3"))
        add(assetManager.openFd("notes_for_banjo/b4str - 01 - Аудио - 0.mp3"))
    }
}
