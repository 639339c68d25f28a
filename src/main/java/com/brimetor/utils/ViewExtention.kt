/*
 * Sets a view's visibility from a boolean; the first function hides with GONE, which frees the
 * layout space, and the second hides with INVISIBLE, which keeps it.
 */
package com.brimetor.utils

import android.view.View

fun View.toggleVisibility(viewVisible: Boolean) {
    if(viewVisible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

fun View.toggleVisibleInvisible(viewVisible: Boolean) {
    if(viewVisible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}
