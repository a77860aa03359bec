package model.interfaces;

/**
 * Local interface for Service.
 */
public interface ServiceLocal extends javax.ejb.EJBLocalObject {

  public ServiceData getData();
}
