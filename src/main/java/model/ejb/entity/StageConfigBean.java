/*
 * Maps STAGE_CONFIG rows, keyed by provider, stage and config id, to StageConfigData with the
 * config's value; the primary-key finder is its only finder.
 */
package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.FinderException;

import model.interfaces.StageConfigData;
import model.interfaces.StageConfigPK;

/**
 * <p>Description: BMP Entity Bean of a config of a stage.</p>
 */
public class StageConfigBean extends DifEntityBean {

  protected String byKey() {
    return "SELECT * FROM STAGE_CONFIG WHERE PROVIDER_ID = ? AND STAGE_ID = ? AND CONFIG_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    StageConfigPK key = (StageConfigPK) pk;
    // Three values in byKey's order: provider, stage, config.
    return new Object[] {key.providerId, key.stageId, key.configId};
  }

  protected Object key(Object data) {
    StageConfigData config = (StageConfigData) data;
    // Uses the same three fields as keyValues, so a key built from loaded data finds its own row.
    return new StageConfigPK(config.getProviderId(), config.getStageId(),
                             config.getConfigId());
  }

  public Object read(ResultSet rs) throws SQLException {
    return new StageConfigData(rs.getShort("PROVIDER_ID"), rs.getInt("STAGE_ID"),
                               rs.getShort("CONFIG_ID"), rs.getString("CONFIG_VALUE"));
  }

  public StageConfigPK ejbFindByPrimaryKey(StageConfigPK pk) throws FinderException {
    return (StageConfigPK) findByKey(pk);
  }

  public StageConfigData getData() {
    return (StageConfigData) data;
  }
}
