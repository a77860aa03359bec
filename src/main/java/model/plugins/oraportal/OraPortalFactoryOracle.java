/*
 * Implements OraPortalFactory by passing each call unchanged to a singleton home object. Group
 * writes go to GroupOracleHome, user writes and session checks go to UserOracleHome, and the
 * portal check and password-rule values come from TouchPortalOraPortalHome. The class holds no
 * state, so each result and any SQLException come straight from the instance that getHome()
 * returns.
 */
package model.plugins.oraportal;

import java.sql.SQLException;

class OraPortalFactoryOracle implements OraPortalFactory {

	public void writeGroup(String name, String description,
			String parentGroupName) throws SQLException {
		GroupOracleHome.getHome().writeGroup(name, description, parentGroupName);
	}

	public void writeUser(String username, String password, String groupName,
			String email, String firstName, String middleName, String lastName,
			boolean acessoWeb, String usersGroupsToAdd,
			String usersGroupsToDelete) throws SQLException {
		UserOracleHome.getHome().writeUser(username, password, groupName, email, firstName,
				middleName, lastName, acessoWeb, usersGroupsToAdd,
				usersGroupsToDelete);
	}

	public boolean validateActiveSession(String username, String session,
			String validation) throws SQLException {
		return UserOracleHome.getHome().validateActiveSession(username, session, validation);
	}

	public boolean touchPortal() {
		return TouchPortalOraPortalHome.getHome().touchPortal();
	}

	public Integer numberOfNumericInPassword() {
		return TouchPortalOraPortalHome.getHome().numberOfNumericInPassword();
	}

	public Integer passwordLenght() {
		return TouchPortalOraPortalHome.getHome().passwordLenght();
	}

}
