/*
 * Maps data binding requests for the mvvm_framework_layout layout to MvvmFrameworkLayoutBinding.
 * getDataBinder turns a resource layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds the binding. getLayoutId and convertBrIdToString translate
 * tags and variable ids through the two nested tables. Layouts not listed here give null or 0.
 */
package com.dralelix.framework.core;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MVVMFRAMEWORKLAYOUT = 1;

  /**
   * Maps the resource layout id to local id 1. Local id 0 is left free, because it means "not
   * found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.framework.core.R.layout.mvvm_framework_layout, LAYOUT_MVVMFRAMEWORKLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. Any layout other than mvvm_framework_layout
    // therefore gives 0, skips the block and returns null, while that layout gives 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MVVMFRAMEWORKLAYOUT: {
          // Only the tag for the default layout variant, ending in _0, is accepted. Any other tag
          // throws instead of binding a layout that does not match.
          if ("layout/mvvm_framework_layout_0".equals(tag)) {
            return new com.dralelix.framework.core.databinding.MvvmFrameworkLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_framework_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For the multi-root case, a known layout still needs a tag on the first view. No branch
    // builds a binding from several roots, so this method returns null whenever it does not throw.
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/mvvm_framework_layout_0" gives the mvvm_framework_layout resource id,
    // while any other tag misses the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all", "view" or "vm" for 0, 1 or 2, matching BindingIds; SparseArray.get returns
    // null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Registers the data binding library's base adapter mapper as the one dependency of this
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to variable name, filled once when the class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Table from view tag to resource layout id; the tag string must match the one checked in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/mvvm_framework_layout_0", com.dralelix.framework.core.R.layout.mvvm_framework_layout);
    }
  }
}
