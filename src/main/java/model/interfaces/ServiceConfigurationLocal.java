/*
 * Returns or replaces its whole data object and also exposes the provider, application, media and
 * service it belongs to.
 */
package model.interfaces;

/**
 * Local interface for ServiceConfiguration.
 */
public interface ServiceConfigurationLocal extends javax.ejb.EJBLocalObject {

  public ServiceConfigurationData getData();

  public void setData(ServiceConfigurationData data);

  public Short getProviderId();

  public Short getApplicationId();

  public Short getMediaId();

  public String getServiceId();
}
