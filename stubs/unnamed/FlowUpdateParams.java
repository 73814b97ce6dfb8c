// Stand-in for Play Billing's subscription update params.
package unnamed;

public final class FlowUpdateParams {
   public boolean enabled;
}
