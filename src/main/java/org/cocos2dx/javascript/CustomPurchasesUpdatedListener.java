/*
 * Turns each purchase update into one JavaScript event: code 0 with a non-null list sends
 * PurchaseSuccess with a JSON object holding one entry per purchase, and anything else sends
 * PurchaseFailure with the code as text, such as "1".
 */
package org.cocos2dx.javascript;

import com.android.billingclient.api.h;
import com.android.billingclient.api.i;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPurchasesUpdatedListener implements i {
    private static final String TAG = "PurchasesUpdatedListener";

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.e billingResult, List<h> purchases) {
        dbg.log(TAG, String.valueOf(billingResult.a()));

        String eventName = null;
        String data = null;

        if (billingResult.a() == 0 && purchases != null) {
            eventName = EventsBilling.PurchaseSuccess.getValue();

            JSONObject dict = new JSONObject();
            try {
                for (h purchase : purchases) {
                    dict.put(purchase.a(), purchase.c());
                }
            } catch (JSONException e) {
                // A failed put sends PurchaseFailure here, yet the entries added before it are
                // still sent as PurchaseSuccess below.
                JavaUtils.jsb(EventsBilling.PurchaseFailure.getValue(), e.toString());

                e.printStackTrace();
            }

            data = JavaUtils.parseJsonToString(dict);
        } else {
            eventName = EventsBilling.PurchaseFailure.getValue();
            data = String.valueOf(billingResult.a());
        }

        JavaUtils.jsb(eventName, data);
    }
}
