// Stand-in for the ad library's pricing-phase comparator (pricing.PricingPhaseComparator), which
// AppPurchaseImpl uses to put a subscription offer's cheapest phase first. Both kinds (0: the
// price read in micros, 1: the formatted price) order the phases by their price in micros, lowest first.
package pricing;

import com.android.billingclient.api.ProductDetails;

import java.util.Comparator;

public class PricingPhaseComparator implements Comparator<ProductDetails.PricingPhase> {
    /** kind: which caller asks (0 or 1); both get the same order. */
    public PricingPhaseComparator(int kind) {
    }

    @Override
    public int compare(ProductDetails.PricingPhase first, ProductDetails.PricingPhase second) {
        return Long.compare(first.getPriceAmountMicros(), second.getPriceAmountMicros());
    }
}
