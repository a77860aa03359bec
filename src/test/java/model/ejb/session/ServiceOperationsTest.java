/*
 * Tests the deployed ServiceSession's naming, message, credential and operation calls against the
 * sample rows that Example.start loads. Each test gets a fresh local session in setUp, but the
 * database is shared across tests and classes, so the message written in updateServiceMessage
 * stays visible afterwards. ONE and join come from ServiceSessionTest.
 */
package model.ejb.session;

import static model.ejb.session.ServiceSessionTest.ONE;
import static model.ejb.session.ServiceSessionTest.join;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import model.Example;
import model.exceptions.DIFModelException;
import model.interfaces.ServiceCredentialData;

import org.junit.Before;
import org.junit.Test;

/**
 * Names, messages, credentials and operations through the deployed ServiceSession.
 */
public class ServiceOperationsTest {

  ServiceSessionLocal session;

  @Before
  public void setUp() throws Exception {
    Example.start();
    session = ServiceSessionUtil.getLocalHome().create();
  }

  @Test
  public void serviceName() throws Exception {
    // Called on the bean class directly, not through the session; MAP in language 1 gives null.
    assertEquals("Notas", ServiceSessionBean.getServiceName(ONE, "GRADES", (short) 2));
    assertNull(ServiceSessionBean.getServiceName(ONE, "MAP", ONE));
  }

  @Test
  public void updateServiceMessage() throws Exception {
    // The first call sets service 102's language-3 name to Pagos, and the second call, with null
    // as its last argument, replaces it, while the description read without a language stays the
    // payments.
    session.updateServiceMessage(ONE, 102L, null, (short) 3, "Pagos", "none");
    assertEquals("Pagos", session.getService(ONE, "PAY", (short) 3).getName());
    session.updateServiceMessage(ONE, 102L, null, (short) 3, "Pagamentos", null);
    assertEquals("Pagamentos", session.getService(ONE, "PAY", (short) 3).getName());
    assertEquals("the payments", session.getService(ONE, "PAY").getDescriptionMessage());
  }

  @Test
  public void serviceConfigName() throws Exception {
    assertEquals("Detalhado", session.getServiceConfigName(12, ONE, "2"));
    // An unmatched language or configuration gives an empty string rather than null.
    assertEquals("", session.getServiceConfigName(12, (short) 2, "2"));
    assertEquals("", session.getServiceConfigName(12, (short) 9, "2"));
  }

  @Test
  public void credentials() throws Exception {
    // Groups for stage 1 of GRADES with no config; the repeated call returns the very same list
    // object, so results are cached and callers must not change them.
    ArrayList groups = session.getGroupCredentials(ONE, ONE, ONE, "GRADES", ONE, null);
    assertEquals("[10, 11]", groups.toString());
    assertSame(groups, session.getGroupCredentials(ONE, ONE, ONE, "GRADES", ONE, null));
    // With config 1 the stage groups are followed by the config's, and 10 appears twice, so
    // duplicates are kept.
    assertEquals("[10, 11, 10]", session.getGroupCredentials(ONE, ONE, ONE, "GRADES", ONE,
                 ONE).toString());
    assertEquals("[500]", session.getUserCredentials(ONE, ONE, ONE, "GRADES", ONE,
                 null).toString());
    assertEquals("[500, 501]", session.getUserCredentials(ONE, ONE, ONE, "GRADES", ONE,
                 ONE).toString());
    // An unknown service throws DIFModelException instead of giving an empty list.
    try {
      session.getUserCredentials(ONE, ONE, ONE, "NONE", ONE, null);
      fail();
    }
    catch (DIFModelException e) {
    }
  }

  @Test
  public void operations() throws Exception {
    assertEquals("[read]", session.getOperations(ONE, ONE, ONE, "GRADES", ONE, null, 500L,
                 null).toString());
    // User 501 together with group 11 gets two operations, listed as export then write.
    assertEquals("[export, write]", session.getOperations(ONE, ONE, ONE, "GRADES", ONE, null,
                 501L, Arrays.asList(11)).toString());
    try {
      // A null user id is refused with DIFModelException.
      session.getOperations(ONE, ONE, ONE, "GRADES", ONE, null, null, null);
      fail();
    }
    catch (DIFModelException e) {
    }
  }

  @Test
  public void allServiceOperations() throws Exception {
    ArrayList all = session.getAllServiceOperations("ADMIN", null, null, ONE);
    // Five operations across three applications; only write carries the parent-credential flag,
    // and export comes from GRADES's Detailed configuration 12.
    assertEquals("read,write,pay,borrow,export", join(all, "getOperationName"));
    assertEquals("Grades,Grades,Payments,books,Detailed", join(all, "getServiceName"));
    assertEquals("Academic,Academic,Finance,Library,Academic", join(all, "getApplicationName"));
    assertEquals("false,true,false,false,false", join(all, "getParentCredential"));
    ServiceCredentialData export = (ServiceCredentialData) all.get(4);
    assertEquals("Web", export.getMediaName());
    assertEquals("Export detailed", export.getOperationDescription());
    assertEquals(1, export.getConfigId().intValue());
    assertEquals(12, export.getServiceConfigurationId().intValue());
    // Application 1 with media 2 narrows the list to pay alone.
    assertEquals("pay", join(session.getAllServiceOperations("ADMIN", ONE, (short) 2, ONE),
                             "getOperationName"));
  }
}
