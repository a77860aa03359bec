package model.plugins.oraportal;

import java.sql.SQLException;

/**
 * Checks the portal and reads its password policy.
 */
class TouchPortalOraPortalHome extends OraPortalHome {

  static TouchPortalOraPortalHome getHome() {
    return new TouchPortalOraPortalHome();
  }

  boolean touchPortal() {
    return policy("COUNT(*)") != null;
  }

  Integer numberOfNumericInPassword() {
    return (Integer) policy("NUMERICS");
  }

  Integer passwordLenght() {
    return (Integer) policy("LENGTH");
  }

  /** A column read from the policy, null when the query fails. */
  private Object policy(String column) {
    try {
      return first("SELECT " + column + " FROM PASSWORD_POLICY");
    }
    catch (SQLException e) {
      return null;
    }
  }
}
