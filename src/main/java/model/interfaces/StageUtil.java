package model.interfaces;

/**
 * Utility class for Stage.
 */
public class StageUtil {

  /** Looks up the local home in JNDI. */
  public static StageLocalHome getLocalHome() throws javax.naming.NamingException {
    return (StageLocalHome) new javax.naming.InitialContext().lookup("StageLocalHome");
  }
}
