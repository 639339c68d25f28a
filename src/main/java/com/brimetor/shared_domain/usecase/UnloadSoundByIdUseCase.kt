/*
 * Injectable callable that unloads a sound through the repository, using the id a load call
 * returned.
 */
package com.brimetor.shared_domain.usecase

import com.brimetor.shared_domain.repository.Repository

import javax.inject.Inject

class UnloadSoundByIdUseCase @Inject constructor(private val repository: Repository) {

    operator fun invoke(soundId: Int) {
        repository.unloadSoundById(soundId)
    }
}
