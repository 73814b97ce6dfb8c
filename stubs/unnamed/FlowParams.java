// Stand-in for Play Billing's billing flow params.
package unnamed;

import java.util.List;

public final class FlowParams {
   public List products;
}
