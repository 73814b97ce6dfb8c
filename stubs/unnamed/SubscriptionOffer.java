// Stand-in for Play Billing's subscription offer.
package unnamed;

public final class SubscriptionOffer {
   public final String offerId;
   public final String offerToken;

   public SubscriptionOffer(String offerId, String offerToken) {
      this.offerId = offerId;
      this.offerToken = offerToken;
   }
}
