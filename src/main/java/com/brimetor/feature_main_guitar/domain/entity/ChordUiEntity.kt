package com.brimetor.feature_main_guitar.domain.entity

/**
 * Display model for one chord. ChordMapper fills the name, the six note paths, the positions and
 * the color. viewType and backgroundResourceId stay 0 unless set later through their var fields.
 * The note paths are read-only once built.
 */
data class ChordUiEntity (
    var chordName: String = "",
    val notesPathFor6String: String = "",
    val notesPathFor5String: String = "",
    val notesPathFor4String: String = "",
    val notesPathFor3String: String = "",
    val notesPathFor2String: String = "",
    val notesPathFor1String: String = "",
    val activeChords: List<ActiveChordUiEntity>,
    var viewType: Int = 0,
    var chordNameColor: Int = 0,
    var backgroundResourceId: Int = 0
)
