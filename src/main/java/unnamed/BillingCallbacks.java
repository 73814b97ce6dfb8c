package unnamed;

public interface BillingCallbacks {
   void onPurchasesUpdated(BillingOutcome outcome);
}
