package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

/**
 * Class that respresents a DynInfo message.
 * 
 * The DynInfo messages carry the status, time stamp, routing information and
 * routes of a reply.
 * 
 * @see no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2
 */

public class DynInfo2 extends DynMessage2 {
	/**
	 * Keep this value fixed so serialized DynInfo2 messages stay readable across builds.
	 */
	private static final long serialVersionUID = -8960389158021488621L;
	
	/**
	 * The routing information string for this message.
	 */
	public final String routingInfo;
	
	/**
	 * The time stamp for this message.
	 */
	public final String timeStamp;
	
	/**
	 * The status for this DynInfo message.
	 */
	public final String status;
	
	/**
	 * The error indicator for this message.
	 */
	public final int errorNumber;
	
	/**
	 * The DynRoute information for this DynInfo message.
	 *
	 * {@link no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2}
	 */
	public final DynRoute2[] dynRoutes;
	private static boolean debugEnabled$6 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2.debugEnabled$6");
	private static boolean debugEnabled$7 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2.debugEnabled$7");
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2.debugEnabled$");
	/**
	 * Order differs from the field declarations. logtypes$ is parallel to this array, so int.class
	 * at index 2 belongs to errorNumber.
	 */
	private static String[] lognames$ = {"timeStamp", "status", "errorNumber", "routingInfo"};
	private static Class[] logtypes$ = {null, null, int.class, null};

	static {
		if (debugEnabled$) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynInfo2.java",
						67);
				DebuggerRT.method_return(68);
				DebuggerRT.method_end(68);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 69);
				DebuggerRT.method_end(69);
				throw e;
			}
		}
	}

	/**
	 * Class constructor. Initializes all the DynInfo fields. The strings are
	 * set to null if passed as null.
	 * 
	 * @param time The time for this DynInfo
	 * @param s The status of this DynInfo
	 * @param errNo The error number for this DynInfo
	 * @param ri The routingInfo for this DynInfo
	 * @param dynraoutes Routing information for this DynInfo
	 */
	public DynInfo2(String time, String s, int errNo, String ri, DynRoute2[] dynraoutes) {
		// The caller's routes array is stored as passed, not copied. Later changes to its elements
		// show through this message.
		if (!debugEnabled$6) {
			this.timeStamp = time;
			this.status = s;
			this.errorNumber = errNo;
			this.routingInfo = ri;
			this.dynRoutes = dynraoutes;
			return;
		}
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynInfo2.java",
					30);
			DebuggerRT.expression_end(time, 31);
			DebuggerRT.variable_value_set(time, 32);
			DebuggerRT.expression_end(s, 33);
			DebuggerRT.variable_value_set(s, 34);
			DebuggerRT.expression_end(errNo, 35);
			DebuggerRT.variable_value_set(errNo, 36);
			DebuggerRT.expression_end(ri, 37);
			DebuggerRT.variable_value_set(ri, 38);
			DebuggerRT.expression_end(dynraoutes, 39);
			DebuggerRT.variable_value_set(dynraoutes, 40);
			DebuggerRT.statement_start(41);
			DebuggerRT.methodinvocation_start(42);
			DebuggerRT.statement_end(43);
			DebuggerRT.variable_value_set(this, 44);
			// Fields whose statements are skipped keep their default values
			String timeStampValue = null;
			String statusValue = null;
			int errorNumberValue = 0;
			String routingInfoValue = null;
			DynRoute2[] dynRoutesValue = null;
			DebuggerRT.statement_start(45);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(46);
				DebuggerRT.expression_end(time, 47);
				timeStampValue = time;
				DebuggerRT.expression_end(time, 48);
			}
			DebuggerRT.statement_start(49);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(50);
				DebuggerRT.expression_end(s, 51);
				statusValue = s;
				DebuggerRT.expression_end(s, 52);
			}
			DebuggerRT.statement_start(53);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(54);
				DebuggerRT.expression_end(errNo, 55);
				errorNumberValue = errNo;
				DebuggerRT.expression_end(errNo, 56);
			}
			DebuggerRT.statement_start(57);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(58);
				DebuggerRT.expression_end(ri, 59);
				routingInfoValue = ri;
				DebuggerRT.expression_end(ri, 60);
			}
			DebuggerRT.statement_start(61);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(62);
				DebuggerRT.expression_end(dynraoutes, 63);
				dynRoutesValue = dynraoutes;
				DebuggerRT.expression_end(dynraoutes, 64);
			}
			// Each final field is assigned exactly once here, after any statements have been
			// skipped.
			this.timeStamp = timeStampValue;
			this.status = statusValue;
			this.errorNumber = errorNumberValue;
			this.routingInfo = routingInfoValue;
			this.dynRoutes = dynRoutesValue;
			DebuggerRT.method_return(65);
			DebuggerRT.method_end(65);
			return;
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 66);
			DebuggerRT.method_end(66);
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
		if (debugEnabled$7) {
			return DynInfo2$0$debug.toString(this);
		}
		// Only the first route is shown. Status "OK", errorNumber 3, timeStamp "t1", routingInfo
		// "r1" and no routes give "Status: OK ErrorNo: 3 Time: t1 RoutingInfo:r1 null". A null
		// first element throws NullPointerException.
		return new String("Status: " + this.status + " ErrorNo: " +
				this.errorNumber + " Time: " + this.timeStamp +
				" RoutingInfo:" + this.routingInfo + " " +
				(this.dynRoutes != null && this.dynRoutes.length > 0 ?
						this.dynRoutes[0].toString() : "null"));
	}

	static void checknull$(Object o) {
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}

}
