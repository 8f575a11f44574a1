package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class FakePatsGUI$ClearEventsCommand$0$debug {
    public static final void actionPerformed(no.lorlalor.ifi.pats.server.FakePatsGUI.ClearEventsCommand command, java.awt.event.ActionEvent e)  {
        try { 
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 658);
            DebuggerRT.variable_value_set(command, 659);
            DebuggerRT.expression_end(e, 660);
            DebuggerRT.variable_value_set(e, 661);
            DebuggerRT.statement_start(662);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(663);
                // The event argument is only reported, never read, so any action that reaches this
                // method calls clear.
                no.lorlalor.ifi.pats.server.EventRegistry.clear();
                DebuggerRT.statement_end(664);
            }
            DebuggerRT.method_return(665);
            DebuggerRT.method_end(665);
            return ;
        }
        catch (Throwable throwable) {
            // Any failure is reported, then rethrown unchanged, so the caller sees the same
            // exception.
            DebuggerRT.expression_end(throwable, 666);
            DebuggerRT.method_end(666);
            throw throwable;
        }
    }
    
}
