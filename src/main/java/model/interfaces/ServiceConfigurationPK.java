/*
 * Single-id key that compares by String.valueOf of the id, so 42 gives "42" and a null id gives
 * "null"; equal strings mean equal keys.
 */
package model.interfaces;

/**
 * Primary key for ServiceConfiguration.
 */
public class ServiceConfigurationPK implements java.io.Serializable {

  public Integer serviceConfigurationId;

  public ServiceConfigurationPK(Integer serviceConfigurationId) {
    this.serviceConfigurationId = serviceConfigurationId;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof ServiceConfigurationPK && other.toString().equals(toString());
  }

  public String toString() {
    return String.valueOf(serviceConfigurationId);
  }
}
