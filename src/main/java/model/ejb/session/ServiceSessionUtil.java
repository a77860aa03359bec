package model.ejb.session;

/**
 * Utility class for ServiceSession.
 */
public class ServiceSessionUtil {

  /** Looks up the local home in JNDI. */
  public static ServiceSessionLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ServiceSessionLocalHome) new javax.naming.InitialContext().lookup("ServiceSessionLocalHome");
  }
}
