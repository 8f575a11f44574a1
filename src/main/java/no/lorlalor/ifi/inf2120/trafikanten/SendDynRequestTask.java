/*
 * Runnable that sends one dyn request, made of a dispatcher ID and a routing string, through the
 * central services found by Lookup.GetService. The constructor stores both strings and run uses
 * them. When a send cannot happen, a DynError2 carrying the same routing string is passed to
 * DynReceiver instead. Static flags, read once from DebuggerRT.isLogged when the class loads,
 * choose for each member between the plain code and a traced path; run delegates to
 * SendDynRequestTask$0$debug.
 */
package no.lorlalor.ifi.inf2120.trafikanten;

import java.rmi.RemoteException;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.Lookup;

import unnamed.DebuggerRT;

/**
 * SendDynRequestTask sends a DynRequest through the central services.
 */

public class SendDynRequestTask implements Runnable {
	/**
	 * Package-private so that SendDynRequestTask$0$debug can read it. It is written by the
	 * constructor or by access$S1000000.
	 */
	String disID;
	String routingInfo;
	/**
	 * Each flag is read once when the class loads, so later changes in DebuggerRT have no effect.
	 * $1 governs the constructor, $2 governs run, and the unsuffixed flag governs the static
	 * initializer.
	 */
	private static boolean debugEnabled$1 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.SendDynRequestTask.debugEnabled$1");
	private static boolean debugEnabled$2 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.SendDynRequestTask.debugEnabled$2");
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.SendDynRequestTask.debugEnabled$");
	private static String[] lognames$ = {"disID", "routingInfo"};
	private static Class[] logtypes$ = {null, null};

	static {
		if (debugEnabled$) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\SendDynRequestTask.java",
						57);
				DebuggerRT.method_return(58);
				DebuggerRT.method_end(58);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 59);
				DebuggerRT.method_end(59);
				throw e;
			}
		}
	}

	/**
	 * Writes disID directly, without going through the constructor, and stores the value as given,
	 * including null.
	 */
	static void access$S1000000(SendDynRequestTask task, String disID) {
		task.disID = disID;
	}

	static void access$S1000001(SendDynRequestTask task, String routingInfo) {
		task.routingInfo = routingInfo;
	}
	
	/**
	 * Class constructor.
	 * 
	 * @param disid The ID of the dispatcher to be contacted
	 * @param ri The routingInfo string for this request
	 */
    public SendDynRequestTask(String disid, String ri) {
        // On the plain path, both strings are stored as given, null included.
        if (!debugEnabled$1) {
            this.disID = disid;
            this.routingInfo = ri;
            return;
        }
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\SendDynRequestTask.java",
                    38);
            DebuggerRT.expression_end(disid, 39);
            DebuggerRT.variable_value_set(disid, 40);
            DebuggerRT.expression_end(ri, 41);
            DebuggerRT.variable_value_set(ri, 42);
            DebuggerRT.statement_start(43);
            DebuggerRT.methodinvocation_start(44);
            DebuggerRT.statement_end(45);
            DebuggerRT.variable_value_set(this, 46);
            DebuggerRT.statement_start(47);
            // If DebuggerRT.SKIP_STATEMENT is set here, disID stays null, and run later passes
            // null to sendDynRequest and to DynReceiver.
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.statement_end(48);
                DebuggerRT.expression_end(disid, 49);
                this.disID = disid;
                DebuggerRT.expression_end(disid, 50);
            }
            DebuggerRT.statement_start(51);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.statement_end(52);
                DebuggerRT.expression_end(ri, 53);
                this.routingInfo = ri;
                DebuggerRT.expression_end(ri, 54);
            }
            DebuggerRT.method_return(55);
            DebuggerRT.method_end(55);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 56);
            DebuggerRT.method_end(56);
            throw e;
        }
    }

    /**
     * Send the DynRequest on this thread
     */
    public void run() {
        // The traced run replaces this whole body, so any change to the logic below must be
        // repeated in SendDynRequestTask$0$debug.run.
        if (debugEnabled$2) {
            SendDynRequestTask$0$debug.run(this);
            return;
        }
        CentralServices patsServices = Lookup.GetService();
        // A missing service is reported on System.err and the request is dropped; no exception
        // reaches the caller. The Trafikanten waiting for disID gets a DynError in place of the
        // response that will not come.
        if (patsServices != null) {
            // Only RemoteException is handled. A runtime exception from sendDynRequest propagates
            // out of run to the thread executing the task, and no DynError2 is sent.
            try {
                patsServices.sendDynRequest(disID, this.routingInfo);
            } catch (RemoteException e) {
                System.err.println("Error sending dyn request message:");
                e.printStackTrace(System.err);
                DynReceiver.getInstance().receiveDynResponse(disID,
                        new DynError2("Communication failure (request not sent)", routingInfo));
            }
        } else {
            System.err.println("Can't send dyn request (service unavailable).");
            DynReceiver.getInstance().receiveDynResponse(disID,
                    new DynError2("Communication failure (service unavailable)", routingInfo));
        }
    }

    /**
     * Throws NullPointerException for a null argument and returns otherwise. The traced run calls
     * it before dereferencing a value.
     */
    static void checknull$(Object o) {
        if (o != null) {
            return;
        }
        throw new NullPointerException();
    }

}
