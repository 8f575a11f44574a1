/*
 * Holds the fields of an SMS as a read-only map of named parameters. The map is built either from
 * a message text, recipient and sender, or from a caller-supplied map. The getters read the
 * "from", "to" and "message" keys, and getParameter reads any key. Seven flags, read once at class
 * load from DebuggerRT.isLogged, each route one member (the class initializer, a constructor or a
 * getter) to a traced path. The traced getters live in SmsMessage$0$debug and read the
 * package-private parameters field directly.
 */
package no.lorlalor.ifi.pats.client.sms;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.DebuggerRT;

public class SmsMessage implements Serializable
{

	/**
	 * Fixed id for the serialized form; instances are Serializable so they can travel as values,
	 * such as in the remote sendSmsMessage call.
	 */
	private static final long serialVersionUID = -8682526788383105445L;

	/**
	 * Normally the unmodifiable view set by a constructor. It is null only through the static
	 * setter or a skipped final assignment in a traced constructor.
	 */
	Map parameters;
	private static boolean debugEnabled$1 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$1");
	private static boolean debugEnabled$2 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$2");
	private static boolean debugEnabled$3 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$3");
	private static boolean debugEnabled$4 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$4");
	private static boolean debugEnabled$5 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$5");
	private static boolean debugEnabled$6 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$6");
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.client.sms.SmsMessage.debugEnabled$");

	// Reports class initialization to the debugger when tracing is enabled
	static
	{
		if (debugEnabled$)
		{
			try
			{
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 98);
				DebuggerRT.method_return(99);
				DebuggerRT.method_end(99);
			}
			catch (Throwable e)
			{
				DebuggerRT.expression_end(e, 100);
				DebuggerRT.method_end(100);
				throw e;
			}
		}
	}

	/**
	 * Stores the map exactly as given, without wrapping, so a map set here stays modifiable by
	 * whoever holds it.
	 */
	static void access$S1000001(SmsMessage message, Map parameters)
	{
		message.parameters = parameters;
	}
	
	/**
	 * Arguments arrive as message, to, from but are stored under the keys "from", "to", "message".
	 * A null argument is stored as a null value and read back as null.
	 */
	public SmsMessage(String message, String to, String from)
	{
		if (!debugEnabled$1)
		{
			Map params = new HashMap();
			params.put("from", from);
			params.put("to", to);
			params.put("message", message);
			parameters = Collections.unmodifiableMap(params);
			return;
		}
		// Traced variant of the constructor
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 44);
			DebuggerRT.expression_end(message, 45);
			DebuggerRT.variable_value_set(message, 46);
			DebuggerRT.expression_end(to, 47);
			DebuggerRT.variable_value_set(to, 48);
			DebuggerRT.expression_end(from, 49);
			DebuggerRT.variable_value_set(from, 50);
			DebuggerRT.statement_start(51);
			DebuggerRT.methodinvocation_start(52);
			DebuggerRT.statement_end(53);
			DebuggerRT.variable_value_set(this, 54);
			// If DebuggerRT.SKIP_STATEMENT skips the creation below, params stays null. The next
			// put that is not skipped then fails at checkNull with NullPointerException, which the
			// catch below reports and rethrows.
			Map params = null;
			DebuggerRT.statement_start(55);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.methodinvocation_start(56);
				Map created = new HashMap();
				DebuggerRT.expression_end(created, 57);
				params = created;
				DebuggerRT.variable_value_set(params, 58);
				DebuggerRT.expression_end(params, 59);
			}
			DebuggerRT.statement_start(60);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(params, 61);
				checkNull(params);
				DebuggerRT.expression_end(from, 62);
				DebuggerRT.methodinvocation_start(63);
				DebuggerRT.expression_end(params.put("from", from), 64);
			}
			DebuggerRT.statement_start(65);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(params, 66);
				checkNull(params);
				DebuggerRT.expression_end(to, 67);
				DebuggerRT.methodinvocation_start(68);
				DebuggerRT.expression_end(params.put("to", to), 69);
			}
			DebuggerRT.statement_start(70);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(params, 71);
				checkNull(params);
				DebuggerRT.expression_end(message, 72);
				DebuggerRT.methodinvocation_start(73);
				DebuggerRT.expression_end(params.put("message", message), 74);
			}
			// If this statement is skipped, parameters stays null. getParameter then returns null
			// for every key, while getFrom, getTo and getMessage throw NullPointerException.
			DebuggerRT.statement_start(75);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.statement_end(76);
				DebuggerRT.expression_end(params, 77);
				DebuggerRT.methodinvocation_start(78);
				Map readOnly = Collections.unmodifiableMap(params);
				DebuggerRT.expression_end(readOnly, 79);
				parameters = readOnly;
				DebuggerRT.expression_end(readOnly, 80);
			}
			DebuggerRT.method_return(81);
			DebuggerRT.method_end(81);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 82);
			DebuggerRT.method_end(82);
			throw e;
		}
	}
	
	public SmsMessage(Map parameters)
	{
		if (!debugEnabled$2)
		{
			// The view wraps the caller's map without copying, so later changes the caller makes
			// to that map show through. A null map makes unmodifiableMap throw
			// NullPointerException.
			this.parameters = Collections.unmodifiableMap(parameters);
			return;
		}
		// Traced variant of the constructor
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 83);
			DebuggerRT.expression_end(parameters, 84);
			DebuggerRT.variable_value_set(parameters, 85);
			DebuggerRT.statement_start(86);
			DebuggerRT.methodinvocation_start(87);
			DebuggerRT.statement_end(88);
			DebuggerRT.variable_value_set(this, 89);
			DebuggerRT.statement_start(90);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.statement_end(91);
				DebuggerRT.expression_end(parameters, 92);
				DebuggerRT.methodinvocation_start(93);
				Map readOnly = Collections.unmodifiableMap(parameters);
				DebuggerRT.expression_end(readOnly, 94);
				this.parameters = readOnly;
				DebuggerRT.expression_end(readOnly, 95);
			}
			DebuggerRT.method_return(96);
			DebuggerRT.method_end(96);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 97);
			DebuggerRT.method_end(97);
			throw e;
		}
	}

	public String getFrom()
	{
		if (debugEnabled$3)
		{
			return SmsMessage$0$debug.getFrom(this);
		}
		// A value that is not a String, possible through the Map constructor, throws
		// ClassCastException; a missing key returns null.
		return (String)parameters.get("from");
	}

	public String getTo()
	{
		if (debugEnabled$4)
		{
			return SmsMessage$0$debug.getTo(this);
		}
		return (String)parameters.get("to");
	}

	public String getMessage()
	{
		if (debugEnabled$5)
		{
			return SmsMessage$0$debug.getMessage(this);
		}
		return (String)parameters.get("message");
	}

	public Object getParameter(String param)
	{
		if (debugEnabled$6)
		{
			return SmsMessage$0$debug.getParameter(this, param);
		}
		// The null guard covers a parameters field left null by the static setter or a skipped
		// traced assignment. The result is not cast, so any stored type comes back.
		return parameters != null ? parameters.get(param) : null;
	}
	
	
	static void checkNull(Object o) { if (o != null) {} else throw new NullPointerException(); }
}
