/*
 * Finds one service entity by ServicePK, or a collection of them from a single String argument.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for ServiceBMP.
 */
public interface ServiceBMPLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceBMPLocal findByPrimaryKey(ServicePK pk) throws FinderException;

  public Collection findAllByServiceConfigurations(String serviceConfigurations) throws FinderException;
}
