/*
 * Shows chord entries as RecyclerView rows, each a title over a background image chosen by the
 * entry's viewType. setChordsList replaces the list as a whole and redraws every row. Binding
 * styles a row and wires its title to pass the row position to the onItemClick callback given in
 * the constructor.
 */
package com.brimetor.feature_main_guitar.presentation.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brimetor.feature_main_guitar.R
import com.brimetor.feature_main_guitar.domain.entity.ChordUiEntity

class ChordAdapter(private val onItemClick: (position: Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private var chordsList: List<ChordUiEntity> = ArrayList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var chordTitle: TextView? = itemView.findViewById<TextView?>(R.id.button_chord_title)
        private val chordBackground: ImageView? = itemView.findViewById<ImageView?>(R.id.item_chord_background)

        fun bind(chord: ChordUiEntity) {
            chordTitle?.text = chord.chordName
            val colorText: Int
            // viewType 0 gives black text on the inactive background, and any unknown value falls
            // back to the same look. Value 2 uses white text at alpha 150 of 255, so locked titles
            // are semi-transparent.
            when(chord.viewType) {
                0 -> {
                    chordBackground?.setBackgroundResource(R.mipmap.ic_chord_item_inactive)
                    colorText = Color.argb(255, 0, 0, 0)                }
                1 -> { // active
                    chordBackground?.setBackgroundResource(R.mipmap.ic_chord_item_active)
                    colorText = Color.argb(255, 255, 255, 255)
                }
                2 -> { // locked
                    chordBackground?.setBackgroundResource(R.mipmap.ic_chord_item_locked)
                    colorText = Color.argb(150, 255, 255, 255)
                }
                else -> {
                    chordBackground?.setBackgroundResource(R.mipmap.ic_chord_item_inactive)
                    colorText = Color.argb(255, 0, 0, 0)
                }
            }
            chordTitle?.setTextColor(colorText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chord, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        inputHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = inputHolder as ViewHolder
        holder.bind(chordsList[position])
        // The listener is replaced on every bind and captures the position bound at that time, so
        // a recycled holder reports its new row.
        holder.chordTitle?.setOnClickListener {
            onItemClick.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // One fewer than the list size is reported, so the last list entry is never bound as a
        // row. The view model posts that last index when no chord is selected.
        return chordsList.size-1
    }

    fun setChordsList(inputChordsList: List<ChordUiEntity>) {
        chordsList = inputChordsList
        // No diff is computed, so passing the same list object with changed viewType values still
        // rebinds every visible row.
        notifyDataSetChanged()
    }
}
