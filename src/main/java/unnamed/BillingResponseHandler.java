package unnamed;

import java.util.List;

/**
 * Kind 0 takes in-app message results, kind 1 purchase updates, kinds 2 and 3 the purchases of
 * subscriptions and in-app products, whose state it saves.
 */
public final class BillingResponseHandler implements PurchasesQueryListener {
   public final BillingClientWrapper wrapper;
   public final int kind;

   public BillingResponseHandler(BillingClientWrapper wrapper, int kind) {
      this.wrapper = wrapper;
      this.kind = kind;
   }

   public void onInAppMessageResponse(int code) {
      // 1: a subscription's status was updated.
      if (code == 1) {
         wrapper.querySubscriptions();
      }
   }

   public void onPurchasesUpdated(BillingOutcome outcome, List purchases) {
      if (outcome.responseCode == 0) {
         wrapper.queryInAppPurchases();
         wrapper.querySubscriptions();
      }
      wrapper.billingCallbacks.onPurchasesUpdated(outcome);
   }

   @Override
   public void onQueryPurchasesResponse(BillingOutcome outcome, List purchases) {
      if (outcome.responseCode == 0) {
         for (Object purchase : purchases) {
            wrapper.savePurchaseState((PurchaseRecord) purchase, kind == 2 ? ProductKind.SUBS : ProductKind.IN_APP);
         }
      }
   }
}
