// Stand-in for the ad library's purchase listener (com.nlbn.ads.callback.PurchaseListener).
package com.nlbn.ads.callback;

public interface PurchaseListener {
    void onProductPurchased(String orderId, String originalJson);

    void onUserCancelBilling();

    void displayErrorMessage(String message);
}
