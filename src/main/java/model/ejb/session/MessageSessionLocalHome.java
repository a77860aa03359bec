package model.ejb.session;

/**
 * Local home interface for MessageSession.
 */
public interface MessageSessionLocalHome extends javax.ejb.EJBLocalHome {

  public MessageSessionLocal create() throws javax.ejb.CreateException;
}
