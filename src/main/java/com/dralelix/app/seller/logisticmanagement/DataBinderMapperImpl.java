/*
 * Resolves this module's three layouts from a layout resource id or a root-view tag to their
 * binding classes, and maps binding-variable ids to names. getDataBinder first turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag before constructing the matching Impl class. getLayoutId runs the other way, from tag
 * string to layout id. Layouts this module does not own yield null or 0, and collectDependencies
 * lists the mappers of the modules it builds on.
 */
package com.dralelix.app.seller.logisticmanagement;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.logisticmanagement.binding.ActivityLogisticListBindingImpl;
import com.dralelix.app.seller.logisticmanagement.binding.BottomSheetDialogLayoutBindingImpl;
import com.dralelix.app.seller.logisticmanagement.binding.ItemLogisticListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYLOGISTICLIST = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 2;

  private static final int LAYOUT_ITEMLOGISTICLIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.logisticmanagement.R.layout.activity_logistic_list, LAYOUT_ACTIVITYLOGISTICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.logisticmanagement.R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.logisticmanagement.R.layout.item_logistic_list, LAYOUT_ITEMLOGISTICLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, so the method skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the layout's root identifies which variant was inflated; without it no binding
      // class can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGISTICLIST: {
          // Only the "_0" tag is accepted; any other tag for a known layout id throws instead of
          // returning null.
          if ("layout/activity_logistic_list_0".equals(tag)) {
            return new ActivityLogisticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new BottomSheetDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICLIST: {
          if ("layout/item_logistic_list_0".equals(tag)) {
            return new ItemLogisticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistic_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both give 0. For example, "layout/item_logistic_list_0" gives
    // R.layout.item_logistic_list, while any tag not among the three keys gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries must stay in step with BindingVariables: ALL is 0 and is named "_all", VIEW is 1 and
     * VM is 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder accepts, so a tag accepted there resolves here
     * to the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_logistic_list_0", com.dralelix.app.seller.logisticmanagement.R.layout.activity_logistic_list);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", com.dralelix.app.seller.logisticmanagement.R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/item_logistic_list_0", com.dralelix.app.seller.logisticmanagement.R.layout.item_logistic_list);
    }
  }
}
