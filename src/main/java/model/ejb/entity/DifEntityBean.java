package model.ejb.entity;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import util.sql.RowReader;

/**
 * <p>Description: Super class of the BMP Entity Beans. It keeps the value object of the bean's
 * row, reads it with read() and has the lifecycle methods.</p>
 */
@Resource(name = "jdbc/DifDS", type = DataSource.class)
public abstract class DifEntityBean extends RowReader implements EntityBean {

  protected EntityContext entityContext;

  /** Value object of the bean's row */
  protected Object data;

  /** Query of the row of a primary key. */
  protected abstract String byKey();

  /** Values of a primary key, in the order of byKey's parameters. */
  protected abstract Object[] keyValues(Object pk);

  /** Primary key of a value object. */
  protected abstract Object key(Object data);

  protected DataSource dataSource() {
    try {
      return (DataSource) new InitialContext().lookup("java:comp/env/jdbc/DifDS");
    }
    catch (NamingException e) {
      throw new EJBException(e);
    }
  }

  /**
   * Runs the query.
   * @return ArrayList the primary keys of its rows
   */
  protected ArrayList keys(String sql, Object... args) {
    ArrayList res = new ArrayList();
    for (Object row : list(dataSource(), sql, args)) {
      res.add(key(row));
    }
    return res;
  }

  /**
   * Runs the query.
   * @return Object the primary key of its first row
   * @throws ObjectNotFoundException when it finds none
   */
  protected Object findKey(String sql, Object... args) throws
      ObjectNotFoundException {
    ArrayList res = keys(sql, args);
    if (res.isEmpty()) {
      throw new ObjectNotFoundException("Not found: " + sql);
    }
    return res.get(0);
  }

  /** Finds the row of a primary key. */
  protected Object findByKey(Object pk) throws ObjectNotFoundException {
    return findKey(byKey(), keyValues(pk));
  }

  /**
   * Splits a list such as "12,15" or "(3,1),(5,1)" into its numbers.
   */
  protected static Integer[] split(String list) {
    String[] parts = list.replaceAll("[() ]", "").split(",");
    Integer[] res = new Integer[parts.length];
    for (int i = 0; i < parts.length; i++) {
      res[i] = Integer.valueOf(parts[i]);
    }
    return res;
  }

  public void ejbLoad() {
    ArrayList rows = list(dataSource(), byKey(),
                          keyValues(entityContext.getPrimaryKey()));
    if (rows.isEmpty()) {
      throw new NoSuchEntityException("No row for " + entityContext.getPrimaryKey());
    }
    data = rows.get(0);
  }

  public void ejbStore() {
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }

  public void setEntityContext(EntityContext entityContext) {
    this.entityContext = entityContext;
  }

  public void unsetEntityContext() {
    this.entityContext = null;
  }
}
