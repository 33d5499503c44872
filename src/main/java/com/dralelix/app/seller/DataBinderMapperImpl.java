/*
 * Maps this module's layout resource ids and root-view tags to generated binding classes for the
 * data binding runtime. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * constant. The switch in getDataBinder picks a case by that constant and checks the root view's
 * tag before it builds the binding. getLayoutId and convertBrIdToString answer the reverse
 * questions from two lazily built tables, and collectDependencies returns the mappers of the other
 * modules. All tables are static and filled once by static initializers, so instances hold no
 * state of their own.
 */
package com.dralelix.app.seller;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.databinding.ActivityUpdateBinding;
import com.dralelix.app.seller.databinding.ActivityWebviewBinding;
import com.dralelix.app.seller.databinding.BottomSheetDialogLayoutBinding;
import com.dralelix.app.seller.databinding.DashboardBindingImpl;
import com.dralelix.app.seller.databinding.FragmentMainMenuBinding;
import com.dralelix.app.seller.databinding.MapBindingImpl;
import com.dralelix.app.seller.databinding.NotificationSettingBindingImpl;
import com.dralelix.app.seller.databinding.OnboardingBindingImpl;
import com.dralelix.app.seller.databinding.OnboardingContentBinding;
import com.dralelix.app.seller.databinding.SplashScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because the SparseIntArray lookup returns 0 for an unknown key, so
   * 0 must stay free to mean that the layout is not one of this module's. A new layout needs a
   * fresh positive value, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAINPAGE = 1;

  private static final int LAYOUT_ACTIVITYMAP = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYUPDATE = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTMAINMENU = 9;

  private static final int LAYOUT_ONBOARDINGCONTENT = 10;

  /**
   * Maps an R.layout id to one of the local constants above. The capacity of 10 matches the ten
   * entries put in the static block, and looking up any other id yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_content, LAYOUT_ONBOARDINGCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, get returns 0, which fails the test below, and the
    // method returns null. For example, R.layout.activity_map gives 2, which selects the
    // LAYOUT_ACTIVITYMAP case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant. A known layout whose root has no tag is
      // treated as an error and does not return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINPAGE: {
          // The constant string is on the left of equals, so a tag that is not a String simply
          // fails the test and falls through to the exception. A tag of
          // "layout/activity_main_page_0" builds DashboardBindingImpl, while any other tag for
          // this layout id throws IllegalArgumentException naming the tag it received.
          if("layout/activity_main_page_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if("layout/activity_map_0".equals(tag)) {
            return new MapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if("layout/activity_notification_setting_0".equals(tag)) {
            return new NotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if("layout/activity_splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new BottomSheetDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENU: {
          if("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCONTENT: {
          if("layout/onboarding_content_0".equals(tag)) {
            return new OnboardingContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws in its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout id whose first view is tagged the method
      // still ends at return null. The only way out of this branch other than null is the
      // exception for a missing tag on views[0].
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the table in InnerLayoutIdLookup: "layout/activity_map_0" gives
    // R.layout.activity_map. An unknown tag gives 0, just as a null tag does, because the map
    // returns null and the ternary turns that into 0. The first read of sKeys here is what loads
    // and fills the nested class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 map to "_all", "view" and "vm". SparseArray.get returns null for any other
    // id, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of ten new mapper instances, one for each dependent module plus
    // the base adapters mapper. The initial capacity of 10 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.app.chat.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.address.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.feedback.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.listingmanagement.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.logisticmanagement.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.member.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.ordermanagement.DataBinderMapperImpl());
    result.add(new com.dralelix.app.seller.withdrawal.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class so that its static block runs only when convertBrIdToString
   * first reads sKeys, not when the outer class loads. A capacity of 4 leaves room beyond the
   * three entries.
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
   * Loaded on first use by getLayoutId, in the same way as InnerBrLookup. Its keys are the same
   * tag strings that the getDataBinder cases compare against, so adding a layout means updating
   * this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_main_page_0", R.layout.activity_main_page);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      sKeys.put("layout/onboarding_content_0", R.layout.onboarding_content);
    }
  }
}
