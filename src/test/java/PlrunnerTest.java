/*
 * Loads plrunner once into a shared Jython interpreter whose working directory and SikuliX bundle
 * path are a temp folder holding the marker image, then calls its Python functions through eval
 * and exec. Screen tests skip off x86_64, start the window process with chosen figures, poll
 * setRegion until the marker is found, and compare the two logs in that folder. Every test shares
 * the interpreter, so plrunner's module state, such as the profitx region, and the log files carry
 * over from one test to the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.python.core.Py;
import org.python.core.PyException;
import org.python.util.PythonInterpreter;

/** plrunner's functions, imported in-process through Jython as the runner prepares it. */
public class PlrunnerTest {
    /** SikuliX 2.0.5 ships its Linux OpenCV and JXGrabKey libraries for x86_64 only. */
    static final boolean X86_64 = System.getProperty("os.arch").matches("amd64|x86_64");

    /**
     * Set once by importPlrunner before any test runs; each test reuses them.
     */
    static PythonInterpreter python;
    static Path folder;

    static String java() {
        // Child processes use the same JVM as the tests, whose launcher can run a single .java
        // source file directly.
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }

    /** A working folder holding the marker, which plrunner resolves against os.getcwd(). */
    static Path workingFolder() throws Exception {
        Path folder = Files.createTempDirectory("plrunner");
        Files.createDirectories(folder.resolve("Images/Profit"));
        // The source path is relative, so the tests must run from the project root.
        Files.copy(Paths.get("Images/Profit/plday.png"), folder.resolve("Images/Profit/plday.png"));
        return folder;
    }

    /** The stand-in window from stubs/, with the loss figure above the marker and the profit beside it. */
    static Process startWindow(String loss, String profit) throws Exception {
        return new ProcessBuilder(java(), "stubs/ProfitLossWindow.java", loss, profit).inheritIO().start();
    }

    static String read(Path file) throws Exception {
        // A missing log reads as empty, so the assertion reports a mismatch instead of throwing.
        return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
    }

    @BeforeClass
    public static void importPlrunner() throws Exception {
        folder = workingFolder();
        python = new PythonInterpreter();
        python.set("folder", folder.toString());
        // sys.path gets target/classes so import plrunner can find the module, and
        // SikulixForJython must load before from sikuli import. The chdir and setBundlePath both
        // point at the temp folder, so image lookup and the logs use it.
        python.exec("import sys, os\n"
                + "sys.path.append('target/classes')\n"
                + "import org.sikuli.script.SikulixForJython\n"
                + "from sikuli import *\n"
                + "os.chdir(folder)\n"
                + "setBundlePath(folder)\n"
                + "import plrunner");
    }

    @Test
    public void convertToIntegerReadsAccountingFigures() {
        // '(1,234.56)' becomes -1234: brackets make it negative, commas go and the fraction is
        // truncated. '7.99' gives 7, not 8, and unparsable text gives None.
        assertEquals("-1234", python.eval("plrunner.convert_to_integer('(1,234.56)')").toString());
        assertEquals("7", python.eval("plrunner.convert_to_integer('7.99')").toString());
        assertEquals("None", python.eval("plrunner.convert_to_integer('n/a')").toString());
    }

    /**
     * Clears the region so a match left by an earlier window cannot count. It then retries
     * setRegion every 0.5 s for up to 30 s before scanning. The finally block waits for the window
     * to close so the next one never shares the screen with it.
     */
    static void scanWindow(String loss, String profit) throws Exception {
        Process window = startWindow(loss, profit);
        try {
            python.exec("import time\n"
                    + "plrunner.actionPath['profitx']['region'] = None\n"
                    + "end = time.time() + 30\n"
                    + "while plrunner.actionPath['profitx']['region'] is None and time.time() < end:\n"
                    + "    time.sleep(0.5)\n"
                    + "    plrunner.setRegion('profitx')\n"
                    + "plrunner.scanProfitLoss()");
        } finally {
            window.destroy();
            window.waitFor();
        }
    }

    static void assertLogs(String profit, String loss) throws Exception {
        assertEquals(profit, read(folder.resolve("profitresult.log")));
        assertEquals(loss, read(folder.resolve("lossresult.log")));
    }

    @Test
    public void scanProfitLossWritesBothLogsFromTheWindow() throws Exception {
        assumeTrue(X86_64);
        // The figure above the marker is the loss and the one beside it is the profit, so -300 and
        // 1250 each land as one line in their own log.
        scanWindow("(300.00)", "1,250.00");
        assertLogs("1250\n", "-300\n");
        // A profit of 0 under a loss line is logged as read, not replaced by the loss.
        scanWindow("(300.00)", "0.00");
        assertLogs("0\n", "-300\n");
    }

    @Test
    public void grabThatReadsNothingLogsZeros() throws Exception {
        assumeTrue(X86_64);
        // Both logs are seeded with x, so a later 0 proves the grab rewrote them.
        String clearLogs = "plrunner.write_to_file('x', 'profitresult.log')\nplrunner.write_to_file('x', 'lossresult.log')\n";
        // A blank box, where tesseract prints no text.
        python.exec(clearLogs + "plrunner.profitLossTakingGrab(Region(600, 500, 40, 20))");
        // The box at 600,500 lies outside the window's 100..340 by 100..260 bounds, and no window
        // is open here.
        assertLogs("0\n", "0\n");
        // tesseract fails: the working folder holds no language data.
        python.exec(clearLogs + "os.environ['TESSDATA_PREFIX'] = folder\n"
                + "try:\n    plrunner.profitLossTakingGrab(Region(600, 500, 40, 20))\nfinally:\n    del os.environ['TESSDATA_PREFIX']");
        assertLogs("0\n", "0\n");
    }

    @Test
    public void grabWithoutMarkerOnScreenRaisesAttributeError() {
        assumeTrue(X86_64);
        // With no window on screen, setRegion leaves the region None.
        python.exec("plrunner.actionPath['profitx']['region'] = None\nplrunner.setRegion('profitx')");
        assertEquals("None", python.eval("str(plrunner.actionPath['profitx']['region'])").toString());
        PyException error = assertThrows(PyException.class,
                () -> python.exec("plrunner.profitLossTakingGrab(plrunner.actionPath['profitx']['region'])"));
        // A None region reaches the grab and fails as a Python AttributeError, not a Java
        // exception.
        assertTrue(error.match(Py.AttributeError));
    }
}
