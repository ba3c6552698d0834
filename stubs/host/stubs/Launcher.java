package stubs;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Stand-in for the phone: boots Robolectric (the app's only host) with the project's
 * robolectric.properties and runs {@link LauncherSession}, which starts the launcher activity and
 * reads commands from standard input. Started by the README's start command.
 */
public final class Launcher {

  private Launcher() {
  }

  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    System.setProperty("robolectric.logging.enabled", "false");
    if (System.getProperty("jdk.net.hosts.file") == null) {
      System.setProperty("jdk.net.hosts.file", "stubs/config/hosts");
    }
    Result result = JUnitCore.runClasses(LauncherSession.class);
    result.getFailures().forEach(f -> System.out.println("launcher failed: " + f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
