package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.FinderException;

import model.interfaces.ServiceConfigurationOperationBMPData;

/**
 * <p>Description: BMP Entity Bean of an operation of a service configuration, for the service as
 * a whole (no config) or for one config of it.</p>
 */
public class ServiceConfigurationOperationBean extends DifEntityBean {

  protected String byKey() {
    return "SELECT * FROM SERVICE_CONFIGURATION_OPERATION WHERE OPERATION_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    return new Object[] {pk};
  }

  protected Object key(Object data) {
    return ((ServiceConfigurationOperationBMPData) data).getOperationId();
  }

  public Object read(ResultSet rs) throws SQLException {
    return new ServiceConfigurationOperationBMPData(rs.getInt("OPERATION_ID"),
        rs.getInt("SERVICE_CONFIGURATION_ID"), rs.getString("NAME"),
        nullable(rs, rs.getShort("CONFIG_ID")), rs.getString("DESCRIPTION_MESSAGE"),
        nullable(rs, rs.getBoolean("IS_USER_CREDENTIAL")));
  }

  public Integer ejbFindByPrimaryKey(Integer pk) throws FinderException {
    return (Integer) findByKey(pk);
  }

  /**
   * Finds the service-level operations of the configurations of the applications in a filter
   * such as "(3,1),(5,1)", pairs of application and provider; a null filter finds nothing.
   */
  public Collection ejbFindAllByApps(String applications) {
    return findByApps(applications, "IS NULL");
  }

  /**
   * Finds the operations of configs, as ejbFindAllByApps.
   */
  public Collection ejbFindAllByAppsForConfig(String applications) {
    return findByApps(applications, "IS NOT NULL");
  }

  private Collection findByApps(String applications, String config) {
    if (applications == null) {
      return new ArrayList();
    }
    Integer[] ids = split(applications);
    return keys("SELECT o.* FROM SERVICE_CONFIGURATION_OPERATION o JOIN SERVICE_CONFIGURATION c"
                + " ON c.SERVICE_CONFIGURATION_ID = o.SERVICE_CONFIGURATION_ID"
                + " WHERE o.CONFIG_ID " + config + " AND (c.APPLICATION_ID, c.PROVIDER_ID) IN ("
                + marks(ids.length / 2).replace("?", "(?,?)") + ") ORDER BY o.OPERATION_ID",
                (Object[]) ids);
  }

  public ServiceConfigurationOperationBMPData getData() {
    return (ServiceConfigurationOperationBMPData) data;
  }
}
