package modules.cache;

/**
 * <p>Description: Builds cache keys, the parts joined by "-".</p>
 */
public class DIFCacheKeyGen {

  /** Key of the credentials of a service stage. */
  public static String genCredencialKey(Short provider, Short application,
                                        Short media, String service,
                                        Short stage) {
    return provider + "-" + application + "-" + media + "-" + service + "-" + stage;
  }

  /** Key of the credentials of a config of a service stage. */
  public static String genCredencialKey(Short provider, Short application,
                                        Short media, String service,
                                        Short stage, Short config) {
    return genCredencialKey(provider, application, media, service, stage) + "-" +
        config;
  }

  /** Key of a user's operations on a config of a service stage. */
  public static String genCredencialKey(Short provider, Short application,
                                        Short media, String service,
                                        Short stage, Short config, Long userId) {
    return genCredencialKey(provider, application, media, service, stage,
                            config) + "-" + userId;
  }

  /** Key of a service configuration. */
  public static String genServiceConfigurationKey(Short provider,
                                                  Short application,
                                                  Short media, String service) {
    return provider + "-" + application + "-" + media + "-" + service;
  }
}
