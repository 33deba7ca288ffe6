/*
 * Builds one SharedHelper at class load, creating its cache only when FeatureFlags is enabled and
 * setting it to null otherwise.
 */
package unnamed;

public final class SharedInstanceHolder {

   public static final SharedHelper sharedInstance;

static {
   SharedHelper helper = new SharedHelper((byte)21, false);
   if(FeatureFlags.isEnabled()) {
      helper.cache = helper.createCache();
   } else {
      helper.cache = null;
   }

   sharedInstance = helper;
}
}
