/*
 * Adds a config id, a description text and a user-credential flag to an operation's id,
 * configuration id and name.
 */
package model.interfaces;

/**
 * Data object for ServiceConfigurationOperationBMP.
 */
public class ServiceConfigurationOperationBMPData extends ServiceConfigurationOperationData {

  private Short configId;
  private String descriptionMessage;
  /**
   * A Boolean rather than a boolean, so it may be null, and unboxing a null flag throws
   * NullPointerException.
   */
  private Boolean isUserCredential;

  public ServiceConfigurationOperationBMPData(Integer operationId, Integer serviceConfigurationId, String name, Short configId, String descriptionMessage, Boolean isUserCredential) {
    // The first three arguments go to the superclass; only the last three are kept here.
    super(operationId, serviceConfigurationId, name);
    this.configId = configId;
    this.descriptionMessage = descriptionMessage;
    this.isUserCredential = isUserCredential;
  }

  public Short getConfigId() {
    return configId;
  }

  public String getDescriptionMessage() {
    return descriptionMessage;
  }

  public Boolean getIsUserCredential() {
    return isUserCredential;
  }
}
