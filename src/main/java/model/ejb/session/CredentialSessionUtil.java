package model.ejb.session;

/**
 * Utility class for CredentialSession.
 */
public class CredentialSessionUtil {

  /** Looks up the local home in JNDI. */
  public static CredentialSessionLocalHome getLocalHome() throws javax.naming.NamingException {
    return (CredentialSessionLocalHome) new javax.naming.InitialContext().lookup("CredentialSessionLocalHome");
  }
}
