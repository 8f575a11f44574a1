/*
 * Gives the traced forms of EventType.values() and EventType.valueOf, which EventType calls when
 * debugEnabled$8 or debugEnabled$9 is set. Both read the shared EventType.VALUES array and report
 * each step to DebuggerRT. values$ returns a copy of that array. valueOf$ scans it for an exact
 * name match. Results and exceptions match the plain paths, except that explicit checknull$ calls
 * can raise NullPointerException where the plain code would fail in the same way implicitly.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class Event$EventType$0$debug {
  public   static final no.lorlalor.ifi.pats.server.Event.EventType[] values$() {
    try {DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 60);
    DebuggerRT.statement_start(61);
    final Event.EventType[] values = Event.EventType.VALUES;
    DebuggerRT.expression_end(values, 62);
    // Throws NullPointerException if VALUES was set to null, for example through access$S7.
    Event.EventType.checknull$(values);
    DebuggerRT.methodinvocation_start(63);
    // Clones VALUES so that a caller writing into the returned array cannot change the shared
    // VALUES seen by valueOf and later values() calls.
    final no.lorlalor.ifi.pats.server.Event.EventType[] result = values.clone();
    DebuggerRT.expression_end(result, 64);
    DebuggerRT.method_end(64);
    return result;}
    catch(Throwable e) {
      DebuggerRT.expression_end(e, 66);
      DebuggerRT.method_end(66);
      throw e;
    }
  }
  
  public   static final no.lorlalor.ifi.pats.server.Event.EventType valueOf$(java.lang.String name) {
    try {DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 67);
    DebuggerRT.expression_end(name, 68);
    DebuggerRT.variable_value_set(name, 69);
    DebuggerRT.statement_start(70);
    Event.EventType[] types = Event.EventType.VALUES;
    DebuggerRT.expression_end(types, 71);
    // Linear scan in VALUES order. For "POS_REQUEST", indexes 0 and 1 fail the compare and index 2
    // is returned.
    for (int i = 0; i < types.length; i++) {
      final Event.EventType x = types[i];
      DebuggerRT.variable_value_set(x, 72);
      DebuggerRT.expression_end(x, 73);
      DebuggerRT.statement_start(74);
      DebuggerRT.expression_end(x, 75);
      Event.EventType.checknull$(x);
      DebuggerRT.methodinvocation_start(76);
      java.lang.String s = x.name();
      DebuggerRT.expression_end(s, 77);
      Event.EventType.checknull$(s);
      DebuggerRT.expression_end(name, 78);
      DebuggerRT.methodinvocation_start(79);
      // The compare is case-sensitive, and String.equals(null) is false. So a null or unmatched
      // name skips every entry and ends in the IllegalArgumentException below.
      if (!s.equals(name)) {
        DebuggerRT.falseexpression_end(80);
        continue;
      }
      DebuggerRT.trueexpression_end(81);
      DebuggerRT.statement_start(82);
      DebuggerRT.expression_end(x, 83);
      DebuggerRT.method_end(83);
      return x;
    }
    DebuggerRT.statement_start(84);
    DebuggerRT.methodinvocation_start(85);
    // The exception carries no message, so callers cannot read the rejected name from it.
    java.lang.IllegalArgumentException notFound = new java.lang.IllegalArgumentException();
    DebuggerRT.expression_end(notFound, 86);
    DebuggerRT.statement_end(87);
    throw notFound;
    }
    catch(Throwable e) {
      DebuggerRT.expression_end(e, 89);
      DebuggerRT.method_end(89);
      throw e;
    }
  }
  
}
