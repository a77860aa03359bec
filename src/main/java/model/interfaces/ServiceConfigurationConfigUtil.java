package model.interfaces;

/**
 * Utility class for ServiceConfigurationConfig.
 */
public class ServiceConfigurationConfigUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceConfigurationConfigLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceConfigurationConfigLocalHome) new javax.naming.InitialContext().lookup("ServiceConfigurationConfigLocalHome");
  }
}
