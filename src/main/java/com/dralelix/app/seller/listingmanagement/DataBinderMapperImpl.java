/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns a
 * layout resource id into a small case index through layoutIds, checks the root view's tag against
 * the exact string expected for that layout, and then constructs the matching binding. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. collectDependencies returns two
 * further mappers. The layoutIds table, the switch cases and InnerLayoutIdLookup must all be
 * changed together whenever a layout is added or removed.
 */
package com.dralelix.app.seller.listingmanagement;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.binding.AddProductBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.CategoryListBinding;
import com.dralelix.app.seller.listingmanagement.binding.CategoryViewBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.CropImageBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.DeleteProductBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.InstantCourierInfoBinding;
import com.dralelix.app.seller.listingmanagement.binding.ItemCategoryBinding;
import com.dralelix.app.seller.listingmanagement.binding.ItemSearchBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ItemVariantBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ListingManagementInStorageBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ListingManagementOnSalesBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ProductItemBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ProductListBinding;
import com.dralelix.app.seller.listingmanagement.binding.ProductSpecificationBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ProductVariantBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ActivityProductVariantListBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ProductVariantSettingBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.SearchItemBinding;
import com.dralelix.app.seller.listingmanagement.binding.SearchProductBinding;
import com.dralelix.app.seller.listingmanagement.binding.SelectableCardBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.ShippingBinding;
import com.dralelix.app.seller.listingmanagement.binding.StoreLocationBindingImpl;
import com.dralelix.app.seller.listingmanagement.binding.VariantItemBinding;
import com.dralelix.app.seller.listingmanagement.binding.VariantPropertyItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates layout resource ids, which are large arbitrary ints, into the dense indices 1 to 24
   * used by the switch in getDataBinder. SparseIntArray.get returns 0 for a missing key, and no
   * entry is stored with value 0, so 0 means the id is not one of this module's layouts. The 24 is
   * only the initial capacity, and it equals the number of entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(24);
  
  static {
    // Each index must equal the case label that builds that layout's binding. For example,
    // activity_shipping is stored as 13, and case 13 expects the tag "layout/activity_shipping_0"
    // and returns a ShippingBinding.
    layoutIds.put(R.layout.activity_add_product, 1);
    layoutIds.put(R.layout.activity_category, 2);
    layoutIds.put(R.layout.activity_crop_image_listing, 3);
    layoutIds.put(R.layout.activity_delete_product, 4);
    layoutIds.put(R.layout.activity_product_in_storage, 5);
    layoutIds.put(R.layout.activity_product_on_sales, 6);
    layoutIds.put(R.layout.activity_product_spesification, 7);
    layoutIds.put(R.layout.activity_product_variant, 8);
    layoutIds.put(R.layout.activity_product_variant_list, 9);
    layoutIds.put(R.layout.activity_product_variant_setting, 10);
    layoutIds.put(R.layout.activity_search_item, 11);
    layoutIds.put(R.layout.activity_search_product, 12);
    layoutIds.put(R.layout.activity_shipping, 13);
    layoutIds.put(R.layout.activity_store_location, 14);
    layoutIds.put(R.layout.bottom_sheet_dialog_layout, 15);
    layoutIds.put(R.layout.fragment_category, 16);
    layoutIds.put(R.layout.fragment_product_list, 17);
    layoutIds.put(R.layout.item_category, 18);
    layoutIds.put(R.layout.item_product_list, 19);
    layoutIds.put(R.layout.item_search, 20);
    layoutIds.put(R.layout.item_variant, 21);
    layoutIds.put(R.layout.item_variant_list, 22);
    layoutIds.put(R.layout.item_variant_property, 23);
    layoutIds.put(R.layout.view_selectable_card, 24);
  }

  /**
   * Returns the binding for one inflated root view, throws if a registered layout's view has a
   * missing or wrong tag, and returns null otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, which skips the whole block and falls through to the
    // final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is examined. It is read once and compared by equals in the
      // chosen case.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails at this point with a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace for R.layout.item_category: layoutIds gives 18, case 18 compares the tag with
      // "layout/item_category_0", and on a match it returns a new ItemCategoryBinding. Every case
      // either returns or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact, so a tag that names another layout, differs in suffix or is
          // not a String fails the check.
          if ("layout/activity_add_product_0".equals(tag)) {
            return new AddProductBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from. The same pattern repeats in every case below.
          throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        // The three category layouts use three different classes: activity_category uses
        // CategoryViewBindingImpl here, fragment_category uses CategoryListBinding in case 16, and
        // item_category uses ItemCategoryBinding in case 18.
        case  2: {
          if ("layout/activity_category_0".equals(tag)) {
            return new CategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_crop_image_listing_0".equals(tag)) {
            return new CropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image_listing is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_delete_product_0".equals(tag)) {
            return new DeleteProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_product is invalid. Received: " + tag);
        }
        // The in-storage and on-sales screens use separate classes,
        // ListingManagementInStorageBindingImpl here and ListingManagementOnSalesBindingImpl in
        // case 6, so the two cases cannot be merged.
        case  5: {
          if ("layout/activity_product_in_storage_0".equals(tag)) {
            return new ListingManagementInStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_in_storage is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_product_on_sales_0".equals(tag)) {
            return new ListingManagementOnSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_on_sales is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_product_spesification_0".equals(tag)) {
            return new ProductSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_spesification is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_product_variant_0".equals(tag)) {
            return new ProductVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_variant is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_product_variant_list_0".equals(tag)) {
            // The variant list layout binds to ActivityProductVariantListBindingImpl, distinct from the class
            // used for activity_product_variant in case 8.
            return new ActivityProductVariantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_variant_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_product_variant_setting_0".equals(tag)) {
            return new ProductVariantSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_variant_setting is invalid. Received: " + tag);
        }
        // activity_search_item builds SearchItemBinding, while activity_search_product in case 12
        // builds SearchProductBinding. Keep these pairings in step with the indices 11 and 12 in
        // layoutIds.
        case  11: {
          if ("layout/activity_search_item_0".equals(tag)) {
            return new SearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new SearchProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_shipping_0".equals(tag)) {
            return new ShippingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_store_location_0".equals(tag)) {
            return new StoreLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_location is invalid. Received: " + tag);
        }
        // The class built for bottom_sheet_dialog_layout is InstantCourierInfoBinding, whose name
        // does not follow from the layout name. Search by layout name, not class name, when
        // changing it.
        case  15: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new InstantCourierInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        // fragment_product_list builds ProductListBinding, while item_product_list in case 19
        // builds ProductItemBindingImpl.
        case  17: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_variant_0".equals(tag)) {
            return new ItemVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_variant_list_0".equals(tag)) {
            // item_variant_list binds to VariantItemBinding while item_variant binds to
            // ItemVariantBindingImpl; keep the two cases from being swapped.
            return new VariantItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variant_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_variant_property_0".equals(tag)) {
            return new VariantPropertyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variant_property is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_selectable_card_0".equals(tag)) {
            return new SelectableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_selectable_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutIds, because every registered index has a
    // case that returns or throws. The null tells the caller that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Handles layouts given as several root views. A null or empty array returns null at once. For a
   * registered layout it only requires that the first view carries a tag, throwing a
   * RuntimeException if it does not, and it returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps the exact tag string to the layout resource
   * id. For example, "layout/item_search_0" gives R.layout.item_search. A null tag or an unknown
   * string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key makes the map return a null Integer, and unboxing that would throw a
    // NullPointerException, so it is mapped to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id other than 0, 1 and 2, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper from the data binding base adapters library and one from
   * com.dralelix.framework.core. A new list and new mapper objects are created on every call, and
   * the capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the table is built only on first use, which here means the
   * first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These keys match the BrIds constants ALL, view and vm, which are 0, 1 and 2. An id added
      // there needs a name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "vm");
    }
  }

  /**
   * A nested class, so that the map is filled only when getLayoutId first runs. Its R is the same
   * class that the outer static block refers to, written with its full name.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must be spelled exactly like the tag string in the matching switch case.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to which
      // layout.
      sKeys.put("layout/activity_add_product_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_add_product);
      sKeys.put("layout/activity_category_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_category);
      sKeys.put("layout/activity_crop_image_listing_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_crop_image_listing);
      sKeys.put("layout/activity_delete_product_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_delete_product);
      sKeys.put("layout/activity_product_in_storage_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_product_in_storage);
      sKeys.put("layout/activity_product_on_sales_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_product_on_sales);
      sKeys.put("layout/activity_product_spesification_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_product_spesification);
      sKeys.put("layout/activity_product_variant_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_product_variant);
      sKeys.put("layout/activity_product_variant_list_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_product_variant_list);
      sKeys.put("layout/activity_product_variant_setting_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_product_variant_setting);
      sKeys.put("layout/activity_search_item_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_search_item);
      sKeys.put("layout/activity_search_product_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_search_product);
      sKeys.put("layout/activity_shipping_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_shipping);
      sKeys.put("layout/activity_store_location_0", com.dralelix.app.seller.listingmanagement.R.layout.activity_store_location);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", com.dralelix.app.seller.listingmanagement.R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_category_0", com.dralelix.app.seller.listingmanagement.R.layout.fragment_category);
      sKeys.put("layout/fragment_product_list_0", com.dralelix.app.seller.listingmanagement.R.layout.fragment_product_list);
      sKeys.put("layout/item_category_0", com.dralelix.app.seller.listingmanagement.R.layout.item_category);
      sKeys.put("layout/item_product_list_0", com.dralelix.app.seller.listingmanagement.R.layout.item_product_list);
      sKeys.put("layout/item_search_0", com.dralelix.app.seller.listingmanagement.R.layout.item_search);
      sKeys.put("layout/item_variant_0", com.dralelix.app.seller.listingmanagement.R.layout.item_variant);
      sKeys.put("layout/item_variant_list_0", com.dralelix.app.seller.listingmanagement.R.layout.item_variant_list);
      sKeys.put("layout/item_variant_property_0", com.dralelix.app.seller.listingmanagement.R.layout.item_variant_property);
      sKeys.put("layout/view_selectable_card_0", com.dralelix.app.seller.listingmanagement.R.layout.view_selectable_card);
    }
  }
}
