/*
 * Exposes an operation's data, including its config id, description and credential flag.
 */
package model.interfaces;

/**
 * Local interface for ServiceConfigurationOperationBMP.
 */
public interface ServiceConfigurationOperationBMPLocal extends javax.ejb.EJBLocalObject {

  public ServiceConfigurationOperationBMPData getData();
}
