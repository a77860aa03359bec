/*
 * Contract for writing portal users and checking their sessions, implemented by UserOracleHome
 * over the connection that OraPortalHome opens.
 */
package model.plugins.oraportal;

import java.sql.SQLException;

/**
 * Writes the portal's users and checks their sessions.
 */
interface UserHome {

  void writeUser(String username, String password, String groupName, String email,
      String firstName, String middleName, String lastName, boolean acessoWeb,
      String usersGroupsToAdd, String usersGroupsToDelete) throws SQLException;

  boolean validateActiveSession(String username, String session, String validation) throws
      SQLException;
}
