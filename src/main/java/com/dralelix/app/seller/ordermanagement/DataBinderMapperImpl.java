/*
 * Maps this module's layout resource ids to their data-binding classes for the Android data
 * binding library. A static SparseIntArray turns each R.layout id into a local number from 1 to
 * 19. getDataBinder switches on that number, checks the root view's tag against the expected
 * layout string, and constructs the matching binding. getLayoutId runs the other direction, from
 * tag string to R.layout id, and convertBrIdToString names binding-variable ids.
 * collectDependencies returns two further mappers that this one lists alongside itself.
 */
package com.dralelix.app.seller.ordermanagement;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.databinding.AttributeBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.ConsignDigitalProductBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.CourierInfoBinding;
import com.dralelix.app.seller.ordermanagement.databinding.CropImageBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.ExtendTimeBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.FeeDetailBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.LogisticFilterBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.LogisticFilterItemBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.LogisticServiceBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.OrderDetailBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.OrderHistoryBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.OrderHistoryTimelineBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.OrderItemBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.OrderManagementBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.PickupDriverBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.ProductDetailBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.SearchOrderBindingImpl;
import com.dralelix.app.seller.ordermanagement.databinding.TrackingHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCONSIGNPRODUCTDIGITAL = 1;

  private static final int LAYOUT_ACTIVITYCROPIMAGEORDERMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYEXTENDTIME = 3;

  private static final int LAYOUT_ACTIVITYLOGISTICFILTER = 4;

  private static final int LAYOUT_ACTIVITYLOGISTICSERVICE = 5;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 7;

  private static final int LAYOUT_ACTIVITYORDERMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYPICKUPDRIVER = 9;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 10;

  private static final int LAYOUT_ACTIVITYTRACKINGHISTORY = 11;

  /**
   * Number 12 is the bottom sheet layout, whose binding class is CourierInfoBinding rather than an
   * Impl class.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTORDERLIST = 13;

  private static final int LAYOUT_ITEMLOGISTICFILTER = 14;

  private static final int LAYOUT_ITEMORDERHISTORY = 15;

  private static final int LAYOUT_ITEMORDERLIST = 16;

  private static final int LAYOUT_VIEWATTRIBUTE = 17;

  private static final int LAYOUT_VIEWFEEDETAIL = 18;

  /**
   * 19 is the highest number in use. A new layout needs the next number, an entry in the lookup, a
   * switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWPRODUCTDETAIL = 19;

  /**
   * The capacity of 19 matches the entries in the static block below; it is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout ids and values are local numbers. For example,
    // R.layout.activity_extend_time maps to 3, which selects the ExtendTimeBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consign_product_digital, LAYOUT_ACTIVITYCONSIGNPRODUCTDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image_ordermanagement, LAYOUT_ACTIVITYCROPIMAGEORDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_time, LAYOUT_ACTIVITYEXTENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistic_filter, LAYOUT_ACTIVITYLOGISTICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistic_service, LAYOUT_ACTIVITYLOGISTICSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_management, LAYOUT_ACTIVITYORDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_driver, LAYOUT_ACTIVITYPICKUPDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_history, LAYOUT_ACTIVITYTRACKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistic_filter, LAYOUT_ITEMLOGISTICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attribute, LAYOUT_VIEWATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fee_detail, LAYOUT_VIEWFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_detail, LAYOUT_VIEWPRODUCTDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unregistered layout id reads as 0, skips the whole block, and ends at null, so null means
    // this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a registered layout whose view has no tag fails
      // with a RuntimeException even before its case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 19 has a case, and each case either returns or throws. A registered
      // layout with the wrong tag therefore throws IllegalArgumentException naming the layout and
      // the received tag, and never returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSIGNPRODUCTDIGITAL: {
          if ("layout/activity_consign_product_digital_0".equals(tag)) {
            return new ConsignDigitalProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_consign_product_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGEORDERMANAGEMENT: {
          if ("layout/activity_crop_image_ordermanagement_0".equals(tag)) {
            return new CropImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image_ordermanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENDTIME: {
          if ("layout/activity_extend_time_0".equals(tag)) {
            return new ExtendTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICFILTER: {
          if ("layout/activity_logistic_filter_0".equals(tag)) {
            return new LogisticFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSERVICE: {
          if ("layout/activity_logistic_service_0".equals(tag)) {
            return new LogisticServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistic_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new OrderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGEMENT: {
          if ("layout/activity_order_management_0".equals(tag)) {
            return new OrderManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPDRIVER: {
          if ("layout/activity_pickup_driver_0".equals(tag)) {
            return new PickupDriverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new SearchOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKINGHISTORY: {
          if ("layout/activity_tracking_history_0".equals(tag)) {
            return new TrackingHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking_history is invalid. Received: " + tag);
        }
        // This layout builds CourierInfoBinding directly; every other case builds an Impl class.
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new CourierInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        // OrderListBindingImpl is referred to by its full package name instead of through an
        // import.
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new com.dralelix.app.seller.ordermanagement.databinding.OrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICFILTER: {
          if ("layout/item_logistic_filter_0".equals(tag)) {
            return new LogisticFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_logistic_filter is invalid. Received: " + tag);
        }
        // item_order_history builds OrderHistoryTimelineBindingImpl, while activity_order_history
        // builds OrderHistoryBindingImpl, so the similar names point to different classes.
        case  LAYOUT_ITEMORDERHISTORY: {
          if ("layout/item_order_history_0".equals(tag)) {
            return new OrderHistoryTimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new OrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWATTRIBUTE: {
          if ("layout/view_attribute_0".equals(tag)) {
            return new AttributeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDETAIL: {
          if ("layout/view_fee_detail_0".equals(tag)) {
            return new FeeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_fee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTDETAIL: {
          if ("layout/view_product_detail_0".equals(tag)) {
            return new ProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Variant for a binding spread over several root views. A null or empty array returns null
    // before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view has a tag still ends at
      // null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // This reverses the tag checks in getDataBinder. For example, "layout/view_fee_detail_0" gives
    // R.layout.view_fee_detail, while any unlisted string, including one with a different suffix,
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 2 yields null. For
    // example, 1 gives "view" and 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids here mirror the constants in BR: ALL is 0 and named "_all", VIEW is 1, and VM is 2.
   * Changing only one side makes convertBrIdToString return a wrong name or null.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 exceeds the three entries put below; it is only a starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Because this map sits in a nested class, it is built only when getLayoutId first touches
   * sKeys, not when the mapper itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same literal that getDataBinder compares tags against. Renaming a layout in
     * only one of the two places makes tag lookup and binder creation disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // For example, the tag "layout/activity_consign_product_digital_0" maps back to
      // R.layout.activity_consign_product_digital, the layout that INTERNAL_LAYOUT_ID_LOOKUP
      // numbers 1.
      sKeys.put("layout/activity_consign_product_digital_0", R.layout.activity_consign_product_digital);
      sKeys.put("layout/activity_crop_image_ordermanagement_0", R.layout.activity_crop_image_ordermanagement);
      sKeys.put("layout/activity_extend_time_0", R.layout.activity_extend_time);
      sKeys.put("layout/activity_logistic_filter_0", R.layout.activity_logistic_filter);
      sKeys.put("layout/activity_logistic_service_0", R.layout.activity_logistic_service);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_order_management_0", R.layout.activity_order_management);
      sKeys.put("layout/activity_pickup_driver_0", R.layout.activity_pickup_driver);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_tracking_history_0", R.layout.activity_tracking_history);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/item_logistic_filter_0", R.layout.item_logistic_filter);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/view_attribute_0", R.layout.view_attribute);
      sKeys.put("layout/view_fee_detail_0", R.layout.view_fee_detail);
      sKeys.put("layout/view_product_detail_0", R.layout.view_product_detail);
    }
  }
}
