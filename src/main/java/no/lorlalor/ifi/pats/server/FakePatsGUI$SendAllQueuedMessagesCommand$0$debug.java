/*
 * Wraps the GUI's recieverListener in a new ReceiveAllMessagesTask and posts it to Executor; the
 * command itself only builds and posts the task. The ActionEvent is only reported to DebuggerRT.
 * While DebuggerRT.SKIP_STATEMENT is set, both creating and posting the task are skipped. A
 * throwable is recorded through method_end and rethrown.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.event.ActionEvent;

import no.lorlalor.ifi.pats.Executor;

import unnamed.DebuggerRT;

/**
 * Debugger-instrumented body of SendAllQueuedMessagesCommand.actionPerformed.
 */
public class FakePatsGUI$SendAllQueuedMessagesCommand$0$debug {
    public static final void actionPerformed(FakePatsGUI.SendAllQueuedMessagesCommand command, ActionEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 734);
            DebuggerRT.variable_value_set(command, 735);
            DebuggerRT.expression_end(e, 736);
            DebuggerRT.variable_value_set(e, 737);
            DebuggerRT.statement_start(738);
            if (!DebuggerRT.SKIP_STATEMENT) {
                ReceiveServices services = command.this$0.recieverListener;
                DebuggerRT.expression_end(services, 739);
                DebuggerRT.methodinvocation_start(740);
                // recieverListener is read from the GUI each time the command fires, so the task
                // gets whatever listener is current then.
                ReceiveAllMessagesTask task = new ReceiveAllMessagesTask(services);
                DebuggerRT.expression_end(task, 741);
                DebuggerRT.methodinvocation_start(742);
                // One task covers all queued messages, unlike the individual command, which posts
                // one task per actor.
                Executor.postTask(task);
                DebuggerRT.statement_end(743);
            }
            DebuggerRT.method_return(744);
            DebuggerRT.method_end(744);
            return;
        } catch (Throwable e1) {
            DebuggerRT.expression_end(e1, 745);
            DebuggerRT.method_end(745);
            throw e1;
        }
    }
}
