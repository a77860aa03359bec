/*
 * Local view of the program and media session: one call lists all media, the other lists a
 * program's applications for a provider.
 */
package model.ejb.session;

import java.util.ArrayList;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Local interface for ProgramApplicationSession.
 */
public interface ProgramApplicationSessionLocal extends javax.ejb.EJBLocalObject {

  public ArrayList getAllMedias();

  public ArrayList getApplicationsOfProgram(Short providerId, String program) throws NamingException, FinderException;
}
