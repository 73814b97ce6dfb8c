// Stand-in for Play Billing's product of a billing flow.
package unnamed;

public final class ProductParams {
   public final ProductInfo productDetails;
   public final String offerToken;

   public ProductParams(ParamsBuilder builder) {
      productDetails = (ProductInfo) builder.primary;
      offerToken = (String) builder.secondary;
   }
}
