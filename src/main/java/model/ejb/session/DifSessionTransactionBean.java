package model.ejb.session;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import model.BeanConverterUtil;

/**
 * <p>Description: Super class of the Session Beans. It has the lifecycle methods and calls the
 * finders of the entity beans' homes.</p>
 */
public abstract class DifSessionTransactionBean {

  /** The module's DataSource */
  @Resource(name = "jdbc/DifDS")
  protected DataSource dataSource;

  public void ejbCreate() {
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }

  public void setSessionContext(SessionContext sessionContext) {
  }

  /**
   * Calls the named finder of the home.
   * @return Collection of local objects
   */
  protected Collection executeMethodResCollection(EJBLocalHome home,
      String method, Object[] args, Class[] types) throws NamingException,
      FinderException {
    return (Collection) execute(home, method, args, types);
  }

  /**
   * Calls the named finder of the home.
   * @return ArrayList of value objects
   */
  protected ArrayList executeMethodResList(EJBLocalHome home, String method,
      Object[] args, Class[] types) throws NamingException, FinderException {
    ArrayList res = new ArrayList();
    for (Object bean : executeMethodResCollection(home, method, args, types)) {
      res.add(BeanConverterUtil.beanToValueObj(bean));
    }
    return res;
  }

  /**
   * Calls the named single object finder of the home.
   * @return Object the value object, null when the finder finds nothing
   */
  protected Object executeMethodResObj(EJBLocalHome home, String method,
      Object[] args, Class[] types) throws NamingException, FinderException {
    try {
      return BeanConverterUtil.beanToValueObj(execute(home, method, args, types));
    }
    catch (ObjectNotFoundException e) {
      return null;
    }
  }

  private Object execute(EJBLocalHome home, String method, Object[] args,
                         Class[] types) throws FinderException {
    try {
      return home.getClass().getMethod(method, types).invoke(home, args);
    }
    catch (InvocationTargetException e) {
      if (e.getCause() instanceof FinderException) {
        throw (FinderException) e.getCause();
      }
      throw new EJBException(e);
    }
    catch (Exception e) {
      throw new EJBException(e);
    }
  }
}
