/*
 * Loads the SikuliX bindings into a Jython frame, prints sys.path entries until it meets one
 * ending in ".jar", and uses that jar both as an image source and, through its parent directory,
 * as the bundle path before importing plrunner. The constructor fills the static code object f$0,
 * which call_function dispatches to and getMain returns. main builds an instance named after the
 * class and runs that code object with the command-line arguments. The runtime can also obtain the
 * class through getCodeBootstrap.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@Filename("/home/jdoe/.Sikulix/SikulixStore/SikulixTemp/scriptCompiled/__run__.py")
@APIVersion(38)
@MTime(1755556929512L)
public class __run__$py extends PyFunctionTable implements PyRunnable {
    /**
     * Shared across instances, so the most recently constructed one is what call_function and
     * getMain use.
     */
    static __run__$py self;
    static PyCode f$0;

    public __run__$py(String name) {
        self = this;
        f$0 = Py.newCode(0, new String[0], name, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
    }

    /**
     * The runtime calls back with the index given to Py.newCode; only 0 exists here, and anything
     * else yields null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0:
                return f$0(frame, state);
            default:
                return null;
        }
    }

    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(1);
        frame.setlocal("org", imp.importOne("org.sikuli.script.SikulixForJython", frame, -1));
        frame.setline(2);
        imp.importAll("sikuli", frame, -1);

        frame.setline(3);
        frame.getname("Debug").__getattr__("on").__call__(state, Py.newInteger(3));

        // print every sys.path entry and remember the first one that is a jar
        frame.setline(4);
        PyObject pathIterator = frame.getname("sys").__getattr__("path").__iter__();
        while (true) {
            frame.setline(4);
            PyObject entry;
            // Each pass rebinds e, so after the loop e holds the last entry examined, which is the
            // jar when one was found.
            if ((entry = pathIterator.__iternext__()) != null) {
                frame.setlocal("e", entry);

                frame.setline(5);
                Py.println(frame.getname("e"));

                frame.setline(6);
                PyObject value = frame.getname("e").__getattr__("endswith").__call__(state, PyString.fromInterned(".jar"));
                if (value.__nonzero__()) {
                    frame.setline(7);
                    value = frame.getname("e");
                    frame.setlocal("jar", value);
                    // Only the first match is kept: with [x.jar, y.jar], jar is x.jar and y.jar is
                    // never printed.
                    break;
                }
            } else {
                break;
            }
        }

        frame.setline(9);
        frame.getname("ImagePath").__getattr__("addJar").__call__(state, frame.getname("jar"), PyString.fromInterned(""));
        // Outside SikuliX's runner nothing sets a bundle path, and plrunner reads it at its line 2.
        frame.getname("setBundlePath").__call__(state, frame.getname("os").__getattr__("path").__getattr__("dirname").__call__(state, frame.getname("jar")));

        frame.setline(10);
        frame.setlocal("plrunner", imp.importOne("plrunner", frame, -1));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyCode getMain() {
        return f$0;
    }

    /**
     * Building the instance first is required, because its constructor is what sets f$0 before
     * getMain reads it.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new __run__$py("__run__$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(__run__$py.class);
    }
}
