/*
 * Holds four int tables, each indexed by an enum constant's ordinal and giving the case number a
 * switch uses for that constant. The first covers AddProductViewModel.Operation, the next two
 * cover CategoryType and the last covers ProductCondition. All four are filled once, in the static
 * block, when the class first loads.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import com.dralelix.app.module.biz.entities.product3.ProductCondition;
import com.dralelix.app.module.biz.entities.product3.CategoryType;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel;

/** Lookup tables mapping enum ordinals to switch case numbers. */
public final class AddProductEnumMappings {
  /**
   * Sized to the count of Operation constants, and any constant not listed keeps the default 0;
   * for example, SUBMIT_DATA maps to 1 and LOAD_DATA to 5.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AddProductViewModel.Operation.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;

  static {
    $EnumSwitchMapping$0[AddProductViewModel.Operation.SUBMIT_DATA.ordinal()] = 1;
    $EnumSwitchMapping$0[AddProductViewModel.Operation.DELETE_IMAGE.ordinal()] = 2;
    $EnumSwitchMapping$0[AddProductViewModel.Operation.UPLOAD_IMAGE.ordinal()] = 3;
    $EnumSwitchMapping$0[AddProductViewModel.Operation.NONE.ordinal()] = 4;
    $EnumSwitchMapping$0[AddProductViewModel.Operation.LOAD_DATA.ordinal()] = 5;
    // Only DIGITAL_PRODUCT and PHONE_PAY get case numbers, so every other CategoryType ordinal
    // stays 0 here and in the next table.
    $EnumSwitchMapping$1 = new int[CategoryType.values().length];
    $EnumSwitchMapping$1[CategoryType.DIGITAL_PRODUCT.ordinal()] = 1;
    $EnumSwitchMapping$1[CategoryType.PHONE_PAY.ordinal()] = 2;
    $EnumSwitchMapping$2 = new int[CategoryType.values().length];
    $EnumSwitchMapping$2[CategoryType.DIGITAL_PRODUCT.ordinal()] = 1;
    $EnumSwitchMapping$2[CategoryType.PHONE_PAY.ordinal()] = 2;
    $EnumSwitchMapping$3 = new int[ProductCondition.values().length];
    $EnumSwitchMapping$3[ProductCondition.NEW.ordinal()] = 1;
    $EnumSwitchMapping$3[ProductCondition.SECOND.ordinal()] = 2;
    $EnumSwitchMapping$3[ProductCondition.NONE.ordinal()] = 3;
  }
}
