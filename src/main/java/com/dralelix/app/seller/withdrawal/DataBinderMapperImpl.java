/*
 * Maps this module's eight layout resources to binding classes for the data binding runtime. A
 * static table turns each R.layout id into a local case number from 1 to 8. getDataBinder switches
 * on that number, checks the root view's tag and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to an R.layout id. convertBrIdToString names the variable ids
 * declared in BindingVariables, and collectDependencies hands back the mappers of two other
 * modules. The lookup tables are filled in static initializers and only read afterwards.
 */
package com.dralelix.app.seller.withdrawal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.withdrawal.binding.WithdrawalBankBindingImpl;
import com.dralelix.app.seller.withdrawal.binding.WithdrawalConfirmBindingImpl;
import com.dralelix.app.seller.withdrawal.binding.WithdrawalDetailBinding;
import com.dralelix.app.seller.withdrawal.binding.WithdrawalBalanceBinding;
import com.dralelix.app.seller.withdrawal.binding.BottomSheetDialogLayoutBindingImpl;
import com.dralelix.app.seller.withdrawal.binding.WithdrawalListContentBinding;
import com.dralelix.app.seller.withdrawal.binding.WithdrawalDetailItemBindingImpl;
import com.dralelix.app.seller.withdrawal.binding.WithdrawalListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALBANK = 1;

  private static final int LAYOUT_ACTIVITYWITHDRAWALCONFIRM = 2;

  private static final int LAYOUT_ACTIVITYWITHDRAWALDETAIL = 3;

  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTWITHDRAWALLIST = 6;

  private static final int LAYOUT_ITEMWITHDRAWALDETAIL = 7;

  private static final int LAYOUT_ITEMWITHDRAWALLIST = 8;

  /**
   * Keyed by R.layout id. Each value is one of the LAYOUT_ constants above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_bank, LAYOUT_ACTIVITYWITHDRAWALBANK);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_confirm, LAYOUT_ACTIVITYWITHDRAWALCONFIRM);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_detail, LAYOUT_ACTIVITYWITHDRAWALDETAIL);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_list, LAYOUT_ACTIVITYWITHDRAWALLIST);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.fragment_withdrawal_list, LAYOUT_FRAGMENTWITHDRAWALLIST);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.item_withdrawal_detail, LAYOUT_ITEMWITHDRAWALDETAIL);
    layoutIds.put(com.dralelix.app.seller.withdrawal.R.layout.item_withdrawal_list, LAYOUT_ITEMWITHDRAWALLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: for a layout id from another module the key is absent, get yields 0, the if fails
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant, so without a tag the variant cannot be checked
      // and a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWITHDRAWALBANK: {
          // Each layout accepts only its _0 tag. Any other tag raises IllegalArgumentException
          // instead of building a binding over that view tree.
          if ("layout/activity_withdrawal_bank_0".equals(tag)) {
            return new WithdrawalBankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALCONFIRM: {
          if ("layout/activity_withdrawal_confirm_0".equals(tag)) {
            return new WithdrawalConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALDETAIL: {
          if ("layout/activity_withdrawal_detail_0".equals(tag)) {
            return new WithdrawalDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_detail is invalid. Received: " + tag);
        }
        // activity_withdrawal_list is bound by WithdrawalBalanceBinding. Below,
        // fragment_withdrawal_list is bound by WithdrawalListContentBinding.
        case  LAYOUT_ACTIVITYWITHDRAWALLIST: {
          if ("layout/activity_withdrawal_list_0".equals(tag)) {
            return new WithdrawalBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new BottomSheetDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALLIST: {
          if ("layout/fragment_withdrawal_list_0".equals(tag)) {
            return new WithdrawalListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALDETAIL: {
          if ("layout/item_withdrawal_detail_0".equals(tag)) {
            return new WithdrawalDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALLIST: {
          if ("layout/item_withdrawal_list_0".equals(tag)) {
            return new WithdrawalListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds. Every id in the table either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this overload only insists that the first view carries a tag. It builds
    // no binding, so every path ends in null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag checks in getDataBinder. For example,
    // "layout/item_withdrawal_list_0" gives R.layout.item_withdrawal_list, and an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 give "_all", "view" and "vm", matching BindingVariables.ALL, VIEW and VM. Any
    // other id gives null, because SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the framework core module's mapper, in a new list on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes keep these maps unbuilt until they are first accessed, because Java
   * initializes a nested class only on its first use.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_withdrawal_bank_0", com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_bank);
      sKeys.put("layout/activity_withdrawal_confirm_0", com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_confirm);
      sKeys.put("layout/activity_withdrawal_detail_0", com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_detail);
      sKeys.put("layout/activity_withdrawal_list_0", com.dralelix.app.seller.withdrawal.R.layout.activity_withdrawal_list);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", com.dralelix.app.seller.withdrawal.R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_withdrawal_list_0", com.dralelix.app.seller.withdrawal.R.layout.fragment_withdrawal_list);
      sKeys.put("layout/item_withdrawal_detail_0", com.dralelix.app.seller.withdrawal.R.layout.item_withdrawal_detail);
      sKeys.put("layout/item_withdrawal_list_0", com.dralelix.app.seller.withdrawal.R.layout.item_withdrawal_list);
    }
  }
}
