/*
 * Holds an application's provider id, application id and name, all set only by the constructor and
 * read through getters.
 */
package model.interfaces;

/**
 * Data object for Application.
 */
public class ApplicationData implements java.io.Serializable {

  /**
   * The provider id and application id together make up ApplicationPK.
   */
  private Short providerId;
  private Short applicationId;
  private String name;

  public ApplicationData(Short providerId, Short applicationId, String name) {
    this.providerId = providerId;
    this.applicationId = applicationId;
    this.name = name;
  }

  public Short getProviderId() {
    return providerId;
  }

  public Short getApplicationId() {
    return applicationId;
  }

  public String getName() {
    return name;
  }
}
