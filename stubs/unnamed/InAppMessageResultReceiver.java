// Stand-in for Play Billing's receiver of in-app message results.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class InAppMessageResultReceiver extends ResultReceiver {
   public final BillingResponseHandler responseHandler;

   public InAppMessageResultReceiver(Handler handler, BillingResponseHandler responseHandler) {
      super(handler);
      this.responseHandler = responseHandler;
   }

   @Override
   protected void onReceiveResult(int resultCode, Bundle resultData) {
      responseHandler.onInAppMessageResponse(resultCode);
   }
}
