package model.ejb.session;

/**
 * Local home interface for CredentialSession.
 */
public interface CredentialSessionLocalHome extends javax.ejb.EJBLocalHome {

  public CredentialSessionLocal create() throws javax.ejb.CreateException;
}
