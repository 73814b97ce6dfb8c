// Stand-in for the immutable list copy that Play Billing uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListHelper {
   public static List copyOf(List list) {
      return Collections.unmodifiableList(new ArrayList(list));
   }
}
