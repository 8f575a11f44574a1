/*
 * Holds one event as a type plus from, to and details strings. EventType is a hand-built
 * enumeration over javalangEnum with six constants and a VALUES array in ordinal order. Static
 * flags, each read once from DebuggerRT.isLogged when its class initialises, pick a path for every
 * method. The path is either plain code or code that reports each step to DebuggerRT, sometimes by
 * delegating to Event$0$debug or Event$EventType$0$debug. Either path leaves the same field
 * values. The access$S methods overwrite fields, VALUES included, with no checks, outside the
 * constructor.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;
import unnamed.javalangEnum;

class Event {

	/**
	 * Enumeration type whose constants exist only after its static initialiser has run. values()
	 * and valueOf depend on VALUES being set by then.
	 */
	static class EventType extends javalangEnum<EventType> {
		public static EventType SMS_RECEIVE;
		public static EventType SMS_SEND;
		public static EventType POS_REQUEST;
		public static EventType POS_RESPONSE;
		public static EventType DYN_REQUEST;
		public static EventType DYN_RESPONSE;
		/**
		 * Holds the six constants at indexes equal to their ordinals. values() copies it, and
		 * valueOf searches it in this order.
		 */
		static EventType[] VALUES;
		/**
		 * Each flag keeps its class-initialisation value: $8 routes values(), $9 routes valueOf,
		 * $10 traces the constructor, and debugEnabled$ picks the static-initialiser branch.
		 */
		private static boolean debugEnabled$8 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event$EventType.debugEnabled$8");
		private static boolean debugEnabled$9 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event$EventType.debugEnabled$9");
		private static boolean debugEnabled$10 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event$EventType.debugEnabled$10");
		private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event$EventType.debugEnabled$");

		static {
			// Both branches create the same six constants with the same names and ordinals, and
			// fill VALUES in the same order. Only the reporting differs.
			if (!debugEnabled$) {
				SMS_RECEIVE = new EventType("SMS_RECEIVE", 0);
				SMS_SEND = new EventType("SMS_SEND", 1);
				POS_REQUEST = new EventType("POS_REQUEST", 2);
				POS_RESPONSE = new EventType("POS_RESPONSE", 3);
				DYN_REQUEST = new EventType("DYN_REQUEST", 4);
				DYN_RESPONSE = new EventType("DYN_RESPONSE", 5);
				VALUES = new EventType[]{SMS_RECEIVE, SMS_SEND, POS_REQUEST, POS_RESPONSE, DYN_REQUEST, DYN_RESPONSE};
			} else {
				// Instrumented path: every step is reported to the debugger runtime.
				try {
					DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 103);
					DebuggerRT.methodinvocation_start(104);
					EventType smsReceive = new EventType("SMS_RECEIVE", 0);
					DebuggerRT.expression_end(smsReceive, 105);
					SMS_RECEIVE = smsReceive;
					DebuggerRT.methodinvocation_start(106);
					EventType smsSend = new EventType("SMS_SEND", 1);
					DebuggerRT.expression_end(smsSend, 107);
					SMS_SEND = smsSend;
					DebuggerRT.methodinvocation_start(108);
					EventType posRequest = new EventType("POS_REQUEST", 2);
					DebuggerRT.expression_end(posRequest, 109);
					POS_REQUEST = posRequest;
					DebuggerRT.methodinvocation_start(110);
					EventType posResponse = new EventType("POS_RESPONSE", 3);
					DebuggerRT.expression_end(posResponse, 111);
					POS_RESPONSE = posResponse;
					DebuggerRT.methodinvocation_start(112);
					EventType dynRequest = new EventType("DYN_REQUEST", 4);
					DebuggerRT.expression_end(dynRequest, 113);
					DYN_REQUEST = dynRequest;
					DebuggerRT.methodinvocation_start(114);
					EventType dynResponse = new EventType("DYN_RESPONSE", 5);
					DebuggerRT.expression_end(dynResponse, 115);
					DYN_RESPONSE = dynResponse;
					// The array is filled fully before it is assigned to VALUES. So VALUES never
					// refers to an array that still holds null entries.
					EventType[] types = new EventType[6];
					DebuggerRT.expression_end(SMS_RECEIVE, 116);
					types[0] = SMS_RECEIVE;
					DebuggerRT.expression_end(SMS_SEND, 117);
					types[1] = SMS_SEND;
					DebuggerRT.expression_end(POS_REQUEST, 118);
					types[2] = POS_REQUEST;
					DebuggerRT.expression_end(POS_RESPONSE, 119);
					types[3] = POS_RESPONSE;
					DebuggerRT.expression_end(DYN_REQUEST, 120);
					types[4] = DYN_REQUEST;
					DebuggerRT.expression_end(DYN_RESPONSE, 121);
					types[5] = DYN_RESPONSE;
					VALUES = types;
					DebuggerRT.method_return(122);
					DebuggerRT.method_end(122);
				} catch (Throwable e) {
					DebuggerRT.expression_end(e, 123);
					DebuggerRT.method_end(123);
					throw e;
				}
			}
		}

		/**
		 * Replaces VALUES wholesale. values() and valueOf use whatever array is given from then
		 * on, including a null or reordered one.
		 */
		static void access$S7(EventType[] types) {
			VALUES = types;
		}

		public static final EventType[] values() {
			if (debugEnabled$8) {
				return Event$EventType$0$debug.values$();
			}
			// Returns a copy, so callers cannot change the shared VALUES through the result.
			return VALUES.clone();
		}

		public static EventType valueOf(String name) {
			if (debugEnabled$9) {
				return Event$EventType$0$debug.valueOf$(name);
			}
			EventType[] types = VALUES;
			// Returns the first constant whose name equals the argument exactly. A null name
			// matches nothing, because String.equals(null) is false, and so ends in
			// IllegalArgumentException.
			for (int i = 0; i < types.length; i++) {
				EventType e = types[i];
				if (e.name().equals(name)) {
					return e;
				}
			}
			throw new IllegalArgumentException();
		}

		/**
		 * super receives the name and ordinal before the flag check, so the object's state is the
		 * same on both paths. The traced branch only reports the arguments and the new instance.
		 */
		public EventType(String name, int ordinal) {
			super(name, ordinal);
			if (!debugEnabled$10) {
				return;
			}
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 90);
				DebuggerRT.expression_end(name, 91);
				DebuggerRT.variable_value_set(name, 92);
				DebuggerRT.expression_end(ordinal, 93);
				DebuggerRT.variable_value_set(ordinal, 94);
				DebuggerRT.statement_start(95);
				DebuggerRT.expression_end(name, 96);
				DebuggerRT.expression_end(ordinal, 97);
				DebuggerRT.methodinvocation_start(98);
				DebuggerRT.statement_end(99);
				DebuggerRT.variable_value_set(this, 100);
				DebuggerRT.method_return(101);
				DebuggerRT.method_end(101);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 102);
				DebuggerRT.method_end(102);
				throw e;
			}
		}

		/**
		 * Throws NullPointerException for a null argument. The traced helpers call it before using
		 * a value that came from VALUES or from name().
		 */
		static void checknull$(Object o) {
			if (o != null) {
				return;
			}
			throw new NullPointerException();
		}
	}

    /**
     * Package-private so that Event$0$debug and the access$S setters can read and write the fields
     * directly.
     */
    EventType type;
    String from;
    String to;
    String details;
    /**
     * $11 traces the constructor. $12 to $15 route getType, getFrom, getTo and getDetails to
     * Event$0$debug.
     */
    private static boolean debugEnabled$11 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event.debugEnabled$11");
    private static boolean debugEnabled$12 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event.debugEnabled$12");
    private static boolean debugEnabled$13 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event.debugEnabled$13");
    private static boolean debugEnabled$14 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event.debugEnabled$14");
    private static boolean debugEnabled$15 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event.debugEnabled$15");
    private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Event.debugEnabled$");
    private static String[] lognames$ = {"from", "to", "details"};
    private static Class[] logtypes$ = {null, null, null};

    static {
    	// The traced branch only reports a start and a return, because Event has no other static
    	// work here.
    	if (debugEnabled$) {
    		try {
    			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 57);
    			DebuggerRT.method_return(58);
    			DebuggerRT.method_end(58);
    		} catch (Throwable e) {
    			DebuggerRT.expression_end(e, 59);
    			DebuggerRT.method_end(59);
    			throw e;
    		}
    	}
    }

    /**
     * Each setter writes one field of the given event with no checks, so an Event can change after
     * construction. A null event throws NullPointerException.
     */
    static void access$S1000000(Event event, EventType type) {
    	event.type = type;
    }

    static void access$S1000001(Event event, String from) {
    	event.from = from;
    }

    static void access$S1000002(Event event, String to) {
    	event.to = to;
    }

    static void access$S1000003(Event event, String details) {
    	event.details = details;
    }
    
    /**
     * Stores the four arguments as given, with no null or value checks.
     */
    public Event(EventType tp, String source, String dest, String det) {
    	if (!debugEnabled$11) {
    		type = tp;
    		from = source;
    		to = dest;
    		details = det;
    		return;
    	}
    	try {
    		DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 26);
    		DebuggerRT.expression_end(tp, 27);
    		DebuggerRT.variable_value_set(tp, 28);
    		DebuggerRT.expression_end(source, 29);
    		DebuggerRT.variable_value_set(source, 30);
    		DebuggerRT.expression_end(dest, 31);
    		DebuggerRT.variable_value_set(dest, 32);
    		DebuggerRT.expression_end(det, 33);
    		DebuggerRT.variable_value_set(det, 34);
    		DebuggerRT.statement_start(35);
    		DebuggerRT.methodinvocation_start(36);
    		DebuggerRT.statement_end(37);
    		DebuggerRT.variable_value_set(this, 38);
    		DebuggerRT.statement_start(39);
    		// SKIP_STATEMENT is read again before each of the four assignments. When it is true
    		// the assignment is skipped and that field keeps its default null. So the traced path
    		// can leave some fields set and others null.
    		if (!DebuggerRT.SKIP_STATEMENT) {
    			DebuggerRT.statement_end(40);
    			DebuggerRT.expression_end(tp, 41);
    			type = tp;
    			DebuggerRT.expression_end(tp, 42);
    		}
    		DebuggerRT.statement_start(43);
    		if (!DebuggerRT.SKIP_STATEMENT) {
    			DebuggerRT.statement_end(44);
    			DebuggerRT.expression_end(source, 45);
    			from = source;
    			DebuggerRT.expression_end(source, 46);
    		}
    		DebuggerRT.statement_start(47);
    		if (!DebuggerRT.SKIP_STATEMENT) {
    			DebuggerRT.statement_end(48);
    			DebuggerRT.expression_end(dest, 49);
    			to = dest;
    			DebuggerRT.expression_end(dest, 50);
    		}
    		DebuggerRT.statement_start(51);
    		if (!DebuggerRT.SKIP_STATEMENT) {
    			DebuggerRT.statement_end(52);
    			DebuggerRT.expression_end(det, 53);
    			details = det;
    			DebuggerRT.expression_end(det, 54);
    		}
    		DebuggerRT.method_return(55);
    		DebuggerRT.method_end(55);
    	} catch (Throwable e) {
    		DebuggerRT.expression_end(e, 56);
    		DebuggerRT.method_end(56);
    		throw e;
    	}
    }

    /**
     * Each getter returns the plain field, or asks Event$0$debug for the same field when its flag
     * is set. Both give the same value.
     */
    public EventType getType() {
    	if (debugEnabled$12) {
    		return Event$0$debug.getType(this);
    	}
    	return type;
    }
    public String getFrom() {
    	if (debugEnabled$13) {
    		return Event$0$debug.getFrom(this);
    	}
    	return from;
    }
    public String getTo() {
    	if (debugEnabled$14) {
    		return Event$0$debug.getTo(this);
    	}
    	return to;
    }
    public String getDetails() {
    	if (debugEnabled$15) {
    		return Event$0$debug.getDetails(this);
    	}
    	return details;
    }

	/**
	 * Throws NullPointerException when the argument is null and otherwise returns without doing
	 * anything.
	 */
	static void checknull$(Object o) {
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}

}
