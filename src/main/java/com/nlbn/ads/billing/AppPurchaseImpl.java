/*
 * Wraps the Google Play Billing client as one shared instance that sets up the connection, looks
 * up product details, launches purchases and tracks whether the user owns anything. An initBilling
 * overload builds the client and starts the connection. When setup succeeds, billingSetupListener
 * queries details for the stored in-app and subscription ids and caches them in maps keyed by
 * product id, which the price, currency, purchase and subscribe methods then read. Purchase
 * results arrive in purchasesUpdatedListener, which notifies the PurchaseListener and then
 * consumes or acknowledges each completed purchase. verifyPurchased runs two asynchronous
 * ownership queries and uses shared flags so that the BillingListener hears a single outcome per
 * run.
 */
package com.nlbn.ads.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.nlbn.ads.callback.BillingListener;
import com.nlbn.ads.callback.PurchaseListener;
import com.nlbn.ads.util.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import pricing.PricingPhaseComparator;

/**
 * Singleton: the private constructor leaves getInstance as the only way to get an object, so every
 * caller shares the same client, id lists, detail maps and purchase flags.
 */
class AppPurchaseImpl extends AppPurchase {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static AppPurchaseImpl instance;

    private BillingListener billingListener;
    /**
     * Becomes true after the first setup callback, whatever its result, or when a BillingListener
     * is attached after billing is already available. Until then, the first setup callback runs
     * verifyPurchased(true) and the timeout in setBillingListener may still fire.
     */
    private Boolean initBillingFinished = false;
    private PurchaseListener purchaseListener;
    private BillingClient billingClient;
    /**
     * Ids whose details are queried once setup succeeds. An initBilling overload replaces them,
     * and addSubscriptionId/addProductId append to them.
     */
    private List subscriptionIds;
    private List productIds;
    /**
     * Stay null until the matching details query returns; purchase and subscribe treat null as
     * "billing not ready".
     */
    private List productDetailsList;
    private List subscriptionDetailsList;
    private String productId;
    /**
     * True after setup returns code 0, and false again once the service disconnects.
     */
    private boolean billingAvailable;
    /**
     * Product id to ProductDetails. Entries are only added or overwritten by the detail queries
     * and are never removed.
     */
    private final HashMap inAppDetailsMap = new HashMap<>();
    private final HashMap subscriptionDetailsMap = new HashMap<>();

    /**
     * Chooses what purchasesUpdatedListener does with a completed purchase: consume it when true,
     * otherwise acknowledge it.
     */
    private boolean consumeAutomatic = false;
    /**
     * Set to 1 by purchase and 2 by subscribe, together with idDefault. getCurrency treats 1 as
     * in-app and any other value as a subscription.
     */
    private int typePurchase;
    private String idDefault = "";
    /**
     * isPurchase is reset at the start of each verifyPurchased run so only one callback reports a
     * match. isPurchased only ever becomes true in this class, so it stays true for the rest of
     * the process.
     */
    private boolean isPurchase = false;
    private boolean isPurchased = false;

    /**
     * Mark which ownership query has finished, so that the second query to finish reports "nothing
     * owned" when neither found a match.
     */
    private boolean inAppChecked = false;
    private boolean isSubsChecked = false;

    /**
     * Receives the outcome of every billing flow launched through this client. Code 0 with a
     * purchase list processes each purchase, code 1 is a user cancel, and any other code is only
     * logged.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        Log.e("PurchaseEG", "onPurchasesUpdated code: " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                purchase.getProducts();
                getCurrency(idDefault, typePurchase);

                // Pending purchases get no listener callback and are neither consumed nor
                // acknowledged here; the loop moves on to the next purchase.
                if (isPending(purchase)) {
                    Log.d("PurchaseEG", "onPurchasesUpdated: PENDING");
                    continue;
                }

                // isPurchased is set only when a PurchaseListener is attached, so without one a
                // completed purchase leaves the flag unchanged.
                if (purchaseListener != null) {
                    isPurchased = true;
                    String orderId = purchase.getOrderId();
                    // TextUtils.isEmpty is true for both null and "", so the listener receives
                    // either a real order id or null.
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    purchaseListener.onProductPurchased(orderId, purchase.getOriginalJson());
                }

                // consume or acknowledge sku
                if (consumeAutomatic) {
                    ConsumeParams.Builder consumeParamsBuilder = ConsumeParams.newBuilder();
                    String purchaseToken = purchase.getPurchaseToken();
                    consumeParamsBuilder.setPurchaseToken(purchaseToken);
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams consumeParams = consumeParamsBuilder.build();
                    billingClient.consumeAsync(consumeParams, (billingResult12, token) -> Log.d("PurchaseEG", "onConsumeResponse: " + billingResult12.getDebugMessage()));
                } else {
                    int purchaseState = purchase.getPurchaseState();
                    // Only purchases in the PURCHASED state are acknowledged, and only when Play
                    // reports them as not yet acknowledged, so purchases already acknowledged
                    // earlier are skipped.
                    boolean isAcknowledged = purchaseState == Purchase.PurchaseState.PURCHASED;

                    if (isAcknowledged) {
                        AcknowledgePurchaseParams.Builder tokenParams = AcknowledgePurchaseParams.newBuilder();
                        String purchaseToken = purchase.getPurchaseToken();
                        tokenParams.setPurchaseToken(purchaseToken);
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        AcknowledgePurchaseParams acknowledgePurchaseParams = tokenParams.build();
                        if (!purchase.isAcknowledged()) {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult1 -> Log.d("PurchaseEG", "onAcknowledgePurchaseResponse: " + billingResult1.getDebugMessage()));
                        }
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            if (purchaseListener != null) {
                purchaseListener.onUserCancelBilling();
            }
            Log.d("PurchaseEG", "onPurchasesUpdated:USER_CANCELED ");
        } else {
            Log.d("PurchaseEG", "onPurchasesUpdated:... ");
        }
    };

    /**
     * Connection callback. It runs the first ownership check, then starts the product detail
     * queries; results arrive in later callbacks, so the detail lists may still be null right
     * after setup.
     */
    private final BillingClientStateListener billingSetupListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Log.d("PurchaseEG", "onBillingSetupFinished:  " + billingResult.getResponseCode());
            // Only the first setup callback triggers verifyPurchased(true), because
            // initBillingFinished is set right after. A BillingListener attached after this point
            // never gets that initial report from here.
            if (billingListener != null && !initBillingFinished) {
                verifyPurchased(true);
            }
            initBillingFinished = true;
            if (billingResult.getResponseCode() == 0) {
                billingAvailable = true;
                ArrayList productList = new ArrayList<>();
                // Skipped when no in-app ids were added, which leaves productDetailsList null so
                // purchase keeps returning its init error.
                if (!productIds.isEmpty()) {
                    for (String id : (List<String>) productIds) {
                        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                        product.setProductId(id);
                        product.setProductType("inapp");
                        productList.add(product.build());
                    }

                    QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
                    newBuilder.setProductList(productList);
                    if (productList == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }

                    QueryProductDetailsParams productDetailsParams = newBuilder.build();
                    // Each response replaces productDetailsList and adds or overwrites map entries
                    // by product id; earlier entries for ids absent from this response remain in
                    // the map.
                    billingClient.queryProductDetailsAsync(productDetailsParams, (ProductDetailsResponseListener) (productResult, list) -> {
                        Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + list.size());
                        productDetailsList = list;
                        for (ProductDetails productDetails : (List<ProductDetails>) list) {
                            inAppDetailsMap.put(productDetails.getProductId(), productDetails);
                        }
                    });
                }

                // Same pattern for subscription ids with product type "subs", filling
                // subscriptionDetailsList and subscriptionDetailsMap.
                if (!subscriptionIds.isEmpty()) {
                    ArrayList subsList = new ArrayList<>();
                    for (String id : (List<String>) subscriptionIds) {
                        QueryProductDetailsParams.Product.Builder subs = QueryProductDetailsParams.Product.newBuilder();
                        subs.setProductId(id);
                        subs.setProductType("subs");
                        subsList.add(subs.build());
                    }

                    QueryProductDetailsParams.Builder newBuilder2 = QueryProductDetailsParams.newBuilder();
                    newBuilder2.setProductList(subsList);
                    if (subsList == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }

                    QueryProductDetailsParams subsDetailsParams = newBuilder2.build();
                    billingClient.queryProductDetailsAsync(subsDetailsParams, (ProductDetailsResponseListener) (subsResult, list) -> {
                        Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + list.size());
                        subscriptionDetailsList = list;
                        for (ProductDetails productDetails : (List<ProductDetails>) list) {
                            subscriptionDetailsMap.put(productDetails.getProductId(), productDetails);
                        }
                    });
                }
            } else if (billingResult.getResponseCode() == 2 || billingResult.getResponseCode() == 6) {
                Log.e("PurchaseEG", "onBillingSetupFinished:ERROR ");
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // Only the flag changes here; isAvailable reports false until a later setup callback
            // returns code 0.
            billingAvailable = false;
        }
    };

    private static boolean isPending(Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
    }

    /**
     * Lazily creates the single instance on first use.
     */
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
        if (AppUtil.isDebug) {
            productIds.add("android.test.purchased");
        }
        BillingClient.Builder builder = BillingClient.newBuilder(application);
        builder.setListener(purchasesUpdatedListener);

        PendingPurchasesParams.Builder pendingPurchasesParams = PendingPurchasesParams.newBuilder();
        // Enabling pending purchases for one-time products means purchases can arrive in the
        // PENDING state; the update listener and verifyPurchased both skip those.
        pendingPurchasesParams.enableOneTimeProducts();

        builder.enablePendingPurchases(pendingPurchasesParams.build());
        billingClient = builder.build();
        billingClient.startConnection(billingSetupListener);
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
        ProductDetails productDetails = (ProductDetails) inAppDetailsMap.get(id);
        if (productDetails == null) return "";
        if (productDetails.getOneTimePurchaseOfferDetails() == null) return "";
        long price = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
        return String.valueOf(price / 1000000);
    }

    @Override
    public String getFormattedPriceIAP(String id) {
        ProductDetails productDetails = (ProductDetails) inAppDetailsMap.get(id);
        if (productDetails == null) return "";
        if (productDetails.getOneTimePurchaseOfferDetails() == null) return "";
        return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
    }

    @Override
    public String getFormattedPriceSub(String id) {
        ProductDetails productDetails = (ProductDetails) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.getSubscriptionOfferDetails();
        String price = "";
        if (offer != null && offer.size() > 0) {
            for (SubscriptionOfferDetails discountOffer : (List<SubscriptionOfferDetails>) offer) {
                if (discountOffer.getOfferId() == null) {
                    //noinspection deprecation
                    price = ((PricingPhase) discountOffer.getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                    break;
                }
            }
        }
        return price;
    }

    @Override
    public String getPriceSub(String id) {
        ProductDetails productDetails = (ProductDetails) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.getSubscriptionOfferDetails();
        long price = 0;
        if (offer != null && offer.size() > 0) {
            for (SubscriptionOfferDetails discountOffer : (List<SubscriptionOfferDetails>) offer) {
                if (discountOffer.getOfferId() == null) {
                    //noinspection deprecation
                    price = ((PricingPhase) discountOffer.getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros();
                    break;
                }
            }
        }
        return String.valueOf(price / 1000000);
    }

    @Override
    public String getOfferPriceSub(String id) {
        ProductDetails productDetails = (ProductDetails) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.getSubscriptionOfferDetails();
        long price = 0;
        if (offer != null && offer.size() > 0) {
            for (SubscriptionOfferDetails discountOffer : (List<SubscriptionOfferDetails>) offer) {
                if (discountOffer.getOfferId() != null) {
                    //noinspection deprecation
                    List priceList = discountOffer.getPricingPhases().getPricingPhaseList();
                    Collections.sort(priceList, new PricingPhaseComparator(0));
                    if (priceList.size() > 0) {
                        price = ((PricingPhase) priceList.get(0)).getPriceAmountMicros();
                    }
                    break;
                }
            }
        }
        return String.valueOf(price / 1000000);
    }

    @Override
    public String getFormattedOfferPriceSub(String id) {
        ProductDetails productDetails = (ProductDetails) subscriptionDetailsMap.get(id);
        if (productDetails == null) return "";
        List offer = productDetails.getSubscriptionOfferDetails();
        String price = "";
        if (offer != null && offer.size() > 0) {
            for (SubscriptionOfferDetails discountOffer : (List<SubscriptionOfferDetails>) offer) {
                if (discountOffer.getOfferId() != null) {
                    //noinspection deprecation
                    List priceList = discountOffer.getPricingPhases().getPricingPhaseList();
                    Collections.sort(priceList, new PricingPhaseComparator(1));
                    if (priceList.size() > 0) {
                        price = ((PricingPhase) priceList.get(0)).getFormattedPrice();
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
        ProductDetails productDetails = (ProductDetails) subscriptionDetailsMap.get(subscriptionId);
        if (productDetails == null) {
            return "SubsId invalid";
        }
        // idDefault and typePurchase are set before launching because purchasesUpdatedListener
        // reads them when the result comes back.
        idDefault = subscriptionId;
        typePurchase = 2;
        List offer = productDetails.getSubscriptionOfferDetails();
        if (offer == null) {
            return "Product ID invalid";
        }
        String offerToken = ((SubscriptionOfferDetails) offer.get(0)).getOfferToken();

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder();
        productDetailsParamsList.setProductDetails(productDetails);

        // Any token obtained through zzb is replaced by the offerToken set a few lines below,
        // since the builder keeps the last value given to setOfferToken.
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            //noinspection deprecation
            String price = productDetails.getOneTimePurchaseOfferDetails().zzb();
            if (price != null) {
                productDetailsParamsList.setOfferToken(price);
            }
        }

        // An empty or null token from the first offer throws IllegalArgumentException instead of
        // launching the flow.
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        productDetailsParamsList.setOfferToken(offerToken);

        List productDetailsParamsListF;
        {
            Object[] elements = new Object[]{
                    productDetailsParamsList
                            .build()
            };
            ListIterator listBuilderF =
                    Collections.emptyListIterator();
            for (Object element : elements) {
                if (element == null) {
                    throw new NullPointerException("at index " + 0);
                }
            }
            productDetailsParamsListF = (List)
                    Collections.unmodifiableList(Arrays.asList((Object[]) elements));
        }

        BillingFlowParams.Builder billingFlowParamsB = BillingFlowParams.newBuilder();
        billingFlowParamsB.setProductDetailsParamsList(new ArrayList(productDetailsParamsListF));
        BillingFlowParams billingFlowParams = billingFlowParamsB.build();

        String message;
        // Maps the launch response code to a message. Only codes 1, 2, 3 and 6 are also pushed to
        // the PurchaseListener, and code 2 pushes "Network error." rather than the returned text.
        // Any unlisted code returns "".
        switch (billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode()) {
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
        // In debug builds the argument is ignored and the test product is bought instead, which
        // works because the no-list initBilling overload adds that id to the query.
        if (AppUtil.isDebug) {
            productId = "android.test.purchased";
        }
        ProductDetails productDetails = (ProductDetails) inAppDetailsMap.get(productId);
        if (productDetails == null) return "Product ID invalid";
        idDefault = productId;
        typePurchase = 1;

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder();
        productDetailsParamsList.setProductDetails(productDetails);

        // A non-null token from zzb is set on the params; no empty-token check is made on this
        // path.
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            //noinspection deprecation
            String price = productDetails.getOneTimePurchaseOfferDetails().zzb();
            if (price != null) {
                productDetailsParamsList.setOfferToken(price);
            }
        }


        List productDetailsParamsListF;
        {
            Object[] elements = new Object[]{
                    productDetailsParamsList
                            .build()
            };
            ListIterator listBuilderF =
                    Collections.emptyListIterator();
            for (Object element : elements) {
                if (element == null) {
                    throw new NullPointerException("at index " + 0);
                }
            }
            productDetailsParamsListF = (List)
                    Collections.unmodifiableList(Arrays.asList((Object[]) elements));
        }

        BillingFlowParams.Builder billingFlowParamsB = BillingFlowParams.newBuilder();
        billingFlowParamsB.setProductDetailsParamsList(new ArrayList(productDetailsParamsListF));
        BillingFlowParams billingFlowParams = billingFlowParamsB.build();

        String message;
        switch (billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode()) {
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
                if (!isPurchased() && !initBillingFinished && !AppUtil.isDebug) {
                    billingListener.onInitBillingListener(-99);
                }
            }, timeOut);
        }
    }

    @Override
    public void consumePurchase(String productId) {
        QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
        queryPurchasesParams.setProductType("inapp");
        billingClient.queryPurchasesAsync(queryPurchasesParams.build(), (PurchasesResponseListener) (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == 0) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase.getProducts().contains(productId)) {
                        try {
                            // Lấy token
                            ConsumeParams.Builder consumeParamsBuilder = ConsumeParams.newBuilder();
                            String purchaseToken = purchase.getPurchaseToken();
                            consumeParamsBuilder.setPurchaseToken(purchaseToken);
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            // Khởi tạo một đối tượng ConsumeParams
                            ConsumeParams consumeParams = consumeParamsBuilder.build();
                            // Đồng tiêu thụ sản phẩm
                            billingClient.consumeAsync(consumeParams, (consumeResult, token) -> {
                                if (consumeResult.getResponseCode() == 0) {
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
        ProductDetails productDetails;
        if (typePurchase == 1) {
            productDetails = (ProductDetails) inAppDetailsMap.get(productId);
            if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
                return productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }
        } else {
            productDetails = (ProductDetails) subscriptionDetailsMap.get(productId);
            if (productDetails != null) {
                List offer = productDetails.getSubscriptionOfferDetails();
                if (offer != null && offer.size() > 0) {
//noinspection deprecation
                    return ((PricingPhase) ((SubscriptionOfferDetails) offer.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getPriceCurrencyCode();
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
        BillingClient.Builder builder = BillingClient.newBuilder(application);
        builder.setListener(purchasesUpdatedListener);

        PendingPurchasesParams.Builder pendingPurchasesParams = PendingPurchasesParams.newBuilder();
        pendingPurchasesParams.enableOneTimeProducts();

        builder.enablePendingPurchases(pendingPurchasesParams.build());
        billingClient = builder.build();
        billingClient.startConnection(billingSetupListener);
    }

    @Override
    public void verifyPurchased(boolean checkBillingFinished) {
        Log.d("PurchaseEG", "isPurchased : " + subscriptionIds.size());
        // Reset here so that a match found in this run reports only once across both callbacks.
        isPurchase = false;
        if (productIds != null) {
            QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
            queryPurchasesParams.setProductType("inapp");
            billingClient.queryPurchasesAsync(queryPurchasesParams.build(), (PurchasesResponseListener) (billingResult, purchases) -> {
                Log.d("PurchaseEG", "verifyPurchased INAPP  code:" + billingResult.getResponseCode() + " ===   size:" + purchases.size());
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase item : (List<Purchase>) purchases) {
                        for (String id : (List<String>) productIds) {
                            if (!isPending(item) && item.getProducts().contains(id)) {
                                Log.d("PurchaseEG", "verifyPurchased INAPP: true");
                                isPurchased = true;
                                // If the other query already matched, the loop keeps scanning
                                // without reporting, and the check after the loop stays silent
                                // because isPurchase is true.
                                if (!isPurchase) {
                                    if (checkBillingFinished && billingListener != null) {
                                        billingListener.onInitBillingListener(billingResult.getResponseCode());
                                    }
                                    isPurchase = true;
                                    inAppChecked = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                // The "nothing owned" report does not depend on checkBillingFinished, so a run
                // started with false, as consumePurchase does, still notifies the listener when no
                // match is found.
                if (isSubsChecked && !isPurchase && billingListener != null) {
                    billingListener.onInitBillingListener(billingResult.getResponseCode());
                }

                inAppChecked = true;
            });
        }

        if (subscriptionIds != null) {
            QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
            queryPurchasesParams.setProductType("subs");
            billingClient.queryPurchasesAsync(queryPurchasesParams.build(), (PurchasesResponseListener) (billingResult, purchases) -> {
                Log.d("PurchaseEG", "verifyPurchased SUBS  code:" + billingResult.getResponseCode() + " ===   size:" + purchases.size());
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase item : (List<Purchase>) purchases) {
                        for (String id : (List<String>) subscriptionIds) {
                            if (!isPending(item) && item.getProducts().contains(id)) {
                                Log.d("PurchaseEG", "verifyPurchased SUBS: true");
                                isPurchased = true;
                                if (!isPurchase) {
                                    if (checkBillingFinished && billingListener != null) {
                                        billingListener.onInitBillingListener(billingResult.getResponseCode());
                                    }
                                    isPurchase = true;
                                    inAppChecked = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                // Mirror of the in-app check: this callback reports only when the in-app query has
                // already finished and no match was found in either.
                if (inAppChecked && !isPurchase && billingListener != null) {
                    billingListener.onInitBillingListener(billingResult.getResponseCode());
                }
                isSubsChecked = true;
            });
        }
    }
}
