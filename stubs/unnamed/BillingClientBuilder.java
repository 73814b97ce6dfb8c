// Stand-in for the Play Billing client builder.
package unnamed;

import android.content.Context;

public final class BillingClientBuilder {
   public BillingResponseHandler purchasesUpdatedListener;
   public PendingPurchasesConfig pendingPurchasesConfig;
   public boolean enabled;

   public BillingClientBuilder(Context context) {
   }

   public boolean useExtendedClient() {
      return enabled;
   }
}
