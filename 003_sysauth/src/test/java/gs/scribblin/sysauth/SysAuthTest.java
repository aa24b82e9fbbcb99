package gs.scribblin.sysauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs SysAuth.main and the accounting sessions against libSysAuth on PAM, with a local system
 * user the test creates (useradd and chpasswd need root; the test is skipped otherwise).
 */
public class SysAuthTest {

  private static final String USER = "sysauthtest" + (System.currentTimeMillis() % 100000);
  private static final String PASSWORD = "Sys-Auth-7q";

  @BeforeClass
  public static void createUser() throws Exception {
    Assume.assumeTrue("root is needed to create a system user", "root".equals(System.getProperty("user.name")));
    assertEquals(0, run(null, "useradd", "-M", USER));
    assertEquals(0, run(USER + ":" + PASSWORD + "\n", "chpasswd"));
  }

  @AfterClass
  public static void deleteUser() throws Exception {
    if ("root".equals(System.getProperty("user.name"))) run(null, "userdel", USER);
  }

  @Test
  public void mainChecksThePasswordThroughPam() {
    assertEquals("Access granted!", main(USER, PASSWORD));
    assertEquals("Access denied!", main(USER, PASSWORD + "x"));
    assertEquals("Usage: SysAuth <user> <password> [<domain>]", main(USER));
  }

  @Test
  public void accountingSessionOpensAndCloses() {
    assertTrue(SysAuth.startSession(USER, "pts/7", "127.0.0.1"));
    assertTrue(SysAuth.stopSession(USER, "pts/7", "127.0.0.1"));
  }

  private static String main(String... args) {
    PrintStream out = System.out;
    OutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      SysAuth.main(args);
    } finally {
      System.setOut(out);
    }
    return buffer.toString().trim();
  }

  private static int run(String input, String... command) throws Exception {
    Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
    if (input != null) process.getOutputStream().write(input.getBytes("UTF-8"));
    process.getOutputStream().close();
    return process.waitFor();
  }
}
