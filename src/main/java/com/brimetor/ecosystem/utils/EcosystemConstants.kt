/*
 * Shared string keys: a stored-purchase flag key, four subscription product identifiers, a
 * subscription type value, and analytics event names for clicks, banner display and screen
 * navigation.
 */
package com.brimetor.ecosystem.utils

class EcosystemConstants {

    companion object {

        const val KEY_SUBSCRIPTION_PURCHASED = "KEY_SUBSCRIPTION_PURCHASED"

        /**
         * INAPP_1 to INAPP_4 hold, in order, the same strings as the four trial-named constants
         * below, so changing an identifier means changing both sets.
         */
        const val INAPP_1 = "1monthsub"
        const val INAPP_2 = "1monthsubso"
        const val INAPP_3 = "3monthsub"
        const val INAPP_4 = "6monthsub"

        const val KEY_SUBSCRIPTION = "subs"

        const val ONE_MONTH_TRIAL_THREE_DAYS = "1monthsub"
        const val ONE_MONTH_WITH_SALE_TRIAL_THREE_DAYS = "1monthsubso"
        const val THREE_MONTH_WITH_SALE_TRIAL_SEVEN_DAYS = "3monthsub"
        const val SIX_MONTH_WITH_SALE_TRIAL_NO = "6monthsub"

        /**
         * Values often differ from the constant names, e.g. EVENT_CLICK_ON_STRING is "play", so
         * match logged events by value, not by name.
         */
        const val EVENT_CLICK_ON_PREMIUM_BUTTON = "premium.button"
        const val EVENT_CLICK_ON_RECORDINGS_LIST = "recordings"
        const val EVENT_CLICK_ON_CHORD_C = "chord.c"
        const val EVENT_CLICK_ON_CHORD_AM = "chord.am"
        const val EVENT_CLICK_ON_CHORD_G = "chord.g"
        const val EVENT_CLICK_ON_CHORD_F = "chord.f"
        const val EVENT_CLICK_ON_STRING = "play"

        const val EVENT_CLICK_ON_MENU = "menu"
        const val EVENT_CLICK_ON_ICON_CHORDS = "\u0441hords"
        const val EVENT_CLICK_ON_LOCKED_CHORD = "tabs"
        const val EVENT_CLICK_ON_ICON_TUNER = "tuner"
        const val EVENT_CLICK_ON_ICON_METRONOME = "metronome"
        const val EVENT_CLICK_ON_ICON_GUITARS = "instrument"
        const val EVENT_CLICK_ON_LOCKED_GUITAR = "guitars"
        const val EVENT_CLICK_ON_ADS_CROSS = "ads.cross"

        /**
         * Non-click events use underscore-separated values rather than dotted ones.
         */
        const val EVENT_PRESENT_STANDARD_BANNER = "present_standard_banner"

        const val EVENT_GO_TO_SCREEN = "go_to_screen"
    }
}
