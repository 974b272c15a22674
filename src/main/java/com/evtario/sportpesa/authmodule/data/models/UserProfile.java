/*
 * Holds a user's profile as received, almost all of it strings for names, contact details, address
 * parts, identity data and preferences. Every getter except getMarketLayout passes its field
 * through StringUtils.safeString. Several getters expose fields under different names, such as
 * postAddr as the postal address and addressNumber as the street number. Only address, dob and
 * profileName have setters.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.util.StringUtils;

/**
 * The class is not final, but getUsername is its only overridable method; every other getter and
 * setter is final.
 */
public class UserProfile {
    private String address;
    private String addressBlock;
    private String addressNumber;
    private String city;
    private String country;
    private String county;
    private String dob;
    private String documentId;
    private String email;
    private String fName;
    private String gender;
    private String idNumber;
    private String lName;
    /**
     * lang and language are separate fields with their own getters, and neither reads the other.
     */
    private String lang;
    private String language;
    private String mName;
    /**
     * mail and email are likewise separate fields read independently of each other.
     */
    private String mail;
    private String marketLayout;
    private String nationality;
    private String occupation;
    private String phone;
    private String phone1;
    private String phone2;
    private String postAddr;
    private String pCode;
    private String profileName;
    private String province;
    private String residenceCountry;
    private String status;
    private String streetName;
    private String subCounty;
    private String title;
    private String username;

    public final String getAddress() {
        return StringUtils.safeString(this.address);
    }

    public final String getAddressBlock() {
        return StringUtils.safeString(this.addressBlock);
    }

    public final String getCity() {
        return StringUtils.safeString(this.city);
    }

    public final String getCountry() {
        return StringUtils.safeString(this.country);
    }

    public final String getCounty() {
        return StringUtils.safeString(this.county);
    }

    public final String getDob() {
        return StringUtils.safeString(this.dob);
    }

    public final String getDocumentId() {
        return StringUtils.safeString(this.documentId);
    }

    public final String getEmail() {
        return StringUtils.safeString(this.email);
    }

    public final String getFName() {
        return StringUtils.safeString(this.fName);
    }

    public final String getGender() {
        return StringUtils.safeString(this.gender);
    }

    public final String getIdNumber() {
        return StringUtils.safeString(this.idNumber);
    }

    public final String getLName() {
        return StringUtils.safeString(this.lName);
    }

    public final String getLang() {
        return StringUtils.safeString(this.lang);
    }

    public final String getLanguage() {
        return StringUtils.safeString(this.language);
    }

    public final String getMName() {
        return StringUtils.safeString(this.mName);
    }

    public final String getMail() {
        return StringUtils.safeString(this.mail);
    }

    /**
     * Unlike every other getter here, returns the field as stored with no safeString call, so a
     * null field comes back as null.
     */
    public final String getMarketLayout() {
        return this.marketLayout;
    }

    public final String getNationality() {
        return StringUtils.safeString(this.nationality);
    }

    public final String getOccupation() {
        return StringUtils.safeString(this.occupation);
    }

    public final String getPhone() {
        return StringUtils.safeString(this.phone);
    }

    public final String getPhone1() {
        return StringUtils.safeString(this.phone1);
    }

    public final String getPhone2() {
        return StringUtils.safeString(this.phone2);
    }

    /**
     * Backed by the postAddr field; there is no getter named after that field.
     */
    public final String getPostalAddress() {
        return StringUtils.safeString(this.postAddr);
    }

    /**
     * Backed by the pCode field.
     */
    public final String getPostalCode() {
        return StringUtils.safeString(this.pCode);
    }

    public final String getProfileName() {
        return StringUtils.safeString(this.profileName);
    }

    public final String getProvince() {
        return StringUtils.safeString(this.province);
    }

    public final String getResidenceCountry() {
        return StringUtils.safeString(this.residenceCountry);
    }

    /**
     * Reads the same address field as getAddress, going through getAddress, so safeString is
     * applied twice to one value.
     */
    public final String getResidentialAddress() {
        return StringUtils.safeString(getAddress());
    }

    public final String getStatus() {
        return StringUtils.safeString(this.status);
    }

    public final String getStreetName() {
        return StringUtils.safeString(this.streetName);
    }

    /**
     * Backed by addressNumber; there is no getAddressNumber.
     */
    public final String getStreetNumber() {
        return StringUtils.safeString(this.addressNumber);
    }

    public final String getSubCounty() {
        return StringUtils.safeString(this.subCounty);
    }

    public final String getTitle() {
        return StringUtils.safeString(this.title);
    }

    /**
     * Left non-final, so a subclass may change how the username is produced.
     */
    public String getUsername() {
        return StringUtils.safeString(this.username);
    }

    /**
     * Setters store values unchanged; the matching getters apply safeString when reading.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
