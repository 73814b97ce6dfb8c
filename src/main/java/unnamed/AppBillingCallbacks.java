package unnamed;

public final class AppBillingCallbacks implements BillingCallbacks {
   public final BaseActivity activity;

   public AppBillingCallbacks(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPurchasesUpdated(BillingOutcome outcome) {
      activity.invalidateOptionsMenu();
   }
}
