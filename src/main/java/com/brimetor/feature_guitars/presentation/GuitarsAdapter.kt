/*
 * Shows GuitarUiEntity items as image buttons in a RecyclerView, loading each image path with
 * Glide, dimming the button by the item's alpha and showing a lock icon when lockVisible is set.
 * The whole list is replaced through setGuitarsList, which rebinds every row, and a click on an
 * image sends that row's position to the onItemClick callback.
 */
package com.brimetor.feature_guitars.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brimetor.feature_guitars.R
import com.brimetor.feature_guitars.domain.entity.GuitarUiEntity

class GuitarsAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var guitarsList: List<GuitarUiEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_guitar, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(inputHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = inputHolder as ViewHolder
        holder.bind(guitarsList[position])
        holder.guitarImage?.setOnClickListener {
            // Sends the position captured at bind time, which is the index into the current
            // guitarsList.
            onItemClick.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return guitarsList.size
    }

    fun setGuitarsList(inputGuitarsList: List<GuitarUiEntity>) {
        guitarsList = inputGuitarsList
        // Redraws every row, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var guitarImage: ImageButton? = null

        private var lockView: ImageView? = null

        init {
            guitarImage = itemView.findViewById(R.id.imageButton_item_guitar)
            lockView = itemView.findViewById(R.id.imageView_lock)
        }

        fun bind(guitar: GuitarUiEntity) {
            guitarImage?.let {
                Glide.with(itemView.context)
                    .load(guitar.guitarImagePath)
                    .into(it)
            }

            guitarImage?.alpha = guitar.alpha

            // Uses GONE rather than INVISIBLE, so a hidden lock takes no layout space.
            if (guitar.lockVisible) {
                lockView?.visibility = View.VISIBLE
            } else {
                lockView?.visibility = View.GONE
            }
        }
    }
}
