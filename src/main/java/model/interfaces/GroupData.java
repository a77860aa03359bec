/*
 * Holds six group attributes, all fixed by the constructor and exposed only through getters; every
 * field is a wrapper or a String, so any of them may be null.
 */
package model.interfaces;

/**
 * Data object for Group.
 */
public class GroupData implements java.io.Serializable {

  private Short groupId;
  private String name;
  private String description;
  private Boolean internal;
  private Short parentGroupId;
  private Short identifier;

  /**
   * Arguments go in field order; groupId, parentGroupId and identifier are all Short, so swapping
   * them compiles unnoticed.
   */
  public GroupData(Short groupId, String name, String description, Boolean internal,
      Short parentGroupId, Short identifier) {
    this.groupId = groupId;
    this.name = name;
    this.description = description;
    this.internal = internal;
    this.parentGroupId = parentGroupId;
    this.identifier = identifier;
  }

  public Short getGroupId() {
    return groupId;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Boolean getInternal() {
    return internal;
  }

  public Short getParentGroupId() {
    return parentGroupId;
  }

  public Short getIdentifier() {
    return identifier;
  }
}
