/*
 * Does the same lookup and send as SendPositionRequestTask.run, which calls this static method
 * instead when debugRunEnabled is set, and reports each step to DebuggerRT. It gets
 * CentralServices from Lookup.GetService and sends the task's message if a service was found. It
 * prints to System.err when no service was found or when sending raised RemoteException. Any other
 * Throwable is reported and rethrown by the outer catch.
 */
package no.lorlalor.ifi.pats.client.positioning;

import java.io.PrintStream;
import java.rmi.RemoteException;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.Lookup;

import unnamed.DebuggerRT;

public class SendPositionRequestTask$0$debug
{
	public static final void run(SendPositionRequestTask task) 
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\SendPositionRequestTask.java",2);
			DebuggerRT.variable_value_set(task,3);
			// Lookup CentralServices.
			CentralServices patsServices = null;{DebuggerRT.statement_start(4);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.methodinvocation_start(5);
// If this statement is skipped through SKIP_STATEMENT, patsServices stays null and the method
// takes the service-unavailable branch below.
CentralServices found = Lookup.GetService();DebuggerRT.expression_end(found,6);patsServices = found;DebuggerRT.variable_value_set(patsServices,7);DebuggerRT.expression_end(patsServices,8);}}
			DebuggerRT.statement_start(9);DebuggerRT.expression_end(patsServices,10);
			if(patsServices == null) // PatsServices was null.
			{
				DebuggerRT.falseexpression_end(11);
				{DebuggerRT.statement_start(31);if(!DebuggerRT.SKIP_STATEMENT){PrintStream err = System.err;DebuggerRT.expression_end(err,32);SendPositionRequestTask.checkNotNull(err);DebuggerRT.methodinvocation_start(33);
err.println("Can't send positioning request (service unavailable).");DebuggerRT.statement_end(34);}}
			}
			else // Service found...
			{
				DebuggerRT.trueexpression_end(12);
				DebuggerRT.statement_start(13);
				// Send SMS to requested subscriber.
				try{{DebuggerRT.statement_start(14);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(patsServices,15);SendPositionRequestTask.checkNotNull(patsServices);SmsMessage message = task.message;DebuggerRT.expression_end(message,16);DebuggerRT.methodinvocation_start(17);
// Reads task.message directly, which works because the field is package-private and both classes
// share a package; if this statement is skipped, nothing is sent and no error is printed.
patsServices.sendSmsMessage(message);DebuggerRT.statement_end(18);}}
                        }
				catch(RemoteException e)
				{
					// Only RemoteException is caught here; anything else from sendSmsMessage goes
					// to the outer catch, which reports it and rethrows it.
					DebuggerRT.statement_start(19);DebuggerRT.variable_value_set(e,20);DebuggerRT.expression_end(e,21);
					{DebuggerRT.statement_start(22);if(!DebuggerRT.SKIP_STATEMENT){PrintStream err = System.err;DebuggerRT.expression_end(err,23);SendPositionRequestTask.checkNotNull(err);DebuggerRT.methodinvocation_start(24);
err.println("Error sending GsmPositionRequest:");DebuggerRT.statement_end(25);}}
					{DebuggerRT.statement_start(26);if(!DebuggerRT.SKIP_STATEMENT){DebuggerRT.expression_end(e,27);SendPositionRequestTask.checkNotNull(e);PrintStream err = System.err;DebuggerRT.expression_end(err,28);DebuggerRT.methodinvocation_start(29);
e.printStackTrace(err);DebuggerRT.statement_end(30);}}
				}
			}
			DebuggerRT.method_return(35);
			DebuggerRT.method_end(35);
			return;
		}
		catch(Throwable e){DebuggerRT.expression_end(e,36);DebuggerRT.method_end(36);throw e;}
	}
}
