/*
 * Defines the checked exception that GsmPositioner.sendPositionRequest declares, with no message
 * or cause. Its class initializer and constructor report to DebuggerRT only when the matching
 * isLogged flag was true at class load.
 */
package no.lorlalor.ifi.pats.client.positioning;

import unnamed.DebuggerRT;

public class GsmPositionerException extends Exception
{
	private static boolean debugConstructorEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.GsmPositionerException.debugEnabled$1");
	private static boolean debugClassInitEnabled = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.positioning.GsmPositionerException.debugEnabled$");
	
	/**
	 * Runs after both flags are set, because static field initializers run first in textual order.
	 */
	static
	{
		if(debugClassInitEnabled)
		{
			try
			{
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\GsmPositionerException.java",9);
				DebuggerRT.method_return(10);
				DebuggerRT.method_end(10);
			}
			catch(Throwable e){DebuggerRT.expression_end(e,11);DebuggerRT.method_end(11);throw e;}
		}
	}
	
	public GsmPositionerException()
	{
		// super() has to come first, so the exception is complete even when the flag check returns
		// at once.
		super();
		if(!debugConstructorEnabled)
		{
			return;
		}
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\positioning\\GsmPositionerException.java",2);
			DebuggerRT.statement_start(3);
			DebuggerRT.methodinvocation_start(4);
			DebuggerRT.statement_end(5);
			DebuggerRT.variable_value_set(this,6);
			DebuggerRT.method_return(7);
			DebuggerRT.method_end(7);
			return;
		}
		catch(Throwable e){DebuggerRT.expression_end(e,8);DebuggerRT.method_end(8);throw e;}
	}
	
	/**
	 * Throws NullPointerException for null and otherwise does nothing.
	 */
	static void checkNotNull(Object obj){if(obj==null)throw new NullPointerException();}
}
