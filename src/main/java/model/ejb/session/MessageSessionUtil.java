package model.ejb.session;

/**
 * Utility class for MessageSession.
 */
public class MessageSessionUtil {

  /** Looks up the local home in JNDI. */
  public static MessageSessionLocalHome getLocalHome() throws javax.naming.NamingException {
    return (MessageSessionLocalHome) new javax.naming.InitialContext().lookup("MessageSessionLocalHome");
  }
}
