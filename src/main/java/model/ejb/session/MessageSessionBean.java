package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.SessionBean;

import model.interfaces.MessageTranslationData;
import util.sql.RowReader;

/**
 * <p>Description: Session Bean of the messages and their translations.</p>
 */
public class MessageSessionBean extends DifSessionTransactionBean implements
    SessionBean {

  /** Reads the text of a translation */
  private static final RowReader TEXT = new RowReader() {
    public Object read(ResultSet rs) throws SQLException {
      return new MessageTranslationData(rs.getString("MESSAGE_TEXT"));
    }
  };

  /**
   * Returns the translation of the service's name message, null when there is none.
   */
  public MessageTranslationData getServiceName(Short providerId,
                                               String serviceId, Short languageId) {
    return first(TEXT.list(dataSource, "SELECT m.MESSAGE_TEXT FROM SERVICE s"
        + " JOIN MESSAGE_TRANSLATION m ON m.PROVIDER_ID = s.PROVIDER_ID"
        + " AND m.MESSAGE_ID = s.NAME_MESSAGE_ID WHERE s.PROVIDER_ID = ?"
        + " AND s.SERVICE_ID = ? AND m.LANGUAGE_ID = ?", providerId, serviceId, languageId));
  }

  /**
   * Returns the translation of a message, null when there is none.
   */
  public MessageTranslationData getMessage(Short providerId, Short languageId,
                                           Long messageId) {
    return first(TEXT.list(dataSource, "SELECT MESSAGE_TEXT FROM MESSAGE_TRANSLATION"
        + " WHERE PROVIDER_ID = ? AND LANGUAGE_ID = ? AND MESSAGE_ID = ?", providerId,
        languageId, messageId));
  }

  /**
   * Returns the translation of a message, the language id given as a String.
   */
  public MessageTranslationData getMessage(Short providerId, String languageId,
                                           Long messageId) {
    return getMessage(providerId, Short.valueOf(languageId), messageId);
  }

  /**
   * Stores the text of a message in the language.
   */
  public void updateMessage(Short providerId, Long messageId, Short languageId,
                            String text) {
    if (RowReader.update(dataSource, "UPDATE MESSAGE_TRANSLATION SET MESSAGE_TEXT = ?"
        + " WHERE PROVIDER_ID = ? AND MESSAGE_ID = ? AND LANGUAGE_ID = ?", text,
        providerId, messageId, languageId) == 0) {
      RowReader.update(dataSource, "INSERT INTO MESSAGE_TRANSLATION (MESSAGE_TEXT,"
          + " PROVIDER_ID, MESSAGE_ID, LANGUAGE_ID) VALUES (?, ?, ?, ?)", text,
          providerId, messageId, languageId);
    }
  }

  private MessageTranslationData first(ArrayList list) {
    return list.isEmpty() ? null : (MessageTranslationData) list.get(0);
  }
}
