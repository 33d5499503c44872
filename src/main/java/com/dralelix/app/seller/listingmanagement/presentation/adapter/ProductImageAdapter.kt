/*
 * Shows the product photos followed by one extra add cell in the last position, and marks the
 * first photo as primary. The add cell is hidden while the list is empty and collapses once
 * MAX_IMAGE photos are present. It also sets the host AddProductActivity's loading state from the
 * image count and triggers that activity's permission check when tapped. Tapping any photo but the
 * first opens a bottom sheet that either swaps that photo into the first slot and posts
 * Placeholder, or posts an ImageResource with its index and URL. context is set only when a photo
 * row is bound, so setAddButtonState and showImageMenu need a photo bound first.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.app.Activity
import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.DralelixImageView
import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity
import com.dralelix.app.seller.listingmanagement.presentation.checkAndRequestPermissions
import com.dralelix.app.seller.listingmanagement.presentation.model.ImageResource
import com.dralelix.app.seller.listingmanagement.presentation.model.Placeholder
import com.dralelix.framework.core.bus.EventBus
import java.util.Collections

class ProductImageAdapter(
    productImages: ArrayList<ProductImage>,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Anyone can read this, but only setImages replaces it. The menu's swap option reorders the
     * same list in place.
     */
    var productImages = productImages
        private set

    lateinit var context: Context
    private var dialog: AppBottomSheetDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, where the last position is always ADD.
        return if (viewType == ImageViewType.ADD) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_image_add, parent, false)
            AddImageViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_image, parent, false)
            ProductImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddImageViewHolder) {
            // With no images the item count is 1, so this cell is the only row. It is hidden and
            // the host activity is put into its loading state.
            if (productImages.size == 0) {
                holder.itemView.visibility = View.GONE
                if (activity is AddProductActivity) {
                    activity.setLoading(true)
                }
            } else if (productImages.size == MAX_IMAGE) {
                setAddButtonState(holder, false)
                if (activity is AddProductActivity) {
                    activity.setLoading(false)
                }
            } else {
                setAddButtonState(holder, true)
                if (activity is AddProductActivity) {
                    activity.setLoading(false)
                }
            }

            // Hosts that are not AddProductActivity get no action from this click.
            holder.addImageLayout.setOnClickListener {
                if (activity is AddProductActivity) {
                    activity.checkAndRequestPermissions()
                }
            }
        } else if (holder is ProductImageViewHolder) {
            // Stored for the dimension and string lookups that happen later in setAddButtonState
            // and showImageMenu.
            context = holder.image.context
            val productImage = productImages[position]

            // INVISIBLE rather than GONE keeps the label's space, so every photo cell has the same
            // layout.
            if (position == 0) {
                holder.primaryLabel.visibility = View.VISIBLE
            } else {
                holder.primaryLabel.visibility = View.INVISIBLE
            }
            holder.image.setImageUrl(productImage.url.ensureHttpUrl())

            holder.image.setOnClickListener {
                // The menu receives the position this row was bound at. The first photo never
                // opens a menu.
                if (position != 0) {
                    showImageMenu(position)
                }
            }
        }
    }

    private fun showImageMenu(position: Int) {
        if (activity != null) {
            // The dialog is kept in a field so its button callbacks can dismiss it.
            dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(activity as AppCompatActivity)
                .withText1AndAction(context.getString(R.string.add_photo_text_set), View.OnClickListener {
                    dialog?.dismiss()
                    // Example: picking position 3 moves that photo to index 0 and the old first
                    // photo to index 3. The full refresh then redraws the primary labels and the
                    // positions used by the click listeners.
                    Collections.swap(productImages, position, 0)
                    notifyItemMoved(position, 0)
                    notifyDataSetChanged()
                    EventBus.send(Placeholder())
                })
                .withText2AndAction(context.getString(R.string.add_photo_text_delete), View.OnClickListener {
                    dialog?.dismiss()
                    // The list is not changed here. The receiver of ImageResource gets the index
                    // and URL of the chosen photo.
                    EventBus.send(ImageResource(position, productImages[position].url))
                })
                .isCancelable(true).build()

            dialog?.show()
        }
    }

    fun setAddButtonState(holder: RecyclerView.ViewHolder, show: Boolean) {
        // The changed params must be assigned back to itemView, or the new size does not take
        // effect.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        val side =
            context.resources.getDimension(R.dimen.side_product_image_add)
        if (show) {
            holder.itemView.visibility = View.VISIBLE
            params.height = side.toInt()
            // Width copies the height, so the cell is square with side_product_image_add as its
            // edge.
            params.width = params.height
        } else {
            holder.itemView.visibility = View.GONE
            params.height = 0
            params.width = 0
        }
        holder.itemView.layoutParams = params
    }

    override fun getItemCount(): Int {
        // One slot beyond the images is always reserved for the add cell, even when that cell is
        // hidden.
        return productImages.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == productImages.size) {
            ImageViewType.ADD
        } else {
            ImageViewType.IMAGE
        }
    }

    fun setImages(data: ArrayList<ProductImage>) {
        // The caller's list is used as given and the whole list is redrawn.
        productImages = data
        notifyDataSetChanged()
    }

    inner class AddImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layouts must contain these ids, or the non-null assertions throw.
         */
        val addImageLayout: RelativeLayout = view.findViewById(R.id.itemAddImage)!!
    }

    inner class ProductImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: DralelixImageView = view.findViewById(R.id.ivProductImage)!!
        val primaryLabel: TextView = view.findViewById(R.id.tvUtama)!!
    }


    /**
     * The view-type constants and the image cap live in a companion object named ImageViewType, so
     * onCreateViewHolder and getItemViewType can refer to ImageViewType.ADD.
     */
    companion object ImageViewType {
        const val IMAGE = 1
        const val ADD = 2
        const val MAX_IMAGE = 5
    }
}
