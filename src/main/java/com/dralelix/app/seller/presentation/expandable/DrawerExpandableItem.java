/*
 * Builds a FastAdapter drawer row that can hold sub-items and expand them. Fluent setters fill
 * text holders, an icon and a line flag. bindView copies that state into a DrawerItemViewHolder
 * made by getViewHolder and createViewHolder, and unbindView clears the texts when the holder is
 * recycled. Clicks go through a fixed listener that turns the arrow icon and then hands the event
 * to an optional caller listener. The sub-item list decides whether the item can be selected,
 * whether the arrow shows and what a click returns.
 */
package com.dralelix.app.seller.presentation.expandable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.R;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.utils.FastAdapterUIUtils;
import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.materialize.holder.StringHolder;
import com.mikepenz.materialize.util.UIUtils;

import java.util.List;

/**
 * This item adds expandable sub items to the drawer
 *
 * @param <Parent> the type of the parent item
 * @param <SubItem>    the type of the sub items
 */
public class DrawerExpandableItem<Parent extends IItem, SubItem extends IItem> extends AbstractExpandableItem {
    //the currently used icon
    private Drawable icon;
    //the icon resource set on the image view
    private int iconRes = 0;

    /* the text holders for the name and descriptions */
    private StringHolder nameHolder;
    private StringHolder descriptionHolder;
    private StringHolder subDescriptionHolder;

    /**
     * Rows start without divider lines. Only showLines sets this flag, and this class offers no
     * way to clear it again.
     */
    private boolean showLines = false;

    /**
     * Optional caller listener. The built-in clickListener forwards each click to it, and its
     * return value replaces the default result.
     */
    private OnClickListener<DrawerExpandableItem> itemClickListener;

    /**
     * Each setter stores its value and returns this, so calls can be chained, for example
     * setName(..).setIcon(..).showLines().
     */
    public DrawerExpandableItem<Parent, SubItem> setName(String name) {
        this.nameHolder = new StringHolder(name);
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> setDescription(String description) {
        this.descriptionHolder = new StringHolder(description);
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> setSubDescription(String subDescription) {
        this.subDescriptionHolder = new StringHolder(subDescription);
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> showLines(){
        this.showLines = true;
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> setItemClickListener(OnClickListener<DrawerExpandableItem> itemClickListener){
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Fixed listener returned by getOnItemClickListener. When a sub-item list exists, it turns the
     * arrow to 180 degrees if the item is collapsed and back to 0 if it is expanded.
     */
    private final OnClickListener<DrawerExpandableItem<Parent, SubItem>> clickListener = new OnClickListener<DrawerExpandableItem<Parent, SubItem>>() {
        @Override
        public boolean onClick(View v, IAdapter adapter, DrawerExpandableItem item, int position) {
            List subItems = item.getSubItems();
            if (subItems != null) {

                //we only want to perform this animation if there are subElements
                if (!item.isExpanded()) {
                    //start rotation
                    ViewCompat.animate(v.findViewById(R.id.material_drawer_icon)).rotation(180).start();
                } else {
                    //reset rotation
                    ViewCompat.animate(v.findViewById(R.id.material_drawer_icon)).rotation(0).start();
                }
                // With a sub-item list and no caller listener, the click reports true.
                return itemClickListener != null ? itemClickListener.onClick(v, adapter, item, position) : true;
            } else {
                // Without a sub-item list and no caller listener, the click reports false, so for
                // leaf items only a caller listener can report the click as handled.
                return itemClickListener != null ? itemClickListener.onClick(v, adapter, item, position) : false;
            }
        }
    };

    @Override
    public OnClickListener<DrawerExpandableItem<Parent, SubItem>> getOnItemClickListener() {
        return clickListener;
    }

    @Override
    public boolean isSelectable() {
        // Only an item whose sub-item list is null can be selected. An empty list still counts as
        // a parent here, although bindView hides its arrow.
        return getSubItems() == null;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.expandable_item;
    }

    @Override
    public int getType() {
        // The type id lets the adapter tell these rows apart from other item types when it reuses
        // holders.
        return R.id.fastadapter_expandable_item_id;
    }

    //bind the item to its view holder
    public void bindView(DrawerItemViewHolder viewHolder, List<Object> payloads) {
        // The base binding runs before this item's own views are set.
        super.bindView(viewHolder, payloads);

        Context ctx = viewHolder.itemView.getContext();

        //bind the basic view parts
        UIUtils.setBackground(viewHolder.rootView, FastAdapterUIUtils.getSelectableBackground(ctx, -65536, true));

        //bind the name holder
        StringHolder.applyTo(nameHolder, viewHolder.nameView);

        //bind the description holder
        StringHolder.applyTo(descriptionHolder, viewHolder.descriptionView);

        //bind the sub description holder
        StringHolder.applyTo(subDescriptionHolder, viewHolder.subDescriptionView);

        // Every branch below sets both states because holders are recycled, and a grey tint or
        // info icon left from an earlier row would otherwise stay. Null or empty sub-description
        // text gives the primary tint and hides the info icon.
        if (subDescriptionHolder != null && !TextUtils.isEmpty(subDescriptionHolder.getText())){
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(ctx, R.color.greyTextColor));
            viewHolder.subDescriptionInfoView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(ctx, R.color.primaryTextColor));
            viewHolder.subDescriptionInfoView.setVisibility(View.GONE);
        }

        if (showLines){
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineBottomView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.lineTopView.setVisibility(View.GONE);
            viewHolder.lineBottomView.setVisibility(View.GONE);
        }

        // The arrow shows only when there is at least one sub-item. A null list or size 0 hides
        // it.
        if (getSubItems() == null || getSubItems().size() == 0) {
            viewHolder.arrowView.setVisibility(View.GONE);
        } else {
            viewHolder.arrowView.setVisibility(View.VISIBLE);
        }

        // The resource is applied first, and a non-null Drawable from setIcon then replaces it.
        viewHolder.imageView.setImageResource(iconRes);
        if (icon != null){
            viewHolder.imageView.setImageDrawable(icon);
        }

        /* show the correct arrow icon */
        if (isExpanded()) {
            // Expanded rows sit at 0 degrees and collapsed rows at 180, set directly without
            // animation so a reused holder matches its item.
            viewHolder.arrowView.setRotation(0);
        } else {
            viewHolder.arrowView.setRotation(180);
        }
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        // Both raw-holder overrides cast to DrawerItemViewHolder, so holders must come from
        // getViewHolder. Any other holder type throws ClassCastException.
        unbindView((DrawerItemViewHolder) holder);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindView((DrawerItemViewHolder) holder, list);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        // Delegates to createViewHolder, which is public and non-final, so a subclass can supply
        // its own holder.
        return createViewHolder(v);
    }

    /**
     * Runs through the raw-holder override when a row is recycled, and resets the name and
     * description texts before the holder is reused.
     */
    public void unbindView(DrawerItemViewHolder viewHolder) {
        super.unbindView(viewHolder);

        //clear the texts and stop the arrow animation
        viewHolder.nameView.setText(null);
        viewHolder.descriptionView.setText(null);
        viewHolder.arrowView.clearAnimation();
    }

    /**
     * Holds the row's views, looked up by id once when the holder is created, so binding does no
     * view searches. An id missing from the layout leaves its field null.
     */
    protected static class DrawerItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        TextView nameView;
        TextView descriptionView;
        TextView subDescriptionView;
        ImageView imageView;
        ImageView subDescriptionInfoView;
        View lineTopView;
        View lineBottomView;
        ImageView arrowView;

        public DrawerItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.nameView = view.findViewById(R.id.material_drawer_name);
            this.descriptionView = view.findViewById(R.id.material_drawer_description);
            this.subDescriptionView = view.findViewById(R.id.material_drawer_sub_description);
            this.imageView = view.findViewById(R.id.material_drawer_image);
            this.subDescriptionInfoView = view.findViewById(R.id.material_drawer_sub_description_info);
            this.lineTopView = view.findViewById(R.id.material_drawer_line_top);
            this.lineBottomView = view.findViewById(R.id.material_drawer_line_bottom);
            this.arrowView = view.findViewById(R.id.material_drawer_icon);
        }
    }

    /**
     * get the ViewHolder for this item
     *
     * @param v the view used for the ViewHolder
     * @return the ViewHolder for this item
     */
    public DrawerItemViewHolder createViewHolder(View v) {
        return new DrawerItemViewHolder(v);
    }
}
