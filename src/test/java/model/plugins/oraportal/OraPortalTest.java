/*
 * Exercises the OraPortal plug-in through OraPortalFactoryUtil on tables that stubs/oraportal.sql
 * creates on the database named in oraportal.properties. One static connection, opened before any
 * test, builds the tables, reads results back and makes direct inserts. The tests share those
 * tables, so each uses its own group and user names, and because touchPortal drops PASSWORD_POLICY
 * it must stay the only test that reads the policy.
 */
package model.plugins.oraportal;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import model.Example;

import org.junit.BeforeClass;
import org.junit.Test;

import util.sql.RowReader;

/**
 * Runs the plug-in on the stand-in tables of stubs/oraportal.sql.
 */
public class OraPortalTest {

  private static Connection con;

  private OraPortalFactory factory = OraPortalFactoryUtil.getFactory();

  @BeforeClass
  public static void createTables() throws Exception {
    con = OraPortalHome.connect();
    Example.runScript(con, "stubs/oraportal.sql");
  }

  /** The rows of a query, as text. */
  private static String rows(String sql) throws SQLException {
    // Turns each row into a list of all its columns, so the printed result reads like [[a, b],
    // ...] with SQL NULL shown as null.
    return new RowReader() {
      public Object read(ResultSet rs) throws SQLException {
        Object[] row = new Object[rs.getMetaData().getColumnCount()];
        for (int i = 0; i < row.length; i++) {
          row[i] = rs.getObject(i + 1);
        }
        return Arrays.asList(row);
      }
    }.list(con, sql).toString();
  }

  @Test
  public void writeGroup() throws SQLException {
    factory.writeGroup("G1", "first", null);
    factory.writeGroup("G2", "second", null);
    // Writing G2 again updates it in place: the description changes and G1 becomes its parent,
    // with no second G2 row.
    factory.writeGroup("G2", "changed", "G1");
    assertEquals("[[G1, first, null], [G2, changed, G1]]", rows("SELECT g.NAME, g.DESCRIPTION,"
        + " p.NAME FROM GROUPS g LEFT JOIN GROUPS p ON g.PARENT_ID = p.ID WHERE g.NAME LIKE 'G_'"
        + " ORDER BY 1"));
  }

  @Test
  public void writeUser() throws SQLException {
    factory.writeGroup("Staff", null, null);
    factory.writeGroup("Web", null, null);
    // ann is written twice, and the second call replaces every column and her default group while
    // her Staff membership stays, giving three membership rows in all.
    factory.writeUser("ann", "pw", "Staff", "a@x", "Ann", null, "Lee", true, "Staff,Web", "");
    factory.writeUser("ann", "pw2", "Web", "a@y", "Ann", "M", "Lee", false, "Web", "Staff");
    // A null email and null names are stored as NULL.
    factory.writeUser("bob", "pw", "Web", null, "Bob", null, null, true, "Web", "");
    assertEquals("[[ann, pw2, a@y, Ann, M, Lee, false, Web]]", rows("SELECT u.NAME, PASSWORD,"
        + " EMAIL, FIRST_NAME, MIDDLE_NAME, LAST_NAME, WEB_ACCESS, g.NAME FROM USERS u JOIN GROUPS g"
        + " ON DEFAULT_GROUP_ID = ID WHERE u.NAME = 'ann'"));
    assertEquals("[[ann, Staff], [ann, Web], [bob, Web]]", rows("SELECT USER_NAME, NAME FROM"
        + " USER_GROUPS JOIN GROUPS ON GROUP_ID = ID ORDER BY 1, 2"));
  }

  @Test
  public void validateActiveSession() throws SQLException {
    // The session row is inserted directly, and a wrong validation value makes the check false.
    RowReader.update(con, "INSERT INTO SESSIONS VALUES ('ann', 's1', 'v1')");
    assertTrue(factory.validateActiveSession("ann", "s1", "v1"));
    assertFalse(factory.validateActiveSession("ann", "s1", "v2"));
  }

  @Test
  public void touchPortal() throws SQLException {
    assertTrue(factory.touchPortal());
    // The values 8 and 2 come from the stub's policy row.
    assertEquals(Integer.valueOf(8), factory.passwordLenght());
    assertEquals(Integer.valueOf(2), factory.numberOfNumericInPassword());
    // Once the table is gone, each policy query fails and the factory turns the SQLException into
    // false or null.
    RowReader.update(con, "DROP TABLE PASSWORD_POLICY");
    assertFalse(factory.touchPortal());
    assertNull(factory.passwordLenght());
    assertNull(factory.numberOfNumericInPassword());
  }
}
