/*
 * Finds operations by their Integer key, or as collections through two finders that each take a
 * single applications String.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for ServiceConfigurationOperationBMP.
 */
public interface ServiceConfigurationOperationBMPLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceConfigurationOperationBMPLocal findByPrimaryKey(Integer pk) throws FinderException;

  public Collection findAllByApps(String applications) throws FinderException;

  public Collection findAllByAppsForConfig(String applications) throws FinderException;
}
