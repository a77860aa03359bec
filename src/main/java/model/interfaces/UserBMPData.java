/*
 * Serializable holder of a single user id, set at construction and read back through its getter.
 */
package model.interfaces;

/**
 * Data object for UserBMP.
 */
public class UserBMPData implements java.io.Serializable {

  private Long userId;

  public UserBMPData(Long userId) {
    this.userId = userId;
  }

  public Long getUserId() {
    return userId;
  }
}
