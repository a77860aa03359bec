/*
 * Wraps a single message text, set in the constructor and read back through getMessageText.
 */
package model.interfaces;

/**
 * Data object for MessageTranslation.
 */
public class MessageTranslationData implements java.io.Serializable {

  private String messageText;

  public MessageTranslationData(String messageText) {
    this.messageText = messageText;
  }

  public String getMessageText() {
    return messageText;
  }
}
