package model.plugins.oraportal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import util.sql.RowReader;

/**
 * Base of the homes, on the database of url, user and password in oraportal.properties.
 */
abstract class OraPortalHome {

  /** Id of the group named by the parameter. */
  static final String GROUP_ID = "(SELECT ID FROM GROUPS WHERE NAME = ?)";

  private static final ResourceBundle SETTINGS = ResourceBundle.getBundle("oraportal");

  /** Opens a connection for the caller to close. */
  static Connection connect() throws SQLException {
    return DriverManager.getConnection(SETTINGS.getString("url"), SETTINGS.getString("user"),
        SETTINGS.getString("password"));
  }

  /** First column of the first row, null when there is none. */
  static Object first(String sql, Object... args) throws SQLException {
    Connection con = connect();
    try {
      ArrayList rows = RowReader.FIRST_COLUMN.list(con, sql, args);
      return rows.isEmpty() ? null : rows.get(0);
    }
    finally {
      con.close();
    }
  }
}
