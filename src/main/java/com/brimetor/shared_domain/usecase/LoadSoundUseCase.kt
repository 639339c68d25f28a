/*
 * Injectable callable that loads an asset through the repository and returns its sound id for
 * later play or unload calls.
 */
package com.brimetor.shared_domain.usecase

import android.content.res.AssetFileDescriptor

import com.brimetor.shared_domain.repository.Repository

import javax.inject.Inject

class LoadSoundUseCase @Inject constructor(private val repository: Repository) {

    operator fun invoke(assetFileDescriptor: AssetFileDescriptor): Int {
        return repository.loadSound(assetFileDescriptor)
    }
}
