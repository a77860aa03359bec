/*
 * Three-part key of provider, stage and config ids compared by string form, e.g. 1, 20 and 4 give
 * "1-20-4"; null parts render as "null".
 */
package model.interfaces;

/**
 * Primary key for StageConfig.
 */
public class StageConfigPK implements java.io.Serializable {

  public Short providerId;
  public Integer stageId;
  public Short configId;

  public StageConfigPK(Short providerId, Integer stageId, Short configId) {
    this.providerId = providerId;
    this.stageId = stageId;
    this.configId = configId;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof StageConfigPK && other.toString().equals(toString());
  }

  public String toString() {
    return providerId + "-" + stageId + "-" + configId;
  }
}
