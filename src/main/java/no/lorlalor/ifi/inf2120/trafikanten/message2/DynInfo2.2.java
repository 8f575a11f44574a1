package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

public class DynInfo2 extends DynMessage2 {
	/**
	 * All fields are final and set only in the constructor. dynRoutes holds the caller's array
	 * reference, so later changes to that array show in toString.
	 */
	public final String timeStamp, status, routingInfo;
        public final DynRoute2 dynRoutes[];
	public final int errorNumber;

	/**
	 * Changing this value makes previously serialized DynInfo2 instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8960389158021488621L;

    /**
     * Read once when the class is initialized.
     */
    private static boolean debugEnabledCtor = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2.debugEnabled$6");

    private static boolean debugEnabledToString = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2.debugEnabled$7");

	 private static boolean debugEnabledClinit = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2.debugEnabled$");

	// Names and types of the logged fields, for the debugger runtime
    private static String[] lognames$ = new String[]{"timeStamp", "status", "errorNumber", "routingInfo",};

    /**
     * Index 2 is Integer.TYPE because errorNumber is a primitive int. The String fields have null
     * entries.
     */
    private static Class[] logtypes$ = new Class[]{null, null, Integer.TYPE, null,};

	static {
		if (debugEnabledClinit) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynInfo2.java", 67);
				DebuggerRT.method_return(68);
				DebuggerRT.method_end(68);
			} catch (Throwable e) {

				DebuggerRT.expression_end(e, 69);

				DebuggerRT.method_end(69);

				throw e;

			}
		}
	}

	public DynInfo2(String aTimeStamp, String theStatus, int theErrorNumber, String theRoutingInfo, DynRoute2 theDynRoutes[]) {
		super();

		// Untraced path. Every final field is assigned once, and the return skips the traced
		// assignments below.
		if (!debugEnabledCtor) {
			timeStamp = aTimeStamp;
			status = theStatus;
			errorNumber = theErrorNumber;
			routingInfo = theRoutingInfo;
			dynRoutes = theDynRoutes;
			return;
		}

		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynInfo2.java", 30);
			DebuggerRT.expression_end(aTimeStamp, 31);
			DebuggerRT.variable_value_set(aTimeStamp, 32);
			DebuggerRT.expression_end(theStatus, 33);
			DebuggerRT.variable_value_set(theStatus, 34);
			DebuggerRT.expression_end(theErrorNumber, 35);
			DebuggerRT.variable_value_set(theErrorNumber, 36);
			DebuggerRT.expression_end(theRoutingInfo, 37);
			DebuggerRT.variable_value_set(theRoutingInfo, 38);
			DebuggerRT.expression_end(theDynRoutes, 39);
			DebuggerRT.variable_value_set(theDynRoutes, 40);
			DebuggerRT.statement_start(41);
			DebuggerRT.methodinvocation_start(42);
			DebuggerRT.statement_end(43);
			DebuggerRT.variable_value_set(this, 44);

			// A statement skipped in the debugger leaves the field at its default value
			DebuggerRT.statement_start(45);
			if (DebuggerRT.SKIP_STATEMENT) {
				timeStamp = null;
			} else {
				DebuggerRT.statement_end(46);
				DebuggerRT.expression_end(aTimeStamp, 47);
				timeStamp = aTimeStamp;
				DebuggerRT.expression_end(aTimeStamp, 48);
			}

			DebuggerRT.statement_start(49);
			if (DebuggerRT.SKIP_STATEMENT) {
				status = null;
			} else {
				DebuggerRT.statement_end(50);
				DebuggerRT.expression_end(theStatus, 51);
				status = theStatus;
				DebuggerRT.expression_end(theStatus, 52);
			}

			DebuggerRT.statement_start(53);
			if (DebuggerRT.SKIP_STATEMENT) {
				// A skipped errorNumber is left at 0, the int default, rather than null.
				errorNumber = 0;
			} else {
				DebuggerRT.statement_end(54);
				DebuggerRT.expression_end(theErrorNumber, 55);
				errorNumber = theErrorNumber;
				DebuggerRT.expression_end(theErrorNumber, 56);
			}

			DebuggerRT.statement_start(57);
			if (DebuggerRT.SKIP_STATEMENT) {
				routingInfo = null;
			} else {
				DebuggerRT.statement_end(58);
				DebuggerRT.expression_end(theRoutingInfo, 59);
				routingInfo = theRoutingInfo;
				DebuggerRT.expression_end(theRoutingInfo, 60);
			}

			DebuggerRT.statement_start(61);
			if (DebuggerRT.SKIP_STATEMENT) {
				dynRoutes = null;
			} else {
				DebuggerRT.statement_end(62);
				DebuggerRT.expression_end(theDynRoutes, 63);
				dynRoutes = theDynRoutes;
				DebuggerRT.expression_end(theDynRoutes, 64);
			}

			DebuggerRT.method_return(65);
			DebuggerRT.method_end(65);
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 66);
			DebuggerRT.method_end(66);
			throw e;
		}

	}

	@Override
	public String toString() {

		if (debugEnabledToString) {

			return DynInfo2$0$debug.toString(this);
		}

		// Only the first route is printed; a null or empty array prints "null". For example,
		// status "OK", errorNumber 3, timeStamp "T", routingInfo "R" and no routes give "Status:
		// OK ErrorNo: 3Time: T RoutingInfo:Rnull".
		return "Status: "+status + " ErrorNo: "+errorNumber + "Time: "+timeStamp + " RoutingInfo:"+routingInfo + (dynRoutes != null && dynRoutes.length > 0 ? dynRoutes[0].toString() : "null");
	}

	static void checkNotNull(Object o) {

		if (o == null) {
			throw new NullPointerException();
		}

	}

}
