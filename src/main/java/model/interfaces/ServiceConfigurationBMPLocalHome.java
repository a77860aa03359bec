/*
 * Finds service configuration entities by ServiceConfigurationPK, or as collections by message
 * name and ids, by service name and id, or by one String argument.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for ServiceConfigurationBMP.
 */
public interface ServiceConfigurationBMPLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceConfigurationBMPLocal findByPrimaryKey(ServiceConfigurationPK pk) throws FinderException;

  /**
   * Its parameter list matches the filtered, ordered getServiceConfigurations that
   * ServiceSessionLocal exposes.
   */
  public Collection findServiceConfiguration(String nameMessage, Short languageId, Short providerId, Short applicationId, Short mediaId, util.sql.OrderByClause orderBy) throws FinderException;

  public Collection findByServiceNameAndId(String serviceName, String serviceId) throws FinderException;

  public Collection findByServiceConfigurations(String serviceConfigurations) throws FinderException;
}
