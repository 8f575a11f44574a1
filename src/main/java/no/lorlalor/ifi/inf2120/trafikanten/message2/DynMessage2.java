/*
 * An abstract, serializable base type whose only work is to report events to DebuggerRT. The
 * static initializer and the constructor each check a static flag, which is set once at class load
 * by passing a fully qualified name to DebuggerRT.isLogged, and they skip all reporting when that
 * flag is off. A null-check helper throws for null arguments.
 */
package no.lorlalor.ifi.inf2120.trafikanten.message2;

import java.io.Serializable;

import unnamed.DebuggerRT;

public abstract class DynMessage2 implements Serializable {

	/**
	 * Fixes the serialized form's identity, so subclass objects stay readable across recompiles as
	 * long as the value is unchanged.
	 */
	private static final long serialVersionUID = -5090650675493060294L;

	// Flags looked up by name through the debugger runtime
	private static boolean debugEnabled$1 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2.debugEnabled$1");
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2.debugEnabled$");

	static {
		// Any throwable raised by a hook is reported and then rethrown unchanged.
		if (debugEnabled$) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynMessage2.java", 9);
				DebuggerRT.method_return(10);
				DebuggerRT.method_end(10);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 11);
				DebuggerRT.method_end(11);
				throw e;
			}
		}
	}

	public DynMessage2() {
		// With the flag off, construction does no further work.
		if (!debugEnabled$1) {
			return;
		}
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynMessage2.java", 2);
			DebuggerRT.statement_start(3);
			DebuggerRT.methodinvocation_start(4);
			DebuggerRT.statement_end(5);
			DebuggerRT.variable_value_set(this, 6);
			DebuggerRT.method_return(7);
			DebuggerRT.method_end(7);
			return;
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 8);
			DebuggerRT.method_end(8);
			throw e;
		}
	}

	/**
	 * Returns for any non-null argument and throws a NullPointerException with no message for
	 * null.
	 */
	static void checknull$(Object o) {
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}

}
