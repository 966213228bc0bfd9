/*
 * Watches a screen marker and reads the two numbers beside it with the tesseract OCR tool, writing
 * them to profitresult.log and lossresult.log. The module body builds actionPath, a shared
 * dictionary holding the marker image path and a search region, then defines the functions and
 * calls main when run directly. main calls setRegion until the padded match region is stored in
 * actionPath, then loops forever calling profitLossTakingGrab on that region. profitLossTakingGrab
 * captures an offset area, runs tesseract on it, turns the text lines into numbers through
 * convert_to_integer and hands them to write_to_file. call_function dispatches the runtime's
 * function indices to these bodies.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.ContextGuard;
import org.python.core.ContextManager;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyDictionary;
import org.python.core.PyException;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.PyTuple;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Holds one PyCode per function body. The runtime calls back through call_function with the index
 * each PyCode was created with, so the indices in the constructor and the switch must stay in
 * step.
 */
@APIVersion(38)
@MTime(1755556929512L)
@Filename("/home/user/.Sikulix/SikulixStore/SikulixTemp/scriptCompiled/plrunner.py")
public class plrunner$py extends PyFunctionTable implements PyRunnable {
   /**
    * Set by the constructor so the PyCode objects built there can refer back to this table.
    */
   static plrunner$py self;
   /**
    * f$0 is the module body and the others match the functions it defines; genexpr$2 runs the body
    * f$2.
    */
   static PyCode f$0;
   static PyCode convert_to_integer$1;
   static PyCode genexpr$2;
   static PyCode scanProfitLoss$3;
   static PyCode profitLossTakingGrab$4;
   static PyCode write_to_file$5;
   static PyCode setRegion$6;
   static PyCode main$7;

   /**
    * Binds the imports, then the shared actionPath table, then each function in the module
    * namespace, so every function can find the others and actionPath as globals once main runs.
    * None of the functions get default values.
    */
   public PyObject f$0(PyFrame frame, ThreadState state) {
      frame.setline(1);
      imp.importAll("sikuli", frame, -1);
      frame.setline(2);
      // Adds the path returned by getBundlePath to the import path before the second star import.
      frame.getname("addImportPath").__call__(state, frame.getname("getBundlePath").__call__(state));
      frame.setline(3);
      imp.importAll("sikuli", frame, -1);
      frame.setline(4);
      PyObject value = imp.importOne("threading", frame, -1);
      frame.setlocal("threading", value);
      frame.setline(5);
      value = imp.importOne("tempfile", frame, -1);
      frame.setlocal("tempfile", value);
      frame.setline(6);
      value = imp.importOne("subprocess", frame, -1);
      frame.setlocal("subprocess", value);
      frame.setline(8);
      // root_directory is the working directory when the module runs, so the marker image is found
      // relative to where the script is started.
      value = frame.getname("os").__getattr__("getcwd").__call__(state);
      frame.setlocal("root_directory", value);
      frame.setline(9);
      // Each actionPath entry is a dict with an image path and a region. The region starts as None
      // and is filled in only by setRegion, which main waits on.
      value = new PyDictionary(new PyObject[]{PyString.fromInterned("profitx"), new PyDictionary(new PyObject[]{PyString.fromInterned("path"), frame.getname("os").__getattr__("path").__getattr__("join").__call__(state, frame.getname("root_directory"), PyString.fromInterned("Images/Profit/plday.png")), PyString.fromInterned("region"), frame.getname("None")})});
      frame.setlocal("actionPath", value);
      frame.setline(12);
      PyObject[] defaults = Py.EmptyObjects;
      PyFunction function = new PyFunction(frame.f_globals, defaults, convert_to_integer$1, (PyObject)null);
      frame.setlocal("convert_to_integer", function);
      frame.setline(25);
      function = new PyFunction(frame.f_globals, defaults, scanProfitLoss$3, (PyObject)null);
      frame.setlocal("scanProfitLoss", function);
      frame.setline(34);
      function = new PyFunction(frame.f_globals, defaults, profitLossTakingGrab$4, (PyObject)null);
      frame.setlocal("profitLossTakingGrab", function);
      frame.setline(75);
      function = new PyFunction(frame.f_globals, defaults, write_to_file$5, (PyObject)null);
      frame.setlocal("write_to_file", function);
      frame.setline(82);
      function = new PyFunction(frame.f_globals, defaults, setRegion$6, (PyObject)null);
      frame.setlocal("setRegion", function);
      frame.setline(90);
      function = new PyFunction(frame.f_globals, defaults, main$7, (PyObject)null);
      frame.setlocal("main", function);
      frame.setline(99);
      // main runs only when the module is executed as __main__; importing it just defines the
      // functions.
      PyObject moduleName = frame.getname("__name__");
      PyObject isMain = moduleName._eq(PyString.fromInterned("__main__"));
      if (isMain.__nonzero__()) {
         frame.setline(100);
         frame.getname("main").__call__(state);
      }

      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Reduces OCR text to an int. It keeps only digits, commas, periods and '(' through the
    * generator, turns '(' into a minus sign, drops commas and cuts at the first period. For
    * example '(1,250.75)' keeps '(1,250.75', becomes '-1,250.75', then '-1250.75', then '-1250',
    * and returns -1250.
    */
   public PyObject convert_to_integer$1(PyFrame frame, ThreadState state) {
      frame.setline(14);
      PyObject join = PyString.fromInterned("").__getattr__("join");
      frame.setline(14);
      PyFunction generator = new PyFunction(frame.f_globals, Py.EmptyObjects, genexpr$2, (PyObject)null);
      // The generator is handed an iterator over the argument, so a non-iterable such as None
      // raises TypeError here, which the ValueError handler below does not catch.
      PyObject characters = generator.__call__(state, frame.getlocal(0).__iter__());
      PyObject cleaned = join.__call__(state, characters);
      frame.setlocal(1, cleaned);
      frame.setline(16);
      cleaned = frame.getlocal(1).__getattr__("replace").__call__(state, PyString.fromInterned("("), PyString.fromInterned("-"));
      frame.setlocal(1, cleaned);
      frame.setline(17);
      // split('.') yields at least one item, so index 0 exists. Anything after the first period is
      // dropped with no rounding: '12.99' gives 12.
      cleaned = frame.getlocal(1).__getattr__("replace").__call__(state, PyString.fromInterned(","), PyString.fromInterned("")).__getattr__("split").__call__(state, PyString.fromInterned("."));
      cleaned = cleaned.__getitem__(Py.newInteger(0));
      frame.setlocal(1, cleaned);

      try {
         frame.setline(21);
         // int() rejects text with no digits, such as '(' after it has become '-'. That ValueError
         // becomes a None return, and every other exception propagates.
         PyObject result = frame.getglobal("int").__call__(state, frame.getlocal(1));
         frame.setlocal(3, result);
         frame.setline(22);
         result = frame.getlocal(3);
         frame.f_lasti = -1;
         return result;
      } catch (Throwable thrown) {
         PyException exception = Py.setException(thrown, frame);
         if (exception.match(frame.getglobal("ValueError"))) {
            frame.setline(24);
            PyObject none = frame.getglobal("None");
            frame.f_lasti = -1;
            return none;
         } else {
            throw exception;
         }
      }
   }

   // Generator yielding only digits and the characters ',', '.' and '('
   public PyObject f$2(PyFrame frame, ThreadState state) {
      try {
         PyObject iterator;
         PyObject item;
         // f_lasti is 1 only when resuming after a yield. The iterator and current item are then
         // restored from saved slots 3 and 4, and a PyException sent into the generator is raised
         // at this point. Any other value starts a fresh pass over the iterable in local 0.
         switch (frame.f_lasti) {
            case 1:
               Object[] savedLocals = frame.f_savedlocals;
               iterator = (PyObject)savedLocals[3];
               item = (PyObject)savedLocals[4];
               Object input = frame.getGeneratorInput();
               if (input instanceof PyException) {
                  throw (Throwable)input;
               }
               break;
            default:
               frame.setline(14);
               iterator = frame.getlocal(0).__iter__();
         }

         while(true) {
            frame.setline(14);
            item = iterator.__iternext__();
            // A null from __iternext__ means the input is exhausted, which ends the generator.
            if (item == null) {
               frame.f_lasti = -1;
               return Py.None;
            }

            frame.setlocal(1, item);
            frame.setline(14);
            // isdigit is tried first, and only non-digits are checked against the three allowed
            // marks, so letters, spaces, ')' and '-' are dropped.
            PyObject keep = frame.getlocal(1).__getattr__("isdigit").__call__(state);
            if (!keep.__nonzero__()) {
               PyObject character = frame.getlocal(1);
               PyList allowed = new PyList(new PyObject[]{PyString.fromInterned(","), PyString.fromInterned("."), PyString.fromInterned("(")});
               keep = character._in(allowed);
            }

            if (keep.__nonzero__()) {
               frame.setline(14);
               PyObject yielded = frame.getlocal(1);
               frame.f_lasti = 1;
               // State is saved before returning so the next resume continues the same loop. The
               // slot positions must match those read in the resume branch.
               frame.f_savedlocals = new Object[]{null, null, null, iterator, item, null, null, null};
               return yielded;
            }
         }
      } catch (Throwable thrown) {
         // rethrow$ lets any Throwable leave unchanged without a throws clause.
         throw rethrow$(thrown);
      }
   }

   /**
    * Runs profitLossTakingGrab on the stored profitx region in a new thread and joins it at once,
    * so the caller blocks until one grab finishes. The region is read when the thread is built, so
    * it is None if setRegion has not yet found the marker.
    */
   public PyObject scanProfitLoss$3(PyFrame frame, ThreadState state) {
      frame.setline(29);
      PyObject threadClass = frame.getglobal("threading").__getattr__("Thread");
      PyObject[] arguments = new PyObject[]{frame.getglobal("profitLossTakingGrab"), new PyTuple(new PyObject[]{frame.getglobal("actionPath").__getitem__(PyString.fromInterned("profitx")).__getitem__(PyString.fromInterned("region"))})};
      String[] keywords = new String[]{"target", "args"};
      PyObject thread = threadClass.__call__(state, arguments, keywords);
      frame.setlocal(0, thread);
      frame.setline(30);
      frame.getlocal(0).__getattr__("start").__call__(state);
      frame.setline(31);
      frame.getlocal(0).__getattr__("join").__call__(state);
      frame.setline(33);
      PyObject none = frame.getglobal("None");
      frame.f_lasti = -1;
      return none;
   }

   // Captures the region next to the match, reads it with tesseract and writes the profit and loss values to log files
   public PyObject profitLossTakingGrab$4(PyFrame frame, ThreadState state) {
      frame.setline(36);
      PyObject value = frame.getlocal(0);
      frame.setlocal(1, value);
      frame.setline(37);
      // The argument must have x, y, w and h, as the region stored by setRegion does. The read
      // area moves 27 px right and 15 px up and grows by 30 by 13 px. A stored region at (90, 190)
      // sized 70 by 40 becomes (117, 175) sized 100 by 53.
      value = frame.getglobal("Region").__call__(state, frame.getlocal(1).__getattr__("x")._add(Py.newInteger(27)), frame.getlocal(1).__getattr__("y")._add(Py.newInteger(-15)), frame.getlocal(1).__getattr__("w")._add(Py.newInteger(30)), frame.getlocal(1).__getattr__("h")._add(Py.newInteger(13)));
      frame.setlocal(2, value);
      frame.setline(38);
      PyObject tempFileFactory = frame.getglobal("tempfile").__getattr__("NamedTemporaryFile");
      // delete=False keeps the file on disk after the object is closed. Only its name is used, as
      // the target path for the captured image.
      PyObject[] arguments = new PyObject[]{PyString.fromInterned(".png"), frame.getglobal("False")};
      String[] keywords = new String[]{"suffix", "delete"};
      PyObject tempFile = tempFileFactory.__call__(state, arguments, keywords);
      value = tempFile.__getattr__("name");
      frame.setlocal(3, value);
      tempFile.__getattr__("close").__call__(state);
      frame.setline(39);
      // capture saves an image of the area and returns its path, and os.rename moves that image
      // onto the temporary name, so the later steps deal with that one path.
      value = frame.getglobal("capture").__call__(state, frame.getlocal(2));
      frame.setlocal(4, value);
      frame.setline(40);
      frame.getglobal("os").__getattr__("rename").__call__(state, frame.getlocal(4), frame.getlocal(3));
      // Stays empty when tesseract fails or cannot be started, so both figures are logged as 0.
      frame.setlocal(5, PyString.fromInterned(""));

      try {
         frame.setline(42);
         PyObject checkOutput = frame.getglobal("subprocess").__getattr__("check_output");
         // Passing 'stdout' as the output base makes tesseract print its text, which check_output
         // returns. universal_newlines makes that text a string with '\n' line ends, which the
         // split below relies on.
         arguments = new PyObject[]{new PyList(new PyObject[]{PyString.fromInterned("tesseract"), frame.getlocal(3), PyString.fromInterned("stdout")}), frame.getglobal("True")};
         keywords = new String[]{"universal_newlines"};
         value = checkOutput.__call__(state, arguments, keywords);
         frame.setlocal(5, value);
         frame.setline(43);
         // The image is removed after a successful run here or after a CalledProcessError below;
         // the general-error branch does not remove it.
         value = frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(state, frame.getlocal(3));
         if (value.__nonzero__()) {
            frame.setline(44);
            frame.getglobal("os").__getattr__("remove").__call__(state, frame.getlocal(3));
         }
      } catch (Throwable thrown) {
         PyException exception = Py.setException(thrown, frame);
         // CalledProcessError, raised for a non-zero tesseract exit, is tested first. Other
         // Exception subclasses go to the general branch, and anything else is rethrown.
         if (exception.match(frame.getglobal("subprocess").__getattr__("CalledProcessError"))) {
            frame.setlocal(6, exception.value);
            frame.setline(46);
            Py.println(PyString.fromInterned("Error running Tesseract: ")._add(frame.getglobal("str").__call__(state, frame.getlocal(6))));
            frame.setline(47);
            value = frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(state, frame.getlocal(3));
            if (value.__nonzero__()) {
               frame.setline(48);
               frame.getglobal("os").__getattr__("remove").__call__(state, frame.getlocal(3));
            }
         } else {
            if (!exception.match(frame.getglobal("Exception"))) {
               throw exception;
            }

            frame.setlocal(6, exception.value);
            frame.setline(51);
            Py.println(PyString.fromInterned("General error: ")._add(frame.getglobal("str").__call__(state, frame.getlocal(6))));
         }
      }

      // Text with nothing to read leaves both as None, which the checks below turn into 0.
      frame.setlocal(7, frame.getglobal("None"));
      frame.setlocal(8, frame.getglobal("None"));

      try {
         frame.setline(54);
         // Profit comes from the second line and loss from the first. For '250\n(1,100.00)\n',
         // profit is -1100 and loss is 250. Profit is set first, so a single line raises
         // IndexError before loss is set.
         value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("split").__call__(state, PyString.fromInterned("\n")).__getitem__(Py.newInteger(1)));
         frame.setlocal(7, value);
         frame.setline(55);
         value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("split").__call__(state, PyString.fromInterned("\n")).__getitem__(Py.newInteger(0)));
         frame.setlocal(8, value);
      } catch (Throwable thrown) {
         PyException exception = Py.setException(thrown, frame);
         if (!exception.match(frame.getglobal("Exception"))) {
            throw exception;
         }

         // On any failure here, including a missing second line, non-blank text is read whole as
         // profit and loss is set to 0. Blank text keeps the values held before the failure.
         frame.setlocal(6, exception.value);
         frame.setline(57);
         PyObject stripped = frame.getglobal("str").__call__(state, frame.getlocal(5).__getattr__("strip").__call__(state));
         if (stripped.__nonzero__()) {
            frame.setline(58);
            value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("strip").__call__(state));
            frame.setlocal(7, value);
            frame.setline(59);
            value = Py.newInteger(0);
            frame.setlocal(8, value);
         }
      }

      frame.setline(61);
      // A None from convert_to_integer becomes 0, so each log receives a number.
      PyObject isNone = frame.getlocal(7)._eq(frame.getglobal("None"));
      if (isNone.__nonzero__()) {
         frame.setline(62);
         value = Py.newInteger(0);
         frame.setlocal(7, value);
      }

      frame.setline(63);
      isNone = frame.getlocal(8)._eq(frame.getglobal("None"));
      if (isNone.__nonzero__()) {
         frame.setline(64);
         value = Py.newInteger(0);
         frame.setlocal(8, value);
      }

      frame.setline(66);
      // Text of a single line with a figure, such as "1,250.00\n", reads as loss with no profit.
      // It is reparsed as profit. A profit of 0 under a loss line is kept as read.
      PyObject condition = frame.getlocal(7)._eq(Py.newInteger(0));
      if (condition.__nonzero__()) {
         condition = frame.getlocal(8);
      }

      if (condition.__nonzero__()) {
         condition = PyString.fromInterned("\n")._notin(frame.getlocal(5).__getattr__("strip").__call__(state));
      }

      if (condition.__nonzero__()) {
         frame.setline(67);
         value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("strip").__call__(state));
         frame.setlocal(7, value);
         frame.setline(68);
         value = Py.newInteger(0);
         frame.setlocal(8, value);
      }

      frame.setline(70);
      // write_to_file opens each log in write mode, so it holds only the latest figure followed by
      // a newline.
      frame.getglobal("write_to_file").__call__(state, frame.getglobal("str").__call__(state, frame.getlocal(7)), PyString.fromInterned("profitresult.log"));
      frame.setline(71);
      frame.getglobal("write_to_file").__call__(state, frame.getglobal("str").__call__(state, frame.getlocal(8)), PyString.fromInterned("lossresult.log"));
      frame.setline(72);
      // A short 0.1 s pause after writing, on top of the 0.5 s wait in main.
      frame.getglobal("wait").__call__(state, Py.newFloat(0.1));
      frame.setline(73);
      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Writes data plus a newline to filename, replacing earlier content. The with block closes the
    * file even when the write fails. An Exception from opening, writing or closing is swallowed
    * and the function returns None, so a logging failure of that kind does not stop the grab loop.
    */
   public PyObject write_to_file$5(PyFrame frame, ThreadState state) {
      frame.f_exits = new PyObject[1];

      try {
         ContextManager manager = ContextGuard.getManager(frame.getglobal("open").__call__(state, frame.getlocal(1), PyString.fromInterned("w")));
         PyObject file = manager.__enter__(state);
         try {
            frame.setlocal(2, file);
            frame.setline(78);
            frame.getlocal(2).__getattr__("write").__call__(state, frame.getlocal(0)._add(PyString.fromInterned("\n")));
         } catch (Throwable thrown) {
            // __exit__ decides whether the write error is suppressed. If it is not, the current
            // exception is rethrown and reaches the outer Exception handler.
            if (!manager.__exit__(state, Py.setException(thrown, frame))) {
               throw Py.makeException();
            }

            frame.f_lasti = -1;
            return Py.None;
         }

         manager.__exit__(state, null);
      } catch (Throwable thrown) {
         PyException exception = Py.setException(thrown, frame);
         if (exception.match(frame.getglobal("Exception"))) {
            frame.setlocal(3, exception.value);
            frame.setline(80);
            frame.f_lasti = -1;
            return Py.None;
         } else {
            throw exception;
         }
      }

      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Searches once for the image of the given actionPath key, with a wait time of 0. When it is
    * found, stores a region 10 px larger on every side: a match at (100, 200) sized 50 by 20 gives
    * (90, 190) sized 70 by 40. When it is not found, the stored region is left as it was. A key
    * missing from actionPath raises KeyError.
    */
   public PyObject setRegion$6(PyFrame frame, ThreadState state) {
      frame.setline(84);
      PyObject match = frame.getglobal("exists").__call__(state, frame.getglobal("actionPath").__getitem__(frame.getlocal(0)).__getitem__(PyString.fromInterned("path")), Py.newInteger(0));
      frame.setlocal(1, match);
      frame.setline(85);
      if (frame.getlocal(1).__nonzero__()) {
         frame.setline(86);
         PyObject newRegion = frame.getglobal("Region").__call__(state, frame.getlocal(1).__getattr__("getX").__call__(state)._sub(Py.newInteger(10)), frame.getlocal(1).__getattr__("getY").__call__(state)._sub(Py.newInteger(10)), frame.getlocal(1).__getattr__("getW").__call__(state)._add(Py.newInteger(20)), frame.getlocal(1).__getattr__("getH").__call__(state)._add(Py.newInteger(20)));
         frame.setlocal(2, newRegion);
         frame.setline(87);
         PyObject region = frame.getlocal(2);
         frame.getglobal("actionPath").__getitem__(frame.getlocal(0)).__setitem__(PyString.fromInterned("region"), region);
      }

      frame.f_lasti = -1;
      return Py.None;
   }

   public PyObject main$7(PyFrame frame, ThreadState state) {
      frame.setline(92);
      // The region is located before the loop below, which never re-detects it. The search is
      // repeated every 0.5 s until the marker is on screen, so no grab gets None.
      frame.getglobal("setRegion").__call__(state, PyString.fromInterned("profitx"));
      while (frame.getglobal("actionPath").__getitem__(PyString.fromInterned("profitx")).__getitem__(PyString.fromInterned("region"))._eq(frame.getglobal("None")).__nonzero__()) {
         frame.getglobal("wait").__call__(state, Py.newFloat(0.5));
         frame.getglobal("setRegion").__call__(state, PyString.fromInterned("profitx"));
      }

      // Grabs the stored region, then pauses 0.5 s, each round. Only an exception escaping
      // profitLossTakingGrab or wait ends the loop.
      while(true) {
         frame.setline(94);
         if (!frame.getglobal("True").__nonzero__()) {
            frame.f_lasti = -1;
            return Py.None;
         }

         frame.setline(95);
         frame.getglobal("profitLossTakingGrab").__call__(state, frame.getglobal("actionPath").__getitem__(PyString.fromInterned("profitx")).__getitem__(PyString.fromInterned("region")));
         frame.setline(96);
         frame.getglobal("wait").__call__(state, Py.newFloat(0.5));
      }
   }

   /**
    * Builds one PyCode per body. The argument counts and local name arrays define the slots the
    * bodies read with getlocal; for example, slot 3 of convert_to_integer is result. The index
    * passed to each must match its case in call_function.
    */
   public plrunner$py(String string) {
      self          = this;
      f$0           = Py.newCode(0, new String[]{}, string, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
      String[] localNames = new String[]{"mixed_string", "cleaned_string", "_(14_29)", "result"};
      convert_to_integer$1 = Py.newCode(1, localNames, string, "convert_to_integer", 12, false, false, self, 1, null, null, 0, 4097);
      localNames = new String[]{"_(x)", "char"};
      genexpr$2 = Py.newCode(1, localNames, string, "<genexpr>", 14, false, false, self, 2, null, null, 0, 4129);
      localNames = new String[]{"thread3"};
      scanProfitLoss$3 = Py.newCode(0, localNames, string, "scanProfitLoss", 25, false, false, self, 3, null, null, 0, 4097);
      localNames = new String[]{"xregion", "tex", "region", "temp_file", "img", "result", "e", "profitResult", "lossResult"};
      profitLossTakingGrab$4 = Py.newCode(1, localNames, string, "profitLossTakingGrab", 34, false, false, self, 4, null, null, 0, 4097);
      localNames = new String[]{"data", "filename", "file", "e"};
      write_to_file$5 = Py.newCode(2, localNames, string, "write_to_file", 75, false, false, self, 5, null, null, 0, 4097);
      localNames = new String[]{"region", "regionState", "new_region"};
      setRegion$6 = Py.newCode(1, localNames, string, "setRegion", 82, false, false, self, 6, null, null, 0, 4097);
      main$7 = Py.newCode(0, new String[]{}, string, "main", 90, false, false, self, 7, null, null, 0, 4097);
   }

   /**
    * The module body is the entry point for both runMain and the bootstrap.
    */
   public PyCode getMain() {
      return f$0;
   }

   public static void main(String[] args) throws Exception {
      // Runs the module body as __main__ with the command-line arguments, which triggers the call
      // to main.
      Py.runMain(CodeLoader.createSimpleBootstrap(new plrunner$py("plrunner$py").getMain()), args);
   }

   public static CodeBootstrap getCodeBootstrap() {
      // Lets the runtime build an instance by reflection through the String constructor.
      return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(plrunner$py.class);
   }

   /**
    * Index 2 runs f$2, the generator body behind genexpr$2. An unknown index returns null.
    */
   public PyObject call_function(int index, PyFrame frame, ThreadState state) {
      switch (index) {
         case  0: return f$0(frame, state);
         case  1: return convert_to_integer$1(frame, state);
         case  2: return f$2(frame, state);
         case  3: return scanProfitLoss$3(frame, state);
         case  4: return profitLossTakingGrab$4(frame, state);
         case  5: return write_to_file$5(frame, state);
         case  6: return setRegion$6(frame, state);
         case  7: return main$7(frame, state);
         default: return null;
      }
   }

   /**
    * The unchecked cast lets a checked Throwable be thrown without a throws clause. The declared
    * return type lets callers write throw rethrow$(...) so the compiler sees the branch end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
