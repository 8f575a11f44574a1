/*
 * Runs the same steps as SendSmsTask.run, reporting each statement, expression and call to
 * DebuggerRT under a numeric id. It fetches the central service and sends the task's message when
 * a service is found. If there is no service, or the send throws a RemoteException, it writes a
 * notice to standard error. DebuggerRT.SKIP_STATEMENT is checked before each statement, so a
 * single statement can be skipped while the rest run in order.
 */
package no.lorlalor.ifi.pats.client.sms;

import java.io.PrintStream;
import java.rmi.RemoteException;

import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.Lookup;

import unnamed.DebuggerRT;

public class SendSmsTask$0$debug
{

	// Traced variant of SendSmsTask.run()
	public static final void run(SendSmsTask task)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SendSmsTask.java", 2);
			DebuggerRT.variable_value_set(task, 3);
			CentralServices patsServices = null;
			DebuggerRT.statement_start(4);
			// If the lookup is skipped, patsServices stays null and control falls into the
			// unavailable branch below, so no send is attempted.
			if (DebuggerRT.SKIP_STATEMENT) {}
			else
			{
				DebuggerRT.methodinvocation_start(5);
				CentralServices services = Lookup.GetService();
				DebuggerRT.expression_end(services, 6);
				patsServices = services;
				DebuggerRT.variable_value_set(patsServices, 7);
				DebuggerRT.expression_end(patsServices, 8);
			}
			DebuggerRT.statement_start(9);
			DebuggerRT.expression_end(patsServices, 10);
			// The null case reports falseexpression_end because the plain run tests patsServices
			// != null, so both paths choose the same branch for the same service.
			if (patsServices == null)
			{
				DebuggerRT.falseexpression_end(11);
				DebuggerRT.statement_start(31);
				if (DebuggerRT.SKIP_STATEMENT) {}
				else
				{
					PrintStream err = System.err;
					DebuggerRT.expression_end(err, 32);
					SendSmsTask.checkNull(err);
					DebuggerRT.methodinvocation_start(33);
					err.println("Can't send SMS message (service unavailable)");
					DebuggerRT.statement_end(34);
				}
			}
			else
			{
				DebuggerRT.trueexpression_end(12);
				DebuggerRT.statement_start(13);
				try
				{
					DebuggerRT.statement_start(14);
					if (DebuggerRT.SKIP_STATEMENT) {}
					else
					{
						DebuggerRT.expression_end(patsServices, 15);
						// checkNull throws NullPointerException before the remote call, and the
						// outer catch reports it after the preceding expressions.
						SendSmsTask.checkNull(patsServices);
						SmsMessage message = task.message;
						DebuggerRT.expression_end(message, 16);
						DebuggerRT.methodinvocation_start(17);
						patsServices.sendSmsMessage(message);
						DebuggerRT.statement_end(18);
					}
				} catch (RemoteException e)
				{
					// Only RemoteException is handled here: it is printed as a header line and
					// then a stack trace, and the method returns normally.
					DebuggerRT.statement_start(19);
					DebuggerRT.variable_value_set(e, 20);
					DebuggerRT.expression_end(e, 21);
					DebuggerRT.statement_start(22);
					if (DebuggerRT.SKIP_STATEMENT) {}
					else
					{
						PrintStream err = System.err;
						DebuggerRT.expression_end(err, 23);
						SendSmsTask.checkNull(err);
						DebuggerRT.methodinvocation_start(24);
						err.println("Error sending SMS message:");
						DebuggerRT.statement_end(25);
					}
					DebuggerRT.statement_start(26);
					if (DebuggerRT.SKIP_STATEMENT) {}
					else
					{
						DebuggerRT.expression_end(e, 27);
						SendSmsTask.checkNull(e);
						PrintStream err = System.err;
						DebuggerRT.expression_end(err, 28);
						DebuggerRT.methodinvocation_start(29);
						e.printStackTrace(err);
						DebuggerRT.statement_end(30);
					}
				}
			}
			DebuggerRT.method_return(35);
			DebuggerRT.method_end(35);
			return;
		}
		catch (Throwable e)
		{
			// Any other throwable is reported and the method trace is closed before it is rethrown
			// unchanged, so the trace never stays open.
			DebuggerRT.expression_end(e, 36);
			DebuggerRT.method_end(36);
			throw e;
		}
	}

}
