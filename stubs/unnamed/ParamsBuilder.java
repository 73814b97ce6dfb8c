// Stand-in for Play Billing's parameter builders: a product query entry, product params or flow params.
package unnamed;

import java.util.List;

public final class ParamsBuilder {
   public Object primary;
   public Object secondary;

   public ParamsBuilder(int kind, boolean unused) {
   }

   public FlowParams buildFlowParams() {
      FlowParams params = new FlowParams();
      params.products = (List) primary;
      return params;
   }
}
