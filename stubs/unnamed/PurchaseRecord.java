// Stand-in for Play Billing's purchase, read from its JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
   public final JSONObject json;

   public PurchaseRecord(String json) throws JSONException {
      this.json = new JSONObject(json);
   }

   public int getPurchaseState() {
      return json.optInt("purchaseState");
   }
}
