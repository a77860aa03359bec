package util.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.sql.DataSource;

/**
 * <p>Description: Reads the rows of a query, its values bound as parameters, into objects.</p>
 */
public abstract class RowReader {

  /** Reads the first column */
  public static final RowReader FIRST_COLUMN = new RowReader() {
    public Object read(ResultSet rs) throws SQLException {
      return rs.getObject(1);
    }
  };

  /**
   * Builds the object of the current row.
   * @param rs ResultSet
   * @return Object
   * @throws SQLException
   */
  public abstract Object read(ResultSet rs) throws SQLException;

  /**
   * Runs the query on a connection of the DataSource.
   * @throws EJBException wrapping the SQLException
   */
  public ArrayList list(DataSource dataSource, String sql, Object... args) {
    try {
      Connection con = dataSource.getConnection();
      try {
        return list(con, sql, args);
      }
      finally {
        con.close();
      }
    }
    catch (SQLException e) {
      throw new EJBException(e);
    }
  }

  /**
   * Runs the query and reads every row.
   */
  public ArrayList list(Connection con, String sql, Object... args) throws
      SQLException {
    PreparedStatement st = prepare(con, sql, args);
    try {
      ArrayList res = new ArrayList();
      ResultSet rs = st.executeQuery();
      while (rs.next()) {
        res.add(read(rs));
      }
      return res;
    }
    finally {
      st.close();
    }
  }

  /**
   * Runs an insert, update or delete.
   * @return int the rows changed
   */
  public static int update(Connection con, String sql, Object... args) throws
      SQLException {
    PreparedStatement st = prepare(con, sql, args);
    try {
      return st.executeUpdate();
    }
    finally {
      st.close();
    }
  }

  /**
   * Runs an insert, update or delete on a connection of the DataSource.
   * @throws EJBException wrapping the SQLException
   */
  public static int update(DataSource dataSource, String sql, Object... args) {
    try {
      Connection con = dataSource.getConnection();
      try {
        return update(con, sql, args);
      }
      finally {
        con.close();
      }
    }
    catch (SQLException e) {
      throw new EJBException(e);
    }
  }

  private static PreparedStatement prepare(Connection con, String sql,
                                           Object[] args) throws SQLException {
    PreparedStatement st = con.prepareStatement(sql);
    for (int i = 0; i < args.length; i++) {
      st.setObject(i + 1, args[i]);
    }
    return st;
  }

  /**
   * Gives null when the column last read was NULL, else the value read.
   */
  public static <T> T nullable(ResultSet rs, T value) throws SQLException {
    return rs.wasNull() ? null : value;
  }

  /**
   * Gives "?,?,?" for n values.
   */
  public static String marks(int n) {
    StringBuffer res = new StringBuffer();
    for (int i = 0; i < n; i++) {
      res.append(i > 0 ? ",?" : "?");
    }
    return res.toString();
  }
}
