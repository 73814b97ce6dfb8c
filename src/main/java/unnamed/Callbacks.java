package unnamed;

/** Kind 18 listens for acknowledgements. */
public final class Callbacks {
   public final int kind;

   public Callbacks(int kind) {
      this.kind = kind;
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public void onAcknowledgePurchaseResponse(BillingOutcome outcome) {
      if (outcome.responseCode != 0) {
         BillingLog.warn("BillingClient", "Acknowledge failed: " + outcome.responseCode);
      }
   }
}
