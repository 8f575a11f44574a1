package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

/**
 * The DynError message describes an error condition, together with the
 * routing information it belongs to.
 * 
 * @see no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2
 * @see no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2
 */
public class DynError2 extends DynMessage2 {
	/**
	 * Keep this value fixed so serialized DynError2 messages stay readable across builds.
	 */
	private static final long serialVersionUID = 3796232839268456658L;
	
	/**
	 * The error message text.
	 */
	public final String description;
	
	/**
	 * The routing information string for this error message.
	 */
	public final String routingInfo;
	/**
	 * Each flag is read once when the class loads. Flag 3 covers the one-argument constructor and
	 * flag 4 the two-argument one.
	 */
	private static boolean debugEnabled$3 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$3");
	private static boolean debugEnabled$4 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$4");
	private static boolean debugEnabled$5 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$5");
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2.debugEnabled$");
	private static String[] lognames$ = {"description", "routingInfo"};
	private static Class[] logtypes$ = {null, null};

	static {
		if (debugEnabled$) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java",
						41);
				DebuggerRT.method_return(42);
				DebuggerRT.method_end(42);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 43);
				DebuggerRT.method_end(43);
				throw e;
			}
		}
	}

	/**
	 * Class constructor. Set the description field using the parameter. Also
	 * sets the routingInfo field to null.
	 * 
	 * @param descriptionText The text to be used for this message.
	 */
	public DynError2(String descriptionText) {
		// this(...) must be the first statement, so tracing before delegation runs inside the
		// argument expression. routingInfo is always null for this constructor.
		this(traceDelegation(descriptionText), null);
		// The fields are already set by the delegated constructor; only the closing trace remains.
		if (!debugEnabled$3) {
			return;
		}
		try {
			DebuggerRT.statement_end(18);
			DebuggerRT.variable_value_set(this, 19);
			DebuggerRT.method_return(20);
			DebuggerRT.method_end(20);
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 21);
			DebuggerRT.method_end(21);
			throw e;
		}
	}

	/**
	 * Logs the one-argument constructor up to its delegation when logging is
	 * enabled for it, and hands the description on unchanged.
	 */
	private static String traceDelegation(String descriptionText) {
		// Returns the argument unchanged whether or not tracing is enabled.
		if (debugEnabled$3) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java",
						12);
				DebuggerRT.expression_end(descriptionText, 13);
				DebuggerRT.variable_value_set(descriptionText, 14);
				DebuggerRT.statement_start(15);
				DebuggerRT.expression_end(descriptionText, 16);
				DebuggerRT.methodinvocation_start(17);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 21);
				DebuggerRT.method_end(21);
				throw e;
			}
		}
		return descriptionText;
	}
	
	/**
	 * Class constructor. Set the description and routingInfo fields using the
	 * parameters.
	 * 
	 * @param descriptionText The text to be used for this message.
	 * @param ri The routingInfo to use for this message's routingInfo field.
	 */
	public DynError2(String descriptionText, String ri) {
		// With tracing off, both final fields are assigned directly.
		if (!debugEnabled$4) {
			this.description = descriptionText;
			this.routingInfo = ri;
			return;
		}
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java",
					22);
			DebuggerRT.expression_end(descriptionText, 23);
			DebuggerRT.variable_value_set(descriptionText, 24);
			DebuggerRT.expression_end(ri, 25);
			DebuggerRT.variable_value_set(ri, 26);
			DebuggerRT.statement_start(27);
			DebuggerRT.methodinvocation_start(28);
			DebuggerRT.statement_end(29);
			DebuggerRT.variable_value_set(this, 30);
			// Fields whose statements are skipped stay null
			String descriptionValue = null;
			String routingInfoValue = null;
			DebuggerRT.statement_start(31);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(32);
				DebuggerRT.expression_end(descriptionText, 33);
				descriptionValue = descriptionText;
				DebuggerRT.expression_end(descriptionText, 34);
			}
			DebuggerRT.statement_start(35);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(36);
				DebuggerRT.expression_end(ri, 37);
				routingInfoValue = ri;
				DebuggerRT.expression_end(ri, 38);
			}
			// Final fields must be assigned exactly once on every path, so the values are gathered
			// in locals and assigned here.
			this.description = descriptionValue;
			this.routingInfo = routingInfoValue;
			DebuggerRT.method_return(39);
			DebuggerRT.method_end(39);
			return;
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 40);
			DebuggerRT.method_end(40);
			throw e;
		}
	}

	/**
	 * Return this message in a human-readable format.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		if (debugEnabled$5) {
			return DynError2$0$debug.toString(this);
		}
		// Null fields print as "null". For example, description "Timeout" with no routingInfo
		// gives "Error: Timeout RoutingInfo:null", with no space after the colon.
		return new String("Error: " + description + " RoutingInfo:" + routingInfo);
	}

	static void checknull$(Object o) {
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}

}
