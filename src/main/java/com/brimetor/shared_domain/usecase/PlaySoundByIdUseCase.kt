/*
 * Injectable callable that plays a sound through the repository, using the id an earlier load
 * returned.
 */
package com.brimetor.shared_domain.usecase

import com.brimetor.shared_domain.repository.Repository

import javax.inject.Inject

class PlaySoundByIdUseCase @Inject constructor(private val repository: Repository) {

    operator fun invoke(soundId: Int) {
        repository.playSoundById(soundId)
    }

}
