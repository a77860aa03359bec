/*
 * Gives read access to one entry's data as a ServiceConfigurationConfigData.
 */
package model.interfaces;

/**
 * Local interface for ServiceConfigurationConfig.
 */
public interface ServiceConfigurationConfigLocal extends javax.ejb.EJBLocalObject {

  public ServiceConfigurationConfigData getData();
}
