/*
 * Traced form of SendDynRequestTask.run, which calls it when its debugEnabled$2 flag is set. It
 * looks up the central services and sends the task's disID and routingInfo. If the service is
 * unavailable or a RemoteException occurs, it prints to System.err and hands a DynError2 to the
 * DynReceiver singleton. Each step is wrapped in DebuggerRT calls, and each statement guarded by
 * DebuggerRT.SKIP_STATEMENT is left out while that flag is set. Any Throwable is reported to
 * DebuggerRT and rethrown unchanged.
 */
package no.lorlalor.ifi.inf2120.trafikanten;

import java.io.PrintStream;
import java.rmi.RemoteException;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.Lookup;

import unnamed.DebuggerRT;

public class SendDynRequestTask$0$debug {
    public static final void run(SendDynRequestTask task) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\SendDynRequestTask.java",
                         2);
            DebuggerRT.variable_value_set(task, 3);
            // Starts as null, so if the lookup statement is skipped the null branch below runs and
            // the request is treated as service unavailable.
            CentralServices patsServices = null;
            DebuggerRT.statement_start(4);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(5);
                CentralServices services = Lookup.GetService();
                DebuggerRT.expression_end(services, 6);
                patsServices = services;
                DebuggerRT.variable_value_set(patsServices, 7);
                DebuggerRT.expression_end(patsServices, 8);
            }
            DebuggerRT.statement_start(9);
            DebuggerRT.expression_end(patsServices, 10);
            // Both a null result from Lookup.GetService and a skipped lookup lead here, and
            // nothing is sent in either case.
            if (patsServices == null) {
                DebuggerRT.falseexpression_end(11);
                DebuggerRT.statement_start(32);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    PrintStream err = System.err;
                    DebuggerRT.expression_end(err, 33);
                    SendDynRequestTask.checknull$(err);
                    DebuggerRT.methodinvocation_start(34);
                    err.println("Can't send dyn request (service unavailable).");
                    DebuggerRT.statement_end(35);
                }
                // As in the plain run, the waiting Trafikanten gets a DynError.
                DynReceiver.getInstance().receiveDynResponse(task.disID, new DynError2(
                        "Communication failure (service unavailable)", task.routingInfo));
            } else {
                DebuggerRT.trueexpression_end(12);
                DebuggerRT.statement_start(13);
                // Only RemoteException is caught here. Any other failure from sendDynRequest
                // reaches the outer catch, where it is reported and rethrown with no DynError2
                // delivered.
                try {
                    DebuggerRT.statement_start(14);
                    // If this statement is skipped, no request is sent and no DynError2 is
                    // delivered either.
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(patsServices, 15);
                        SendDynRequestTask.checknull$(patsServices);
                        String disID = task.disID;
                        DebuggerRT.expression_end(disID, 16);
                        String routingInfo = task.routingInfo;
                        DebuggerRT.expression_end(routingInfo, 17);
                        DebuggerRT.methodinvocation_start(18);
                        patsServices.sendDynRequest(disID, routingInfo);
                        DebuggerRT.statement_end(19);
                    }
                }
                catch (RemoteException e) {
                    DebuggerRT.statement_start(20);
                    DebuggerRT.variable_value_set(e, 21);
                    DebuggerRT.expression_end(e, 22);
                    DebuggerRT.statement_start(23);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        PrintStream err = System.err;
                        DebuggerRT.expression_end(err, 24);
                        SendDynRequestTask.checknull$(err);
                        DebuggerRT.methodinvocation_start(25);
                        err.println("Error sending dyn request message:");
                        DebuggerRT.statement_end(26);
                    }
                    DebuggerRT.statement_start(27);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(e, 28);
                        SendDynRequestTask.checknull$(e);
                        PrintStream err = System.err;
                        DebuggerRT.expression_end(err, 29);
                        DebuggerRT.methodinvocation_start(30);
                        e.printStackTrace(err);
                        DebuggerRT.statement_end(31);
                    }
                    // The DynError2 is delivered even when the two printing statements above were
                    // skipped. It, not the printed stack trace, is what tells the receiver that
                    // the send failed.
                    DynReceiver.getInstance().receiveDynResponse(task.disID, new DynError2(
                            "Communication failure (request not sent)", task.routingInfo));
                }
            }
            // On the normal path, method_return and method_end close the trace. The catch below
            // closes it with the thrown value instead.
            DebuggerRT.method_return(36);
            DebuggerRT.method_end(36);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 37);
            DebuggerRT.method_end(37);
            throw e;
        }
    }

}
