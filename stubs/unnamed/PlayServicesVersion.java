// Stand-in for the Play services version that billing needs.
package unnamed;

public final class PlayServicesVersion {
   public static final int MIN_VERSION = 12451000;
}
