/*
 * Bridges the game's JavaScript side to a Google Play billing client and reports each outcome as
 * an EventsBilling event through JavaUtils.jsb. init builds the client with a
 * CustomPurchasesUpdatedListener and calls startConnection. A successful setup sends SetupFinished
 * and then reports purchases already held. getProducts fills mSkuDetailsMap, which
 * launchBillingFlow reads, and acknowledgePurchase reports its reply with the token.
 */
package org.cocos2dx.javascript;

import com.android.billingclient.api.a;
import com.android.billingclient.api.c;
import com.android.billingclient.api.d;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingWrapper {
    private static final String TAG = "BillingWrapper";

    /**
     * Null until init runs; every other method here calls through it, so calling them first throws
     * NullPointerException.
     */
    private static a billingClient;

    /**
     * Filled by getProducts and keyed by the same value used as the key in the
     * GetSkuDetailsSuccess JSON; entries are replaced on a later fetch and never removed.
     */
    private static Map<String, j> mSkuDetailsMap = new HashMap<>();

    public static void init() {
        CustomPurchasesUpdatedListener purchasesUpdatedListener = new CustomPurchasesUpdatedListener();

        billingClient = a.a(Cocos2dxHelper.getActivity())
                .a()
                .a(purchasesUpdatedListener)
                .b();

        dbg.log(TAG, "init");

        startConnection();
    }

    public static void startConnection() {
        dbg.log(TAG, "Start Connection");

        billingClient.a(new c() {
            @Override
            public void a(com.android.billingclient.api.e billingResult) {
                dbg.log(TAG, "Setup Finished");

                // A response code of 0 is treated as success; any other code is only logged, with
                // no event sent.
                if (billingResult.a() == 0) {
                    JavaUtils.jsb(EventsBilling.SetupFinished.getValue());
                    dbg.log(TAG, "SUCCESS: BillingResponseCode=" + billingResult.a());

                    // Purchases found at setup are reported with the same PurchaseSuccess event
                    // and dict format as new ones in CustomPurchasesUpdatedListener. Two purchases
                    // with the same key leave only the last, and if a put fails the entries added
                    // so far are still sent.
                    List<h> purchases = queryPurchases();
                    if (purchases.size() > 0) {
                        JSONObject dict = new JSONObject();
                        try {
                            for (h purchase : purchases) {
                                dict.put(purchase.a(), purchase.c());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String data = JavaUtils.parseJsonToString(dict);
                        JavaUtils.jsb(EventsBilling.PurchaseSuccess.getValue(), data);
                    }
                } else {
                    dbg.log(TAG, "FAILURE: BillingResponseCode=" + billingResult.a());
                }

            }

            @Override
            public void a() {
                dbg.log(TAG, "Service Disconnected");
                JavaUtils.jsb(EventsBilling.ServiceDisconnected.getValue());

                // Each disconnect triggers a new connection attempt at once, with no delay or
                // attempt limit.
                startConnection();
            }
        });
    }

    private static List<h> queryPurchases() {
        return billingClient.a("inapp").a();
    }

    public static void getProducts(String keys, String key_type) {
        // keys is split on commas without trimming, so "gems_10,gems_50" gives two ids but
        // "gems_10, gems_50" gives the second one with a leading space.
        List<String> skuList = Arrays.asList(keys.split(","));

        k.a params = k.d();
        params.a(skuList).a(key_type);

        billingClient.a(
                params.a(),
                new l() {
                    @Override
                    public void a(com.android.billingclient.api.e billingResult, List<j> skuDetailsList) {
                        dbg.log(TAG, "get products response: " + billingResult.a());

                        // A nonzero code or a null list sends the failure event with no data.
                        if (billingResult.a() != 0 || skuDetailsList == null) {
                            JavaUtils.jsb(EventsBilling.GetSkuDetailsFailure.getValue());
                            return;
                        }

                        JSONObject dict = new JSONObject();
                        try {
                            for (j skuDetails : skuDetailsList) {
                                mSkuDetailsMap.put(skuDetails.b(), skuDetails);

                                dict.put(skuDetails.b(), skuDetails.a());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String data = JavaUtils.parseJsonToString(dict);
                        JavaUtils.jsb(EventsBilling.GetSkuDetailsSuccess.getValue(), data);
                    }
                }
        );
    }

    public static void launchBillingFlow(String key) {
        // key must be one cached by an earlier getProducts reply, so products are fetched before a
        // purchase is launched.
        j skuDetails = mSkuDetailsMap.get(key);

        d billingFlowParams = d
                .j()
                .a(skuDetails)
                .a();

        billingClient.a(Cocos2dxHelper.getActivity(), billingFlowParams);
    }

    public static void acknowledgePurchase(String token) {
        dbg.log(TAG, "acknowledgePurchase: " + token);

        f acknowledgePurchaseParams =
                f.b()
                        .a(token)
                        .a();

        g acknowledgePurchaseResponseListener = new g() {
            @Override
            public void a(com.android.billingclient.api.e billingResult, String purchaseToken) {
                // Code 0 selects ConsumeSuccess and any other code ConsumeFailure; the token is
                // sent as data with either event.
                String eventName = billingResult.a() == 0 ?
                        EventsBilling.ConsumeSuccess.getValue() :
                        EventsBilling.ConsumeFailure.getValue();

                JavaUtils.jsb(eventName, purchaseToken);
            }
        };

        billingClient.a(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }
}
