/*
 * Wraps one SmsMessage as a Runnable that hands it to the central service from Lookup.GetService.
 * A missing service or a RemoteException is reported on standard error instead of being thrown.
 * Three flags, read once at class load from DebuggerRT.isLogged, decide separately whether the
 * class initializer, the constructor and run take a traced path. The traced run lives in
 * SendSmsTask$0$debug and reads the message field directly.
 */
package no.lorlalor.ifi.pats.client.sms;

import java.rmi.RemoteException;

import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.Lookup;

import unnamed.DebuggerRT;

class SendSmsTask implements Runnable
{
	/**
	 * Package-private so the traced run and the static setter below can read and replace it; run
	 * passes it on without a null check.
	 */
	SmsMessage message;
	private static boolean debugEnabled$1 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SendSmsTask.debugEnabled$1");
	private static boolean debugEnabled$2 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SendSmsTask.debugEnabled$2");
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SendSmsTask.debugEnabled$");

	// Reports class initialization to the debugger when tracing is enabled
	static
	{
		if (debugEnabled$)
		{
			try
			{
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SendSmsTask.java", 50);
				DebuggerRT.method_return(51);
				DebuggerRT.method_end(51);
			}
			catch (Throwable e)
			{
				DebuggerRT.expression_end(e, 52);
				DebuggerRT.method_end(52);
				throw e;
			}
		}
	}

	/**
	 * Static setter for message, with the same effect as assigning the field directly.
	 */
	static void access$S1000000(SendSmsTask task, SmsMessage message)
	{
		task.message = message;
	}
	
	public SendSmsTask(SmsMessage message)
	{
		// With tracing off the constructor only stores the argument. The traced branch also stores
		// it, unless DebuggerRT.SKIP_STATEMENT is set, in which case message stays null.
		if (!debugEnabled$1)
		{
			this.message = message;
			return;
		}
		// Traced variant of the constructor
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SendSmsTask.java", 37);
			DebuggerRT.expression_end(message, 38);
			DebuggerRT.variable_value_set(message, 39);
			DebuggerRT.statement_start(40);
			DebuggerRT.methodinvocation_start(41);
			DebuggerRT.statement_end(42);
			DebuggerRT.variable_value_set(this, 43);
			DebuggerRT.statement_start(44);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.statement_end(45);
				DebuggerRT.expression_end(message, 46);
				this.message = message;
				DebuggerRT.expression_end(message, 47);
			}
			DebuggerRT.method_return(48);
			DebuggerRT.method_end(48);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 49);
			DebuggerRT.method_end(49);
			throw e;
		}
	}
	
	public void run()
	{
		// Hands the whole call to the traced copy and returns at once, so the send happens only
		// once.
		if (debugEnabled$2)
		{
			SendSmsTask$0$debug.run(this);
			return;
		}
		CentralServices patsServices = Lookup.GetService();

		if (patsServices != null)
		{
			try
			{
				patsServices.sendSmsMessage(message);
			}
			catch (RemoteException e)
			{
				System.err.println("Error sending SMS message:");
				e.printStackTrace(System.err);
			}
		}
		else
		{
			System.err.println("Can't send SMS message (service unavailable)");
		}
	}
	
	/**
	 * Throws NullPointerException on null and does nothing otherwise; the traced copies call it
	 * before each dereference.
	 */
	static void checkNull(Object o) { if (o != null) {} else throw new NullPointerException(); }
}
