package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

/** The start: sets up the AppCompat delegate, the purchase list and billing. */
public class BaseActivity extends Activity implements PurchasesQueryListener {
   public AppCompatDelegateImpl delegate;
   public RecyclerView list;
   public BillingClientWrapper billing;
   private final HashSet shownTokens = new HashSet();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppPreferences.init(this);
      delegate = new AppCompatDelegateImpl(this);
      list = new RecyclerView(this);
      list.setItemAnimator(new DefaultItemAnimator());
      delegate.setContentView(list);
      billing = new BillingClientWrapper(this, this, this, new AppBillingCallbacks(this));
   }

   @Override
   protected void onResume() {
      super.onResume();
      billing.showInAppMessages(this);
   }

   @Override
   public void invalidateOptionsMenu() {
      delegate.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
   }

   @Override
   public void onQueryPurchasesResponse(BillingOutcome outcome, List purchases) {
      if (outcome.responseCode != 0) {
         return;
      }
      for (Object item : purchases) {
         PurchaseRecord purchase = (PurchaseRecord) item;
         if (shownTokens.add(purchase.json.optString("purchaseToken"))) {
            TextView row = new TextView(this);
            row.setText(purchase.json.optString("productId"));
            list.addItem(row);
         }
      }
   }
}
