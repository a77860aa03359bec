/*
 * Maps SERVICE_CONFIGURATION_CONFIG rows, keyed by configuration id and config id, to
 * ServiceConfigurationConfigData for DifEntityBean's find and load steps. The primary-key finder
 * is its only finder.
 */
package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.FinderException;

import model.interfaces.ServiceConfigurationConfigData;
import model.interfaces.ServiceConfigurationConfigPK;

/**
 * <p>Description: BMP Entity Bean of a config of a service configuration.</p>
 */
public class ServiceConfigurationConfigBean extends DifEntityBean {

  protected String byKey() {
    return "SELECT * FROM SERVICE_CONFIGURATION_CONFIG WHERE SERVICE_CONFIGURATION_ID = ?"
        + " AND CONFIG_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    ServiceConfigurationConfigPK key = (ServiceConfigurationConfigPK) pk;
    // The configuration id fills byKey's first placeholder and configId the second.
    return new Object[] {key.serviceConfigurationId, key.configId};
  }

  protected Object key(Object data) {
    ServiceConfigurationConfigData config = (ServiceConfigurationConfigData) data;
    // Built from the same two fields that keyValues reads back, so a key made from a loaded row
    // finds that row again.
    return new ServiceConfigurationConfigPK(config.getServiceConfigurationId(),
                                            config.getConfigId());
  }

  public Object read(ResultSet rs) throws SQLException {
    return new ServiceConfigurationConfigData(rs.getInt("SERVICE_CONFIGURATION_ID"),
                                              rs.getShort("CONFIG_ID"),
                                              rs.getShort("PROVIDER_ID"),
                                              nullable(rs, rs.getLong("CONFIG_NAME")));
  }

  public ServiceConfigurationConfigPK ejbFindByPrimaryKey(ServiceConfigurationConfigPK pk)
      throws FinderException {
    return (ServiceConfigurationConfigPK) findByKey(pk);
  }

  public ServiceConfigurationConfigData getData() {
    return (ServiceConfigurationConfigData) data;
  }
}
