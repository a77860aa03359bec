/*
 * Writes a portal user with the same update-then-insert pattern as groups, then adds group
 * memberships on that one connection before closing it. The session check is a separate one-row
 * lookup through OraPortalHome.first.
 */
package model.plugins.oraportal;

import java.sql.Connection;
import java.sql.SQLException;

import util.sql.RowReader;

/**
 * UserHome on the portal's tables; usersGroupsToDelete are kept.
 */
class UserOracleHome extends OraPortalHome implements UserHome {

  static UserHome getHome() {
    return new UserOracleHome();
  }

  public void writeUser(String username, String password, String groupName, String email,
      String firstName, String middleName, String lastName, boolean acessoWeb,
      String usersGroupsToAdd, String usersGroupsToDelete) throws SQLException {
    // One array serves both the UPDATE and the INSERT, so its order must match both sets of
    // placeholders: the group name fills GROUP_ID's placeholder before the user name.
    Object[] args = {password, email, firstName, middleName, lastName,
        Boolean.valueOf(acessoWeb), groupName, username};
    Connection con = connect();
    try {
      if (RowReader.update(con, "UPDATE USERS SET PASSWORD = ?, EMAIL = ?, FIRST_NAME = ?,"
          + " MIDDLE_NAME = ?, LAST_NAME = ?, WEB_ACCESS = ?, DEFAULT_GROUP_ID = "
          + GROUP_ID + " WHERE NAME = ?", args) == 0) {
        RowReader.update(con, "INSERT INTO USERS (PASSWORD, EMAIL, FIRST_NAME, MIDDLE_NAME,"
            + " LAST_NAME, WEB_ACCESS, DEFAULT_GROUP_ID, NAME) VALUES (?, ?, ?, ?, ?, ?, "
            + GROUP_ID + ", ?)", args);
      }
      // Each comma-separated name is tried in turn, and a null usersGroupsToAdd throws
      // NullPointerException at this split.
      for (String group : usersGroupsToAdd.split(",")) {
        // The NOT IN guard skips a user and group pair that is already joined, and an unknown
        // group name selects no row, so repeats and missing groups add nothing.
        RowReader.update(con, "INSERT INTO USER_GROUPS SELECT u.NAME, g.ID FROM USERS u, GROUPS g"
            + " WHERE u.NAME = ? AND g.NAME = ? AND (u.NAME, g.ID) NOT IN"
            + " (SELECT * FROM USER_GROUPS)", username, group);
      }
    }
    finally {
      con.close();
    }
  }

  public boolean validateActiveSession(String username, String session, String validation)
      throws SQLException {
    // True only when one session row matches all three values.
    return first("SELECT 1 FROM SESSIONS WHERE USER_NAME = ? AND SESSION_ID = ? AND VALIDATION = ?",
        username, session, validation) != null;
  }
}
