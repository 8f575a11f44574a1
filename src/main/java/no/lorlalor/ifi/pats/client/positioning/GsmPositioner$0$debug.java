/*
 * Builds the same positioning-request SMS as GsmPositioner.sendPositionRequest, which calls this
 * static method instead when its debugSendEnabled flag is set, and reports each step to
 * DebuggerRT. Three string entries go into a HashMap, the map becomes an SmsMessage, and that
 * message is wrapped in a SendPositionRequestTask that is handed to Executor.postTask. Each
 * wrapped statement runs only when DebuggerRT.SKIP_STATEMENT is false, so a skipped statement
 * leaves its local null for the statements after it.
 */
package no.lorlalor.ifi.pats.client.positioning;

import java.util.HashMap;
import java.util.Map;

import no.lorlalor.ifi.pats.Executor;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;

import unnamed.DebuggerRT;

public class GsmPositioner$0$debug
{
	/**
	 * positioner takes the place of this. It is only reported, never otherwise used.
	 */
	public static final void sendPositionRequest(GsmPositioner positioner, String subscriberId, String requestId) 
	throws GsmPositionerException
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\GsmPositioner.java",2);
			DebuggerRT.variable_value_set(positioner,3);
			DebuggerRT.expression_end(subscriberId,4);DebuggerRT.variable_value_set(subscriberId,5);
			DebuggerRT.expression_end(requestId,6);DebuggerRT.variable_value_set(requestId,7);
			// Create SMS instruction.
			Map<String,String> instruction_args = null;{DebuggerRT.statement_start(8);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.methodinvocation_start(9);
// If the map statement is skipped, instruction_args stays null and checkNotNull in the next
// statement throws NullPointerException, which the outer catch reports and rethrows.
Map<String,String> new_args = new HashMap<String,String>();DebuggerRT.expression_end(new_args,10);instruction_args = new_args;DebuggerRT.variable_value_set(instruction_args,11);DebuggerRT.expression_end(instruction_args,12);}}{DebuggerRT.statement_start(13);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(instruction_args,14);GsmPositioner.checkNotNull(instruction_args);DebuggerRT.methodinvocation_start(15);
DebuggerRT.expression_end(instruction_args.put("type","positioningRequest"),16);}}{DebuggerRT.statement_start(17);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(instruction_args,18);GsmPositioner.checkNotNull(instruction_args);DebuggerRT.expression_end(subscriberId,19);DebuggerRT.methodinvocation_start(20);
// For subscriberId "S1" and requestId "R7" the map ends as {type=positioningRequest,
// positioningId=S1, messageId=R7}; a null id is stored as a null value.
DebuggerRT.expression_end(instruction_args.put("positioningId",subscriberId),21);}}{DebuggerRT.statement_start(22);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(instruction_args,23);GsmPositioner.checkNotNull(instruction_args);DebuggerRT.expression_end(requestId,24);DebuggerRT.methodinvocation_start(25);
DebuggerRT.expression_end(instruction_args.put("messageId",requestId),26);}}SmsMessage sms = null;{DebuggerRT.statement_start(27);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(instruction_args,28);DebuggerRT.methodinvocation_start(29);
SmsMessage new_sms = new SmsMessage(instruction_args);DebuggerRT.expression_end(new_sms,30);sms = new_sms;DebuggerRT.variable_value_set(sms,31);DebuggerRT.expression_end(sms,32);}}
			
			// Send SMS asynchronously.
			{DebuggerRT.statement_start(33);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(sms,34);DebuggerRT.methodinvocation_start(35);
SendPositionRequestTask task = new SendPositionRequestTask(sms);DebuggerRT.expression_end(task,36);DebuggerRT.methodinvocation_start(37);
// Lookup and sending happen in SendPositionRequestTask.run, whenever Executor runs the posted
// task, not in this method.
Executor.postTask(task);DebuggerRT.statement_end(38);}}
			DebuggerRT.method_return(39);
			DebuggerRT.method_end(39);
			return;
		}
		catch(Throwable e){DebuggerRT.expression_end(e,40);DebuggerRT.method_end(40);throw e;}
	}
}
