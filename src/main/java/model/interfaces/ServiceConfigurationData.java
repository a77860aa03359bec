/*
 * Holds one service configuration: its id, the provider, application, media and service it belongs
 * to, and two changeable settings. Only publico and ruleGroupId have setters; the identifying
 * fields are fixed by the constructor.
 */
package model.interfaces;

/**
 * Data object for ServiceConfiguration.
 */
public class ServiceConfigurationData implements java.io.Serializable {

  private Integer serviceConfigurationId;
  private Short providerId;
  private Short applicationId;
  private Short mediaId;
  private String serviceId;
  /**
   * A Boolean rather than a boolean, so it can be true, false or null.
   */
  private Boolean publico;
  private Short ruleGroupId;

  /**
   * Three Short ids follow the Integer key in a row, so swapping them compiles unnoticed.
   */
  public ServiceConfigurationData(Integer serviceConfigurationId, Short providerId, Short applicationId, Short mediaId, String serviceId, Boolean publico, Short ruleGroupId) {
    this.serviceConfigurationId = serviceConfigurationId;
    this.providerId = providerId;
    this.applicationId = applicationId;
    this.mediaId = mediaId;
    this.serviceId = serviceId;
    this.publico = publico;
    this.ruleGroupId = ruleGroupId;
  }

  public Integer getServiceConfigurationId() {
    return serviceConfigurationId;
  }

  public Short getProviderId() {
    return providerId;
  }

  public Short getApplicationId() {
    return applicationId;
  }

  public Short getMediaId() {
    return mediaId;
  }

  public String getServiceId() {
    return serviceId;
  }

  public Boolean getPublico() {
    return publico;
  }

  public void setPublico(Boolean publico) {
    this.publico = publico;
  }

  public Short getRuleGroupId() {
    return ruleGroupId;
  }

  public void setRuleGroupId(Short ruleGroupId) {
    this.ruleGroupId = ruleGroupId;
  }
}
