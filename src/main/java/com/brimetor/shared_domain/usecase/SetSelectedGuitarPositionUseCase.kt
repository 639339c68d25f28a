/*
 * Injectable callable that saves a selected guitar position through the repository without
 * checking its range.
 */
package com.brimetor.shared_domain.usecase

import com.brimetor.shared_domain.repository.Repository

import javax.inject.Inject

class SetSelectedGuitarPositionUseCase @Inject constructor(private val repository: Repository) {

    operator fun invoke(position: Int) {
        repository.setSelectedGuitarPosition(position)
    }
}
