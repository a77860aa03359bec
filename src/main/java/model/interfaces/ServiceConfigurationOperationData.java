/*
 * Holds an operation's id, the id of its service configuration and its name, all set once;
 * ServiceConfigurationOperationBMPData extends it with three more fields.
 */
package model.interfaces;

/**
 * Data object for ServiceConfigurationOperation.
 */
public class ServiceConfigurationOperationData implements java.io.Serializable {

  private Integer operationId;
  private Integer serviceConfigurationId;
  private String name;

  public ServiceConfigurationOperationData(Integer operationId, Integer serviceConfigurationId, String name) {
    this.operationId = operationId;
    this.serviceConfigurationId = serviceConfigurationId;
    this.name = name;
  }

  public Integer getOperationId() {
    return operationId;
  }

  public Integer getServiceConfigurationId() {
    return serviceConfigurationId;
  }

  public String getName() {
    return name;
  }
}
