/*
 * Holds a service's provider and service id, which together make up ServicePK, along with a name,
 * a description text and the ids of the name and description messages. Only name and
 * descriptionMessage can change after construction.
 */
package model.interfaces;

/**
 * Data object for Service.
 */
public class ServiceData implements java.io.Serializable {

  private Short providerId;
  private String serviceId;
  private String name;
  private String descriptionMessage;
  /**
   * These Long ids are kept apart from the texts, so changing name or descriptionMessage leaves
   * them unchanged.
   */
  private Long nameMessageId;
  private Long descriptionMessageId;

  public ServiceData(Short providerId, String serviceId, String name, String descriptionMessage, Long nameMessageId, Long descriptionMessageId) {
    this.providerId = providerId;
    this.serviceId = serviceId;
    this.name = name;
    this.descriptionMessage = descriptionMessage;
    this.nameMessageId = nameMessageId;
    this.descriptionMessageId = descriptionMessageId;
  }

  public Short getProviderId() {
    return providerId;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescriptionMessage() {
    return descriptionMessage;
  }

  public void setDescriptionMessage(String descriptionMessage) {
    this.descriptionMessage = descriptionMessage;
  }

  public Long getNameMessageId() {
    return nameMessageId;
  }

  public Long getDescriptionMessageId() {
    return descriptionMessageId;
  }
}
