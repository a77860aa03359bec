package model.interfaces;

/**
 * Utility class for StageConfig.
 */
public class StageConfigUtil {

  /** Looks up the local home in JNDI. */
  public static StageConfigLocalHome getLocalHome() throws javax.naming.NamingException {
    return (StageConfigLocalHome) new javax.naming.InitialContext().lookup("StageConfigLocalHome");
  }
}
