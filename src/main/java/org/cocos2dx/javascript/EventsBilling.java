/*
 * Names each billing outcome reported to JavaScript; getValue returns the string sent as the event
 * name, so the JavaScript side sees these strings, not the constant names.
 */
package org.cocos2dx.javascript;

public enum EventsBilling {
    SetupFinished("eb-setupfinished"),
    ServiceDisconnected("eb-servicedisconnected"),
    GetSkuDetailsSuccess("eb-sku-getdetailssuccess"),
    GetSkuDetailsFailure("eb-sku-getdetailsfailure"),
    PurchaseSuccess("eb-purchase-success"),
    PurchaseFailure("eb-purchase-failure"),
    ConsumeSuccess("eb-consume-success"),
    ConsumeFailure("eb-consume-failure")
    ;

    private String _val;

    EventsBilling(String val) {
        _val = val;
    }

    public String getValue() { return this._val; }
}
