/*
 * Two-part key whose equality and hash both come from toString, e.g. provider 3 and application 7
 * give "3-7"; a null part renders as "null".
 */
package model.interfaces;

/**
 * Primary key for Application.
 */
public class ApplicationPK implements java.io.Serializable {

  public Short providerId;
  public Short applicationId;

  public ApplicationPK(Short providerId, Short applicationId) {
    this.providerId = providerId;
    this.applicationId = applicationId;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof ApplicationPK && other.toString().equals(toString());
  }

  public String toString() {
    return providerId + "-" + applicationId;
  }
}
