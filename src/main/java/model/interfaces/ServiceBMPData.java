/*
 * Adds nothing to ServiceData and passes all six constructor arguments through, so its fields and
 * setters are ServiceData's.
 */
package model.interfaces;

/**
 * Data object for ServiceBMP.
 */
public class ServiceBMPData extends ServiceData {

  public ServiceBMPData(Short providerId, String serviceId, String name, String descriptionMessage, Long nameMessageId, Long descriptionMessageId) {
    super(providerId, serviceId, name, descriptionMessage, nameMessageId, descriptionMessageId);
  }
}
