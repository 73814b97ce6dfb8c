package unnamed;

public final class PreferenceGate {
   public static boolean enabled;
}
