/*
 * Finds service configurations by key, by provider, application, media and service together, or as
 * a collection by provider and service.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for ServiceConfiguration.
 */
public interface ServiceConfigurationLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceConfigurationLocal findByPrimaryKey(ServiceConfigurationPK pk) throws FinderException;

  /**
   * Returns a single local object, unlike the collection finder below it.
   */
  public ServiceConfigurationLocal findByProviderApplicationServiceMedia(Short providerId, Short applicationId, Short mediaId, String serviceId) throws FinderException;

  public Collection findByProviderAndService(Short providerId, String serviceId) throws FinderException;
}
