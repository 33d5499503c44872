/*
 * Carries one product's listing data: picture and detail-page links, seller and shop details, a
 * three-level category path, prices, a discount window, ribbon, stock and counters. It only holds
 * values and hands them out through getters. Apart from discountEndTime, no method sets a field,
 * so values come from subclasses, same-package code or reflection. Until then, object fields are
 * null and int fields are 0. No getter checks, converts or copies what it returns.
 */
package com.dralelix.app.module.data.datasource.webapi.dto;

import java.util.List;

public class ProductDto extends BaseDto {
    protected String picUrl;
    protected String sellerId;
    protected int shopType;
    /**
     * Category path in three levels (one, two, three). Each level keeps its name, its code and a
     * combined code-and-name string as separate fields. Nothing here derives the combined value
     * from the other two.
     */
    protected String oneNavigationName;
    protected String oneNavigationCode;
    protected String oneNavigationCodeAndName;
    protected String twoNavigationName;
    protected String twoNavigationCode;
    protected String twoNavigationCodeAndName;
    protected String threeNavigationName;
    protected String threeNavigationCode;
    protected String threeNavigationCodeAndName;
    protected String title;
    /**
     * Prices come in three shapes: listPrice as text, prices as a list of Doubles and salesPrice
     * as a boxed Double that stays null when unset. No conversion between them happens in this
     * class.
     */
    protected String listPrice;
    protected List<Double> prices;
    protected Double salesPrice;
    protected String ribbon;
    protected String shopNickName;
    /**
     * Both bounds of the discount window are boxed Longs and may be null. Unboxing a null one into
     * a long throws NullPointerException, so callers must check first.
     */
    protected Long discountStartTime;
    protected Long discountEndTime;
    protected String discountCutOffType;
    /**
     * quantity, shopType and qtyStatus are primitive ints, so an absent value reads as 0 rather
     * than null.
     */
    protected int quantity;
    protected String discountScope;
    protected String ribbonColor;
    protected String ribbonUpTo;
    protected String listTime;
    protected Double shopRating;
    protected Double avgShopScore;
    protected String shopStatus;
    protected String shipping;
    protected String pdpUrl;
    /**
     * salesCount, favoritesCount and hitsCount are kept as text, so a caller must parse them to
     * compare them as numbers.
     */
    protected String salesCount;
    protected String tagNames;
    protected String score;
    protected String shippingText;
    protected int qtyStatus;
    protected String itemDiscount;
    protected String id;
    protected String state;
    protected String favoritesCount;
    protected String shopCateIds;
    protected String hitsCount;
    protected String shopId;
    protected String shopName;

    /**
     * Held as a single String; nothing here parses it into a map.
     */
    protected String dynamicProMap;

    public String getRibbonColor() {
        return ribbonColor;
    }

    public String getHitsCount() {
        return hitsCount;
    }

    public int getShopType() {
        return shopType;
    }

    public String getListPrice() {
        return listPrice;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by a caller show through
     * this object.
     */
    public List<Double> getPrices() {
        return prices;
    }

    public Double getSalesPrice() {
        return salesPrice;
    }

    public String getRibbon() {
        return ribbon;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public String getShopName() {
        return shopName;
    }

    public Double getShopRating() {
        return shopRating;
    }

    public Double getAvgShopScore() {
        return avgShopScore;
    }

    public String getItemDiscount() {
        return itemDiscount;
    }

    public int getQtyStatus() {
        return qtyStatus;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRibbonUpTo() {
        return ribbonUpTo;
    }
    public String getDiscountScope() {
        return discountScope;
    }

    public String getDiscountCutOffType() {
        return discountCutOffType;
    }

    public Long getDiscountStartTime() {
        return discountStartTime;
    }

    public Long getDiscountEndTime() {
        return discountEndTime;
    }

    /**
     * The only setter in the class; code outside the package and hierarchy can use it to replace
     * the discount end, including with null.
     */
    public void setDiscountEndTime(Long discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public String getThreeNavigationCode() {
        return threeNavigationCode;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public String getShipping() {
        return shipping;
    }

    public String getPdpUrl() {
        return pdpUrl;
    }

    public String getOneNavigationCode() {
        return oneNavigationCode;
    }

    public String getListTime() {
        return listTime;
    }

    public String getTwoNavigationCode() {
        return twoNavigationCode;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getScore() {
        return score;
    }

    public String getOneNavigationName() {
        return oneNavigationName;
    }

    public String getTwoNavigationName() {
        return twoNavigationName;
    }

    public String getThreeNavigationName() {
        return threeNavigationName;
    }

    public String getOneNavigationCodeAndName() {
        return oneNavigationCodeAndName;
    }

    public String getTwoNavigationCodeAndName() {
        return twoNavigationCodeAndName;
    }

    public String getThreeNavigationCodeAndName() {
        return threeNavigationCodeAndName;
    }

    public String getShippingText() {
        return shippingText;
    }

    public String getShopNickName() {
        return shopNickName;
    }

    public String getDynamicProMap() {
        return dynamicProMap;
    }

    public String getFavoritesCount() {
        return favoritesCount;
    }

    public String getShopCateIds() {
        return shopCateIds;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
