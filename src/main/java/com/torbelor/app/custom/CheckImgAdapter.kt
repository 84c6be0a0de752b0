/*
 * Shows a grid of image URLs plus one trailing add tile, loading each with Glide. Tapping an image
 * opens an ImageDialog, its delete badge reports the position through onDeleteClick, and the add
 * tile calls onAddClick. The caller owns images and must replace it and refresh the adapter
 * itself.
 */
package com.torbelor.app.custom

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.databinding.ItemImgBinding
import com.torbelor.app.kit.Che
import app.dialog.ImageDialog

class CheckImgAdapter(
    val activity: Activity,
    var images: List<String>,
    val onAddClick: () -> Unit,
    val onDeleteClick: (position: Int) -> Unit,
    val limit: Int = 9
) : RecyclerView.Adapter<KtCommonVH<ItemImgBinding>>() {

    /**
     * One extra slot for the add tile, so 3 images give 4 items.
     */
    override fun getItemCount() = images.size + 1
    override fun onBindViewHolder(holder: KtCommonVH<ItemImgBinding>, position: Int) {
        // the last item is the add button, hidden once the limit is reached
        if (itemCount - 1 == position) {
            holder.mbinding.delete.visibility = View.INVISIBLE
            Glide.with(activity).load(R.drawable.gadffgsdgdfs).into(holder.mbinding.img)
            holder.mbinding.root.setOnClickListener { onAddClick() }
            // With limit 9 and 9 images, itemCount is 10, which equals limit + 1, so the tile is
            // hidden; with 8 images it shows.
            holder.mbinding.root.isVisible = itemCount != limit + 1
        } else {
            holder.mbinding.root.isVisible = true
            holder.mbinding.delete.visibility = View.VISIBLE
            // The position passed is the one captured at bind time.
            holder.mbinding.delete.setOnClickListener { onDeleteClick(position) }
            if (Che.ck(images, position).OK()) {
                val s = images[position]
                Glide.with(activity).load(s).into(holder.mbinding.img)
                holder.mbinding.root.setOnClickListener {
                    ImageDialog(activity, s).show()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = KtCommonVH<ItemImgBinding>(ItemImgBinding.inflate(LayoutInflater.from(activity), parent, false))
}
