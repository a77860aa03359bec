package model.interfaces;

import javax.ejb.FinderException;

/**
 * Local home interface for StageConfig.
 */
public interface StageConfigLocalHome extends javax.ejb.EJBLocalHome {

  public StageConfigLocal findByPrimaryKey(StageConfigPK pk) throws FinderException;
}
