/*
 * Goes through the actors from Population.getActors(). For each actor whose hasMessages() is true,
 * it posts a separate ReceiveSmsMessageTask to Executor, bound to that actor and to the GUI's
 * recieverListener. Actors without messages are skipped, so with three actors of which one has
 * messages, exactly one task is posted. The method returns only from inside the loop, once the
 * iterator is exhausted.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Iterator;

import no.lorlalor.ifi.pats.Executor;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

import unnamed.DebuggerRT;

/**
 * Debugger-instrumented body of SendAllQueuedMessagesIndividuallyCommand.actionPerformed.
 */
public class FakePatsGUI$SendAllQueuedMessagesIndividuallyCommand$0$debug {
    public static final void actionPerformed(FakePatsGUI.SendAllQueuedMessagesIndividuallyCommand command,
            ActionEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 756);
            DebuggerRT.variable_value_set(command, 757);
            DebuggerRT.expression_end(e, 758);
            DebuggerRT.variable_value_set(e, 759);
            Collection<Actor> actors = null;
            DebuggerRT.statement_start(760);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(761);
                Collection<Actor> allActors = Population.getActors();
                DebuggerRT.expression_end(allActors, 762);
                actors = allActors;
                DebuggerRT.variable_value_set(actors, 763);
                DebuggerRT.expression_end(actors, 764);
            }
            DebuggerRT.statement_start(765);
            DebuggerRT.expression_end(actors, 766);
            // The loop's only normal exit is the return taken when hasNext is false, so an empty
            // collection posts nothing and returns at once.
            Iterator<Actor> iterator = actors.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    DebuggerRT.method_return(781);
                    DebuggerRT.method_end(781);
                    return;
                }
                Actor actor = iterator.next();
                DebuggerRT.variable_value_set(actor, 767);
                DebuggerRT.expression_end(actor, 768);
                DebuggerRT.statement_start(769);
                DebuggerRT.expression_end(actor, 770);
                FakePatsGUI.SendAllQueuedMessagesIndividuallyCommand.checknull$(actor);
                DebuggerRT.methodinvocation_start(771);
                // An actor with no queued messages goes straight to the next iteration, so no task
                // is built for it.
                if (!actor.hasMessages()) {
                    DebuggerRT.falseexpression_end(772);
                    continue;
                }
                DebuggerRT.trueexpression_end(773);
                DebuggerRT.statement_start(774);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(actor, 775);
                    ReceiveServices services = command.this$0.recieverListener;
                    DebuggerRT.expression_end(services, 776);
                    DebuggerRT.methodinvocation_start(777);
                    // Each actor gets its own task, and the listener is read from the GUI again on
                    // every pass.
                    ReceiveSmsMessageTask task = new ReceiveSmsMessageTask(actor, services);
                    DebuggerRT.expression_end(task, 778);
                    DebuggerRT.methodinvocation_start(779);
                    Executor.postTask(task);
                    DebuggerRT.statement_end(780);
                }
            }
        } catch (Throwable e1) {
            // An exception from any actor stops the loop, so tasks already posted for earlier
            // actors stay posted and later actors get none.
            DebuggerRT.expression_end(e1, 782);
            DebuggerRT.method_end(782);
            throw e1;
        }
    }
}
