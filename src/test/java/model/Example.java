/*
 * Boots an embedded EJB container over an in-memory HSQLDB database, loads the schema and sample
 * rows, and, when run as a program, prints a few ServiceSession lookups. start guards its work
 * with a synchronized flag, so every test that calls it shares one container and one database.
 * runScript is also reused by the tests to load other scripts.
 */
package model;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.InitialContext;

import model.ejb.session.ServiceSessionLocal;
import model.ejb.session.ServiceSessionUtil;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceCredentialData;
import model.interfaces.ServiceData;

/**
 * <p>Description: Does what an application server's configuration does (JNDI, the DataSource,
 * the schema and sample rows), lets the container deploy the module and calls a few jobs.</p>
 */
public class Example {

  private static boolean started;

  /** Starts the container once, with the schema and the sample rows loaded. */
  public static synchronized void start() throws Exception {
    // Later calls, such as one from each test's setUp, return at once, so the sample rows are
    // loaded only once per JVM.
    if (!started) {
      System.setProperty(Context.INITIAL_CONTEXT_FACTORY,
                         "org.apache.openejb.core.LocalInitialContextFactory");
      // Declares the difDS DataSource through system properties, which the container reads when
      // the first InitialContext is built.
      System.setProperty("difDS", "new://Resource?type=DataSource");
      System.setProperty("difDS.JdbcUrl", "jdbc:hsqldb:mem:dif");
      new InitialContext();
      // A direct connection to the same in-memory URL reaches the database that the DataSource
      // uses, so the scripts fill it for the container.
      Connection con = DriverManager.getConnection("jdbc:hsqldb:mem:dif", "SA", "");
      runScript(con, "src/main/resources/schema.sql");
      runScript(con, "src/test/resources/sample.sql");
      con.close();
      // Set only after both scripts have run, so a failure leaves the flag false.
      started = true;
    }
  }

  /** Runs the statements of a script, split on ";". */
  public static void runScript(Connection con, String path) throws Exception {
    Statement st = con.createStatement();
    // The whole file is read as UTF-8 and cut at every semicolon, so scripts must not hold a
    // semicolon inside a statement.
    for (String sql : new String(Files.readAllBytes(Paths.get(path)), "UTF-8").split(";")) {
      // Skips the blank piece after the last semicolon and any empty statements.
      if (sql.trim().length() > 0) {
        st.execute(sql);
      }
    }
    st.close();
  }

  public static void main(String[] args) throws Exception {
    start();
    // The local home is reachable only after start has set up the container.
    ServiceSessionLocal session = ServiceSessionUtil.getLocalHome().create();
    System.out.println("Services of provider 1:");
    for (Object service : session.getAllServices((short) 1)) {
      System.out.println("  " + ((ServiceData) service).getServiceId() + ": "
                         + ((ServiceData) service).getName());
    }
    ServiceConfigurationData conf = session.getServiceConfiguration((short) 1, (short) 1,
        (short) 1, "GRADES");
    System.out.println("Configuration of GRADES on application 1, media 1: "
                       + conf.getServiceConfigurationId() + ", public " + conf.getPublico());
    System.out.println("Name of GRADES in language 2: "
                       + session.getService((short) 1, "GRADES", (short) 2).getName());
    System.out.println("Operations of program ADMIN in language 1:");
    // Null application and media ids leave those filters open; the matching test shows all five of
    // ADMIN's operations for this call.
    ArrayList operations = session.getAllServiceOperations("ADMIN", null, null, (short) 1);
    for (Object operation : operations) {
      ServiceCredentialData cred = (ServiceCredentialData) operation;
      System.out.println("  " + cred.getApplicationName() + " / " + cred.getMediaName() + " / "
                         + cred.getServiceName() + ": " + cred.getOperationName());
    }
    // Ends the JVM, together with the container it started.
    System.exit(0);
  }
}
