package model.interfaces;

/**
 * Utility class for ServiceConfiguration.
 */
public class ServiceConfigurationUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceConfigurationLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceConfigurationLocalHome) new javax.naming.InitialContext().lookup("ServiceConfigurationLocalHome");
  }
}
