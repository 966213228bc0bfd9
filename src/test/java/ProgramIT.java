/*
 * Runs the built jar in separate JVMs. One test runs it as the monitor through Sikulix -r in a
 * temp working folder, shows the window, and polls the logs for up to 90 s. The other runs it
 * through the jython launcher and expects a clean exit that prints the jar path without a Python
 * traceback. Both need the jar and target/classpath.txt from the build.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The built target/plrunner.jar, started in its own java as the README starts it. */
public class ProgramIT {
    static final String JAR = Paths.get("target/plrunner.jar").toAbsolutePath().toString();

    static String classpath() throws Exception {
        // trim drops the file's trailing newline, which would otherwise become part of the last
        // classpath entry.
        return JAR + File.pathSeparator + new String(Files.readAllBytes(Paths.get("target/classpath.txt")), StandardCharsets.UTF_8).trim();
    }

    @Test
    public void monitorWritesTheWindowsFiguresToTheLogs() throws Exception {
        assumeTrue(PlrunnerTest.X86_64);
        Path folder = PlrunnerTest.workingFolder();
        // The working directory is the temp folder, so the monitor finds the marker and writes its
        // logs there.
        Process monitor = new ProcessBuilder(PlrunnerTest.java(), "-cp", classpath(), "org.sikuli.script.Sikulix", "-r", JAR)
                .directory(folder.toFile()).inheritIO().start();
        // The window appears after the monitor has started and looked for the marker.
        monitor.waitFor(15, TimeUnit.SECONDS);
        Process window = PlrunnerTest.startWindow("(300.00)", "1,250.00");
        try {
            long end = System.currentTimeMillis() + 90_000;
            // The loop ends as soon as both logs match, or after 90 s. The assertions after
            // cleanup then report what was last read.
            while (!(PlrunnerTest.read(folder.resolve("profitresult.log")).equals("1250\n")
                    && PlrunnerTest.read(folder.resolve("lossresult.log")).equals("-300\n"))
                    && System.currentTimeMillis() < end) {
                Thread.sleep(500);
            }
        } finally {
            // Processes the monitor started are stopped before the monitor itself, so none outlive
            // the test.
            monitor.descendants().forEach(ProcessHandle::destroy);
            monitor.destroy();
            window.destroy();
            monitor.waitFor();
            window.waitFor();
        }
        assertEquals("1250\n", PlrunnerTest.read(folder.resolve("profitresult.log")));
        assertEquals("-300\n", PlrunnerTest.read(folder.resolve("lossresult.log")));
    }

    @Test
    public void launcherImportsPlrunnerFromTheJar() throws Exception {
        Process launcher = new ProcessBuilder(PlrunnerTest.java(), "-cp", classpath(), "org.python.util.jython", JAR)
                .redirectErrorStream(true).start();
        // Reads until the launcher closes its output. Merged stderr means a traceback is captured
        // too.
        String output = new String(launcher.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(output, 0, launcher.waitFor());
        assertTrue(output, output.contains(JAR));
        assertFalse(output, output.contains("Traceback"));
    }
}
