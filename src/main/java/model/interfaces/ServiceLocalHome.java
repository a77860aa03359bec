/*
 * Finds one service by ServicePK, or collections of them either by provider alone or by provider,
 * application and media.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for Service.
 */
public interface ServiceLocalHome extends javax.ejb.EJBLocalHome {

  public ServiceLocal findByPrimaryKey(ServicePK pk) throws FinderException;

  public Collection findByProvider(Short providerId) throws FinderException;

  public Collection findByProviderAndApplicationMedia(Short providerId, Short applicationId, Short mediaId) throws FinderException;
}
