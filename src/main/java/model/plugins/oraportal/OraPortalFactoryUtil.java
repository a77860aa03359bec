package model.plugins.oraportal;

/**
 * Utility class for OraPortalFactory.
 */
public class OraPortalFactoryUtil {

  public static OraPortalFactory getFactory() {
    return new OraPortalFactoryOracle();
  }
}
