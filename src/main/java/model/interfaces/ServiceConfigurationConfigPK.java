/*
 * Key of configuration id and config id whose equals and hashCode compare the string form, e.g. 12
 * and 3 give "12-3"; a null part renders as "null".
 */
package model.interfaces;

/**
 * Primary key for ServiceConfigurationConfig.
 */
public class ServiceConfigurationConfigPK implements java.io.Serializable {

  public Integer serviceConfigurationId;
  public Short configId;

  public ServiceConfigurationConfigPK(Integer serviceConfigurationId, Short configId) {
    this.serviceConfigurationId = serviceConfigurationId;
    this.configId = configId;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof ServiceConfigurationConfigPK && other.toString().equals(toString());
  }

  public String toString() {
    return serviceConfigurationId + "-" + configId;
  }
}
