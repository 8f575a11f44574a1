/*
 * Answers a positioning request by looking up the actor named in the request's positioningId
 * parameter, formatting its position as zero-padded coordinates in a positioningResult message,
 * and passing that message to the ReceiveServices given at construction. The constructor stores
 * the request and the receiver. When DebuggerRT logs the debugEnabled$2 key, run hands the task to
 * FindCellphonePositionTask$0$debug, which follows the same steps while reporting them; otherwise
 * run does the work inline. The static flags are read once at class load, and assertionsDisabled
 * and checknull$ are shared with the debug variant.
 */
package no.lorlalor.ifi.pats.server;

import java.util.HashMap;
import java.util.Map;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

import unnamed.DebuggerRT;

/**
 * Answers a positioning request with the position of the requested actor.
 */
public class FindCellphonePositionTask implements Runnable {
	/**
	 * Package-visible so the debug variant can read request and central directly.
	 */
	SmsMessage request;
	ReceiveServices central;
	private static boolean debugEnabled$1 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindCellphonePositionTask.debugEnabled$1");
	private static boolean debugEnabled$2 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindCellphonePositionTask.debugEnabled$2");
	private static final boolean assertionsOff;
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindCellphonePositionTask.debugEnabled$");

	static {
		// Captured once at class load, stored negated so that assertionsDisabled can return it as
		// is.
		assertionsOff = !FindCellphonePositionTask.class.desiredAssertionStatus();
		if (debugEnabled$) {
			try {
				unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindCellphonePositionTask.java", 129);
				unnamed.DebuggerRT.method_return(130);
				unnamed.DebuggerRT.method_end(130);
			} catch (Throwable t) {
				DebuggerRT.expression_end(t, 131);
				unnamed.DebuggerRT.method_end(131);
				throw t;
			}
		}
	}

	/**
	 * Assigns the field directly, with none of the reporting the constructor's debug path does.
	 */
	static void access$S1000000(FindCellphonePositionTask task, SmsMessage request) {
		task.request = request;
	}

	static void access$S1000001(FindCellphonePositionTask task, ReceiveServices central) {
		task.central = central;
	}

/**
 * Both paths store the same two values; when debugEnabled$1 is set, the first path also reports
 * each parameter and assignment to DebuggerRT.
 */
public FindCellphonePositionTask(SmsMessage request, ReceiveServices central) {
    if (debugEnabled$1) 	
    { try { unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindCellphonePositionTask.java",110);
	DebuggerRT.expression_end(request, 111);unnamed.DebuggerRT.variable_value_set(request, 112);DebuggerRT.expression_end(central, 113);unnamed.DebuggerRT.variable_value_set(central, 114);unnamed.DebuggerRT.statement_start(115); unnamed.DebuggerRT.methodinvocation_start(116);unnamed.DebuggerRT.statement_end(117);unnamed.DebuggerRT.variable_value_set(this, 118);	unnamed.DebuggerRT.statement_start(119); if (unnamed.DebuggerRT.SKIP_STATEMENT) { } else {	unnamed.DebuggerRT.statement_end(120);DebuggerRT.expression_end(request, 121);    this.request = request;	DebuggerRT.expression_end(request, 122);   }	unnamed.DebuggerRT.statement_start(123); if (unnamed.DebuggerRT.SKIP_STATEMENT) { } else {	unnamed.DebuggerRT.statement_end(124);DebuggerRT.expression_end(central, 125);    	this.central = central;	DebuggerRT.expression_end(central, 126);  }    unnamed.DebuggerRT.method_return(127);unnamed.DebuggerRT.method_end(127);
    } catch(Throwable t) { DebuggerRT.expression_end(t, 128); unnamed.DebuggerRT.method_end(128); throw t; } }
    else {
    this.request = request;
    this.central = central;
    }
  }



	public void run() {
	    // The flag is fixed at class load, so every run in one program takes the same branch.
	    if (debugEnabled$2) 	
        { 
        FindCellphonePositionTask$0$debug.run(this);
        }
	    else {
	    
    	Actor actor = Population.getActor((String)request.getParameter("positioningId"));
    	if (actor == null) {
    		System.err.println("FindCellPhonePositionTask: Actor not found");
    		return;
    	}
    	assert actor != null;
    	// Coordinates are zero-padded to fixed widths
    	String tmp = Integer.toString(actor.getPosition().x);
    	// Fixed-width padding: x = 42 gives "0000042"; coordinate text longer than seven
    	// characters makes substring throw.
    	String lengdegrad = "0000000".substring(0, 7 - tmp.length()) + tmp;
    	tmp = Integer.toString(actor.getPosition().y);
    	String breddegrad = "000000".substring(0, 6 - tmp.length()) + tmp;

    	Map params = new HashMap();
    	params.put("type", "positioningResult");
    	params.put("positioningResult",
                      "<Feilkode>100" +
                      "<Breddegrad>N" + breddegrad +
                      "<Lengdegrad>E" + lengdegrad +
                      "<STATICID>" + (String)request.getParameter("positioningId"));
    	params.put("messageId", request.getParameter("messageId"));
    	SmsMessage response = new SmsMessage(params);
    	central.receiveSmsMessage(response);
	    } 
	}

	static boolean assertionsDisabled() {
		return assertionsOff;
	}

	/**
	 * Throws before any dereference, so a null value fails at the check itself.
	 */
	static void checknull$(Object o) {
		if (o == null) {
			throw new NullPointerException();
		}
	}
}
