/*
 * Checks BillingWrapper against the billing class a, by the cc.game.emit scripts sent to
 * JavaScript. Each test first runs BillingWrapper.init, so js().get(0) is the setup-finished emit
 * and later calls follow from index 1. a.paid is static, so it is reset after each test to keep it
 * from carrying into the next.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.a;
import com.android.billingclient.api.e;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BillingWrapperTest extends LaunchedApp {
    @Before
    public void connect() {
        BillingWrapper.init();
    }

    @After
    public void unpaid() {
        a.paid = false;
    }

    private static String emit(String event, String params) {
        // Builds an emit line with one escaped parameter, in the form the wrapper sends.
        return "cc.game.emit(\"" + event + "\", \"" + params + "\");";
    }

    @Test
    public void setupFinishesAndADisconnectReconnects() {
        // disconnect calls the last connection's listener; the wrapper is expected to report it
        // and connect again, giving a second setup-finished emit.
        a.disconnect();
        assertEquals("[cc.game.emit(\"eb-setupfinished\");, cc.game.emit(\"eb-servicedisconnected\");, "
                + "cc.game.emit(\"eb-setupfinished\");]", js().toString());
    }

    @Test
    public void productsAreSentAsEscapedJsonOrFailForABadType() {
        // The empty id after the comma yields no product, so only gem is described; its details
        // are JSON inside JSON, escaped twice.
        BillingWrapper.getProducts("gem,", "inapp");
        // Type "bundle" gets response code 5 from a, which is expected to become a failure emit
        // with no parameter.
        BillingWrapper.getProducts("gem", "bundle");
        assertEquals(emit("eb-sku-getdetailssuccess",
                        "\\{\\\"gem\\\"\\:\\\"\\{\\\\\\\"productId\\\\\\\"\\:\\\\\\\"gem\\\\\\\",\\\\\\\"type\\\\\\\"\\:\\\\\\\"inapp\\\\\\\"\\}\\\"\\}"),
                js().get(1));
        assertEquals("cc.game.emit(\"eb-sku-getdetailsfailure\");", js().get(2));
    }

    @Test
    public void purchaseWhileUnpaidFailsWithTheCancelledCode() {
        BillingWrapper.getProducts("gem", "inapp");
        BillingWrapper.launchBillingFlow("gem");
        // The unpaid flow ends with code 1, which becomes the failure parameter at index 2, after
        // setup and the details emit.
        assertEquals(emit("eb-purchase-failure", "1"), js().get(2));
    }

    @Test
    public void acknowledgingAnUnknownTokenFailsWithThatToken() {
        BillingWrapper.acknowledgePurchase("token9");
        // a answers code 8 for a token it does not hold, and the failure carries that token back.
        assertEquals(emit("eb-consume-failure", "token9"), js().get(1));
    }

    @Test
    public void paidPurchaseSucceedsIsRestoredOnReconnectAndIsAcknowledged() {
        a.paid = true;
        BillingWrapper.getProducts("gem", "inapp");
        BillingWrapper.launchBillingFlow("gem");
        List<String> sent = js();
        String purchase = sent.get(2);
        assertTrue(purchase, purchase.startsWith("cc.game.emit(\"eb-purchase-success\", \"\\{\\\"gem\\\"\\:\\\""));
        // The token is the value after "gem": the fourth piece when split on backslash-quote, with
        // its escape backslashes removed.
        String token = purchase.split("\\\\\"")[3].replace("\\", "");

        // Reconnecting is expected to resend held purchases: after setup, details, purchase,
        // disconnected and setup, index 5 repeats the purchase.
        a.disconnect();
        BillingWrapper.acknowledgePurchase(token);
        sent = js();
        assertEquals(purchase, sent.get(5));
        assertEquals(emit("eb-consume-success", token), sent.get(6));
    }

    @Test
    public void purchaseResultWithCodeZeroAndNoListIsAFailure() {
        // Code 0 with a null purchase list still counts as a failure and is sent with code 0.
        new CustomPurchasesUpdatedListener().onPurchasesUpdated(new e(0), null);
        assertEquals(emit("eb-purchase-failure", "0"), js().get(1));
    }
}
