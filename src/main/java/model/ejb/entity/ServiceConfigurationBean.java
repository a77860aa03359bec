/*
 * Maps SERVICE_CONFIGURATION rows, keyed by their single id, to ServiceConfigurationData, which
 * links a provider's service to an application and a media and carries a public flag and a rule
 * group. The finders select by that link, by service, by translated service name or by an id list,
 * and return keys. setData is the one writer: it updates the row first, then replaces the value
 * object that the getters read.
 */
package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationPK;
import util.sql.OrderByClause;

/**
 * <p>Description: BMP Entity Bean of a service configuration. It serves the ServiceConfiguration
 * and ServiceConfigurationBMP homes.</p>
 */
public class ServiceConfigurationBean extends DifEntityBean {

  protected String byKey() {
    return "SELECT * FROM SERVICE_CONFIGURATION WHERE SERVICE_CONFIGURATION_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    // The key is just the configuration id, which fills byKey's single placeholder.
    return new Object[] {((ServiceConfigurationPK) pk).serviceConfigurationId};
  }

  protected Object key(Object data) {
    return new ServiceConfigurationPK(((ServiceConfigurationData) data).
                                      getServiceConfigurationId());
  }

  public Object read(ResultSet rs) throws SQLException {
    return new ServiceConfigurationData(rs.getInt("SERVICE_CONFIGURATION_ID"),
                                        rs.getShort("PROVIDER_ID"),
                                        rs.getShort("APPLICATION_ID"),
                                        rs.getShort("MEDIA_ID"),
                                        rs.getString("SERVICE_ID"),
                                        nullable(rs, rs.getBoolean("PUBLICO")),
                                        nullable(rs, rs.getShort("RULE_GROUP_ID")));
  }

  public ServiceConfigurationPK ejbFindByPrimaryKey(ServiceConfigurationPK pk) throws
      FinderException {
    return (ServiceConfigurationPK) findByKey(pk);
  }

  public ServiceConfigurationPK ejbFindByProviderApplicationServiceMedia(Short
      providerId, Short applicationId, Short mediaId, String serviceId) throws
      FinderException {
    // With several matching rows, findKey keeps the first in database order, since the query has
    // no ORDER BY; with none it throws ObjectNotFoundException.
    return (ServiceConfigurationPK) findKey("SELECT * FROM SERVICE_CONFIGURATION"
        + " WHERE PROVIDER_ID = ? AND APPLICATION_ID = ? AND MEDIA_ID = ? AND SERVICE_ID = ?",
        providerId, applicationId, mediaId, serviceId);
  }

  public Collection ejbFindByProviderAndService(Short providerId, String serviceId) {
    return keys("SELECT * FROM SERVICE_CONFIGURATION WHERE PROVIDER_ID = ? AND SERVICE_ID = ?"
                + " ORDER BY SERVICE_CONFIGURATION_ID", providerId, serviceId);
  }

  /**
   * Finds the configurations whose service name in the language contains nameMessage; a null
   * argument filters nothing.
   */
  public Collection ejbFindServiceConfiguration(String nameMessage,
      Short languageId, Short providerId, Short applicationId, Short mediaId,
      OrderByClause orderBy) {
    // Each COALESCE(?, column) matches the column with itself when its argument is null, so
    // provider, application and media each filter only when given.
    String sql = "SELECT * FROM SERVICE_CONFIGURATION c WHERE c.PROVIDER_ID = COALESCE(?, c.PROVIDER_ID)"
        + " AND c.APPLICATION_ID = COALESCE(?, c.APPLICATION_ID) AND c.MEDIA_ID = COALESCE(?, c.MEDIA_ID)";
    // One value for each of the three placeholders; replaced below when the name filter adds two
    // more.
    Object[] args = {providerId, applicationId, mediaId};
    if (nameMessage != null) {
      sql += " AND EXISTS (SELECT 1 FROM SERVICE s JOIN MESSAGE_TRANSLATION m"
          + " ON m.PROVIDER_ID = s.PROVIDER_ID AND m.MESSAGE_ID = s.NAME_MESSAGE_ID"
          + " WHERE s.PROVIDER_ID = c.PROVIDER_ID AND s.SERVICE_ID = c.SERVICE_ID"
          + " AND m.LANGUAGE_ID = COALESCE(?, m.LANGUAGE_ID) AND m.MESSAGE_TEXT LIKE ?)";
      // Values follow the placeholder order: the three filters, then languageId, then the pattern.
      // For example, nameMessage "mail" gives LIKE '%mail%', and a null languageId searches
      // translations in every language. A % or _ inside nameMessage still acts as a wildcard.
      args = new Object[] {providerId, applicationId, mediaId, languageId,
          "%" + nameMessage + "%"};
    }
    // The clause is joined in through orderBy's string form and is not bound as a parameter; with
    // null, no ORDER BY is added.
    return keys(sql + (orderBy == null ? "" : " ORDER BY " + orderBy), args);
  }

  public Collection ejbFindByServiceNameAndId(String serviceName, String serviceId) {
    // Matches on the service's NAME column and its id across every provider.
    return keys("SELECT c.* FROM SERVICE_CONFIGURATION c JOIN SERVICE s"
                + " ON s.PROVIDER_ID = c.PROVIDER_ID AND s.SERVICE_ID = c.SERVICE_ID"
                + " WHERE s.NAME = ? AND s.SERVICE_ID = ? ORDER BY c.SERVICE_CONFIGURATION_ID",
                serviceName, serviceId);
  }

  /**
   * Finds the configurations in a list such as "12,15".
   */
  public Collection ejbFindByServiceConfigurations(String serviceConfigurations) {
    // As in the service finder, "12,15" becomes 12 and 15, with one placeholder each.
    Integer[] ids = split(serviceConfigurations);
    return keys("SELECT * FROM SERVICE_CONFIGURATION WHERE SERVICE_CONFIGURATION_ID IN ("
                + marks(ids.length) + ") ORDER BY SERVICE_CONFIGURATION_ID", (Object[]) ids);
  }

  public ServiceConfigurationData getData() {
    return (ServiceConfigurationData) data;
  }

  /**
   * Stores the public flag and the rule group of the data.
   */
  public void setData(ServiceConfigurationData data) {
    // Only PUBLICO and RULE_GROUP_ID are written. The row is chosen by the id of the data already
    // loaded, not by the argument's id, and the argument's other fields are not stored.
    update(dataSource(), "UPDATE SERVICE_CONFIGURATION SET PUBLICO = ?, RULE_GROUP_ID = ?"
           + " WHERE SERVICE_CONFIGURATION_ID = ?", data.getPublico(),
           data.getRuleGroupId(), getData().getServiceConfigurationId());
    // Assigned after the update, because the update's WHERE reads the old id through getData.
    this.data = data;
  }

  /**
   * These getters read the loaded value object and run no query.
   */
  public Short getProviderId() {
    return getData().getProviderId();
  }

  public Short getApplicationId() {
    return getData().getApplicationId();
  }

  public Short getMediaId() {
    return getData().getMediaId();
  }

  public String getServiceId() {
    return getData().getServiceId();
  }
}
