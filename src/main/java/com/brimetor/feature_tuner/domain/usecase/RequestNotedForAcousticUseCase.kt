/*
 * Use case whose invoke operator forwards to the injected TunerRepository's acoustic request and
 * returns its descriptor list unchanged.
 */
package com.brimetor.feature_tuner.domain.usecase

import com.brimetor.feature_tuner.domain.TunerRepository

import javax.inject.Inject

class RequestNotedForAcousticUseCase @Inject constructor(private val repository: TunerRepository) {
    operator fun invoke() = repository.requestNotedForAcoustic()
}
