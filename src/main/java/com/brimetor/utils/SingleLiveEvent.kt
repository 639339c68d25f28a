package com.brimetor.utils

import android.util.Log

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Set by each setValue and cleared by the first delivery, so a re-subscribed observer never
     * receives the old value again.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // All wrappers share one pending flag, so with several observers only the first to run
        // gets the value.
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    public override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches synchronously to active observers.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    operator fun invoke(value: T) {
        setValue(value)
    }

    @MainThread
    fun call() {
        // Emits null, so T must tolerate a null payload.
        value = null
    }
}
