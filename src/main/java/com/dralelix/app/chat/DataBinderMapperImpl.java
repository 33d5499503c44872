/*
 * Maps layout resource ids and view tags to binding classes for the chat layouts listed here.
 * getDataBinder first turns a layout resource id into a local code from 1 to 9 through layoutIds,
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the matching binding. getLayoutId goes the other way, from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns the ids in BR into property names through
 * InnerBrLookup. collectDependencies returns new mapper instances from two other packages.
 */
package com.dralelix.app.chat;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.chat.databinding.ChatDetailBindingImpl;
import com.dralelix.app.chat.databinding.ChatDetailItemBinding;
import com.dralelix.app.chat.databinding.SentChatHolderBindingImpl;
import com.dralelix.app.chat.databinding.ChatDialogBinding;
import com.dralelix.app.chat.databinding.ChatListBindingImpl;
import com.dralelix.app.chat.databinding.FragmentChatListBindingImpl;
import com.dralelix.app.chat.databinding.ChatListItemBindingImpl;
import com.dralelix.app.chat.databinding.ChatTemplateBinding;
import com.dralelix.app.chat.databinding.SearchChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these nine.
   */
  private static final int LAYOUT_ACTIVITYCHATDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCHATLIST = 2;

  private static final int LAYOUT_ACTIVITYSEARCHCHAT = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTCHATLIST = 5;

  private static final int LAYOUT_ITEMCHATLIST = 6;

  private static final int LAYOUT_ITEMCHATTEMPLATE = 7;

  private static final int LAYOUT_RECEIVECHATHOLDER = 8;

  private static final int LAYOUT_SENTCHATHOLDER = 9;

  /**
   * Maps resource id to local code. It is filled once in the static block below, and each code
   * must match one case in the switch of getDataBinder.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.activity_chat_detail, 1);
    layoutIds.put(R.layout.activity_chat_list, 2);
    layoutIds.put(R.layout.activity_search_chat, 3);
    layoutIds.put(R.layout.bottom_sheet_dialog_layout, 4);
    layoutIds.put(R.layout.fragment_chat_list, 5);
    layoutIds.put(R.layout.item_chat_list, 6);
    layoutIds.put(R.layout.item_chat_template, 7);
    layoutIds.put(R.layout.receive_chat_holder, 8);
    layoutIds.put(R.layout.sent_chat_holder, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_chat_list maps to 6, which selects the item_chat_list case. Any other
    // resource id gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws rather than returning null, since the root view of a known layout
      // cannot be matched to a binding without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATDETAIL: {
          // The tag must equal this exact string. A tag for another layout, or with another
          // suffix, throws IllegalArgumentException naming the tag received.
          if ("layout/activity_chat_detail_0".equals(tag)) {
            return new ChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATLIST: {
          if ("layout/activity_chat_list_0".equals(tag)) {
            return new ChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCHAT: {
          if ("layout/activity_search_chat_0".equals(tag)) {
            return new SearchChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new ChatDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ChatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEMPLATE: {
          if ("layout/item_chat_template_0".equals(tag)) {
            return new ChatTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_template is invalid. Received: " + tag);
        }
        // Here the class name does not follow the layout name: receive_chat_holder builds
        // ChatDetailItemBinding, just as bottom_sheet_dialog_layout builds ChatDialogBinding.
        case  LAYOUT_RECEIVECHATHOLDER: {
          if ("layout/receive_chat_holder_0".equals(tag)) {
            return new ChatDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_chat_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SENTCHATHOLDER: {
          if ("layout/sent_chat_holder_0".equals(tag)) {
            return new SentChatHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sent_chat_holder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the tag of views[0] is inspected. After that check this overload returns null for every
    // layout, including the nine listed, because no binding is built here.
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
    // A null tag and an unknown tag both give 0, the same value layoutIds gives for a layout it
    // does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "viewModel", while an id with no entry, such as 3, gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds a new list holding two new mapper instances, in this order.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks. Adding a layout therefore needs
     * an entry here, one in layoutIds and one case in the switch, all kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_chat_detail_0", R.layout.activity_chat_detail);
      sKeys.put("layout/activity_chat_list_0", R.layout.activity_chat_list);
      sKeys.put("layout/activity_search_chat_0", R.layout.activity_search_chat);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_chat_template_0", R.layout.item_chat_template);
      sKeys.put("layout/receive_chat_holder_0", R.layout.receive_chat_holder);
      sKeys.put("layout/sent_chat_holder_0", R.layout.sent_chat_holder);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These entries mirror the constants in BR, so a new BR id needs a matching entry here or
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "viewModel");
    }
  }
}
