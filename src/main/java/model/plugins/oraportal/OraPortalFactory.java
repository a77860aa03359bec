package model.plugins.oraportal;

import java.sql.SQLException;

/**
 * Writes groups and users to the portal and reads its sessions and password policy.
 */
public interface OraPortalFactory {

  /** Creates the group or updates the one of that name; the parent is found by name. */
  public void writeGroup(String name, String description, String parentGroupName) throws
      SQLException;

  /** Creates or updates the user and joins the comma-separated usersGroupsToAdd. */
  public void writeUser(String username, String password, String groupName, String email,
      String firstName, String middleName, String lastName, boolean acessoWeb,
      String usersGroupsToAdd, String usersGroupsToDelete) throws SQLException;

  public boolean validateActiveSession(String username, String session, String validation)
      throws SQLException;

  /** The three below give false or null when the portal fails. */
  public boolean touchPortal();

  public Integer numberOfNumericInPassword();

  public Integer passwordLenght();
}
