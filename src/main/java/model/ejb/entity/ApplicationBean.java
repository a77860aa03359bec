/*
 * Maps APPLICATION rows, keyed by provider and application id, to ApplicationData through the
 * query and key hooks that DifEntityBean calls when it finds or loads a bean. Its finders return
 * primary keys, not beans.
 */
package model.ejb.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

import model.interfaces.ApplicationData;
import model.interfaces.ApplicationPK;

/**
 * <p>Description: BMP Entity Bean of an application.</p>
 */
public class ApplicationBean extends DifEntityBean {

  protected String byKey() {
    return "SELECT * FROM APPLICATION WHERE PROVIDER_ID = ? AND APPLICATION_ID = ?";
  }

  protected Object[] keyValues(Object pk) {
    ApplicationPK key = (ApplicationPK) pk;
    // The order must match byKey's two placeholders: provider first, then application.
    return new Object[] {key.providerId, key.applicationId};
  }

  protected Object key(Object data) {
    ApplicationData app = (ApplicationData) data;
    return new ApplicationPK(app.getProviderId(), app.getApplicationId());
  }

  public Object read(ResultSet rs) throws SQLException {
    return new ApplicationData(rs.getShort("PROVIDER_ID"),
                               rs.getShort("APPLICATION_ID"), rs.getString("NAME"));
  }

  public ApplicationPK ejbFindByPrimaryKey(ApplicationPK pk) throws
      FinderException {
    return (ApplicationPK) findByKey(pk);
  }

  /**
   * Finds the applications of a program; a null provider means any provider.
   */
  public Collection ejbFindByProgram(Short providerId, String program) {
    // COALESCE(?, a.PROVIDER_ID) compares the column with itself when providerId is null, which
    // drops the provider filter, as the method comment says.
    String sql = "SELECT a.* FROM APPLICATION a JOIN PROGRAM_APPLICATION p"
        + " ON p.PROVIDER_ID = a.PROVIDER_ID AND p.APPLICATION_ID = a.APPLICATION_ID"
        + " WHERE p.PROGRAM = ? AND a.PROVIDER_ID = COALESCE(?, a.PROVIDER_ID)"
        + " ORDER BY a.PROVIDER_ID, a.APPLICATION_ID";
    // Arguments go in placeholder order, program before provider, which is the reverse of the
    // method's parameters.
    return keys(sql, program, providerId);
  }

  public ApplicationData getData() {
    return (ApplicationData) data;
  }
}
