/*
 * Plain JavaBean with a getter and setter for each of its fourteen fields and no other logic.
 * Region ids are Integer, so null marks an unset region. statusEnum starts at
 * RegistrationStep.NONE and phoneNumberVerified at false, so both read as a defined value until
 * set.
 */
package com.dralelix.app.module.biz.entities.member;

/**
 * The seller registration form as the server keeps it: shop data, region ids and the step reached.
 */
public class RegisterResult {
    private String shopImage;
    private String shopType;
    private String shopName;
    private String shopUrl;
    private String shopDescription;
    private String shopAddress;
    private String phoneNumber;
    /**
     * Integer, unlike the Int ids in AddressDetail, so an absent id stays null rather than 0.
     */
    private Integer stateId;
    private Integer cityId;
    private Integer districtId;
    private String postalCode;
    private RegistrationStep statusEnum = RegistrationStep.NONE;
    private boolean phoneNumberVerified;
    private String name;

    public String getShopImage() { return shopImage; }
    public void setShopImage(String shopImage) { this.shopImage = shopImage; }
    public String getShopType() { return shopType; }
    public void setShopType(String shopType) { this.shopType = shopType; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopUrl() { return shopUrl; }
    public void setShopUrl(String shopUrl) { this.shopUrl = shopUrl; }
    public String getShopDescription() { return shopDescription; }
    public void setShopDescription(String shopDescription) { this.shopDescription = shopDescription; }
    public String getShopAddress() { return shopAddress; }
    public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    /**
     * Returns the boxed value; assigning a null result to an int throws NullPointerException.
     */
    public Integer getStateId() { return stateId; }
    public void setStateId(Integer stateId) { this.stateId = stateId; }
    public Integer getCityId() { return cityId; }
    public void setCityId(Integer cityId) { this.cityId = cityId; }
    public Integer getDistrictId() { return districtId; }
    public void setDistrictId(Integer districtId) { this.districtId = districtId; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public RegistrationStep getStatusEnum() { return statusEnum; }
    /**
     * Accepts null, which replaces the NONE default, so getStatusEnum can return null after this
     * call.
     */
    public void setStatusEnum(RegistrationStep statusEnum) { this.statusEnum = statusEnum; }
    public boolean isPhoneNumberVerified() { return phoneNumberVerified; }
    /**
     * A primitive boolean, so unlike the region ids it has no unset state.
     */
    public void setPhoneNumberVerified(boolean phoneNumberVerified) { this.phoneNumberVerified = phoneNumberVerified; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
