/*
 * Maps layout resource ids and view tags to the binding classes for six feedback layouts.
 * getDataBinder translates a resource id through layoutIds into a local constant from 1 to 6,
 * checks that the root view carries the matching "layout/..._0" tag, and only then builds the
 * binding; unknown ids give null, and a missing or mismatched tag throws. getLayoutId runs the
 * other way, from tag to resource id, and convertBrIdToString turns BR ids back into names.
 * collectDependencies supplies two further mappers for layouts this one does not know.
 */
package com.dralelix.app.seller.feedback;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.feedback.binding.ActivityFeedbackDetailBinding;
import com.dralelix.app.seller.feedback.binding.FeedbackFormBindingImpl;
import com.dralelix.app.seller.feedback.binding.FeedbackHeaderBindingImpl;
import com.dralelix.app.seller.feedback.binding.FeedbackListBindingImpl;
import com.dralelix.app.seller.feedback.binding.FeedbackListItemBinding;
import com.dralelix.app.seller.feedback.binding.FeedbackTestimonialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 1;

    private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 2;

    private static final int LAYOUT_ACTIVITYFEEDBACKTESTIMONIAL = 3;

    private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 4;

    private static final int LAYOUT_ITEMFEEDBACKHEADER = 5;

    private static final int LAYOUT_ITEMFEEDBACKLIST = 6;

    /**
     * Resource id to local constant. SparseIntArray.get returns 0 for an absent key, so the local
     * constants start at 1 and callers test for a value above 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
        layoutIds.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
        layoutIds.put(R.layout.activity_feedback_testimonial, LAYOUT_ACTIVITYFEEDBACKTESTIMONIAL);
        layoutIds.put(R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
        layoutIds.put(R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
        layoutIds.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A zero here means the layout belongs to some other mapper, which falls through to the
        // null return.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check comes before the switch, so an untagged view of a known layout throws
            // RuntimeException rather than IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFEEDBACKDETAIL: {
                    // The tag must match exactly. For example, resource id
                    // R.layout.activity_feedback_detail with tag
                    // "layout/activity_feedback_detail_0" returns an
                    // ActivityFeedbackDetailBinding, while any other tag throws with the received
                    // tag in the message. Each case below follows the same pattern.
                    if ("layout/activity_feedback_detail_0".equals(tag)) {
                        return new ActivityFeedbackDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFEEDBACKLIST: {
                    if ("layout/activity_feedback_list_0".equals(tag)) {
                        return new FeedbackListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFEEDBACKTESTIMONIAL: {
                    if ("layout/activity_feedback_testimonial_0".equals(tag)) {
                        return new FeedbackTestimonialBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_testimonial is invalid. Received: " + tag);
                }
                case LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
                    if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
                        return new FeedbackFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFEEDBACKHEADER: {
                    if ("layout/item_feedback_header_0".equals(tag)) {
                        return new FeedbackHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFEEDBACKLIST: {
                    if ("layout/item_feedback_list_0".equals(tag)) {
                        return new FeedbackListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is inspected. The method returns null for every input except a
        // known layout whose first view has no tag, which throws.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero is the "no layout" answer, used both for a null tag and for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Looks up a boxed Integer; an unknown tag gives null, and mapping that to 0 avoids a
        // NullPointerException when unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for ids with no entry. For example, 2 gives "vm" and 5 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The order of these two mappers sets the order in which they are returned to the caller.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, this table is filled only on the first call that touches it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "view");
            sKeys.put(2, "vm");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys must stay identical to the tag strings tested in getDataBinder, or a tag will
         * resolve here but fail to bind there (or the reverse).
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
            sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
            sKeys.put("layout/activity_feedback_testimonial_0", R.layout.activity_feedback_testimonial);
            sKeys.put("layout/bottom_sheet_dialog_layout_0", R.layout.bottom_sheet_dialog_layout);
            sKeys.put("layout/item_feedback_header_0", R.layout.item_feedback_header);
            sKeys.put("layout/item_feedback_list_0", R.layout.item_feedback_list);
        }
    }
}
