/*
 * Reads a navigation message from JSON. The body object supplies after_open and activity, each ""
 * when absent. The optional extra object is copied key by key into extras as strings; extras stays
 * null when there is no extra object, so callers must check it.
 */
package com.dallevex.kolornumber.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityGoMessage {
    private JSONObject json;
    public String afterOpen;
    public String activity;
    public Map<String, String> extras;

    public ActivityGoMessage(JSONObject json) throws JSONException {
        this.json = json;
        // getJSONObject throws when "body" is missing, which fails the constructor.
        JSONObject body = json.getJSONObject("body");
        afterOpen = body.optString("after_open");
        activity = body.optString("activity");
        JSONObject extra = json.optJSONObject("extra");
        if(extra == null || extra.keys() == null) {
            return;
        }
        extras = new HashMap<>();
        Iterator<String> iterator = extra.keys();
        while(iterator.hasNext()) {
            String key = iterator.next();
            String value = extra.getString(key);
            extras.put(key, value);
        }
    }
}
