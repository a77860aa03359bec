/*
 * Finds one entry only by its two-part key; it declares no collection finders.
 */
package model.interfaces;

import javax.ejb.FinderException;

/**
 * Local home interface for ServiceConfigurationConfig.
 */
public interface ServiceConfigurationConfigLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceConfigurationConfigLocal findByPrimaryKey(ServiceConfigurationConfigPK pk) throws FinderException;
}
