/*
 * Holds one stage configuration value as a String with its provider, stage and config ids, which
 * follow the order of StageConfigPK's fields.
 */
package model.interfaces;

/**
 * Data object for StageConfig.
 */
public class StageConfigData implements java.io.Serializable {

  private Short providerId;
  private Integer stageId;
  private Short configId;
  private String configValue;

  public StageConfigData(Short providerId, Integer stageId, Short configId, String configValue) {
    this.providerId = providerId;
    this.stageId = stageId;
    this.configId = configId;
    this.configValue = configValue;
  }

  public Short getProviderId() {
    return providerId;
  }

  public Integer getStageId() {
    return stageId;
  }

  public Short getConfigId() {
    return configId;
  }

  public String getConfigValue() {
    return configValue;
  }
}
