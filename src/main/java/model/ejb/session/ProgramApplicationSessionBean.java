package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.naming.NamingException;

import model.interfaces.ApplicationUtil;
import model.interfaces.MediaData;
import util.sql.RowReader;

/**
 * <p>Description: Session Bean of the programs, their applications and the medias.</p>
 */
public class ProgramApplicationSessionBean extends DifSessionTransactionBean
    implements SessionBean {

  /**
   * Returns all medias.
   * @return ArrayList of MediaData
   */
  public ArrayList getAllMedias() {
    return new RowReader() {
      public Object read(ResultSet rs) throws SQLException {
        return new MediaData(rs.getShort("MEDIA_ID"), rs.getString("NAME"));
      }
    }.list(dataSource, "SELECT * FROM MEDIA ORDER BY MEDIA_ID");
  }

  /**
   * Returns the applications of the program; a null provider means any provider.
   * @return ArrayList of ApplicationData
   */
  public ArrayList getApplicationsOfProgram(Short providerId, String program) throws
      NamingException, FinderException {
    return executeMethodResList(ApplicationUtil.getLocalHome(), "findByProgram",
                                new Object[] {providerId, program},
                                new Class[] {Short.class, String.class});
  }
}
