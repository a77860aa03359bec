/*
 * Finds one application entity by its two-part key, or a collection of them by provider and
 * program.
 */
package model.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for Application.
 */
public interface ApplicationLocalHome extends javax.ejb.EJBLocalHome {

  public ApplicationLocal findByPrimaryKey(ApplicationPK pk) throws FinderException;

  public Collection findByProgram(Short providerId, String program) throws FinderException;
}
