// Stand-in for the Play Billing client: a local store that holds only what a test adds, so it answers unpaid.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Runs on the handler to finish connecting. */
public class PlayBillingClient implements Runnable {
   public boolean forceReady;
   public boolean inAppMessagesSupported;
   public String libraryVersion = "stub";
   public String wrapperVersion;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final ArrayList catalog = new ArrayList();
   public final HashMap purchasesByType = new HashMap();
   public int inAppMessageResult;
   private final BillingResponseHandler purchasesListener;
   private final ExecutorService executor = Executors.newCachedThreadPool();
   private CallbackHolder connectionListener;
   private boolean ready;

   /**
    * The config, context and builder are ignored, and no connection to the Play Store service is
    * made.
    */
   public PlayBillingClient(PendingPurchasesConfig config, Context context, BillingResponseHandler listener, BillingClientBuilder builder) {
      this.purchasesListener = listener;
   }

   public PlayBillingClient(PendingPurchasesConfig config, Context context, BillingClientBuilder builder) {
      this(config, context, null, builder);
   }

   public static void runWithTimeout(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
      Future future = executor.submit(task);
      try {
         future.get(timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (TimeoutException e) {
         future.cancel(true);
         if (onTimeout != null) {
            handler.post(onTimeout);
         }
      } catch (Exception e) {
         BillingLog.warn("BillingClient", e.toString());
      }
   }

   public boolean isReady() {
      return ready;
   }

   public boolean isConnected(BillingOperation operation) {
      return ready;
   }

   public ExecutorService getExecutor() {
      return executor;
   }

   public void startConnection(CallbackHolder listener) {
      connectionListener = listener;
      handler.post(this);
   }

   @Override
   public void run() {
      // Setup always ends with code 0 and in-app messages marked supported, whereas the real
      // client reports the service's answer.
      ready = true;
      inAppMessagesSupported = true;
      connectionListener.onBillingSetupFinished(new BillingOutcome(0, ""));
   }

   /** The held purchases of one product type, which a test fills. */
   public ArrayList purchases(String productType) {
      ArrayList held = (ArrayList) purchasesByType.get(productType);
      if (held == null) {
         held = new ArrayList();
         purchasesByType.put(productType, held);
      }
      return held;
   }

   public void queryProductDetailsAsync(ProductQueryParams params, CallbackHolder listener) {
      ArrayList found = new ArrayList();
      for (Object product : catalog) {
         for (Object entry : params.products) {
            if (((ProductInfo) product).productId.equals(((ProductEntry) entry).productId)) {
               found.add(product);
            }
         }
      }
      // Calls back on the caller's thread before returning, and the product type of each entry is
      // ignored.
      listener.onProductDetailsResponse(new BillingOutcome(0, ""), found);
   }

   public void queryPurchasesAsync(PurchaseQuery query, PurchasesQueryListener listener) {
      ArrayList found = new ArrayList();
      for (Object purchase : purchases(query.productType)) {
         if (query.extended || !((PurchaseRecord) purchase).json.optBoolean("suspended")) {
            found.add(purchase);
         }
      }
      listener.onQueryPurchasesResponse(new BillingOutcome(0, ""), found);
   }

   public void acknowledgePurchase(CallbackHolder params, Callbacks listener) {
      for (Object held : purchasesByType.values()) {
         for (Object purchase : (List) held) {
            PurchaseRecord record = (PurchaseRecord) purchase;
            if (record.json.optString("purchaseToken").equals(params.payload)) {
               // A purchase without the flag counts as acknowledged.
               record.json.remove("acknowledged");
               listener.onAcknowledgePurchaseResponse(new BillingOutcome(0, ""));
               return;
            }
         }
      }
      listener.onAcknowledgePurchaseResponse(new BillingOutcome(8, "Item not owned."));
   }

   /**
    * Opens no purchase screen: the held purchases of the first product go straight to the
    * listener, with code 1 (user canceled) when there are none.
    */
   public BillingOutcome launchBillingFlow(BaseActivity activity, FlowParams params) {
      if (!ready) {
         return new BillingOutcome(-1, "Service disconnected.");
      }
      String productId = ((ProductParams) params.products.get(0)).productDetails.productId;
      ArrayList bought = new ArrayList();
      for (Object held : purchasesByType.values()) {
         for (Object purchase : (List) held) {
            if (productId.equals(((PurchaseRecord) purchase).json.optString("productId"))) {
               bought.add(purchase);
            }
         }
      }
      purchasesListener.onPurchasesUpdated(new BillingOutcome(bought.isEmpty() ? 1 : 0, ""), bought);
      return new BillingOutcome(0, "");
   }
}
