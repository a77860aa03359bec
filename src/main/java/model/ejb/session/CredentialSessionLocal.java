/*
 * The local client view of the credential session bean. It looks up the groups and users that hold
 * credentials on a service configuration or on one of its configs, and the operation names granted
 * to a user.
 */
package model.ejb.session;

import java.util.ArrayList;
import java.util.List;

/**
 * Local interface for CredentialSession.
 */
public interface CredentialSessionLocal extends javax.ejb.EJBLocalObject {

  public ArrayList getServiceGroupCredentials(Integer serviceConfigurationId);

  public ArrayList getServiceUserCredentials(Integer serviceConfigurationId);

  public ArrayList getConfigGroupCredentials(Integer serviceConfigurationId, Short configId);

  public ArrayList getConfigUserCredentials(Integer serviceConfigurationId, Short configId);

  /**
   * groups may be null or empty, in which case only the user's own credentials count.
   */
  public ArrayList getUserOperations(Integer serviceConfigurationId, Long userId, List groups);
}
