/*
 * Turns one parsed chord record into its display model. Each active position is copied into a new
 * ActiveChordUiEntity, in the same order. All six per-string note paths get the same prefix. The
 * name color is fixed to opaque black. The mapper holds no state, so one instance can serve any
 * number of calls with different prefixes.
 */
package com.brimetor.feature_main_guitar.data

import android.graphics.Color
import com.brimetor.feature_main_guitar.domain.entity.ActiveChordUiEntity
import com.brimetor.feature_main_guitar.domain.entity.ChordDataEntity
import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity

class ChordMapper {

    fun convert(inputChord: ChordDataEntity, prefix: String): ChordUiEntity {

        val activeChords = ArrayList<ActiveChordUiEntity>()

        // The copies are new objects, so changing their var fields later leaves the parsed input
        // untouched.
        for (i in 0 until inputChord.active_chords.size) {
            val string = inputChord.active_chords[i].string
            val lad = inputChord.active_chords[i].lad
            activeChords.add(
                ActiveChordUiEntity(
                    string = string,
                    lad = lad
                )
            )
        }

        val chordName = inputChord.chord_name
        // Alpha 255 with zero red, green and blue is opaque black, so every mapped chord starts
        // with the same name color.
        val chordNameColor = Color.argb(255, 0, 0, 0)
        // This is plain concatenation with no separator added. For example, "notes/" + "a.mp3"
        // gives "notes/a.mp3", so any separator must already be in the prefix or the stored path.
        val notesPathFor6String = prefix + inputChord.notes_path_for_6_string
        val notesPathFor5String = prefix + inputChord.notes_path_for_5_string
        val notesPathFor4String = prefix + inputChord.notes_path_for_4_string
        val notesPathFor3String = prefix + inputChord.notes_path_for_3_string
        val notesPathFor2String = prefix + inputChord.notes_path_for_2_string
        val notesPathFor1String = prefix + inputChord.notes_path_for_1_string

        return ChordUiEntity(
            chordName = chordName,
            notesPathFor6String = notesPathFor6String,
            notesPathFor5String = notesPathFor5String,
            notesPathFor4String = notesPathFor4String,
            notesPathFor3String = notesPathFor3String,
            notesPathFor2String = notesPathFor2String,
            notesPathFor1String = notesPathFor1String,
            activeChords = activeChords,
            chordNameColor = chordNameColor
        )
    }

}
