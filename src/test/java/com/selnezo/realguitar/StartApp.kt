package com.selnezo.realguitar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the app in Robolectric, its host here, and prints what the screen shows.
 * Left out of the test run; README: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = AppHost.launch().get()
        val root = activity.window.decorView
        println("Screen: " + AppHost.screen(activity).javaClass.simpleName + " > " + AppHost.guitar(activity).javaClass.simpleName)
        for (view in AppHost.allViews(root)) {
            val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
            if (!view.isShown || (view.id == View.NO_ID && text.isEmpty())) continue
            val id = if (view.id == View.NO_ID) "(no id)" else runCatching { activity.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
            println("  $id (${view.javaClass.simpleName})$text")
        }
        val chords = root.findViewById<RecyclerView>(com.brimetor.feature_main_guitar.R.id.recyclerView_chords)
        println("Chords: " + AppHost.rowTitles(chords).joinToString(", "))
    }
}
