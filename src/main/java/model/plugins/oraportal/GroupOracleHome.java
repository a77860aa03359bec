/*
 * Upserts portal groups by name: an UPDATE runs first, and only when it changes no row does the
 * same argument array feed an INSERT, with the parent's id looked up by name through the shared
 * GROUP_ID subquery.
 */
package model.plugins.oraportal;

import java.sql.Connection;
import java.sql.SQLException;

import util.sql.RowReader;

/**
 * Writes the portal's groups.
 */
class GroupOracleHome extends OraPortalHome {

  static GroupOracleHome getHome() {
    return new GroupOracleHome();
  }

  void writeGroup(String name, String description, String parentGroupName) throws
      SQLException {
    // Both statements read this array, so its order must follow their placeholders: the
    // description, then the parent name inside GROUP_ID, then the group name.
    Object[] args = {description, parentGroupName, name};
    Connection con = connect();
    try {
      if (RowReader.update(con, "UPDATE GROUPS SET DESCRIPTION = ?, PARENT_ID = " + GROUP_ID
          + " WHERE NAME = ?", args) == 0) {
        RowReader.update(con, "INSERT INTO GROUPS (DESCRIPTION, PARENT_ID, NAME) VALUES (?, "
            + GROUP_ID + ", ?)", args);
      }
    }
    finally {
      con.close();
    }
  }
}
