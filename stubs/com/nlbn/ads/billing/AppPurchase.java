// Stand-in for the ad library's billing facade (com.nlbn.ads.billing.AppPurchase): the abstract
// base that the app's own AppPurchaseImpl implements. The library reaches the implementation
// through getInstance(), which hands on to AppPurchaseImpl.getInstance().
package com.nlbn.ads.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nlbn.ads.callback.BillingListener;
import com.nlbn.ads.callback.PurchaseListener;

import java.util.List;

public abstract class AppPurchase {

    protected AppPurchase() {
    }

    public static AppPurchase getInstance() {
        return AppPurchaseImpl.getInstance();
    }

    public abstract void initBilling(Application application);

    public abstract void initBilling(Application application, List productIds, List subscriptionIds);

    public abstract void addSubscriptionId(String subscriptionId);

    public abstract void addProductId(String productId);

    public abstract String getPrice();

    public abstract String getPrice(String productId);

    public abstract String getFormattedPriceIAP(String productId);

    public abstract String getFormattedPriceSub(String subscriptionId);

    public abstract String getPriceSub(String subscriptionId);

    public abstract String getOfferPriceSub(String subscriptionId);

    public abstract String getFormattedOfferPriceSub(String subscriptionId);

    public abstract boolean isAvailable();

    public abstract String subscribe(Activity activity, String subscriptionId);

    public abstract String purchase(Activity activity, String productId);

    public abstract void purchase(Activity activity);

    public abstract void setProductId(String productId);

    public abstract void setPurchaseListener(PurchaseListener purchaseListener);

    public abstract void setBillingListener(BillingListener billingListener);

    public abstract void setBillingListener(BillingListener billingListener, int timeOut);

    public abstract void consumePurchase(String productId);

    public abstract void consumePurchase();

    public abstract void setPrice(String price);

    public abstract void setOldPrice(String oldPrice);

    public abstract Boolean getInitBillingFinish();

    public abstract boolean isPurchased(Context context);

    public abstract boolean isPurchased();

    public abstract String getCurrency(String productId, int typePurchase);

    public abstract void setConsumePurchase(boolean consume);

    public abstract void verifyPurchased(boolean checkBillingFinished);
}
