package com.brimetor.feature_main_guitar.domain.entity

/**
 * One chord as Gson reads it from list_of_chords_for_*.json; note paths are relative to the
 * guitar's notes folder.
 */
data class ChordDataEntity(
    val chord_name: String = "",
    val notes_path_for_1_string: String = "",
    val notes_path_for_2_string: String = "",
    val notes_path_for_3_string: String = "",
    val notes_path_for_4_string: String = "",
    val notes_path_for_5_string: String = "",
    val notes_path_for_6_string: String = "",
    val active_chords: List<ActiveChordDataEntity> = listOf()
)
