package com.brimetor.ecosystem.data

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.LinearLayout

import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_CHORD_AM
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_CHORD_C
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_CHORD_F
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_CHORD_G
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_ICON_CHORDS
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_ICON_GUITARS
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_ICON_METRONOME
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_ICON_TUNER
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_LOCKED_CHORD
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_LOCKED_GUITAR
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_MENU
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_PREMIUM_BUTTON
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_CLICK_ON_STRING
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_GO_TO_SCREEN
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.EVENT_PRESENT_STANDARD_BANNER
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.INAPP_1
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.INAPP_2
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.INAPP_3
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.INAPP_4
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.KEY_SUBSCRIPTION
import com.brimetor.ecosystem.utils.EcosystemConstants.Companion.KEY_SUBSCRIPTION_PURCHASED
import com.brimetor.stubs.AdBanner
import com.brimetor.stubs.StoreBilling
import com.obrinex.preferences.PreferenceStorage
import com.obrinex.preferences.PreferenceStorageListener

/**
 * Subscription state, banner and events. DataModule builds a new instance for every request, so
 * what they share lives in the companion: the application context, which the activity hands over.
 * The subscription flag is kept under KEY_SUBSCRIPTION_PURCHASED through PreferenceStorage, whose
 * listeners report its changes to every instance.
 */
class EcosystemRepository {

    companion object {
        private const val TAG = "Ecosystem"
        /**
         * Every read, write and listener here uses this one file. That is how a write by
         * updateSubscription reaches listeners added by other instances.
         */
        private val PREFS_NAME = PreferenceStorage.DEFAULT_ENVIRONMENT
        /**
         * Only application contexts are stored here, so this static field keeps no activity or
         * view alive. The last caller's context replaces any earlier one.
         */
        private var context: Context? = null
    }

    fun setViewContainerForBanner(container: LinearLayout) {
        // Set before showBanner runs. Without a context, the flag read would answer false and show
        // the banner to a subscriber.
        context = container.context.applicationContext
        showBanner(container)
        // The callback ignores the state passed to it, because showBanner reads the flag again.
        registerPurchaseListener { showBanner(container) }
    }

    // The banner shows only while no subscription is active.
    private fun showBanner(container: LinearLayout) {
        // Cleared first, so a redraw replaces the banner instead of adding a second one, and a
        // subscription leaves the container empty.
        container.removeAllViews()
        if (!getSubscriptionPurchased()) {
            container.addView(AdBanner(container.context))
            // Logged on every add, so each redraw while unsubscribed logs the event again.
            logEvent(EVENT_PRESENT_STANDARD_BANNER)
        }
    }

    fun initPurchaseManager(activity: Activity) {
        // Set before updateSubscription, which writes the flag only when a context is stored.
        context = activity.applicationContext
        val purchaseManager = StoreBilling(activity)
        // Each purchase update runs the query again. If the written flag changes, the preference
        // listeners redraw from it.
        purchaseManager.setOnPurchasesUpdatedListener { updateSubscription(purchaseManager) }
        updateSubscription(purchaseManager)
    }

    private fun updateSubscription(purchaseManager: StoreBilling) {
        // Asks for active purchases of the subscription type among the four product ids. Example:
        // with INAPP_1 active the list has one element, so true is stored. An empty answer stores
        // false, which also turns off a flag stored earlier.
        val activeSubscriptions = purchaseManager.queryActivePurchases(
            KEY_SUBSCRIPTION, listOf(INAPP_1, INAPP_2, INAPP_3, INAPP_4)
        )
        context?.let {
            PreferenceStorage.putBoolean(it, PREFS_NAME, KEY_SUBSCRIPTION_PURCHASED, activeSubscriptions.isNotEmpty())
        }
    }

    /**
     * False until the activity has handed over a context.
     */
    fun getSubscriptionPurchased(): Boolean {
        return context?.let {
            PreferenceStorage.getBoolean(it, PREFS_NAME, KEY_SUBSCRIPTION_PURCHASED)
        } ?: false
    }

    /**
     * Calls back with the new state each time the stored subscription flag changes.
     */
    fun registerPurchaseListener(listener: (Boolean) -> Unit) {
        // Without a context the listener is dropped, not kept for later.
        val context = context ?: return
        // The storage reports every changed key of the file, so only the subscription key passes.
        // The listener then gets the freshly read flag.
        PreferenceStorage.addListener(context, PREFS_NAME, PreferenceStorageListener { key ->
            if (key == KEY_SUBSCRIPTION_PURCHASED) listener(getSubscriptionPurchased())
        })
    }

    fun logEventGoToScreen() = logEvent(EVENT_GO_TO_SCREEN)

    fun logEventPremiumButton() = logEvent(EVENT_CLICK_ON_PREMIUM_BUTTON)

    fun logEventClickOnChordAm() = logEvent(EVENT_CLICK_ON_CHORD_AM)

    fun logEventClickOnChordC() = logEvent(EVENT_CLICK_ON_CHORD_C)

    fun logEventClickOnChordG() = logEvent(EVENT_CLICK_ON_CHORD_G)

    fun logEventClickOnChordF() = logEvent(EVENT_CLICK_ON_CHORD_F)

    fun logEventClickOnLockedChord() = logEvent(EVENT_CLICK_ON_LOCKED_CHORD)

    fun logEventClickOnString() = logEvent(EVENT_CLICK_ON_STRING)

    fun logEventClickOnMenu() = logEvent(EVENT_CLICK_ON_MENU)

    fun logEventClickOnIconChords() = logEvent(EVENT_CLICK_ON_ICON_CHORDS)

    fun logEventClickOnIconTuner() = logEvent(EVENT_CLICK_ON_ICON_TUNER)

    fun logEventClickOnIconMetronome() = logEvent(EVENT_CLICK_ON_ICON_METRONOME)

    fun logEventClickOnIconGuitars() = logEvent(EVENT_CLICK_ON_ICON_GUITARS)

    fun logEventClickOnLockedGuitar() = logEvent(EVENT_CLICK_ON_LOCKED_GUITAR)

    private fun logEvent(event: String) {
        // Events go only to the log, at info level under this tag, where the test host reads them.
        Log.i(TAG, event)
    }
}
