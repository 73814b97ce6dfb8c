// Stand-in for Play Billing's product details.
package unnamed;

import java.util.ArrayList;

public final class ProductInfo {
   public final String productId;
   public final ArrayList oneTimeOffers = new ArrayList();
   public final ArrayList subscriptionOffers = new ArrayList();

   public ProductInfo(String productId) {
      this.productId = productId;
   }

   public OneTimeOffer getDefaultOffer() {
      return (OneTimeOffer) CollectionUtil.firstOrNull(oneTimeOffers);
   }
}
