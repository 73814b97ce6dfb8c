// Stand-in for Play Billing's product of a details query.
package unnamed;

public final class ProductEntry {
   public final String productId;
   public final String productType;

   public ProductEntry(ParamsBuilder builder) {
      productId = (String) builder.primary;
      productType = (String) builder.secondary;
   }
}
