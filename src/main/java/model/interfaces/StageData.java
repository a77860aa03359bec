/*
 * Pairs a stage's Integer id, the key that StageLocalHome.findByPrimaryKey takes, with its name.
 */
package model.interfaces;

/**
 * Data object for Stage.
 */
public class StageData implements java.io.Serializable {

  private Integer stageId;
  private String name;

  public StageData(Integer stageId, String name) {
    this.stageId = stageId;
    this.name = name;
  }

  public Integer getStageId() {
    return stageId;
  }

  public String getName() {
    return name;
  }
}
