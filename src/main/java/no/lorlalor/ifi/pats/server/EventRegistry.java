/*
 * Holds one process-wide list of events and a single listener slot, all in static fields. Every
 * public operation is a synchronized static method, so all operations share the EventRegistry
 * class lock, and listener callbacks run while that lock is held. A thread that calls back into
 * the registry from a callback re-enters the lock without blocking. Each method checks its own
 * DebuggerRT.isLogged flag and, when it is set, hands the work to its counterpart in
 * EventRegistry$0$debug and returns.
 */
package no.lorlalor.ifi.pats.server;

import java.util.ArrayList;

import unnamed.DebuggerRT;

class EventRegistry {

	/**
	 * Created in the static initializer; the methods here touch it only while holding the class
	 * lock.
	 */
	static ArrayList<Event> events;
	/**
	 * One slot, not a list: a second registration replaces the first unless the assert stops it.
	 */
	static EventListener listener = null;
	/**
	 * Each flag is read once at class load and sends one method to its counterpart: $18
	 * addListener, $19 removeListener, $20 count, $21 addEvent, $22 getEvent, $23 clear, $24 the
	 * constructor.
	 */
	private static boolean debugEnabled$18 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$18");
	private static boolean debugEnabled$19 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$19");
	private static boolean debugEnabled$20 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$20");
	private static boolean debugEnabled$21 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$21");
	private static boolean debugEnabled$22 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$22");
	private static boolean debugEnabled$23 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$23");
	private static boolean debugEnabled$24 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$24");
	/**
	 * Read once; assertionsDisabled exposes it so the counterpart of addListener can apply the
	 * same check as the assert below.
	 */
	private static final boolean assertionsOff = !EventRegistry.class.desiredAssertionStatus();
	/**
	 * Declared before the static block, so it is already set when the block reads it; static
	 * initializers run in textual order.
	 */
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventRegistry.debugEnabled$");

	static {
		if (!debugEnabled$) {
			events = new ArrayList<Event>();
		} else {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 216);
				DebuggerRT.methodinvocation_start(217);
				ArrayList<Event> created = new ArrayList<Event>();
				DebuggerRT.expression_end(created, 218);
				events = created;
				DebuggerRT.method_return(219);
				DebuggerRT.method_end(219);
			} catch (Throwable t) {
				DebuggerRT.expression_end(t, 220);
				DebuggerRT.method_end(220);
				throw t;
			}
		}
	}

	/**
	 * Creates new instance.
	 */
	public EventRegistry() {
		// All state is static, so an instance carries nothing and construction has no effect
		// besides the optional report.
		if (!debugEnabled$24) {
			return;
		}
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 209);
			DebuggerRT.statement_start(210);
			DebuggerRT.methodinvocation_start(211);
			DebuggerRT.statement_end(212);
			DebuggerRT.variable_value_set(this, 213);
			DebuggerRT.method_return(214);
			DebuggerRT.method_end(214);
		} catch (Throwable t) {
			DebuggerRT.expression_end(t, 215);
			DebuggerRT.method_end(215);
			throw t;
		}
	}

	public synchronized static void addListener(EventListener l) {
		if (debugEnabled$18) {
			EventRegistry$0$debug.addListener$(l);
			return;
		}
		// Runs only with assertions enabled; otherwise a second call silently replaces the current
		// listener.
		assert listener == null;
		listener = l;
	}

	public synchronized static void removeListener(EventListener l) {
		if (debugEnabled$19) {
			EventRegistry$0$debug.removeListener$(l);
			return;
		}
		// Identity check, so only the registered instance can clear the slot.
		if (listener == l) {
			listener = null;
		}
	}

	public synchronized static int count() {
		if (debugEnabled$20) {
			return EventRegistry$0$debug.count$();
		}
		return events.size();
	}

	public synchronized static void addEvent(Event e) {
		if (debugEnabled$21) {
			EventRegistry$0$debug.addEvent$(e);
			return;
		}
		events.add(e);
		if (listener != null) {
			// Passes the index of the event just appended, for example 3 when the list grows from
			// three to four.
			listener.eventAdded(events.size() - 1);
		}
	}

	public synchronized static Event getEvent(int i) {
		if (debugEnabled$22) {
			return EventRegistry$0$debug.getEvent$(i);
		}
		// Throws IndexOutOfBoundsException for i below 0 or at least count().
		return events.get(i);
	}

	public synchronized static void clear() {
		if (debugEnabled$23) {
			EventRegistry$0$debug.clear$();
			return;
		}
		int count;
		// Taken before clearing, so the listener learns how many events were removed, which can be
		// 0.
		count = events.size();
		events.clear();
		if (listener != null) {
			listener.eventsCleared(count);
		}
	}

	static boolean assertionsDisabled() {
		return assertionsOff;
	}

	/**
	 * Throws NullPointerException for null and returns otherwise; the counterparts use it before
	 * each member call.
	 */
	static void checkNotNull(Object o) {
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}

}
