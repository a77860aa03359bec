package model.interfaces;

/**
 * Utility class for Application.
 */
public class ApplicationUtil {

  /** Looks up the local home in JNDI. */
  public static ApplicationLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ApplicationLocalHome) new javax.naming.InitialContext().lookup("ApplicationLocalHome");
  }
}
