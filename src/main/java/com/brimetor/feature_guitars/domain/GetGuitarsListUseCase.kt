/*
 * Use case returning the repository's guitar list unchanged when invoked.
 */
package com.brimetor.feature_guitars.domain

import javax.inject.Inject

class GetGuitarsListUseCase @Inject constructor(private val repository: GuitarsRepository) {
    operator fun invoke() = repository.getGuitarsList()
}
