/*
 * Collects app-wide constants: a default tempo kept as a string, guitar type indexes, chord
 * indexes, a preference key with its default, and asset file and folder names.
 */
package com.brimetor.utils

class Constants {
    companion object {
        // Settings
        const val DEFAULT_BPM = "120"

        // Guitars list
        const val ACOUSTIC_GUITAR = 0
        const val TWELVE_STRINGS_GUITAR = 1
        const val ELECTRIC_GUITAR = 2
        const val BANJO = 3

        // Guitars chords
        const val CHORD_AM = 0
        /**
         * The chord indexes do not follow declaration order: Am is 0, C is 1, G is 2 and F is 3.
         */
        const val CHORD_G = 2
        const val CHORD_C = 1
        const val CHORD_F = 3

        // Shared preferences
        const val KEY_SELECTED_GUITAR_POSITION = "KEY_SELECTED_GUITAR_POSITION"

        // Default configuration and settings
        const val DEFAULT_GUITAR_POSITION = 0

        // File names
        const val FILE_NAME_GUITARS_LIST = "guitars_list.json"
        /**
         * Each guitar type has its own chord list file, next to the shared guitars list and the
         * metronome tick sound.
         */
        const val FILE_NAME_ACOUSTIC_CHORDS_LIST = "list_of_chords_for_acoustic_guitar.json"
        const val FILE_NAME_TWELVE_STRING_CHORDS_LIST = "list_of_chords_for_twelve_string_guitar.json"
        const val FILE_NAME_ELECTRIC_CHORDS_LIST = "list_of_chords_for_electric_guitar.json"
        const val FILE_NAME_BANJO_CHORDS_LIST = "list_of_chords_for_banjo.json"
        const val FILE_NAME_METRONOME_TICK = "click_1.wav"

        // Folders
        const val FOLDER_NAME_ACOUSTIC_NOTES = "notes_for_acoustic_guitar/"
        /**
         * Each folder name ends with a slash, so a file name can be appended directly.
         */
        const val FOLDER_NAME_TWELVE_STRING_NOTES = "notes_for_twelve_string_guitar/"
        const val FOLDER_NAME_ELECTRIC_NOTES = "notes_for_electric_guitar/"
        const val FOLDER_NAME_BANJO_NOTES = "notes_for_banjo/"
    }
}
