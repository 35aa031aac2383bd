/*
 * Gson model for report toggles; only the three booleans carry @Expose, so an expose-only Gson
 * skips the time and location.
 */
package com.fenrolia.air.model.json;

import com.google.gson.annotations.Expose;

public class NotificationSettings extends Object {

    @Expose
    public boolean smart_report;

    @Expose
    public boolean morning_report;

    @Expose
    public boolean evening_report;

    public long updated_at;

    public Long location_id;
}
