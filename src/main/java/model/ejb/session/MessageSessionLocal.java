/*
 * The local client view of the message session bean, for reading a message's translation, directly
 * or as a service's name, and for storing one.
 */
package model.ejb.session;

import model.interfaces.MessageTranslationData;

/**
 * Local interface for MessageSession.
 */
public interface MessageSessionLocal extends javax.ejb.EJBLocalObject {

  public MessageTranslationData getServiceName(Short providerId, String serviceId, Short languageId);

  public MessageTranslationData getMessage(Short providerId, Short languageId, Long messageId);

  /**
   * languageId must parse as a short; Short.valueOf throws NumberFormatException otherwise,
   * including for null.
   */
  public MessageTranslationData getMessage(Short providerId, String languageId, Long messageId);

  /**
   * Updates the translation in that language and inserts a row when the update changed none.
   */
  public void updateMessage(Short providerId, Long messageId, Short languageId, String text);
}
