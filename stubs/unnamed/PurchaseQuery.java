// Stand-in for Play Billing's purchases query.
package unnamed;

public final class PurchaseQuery {
   public String productType;
   public boolean extended;

   public PurchaseQuery build() {
      return this;
   }
}
