// Stand-in for Play Billing's SkuDetails: a product's json (productId, type).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Equality is by identity here; Play Billing's SkuDetails compares the json.
 */
public class SkuDetails {
    private final String json;
    private final JSONObject parsed;

    public SkuDetails(String json) throws JSONException {
        this.json = json;
        parsed = new JSONObject(json);
    }

    public String getSku() {
        return parsed.optString("productId");
    }

    public String getType() {
        return parsed.optString("type");
    }

    public String getOriginalJson() {
        return json;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
