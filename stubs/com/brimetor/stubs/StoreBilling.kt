package com.brimetor.stubs

import android.app.Activity

/**
 * Stand-in for the app store's billing service, which can't be reached here.
 *
 * It holds the purchases of the store account in memory, as product id to product type, and
 * starts with none, so every query answers that no subscription is active. Nothing in the app adds
 * a purchase; a change to [purchases] is reported to the listener by [onPurchasesChanged].
 */
class StoreBilling(@Suppress("UNUSED_PARAMETER") activity: Activity) {

    companion object {
        val purchases = mutableMapOf<String, String>()
        private var purchasesUpdatedListener: (() -> Unit)? = null

        fun onPurchasesChanged() {
            purchasesUpdatedListener?.invoke()
        }
    }

    /**
     * The ids among [productIds] that the account holds as purchases of [productType].
     */
    fun queryActivePurchases(productType: String, productIds: List<String>): List<String> {
        return purchases.filter { (id, type) -> type == productType && id in productIds }.keys.toList()
    }

    fun setOnPurchasesUpdatedListener(listener: () -> Unit) {
        purchasesUpdatedListener = listener
    }
}
