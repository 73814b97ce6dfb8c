package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kind 25 listens for the connection and product details of its wrapper; kind 1 holds acknowledge params. */
public final class CallbackHolder {
   public final int kind;
   public final BillingClientWrapper wrapper;
   public String payload;

   public CallbackHolder(int kind) {
      this(kind, null);
   }

   public CallbackHolder(int kind, BillingClientWrapper wrapper) {
      this.kind = kind;
      this.wrapper = wrapper;
   }

   public void onBillingSetupFinished(BillingOutcome outcome) {
      if (outcome.responseCode == 0) {
         wrapper.queryInAppPurchases();
         wrapper.querySubscriptions();
         wrapper.billingClient.queryProductDetailsAsync(BillingClientWrapper.buildProductList(ProductKind.IN_APP), this);
         wrapper.billingClient.queryProductDetailsAsync(BillingClientWrapper.buildProductList(ProductKind.SUBS), this);
      }
   }

   public void onProductDetailsResponse(BillingOutcome outcome, List details) {
      if (wrapper.productDetailsList == null) {
         wrapper.productDetailsList = new ArrayList();
      }
      wrapper.productDetailsList.addAll(details);
   }
}
