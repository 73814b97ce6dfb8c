package unnamed;

// The app's strings are not decoded here: each id stands for itself as its own opaque key.
public final class StringDecoder {
   public static String decode(long id) {
      return Long.toString(id);
   }
}
