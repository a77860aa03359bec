package model.ejb.session;

/**
 * Local home interface for ServiceSession.
 */
public interface ServiceSessionLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceSessionLocal create() throws javax.ejb.CreateException;
}
