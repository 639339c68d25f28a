/*
 * Picks a chord list file and a notes folder from an instrument position. It loads that file
 * through ChordsDataSource, then converts each record with ChordMapper, using the folder as the
 * path prefix. The output list keeps the file's order. Each call reads and parses the asset again,
 * and nothing is cached, so the work runs on whatever thread calls it.
 */
package com.brimetor.feature_main_guitar.data

import com.brimetor.feature_main_guitar.domain.MainGuitarRepository
import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity
import com.brimetor.utils.Constants.Companion.ACOUSTIC_GUITAR
import com.brimetor.utils.Constants.Companion.BANJO
import com.brimetor.utils.Constants.Companion.ELECTRIC_GUITAR
import com.brimetor.utils.Constants.Companion.FILE_NAME_ACOUSTIC_CHORDS_LIST
import com.brimetor.utils.Constants.Companion.FILE_NAME_BANJO_CHORDS_LIST
import com.brimetor.utils.Constants.Companion.FILE_NAME_ELECTRIC_CHORDS_LIST
import com.brimetor.utils.Constants.Companion.FILE_NAME_TWELVE_STRING_CHORDS_LIST
import com.brimetor.utils.Constants.Companion.FOLDER_NAME_ACOUSTIC_NOTES
import com.brimetor.utils.Constants.Companion.FOLDER_NAME_BANJO_NOTES
import com.brimetor.utils.Constants.Companion.FOLDER_NAME_ELECTRIC_NOTES
import com.brimetor.utils.Constants.Companion.FOLDER_NAME_TWELVE_STRING_NOTES
import com.brimetor.utils.Constants.Companion.TWELVE_STRINGS_GUITAR

class MainGuitarRepositoryImpl(
    private val dataSource: ChordsDataSource,
    private val mapper: ChordMapper
): MainGuitarRepository {

    override fun getChordsListForSelectedGuitar(selectedGuitarPosition: Int): List<ChordUiEntity> {

        // These starting values double as the fallback: the when below has no else branch, so an
        // unmatched position such as -1 loads the acoustic file with the acoustic folder.
        var fileName = FILE_NAME_ACOUSTIC_CHORDS_LIST
        var prefix = FOLDER_NAME_ACOUSTIC_NOTES

        // Only the first branch whose constant equals the position runs, so two constants sharing
        // a value would make the later branch unreachable.
        when (selectedGuitarPosition) {
            ACOUSTIC_GUITAR -> {
                fileName = FILE_NAME_ACOUSTIC_CHORDS_LIST
                prefix = FOLDER_NAME_ACOUSTIC_NOTES
            }
            TWELVE_STRINGS_GUITAR -> {
                fileName = FILE_NAME_TWELVE_STRING_CHORDS_LIST
                prefix = FOLDER_NAME_TWELVE_STRING_NOTES
            }
            ELECTRIC_GUITAR -> {
                fileName = FILE_NAME_ELECTRIC_CHORDS_LIST
                prefix = FOLDER_NAME_ELECTRIC_NOTES
            }
            BANJO -> {
                fileName = FILE_NAME_BANJO_CHORDS_LIST
                prefix = FOLDER_NAME_BANJO_NOTES
            }
        }

        val chordsList = dataSource.getChordsList(fileName)
        val chordsListForSelectedGuitar = ArrayList<ChordUiEntity>()

        for (i in 0 until chordsList.size) {
            // Every chord from one file gets the same folder prefix, which ties note paths to the
            // chosen instrument.
            val newChordForSelectedGuitar =  mapper.convert(chordsList[i], prefix)
            chordsListForSelectedGuitar.add(newChordForSelectedGuitar)
        }

        return chordsListForSelectedGuitar
    }

}
