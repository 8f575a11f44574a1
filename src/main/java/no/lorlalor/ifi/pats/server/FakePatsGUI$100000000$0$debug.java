/*
 * Decides whether a file name is accepted by this filter: a name passes only when it ends with
 * ".scenario". Each step is reported to DebuggerRT, and method_end is called before the result is
 * returned or an error is rethrown.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class FakePatsGUI$100000000$0$debug {
    public static final boolean accept(no.lorlalor.ifi.pats.server.FakePatsGUI._100000000 filter, java.io.File dir, java.lang.String name)  {
        try { 
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 506);
            DebuggerRT.variable_value_set(filter, 507);
            DebuggerRT.expression_end(dir, 508);
            DebuggerRT.variable_value_set(dir, 509);
            DebuggerRT.expression_end(name, 510);
            DebuggerRT.variable_value_set(name, 511);
            DebuggerRT.statement_start(512);
            {
                DebuggerRT.expression_end(name, 513);
                DebuggerRT.methodinvocation_start(514);
                // The test is case-sensitive and looks only at the name. So "a.scenario" passes,
                // "a.SCENARIO" fails, and dir is never read.
                boolean endsWith = name.endsWith(".scenario");
                DebuggerRT.expression_end(endsWith, 515);
                DebuggerRT.method_end(515);
                return endsWith;
            }
        }
        catch (Throwable throwable) {
            DebuggerRT.expression_end(throwable, 517);
            DebuggerRT.method_end(517);
            throw throwable;
        }
    }
    
}
