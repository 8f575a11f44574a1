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

    public static void expression_end(Object value, int line) { trace("expression_end " + describe(value), line); }

    public static void trueexpression_end(int line) { trace("trueexpression_end", line); }

    public static void falseexpression_end(int line) { trace("falseexpression_end", line); }

    public static void variable_value_set(Object value, int line) { trace("variable_value_set " + describe(value), line); }

    public static void anonymous_class_body(int line) { trace("anonymous_class_body", line); }

    /**
     * Shows strings, numbers, booleans and characters as they are, and other objects by class and
     * identity only: calling their toString could fail or change the traced program.
     */
    private static String describe(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        return value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }

    private static void trace(String event, int line) {
        System.err.println("DebuggerRT " + line + ": " + event);
    }
}
