package model.ejb.session;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.SessionBean;

import util.sql.RowReader;

/**
 * <p>Description: Session Bean of the credentials. A credential grants a group or a user an
 * operation of a service configuration, for the service as a whole (the operation has no config)
 * or for one config of it.</p>
 */
public class CredentialSessionBean extends DifSessionTransactionBean implements
    SessionBean {

  /** Credentials on the operations of a service configuration */
  private static final String CREDENTIALS = " FROM CREDENTIAL r"
      + " JOIN SERVICE_CONFIGURATION_OPERATION o ON o.OPERATION_ID = r.OPERATION_ID"
      + " WHERE o.SERVICE_CONFIGURATION_ID = ?";

  /** Returns the ids of the groups holding a credential on the service. */
  public ArrayList getServiceGroupCredentials(Integer serviceConfigurationId) {
    return holders("GROUP_ID", serviceConfigurationId, null);
  }

  /** Returns the ids of the users holding a credential on the service. */
  public ArrayList getServiceUserCredentials(Integer serviceConfigurationId) {
    return holders("USER_ID", serviceConfigurationId, null);
  }

  /** Returns the ids of the groups holding a credential on the config. */
  public ArrayList getConfigGroupCredentials(Integer serviceConfigurationId,
                                             Short configId) {
    return holders("GROUP_ID", serviceConfigurationId, configId);
  }

  /** Returns the ids of the users holding a credential on the config. */
  public ArrayList getConfigUserCredentials(Integer serviceConfigurationId,
                                            Short configId) {
    return holders("USER_ID", serviceConfigurationId, configId);
  }

  /**
   * Returns the names of the operations granted on the configuration to the user or to any of
   * the groups.
   */
  public ArrayList getUserOperations(Integer serviceConfigurationId, Long userId,
                                     List groups) {
    ArrayList args = new ArrayList();
    args.add(serviceConfigurationId);
    args.add(userId);
    String sql = "SELECT DISTINCT o.NAME" + CREDENTIALS + " AND (r.USER_ID = ?";
    if (groups != null && !groups.isEmpty()) {
      sql += " OR r.GROUP_ID IN (" + RowReader.marks(groups.size()) + ")";
      args.addAll(groups);
    }
    return RowReader.FIRST_COLUMN.list(dataSource, sql + ") ORDER BY 1", args.toArray());
  }

  private ArrayList holders(String column, Integer serviceConfigurationId,
                            Short configId) {
    String sql = "SELECT DISTINCT r." + column + CREDENTIALS + " AND r." + column
        + " IS NOT NULL AND o.CONFIG_ID ";
    if (configId == null) {
      return RowReader.FIRST_COLUMN.list(dataSource, sql + "IS NULL ORDER BY 1", serviceConfigurationId);
    }
    return RowReader.FIRST_COLUMN.list(dataSource, sql + "= ? ORDER BY 1", serviceConfigurationId, configId);
  }
}
