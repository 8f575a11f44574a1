/*
 * Holds one route record as thirteen public String fields. All of them are serializable and are
 * filled from constructor arguments in declaration order. The constructor takes one of two paths,
 * chosen by a static flag read once at class load from DebuggerRT.isLogged. With the flag off, it
 * assigns the fields directly. With it on, it reports every argument first, then wraps each
 * assignment in DebuggerRT hooks and skips that assignment whenever DebuggerRT.SKIP_STATEMENT is
 * true. The static initializer and the null-check helper use the same flag-gated reporting.
 */
package no.lorlalor.ifi.inf2120.trafikanten.message2;

import java.io.Serializable;

import unnamed.DebuggerRT;

public class DynRoute2 implements Serializable {

	/**
	 * Pins the serialized form's identity; the default serialization also depends on the field
	 * names and types below.
	 */
	private static final long serialVersionUID = -7876339621328587677L;
	/**
	 * Every value is stored as a String with no parsing or validation, so IDs, counts and times
	 * keep whatever text the caller passes, and null is accepted.
	 */
	public String tripID;
	public String disID;
	public String stopSeqCount;
	public String lineID;
	public String directionID;
	public String lineText;
	public String directionText;
	public String destinationStop;
	public String tripStatus;
	public String scheduledArrivalTime;
	public String expectedArrivalTime;
	/**
	 * The field name spelling is part of both the serialized form and lognames$, so renaming
	 * affects both.
	 */
	public String scheduledDepatureTime;
	public String expectedDepatureTime;

	// Flags and field metadata looked up by name through the debugger runtime
	private static boolean debugEnabled$14 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2.debugEnabled$14");
	/**
	 * Gates reporting from the static initializer only; debugEnabled$14 separately gates the
	 * constructor.
	 */
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2.debugEnabled$");
	/**
	 * Holds one entry per field, matching the fields by name and in declaration order.
	 */
	private static String[] lognames$ = { "tripID", "disID", "stopSeqCount", "lineID", "directionID", "lineText", "directionText", "destinationStop", "tripStatus", "scheduledArrivalTime", "expectedArrivalTime", "scheduledDepatureTime", "expectedDepatureTime" };
	/**
	 * Holds one null per name in lognames$, so both arrays have thirteen entries.
	 */
	private static Class[] logtypes$ = { null, null, null, null, null, null, null, null, null, null, null, null, null };

	static {
		// Any throwable raised by a hook is reported and then rethrown.
		if (debugEnabled$) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynRoute2.java", 87);
				DebuggerRT.method_return(88);
				DebuggerRT.method_end(88);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 89);
				DebuggerRT.method_end(89);
				throw e;
			}
		}
	}

	/**
	 * The parameters follow field order one to one and are not checked, so any mix of nulls is
	 * stored as given.
	 */
	public DynRoute2(String tripID, String disID, String stopSeqCount, String lineID, String directionID, String lineText, String directionText, String destinationStop, String tripStatus, String scheduledArrivalTime, String expectedArrivalTime, String scheduledDepatureTime, String expectedDepatureTime) {
		// The fast path makes the thirteen plain assignments with no hook calls.
		if (!debugEnabled$14) {
			this.tripID = tripID;
			this.disID = disID;
			this.stopSeqCount = stopSeqCount;
			this.lineID = lineID;
			this.directionID = directionID;
			this.lineText = lineText;
			this.directionText = directionText;
			this.destinationStop = destinationStop;
			this.tripStatus = tripStatus;
			this.scheduledArrivalTime = scheduledArrivalTime;
			this.expectedArrivalTime = expectedArrivalTime;
			this.scheduledDepatureTime = scheduledDepatureTime;
			this.expectedDepatureTime = expectedDepatureTime;
			return;
		}
		// On the traced path, each argument is reported twice, through expression_end and then
		// variable_value_set, before any field is assigned.
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynRoute2.java", 2);
			DebuggerRT.expression_end(tripID, 3);
			DebuggerRT.variable_value_set(tripID, 4);
			DebuggerRT.expression_end(disID, 5);
			DebuggerRT.variable_value_set(disID, 6);
			DebuggerRT.expression_end(stopSeqCount, 7);
			DebuggerRT.variable_value_set(stopSeqCount, 8);
			DebuggerRT.expression_end(lineID, 9);
			DebuggerRT.variable_value_set(lineID, 10);
			DebuggerRT.expression_end(directionID, 11);
			DebuggerRT.variable_value_set(directionID, 12);
			DebuggerRT.expression_end(lineText, 13);
			DebuggerRT.variable_value_set(lineText, 14);
			DebuggerRT.expression_end(directionText, 15);
			DebuggerRT.variable_value_set(directionText, 16);
			DebuggerRT.expression_end(destinationStop, 17);
			DebuggerRT.variable_value_set(destinationStop, 18);
			DebuggerRT.expression_end(tripStatus, 19);
			DebuggerRT.variable_value_set(tripStatus, 20);
			DebuggerRT.expression_end(scheduledArrivalTime, 21);
			DebuggerRT.variable_value_set(scheduledArrivalTime, 22);
			DebuggerRT.expression_end(expectedArrivalTime, 23);
			DebuggerRT.variable_value_set(expectedArrivalTime, 24);
			DebuggerRT.expression_end(scheduledDepatureTime, 25);
			DebuggerRT.variable_value_set(scheduledDepatureTime, 26);
			DebuggerRT.expression_end(expectedDepatureTime, 27);
			DebuggerRT.variable_value_set(expectedDepatureTime, 28);
			// Reports the implicit superclass constructor call and then the new object itself.
			DebuggerRT.statement_start(29);
			DebuggerRT.methodinvocation_start(30);
			DebuggerRT.statement_end(31);
			DebuggerRT.variable_value_set(this, 32);
			// Each assignment below follows the same steps: statement_start, a check of
			// SKIP_STATEMENT, then the value reported before and after it is stored.
			DebuggerRT.statement_start(33);
			// If SKIP_STATEMENT is true here, tripID is never assigned and stays null.
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(34);
				DebuggerRT.expression_end(tripID, 35);
				this.tripID = tripID;
				DebuggerRT.expression_end(tripID, 36);
			}
			DebuggerRT.statement_start(37);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(38);
				DebuggerRT.expression_end(disID, 39);
				this.disID = disID;
				DebuggerRT.expression_end(disID, 40);
			}
			DebuggerRT.statement_start(41);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(42);
				DebuggerRT.expression_end(stopSeqCount, 43);
				this.stopSeqCount = stopSeqCount;
				DebuggerRT.expression_end(stopSeqCount, 44);
			}
			DebuggerRT.statement_start(45);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(46);
				DebuggerRT.expression_end(lineID, 47);
				this.lineID = lineID;
				DebuggerRT.expression_end(lineID, 48);
			}
			DebuggerRT.statement_start(49);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(50);
				DebuggerRT.expression_end(directionID, 51);
				this.directionID = directionID;
				DebuggerRT.expression_end(directionID, 52);
			}
			DebuggerRT.statement_start(53);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(54);
				DebuggerRT.expression_end(lineText, 55);
				this.lineText = lineText;
				DebuggerRT.expression_end(lineText, 56);
			}
			DebuggerRT.statement_start(57);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(58);
				DebuggerRT.expression_end(directionText, 59);
				this.directionText = directionText;
				DebuggerRT.expression_end(directionText, 60);
			}
			DebuggerRT.statement_start(61);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(62);
				DebuggerRT.expression_end(destinationStop, 63);
				this.destinationStop = destinationStop;
				DebuggerRT.expression_end(destinationStop, 64);
			}
			DebuggerRT.statement_start(65);
			// Because the skip check is repeated for each field, any single field can be left
			// null; for example, skipping only here leaves tripStatus null while every other field
			// is set.
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(66);
				DebuggerRT.expression_end(tripStatus, 67);
				this.tripStatus = tripStatus;
				DebuggerRT.expression_end(tripStatus, 68);
			}
			DebuggerRT.statement_start(69);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(70);
				DebuggerRT.expression_end(scheduledArrivalTime, 71);
				this.scheduledArrivalTime = scheduledArrivalTime;
				DebuggerRT.expression_end(scheduledArrivalTime, 72);
			}
			DebuggerRT.statement_start(73);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(74);
				DebuggerRT.expression_end(expectedArrivalTime, 75);
				this.expectedArrivalTime = expectedArrivalTime;
				DebuggerRT.expression_end(expectedArrivalTime, 76);
			}
			DebuggerRT.statement_start(77);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(78);
				DebuggerRT.expression_end(scheduledDepatureTime, 79);
				this.scheduledDepatureTime = scheduledDepatureTime;
				DebuggerRT.expression_end(scheduledDepatureTime, 80);
			}
			DebuggerRT.statement_start(81);
			// This is the last assignment; after it the constructor reports its return and end.
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(82);
				DebuggerRT.expression_end(expectedDepatureTime, 83);
				this.expectedDepatureTime = expectedDepatureTime;
				DebuggerRT.expression_end(expectedDepatureTime, 84);
			}
			DebuggerRT.method_return(85);
			DebuggerRT.method_end(85);
			return;
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 86);
			DebuggerRT.method_end(86);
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
