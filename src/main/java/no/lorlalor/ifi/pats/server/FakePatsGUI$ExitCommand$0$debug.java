package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class FakePatsGUI$ExitCommand$0$debug {
    public static final void actionPerformed(no.lorlalor.ifi.pats.server.FakePatsGUI.ExitCommand command, java.awt.event.ActionEvent e)  {
        try { 
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 521);
            DebuggerRT.variable_value_set(command, 522);
            DebuggerRT.expression_end(e, 523);
            DebuggerRT.variable_value_set(e, 524);
            DebuggerRT.statement_start(525);
            if (!DebuggerRT.SKIP_STATEMENT) {
                // this$0 supplies the FakePatsGUI to dispose; the event e plays no part in it.
                no.lorlalor.ifi.pats.server.FakePatsGUI gui = command.this$0;
                DebuggerRT.methodinvocation_start(526);
                gui.dispose();
                DebuggerRT.statement_end(527);
            }
            DebuggerRT.method_return(528);
            DebuggerRT.method_end(528);
            return ;
        }
        catch (Throwable throwable) {
            // A failure from dispose is reported and rethrown unchanged.
            DebuggerRT.expression_end(throwable, 529);
            DebuggerRT.method_end(529);
            throw throwable;
        }
    }
    
}
