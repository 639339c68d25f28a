package com.brimetor.feature_main_guitar.data

import com.brimetor.feature_main_guitar.domain.MainGuitarRepository
import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity

class MainGuitarRepositoryImpl(
    private val dataSource: ChordsDataSource,
    private val mapper: ChordMapper
): MainGuitarRepository {

    override fun getChordsListForSelectedGuitar(selectedGuitarPosition: Int): List<ChordUiEntity> {

        // These defaults apply to any position outside 0..3, which then loads the acoustic guitar
        // set.
        var fileName = "list_of_chords_for_acoustic_guitar.json"
        var prefix = "notes_for_acoustic_guitar/"

        // Each file must stay paired with its own instrument's prefix, since the mapper prepends
        // it to every note path.
        when (selectedGuitarPosition) {
            0 -> {
                fileName = "list_of_chords_for_acoustic_guitar.json"
                prefix = "notes_for_acoustic_guitar/"
            }
            1 -> {
                fileName = "list_of_chords_for_twelve_string_guitar.json"
                prefix = "notes_for_twelve_string_guitar/"
            }
            2 -> {
                fileName = "list_of_chords_for_electric_guitar.json"
                prefix = "notes_for_electric_guitar/"
            }
            3 -> {
                fileName = "list_of_chords_for_banjo.json"
                prefix = "notes_for_banjo/"
            }
        }

        val chordsList = dataSource.getChordsList(fileName)
        val chordsListForSelectedGuitar = ArrayList<ChordUiEntity>()

        // One UI chord per parsed chord, in the same order as the file.
        for (i in 0 until chordsList.size) {
            val newChordForSelectedGuitar =  mapper.convert(chordsList[i], prefix)
            chordsListForSelectedGuitar.add(newChordForSelectedGuitar)
        }

        return chordsListForSelectedGuitar
    }

}
