/*
 * Fetches a dynamic response for a Trafikanten instance, passed in as that, and reports progress
 * to DebuggerRT at method, statement and expression boundaries. run registers that with the
 * DynReceiver singleton under disID and posts a SendDynRequestTask built from disID and
 * routingInfo to the Executor. It then blocks on that's monitor until responseArrived is true.
 * setDynResponse is the other side: under the same monitor it stores the message, sets the flag
 * and calls notify. run then forwards either the stored response or a DynError to outMediator;
 * most statements run only while DebuggerRT.SKIP_STATEMENT is false.
 */
package no.lorlalor.ifi.inf2120.trafikanten;

import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.pats.Executor;

import se.elnolia.eto.norarc.javaframe.Mediator;
import se.elnolia.eto.norarc.javaframe.Message;

import unnamed.DebuggerRT;

public class Trafikanten$0$debug {

    /**
     * Stores theMessage, which may be null, in dynResponse and sets responseArrived before
     * notifying, so the flag is already true when run's loop rechecks it. If the first guarded
     * statement is skipped, the notify still runs, but run sees the flag still false and waits
     * again.
     */
    public static final void setDynResponse(Trafikanten that, Message theMessage) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\Trafikanten.java", 2);
            DebuggerRT.variable_value_set(that, 3);
            DebuggerRT.expression_end(theMessage, 4);
            DebuggerRT.variable_value_set(theMessage, 5);
            DebuggerRT.statement_start(6);
            DebuggerRT.expression_end(that, 7);
            // notify needs the monitor of that, and it must be the same object run waits on so the
            // waiting thread is the one woken.
            synchronized (that) {
                DebuggerRT.statement_start(8);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.statement_end(9);
                    DebuggerRT.expression_end(theMessage, 10);
                    that.dynResponse = theMessage;
                    that.responseArrived = true;
                    DebuggerRT.expression_end(theMessage, 11);
                }
                DebuggerRT.statement_start(12);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    Trafikanten.checknull$(that);
                    DebuggerRT.methodinvocation_start(13);
                    that.notify();
                    DebuggerRT.statement_end(14);
                }
            }
            DebuggerRT.method_return(15);
            DebuggerRT.method_end(15);
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 16);
            DebuggerRT.method_end(16);
            throw e;
        }
    }

    /**
     * Blocks the calling thread until setDynResponse has run for that or the thread is
     * interrupted, then forwards exactly one message to outMediator.
     */
    public static final void run(Trafikanten that) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\Trafikanten.java", 17);
            DebuggerRT.variable_value_set(that, 18);
            // Stays null if the guarded assignments below are skipped, in which case forward is
            // called with null.
            Message toPublish = null;
            DebuggerRT.statement_start(19);
            DebuggerRT.statement_start(20);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(21);
                // Registering comes before the request is posted, so that is already registered
                // under disID when the request goes out.
                DynReceiver recv = DynReceiver.getInstance();
                DebuggerRT.expression_end(recv, 22);
                Trafikanten.checknull$(recv);
                String disID = that.disID;
                DebuggerRT.expression_end(disID, 23);
                DebuggerRT.expression_end(that, 24);
                DebuggerRT.methodinvocation_start(25);
                recv.registerInterest(disID, that);
                DebuggerRT.statement_end(26);
            }
            DebuggerRT.statement_start(27);
            if (!DebuggerRT.SKIP_STATEMENT) {
                String disID = that.disID;
                DebuggerRT.expression_end(disID, 28);
                String routingInfo = that.routingInfo;
                DebuggerRT.expression_end(routingInfo, 29);
                DebuggerRT.methodinvocation_start(30);
                SendDynRequestTask task = new SendDynRequestTask(disID, routingInfo);
                DebuggerRT.expression_end(task, 31);
                DebuggerRT.methodinvocation_start(32);
                // After posting, this thread goes straight on to the wait below; the response is
                // expected through setDynResponse.
                Executor.postTask(task);
                DebuggerRT.statement_end(33);
            }
            DebuggerRT.statement_start(34);
            DebuggerRT.expression_end(that, 35);
            // wait() throws IllegalMonitorStateException unless the monitor of that is held.
            // As in the plain run, the flag is checked first, so a response that arrived before
            // this point is not waited for.
            synchronized (that) {
                DebuggerRT.statement_start(36);
                try {
                    DebuggerRT.statement_start(37);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        Trafikanten.checknull$(that);
                        DebuggerRT.methodinvocation_start(38);
                        // The loop rechecks the flag after every wakeup, so a spurious wakeup or a
                        // notify with the flag still false puts the thread back to waiting.
                        while (!that.responseArrived)
                            that.wait();
                        DebuggerRT.statement_end(39);
                    }
                    DebuggerRT.statement_start(40);
                    Message response = that.dynResponse;
                    DebuggerRT.expression_end(response, 41);
                    // A null here means setDynResponse was called with a null message, for example
                    // setDynResponse(that, null); it is turned into a DynError carrying
                    // routingInfo instead of being forwarded as null.
                    if (response == null) {
                        DebuggerRT.falseexpression_end(42);
                        DebuggerRT.statement_start(48);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            String routingInfo = that.routingInfo;
                            DebuggerRT.expression_end(routingInfo, 49);
                            DebuggerRT.methodinvocation_start(50);
                            DynError error = new DynError("Communication failure (null response)", routingInfo);
                            DebuggerRT.expression_end(error, 51);
                            toPublish = error;
                            DebuggerRT.variable_value_set(toPublish, 52);
                            DebuggerRT.expression_end(error, 53);
                        }
                    } else {
                        DebuggerRT.trueexpression_end(43);
                        DebuggerRT.statement_start(44);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            // Rereading the field gives the same value as response, because the
                            // monitor has been held since wait returned and setDynResponse cannot
                            // run in between.
                            Message current = that.dynResponse;
                            DebuggerRT.expression_end(current, 45);
                            toPublish = current;
                            DebuggerRT.variable_value_set(toPublish, 46);
                            DebuggerRT.expression_end(current, 47);
                        }
                    }
                } catch (InterruptedException e) {
                    DebuggerRT.statement_start(54);
                    DebuggerRT.variable_value_set(e, 55);
                    DebuggerRT.expression_end(e, 56);
                    DebuggerRT.statement_start(57);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.methodinvocation_start(58);
                        // Undoes the registration made at the start of run under the same disID,
                        // before an error is forwarded in place of the response.
                        DynReceiver recv = DynReceiver.getInstance();
                        DebuggerRT.expression_end(recv, 59);
                        Trafikanten.checknull$(recv);
                        String disID = that.disID;
                        DebuggerRT.expression_end(disID, 60);
                        DebuggerRT.expression_end(that, 61);
                        DebuggerRT.methodinvocation_start(62);
                        recv.removeInterest(disID, that);
                        DebuggerRT.statement_end(63);
                    }
                    DebuggerRT.statement_start(64);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        String routingInfo = that.routingInfo;
                        DebuggerRT.expression_end(routingInfo, 65);
                        DebuggerRT.methodinvocation_start(66);
                        DynError error = new DynError("Communication failure (Interrupted)", routingInfo);
                        DebuggerRT.expression_end(error, 67);
                        toPublish = error;
                        DebuggerRT.variable_value_set(toPublish, 68);
                        DebuggerRT.expression_end(error, 69);
                    }
                }
            }
            DebuggerRT.statement_start(70);
            if (!DebuggerRT.SKIP_STATEMENT) {
                // Forwarding happens after the synchronized block has been left, so the monitor of
                // that is not held during mediator.forward.
                Mediator mediator = that.outMediator;
                DebuggerRT.expression_end(mediator, 71);
                Trafikanten.checknull$(mediator);
                DebuggerRT.expression_end(toPublish, 72);
                DebuggerRT.methodinvocation_start(73);
                mediator.forward(toPublish);
                DebuggerRT.statement_end(74);
            }
            DebuggerRT.method_return(75);
            DebuggerRT.method_end(75);
        } catch (Throwable e) {
            // Records the Throwable and rethrows it, as setDynResponse does.
            DebuggerRT.expression_end(e, 76);
            DebuggerRT.method_end(76);
            throw e;
        }
    }
}
