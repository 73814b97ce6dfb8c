// Stand-in for Play Billing's purchases query listener.
package unnamed;

import java.util.List;

public interface PurchasesQueryListener {
   void onQueryPurchasesResponse(BillingOutcome outcome, List purchases);
}
