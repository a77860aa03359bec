package model.ejb.session;

/**
 * Local home interface for ProgramApplicationSession.
 */
public interface ProgramApplicationSessionLocalHome extends javax.ejb.EJBLocalHome {

  public ProgramApplicationSessionLocal create() throws javax.ejb.CreateException;
}
