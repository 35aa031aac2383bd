package com.fenrolia.air.model.json;

/**
 * The user's profile as sent with PATCH user. Null fields are left out, so they stay unchanged.
 */
public class UserInfo extends Object {

    public String first_name;

    public String last_name;

    public String email;

    public String gender;
}
