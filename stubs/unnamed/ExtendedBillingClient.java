// Stand-in for the Play Billing client that the builder picks when its extended flag is set.
package unnamed;

import android.content.Context;

public class ExtendedBillingClient extends PlayBillingClient {
   public ExtendedBillingClient(PendingPurchasesConfig config, Context context, BillingResponseHandler listener, BillingClientBuilder builder) {
      super(config, context, listener, builder);
   }

   public ExtendedBillingClient(PendingPurchasesConfig config, Context context, BillingClientBuilder builder) {
      super(config, context, builder);
   }
}
