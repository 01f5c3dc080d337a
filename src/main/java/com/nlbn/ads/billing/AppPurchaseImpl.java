package com.nlbn.ads.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.common.collect.n_2;
import com.nlbn.ads.callback.BillingListener;
import com.nlbn.ads.callback.PurchaseListener;
import com.nlbn.ads.util.AppUtil;

import f6.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import nd.k_2;

import pricing.PricingPhaseComparator;

import y3.a_2;
import y3.b_2;
import y3.e_2;
import y3.f_2;
import y3.g_2;
import y3.j_2;
import y3.l_2;
import y3.m_2;
import y3.p_2;
import y3.r_2;
import y3.s_2;
import y3.t_2;
import y3.u_2;
import y3.v;
import y3.w_2;
import y3.y_2;

import z2.c_2;

class AppPurchaseImpl extends AppPurchase {

    private static AppPurchaseImpl instance;

    private BillingListener billingListener;
    private Boolean initBillingFinished = false;
    private PurchaseListener purchaseListener;
    private e_2 billingClient;
    private List subscriptionIds;
    private List productIds;
    private List productDetailsList;
    private List subscriptionDetailsList;
    private String productId;
    private boolean billingAvailable;
    private final HashMap inAppDetailsMap = new HashMap<>();
    private final HashMap subscriptionDetailsMap = new HashMap<>();

    private boolean consumeAutomatic = false;
    private int typePurchase;
    private String idDefault = "";
    private boolean isPurchase = false;
    private boolean isPurchased = false;

    private boolean inAppChecked = false;
    private boolean isSubsChecked = false;

    private final w_2 purchasesUpdatedListener = (billingResult, purchases) -> {
        Log.e("PurchaseEG", "onPurchasesUpdated code: " + billingResult.a);
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                purchase.b();
                getCurrency(idDefault, typePurchase);

                if (isPending(purchase)) {
                    Log.d("PurchaseEG", "onPurchasesUpdated: PENDING");
                    continue;
                }

                if (purchaseListener != null) {
                    isPurchased = true;
                    String orderId = purchase.c.optString("orderId");
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    purchaseListener.onProductPurchased(orderId, purchase.a);
                }

                // consume or acknowledge sku
                if (consumeAutomatic) {
                    m_2 consumeParamsBuilder = new m_2(0);
                    String purchaseToken = purchase.a();
                    consumeParamsBuilder.a = purchaseToken;
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    a_2 consumeParams = new a_2(0);
                    consumeParams.a = purchaseToken;
                    billingClient.b(consumeParams, billingResult12 -> Log.d("PurchaseEG", "onConsumeResponse: " + billingResult12.b));
                } else {
                    int purchaseState = purchase.c.optInt("purchaseState", 1);
                    boolean isAcknowledged = (purchaseState == 4) ? 2 == 1 : 1 == 1;

                    if (isAcknowledged) {
                        a_2 tokenParams = new a_2(0);
                        String purchaseToken = purchase.a();
                        tokenParams.a = purchaseToken;
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        b_2 acknowledgePurchaseParams = new b_2(0);
                        acknowledgePurchaseParams.b = purchaseToken;
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            billingClient.a(acknowledgePurchaseParams, billingResult1 -> Log.d("PurchaseEG", "onAcknowledgePurchaseResponse: " + billingResult1.b));
                        }
                    }
                }
            }
        } else if (billingResult.a == 1) {
            if (purchaseListener != null) {
                purchaseListener.onUserCancelBilling();
            }
            Log.d("PurchaseEG", "onPurchasesUpdated:USER_CANCELED ");
        } else {
            Log.d("PurchaseEG", "onPurchasesUpdated:... ");
        }
    };

    private final f_2 billingSetupListener = new f_2() {
        @Override
        public void a(l_2 billingResult) {
            Log.d("PurchaseEG", "onBillingSetupFinished:  " + billingResult.a);
            if (billingListener != null && !initBillingFinished) {
                verifyPurchased(true);
            }
            initBillingFinished = true;
            if (billingResult.a == 0) {
                billingAvailable = true;
                ArrayList productList = new ArrayList<>();
                if (!productIds.isEmpty()) {
                    for (String id : (List<String>) productIds) {
                        c_2 product = new c_2();
                        product.b = id;
                        product.c = "inapp";
                        productList.add(product.a());
                    }

                    t3.c_2 newBuilder = new t3.c_2((d_2) null);
                    newBuilder.t(productList);
                    if (newBuilder.b == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }

                    y_2 productDetailsParams = new y_2(newBuilder);
                    billingClient.e(productDetailsParams, (u_2) list -> {
                        Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + list.size());
                        productDetailsList = list;
                        for (t_2 productDetails : (List<t_2>) list) {
                            inAppDetailsMap.put(productDetails.c, productDetails);
                        }
                    });
                }

                if (!subscriptionIds.isEmpty()) {
                    ArrayList subsList = new ArrayList<>();
                    for (String id : (List<String>) subscriptionIds) {
                        c_2 subs = new c_2();
                        subs.b = id;
                        subs.c = "subs";
                        subsList.add(subs.a());
                    }

                    t3.c_2 newBuilder2 = new t3.c_2((d_2) null);
                    newBuilder2.t(subsList);
                    if (newBuilder2.b == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }

                    y_2 subsDetailsParams = new y_2(newBuilder2);
                    billingClient.e(subsDetailsParams, (u_2) list -> {
                        Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + list.size());
                        subscriptionDetailsList = list;
                        for (t_2 productDetails : (List<t_2>) list) {
                            subscriptionDetailsMap.put(productDetails.c, productDetails);
                        }
                    });
                }
            } else if (billingResult.a == 2 || billingResult.a == 6) {
                Log.e("PurchaseEG", "onBillingSetupFinished:ERROR ");
            }
        }

        @Override
        public void b() {
            billingAvailable = false;
        }
    };

    private static boolean isPending(Purchase purchase) {
        return purchase.c.optInt("purchaseState", 1) == 4;
    }

    public static AppPurchaseImpl getInstance() {
        if (instance == null) {
            instance = new AppPurchaseImpl();
        }
        return instance;
    }

    private AppPurchaseImpl() {
        // to prevent someone trying to construct another instance of this class
    }

    @Override
    public void initBilling(Application application) {
        subscriptionIds = new ArrayList<>();
        productIds = new ArrayList<>();
        if (AppUtil.a) {
            productIds.add("android.test.purchased");
        }
        y3.d_2 builder = new y3.d_2(application);
        builder.c = purchasesUpdatedListener;

        p_2 pendingPurchasesParams = new p_2();
        pendingPurchasesParams.a = true;

        builder.a = new p_2(pendingPurchasesParams.b);
        billingClient = builder.a();
        billingClient.g(billingSetupListener);
    }

    @Override
    public void addSubscriptionId(String subscriptionId) {
        if (subscriptionIds == null) {
            subscriptionIds = new ArrayList<>();
        }
        subscriptionIds.add(subscriptionId);
    }

    @Override
    public void addProductId(String productId) {
        if (productIds == null) {
            productIds = new ArrayList<>();
        }
        productIds.add(productId);
    }

    @Override
    public String getPrice() {
        return getPrice(productId);
    }

    @Override
    public String getPrice(String id) {
        t_2 productDetails = (t_2) inAppDetailsMap.get(id);
        if (productDetails == null) return "";
        if (productDetails.a() == null) return "";
        long price = productDetails.a().b;
        return String.valueOf(price / 1000000);
    }

    @Override
    public String getFormattedPriceIAP(String id) {
        t_2 productDetails = (t_2) inAppDetailsMap.get(id);
        if (productDetails == null) return "";
        if (productDetails.a() == null) return "";
        return productDetails.a().a;
    }

    @Override
    public String getFormattedPriceSub(String id) {
        t_2 productDetails = (t_2) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.h;
        String price = "";
        if (offer != null && offer.size() > 0) {
            for (s_2 discountOffer : (List< s_2 >) offer) {
                if (discountOffer.a == null) {
                    //noinspection deprecation
                    price = ((r_2) discountOffer.c.a.get(0)).a;
                    break;
                }
            }
        }
        return price;
    }

    @Override
    public String getPriceSub(String id) {
        t_2 productDetails = (t_2) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.h;
        long price = 0;
        if (offer != null && offer.size() > 0) {
            for (s_2 discountOffer : (List< s_2 >) offer) {
                if (discountOffer.a == null) {
                    //noinspection deprecation
                    price = ((r_2) discountOffer.c.a.get(0)).b;
                    break;
                }
            }
        }
        return String.valueOf(price / 1000000);
    }

    @Override
    public String getOfferPriceSub(String id) {
        t_2 productDetails = (t_2) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.h;
        long price = 0;
        if (offer != null && offer.size() > 0) {
            for (s_2 discountOffer : (List< s_2 >) offer) {
                if (discountOffer.a != null) {
                    //noinspection deprecation
                    List priceList = discountOffer.c.a;
                    Collections.sort(priceList, new PricingPhaseComparator(0));
                    if (priceList.size() > 0) {
                        price = ((r_2) priceList.get(0)).b;
                    }
                    break;
                }
            }
        }
        return String.valueOf(price / 1000000);
    }

    @Override
    public String getFormattedOfferPriceSub(String id) {
        t_2 productDetails = (t_2) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.h;
        String price = "";
        if (offer != null && offer.size() > 0) {
            for (s_2 discountOffer : (List< s_2 >) offer) {
                if (discountOffer.a != null) {
                    //noinspection deprecation
                    List priceList = discountOffer.c.a;
                    Collections.sort(priceList, new PricingPhaseComparator(1));
                    if (priceList.size() > 0) {
                        price = ((r_2) priceList.get(0)).a;
                    }
                    break;
                }
            }
        }
        return price;
    }

    @Override
    public boolean isAvailable() {
        return billingAvailable;
    }

    @Override
    public String subscribe(Activity activity, String subscriptionId) {
        if (subscriptionDetailsList == null) {
            if (purchaseListener != null) {
                purchaseListener.displayErrorMessage("Billing error init");
            }
            return "";
        }
        t_2 productDetails = (t_2) subscriptionDetailsMap.get(subscriptionId);
        if (productDetails == null) {
            return "SubsId invalid";
        }
        idDefault = subscriptionId;
        typePurchase = 2;
        List offer = productDetails.h;
        if (offer == null) {
            return "Product ID invalid";
        }
        String offerToken = ((s_2) offer.get(0)).b;

        k_2 productDetailsParamsList = new k_2();
        productDetailsParamsList.b = productDetails;

        if (productDetails.a() != null) {
            //noinspection deprecation
            String price = productDetails.a().d;
            if (price != null) {
                productDetailsParamsList.c = price;
            }
        }

        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        productDetailsParamsList.c = offerToken;

        com.google.common.collect.f_2 productDetailsParamsListF;
        {
            Object[] elements = new Object[]{
                    productDetailsParamsList
                            .b()
            };
            com.google.common.collect.c_2 listBuilderF =
                    com.google.common.collect.f_2.b;
            for (Object element : elements) {
                if (element == null) {
                    throw new NullPointerException(d_2.k("at index ", 0));
                }
            }
            productDetailsParamsListF = (com.google.common.collect.f_2)
                    new n_2((Object[]) elements, elements.length);
        }

        g_2 billingFlowParamsB = new g_2();
        billingFlowParamsB.c = new ArrayList(productDetailsParamsListF);
        j_2 billingFlowParams = billingFlowParamsB.a();

        String message;
        switch (billingClient.d(activity, billingFlowParams).a) {
            case 1:
                message = "Request Canceled";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage(message);
                }
                break;
            case 2:
                message = "Network Connection down";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage("Network error.");
                }
                break;
            case 3:
                message = "Billing not supported for type of request";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage(message);
                }
                break;
            case 4:
                message = "Item not available";
                break;
            case 6:
                message = "Error completing request";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage(message);
                }
                break;
            case -2:
                message = "Error processing request.";
                break;
            case 7:
                message = "Selected item is already owned";
                break;
            case -3:
                message = "Timeout";
                break;
            case -1:
                message = "Play Store service is not connected now";
                break;
            default:
                message = "";
                break;
            case 0:
                message = "Subscribed Successfully";
                break;
        }
        return message;
    }

    @Override
    public String purchase(Activity activity, String productId) {
        if (productDetailsList == null) {
            if (purchaseListener != null) {
                purchaseListener.displayErrorMessage("Billing error init");
            }
            return "";
        }
        if (AppUtil.a) {
            productId = "android.test.purchased";
        }
        t_2 productDetails = (t_2) inAppDetailsMap.get(productId);
        if (productDetails == null) return "Product ID invalid";
        idDefault = productId;
        typePurchase = 1;

        k_2 productDetailsParamsList = new k_2();
        productDetailsParamsList.b = productDetails;

        if (productDetails.a() != null) {
            //noinspection deprecation
            String price = productDetails.a().d;
            if (price != null) {
                productDetailsParamsList.c = price;
            }
        }


        com.google.common.collect.f_2 productDetailsParamsListF;
        {
            Object[] elements = new Object[]{
                    productDetailsParamsList
                            .b()
            };
            com.google.common.collect.c_2 listBuilderF =
                    com.google.common.collect.f_2.b;
            for (Object element : elements) {
                if (element == null) {
                    throw new NullPointerException(d_2.k("at index ", 0));
                }
            }
            productDetailsParamsListF = (com.google.common.collect.f_2)
                    new n_2((Object[]) elements, elements.length);
        }

        g_2 billingFlowParamsB = new g_2();
        billingFlowParamsB.c = new ArrayList(productDetailsParamsListF);
        j_2 billingFlowParams = billingFlowParamsB.a();

        String message;
        switch (billingClient.d(activity, billingFlowParams).a) {
            case 1:
                message = "Request Canceled";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage(message);
                }
                break;
            case 2:
                message = "Network Connection down";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage("Network error.");
                }
                break;
            case 3:
                message = "Billing not supported for type of request";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage(message);
                }
                break;
            case 4:
                message = "Item not available";
                break;
            case 6:
                message = "Error completing request";
                if (purchaseListener != null) {
                    purchaseListener.displayErrorMessage(message);
                }
                break;
            case -2:
                message = "Error processing request.";
                break;
            case 7:
                message = "Selected item is already owned";
                break;
            case -3:
                message = "Timeout";
                break;
            case -1:
                message = "Play Store service is not connected now";
                break;
            default:
                message = "";
                break;
            case 0:
                message = "Subscribed Successfully";
                break;
        }
        return message;
    }

    @Override
    public void purchase(Activity activity) {
        if (productId == null) {
            Log.e("PurchaseEG", "Purchase false:productId null");
            Toast.makeText(activity, "Product id must not be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        purchase(activity, productId);
    }

    @Override
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    @Override
    public void setBillingListener(BillingListener billingListener) {
        this.billingListener = billingListener;
        if (billingAvailable) {
            billingListener.onInitBillingListener(0);
            initBillingFinished = true;
        }
    }

    @Override
    public void setBillingListener(BillingListener billingListener, int timeOut) {
        this.billingListener = billingListener;
        if (billingAvailable) {
            billingListener.onInitBillingListener(0);
            initBillingFinished = true;
        } else {
            new Handler().postDelayed(() -> {
                if (!isPurchased() && !initBillingFinished && !AppUtil.a) {
                    billingListener.onInitBillingListener(-99);
                }
            }, timeOut);
        }
    }

    @Override
    public void consumePurchase(String productId) {
        a_2 queryPurchasesParams = new a_2(0);
        queryPurchasesParams.a = "inapp";
        billingClient.f(queryPurchasesParams.b(), (v) (billingResult, purchases) -> {
            if (billingResult.a == 0) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase.b().contains(productId)) {
                        try {
                            // Lấy token
                            m_2 consumeParamsBuilder = new m_2(0);
                            String purchaseToken = purchase.a();
                            consumeParamsBuilder.a = purchaseToken;
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            // Khởi tạo một đối tượng ConsumeParams
                            a_2 consumeParams = new a_2(0);
                            consumeParams.a = purchaseToken;
                            // Đồng tiêu thụ sản phẩm
                            billingClient.b(consumeParams, (consumeResult) -> {
                                if (consumeResult.a == 0) {
                                    Log.e("PurchaseEG", "onConsumeResponse: OK");
                                    verifyPurchased(false);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void consumePurchase() {
        if (productId == null) {
            Log.e("PurchaseEG", "Consume Purchase false:productId null ");
            return;
        }
        consumePurchase(productId);
    }

    @Override
    public void setPrice(String price) {

    }

    @Override
    public void setOldPrice(String oldPrice) {

    }

    @Override
    public Boolean getInitBillingFinish() {
        return initBillingFinished;
    }

    @Override
    public boolean isPurchased(Context context) {
        return isPurchased;
    }

    @Override
    public boolean isPurchased() {
        return isPurchased;
    }

    @Override
    public String getCurrency(String productId, int typePurchase) {
        t_2 productDetails;
        if (typePurchase == 1) {
            productDetails = (t_2) inAppDetailsMap.get(productId);
            if (productDetails != null && productDetails.a() != null) {
                return productDetails.a().c;
            }
        } else {
            productDetails = (t_2) subscriptionDetailsMap.get(productId);
            if (productDetails != null) {
                List offer = productDetails.h;
                if (offer != null && offer.size() > 0) {
//noinspection deprecation
                    return ((r_2) ((s_2) offer.get(0)).c.a.get(0)).c;
                }
            }
        }
        return "";
    }

    @Override
    public void setConsumePurchase(boolean consume) {
        this.consumeAutomatic = consume;
    }

    @Override
    public void initBilling(Application application, List productIds, List subIds) {
        this.subscriptionIds = subIds;
        this.productIds = productIds;
        y3.d_2 builder = new y3.d_2(application);
        builder.c = purchasesUpdatedListener;

        p_2 pendingPurchasesParams = new p_2();
        pendingPurchasesParams.a = true;

        builder.a = new p_2(pendingPurchasesParams.b);
        billingClient = builder.a();
        billingClient.g(billingSetupListener);
    }

    @Override
    public void verifyPurchased(boolean checkBillingFinished) {
        Log.d("PurchaseEG", "isPurchased : " + subscriptionIds.size());
        isPurchase = false;
        if (productIds != null) {
            a_2 queryPurchasesParams = new a_2(0);
            queryPurchasesParams.a = "inapp";
            billingClient.f(queryPurchasesParams.b(), (v) (billingResult, purchases) -> {
                Log.d("PurchaseEG", "verifyPurchased INAPP  code:" + billingResult.a + " ===   size:" + purchases.size());
                if (billingResult.a == 0) {
                    for (Purchase item : (List<Purchase>) purchases) {
                        for (String id : (List<String>) productIds) {
                            if (!isPending(item) && item.b().contains(id)) {
                                Log.d("PurchaseEG", "verifyPurchased INAPP: true");
                                isPurchased = true;
                                if (!isPurchase) {
                                    if (checkBillingFinished && billingListener != null) {
                                        billingListener.onInitBillingListener(billingResult.a);
                                    }
                                    isPurchase = true;
                                    inAppChecked = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                if (isSubsChecked && !isPurchase && billingListener != null) {
                    billingListener.onInitBillingListener(billingResult.a);
                }

                inAppChecked = true;
            });
        }

        if (subscriptionIds != null) {
            a_2 queryPurchasesParams = new a_2(0);
            queryPurchasesParams.a = "subs";
            billingClient.f(queryPurchasesParams.b(), (v) (billingResult, purchases) -> {
                Log.d("PurchaseEG", "verifyPurchased SUBS  code:" + billingResult.a + " ===   size:" + purchases.size());
                if (billingResult.a == 0) {
                    for (Purchase item : (List<Purchase>) purchases) {
                        for (String id : (List<String>) subscriptionIds) {
                            if (!isPending(item) && item.b().contains(id)) {
                                Log.d("PurchaseEG", "verifyPurchased SUBS: true");
                                isPurchased = true;
                                if (!isPurchase) {
                                    if (checkBillingFinished && billingListener != null) {
                                        billingListener.onInitBillingListener(billingResult.a);
                                    }
                                    isPurchase = true;
                                    inAppChecked = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                if (inAppChecked && !isPurchase && billingListener != null) {
                    billingListener.onInitBillingListener(billingResult.a);
                }
                isSubsChecked = true;
            });
        }
    }
}
