/*
 * Forwards an instrument position to the injected repository and returns its chord list unchanged.
 * The operator invoke lets callers write useCase(position).
 */
package com.brimetor.feature_main_guitar.domain

import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity
import javax.inject.Inject

class GetChordsListForSelectedGuitarUseCase @Inject constructor(
    private val repository: MainGuitarRepository
) {

    operator fun invoke(position: Int): List<ChordUiEntity> {
        return repository.getChordsListForSelectedGuitar(position)
    }

}
