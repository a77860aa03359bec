package util.sql;

import java.io.Serializable;

/**
 * <p>Description: The column and direction a query is ordered by.</p>
 */
public class OrderByClause implements Serializable {

  private static final long serialVersionUID = 1L;

  private String column;
  private boolean ascending;

  public OrderByClause(String column, boolean ascending) {
    this.column = column;
    this.ascending = ascending;
  }

  /** Gives e.g. "NAME DESC", to follow ORDER BY. */
  public String toString() {
    return column + (ascending ? " ASC" : " DESC");
  }
}
