/*
 * Holds one sign-up submission as strings: account fields (email, password, phone, name) and
 * profile fields (state, city, district, gender, height, weight, dob). Values are set only through
 * the eleven-argument constructor, and no getters exist.
 */
package com.tornevo.core.model;

/** Sign up form with the extra profile fields, posted to the server. */
public class NewSignUpPostModel {

    private String email;
    private String password;
    private String phone;
    private String name;
    private String state;
    private String city;
    private String district;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    public NewSignUpPostModel() {
    }

    /**
     * Stores arguments as given; height, weight and dob stay text, so no unit or format is
     * enforced.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String state, String city, String district, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.state = state;
        this.city = city;
        this.district = district;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }
}
