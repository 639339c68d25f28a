/*
 * Injectable callable that returns the selected guitar position straight from the repository, with
 * no extra logic.
 */
package com.brimetor.shared_domain.usecase

import com.brimetor.shared_domain.repository.Repository

import javax.inject.Inject

class GetSelectedGuitarPositionUseCase @Inject constructor(private val repository: Repository) {

    operator fun invoke(): Int {
        return repository.getSelectedGuitarPosition()
    }
}
