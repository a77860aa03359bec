/*
 * Key of provider and service id compared by string form, e.g. provider 5 and service "ABC" give
 * "5-ABC"; null parts render as "null".
 */
package model.interfaces;

/**
 * Primary key for Service.
 */
public class ServicePK implements java.io.Serializable {

  public Short providerId;
  public String serviceId;

  public ServicePK(Short providerId, String serviceId) {
    this.providerId = providerId;
    this.serviceId = serviceId;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof ServicePK && other.toString().equals(toString());
  }

  public String toString() {
    return providerId + "-" + serviceId;
  }
}
