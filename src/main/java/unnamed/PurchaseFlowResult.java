package unnamed;

public enum PurchaseFlowResult {
   LAUNCHED, ERROR, BILLING_UNAVAILABLE, SERVICES_UNAVAILABLE
}
