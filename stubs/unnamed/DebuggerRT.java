/*
 * Stand-in for the debugger's runtime, which every traced twin calls. The real runtime is not
 * available. This one traces the keys that the user switches on with the system property
 * debugger.logged (a comma-separated list of key prefixes, e.g. -Ddebugger.logged=no.lorlalor),
 * never skips a statement, and writes one line to System.err for each event.
 */
package unnamed;

public class DebuggerRT {

    /** The debugger never asks to skip a statement. */
    public static final boolean SKIP_STATEMENT = false;

    /** Key prefixes switched on by the user; empty when tracing is off. */
    private static final String[] LOGGED = System.getProperty("debugger.logged", "").split(",");

    /** Whether the member with this key is traced. */
    public static boolean isLogged(String key) {
        for (String prefix : LOGGED) {
            if (!prefix.isEmpty() && key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static void method_start(String file, int line) { trace("method_start " + file, line); }

    public static void method_return(int line) { trace("method_return", line); }

    public static void method_end(int line) { trace("method_end", line); }

    public static void statement_start(int line) { trace("statement_start", line); }

    public static void statement_end(int line) { trace("statement_end", line); }

    public static void methodinvocation_start(int line) { trace("methodinvocation_start", line); }

    public static void expression_end(Object value, int line) { trace("expression_end " + value, line); }

    public static void trueexpression_end(int line) { trace("trueexpression_end", line); }

    public static void falseexpression_end(int line) { trace("falseexpression_end", line); }

    public static void variable_value_set(Object value, int line) { trace("variable_value_set " + value, line); }

    public static void anonymous_class_body(int line) { trace("anonymous_class_body", line); }

    private static void trace(String event, int line) {
        System.err.println("DebuggerRT " + line + ": " + event);
    }
}
