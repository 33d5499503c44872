package com.dralelix.app.seller.presentation.expandable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.t;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.R;
import com.mikepenz.fastadapter.c.h;
import com.mikepenz.fastadapter.c_2;
import com.mikepenz.fastadapter.g;
import com.mikepenz.fastadapter.l;
import com.mikepenz.fastadapter.p;

import java.util.List;

/**
 * This item adds expandable sub items to the drawer
 *
 * @param <Parent> the type of the parent item
 * @param <SubItem>    the type of the sub items
 */
public class DrawerExpandableItem<Parent extends l & g, SubItem extends l & p> extends com.mikepenz.fastadapter.expandable.a.a_2 {
    //the currently used icon
    private Drawable icon;
    //the icon resource set on the image view
    private int iconRes = 0;

    /* the text holders for the name and descriptions */
    private com.mikepenz.materialize.a.a_2 nameHolder;
    private com.mikepenz.materialize.a.a_2 descriptionHolder;
    private com.mikepenz.materialize.a.a_2 subDescriptionHolder;

    private boolean showLines = false;

    private h<DrawerExpandableItem> itemClickListener;

    public DrawerExpandableItem<Parent, SubItem> a(String name) {
        this.nameHolder = new com.mikepenz.materialize.a.a_2(name);
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> b(String description) {
        this.descriptionHolder = new com.mikepenz.materialize.a.a_2(description);
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> c(String subDescription) {
        this.subDescriptionHolder = new com.mikepenz.materialize.a.a_2(subDescription);
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> a(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> a(){
        this.showLines = true;
        return this;
    }

    public DrawerExpandableItem<Parent, SubItem> a(h<DrawerExpandableItem> itemClickListener){
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Rotates the arrow before the expand state flips, so an item that is not yet expanded turns
     * to 180 as it opens.
     */
    private final h<DrawerExpandableItem<Parent, SubItem>> clickListener = new h<DrawerExpandableItem<Parent, SubItem>>() {
        @Override
        public boolean a(View v, c_2 adapter, DrawerExpandableItem item, int position) {
            List subItems = item.g();
            if (subItems != null) {

                //we only want to perform this animation if there are subElements
                if (!item.a_()) {
                    //start rotation
                    t.m(v.findViewById(R.id.material_drawer_icon)).c(180).c();
                } else {
                    //reset rotation
                    t.m(v.findViewById(R.id.material_drawer_icon)).c(0).c();
                }
                // With sub items the click counts as handled even without a listener.
                return itemClickListener != null ? itemClickListener.a(v, adapter, item, position) : true;
            } else {
                // Without sub items the click is passed on unless a listener consumes it.
                return itemClickListener != null ? itemClickListener.a(v, adapter, item, position) : false;
            }
        }
    };

    @Override
    public h<DrawerExpandableItem<Parent, SubItem>> b() {
        return clickListener;
    }

    @Override
    public boolean c() {
        // Reports true only when there is no sub item list; an empty list still reports false.
        return g() == null;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int e() {
        return R.layout.expandable_item;
    }

    @Override
    public int d() {
        return R.id.fastadapter_expandable_item_id;
    }

    //bind the item to its view holder
    public void a(DrawerItemViewHolder viewHolder, List<Object> payloads) {
        super.a(viewHolder, payloads);

        Context ctx = viewHolder.itemView.getContext();

        //bind the basic view parts
        com.mikepenz.materialize.b.a_2.a(viewHolder.rootView, com.mikepenz.fastadapter.commons.b.a_2.a(ctx, -65536, true));

        //bind the name holder
        com.mikepenz.materialize.a.a_2.a(nameHolder, viewHolder.nameView);

        //bind the description holder
        com.mikepenz.materialize.a.a_2.a(descriptionHolder, viewHolder.descriptionView);

        //bind the sub description holder
        com.mikepenz.materialize.a.a_2.a(subDescriptionHolder, viewHolder.subDescriptionView);

        // An empty sub description counts as absent, greying nothing and hiding the info icon.
        if (subDescriptionHolder != null && !TextUtils.isEmpty(subDescriptionHolder.a())){
            viewHolder.imageView.setColorFilter(android.support.v4.content.b_2.c(ctx, R.color.greyTextColor));
            viewHolder.subDescriptionInfoView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.imageView.setColorFilter(android.support.v4.content.b_2.c(ctx, R.color.primaryTextColor));
            viewHolder.subDescriptionInfoView.setVisibility(View.GONE);
        }

        if (showLines){
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineBottomView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.lineTopView.setVisibility(View.GONE);
            viewHolder.lineBottomView.setVisibility(View.GONE);
        }

        // Unlike the sub item check for selection, an empty list also hides the arrow.
        if (g() == null || g().size() == 0) {
            viewHolder.arrowView.setVisibility(View.GONE);
        } else {
            viewHolder.arrowView.setVisibility(View.VISIBLE);
        }

        // iconRes is always set first; a drawable set through a(Drawable) then takes its place.
        viewHolder.imageView.setImageResource(iconRes);
        if (icon != null){
            viewHolder.imageView.setImageDrawable(icon);
        }

        /* show the correct arrow icon */
        if (a_()) {
            viewHolder.arrowView.setRotation(0);
        } else {
            viewHolder.arrowView.setRotation(180);
        }
    }

    @Override
    public void a(RecyclerView.ViewHolder holder) {
        a((DrawerItemViewHolder) holder);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List list) {
        a((DrawerItemViewHolder) holder, list);
    }

    @Override
    public RecyclerView.ViewHolder b(View v) {
        return createViewHolder(v);
    }

    /**
     * Clears name and description only; the sub description and icon are reset on the next bind.
     */
    public void a(DrawerItemViewHolder viewHolder) {
        super.a(viewHolder);

        //clear the texts and stop the arrow animation
        viewHolder.nameView.setText(null);
        viewHolder.descriptionView.setText(null);
        // Stops any running arrow animation so a recycled row does not keep spinning.
        viewHolder.arrowView.clearAnimation();
    }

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
