// Stand-in for the DevToDev SDK's accrual types; see DevToDev.
package com.devtodev.core.data.consts;

public enum AccrualType {
    Earned, Purchased
}
