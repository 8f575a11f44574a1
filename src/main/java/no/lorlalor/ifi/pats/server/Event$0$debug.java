/*
 * Gives traced versions of Event's four field getters, which Event's getters call when their own
 * debug flag is set. Each method reports its start, the instance and the value it read to
 * DebuggerRT, then returns that field unchanged. So callers get the same value as from the plain
 * getter. Any Throwable is reported and rethrown, so failures reach the caller as they would
 * without tracing.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class Event$0$debug {
  public static final Event.EventType getType(Event instance) {
    try {DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 2);
    DebuggerRT.variable_value_set(instance, 3);
    DebuggerRT.statement_start(4);
    // Reads the package-private field directly rather than through the getter, which would route
    // back here. A null instance throws NullPointerException here, and the catch reports it before
    // rethrowing.
    final Event.EventType result = instance.type;
    DebuggerRT.expression_end(result, 5);
    DebuggerRT.method_end(5);
    return result;}
    catch(Throwable e) {
      DebuggerRT.expression_end(e, 7);
      DebuggerRT.method_end(7);
      throw e;
    }
  }
  
  public static final java.lang.String getFrom(Event instance) {
    try {DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 8);
    DebuggerRT.variable_value_set(instance, 9);
    DebuggerRT.statement_start(10);
    final java.lang.String result = instance.from;
    DebuggerRT.expression_end(result, 11);
    DebuggerRT.method_end(11);
    return result;}
    catch(Throwable e) {
      DebuggerRT.expression_end(e, 13);
      DebuggerRT.method_end(13);
      throw e;
    }
  }
  
  public static final java.lang.String getTo(Event instance) {
    try {DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 14);
    DebuggerRT.variable_value_set(instance, 15);
    DebuggerRT.statement_start(16);
    final java.lang.String result = instance.to;
    DebuggerRT.expression_end(result, 17);
    DebuggerRT.method_end(17);
    return result;}
    catch(Throwable e) {
      DebuggerRT.expression_end(e, 19);
      DebuggerRT.method_end(19);
      throw e;
    }
  }
  
  public static final java.lang.String getDetails(Event instance) {
    try {DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventRegistry.java", 20);
    DebuggerRT.variable_value_set(instance, 21);
    DebuggerRT.statement_start(22);
    final java.lang.String result = instance.details;
    DebuggerRT.expression_end(result, 23);
    DebuggerRT.method_end(23);
    return result;}
    catch(Throwable e) {
      DebuggerRT.expression_end(e, 25);
      DebuggerRT.method_end(25);
      throw e;
    }
  }
  
}
