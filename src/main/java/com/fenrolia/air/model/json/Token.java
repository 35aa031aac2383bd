/*
 * Auth token response; only the token string is marked @Expose, while the user id and times are
 * not.
 */
package com.fenrolia.air.model.json;

import com.google.gson.annotations.Expose;

public class Token extends Object {

    @Expose
    public String token;

    public long user_id;

    public long created_at;

    public long expired_at;
}
