package model.ejb.session;

/**
 * Utility class for ProgramApplicationSession.
 */
public class ProgramApplicationSessionUtil {

  /** Looks up the local home in JNDI. */
  public static ProgramApplicationSessionLocalHome getLocalHome() throws javax.naming.NamingException {
    return (ProgramApplicationSessionLocalHome) new javax.naming.InitialContext().lookup("ProgramApplicationSessionLocalHome");
  }
}
