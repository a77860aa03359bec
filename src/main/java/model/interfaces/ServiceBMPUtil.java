package model.interfaces;

/**
 * Utility class for ServiceBMP.
 */
public class ServiceBMPUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceBMPLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceBMPLocalHome) new javax.naming.InitialContext().lookup("ServiceBMPLocalHome");
  }
}
