// Stand-in for Play Billing's pending-purchases settings.
package unnamed;

public final class PendingPurchasesConfig {
   public PendingPurchasesConfig(int flags) {
   }
}
