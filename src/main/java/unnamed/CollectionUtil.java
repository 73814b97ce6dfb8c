package unnamed;

import java.util.List;

public final class CollectionUtil {
   public static Object firstOrNull(List list) {
      return list.isEmpty() ? null : list.get(0);
   }
}
