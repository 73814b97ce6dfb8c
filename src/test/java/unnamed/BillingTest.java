package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
   static final String IN_APP = StringDecoder.decode(-23387899532189L);
   static final String SUBS = StringDecoder.decode(-23460913976221L);
   static final String SUB_ID = StringDecoder.decode(-24268367827869L);
   static final String PRIMARY_OFFER = StringDecoder.decode(-24165288612765L);
   ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
   BaseActivity activity = controller.get();
   BillingClientWrapper wrapper = activity.billing;
   PlayBillingClient client = wrapper.billingClient;

   void start() {
      controller.start().resume().visible();
      idle();
   }

   static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   PurchaseRecord hold(String type, String json) throws Exception {
      PurchaseRecord purchase = new PurchaseRecord(json);
      client.purchases(type).add(purchase);
      return purchase;
   }

   static boolean flag(long id) {
      return AppPreferences.prefs.getBoolean(StringDecoder.decode(id), false);
   }

   void installPlayServices(long version) {
      PackageInfo info = new PackageInfo();
      info.packageName = "com.google.android.gms";
      info.setLongVersionCode(version);
      shadowOf(activity.getPackageManager()).installPackage(info);
   }

   ProductInfo subscription(String offerToken) {
      ProductInfo product = new ProductInfo(SUB_ID);
      product.subscriptionOffers.add(new SubscriptionOffer(PRIMARY_OFFER, offerToken));
      wrapper.productDetailsList = new ArrayList();
      wrapper.productDetailsList.add(product);
      return product;
   }

   @Test
   public void connectingQueriesPurchasesAndProductDetails() throws Exception {
      hold(IN_APP, "{\"productId\":\"gem\",\"purchaseToken\":\"t1\",\"purchaseState\":2}");
      ProductInfo asked = new ProductInfo(StringDecoder.decode(-23744381817757L));
      client.catalog.add(asked);
      client.catalog.add(new ProductInfo("other"));
      start();
      assertTrue(flag(-19573968573341L));
      assertFalse(flag(-19848846480285L));
      assertEquals("gem", ((TextView) activity.list.getChildAt(0)).getText().toString());
      assertEquals(List.of(asked), wrapper.productDetailsList);
   }

   @Test
   public void productListAsksForOneProductOfTheKind() {
      ProductEntry inApp = (ProductEntry) BillingClientWrapper.buildProductList(ProductKind.IN_APP).products.get(0);
      assertEquals(StringDecoder.decode(-23744381817757L), inApp.productId);
      assertEquals(StringDecoder.decode(-23817396261789L), inApp.productType);
      List subs = BillingClientWrapper.buildProductList(ProductKind.SUBS).products;
      assertEquals(1, subs.size());
      assertEquals(StringDecoder.decode(-23843166065565L), ((ProductEntry) subs.get(0)).productId);
      assertEquals(StringDecoder.decode(-23933360378781L), ((ProductEntry) subs.get(0)).productType);
   }

   @Test
   public void billingUnavailableOnlyForCodeThreeWithItsMessage() {
      String message = "x" + StringDecoder.decode(-24629145080733L);
      assertEquals(PurchaseFlowResult.BILLING_UNAVAILABLE, BillingClientWrapper.parseBillingResult(new BillingOutcome(3, message)));
      assertEquals(PurchaseFlowResult.ERROR, BillingClientWrapper.parseBillingResult(new BillingOutcome(3, null)));
      assertEquals(PurchaseFlowResult.ERROR, BillingClientWrapper.parseBillingResult(new BillingOutcome(6, message)));
   }

   @Test
   public void purchaseStateSetsFlagsAndAcknowledges() throws Exception {
      start();
      PurchaseRecord active = hold(SUBS, "{\"purchaseToken\":\"t2\",\"purchaseState\":1,\"acknowledged\":false}");
      wrapper.savePurchaseState(active, ProductKind.SUBS);
      assertTrue(flag(-19960515629981L));
      assertFalse(flag(-20089364648861L) || flag(-19702817592221L));
      assertTrue(active.json.optBoolean("acknowledged", true));

      PurchaseRecord suspended = hold(SUBS, "{\"purchaseToken\":\"t3\",\"purchaseState\":1,\"acknowledged\":false,\"suspended\":true}");
      wrapper.savePurchaseState(suspended, ProductKind.SUBS);
      assertTrue(flag(-20089364648861L));
      assertFalse(flag(-19960515629981L));
      assertFalse(suspended.json.optBoolean("acknowledged"));

      wrapper.savePurchaseState(suspended, ProductKind.IN_APP);
      assertTrue(flag(-19848846480285L));
      PreferenceGate.enabled = false;
      wrapper.savePurchaseState(new PurchaseRecord("{\"purchaseState\":0}"), ProductKind.IN_APP);
      assertTrue(flag(-19848846480285L));
   }

   @Test
   public void offerIsChosenByKindAndType() {
      assertTrue(wrapper.buildOfferParams(ProductKind.SUBS, OfferType.PRIMARY).isEmpty());
      ProductInfo product = subscription("token");
      ProductParams params = (ProductParams) wrapper.buildOfferParams(ProductKind.SUBS, OfferType.PRIMARY).get(0);
      assertEquals(product, params.productDetails);
      assertEquals("token", params.offerToken);
      assertTrue(wrapper.buildOfferParams(ProductKind.SUBS, OfferType.SECONDARY).isEmpty());
      ProductInfo inApp = new ProductInfo(StringDecoder.decode(-24195353383837L));
      wrapper.productDetailsList.add(inApp);
      assertTrue(wrapper.buildOfferParams(ProductKind.IN_APP, OfferType.PRIMARY).isEmpty());
      inApp.oneTimeOffers.add(new OneTimeOffer("once"));
      assertEquals("once", ((ProductParams) wrapper.buildOfferParams(ProductKind.IN_APP, null).get(0)).offerToken);
      subscription("");
      try {
         wrapper.buildOfferParams(ProductKind.SUBS, OfferType.PRIMARY);
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }

   @Test
   public void launchNeedsPlayServicesAnOfferAndAConnection() {
      subscription("token");
      assertEquals(PurchaseFlowResult.SERVICES_UNAVAILABLE, wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.PRIMARY));
      installPlayServices(PlayServicesVersion.MIN_VERSION - 1);
      assertEquals(PurchaseFlowResult.SERVICES_UNAVAILABLE, wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.PRIMARY));
      installPlayServices(PlayServicesVersion.MIN_VERSION);
      assertEquals(PurchaseFlowResult.ERROR, wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.PRIMARY));
      start();
      assertEquals(PurchaseFlowResult.ERROR, wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.SECONDARY));
      assertEquals(PurchaseFlowResult.LAUNCHED, wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.PRIMARY));
   }

   @Test
   public void purchaseUpdatesSaveStateAndRebuildTheMenu() throws Exception {
      start();
      installPlayServices(PlayServicesVersion.MIN_VERSION);
      subscription("token");
      wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.PRIMARY);
      assertFalse(flag(-19960515629981L));
      assertTrue(activity.delegate.mInvalidatePanelMenuPosted);
      idle();
      hold(SUBS, "{\"productId\":\"" + SUB_ID + "\",\"purchaseToken\":\"t4\",\"purchaseState\":1}");
      wrapper.launchBillingFlow(activity, ProductKind.SUBS, OfferType.PRIMARY);
      assertTrue(flag(-19960515629981L));
      assertTrue(activity.delegate.mInvalidatePanelMenuPosted);
   }

   @Test
   public void inAppMessageOfAnUpdatedSubscriptionQueriesAgain() throws Exception {
      start();
      hold(SUBS, "{\"productId\":\"sub\",\"purchaseToken\":\"t5\",\"purchaseState\":1}");
      wrapper.showInAppMessages(activity);
      idle();
      assertFalse(flag(-19960515629981L));
      client.inAppMessageResult = 1;
      wrapper.showInAppMessages(activity);
      idle();
      assertTrue(flag(-19960515629981L));
      assertEquals("sub", ((TextView) activity.list.getChildAt(0)).getText().toString());
   }
}
