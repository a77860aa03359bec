package model.interfaces;

/**
 * Utility class for ServiceConfigurationOperationBMP.
 */
public class ServiceConfigurationOperationBMPUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceConfigurationOperationBMPLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceConfigurationOperationBMPLocalHome) new javax.naming.InitialContext().lookup("ServiceConfigurationOperationBMPLocalHome");
  }
}
