package model.interfaces;

/**
 * Utility class for Service.
 */
public class ServiceUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceLocalHome) new javax.naming.InitialContext().lookup("ServiceLocalHome");
  }
}
