// Stand-in for Play Billing's operations that need a connection.
package unnamed;

public enum BillingOperation {
   SHOW_IN_APP_MESSAGES
}
