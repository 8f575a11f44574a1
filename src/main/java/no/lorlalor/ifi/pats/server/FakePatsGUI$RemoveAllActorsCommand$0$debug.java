/*
 * Clears the whole population when the remove-all-actors command fires, with no confirmation and
 * no file access. The action event is only passed to DebuggerRT. The single Population.clear call
 * is skipped while DebuggerRT.SKIP_STATEMENT is set, and any throwable is recorded through
 * method_end and rethrown.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.event.ActionEvent;

import no.lorlalor.ifi.pats.server.world.Population;

import unnamed.DebuggerRT;

/**
 * Debugger-instrumented body of RemoveAllActorsCommand.actionPerformed.
 */
public class FakePatsGUI$RemoveAllActorsCommand$0$debug {
    public static final void actionPerformed(FakePatsGUI.RemoveAllActorsCommand command, ActionEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 715);
            DebuggerRT.variable_value_set(command, 716);
            DebuggerRT.expression_end(e, 717);
            DebuggerRT.variable_value_set(e, 718);
            DebuggerRT.statement_start(719);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(720);
                // Population.clear is called statically, so no field of the command or its GUI is
                // read.
                Population.clear();
                DebuggerRT.statement_end(721);
            }
            DebuggerRT.method_return(722);
            DebuggerRT.method_end(722);
            return;
        } catch (Throwable e1) {
            DebuggerRT.expression_end(e1, 723);
            DebuggerRT.method_end(723);
            throw e1;
        }
    }
}
