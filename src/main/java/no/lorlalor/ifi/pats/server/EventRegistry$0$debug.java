/*
 * Step-by-step counterparts of EventRegistry's listener, count, add, get and clear operations,
 * reporting each step to DebuggerRT. They read and write EventRegistry.listener and
 * EventRegistry.events directly, so they share that state with the direct versions.
 * EventRegistry's synchronized methods call these when their per-method flag is set. In that case
 * these run under the EventRegistry class lock, though these methods take no lock of their own.
 * Each method catches any Throwable, reports it and rethrows it unchanged.
 */
package no.lorlalor.ifi.pats.server;

import java.util.ArrayList;

import unnamed.DebuggerRT;

public class EventRegistry$0$debug {
  
  public static final void addListener$(
    final EventListener l) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 124);
      DebuggerRT.expression_end(l, 125);
      DebuggerRT.variable_value_set(l, 126);
      DebuggerRT.statement_start(127);
      // Applies the same check as the assert in addListener: only when assertions are enabled for
      // EventRegistry, and then a second registration throws AssertionError before the field is
      // touched.
      if (!EventRegistry.assertionsDisabled()) {
        EventListener current = EventRegistry.listener;
        DebuggerRT.expression_end(current, 128);
        if (current != null) {
          DebuggerRT.falseexpression_end(130);
          throw new AssertionError();
        }
        DebuggerRT.trueexpression_end(129);
      }
      DebuggerRT.statement_start(131);
      // With assertions off, or when this step runs after the check passed, the single listener
      // slot is simply overwritten, so any earlier listener stops receiving calls.
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(l, 132);
        EventRegistry.listener = l;
        DebuggerRT.expression_end(l, 133);
      }
      DebuggerRT.method_return(134);
      DebuggerRT.method_end(134);
    } catch (Throwable t) {
      DebuggerRT.expression_end(t, 135);
      DebuggerRT.method_end(135);
      throw t;
    }
  }
  
  public static final void removeListener$(
    final EventListener l) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 136);
      DebuggerRT.expression_end(l, 137);
      DebuggerRT.variable_value_set(l, 138);
      DebuggerRT.statement_start(139);
      EventListener current = EventRegistry.listener;
      DebuggerRT.expression_end(current, 140);
      DebuggerRT.expression_end(l, 141);
      // Reference comparison: the listener is cleared only when l is the very instance registered,
      // so removing a different listener leaves the current one in place.
      if (current != l) {
        DebuggerRT.falseexpression_end(142);
      } else {
        DebuggerRT.trueexpression_end(143);
        DebuggerRT.statement_start(144);
        if (!DebuggerRT.SKIP_STATEMENT) {
          EventRegistry.listener = null;
          DebuggerRT.expression_end(EventRegistry.listener, 145);
        }
      }
      DebuggerRT.method_return(146);
      DebuggerRT.method_end(146);
    } catch (Throwable t) {
      DebuggerRT.expression_end(t, 147);
      DebuggerRT.method_end(147);
      throw t;
    }
  }
  
  public static final int count$() {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 148);
      DebuggerRT.statement_start(149);
      ArrayList<Event> list = EventRegistry.events;
      DebuggerRT.expression_end(list, 150);
      EventRegistry.checkNotNull(list);
      DebuggerRT.methodinvocation_start(151);
      // The size is reported to DebuggerRT before it is returned.
      int size = list.size();
      DebuggerRT.expression_end(size, 152);
      DebuggerRT.method_end(152);
      return size;
    } catch (Throwable t) {
      DebuggerRT.expression_end(t, 154);
      DebuggerRT.method_end(154);
      throw t;
    }
  }
  
  public static final void addEvent$(
    final Event e) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 155);
      DebuggerRT.expression_end(e, 156);
      DebuggerRT.variable_value_set(e, 157);
      DebuggerRT.statement_start(158);
      if (!DebuggerRT.SKIP_STATEMENT) {
        ArrayList<Event> list = EventRegistry.events;
        DebuggerRT.expression_end(list, 159);
        EventRegistry.checkNotNull(list);
        DebuggerRT.expression_end(e, 160);
        DebuggerRT.methodinvocation_start(161);
        // ArrayList accepts null, so a null event is stored like any other.
        DebuggerRT.expression_end(list.add(e), 162);
      }
      DebuggerRT.statement_start(163);
      EventListener current = EventRegistry.listener;
      DebuggerRT.expression_end(current, 164);
      if (current == null) {
        DebuggerRT.falseexpression_end(165);
      } else {
        DebuggerRT.trueexpression_end(166);
        DebuggerRT.statement_start(167);
        if (!DebuggerRT.SKIP_STATEMENT) {
          // Re-reads the field instead of reusing current; under the caller's class lock both
          // reads see the same listener.
          EventListener target = EventRegistry.listener;
          DebuggerRT.expression_end(target, 168);
          EventRegistry.checkNotNull(target);
          ArrayList<Event> list = EventRegistry.events;
          DebuggerRT.expression_end(list, 169);
          EventRegistry.checkNotNull(list);
          DebuggerRT.methodinvocation_start(170);
          int size = list.size();
          DebuggerRT.expression_end(size, 171);
          // Index of the element just appended: with three events before the call, size becomes 4
          // and eventAdded receives 3. If the add step was skipped, the index is that of the last
          // existing event, or -1 for an empty list.
          int lastIndex = size - 1;
          DebuggerRT.expression_end(lastIndex, 172);
          DebuggerRT.methodinvocation_start(173);
          target.eventAdded(lastIndex);
          DebuggerRT.statement_end(174);
        }
      }
      DebuggerRT.method_return(175);
      DebuggerRT.method_end(175);
    } catch (Throwable t) {
      DebuggerRT.expression_end(t, 176);
      DebuggerRT.method_end(176);
      throw t;
    }
  }
  
  public static final Event getEvent$(
    final int i) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 177);
      DebuggerRT.expression_end(i, 178);
      DebuggerRT.variable_value_set(i, 179);
      DebuggerRT.statement_start(180);
      ArrayList<Event> list = EventRegistry.events;
      DebuggerRT.expression_end(list, 181);
      EventRegistry.checkNotNull(list);
      DebuggerRT.expression_end(i, 182);
      DebuggerRT.methodinvocation_start(183);
      // An index below 0 or not less than the size makes get throw IndexOutOfBoundsException,
      // which the catch reports and rethrows.
      Event event = list.get(i);
      DebuggerRT.expression_end(event, 184);
      DebuggerRT.method_end(184);
      return event;
    } catch (Throwable t) {
      DebuggerRT.expression_end(t, 186);
      DebuggerRT.method_end(186);
      throw t;
    }
  }
  
  public static final void clear$() {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 187);
      // Starts at 0, so if the size step is skipped the listener is told that 0 events were
      // cleared.
      int count = 0;
      DebuggerRT.statement_start(188);
      if (!DebuggerRT.SKIP_STATEMENT) {
        ArrayList<Event> list = EventRegistry.events;
        DebuggerRT.expression_end(list, 189);
        EventRegistry.checkNotNull(list);
        DebuggerRT.methodinvocation_start(190);
        int size = list.size();
        DebuggerRT.expression_end(size, 191);
        // Captured before the clear, because afterwards the size is always 0; five stored events
        // give eventsCleared(5).
        count = size;
        DebuggerRT.variable_value_set(count, 192);
        DebuggerRT.expression_end(count, 193);
      }
      DebuggerRT.statement_start(194);
      if (!DebuggerRT.SKIP_STATEMENT) {
        ArrayList<Event> list = EventRegistry.events;
        DebuggerRT.expression_end(list, 195);
        EventRegistry.checkNotNull(list);
        DebuggerRT.methodinvocation_start(196);
        list.clear();
        DebuggerRT.statement_end(197);
      }
      DebuggerRT.statement_start(198);
      EventListener current = EventRegistry.listener;
      DebuggerRT.expression_end(current, 199);
      if (current == null) {
        DebuggerRT.falseexpression_end(200);
      } else {
        DebuggerRT.trueexpression_end(201);
        DebuggerRT.statement_start(202);
        if (!DebuggerRT.SKIP_STATEMENT) {
          EventListener target = EventRegistry.listener;
          DebuggerRT.expression_end(target, 203);
          EventRegistry.checkNotNull(target);
          DebuggerRT.expression_end(count, 204);
          DebuggerRT.methodinvocation_start(205);
          // Called even when the list was already empty, in which case count is 0.
          target.eventsCleared(count);
          DebuggerRT.statement_end(206);
        }
      }
      DebuggerRT.method_return(207);
      DebuggerRT.method_end(207);
    } catch (Throwable t) {
      DebuggerRT.expression_end(t, 208);
      DebuggerRT.method_end(208);
      throw t;
    }
  }
}
