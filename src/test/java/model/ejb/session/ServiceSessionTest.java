/*
 * Tests ServiceSession lookups of services, service configurations and stages on Example's sample
 * rows, plus one pair of updates that changes configuration 16. The class also holds the helpers
 * ONE and join, which ServiceOperationsTest imports statically. The database outlives each test,
 * so the changes made to configuration 16 stay for any later reader.
 */
package model.ejb.session;

import static org.junit.Assert.*;

import java.util.List;

import javax.ejb.ObjectNotFoundException;

import model.Example;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;

import org.junit.Before;
import org.junit.Test;

import util.sql.OrderByClause;

/**
 * Services, service configurations and stages through the deployed ServiceSession.
 */
public class ServiceSessionTest {

  /**
   * Boxed Short 1, used alike for provider, application, media, stage and language ids.
   */
  static final Short ONE = 1;

  ServiceSessionLocal session;

  @Before
  public void setUp() throws Exception {
    Example.start();
    session = ServiceSessionUtil.getLocalHome().create();
  }

  /** Joins a property of the items, e.g. "GRADES,MAP". */
  static String join(List items, String getter) throws Exception {
    // Calls the named no-argument getter on each item by reflection and joins the results with
    // commas; an empty list gives an empty string.
    StringBuffer res = new StringBuffer();
    for (Object item : items) {
      // A comma is added before every item except the first, which is detected by the buffer still
      // being empty.
      res.append(res.length() > 0 ? "," : "").append(item.getClass().getMethod(getter).invoke(item));
    }
    return res.toString();
  }

  @Test
  public void service() throws Exception {
    // Without a language the name is the lower-case grades; with language 2 it becomes Notas.
    assertEquals("grades", session.getService(ONE, "GRADES").getName());
    assertNull(session.getService(ONE, "NONE"));
    ServiceBMPData grades = session.getService(ONE, "GRADES", (short) 2);
    assertEquals("Notas", grades.getName());
    assertEquals("Mostra as notas", grades.getDescriptionMessage());
    // PAY in language 2 shows the same description as the lookup without a language.
    assertEquals("the payments", session.getService(ONE, "PAY", (short) 2).getDescriptionMessage());
  }

  @Test
  public void serviceLists() throws Exception {
    assertEquals("GRADES,MAP,PAY", join(session.getAllServices(ONE), "getServiceId"));
    // Application 1 with media 1 holds GRADES and MAP, and an unknown application gives an empty
    // list rather than null.
    assertEquals("GRADES,MAP", join(session.getService(ONE, ONE, ONE), "getServiceId"));
    assertEquals("", join(session.getService(ONE, (short) 9, ONE), "getServiceId"));
    // The ids arrive as comma-separated text in any order, and the results come back as Grades
    // then Payments.
    assertEquals("Grades,Payments", join(session.getAllServices("15,12", ONE), "getName"));
  }

  @Test
  public void configurations() throws Exception {
    // Configuration 12 belongs to GRADES, and an unknown id gives null.
    assertEquals("GRADES", session.getServiceConfiguration(12).getServiceId());
    assertNull(session.getServiceConfiguration(99));
    assertEquals(15, session.getServiceConfiguration(ONE, (short) 2, ONE, "PAY")
                 .getServiceConfigurationId().intValue());
    assertNull(session.getServiceConfiguration(ONE, (short) 2, ONE, "NONE"));
    String id = "getServiceConfigurationId";
    assertEquals("12,13", join(session.getServiceConfigurations(ONE, "GRADES"), id));
    // The id list 15,12 comes back ordered 12,15.
    assertEquals("12,15", join(session.getServiceConfigurations("15,12"), id));
    assertEquals("12,13", join(session.getAllServiceConfigurations("grades", "GRADES"), id));
  }

  @Test
  public void search() throws Exception {
    String id = "getServiceConfigurationId";
    // The text filter ota plus two ids, ordered by MEDIA_ID descending, yields 13 before 12.
    assertEquals("13,12", join(session.getServiceConfigurations("ota", (short) 2, ONE, null,
        null, new OrderByClause("MEDIA_ID", false)), id));
    assertEquals("12,16", join(session.getServiceConfigurations(null, null, ONE, ONE, ONE,
        new OrderByClause("SERVICE_CONFIGURATION_ID", true)), id));
    // Counts take the same filters without an ordering; with every filter null, all five
    // configurations are counted.
    assertEquals(2, session.countServiceConfigurations("ota", (short) 2, null, null, null));
    assertEquals(0, session.countServiceConfigurations("ota", ONE, null, null, null));
    assertEquals(5, session.countServiceConfigurations(null, null, null, null, null));
  }

  @Test
  public void publicFlagAndRuleGroup() throws Exception {
    // Configuration 16 starts public with no rule group; after both updates, the static check and
    // a fresh lookup show the new values.
    assertEquals(Boolean.TRUE, ServiceSessionBean.isServicePublic(16));
    assertNull(session.getServiceConfiguration(ONE, ONE, ONE, "MAP").getRuleGroupId());
    session.updateServiceConfigurationPublico(16, false);
    session.updateServiceConfigurationRuleGroupId(16, (short) 3);
    assertEquals(Boolean.FALSE, ServiceSessionBean.isServicePublic(16));
    ServiceConfigurationData map = session.getServiceConfiguration(ONE, ONE, ONE, "MAP");
    assertEquals(Boolean.FALSE, map.getPublico());
    assertEquals(3, map.getRuleGroupId().intValue());
    // Updating an unknown configuration id throws ObjectNotFoundException.
    try {
      session.updateServiceConfigurationPublico(99, true);
      fail();
    }
    catch (ObjectNotFoundException e) {
    }
  }

  @Test
  public void stages() throws Exception {
    // Stage 2 of GRADES is End, an unknown stage gives null, and configuration 12's stages are
    // listed Start then End.
    assertEquals("End", session.getStage(ONE, ONE, ONE, "GRADES", (short) 2).getName());
    assertNull(session.getStage(ONE, ONE, ONE, "GRADES", (short) 9));
    assertEquals("Start,End", join(session.getStages(12), "getName"));
    assertEquals("Pay", join(session.getStages(ONE, (short) 2, ONE, "PAY"), "getName"));
    // getStageConfig finds a value for 2 but gives null for 3.
    assertEquals("colour=red", session.getStageConfig(ONE, 2, ONE).getConfigValue());
    assertNull(session.getStageConfig(ONE, 3, ONE));
  }
}
