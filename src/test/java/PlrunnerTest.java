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

    static PythonInterpreter python;
    static Path folder;

    static String java() {
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }

    /** A working folder holding the marker, which plrunner resolves against os.getcwd(). */
    static Path workingFolder() throws Exception {
        Path folder = Files.createTempDirectory("plrunner");
        Files.createDirectories(folder.resolve("Images/Profit"));
        Files.copy(Paths.get("Images/Profit/plday.png"), folder.resolve("Images/Profit/plday.png"));
        return folder;
    }

    /** The stand-in window from stubs/, with "(300.00)" above the marker and "1,250.00" beside it. */
    static Process startWindow() throws Exception {
        return new ProcessBuilder(java(), "stubs/ProfitLossWindow.java", "(300.00)", "1,250.00").inheritIO().start();
    }

    static String read(Path file) throws Exception {
        return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
    }

    @BeforeClass
    public static void importPlrunner() throws Exception {
        folder = workingFolder();
        python = new PythonInterpreter();
        python.set("folder", folder.toString());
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
        assertEquals("-1234", python.eval("plrunner.convert_to_integer('(1,234.56)')").toString());
        assertEquals("7", python.eval("plrunner.convert_to_integer('7.99')").toString());
        assertEquals("None", python.eval("plrunner.convert_to_integer('n/a')").toString());
    }

    @Test
    public void scanProfitLossWritesBothLogsFromTheWindow() throws Exception {
        assumeTrue(X86_64);
        Process window = startWindow();
        try {
            python.exec("import time\n"
                    + "end = time.time() + 30\n"
                    + "while plrunner.actionPath['profitx']['region'] is None and time.time() < end:\n"
                    + "    time.sleep(0.5)\n"
                    + "    plrunner.setRegion('profitx')\n"
                    + "plrunner.scanProfitLoss()");
        } finally {
            window.destroy();
            window.waitFor();
        }
        assertEquals("1250\n", read(folder.resolve("profitresult.log")));
        assertEquals("-300\n", read(folder.resolve("lossresult.log")));
    }

    @Test
    public void grabWithoutMarkerOnScreenRaisesAttributeError() {
        assumeTrue(X86_64);
        python.exec("plrunner.actionPath['profitx']['region'] = None\nplrunner.setRegion('profitx')");
        assertEquals("None", python.eval("str(plrunner.actionPath['profitx']['region'])").toString());
        PyException error = assertThrows(PyException.class,
                () -> python.exec("plrunner.profitLossTakingGrab(plrunner.actionPath['profitx']['region'])"));
        assertTrue(error.match(Py.AttributeError));
    }
}
