/*
 * Carries one SmsMessage as a Runnable that GsmPositioner posts through Executor.postTask. When
 * run, it gets CentralServices from Lookup.GetService and passes the message to sendSmsMessage. A
 * missing service or a RemoteException is printed to System.err rather than thrown. Three flags,
 * read once from DebuggerRT.isLogged at class load, send the constructor, run and class
 * initializer through DebuggerRT reporting.
 */
package no.lorlalor.ifi.pats.client.positioning;

import java.rmi.RemoteException;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.Lookup;

import unnamed.DebuggerRT;

class SendPositionRequestTask
implements Runnable
{
	/**
	 * Package-private so that SendPositionRequestTask$0$debug.run can read it; it is set only in
	 * the constructor and is null if null was passed.
	 */
	SmsMessage message;
	private static boolean debugConstructorEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.SendPositionRequestTask.debugEnabled$1");
	private static boolean debugRunEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.SendPositionRequestTask.debugEnabled$2");
	private static boolean debugClassInitEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.SendPositionRequestTask.debugEnabled$");
	
	static
	{
		if(debugClassInitEnabled)
		{
			try
			{
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\SendPositionRequestTask.java",50);
				DebuggerRT.method_return(51);
				DebuggerRT.method_end(51);
			}
			catch(Throwable e){DebuggerRT.expression_end(e,52);DebuggerRT.method_end(52);throw e;}
		}
	}
	
	
	public SendPositionRequestTask(SmsMessage message)
	{
		// Both paths must assign message; the disabled path assigns it here and returns.
		if(!debugConstructorEnabled)
		{
			this.message = message;
			return;
		}
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\SendPositionRequestTask.java",37);
			DebuggerRT.expression_end(message,38);DebuggerRT.variable_value_set(message,39);
			DebuggerRT.statement_start(40);DebuggerRT.methodinvocation_start(41);DebuggerRT.statement_end(42);
			DebuggerRT.variable_value_set(this,43);
			{DebuggerRT.statement_start(44);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.statement_end(45);
// If this statement is skipped, message stays null and run later passes null to sendSmsMessage.
DebuggerRT.expression_end(message,46);this.message = message;DebuggerRT.expression_end(message,47);}}
			DebuggerRT.method_return(48);
			DebuggerRT.method_end(48);
			return;
		}
		catch(Throwable e){DebuggerRT.expression_end(e,49);DebuggerRT.method_end(49);throw e;}
	}
	
	
	/**
	 * When debugRunEnabled is set, SendPositionRequestTask$0$debug.run does the work and this body
	 * is skipped.
	 */
	public void run()
	{if(debugRunEnabled){SendPositionRequestTask$0$debug.run(this);return;}
		// Lookup CentralServices.
		CentralServices patsServices = Lookup.GetService();
		if(patsServices != null) // Service found...
		{
			// Send SMS to requested subscriber.
			try{
                            patsServices.sendSmsMessage(message);
                        }
			catch(RemoteException e)
			{
				System.err.println("Error sending GsmPositionRequest:");
				// The stack trace goes to the same stream right after the heading line, so the two
				// stay together in the output.
				e.printStackTrace(System.err);
			}
		}
		else // PatsServices was null.
		{
			System.err.println("Can't send positioning request (service unavailable).");
		}
	}
	
	static void checkNotNull(Object obj){if(obj==null)throw new NullPointerException();}
}
