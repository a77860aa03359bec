/*
 * Maps SERVICE rows, keyed by provider and service id, to ServiceBMPData for DifEntityBean's find
 * and load steps. The finders select services by provider, through their configurations for an
 * application and media, or through a list of configuration ids. Each returns keys sorted by its
 * ORDER BY.
 */
package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

import model.interfaces.ServiceBMPData;
import model.interfaces.ServicePK;

/**
 * <p>Description: BMP Entity Bean of a service. It serves the Service and ServiceBMP homes.</p>
 */
public class ServiceBean extends DifEntityBean {

  protected String byKey() {
    return "SELECT * FROM SERVICE WHERE PROVIDER_ID = ? AND SERVICE_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    ServicePK key = (ServicePK) pk;
    return new Object[] {key.providerId, key.serviceId};
  }

  protected Object key(Object data) {
    ServiceBMPData service = (ServiceBMPData) data;
    return new ServicePK(service.getProviderId(), service.getServiceId());
  }

  public Object read(ResultSet rs) throws SQLException {
    return new ServiceBMPData(rs.getShort("PROVIDER_ID"),
                              rs.getString("SERVICE_ID"), rs.getString("NAME"),
                              rs.getString("DESCRIPTION_MESSAGE"),
                              nullable(rs, rs.getLong("NAME_MESSAGE_ID")),
                              nullable(rs, rs.getLong("DESCRIPTION_MESSAGE_ID")));
  }

  public ServicePK ejbFindByPrimaryKey(ServicePK pk) throws FinderException {
    return (ServicePK) findByKey(pk);
  }

  public Collection ejbFindByProvider(Short providerId) {
    return keys("SELECT * FROM SERVICE WHERE PROVIDER_ID = ? ORDER BY SERVICE_ID",
                providerId);
  }

  /**
   * Finds the services configured for the application and media.
   */
  public Collection ejbFindByProviderAndApplicationMedia(Short providerId,
      Short applicationId, Short mediaId) {
    // The join is not DISTINCT, so a service with several matching configuration rows yields its
    // key once per row.
    return keys("SELECT s.* FROM SERVICE s JOIN SERVICE_CONFIGURATION c"
                + " ON c.PROVIDER_ID = s.PROVIDER_ID AND c.SERVICE_ID = s.SERVICE_ID"
                + " WHERE c.PROVIDER_ID = ? AND c.APPLICATION_ID = ? AND c.MEDIA_ID = ?"
                + " ORDER BY s.SERVICE_ID", providerId, applicationId, mediaId);
  }

  /**
   * Finds the services of the configurations in a list such as "12,15".
   */
  public Collection ejbFindAllByServiceConfigurations(String serviceConfigurations) {
    // split strips parentheses and spaces, so "12, 15" gives 12 and 15; an empty element, as in
    // "12,,15" or "", makes Integer.valueOf throw NumberFormatException.
    Integer[] ids = split(serviceConfigurations);
    // EXISTS lists each service once even when several listed configurations belong to it. marks
    // gets the id count so the IN list matches the bound ids, and the (Object[]) cast makes the
    // ids the varargs array itself rather than one argument.
    return keys("SELECT * FROM SERVICE s WHERE EXISTS (SELECT 1 FROM SERVICE_CONFIGURATION c"
                + " WHERE c.PROVIDER_ID = s.PROVIDER_ID AND c.SERVICE_ID = s.SERVICE_ID"
                + " AND c.SERVICE_CONFIGURATION_ID IN (" + marks(ids.length) + "))"
                + " ORDER BY PROVIDER_ID, SERVICE_ID", (Object[]) ids);
  }

  public ServiceBMPData getData() {
    return (ServiceBMPData) data;
  }
}
