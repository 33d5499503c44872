/*
 * Resolves views of this module's layouts into their Android data-binding classes. A layout
 * resource id is first reduced to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * switch then picks the binding class, and the view's tag must equal the expected string before
 * the binding is built. getLayoutId runs the reverse mapping from tag to resource id, and
 * convertBrIdToString turns BR numbers back into names. Layouts missing from these tables give
 * null or 0.
 */
package com.dralelix.app.seller.member;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.member.databinding.AgreementSellerBindingImpl;
import com.dralelix.app.seller.member.databinding.ChangePasswordBindingImpl;
import com.dralelix.app.seller.member.databinding.CheckAccountBinding;
import com.dralelix.app.seller.member.databinding.CropImageBinding;
import com.dralelix.app.seller.member.databinding.EmailVerificationBindingImpl;
import com.dralelix.app.seller.member.databinding.InstantCourierBinding;
import com.dralelix.app.seller.member.databinding.LoginBindingImpl;
import com.dralelix.app.seller.member.databinding.NotificationDetailBindingImpl;
import com.dralelix.app.seller.member.databinding.NotificationListBindingImpl;
import com.dralelix.app.seller.member.databinding.NotificationListItemBindingImpl;
import com.dralelix.app.seller.member.databinding.OpenStoreBindingImpl;
import com.dralelix.app.seller.member.databinding.RegisterMemberBindingImpl;
import com.dralelix.app.seller.member.databinding.RegisterSellerBindingImpl;
import com.dralelix.app.seller.member.databinding.RegisterSellerStep1Binding;
import com.dralelix.app.seller.member.databinding.RegisterSellerStep2BindingImpl;
import com.dralelix.app.seller.member.databinding.RegisterSellerStep3BindingImpl;
import com.dralelix.app.seller.member.databinding.SendTokenBindingImpl;
import com.dralelix.app.seller.member.databinding.VerificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralelix.framework.core.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, and the local numbers start at 1,
    // so 0 marks a layout that has no entry here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips straight to the null return below.
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. Without it the view cannot be
      // checked, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, and any other tag throws with the received value. For
      // example, a view from activity_login maps to 6; case 6 sees "layout/activity_login_0" and
      // builds LoginBindingImpl, but a tag of "layout/activity_login_1" would throw
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // Local number 1: the agreement webview screen, bound by AgreementSellerBindingImpl.
        case  LAYOUT_ACTIVITYAGREEMENTSELLERWEBVIEW: {
          if ("layout/activity_agreement_seller_webview_0".equals(tag)) {
            return new AgreementSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_seller_webview is invalid. Received: " + tag);
        }
        // Number 2: the change-password screen; a tag naming any other layout falls through to the
        // throw.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Number 3: the check-account screen, whose binding class is CheckAccountBinding.
        case  LAYOUT_ACTIVITYCHECKACCOUNT: {
          if ("layout/activity_check_account_0".equals(tag)) {
            return new CheckAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_account is invalid. Received: " + tag);
        }
        // Number 4: the crop-image layout, bound by CropImageBinding.
        case  LAYOUT_ACTIVITYCROPIMAGEMEMBER: {
          if ("layout/activity_crop_image_member_0".equals(tag)) {
            return new CropImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image_member is invalid. Received: " + tag);
        }
        // Number 5: the email verification screen.
        case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
          if ("layout/activity_email_verification_0".equals(tag)) {
            return new EmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
        }
        // Number 6: the login screen, bound by LoginBindingImpl when the tag matches.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Numbers 7 and 8 cover the notification detail and list screens, each with its own
        // binding and tag.
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new NotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        // Number 9: the open-store screen.
        case  LAYOUT_ACTIVITYOPENSTORE: {
          if ("layout/activity_open_store_0".equals(tag)) {
            return new OpenStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_store is invalid. Received: " + tag);
        }
        // Numbers 10 and 11 split member and seller registration screens, which use different
        // binding classes.
        case  LAYOUT_ACTIVITYREGISTERMEMBER: {
          if ("layout/activity_register_member_0".equals(tag)) {
            return new RegisterMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSELLER: {
          if ("layout/activity_register_seller_0".equals(tag)) {
            return new RegisterSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_seller is invalid. Received: " + tag);
        }
        // Number 12: the send-token screen.
        case  LAYOUT_ACTIVITYSENDTOKEN: {
          if ("layout/activity_send_token_0".equals(tag)) {
            return new SendTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_token is invalid. Received: " + tag);
        }
        // Number 13: the verification screen, separate from the email verification case above.
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new VerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        // Number 14: the bottom sheet dialog layout is bound by InstantCourierBinding, a class
        // whose name does not follow the layout name.
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new InstantCourierBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        // Numbers 15 to 17 are the three seller registration step fragments, each with its own tag
        // and binding class.
        case  LAYOUT_FRAGMENTREGISTERSELLERSTEP1: {
          if ("layout/fragment_register_seller_step1_0".equals(tag)) {
            return new RegisterSellerStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_seller_step1 is invalid. Received: " + tag);
        }
        // Step 2 of the registration fragments.
        case  LAYOUT_FRAGMENTREGISTERSELLERSTEP2: {
          if ("layout/fragment_register_seller_step2_0".equals(tag)) {
            return new RegisterSellerStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_seller_step2 is invalid. Received: " + tag);
        }
        // Step 3 of the registration fragments, and the last fragment layout here.
        case  LAYOUT_FRAGMENTREGISTERSELLERSTEP3: {
          if ("layout/fragment_register_seller_step3_0".equals(tag)) {
            return new RegisterSellerStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_seller_step3 is invalid. Received: " + tag);
        }
        // Number 18: the only list item layout here. Its binding is
        // NotificationListItemBindingImpl, distinct from the notification list screen's binding.
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-means-unknown rule as in the single-view method applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of the first view is validated; no binding is created here.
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key yields null, which is mapped to 0; unboxing the null directly would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Local numbers run from 1 to 18 in alphabetical order of layout name, which leaves 0 free as
   * the not-found value of SparseIntArray.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENTSELLERWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHECKACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCROPIMAGEMEMBER = 4;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 8;

  private static final int LAYOUT_ACTIVITYOPENSTORE = 9;

  private static final int LAYOUT_ACTIVITYREGISTERMEMBER = 10;

  private static final int LAYOUT_ACTIVITYREGISTERSELLER = 11;

  private static final int LAYOUT_ACTIVITYSENDTOKEN = 12;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 13;

  /**
   * Number 14 belongs to the bottom sheet layout bound by InstantCourierBinding.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTREGISTERSELLERSTEP1 = 15;

  private static final int LAYOUT_FRAGMENTREGISTERSELLERSTEP2 = 16;

  private static final int LAYOUT_FRAGMENTREGISTERSELLERSTEP3 = 17;

  /**
   * 18 is the highest number, matching the capacity given to both lookup tables.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 18;

  /**
   * Keyed by resource id, whose values can be large and far apart, so a sparse map is used instead
   * of an array. It is sized for the 18 layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The static block runs when the class loads, so the table is filled before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_agreement_seller_webview, LAYOUT_ACTIVITYAGREEMENTSELLERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_check_account, LAYOUT_ACTIVITYCHECKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_crop_image_member, LAYOUT_ACTIVITYCROPIMAGEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_open_store, LAYOUT_ACTIVITYOPENSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_register_member, LAYOUT_ACTIVITYREGISTERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_register_seller, LAYOUT_ACTIVITYREGISTERSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_send_token, LAYOUT_ACTIVITYSENDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.fragment_register_seller_step1, LAYOUT_FRAGMENTREGISTERSELLERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.fragment_register_seller_step2, LAYOUT_FRAGMENTREGISTERSELLERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.fragment_register_seller_step3, LAYOUT_FRAGMENTREGISTERSELLERSTEP3);
    // Each of the 18 local numbers is put once. A layout left out of this block would make its
    // case unreachable, and its views would get null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralelix.app.seller.member.R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
  }

  /**
   * Mirrors BR: the same three numbers map to lowercase names, with ALL written as "_all".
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
   * The reverse of the tag checks in getDataBinder: each accepted tag maps to its layout resource
   * id, so the two tables must list the same tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys must match the switch's tag strings character for character, or getLayoutId and
      // getDataBinder disagree about a view.
      sKeys.put("layout/activity_agreement_seller_webview_0", com.dralelix.app.seller.member.R.layout.activity_agreement_seller_webview);
      sKeys.put("layout/activity_change_password_0", com.dralelix.app.seller.member.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_account_0", com.dralelix.app.seller.member.R.layout.activity_check_account);
      sKeys.put("layout/activity_crop_image_member_0", com.dralelix.app.seller.member.R.layout.activity_crop_image_member);
      sKeys.put("layout/activity_email_verification_0", com.dralelix.app.seller.member.R.layout.activity_email_verification);
      sKeys.put("layout/activity_login_0", com.dralelix.app.seller.member.R.layout.activity_login);
      sKeys.put("layout/activity_notification_detail_0", com.dralelix.app.seller.member.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_notification_list_0", com.dralelix.app.seller.member.R.layout.activity_notification_list);
      sKeys.put("layout/activity_open_store_0", com.dralelix.app.seller.member.R.layout.activity_open_store);
      sKeys.put("layout/activity_register_member_0", com.dralelix.app.seller.member.R.layout.activity_register_member);
      sKeys.put("layout/activity_register_seller_0", com.dralelix.app.seller.member.R.layout.activity_register_seller);
      sKeys.put("layout/activity_send_token_0", com.dralelix.app.seller.member.R.layout.activity_send_token);
      sKeys.put("layout/activity_verification_0", com.dralelix.app.seller.member.R.layout.activity_verification);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", com.dralelix.app.seller.member.R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_register_seller_step1_0", com.dralelix.app.seller.member.R.layout.fragment_register_seller_step1);
      sKeys.put("layout/fragment_register_seller_step2_0", com.dralelix.app.seller.member.R.layout.fragment_register_seller_step2);
      sKeys.put("layout/fragment_register_seller_step3_0", com.dralelix.app.seller.member.R.layout.fragment_register_seller_step3);
      // The last of the 18 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_notification_list_0", com.dralelix.app.seller.member.R.layout.item_notification_list);
    }
  }
}
