package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
   public static SharedPreferences prefs;

   public static void init(Context context) {
      prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
      PreferenceGate.enabled = true;
   }
}
