package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

public class DynError2 extends DynMessage2 {

    /**
     * Changing this value makes previously serialized DynError2 instances fail to deserialize.
     */
    private static final long serialVersionUID = 3796232839268456658L;

    /**
     * Each flag is read once, when the class is initialized. Each one switches tracing for one
     * method only.
     */
    private static boolean debugEnabledCtor1 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$3");

    private static boolean debugEnabledCtor2 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$4");

    private static boolean debugEnabledToString = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$5");

    private static boolean debugEnabledClinit = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$");

    // Names and types of the logged fields, for the debugger runtime
    private static String[] lognames$ = new String[]{"description", "routingInfo",};

    /**
     * Entries match lognames$ by index. Both are null because both fields are Strings.
     */
    private static Class[] logtypes$ = new Class[]{null, null,};

    public final String description;

    public final String routingInfo;

    static {
        if (debugEnabledClinit) {
            try {
                DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java", 41);
                DebuggerRT.method_return(42);
                DebuggerRT.method_end(42);
            } catch (Throwable e) {

                DebuggerRT.expression_end(e, 43);

                DebuggerRT.method_end(43);

                throw e;

            }
        }
    }

    public DynError2(String description) {

        // Delegates with a null routingInfo, so toString prints "RoutingInfo:null". The trace
        // block below runs only under debugEnabledCtor1; the two-argument constructor traces under
        // its own flag.
        this(description, null);

        if (debugEnabledCtor1) {
            try {
                DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java", 12);
                DebuggerRT.expression_end(description, 13);
                DebuggerRT.variable_value_set(description, 14);
                DebuggerRT.statement_start(15);
                DebuggerRT.expression_end(description, 16);
                DebuggerRT.methodinvocation_start(17);
                DebuggerRT.statement_end(18);
                DebuggerRT.variable_value_set(this, 19);
                DebuggerRT.method_return(20);
                DebuggerRT.method_end(20);
            } catch (Throwable e) {
                DebuggerRT.expression_end(e, 21);
                DebuggerRT.method_end(21);
                throw e;
            }
        }

    }

    public DynError2(String description, String routingInfo) {
        super();

        // Each final field must be assigned exactly once on every path. The return keeps the
        // traced path below from assigning them a second time.
        if (!debugEnabledCtor2) {
            this.description = description;
            this.routingInfo = routingInfo;
            return;
        }

        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java", 22);
            DebuggerRT.expression_end(description, 23);
            DebuggerRT.variable_value_set(description, 24);
            DebuggerRT.expression_end(routingInfo, 25);
            DebuggerRT.variable_value_set(routingInfo, 26);
            DebuggerRT.statement_start(27);
            DebuggerRT.methodinvocation_start(28);
            DebuggerRT.statement_end(29);
            DebuggerRT.variable_value_set(this, 30);

            // A statement skipped in the debugger leaves the field at its default value
            DebuggerRT.statement_start(31);
            if (DebuggerRT.SKIP_STATEMENT) {
                this.description = null;
            } else {
                DebuggerRT.statement_end(32);
                DebuggerRT.expression_end(description, 33);
                this.description = description;
                DebuggerRT.expression_end(description, 34);
            }

            DebuggerRT.statement_start(35);
            if (DebuggerRT.SKIP_STATEMENT) {
                this.routingInfo = null;
            } else {
                DebuggerRT.statement_end(36);
                DebuggerRT.expression_end(routingInfo, 37);
                this.routingInfo = routingInfo;
                DebuggerRT.expression_end(routingInfo, 38);
            }

            DebuggerRT.method_return(39);
            DebuggerRT.method_end(39);
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 40);
            DebuggerRT.method_end(40);
            throw e;
        }

    }

    @Override
    public String toString() {

        // Both paths produce the same text. For example, description "timeout" with routingInfo
        // null gives "Error: timeout RoutingInfo:null".
        if (debugEnabledToString) {

            return DynError2$0$debug.toString(this);
        }

        return "Error: " + description + " RoutingInfo:" + routingInfo;

    }

    /**
     * Throws a NullPointerException with no message when o is null.
     */
    static void checkNotNull(Object o) {

        if (o == null) {
            throw new NullPointerException();
        }

    }

}
