/*
 * Traced copies of the SmsMessage getters, each taking the message as an explicit argument and
 * reporting its steps to DebuggerRT under numeric ids. Each returns the same value the plain
 * getter would. getFrom, getTo and getMessage read the "from", "to" and "message" keys from the
 * parameters map and cast the value to String, while getParameter looks up any key. On any
 * throwable, the step is reported and the method closed before the throwable is rethrown.
 */
package no.lorlalor.ifi.pats.client.sms;

import java.util.Map;

import unnamed.DebuggerRT;

public class SmsMessage$0$debug
{

	// Traced variant of SmsMessage.getFrom()
	public static final String getFrom(SmsMessage message)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 2);
			DebuggerRT.variable_value_set(message, 3);
			DebuggerRT.statement_start(4);
			Map params = message.parameters;
			DebuggerRT.expression_end(params, 5);
			// A null map fails here with NullPointerException rather than at get, and the outer
			// catch reports it; unlike getParameter, there is no null fallback.
			SmsMessage.checkNull(params);
			DebuggerRT.methodinvocation_start(6);
			Object value = params.get("from");
			DebuggerRT.expression_end(value, 7);
			// A non-String value under "from", possible through the Map constructor, makes this
			// cast throw ClassCastException; an absent key yields null.
			String result = (String)value;
			DebuggerRT.expression_end(result, 8);
			DebuggerRT.method_end(8);
			return result;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 10);
			DebuggerRT.method_end(10);
			throw e;
		}
	}

	// Traced variant of SmsMessage.getTo()
	public static final String getTo(SmsMessage message)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 11);
			DebuggerRT.variable_value_set(message, 12);
			DebuggerRT.statement_start(13);
			Map params = message.parameters;
			DebuggerRT.expression_end(params, 14);
			// Same null check and cast rule as getFrom, applied to the "to" key.
			SmsMessage.checkNull(params);
			DebuggerRT.methodinvocation_start(15);
			Object value = params.get("to");
			DebuggerRT.expression_end(value, 16);
			String result = (String)value;
			DebuggerRT.expression_end(result, 17);
			DebuggerRT.method_end(17);
			return result;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 19);
			DebuggerRT.method_end(19);
			throw e;
		}
	}

	// Traced variant of SmsMessage.getMessage()
	public static final String getMessage(SmsMessage message)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 20);
			DebuggerRT.variable_value_set(message, 21);
			DebuggerRT.statement_start(22);
			Map params = message.parameters;
			DebuggerRT.expression_end(params, 23);
			SmsMessage.checkNull(params);
			DebuggerRT.methodinvocation_start(24);
			Object value = params.get("message");
			DebuggerRT.expression_end(value, 25);
			String result = (String)value;
			DebuggerRT.expression_end(result, 26);
			DebuggerRT.method_end(26);
			return result;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 28);
			DebuggerRT.method_end(28);
			throw e;
		}
	}

	// Traced variant of SmsMessage.getParameter(String)
	public static final Object getParameter(SmsMessage message, String param)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\client\\sms\\SmsMessage.java", 29);
			DebuggerRT.variable_value_set(message, 30);
			DebuggerRT.expression_end(param, 31);
			DebuggerRT.variable_value_set(param, 32);
			DebuggerRT.statement_start(33);
			Map params = message.parameters;
			DebuggerRT.expression_end(params, 34);
			Object result;
			// Mirrors the plain ternary: a null map yields null for every key without a lookup,
			// and this is reported as the false outcome.
			if (params == null) { DebuggerRT.falseexpression_end(35); result = null; } else
			{
				DebuggerRT.trueexpression_end(36);
				Map current = message.parameters;
				DebuggerRT.expression_end(current, 37);
				SmsMessage.checkNull(current);
				DebuggerRT.expression_end(param, 38);
				DebuggerRT.methodinvocation_start(39);
				// Returns whatever the map holds under param, of any type, or null when the key is
				// absent; no cast is applied here.
				result = current.get(param);
				DebuggerRT.expression_end(result, 40);
			}
			DebuggerRT.expression_end(result, 41);
			DebuggerRT.method_end(41);
			return result;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 43);
			DebuggerRT.method_end(43);
			throw e;
		}
	}

}
