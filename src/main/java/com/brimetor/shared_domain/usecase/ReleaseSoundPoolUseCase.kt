/*
 * Injectable callable that passes a request to release the sound pool on to the repository.
 */
package com.brimetor.shared_domain.usecase

import com.brimetor.shared_domain.repository.Repository

import javax.inject.Inject

class ReleaseSoundPoolUseCase @Inject constructor(private val repository: Repository) {

    operator fun invoke() {
        repository.releaseSoundPool()
    }
}
