/*
 * Holds four lookup tables that turn an order status enum constant into a small case number: each
 * array is indexed by the constant's ordinal and holds 1 to n for the listed constants and 0 for
 * every other constant. Table 0 is keyed by the imported order.OrderStatus enum, and tables 1 to 3
 * by the orderstatus.OrderStatus enum. All four are filled once, in the static initializer, when
 * the class is first loaded.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import com.dralelix.app.module.biz.entities.order.OrderStatus;

public final class EnumSwitchMappings {
  /**
   * Sized to the enum's constant count, so every ordinal is a valid index; for example
   * ORDER_STATUS_AUTO_CANCEL reads 1, ORDER_STATUS_PRE_ORDER reads 4, and an unlisted status reads
   * 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[OrderStatus.values().length];

  public static final int[] $EnumSwitchMapping$1;

  public static final int[] $EnumSwitchMapping$2;

  public static final int[] $EnumSwitchMapping$3;

  static {
    $EnumSwitchMapping$0[OrderStatus.ORDER_STATUS_AUTO_CANCEL.ordinal()] = 1;
    $EnumSwitchMapping$0[OrderStatus.ORDER_STATUS_BEING_VERIFIED.ordinal()] = 2;
    $EnumSwitchMapping$0[OrderStatus.ORDER_STATUS_PICK_UP_AT_STORE.ordinal()] = 3;
    $EnumSwitchMapping$0[OrderStatus.ORDER_STATUS_PRE_ORDER.ordinal()] = 4;
    // Uses the full name because the short name OrderStatus refers to the imported
    // order.OrderStatus; PURCHASED is not listed in this table, so it reads 0.
    $EnumSwitchMapping$1 = new int[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.values().length];
    $EnumSwitchMapping$1[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.PAID.ordinal()] = 1;
    $EnumSwitchMapping$1[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CONSIGNED.ordinal()] = 2;
    $EnumSwitchMapping$1[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.SUCCESS.ordinal()] = 3;
    $EnumSwitchMapping$1[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CLOSED.ordinal()] = 4;
    $EnumSwitchMapping$2 = new int[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.values().length];
    // Tables 2 and 3 hold the same five entries, PURCHASED through CLOSED as 1 through 5, but they
    // are separate arrays, so changing one leaves the other unchanged.
    $EnumSwitchMapping$2[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.PURCHASED.ordinal()] = 1;
    $EnumSwitchMapping$2[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.PAID.ordinal()] = 2;
    $EnumSwitchMapping$2[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CONSIGNED.ordinal()] = 3;
    $EnumSwitchMapping$2[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.SUCCESS.ordinal()] = 4;
    $EnumSwitchMapping$2[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CLOSED.ordinal()] = 5;
    $EnumSwitchMapping$3 = new int[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.values().length];
    $EnumSwitchMapping$3[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.PURCHASED.ordinal()] = 1;
    $EnumSwitchMapping$3[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.PAID.ordinal()] = 2;
    $EnumSwitchMapping$3[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CONSIGNED.ordinal()] = 3;
    $EnumSwitchMapping$3[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.SUCCESS.ordinal()] = 4;
    $EnumSwitchMapping$3[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CLOSED.ordinal()] = 5;
  }
}
