// Stand-in for Play Billing's one-time purchase offer.
package unnamed;

public final class OneTimeOffer {
   public final String offerToken;

   public OneTimeOffer(String offerToken) {
      this.offerToken = offerToken;
   }
}
