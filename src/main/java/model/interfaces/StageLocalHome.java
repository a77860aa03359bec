/*
 * Finds stages by Integer key, by service configuration id, or by provider, application, media and
 * service, where an extra Short stage argument selects a single stage.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for Stage.
 */
public interface StageLocalHome extends javax.ejb.EJBLocalHome {

  public StageLocal findByPrimaryKey(Integer pk) throws FinderException;

  /**
   * Unlike the collection finders, this one returns a single local object.
   */
  public StageLocal findByProviderAndApplicationServiceMediaAndStage(Short providerId, Short applicationId, Short mediaId, String serviceId, Short stage) throws FinderException;

  public Collection findByServiceConfig(Integer serviceConfigurationId) throws FinderException;

  public Collection findByProviderAndApplicationServiceMedia(Short providerId, Short applicationId, Short mediaId, String serviceId) throws FinderException;
}
