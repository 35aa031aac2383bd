/*
 * Plain data holder for a user's identity, tokens, profile fields and favourite zone ids, with no
 * behaviour; favoriteZones starts as an empty list.
 */
package com.fenrolia.air.models;

import java.util.ArrayList;

public class User {

    public String id;
    public String accessToken;
    public String deviceToken;
    public String appToken;
    public String appType;
    public String appID;
    public String firstname;
    public String lastname;
    public String email;
    public String gender;
    public String password;
    public ArrayList<String> favoriteZones = new ArrayList<>();
}
