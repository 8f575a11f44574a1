/*
 * Checked exception that carries only a message. It adds optional tracing through DebuggerRT. Two
 * static flags are read once, when the class initialises. When the matching flag is set, the
 * static initialiser and the constructor each report a fixed sequence of numbered positions. When
 * it is not set, the exception behaves like a plain Exception with a message.
 */
package no.lorlalor.ifi.pats.client.sms;

import unnamed.DebuggerRT;

public class SmsSenderException extends Exception {

	/**
	 * Decides once per class load whether constructor calls are traced; later changes in
	 * DebuggerRT do not affect it.
	 */
	private static final boolean debugEnabledCtor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsSenderException.debugEnabled$1");
	private static final boolean debugEnabledStatic = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsSenderException.debugEnabled$");
	static {
		// Reports start, return and end for class initialisation. A throwable is recorded and then
		// rethrown unchanged.
		if (debugEnabledStatic) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsSenderException.java", 12);
				DebuggerRT.method_return(13);
				DebuggerRT.method_end(13);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 14);
				DebuggerRT.method_end(14);
				throw e;
			}
		}
	}

	public SmsSenderException(String message) {
		// the superclass constructor has to run first, so its trace is recorded afterwards
		super(message);
		// The numbered events replay the argument, the super call and the assignment of this, in
		// source order.
		if(debugEnabledCtor) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsSenderException.java", 2);
				DebuggerRT.expression_end(message, 3);
				DebuggerRT.variable_value_set(message, 4);
				DebuggerRT.statement_start(5);
				DebuggerRT.expression_end(message, 6);
				DebuggerRT.methodinvocation_start(7);
				DebuggerRT.statement_end(8);
				DebuggerRT.variable_value_set(this, 9);
				DebuggerRT.method_return(10);
				DebuggerRT.method_end(10);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 11);
				DebuggerRT.method_end(11);
				throw e;
			}
		}
	}
	
	/**
	 * Throws NullPointerException for a null argument and does nothing otherwise.
	 */
	static final void checkNotNull(Object paramValue) {
		if(null == paramValue) throw new NullPointerException();
	}


}
