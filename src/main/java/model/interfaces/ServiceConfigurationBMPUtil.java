package model.interfaces;

/**
 * Utility class for ServiceConfigurationBMP.
 */
public class ServiceConfigurationBMPUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceConfigurationBMPLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceConfigurationBMPLocalHome) new javax.naming.InitialContext().lookup("ServiceConfigurationBMPLocalHome");
  }
}
