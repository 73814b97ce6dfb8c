// Stand-in for the Play services availability check: it reads the installed package's version.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesChecker {
   public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

   /** 0 when installed and new enough, 2 when older, 1 when missing. */
   public int checkAvailability(Context context, int minVersion) {
      try {
         long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
         return version >= minVersion ? 0 : 2;
      } catch (PackageManager.NameNotFoundException e) {
         return 1;
      }
   }
}
