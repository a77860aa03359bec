/*
 * Mutable bean filled field by field through setters: application, media, service and operation
 * names, the operation's description, a config id, a parent-credential flag and a configuration
 * id. It has no constructor with arguments, so every reference field stays null and
 * parentCredential stays false until its setter runs.
 */
package model.interfaces;

/**
 * Data object for ServiceCredential.
 */
public class ServiceCredentialData implements java.io.Serializable {

  private String applicationName;
  private String mediaName;
  private String serviceName;
  private String operationName;
  private String operationDescription;
  /**
   * configId and serviceConfigurationId have the Short and Integer types of the two parts of
   * ServiceConfigurationConfigPK.
   */
  private Short configId;
  /**
   * A primitive boolean, unlike the wrapper fields, so it can never be null and defaults to false.
   */
  private boolean parentCredential;
  private Integer serviceConfigurationId;

  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public String getMediaName() {
    return mediaName;
  }

  public void setMediaName(String mediaName) {
    this.mediaName = mediaName;
  }

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getOperationName() {
    return operationName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public String getOperationDescription() {
    return operationDescription;
  }

  public void setOperationDescription(String operationDescription) {
    this.operationDescription = operationDescription;
  }

  public Short getConfigId() {
    return configId;
  }

  public void setConfigId(Short configId) {
    this.configId = configId;
  }

  public boolean getParentCredential() {
    return parentCredential;
  }

  public void setParentCredential(boolean parentCredential) {
    this.parentCredential = parentCredential;
  }

  public Integer getServiceConfigurationId() {
    return serviceConfigurationId;
  }

  public void setServiceConfigurationId(Integer serviceConfigurationId) {
    this.serviceConfigurationId = serviceConfigurationId;
  }
}
