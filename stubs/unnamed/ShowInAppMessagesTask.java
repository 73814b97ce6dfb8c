// Stand-in for Play Billing's in-app message request: it sends the client's stored answer.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ShowInAppMessagesTask implements Callable {
   public final PlayBillingClient client;
   public final Bundle request;
   public final InAppMessageResultReceiver receiver;

   public ShowInAppMessagesTask(PlayBillingClient client, Bundle request, BaseActivity activity, InAppMessageResultReceiver receiver) {
      this.client = client;
      this.request = request;
      this.receiver = receiver;
   }

   @Override
   public Object call() {
      receiver.send(client.inAppMessageResult, request);
      return null;
   }
}
