/*
 * Builds and shows the GUI for the central on the Swing event thread, reporting each step to
 * DebuggerRT. It creates the GUI with the central and the saved command-line arguments, adds the
 * central as its receive listener, then shows it. The runnable is passed in as a parameter, and
 * the central is reached through its central() accessor.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

/** Traced variant of the GUI start-up runnable, reporting each step to the debugger runtime. */
public class GuiRunnableDebug {

 public static final void run(FakePatsCentral.GuiRunnable runnable) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 395);
   DebuggerRT.variable_value_set(runnable, 396);
   FakePatsGUI gui = null;
   DebuggerRT.statement_start(397);
   if (!DebuggerRT.SKIP_STATEMENT) {
    // The enclosing central is reached through central(), since this class cannot write
    // FakePatsCentral.this.
    FakePatsCentral central = runnable.central();
    DebuggerRT.expression_end(central, 398);
    DebuggerRT.methodinvocation_start(399);
    FakePatsGUI created = new FakePatsGUI(central, FakePatsCentral.commandLineArgs);
    DebuggerRT.expression_end(created, 400);
    gui = created;
    DebuggerRT.variable_value_set(gui, 401);
    DebuggerRT.expression_end(gui, 402);
   }
   DebuggerRT.statement_start(403);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(gui, 404);
    // If the creation step was skipped, gui is still null, and this throws NullPointerException
    // before any call on the GUI.
    FakePatsCentral.GuiRunnable.checkNotNull(gui);
    FakePatsCentral central = runnable.central();
    DebuggerRT.expression_end(central, 405);
    DebuggerRT.methodinvocation_start(406);
    gui.addReceiveListener(central);
    DebuggerRT.statement_end(407);
   }
   DebuggerRT.statement_start(408);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(gui, 409);
    FakePatsCentral.GuiRunnable.checkNotNull(gui);
    DebuggerRT.methodinvocation_start(410);
    gui.show();
    DebuggerRT.statement_end(411);
   }
   DebuggerRT.method_return(412);
   DebuggerRT.method_end(412);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 413);
   DebuggerRT.method_end(413);
   throw e;
  }
 }
}
