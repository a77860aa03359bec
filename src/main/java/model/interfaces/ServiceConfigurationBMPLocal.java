package model.interfaces;

/**
 * Local interface for ServiceConfigurationBMP.
 */
public interface ServiceConfigurationBMPLocal extends javax.ejb.EJBLocalObject {

  public ServiceConfigurationData getData();
}
