// Stand-in for Play Billing's product details query.
package unnamed;

import java.util.List;

public final class ProductQueryParams {
   public List products;
}
