// Stand-in for Play Billing's purchases-updated receiver (ProGuard name c.a.a.a.u): registered flag b, owner
// c_4, purchases listener a. It hands the Play Store's PURCHASES_UPDATED broadcast to the listener.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class u extends BroadcastReceiver {
    public final h a;
    public boolean b;
    public final v c_4;

    u(v owner, h listener) {
        c_4 = owner;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = null;
        if (data != null && signatures != null) {
            purchases = new ArrayList<>();
            try {
                for (int k = 0; k < data.size() && k < signatures.size(); k++) purchases.add(new Purchase(data.get(k), signatures.get(k)));
            } catch (JSONException e) {
                code = 6;
                purchases = null;
            }
        }
        a.b(new g(code, ""), purchases);
    }
}
