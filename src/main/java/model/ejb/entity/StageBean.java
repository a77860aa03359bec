/*
 * Maps STAGE rows, keyed by their Integer STAGE_ID, to StageData. Finders reach stages either by
 * configuration id or, through the shared STAGES join, by the provider, application, media and
 * service that pick out a configuration. The list finders sort by the STAGE column.
 */
package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

import model.interfaces.StageData;

/**
 * <p>Description: BMP Entity Bean of a stage of a service configuration.</p>
 */
public class StageBean extends DifEntityBean {

  /** Stages of the configuration of provider, application, media and service */
  private static final String STAGES = "SELECT t.* FROM STAGE t JOIN SERVICE_CONFIGURATION c"
      + " ON c.SERVICE_CONFIGURATION_ID = t.SERVICE_CONFIGURATION_ID WHERE c.PROVIDER_ID = ?"
      + " AND c.APPLICATION_ID = ? AND c.MEDIA_ID = ? AND c.SERVICE_ID = ?";

  protected String byKey() {
    return "SELECT * FROM STAGE WHERE STAGE_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    // The primary key is the Integer id itself, wrapped as byKey's only parameter.
    return new Object[] {pk};
  }

  protected Object key(Object data) {
    return ((StageData) data).getStageId();
  }

  public Object read(ResultSet rs) throws SQLException {
    return new StageData(rs.getInt("STAGE_ID"), rs.getString("NAME"));
  }

  public Integer ejbFindByPrimaryKey(Integer pk) throws FinderException {
    return (Integer) findByKey(pk);
  }

  public Integer ejbFindByProviderAndApplicationServiceMediaAndStage(Short providerId,
      Short applicationId, Short mediaId, String serviceId, Short stage) throws
      FinderException {
    // The stage number is the fifth placeholder, after the four in STAGES. Several matches keep
    // the first row returned; none throws ObjectNotFoundException.
    return (Integer) findKey(STAGES + " AND t.STAGE = ?", providerId, applicationId,
                             mediaId, serviceId, stage);
  }

  public Collection ejbFindByServiceConfig(Integer serviceConfigurationId) {
    return keys("SELECT * FROM STAGE WHERE SERVICE_CONFIGURATION_ID = ? ORDER BY STAGE",
                serviceConfigurationId);
  }

  public Collection ejbFindByProviderAndApplicationServiceMedia(Short providerId,
      Short applicationId, Short mediaId, String serviceId) {
    // The same join with no stage filter returns every stage of that configuration, ordered by
    // STAGE.
    return keys(STAGES + " ORDER BY t.STAGE", providerId, applicationId, mediaId, serviceId);
  }

  public StageData getData() {
    return (StageData) data;
  }
}
