package model.interfaces;

/**
 * Local interface for StageConfig.
 */
public interface StageConfigLocal extends javax.ejb.EJBLocalObject {

  public StageConfigData getData();
}
