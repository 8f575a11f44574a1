package no.lorlalor.ifi.pats.client.positioning;

import java.util.HashMap;
import java.util.Map;

import no.lorlalor.ifi.pats.Executor;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;

import unnamed.DebuggerRT;

/**
 * <p>Used to request positioning of a subscriber.</p>
 * 
 * <p>The request is sent using SMS. The message is posted asynchronously, 
 * so the method sending the positioning request returns immediately.</p>
 */

public class GsmPositioner
{
	/**
	 * Each flag is read once, when the class loads. Changing DebuggerRT's logging settings
	 * afterwards has no effect on this class.
	 */
	private static boolean debugConstructorEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.GsmPositioner.debugEnabled$1");
	private static boolean debugSendEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.GsmPositioner.debugEnabled$2");
	private static boolean debugClassInitEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.GsmPositioner.debugEnabled$");
	
	static
	{
		// Class initialization is reported only when this flag is set. A Throwable is reported and
		// then rethrown, so a failure here still aborts class loading.
		if(debugClassInitEnabled)
		{
			try
			{
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\GsmPositioner.java",54);
				DebuggerRT.method_return(55);
				DebuggerRT.method_end(55);
			}
			catch(Throwable e){DebuggerRT.expression_end(e,56);DebuggerRT.method_end(56);throw e;}
		}
	}
	
	/**
	 *  <p>This constructor sets up a new GsmPositioner. The class can then be 
	 *  used to send positioning requests to subscribers.</p>
	 *  
	 *  @param hostname
	 *  @param port
	 *  @param serviceName
	 *    These arguments are currently not used.
	 */
	public GsmPositioner(String hostname , String port , String serviceName)
	{
		// With the flag off, the constructor does nothing. The three arguments are ignored on both
		// paths.
		if(!debugConstructorEnabled)
		{
			return;
		}
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\GsmPositioner.java",41);
			DebuggerRT.expression_end(hostname,42);DebuggerRT.variable_value_set(hostname,43);DebuggerRT.expression_end(port,44);DebuggerRT.variable_value_set(port,45);DebuggerRT.expression_end(serviceName,46);DebuggerRT.variable_value_set(serviceName,47);
			DebuggerRT.statement_start(48);
			DebuggerRT.methodinvocation_start(49);
			DebuggerRT.statement_end(50);
			DebuggerRT.variable_value_set(this,51);
			DebuggerRT.method_return(52);
			DebuggerRT.method_end(52);
			return;
		}
		catch(Throwable e){DebuggerRT.expression_end(e,53);DebuggerRT.method_end(53);throw e;}
	}
	
	/**
	 * <p>This method sends a position request to a specific subscriber.</p>
	 * 
	 * @param subscriberId
	 *  The subscriber to position.
	 * @param requestId
	 *  Sent along with the request as its message id.
	 * @throws GsmPositionerException
	 *  Thrown on errors.
	 */
	public void sendPositionRequest(String subscriberId, String requestId) 
	throws GsmPositionerException
	{
		// With the flag on, the whole request goes through GsmPositioner$0$debug. That copy must
		// build the same three-entry instruction as the lines below.
		if(debugSendEnabled){GsmPositioner$0$debug.sendPositionRequest(this, subscriberId, requestId);return;}
		// Create SMS instruction.
		Map<String,String> instruction_args = new HashMap<String,String>();
		// HashMap accepts null values, so a null subscriberId or requestId is stored as given.
		instruction_args.put("type","positioningRequest");
		instruction_args.put("positioningId",subscriberId);
		instruction_args.put("messageId",requestId);
		// RemoteException and an unavailable service are reported later on System.err by
		// SendPositionRequestTask, never to this caller.
		SmsMessage sms = new SmsMessage(instruction_args);
		
		// Send SMS asynchronously.
		Executor.postTask(new SendPositionRequestTask(sms));
	}
	
	// Throws a NullPointerException if the given object is null.
	static void checkNotNull(Object o) {
// The traced copies call this before dereferencing a value, so a null fails here rather than
// inside the call.
if(o == null) throw new NullPointerException();
	}}
