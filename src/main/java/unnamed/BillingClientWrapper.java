/*
 * Wraps a Play Billing client: the constructor builds it with a purchase-update handler and
 * pending-purchase support, then starts the connection at once. buildProductList makes query
 * params for one product. buildOfferParams searches the cached productDetailsList, and
 * launchBillingFlow depends on it, so no flow can start until that list holds the product. The two
 * query methods send one purchase query both to an internal BillingResponseHandler and to a
 * listener passed in by the caller. savePurchaseState reduces a purchase to boolean flags in
 * shared preferences and acknowledges it if needed. showInAppMessages asks the connected client to
 * show in-app messages over the activity's content view.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingClientWrapper {
   public final Context context;
   public final PlayBillingClient billingClient;
   public final PurchasesQueryListener inAppQueryListener;
   public final PurchasesQueryListener subsQueryListener;
   public final BillingCallbacks billingCallbacks;
   /**
    * Cached product details searched by buildOfferParams; while it is null, every lookup there
    * gives an empty list and launchBillingFlow returns ERROR.
    */
   public ArrayList productDetailsList;

   static {
      StringDecoder.decode(-25084411614109L);
      StringDecoder.decode(-25157426058141L);
   }

   /**
    * Builds the client and starts its connection before returning; the CallbackHolder of type 25
    * gets the connection outcome, so the wrapper does not wait for setup.
    */
   public BillingClientWrapper(Context context, PurchasesQueryListener inAppQueryListener, PurchasesQueryListener subsQueryListener, AppBillingCallbacks billingCallbacks) {
      StringDecoder.decode(-22842438685597L);
      StringDecoder.decode(-22876798423965L);
      StringDecoder.decode(-22971287704477L);
      this.context = context;
      this.inAppQueryListener = inAppQueryListener;
      this.subsQueryListener = subsQueryListener;
      this.billingCallbacks = billingCallbacks;

      // The int 1 tells this handler apart from the BillingResponseHandler instances made with 0,
      // 2 and 3 by the methods below.
      BillingResponseHandler purchasesListener = new BillingResponseHandler(this, 1);
      BillingClientBuilder builder = new BillingClientBuilder(context);
      builder.purchasesUpdatedListener = purchasesListener;
      builder.pendingPurchasesConfig = new PendingPurchasesConfig(7);
      builder.enabled = true;
      // A missing update listener or pending-purchases config stops construction; throw null ends
      // each failing branch, so the final billingClient field is assigned only on the valid path.
      if (builder.purchasesUpdatedListener == null) {
         Callbacks.throwIllegalArgument("Please provide a valid listener for purchases updates.");
         throw null;
      } else if (builder.pendingPurchasesConfig != null) {
         BillingResponseHandler listener = builder.purchasesUpdatedListener;
         PendingPurchasesConfig config = builder.pendingPurchasesConfig;
         // The listener was checked non-null above, so the first arm is the one taken;
         // useExtendedClient then picks between ExtendedBillingClient and PlayBillingClient.
         PlayBillingClient client = listener != null ? (builder.useExtendedClient() ? new ExtendedBillingClient(config, context, builder.purchasesUpdatedListener, builder) : new PlayBillingClient(config, context, builder.purchasesUpdatedListener, builder)) : (builder.useExtendedClient() ? new ExtendedBillingClient(config, context, builder) : new PlayBillingClient(config, context, builder));
         StringDecoder.decode(-23095841756061L);
         this.billingClient = client;
         this.billingClient.startConnection(new CallbackHolder(25, this));
      } else {
         Callbacks.throwIllegalArgument("Pending purchases for one-time products must be supported.");
         throw null;
      }
   }

   /**
    * Builds query params holding one product entry, whose id and type come from one decoded pair
    * for IN_APP and another for every other kind.
    */
   public static ProductQueryParams buildProductList(ProductKind kind) {
      ParamsBuilder productBuilder = new ParamsBuilder(26, false);
      StringDecoder.decode(-23675662341021L);
      if (kind == ProductKind.IN_APP) {
         productBuilder.primary = StringDecoder.decode(-23744381817757L);
         productBuilder.secondary = StringDecoder.decode(-23817396261789L);
      } else {
         productBuilder.primary = StringDecoder.decode(-23843166065565L);
         productBuilder.secondary = StringDecoder.decode(-23933360378781L);
      }

      ProductQueryParams params = new ProductQueryParams();
      // A first_party type or a null id is rejected. With a singleton list, the empty-list and
      // mixed-type checks after these cannot fail.
      if ("first_party".equals(productBuilder.secondary)) {
         Callbacks.throwIllegalArgument("Serialized doc id must be provided for first party products.");
         return null;
      } else if (productBuilder.primary == null) {
         Callbacks.throwIllegalArgument("Product id must be provided.");
         return null;
      } else {
         List products = Collections.singletonList(new ProductEntry(productBuilder));
         if (products.isEmpty()) {
            Callbacks.throwIllegalArgument("Product list cannot be empty.");
            return null;
         } else {
            HashSet productTypes = new HashSet();
            Iterator iterator = products.iterator();

            while (iterator.hasNext()) {
               ProductEntry product = (ProductEntry) iterator.next();
               // play_pass_subs entries stay out of the type set, so they never count toward the
               // same-type rule.
               if (!"play_pass_subs".equals(product.productType)) {
                  productTypes.add(product.productType);
               }
            }

            if (productTypes.size() > 1) {
               Callbacks.throwIllegalArgument("All products should be of the same product type.");
               return null;
            } else {
               params.products = ImmutableListHelper.copyOf(products);
               if (params.products == null) {
                  Callbacks.throwIllegalArgument("Product list must be set to a non empty list.");
                  return null;
               } else {
                  // The result is a fresh ProductQueryParams that shares the copied product list.
                  ProductQueryParams result = new ProductQueryParams();
                  result.products = params.products;
                  StringDecoder.decode(-23954835215261L);
                  return result;
               }
            }
         }
      }
   }

   /**
    * Only response code 3 whose debug message contains a fixed decoded substring becomes
    * BILLING_UNAVAILABLE; every other outcome passed in maps to ERROR.
    */
   public static PurchaseFlowResult parseBillingResult(BillingOutcome outcome) {
      if (outcome.responseCode == 3) {
         String message = outcome.debugMessage;
         StringDecoder.decode(-24538950767517L);
         if (StringMatcher.contains(message, StringDecoder.decode(-24629145080733L), true)) {
            return PurchaseFlowResult.BILLING_UNAVAILABLE;
         }
      }

      return PurchaseFlowResult.ERROR;
   }

   /**
    * Reduces a purchase to pending, valid and suspended flags. State 1 on a SUBS purchase whose
    * JSON has suspended true gives valid false and suspended true. Any other state-1 purchase
    * gives valid true and suspended false. State 2 gives only pending true, and any other state
    * gives all three false.
    */
   public final void savePurchaseState(PurchaseRecord purchase, ProductKind kind) {
      int state = purchase.getPurchaseState();
      JSONObject json = purchase.json;
      boolean pending = false;
      boolean suspended = true;
      boolean valid;
      if (state == 1) {
         if (kind == ProductKind.SUBS && json.optBoolean("suspended")) {
            valid = false;
         } else {
            // Purchases that were not acknowledged yet get acknowledged here.
            if (!json.optBoolean("acknowledged", true)) {
               // The token field comes first and purchaseToken is the fallback; when both are
               // absent the result is an empty string.
               String token = json.optString("token", json.optString("purchaseToken"));
               if (token == null) {
                  Callbacks.throwIllegalArgument("Purchase token must be set");
                  return;
               }

               // The token travels in a CallbackHolder of type 1, and the outcome goes to the
               // Callbacks listener of type 18, not back here; valid is set to true without
               // waiting for it.
               CallbackHolder acknowledgeParams = new CallbackHolder(1);
               acknowledgeParams.payload = token;
               StringDecoder.decode(-24431576585117L);
               Callbacks acknowledgeListener = new Callbacks(18);
               this.billingClient.acknowledgePurchase(acknowledgeParams, acknowledgeListener);
            }

            valid = true;
            suspended = false;
         }
      } else {
         if (state == 2) {
            valid = false;
            pending = true;
         } else {
            valid = false;
         }
         suspended = false;
      }

      // IN_APP stores only pending and valid. Other kinds also store suspended. Each write is
      // skipped while PreferenceGate.enabled is false.
      if (kind == ProductKind.IN_APP) {
         if (PreferenceGate.enabled) {
            SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            StringDecoder.decode(-19543903802269L);
            editor.putBoolean(StringDecoder.decode(-19573968573341L), pending);
            // commit writes synchronously, so each flag is stored before the next edit starts.
            editor.commit();
         }
         if (PreferenceGate.enabled) {
            SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            StringDecoder.decode(-19818781709213L);
            editor.putBoolean(StringDecoder.decode(-19848846480285L), valid);
            editor.commit();
         }
      } else {
         if (PreferenceGate.enabled) {
            SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            StringDecoder.decode(-19672752821149L);
            editor.putBoolean(StringDecoder.decode(-19702817592221L), pending);
            editor.commit();
         }
         if (PreferenceGate.enabled) {
            SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            StringDecoder.decode(-20059299877789L);
            editor.putBoolean(StringDecoder.decode(-20089364648861L), suspended);
            editor.commit();
         }
         if (PreferenceGate.enabled) {
            SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            StringDecoder.decode(-19930450858909L);
            editor.putBoolean(StringDecoder.decode(-19960515629981L), valid);
            editor.commit();
         }
      }
   }

   /**
    * Finds the cached details for the product id chosen by kind and returns a one-element list
    * that pairs them with an offer token. An empty list means the details or the needed offer are
    * missing. For SUBS the offer id follows offerType (SECONDARY, PRIMARY or a default); other
    * kinds use the first one-time offer.
    */
   public final List buildOfferParams(ProductKind kind, OfferType offerType) {
      String productId = StringDecoder.decode(-24195353383837L);
      if (kind == ProductKind.SUBS) {
         productId = StringDecoder.decode(-24268367827869L);
      }

      ArrayList detailsList = this.productDetailsList;
      ProductInfo details = null;
      if (detailsList != null) {
         Iterator iterator = detailsList.iterator();
         while (iterator.hasNext()) {
            ProductInfo candidate = (ProductInfo) iterator.next();
            if (ObjectUtil.areEqual(candidate.productId, productId)) {
               details = candidate;
               break;
            }
         }
      }

      if (details != null) {
         ParamsBuilder paramsBuilder = new ParamsBuilder(8, false);
         paramsBuilder.primary = details;
         // The default offer's token is only a starting value: each branch below overwrites it or
         // returns early.
         if (details.getDefaultOffer() != null) {
            String offerToken = details.getDefaultOffer().offerToken;
            if (offerToken != null) {
               paramsBuilder.secondary = offerToken;
            }
         }

         StringDecoder.decode(-24002079855517L);
         if (kind == ProductKind.SUBS) {
            String offerId = StringDecoder.decode(-24100864103325L);
            if (offerType == OfferType.SECONDARY) {
               offerId = StringDecoder.decode(-24130928874397L);
            } else if (offerType == OfferType.PRIMARY) {
               offerId = StringDecoder.decode(-24165288612765L);
            }

            ArrayList offers = details.subscriptionOffers;
            Iterator offerIterator = offers.iterator();
            SubscriptionOffer offer = null;
            while (offerIterator.hasNext()) {
               SubscriptionOffer candidate = (SubscriptionOffer) offerIterator.next();
               if (ObjectUtil.areEqual(candidate.offerId, offerId)) {
                  offer = candidate;
                  break;
               }
            }

            // A subscription lacking the requested offer id yields an empty list, which
            // launchBillingFlow reports as ERROR.
            if (offer == null) {
               return EmptyLists.EMPTY;
            }

            String offerToken = offer.offerToken;
            if (TextUtils.isEmpty(offerToken)) {
               Callbacks.throwIllegalArgument("offerToken can not be empty");
               return null;
            }

            paramsBuilder.secondary = offerToken;
         } else {
            ArrayList oneTimeOffers = details.oneTimeOffers;
            OneTimeOffer firstOffer;
            String offerToken;
            // A null offer list or one with no first element both give a null token and so an
            // empty result; an empty non-null token goes on to the rejection below instead.
            if (oneTimeOffers != null && (firstOffer = (OneTimeOffer) CollectionUtil.firstOrNull(oneTimeOffers)) != null) {
               offerToken = firstOffer.offerToken;
            } else {
               offerToken = null;
            }

            if (offerToken == null) {
               return EmptyLists.EMPTY;
            }

            if (TextUtils.isEmpty(offerToken)) {
               Callbacks.throwIllegalArgument("offerToken can not be empty");
               return null;
            }

            paramsBuilder.secondary = offerToken;
         }

         // singletonList keeps each flow to exactly one product.
         return Collections.singletonList(new ProductParams(paramsBuilder));
      } else {
         return EmptyLists.EMPTY;
      }
   }

   /**
    * Returns SERVICES_UNAVAILABLE when the availability check gives anything but 0 and ERROR when
    * no offer params exist or any exception escapes. It returns LAUNCHED for response code 0 and
    * otherwise the mapping from parseBillingResult. A null from buildOfferParams also ends in
    * ERROR through the catch.
    */
   public final PurchaseFlowResult launchBillingFlow(BaseActivity activity, ProductKind kind, OfferType offerType) {
      if (PlayServicesChecker.INSTANCE.checkAvailability(this.context, PlayServicesVersion.MIN_VERSION) != 0) {
         return PurchaseFlowResult.SERVICES_UNAVAILABLE;
      } else {
         try {
            List offerParams = this.buildOfferParams(kind, offerType);
            if (offerParams.isEmpty()) {
               return PurchaseFlowResult.ERROR;
            }

            ParamsBuilder flowBuilder = new ParamsBuilder(7, false);
            FlowUpdateParams updateParams = new FlowUpdateParams();
            // The enabled update params and a copy of the offer list go into one builder, and
            // buildFlowParams combines both into the flow params.
            updateParams.enabled = true;
            flowBuilder.secondary = updateParams;
            flowBuilder.primary = new ArrayList(offerParams);
            FlowParams flowParams = flowBuilder.buildFlowParams();
            StringDecoder.decode(-23529633452957L);
            BillingOutcome outcome = this.billingClient.launchBillingFlow(activity, flowParams);
            StringDecoder.decode(-23576878093213L);
            return outcome.responseCode == 0 ? PurchaseFlowResult.LAUNCHED : parseBillingResult(outcome);
         } catch (Exception e) {
            return PurchaseFlowResult.ERROR;
         }
      }
   }

   /**
    * The same built in-app query goes out twice, first to the type 3 handler and then to the
    * caller's listener, so each gets its own callback.
    */
   public final void queryInAppPurchases() {
      PurchaseQuery query = new PurchaseQuery();
      query.extended = false;
      query.productType = StringDecoder.decode(-23387899532189L);
      PurchaseQuery builtQuery = query.build();
      StringDecoder.decode(-23413669335965L);
      BillingResponseHandler handler = new BillingResponseHandler(this, 3);
      this.billingClient.queryPurchasesAsync(builtQuery, handler);
      this.billingClient.queryPurchasesAsync(builtQuery, this.inAppQueryListener);
   }

   /**
    * Mirrors the in-app query for the subscription type: the later assignment leaves extended
    * true, and the internal handler uses type 2.
    */
   public final void querySubscriptions() {
      PurchaseQuery query = new PurchaseQuery();
      query.extended = false;
      query.productType = StringDecoder.decode(-23460913976221L);
      query.extended = true;
      PurchaseQuery builtQuery = query.build();
      StringDecoder.decode(-23482388812701L);
      BillingResponseHandler handler = new BillingResponseHandler(this, 2);
      this.billingClient.queryPurchasesAsync(builtQuery, handler);
      this.billingClient.queryPurchasesAsync(builtQuery, this.subsQueryListener);
   }

   /**
    * Returns without action when the client is neither forced ready nor ready, when
    * SHOW_IN_APP_MESSAGES is not connected, or when in-app messages are unsupported. Otherwise it
    * fills a bundle and hands it to a show task.
    */
   public final void showInAppMessages(BaseActivity activity) {
      StringDecoder.decode(-23143086396317L);
      PlayBillingClient client = this.billingClient;
      if (!client.forceReady && !client.isReady()) {
         return;
      }

      HashSet categories = new HashSet();
      categories.add(2);
      // The category set holds only 2. It is copied into an ArrayList because putIntegerArrayList
      // accepts only that type.
      ArrayList categoryIds = new ArrayList(Collections.unmodifiableList(new ArrayList(categories)));
      StringDecoder.decode(-23181741101981L);
      BillingResponseHandler handler = new BillingResponseHandler(this, 0);
      if (!client.isConnected(BillingOperation.SHOW_IN_APP_MESSAGES)) {
         BillingLog.warn("BillingClient", "Service disconnected.");
         return;
      }

      if (!client.inAppMessagesSupported) {
         BillingLog.warn("BillingClient", "Current client doesn't support showing in-app messages.");
         return;
      }

      // The message is placed over the visible area of the activity's content view.
      View view = activity.findViewById(android.R.id.content);
      IBinder windowToken = view.getWindowToken();
      // A missing window token is logged but not fatal; the null token is still put into the
      // bundle.
      if (windowToken == null) {
         BillingLog.warn("BillingClient", "Could not retrieve the window token from the activity instance.");
      }

      Rect rect = new Rect();
      view.getGlobalVisibleRect(rect);
      Bundle bundle = new Bundle();
      bundle.putBinder("KEY_WINDOW_TOKEN", windowToken);
      // The Rect is passed as four separate ints because the bundle keys carry each edge on its
      // own.
      bundle.putInt("KEY_DIMEN_LEFT", rect.left);
      bundle.putInt("KEY_DIMEN_TOP", rect.top);
      bundle.putInt("KEY_DIMEN_RIGHT", rect.right);
      bundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
      bundle.putString("playBillingLibraryVersion", client.libraryVersion);
      String wrapperVersion = client.wrapperVersion;
      // The wrapper version key is added only when that version is set.
      if (wrapperVersion != null) {
         bundle.putString("playBillingLibraryWrapperVersion", wrapperVersion);
      }

      bundle.putIntegerArrayList("KEY_CATEGORY_IDS", categoryIds);
      if (!TextUtils.isEmpty(null)) {
         bundle.putString("accountName", null);
      }

      Handler uiHandler = client.handler;
      // Results reach the type 0 handler through a receiver bound to the client's handler.
      InAppMessageResultReceiver receiver = new InAppMessageResultReceiver(uiHandler, handler);
      // 5000L is the time limit given to runWithTimeout; the task itself runs on the client's
      // executor.
      PlayBillingClient.runWithTimeout(new ShowInAppMessagesTask(client, bundle, activity, receiver), 5000L, null, uiHandler, client.getExecutor());
   }
}
