package com.brimetor.stubs

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/**
 * Stand-in for the ad network's standard banner, which can't be reached here: a plain grey bar
 * with the word "Ad".
 */
class AdBanner(context: Context) : TextView(context) {

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
        height = (50 * context.resources.displayMetrics.density).toInt()
    }
}
