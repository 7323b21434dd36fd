// Stand-in for Play Billing's Purchase (ProGuard fields: a json, b signature, c parsed json).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
