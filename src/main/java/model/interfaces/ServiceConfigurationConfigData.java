/*
 * Holds one configuration entry of a service configuration: the configuration id, config id,
 * provider id and a Long name value, all set once.
 */
package model.interfaces;

/**
 * Data object for ServiceConfigurationConfig.
 */
public class ServiceConfigurationConfigData implements java.io.Serializable {

  private Integer serviceConfigurationId;
  private Short configId;
  private Short providerId;
  /**
   * configName holds a Long value rather than text.
   */
  private Long configName;

  /**
   * Arguments follow the field order; the first two are the parts of ServiceConfigurationConfigPK.
   */
  public ServiceConfigurationConfigData(Integer serviceConfigurationId, Short configId, Short providerId, Long configName) {
    this.serviceConfigurationId = serviceConfigurationId;
    this.configId = configId;
    this.providerId = providerId;
    this.configName = configName;
  }

  public Integer getServiceConfigurationId() {
    return serviceConfigurationId;
  }

  public Short getConfigId() {
    return configId;
  }

  public Short getProviderId() {
    return providerId;
  }

  public Long getConfigName() {
    return configName;
  }
}
