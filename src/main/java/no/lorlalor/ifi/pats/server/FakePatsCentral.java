/*
 * Serves the central's two remote interfaces over RMI. main constructs the central, and start
 * binds it under a fixed name in a registry it creates on port 7777, opens the GUI on the Swing
 * event thread and then blocks until it is woken. Clients register one SMS receiver and one dyn
 * receiver. They also send SMS messages and dyn requests; each send is logged to EventRegistry,
 * and positioning requests and dyn requests are also posted to Executor as tasks. Incoming SMS
 * messages and dyn responses are logged and then forwarded to the current receiver, if there is
 * one. Most members first check a static flag and, when it is set, hand their whole work to a
 * traced twin in FakePatsCentralDebug or GuiRunnableDebug, so the plain and traced bodies must be
 * changed together.
 */
package no.lorlalor.ifi.pats.server;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import javax.swing.SwingUtilities;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.pats.Executor;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;

import unnamed.DebuggerRT;

/**
 * The UnicastRemoteObject constructor exports the central, so it can take remote calls as soon as
 * it is bound; main unexports it when start ends.
 */
public class FakePatsCentral
 extends UnicastRemoteObject
  implements CentralServices, ReceiveServices {


 /**
  * Holds at most one SMS receiver. Registering replaces the current one. While it is null,
  * incoming SMS messages are recorded and then dropped. Volatile, because clients register and
  * unregister on RMI threads while other threads deliver; a delivery reads it once.
  */
 volatile CentralServicesSmsCallback smsCallback;
 /**
  * Follows the same rules as smsCallback, for dyn responses: there is one receiver at a time,
  * registering replaces it, and unregistering or the end of start clears it.
  */
 volatile CentralServicesDynCallback dynCallback;

 /**
  * Set once at construction and returned by ping. Each new central draws a new random value, so a
  * changed ping result usually means a different instance.
  */
 int identification;

 /**
  * The arguments main was started with, handed on to the GUI (for example -places FILE).
  */
 static String[] commandLineArgs = new String[0];

 /* Whether the debugger runtime traces the respective member. */
 private static boolean debugConstructor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$1");
 private static boolean debugMain = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$2");
 private static boolean debugStart = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$1000004");
 private static boolean debugRegisterSmsReceiver = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$3");
 private static boolean debugUnregisterSmsReceiver = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$4");
 private static boolean debugRegisterDynReceiver = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$5");
 private static boolean debugUnregisterDynReceiver = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$6");
 private static boolean debugSendSmsMessage = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$7");
 private static boolean debugSendDynRequest = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$8");
 private static boolean debugPing = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$9");
 private static boolean debugReceiveSmsMessage = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$10");
 private static boolean debugReceiveDynResponse = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$11");
 /**
  * Declared before the static block because static initialisers run in textual order; if it were
  * declared after the block, it would still be false when the block reads it.
  */
 private static boolean debugClassInit = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral.debugEnabled$");

 static {
  // Only reports the start and end of class initialisation. Any Throwable is reported and then
  // rethrown, so a failure is not swallowed.
  if (debugClassInit) {
   try {
    DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 392);
    DebuggerRT.method_return(393);
    DebuggerRT.method_end(393);
   } catch (Throwable e) {
    DebuggerRT.expression_end(e, 394);
    DebuggerRT.method_end(394);
    throw e;
   }
  }
 }



 /** Constructor. */
 public FakePatsCentral() throws RemoteException {
  super();
  // Plain path. Math.random() is below 1, so the truncated id is non-negative and at most
  // Integer.MAX_VALUE; for example, 0.5 gives 1073741823.5, which truncates to 1073741823.
  if (!debugConstructor) {
   identification = (int)(Math.random() * Integer.MAX_VALUE);
   return;
  }
  // Traced path: the same computation, split into steps so the runtime sees the random number, the
  // scaled value and the id. If the runtime skips the guarded statement, identification keeps its
  // default 0.
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 378);
   DebuggerRT.statement_start(379);
   DebuggerRT.methodinvocation_start(380);
   DebuggerRT.statement_end(381);
   DebuggerRT.variable_value_set(this, 382);
   DebuggerRT.statement_start(383);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.methodinvocation_start(384);
    double random = Math.random();
    DebuggerRT.expression_end(random, 385);
    DebuggerRT.expression_end(Integer.MAX_VALUE, 386);
    double scaled = random * Integer.MAX_VALUE;
    DebuggerRT.expression_end(scaled, 387);
    int id = (int) scaled;
    DebuggerRT.expression_end(id, 388);
    identification = id;
    DebuggerRT.expression_end(id, 389);
   }
   DebuggerRT.method_return(390);
   DebuggerRT.method_end(390);
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 391);
   DebuggerRT.method_end(391);
   throw e;
  }
 }



 /** Main method. */
 public static void main(String[] args) {
  // Stored before either path runs, because the GUI runnable reads it later on the Swing thread.
  commandLineArgs = args;
  if (debugMain) {
   FakePatsCentralDebug.main$(args);
   return;
  }
  // Declared outside the try so the finally block unexports only an instance that was actually
  // created; if the constructor throws, fpc stays null.
  FakePatsCentral fpc = null;
  try {
   fpc = new FakePatsCentral();
   // start returns or throws only after the central is woken or the thread is interrupted, and
   // either way control reaches the unexport below.
   fpc.start();
  } catch (Exception e) {
   // Exceptions from construction, registry setup, binding or the wait are only printed, so main
   // does not rethrow them.
   e.printStackTrace(System.err);
  } finally {
   if (fpc != null) {
    try {
     // With force set to false, the object is not unexported while calls are pending or in
     // progress; the false result is ignored. NoSuchObjectException, thrown when the object is not
     // exported, is ignored too.
     UnicastRemoteObject.unexportObject(fpc, false);
    } catch (NoSuchObjectException noe) { } // ignore
   }
  }
 }



 /** Called by main method.
  *  Throws exceptions so main can do the cleaning up. */
 final void start() throws Exception {
  if (debugStart) {
   FakePatsCentralDebug.start(this);
   return;
  }
  // Creates a new registry in this JVM. If the port cannot be used, or the name is already bound,
  // this throws before the try, so the finally block never tries to unbind.
  Registry reg = LocateRegistry.createRegistry(7777);
  reg.bind("no.lorlalor.ifi.FakePats", this);
  try {
   // The GUI is built on the Swing event thread, while this thread goes on to the wait.
   SwingUtilities.invokeLater(new GuiRunnable());
   // wait needs the monitor of this central, or it throws IllegalMonitorStateException. It returns
   // after another thread calls notify or notifyAll on the central, and throws
   // InterruptedException if this thread is interrupted; both paths run the finally block.
   synchronized (this) {
    wait();
   }
  } finally {
   // Runs on every exit after a successful bind. Clearing both callbacks makes any later delivery
   // log the message and then drop it, instead of calling the old receivers.
   reg.unbind("no.lorlalor.ifi.FakePats");
   smsCallback = null;
   dynCallback = null;
  }
 }



 /**
  * An inner class, so each instance is tied to the central that created it; start posts one
  * instance to the event thread.
  */
 class GuiRunnable implements Runnable {
  private static boolean debugRun = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral$100000000.debugEnabled$1000003");
  private static boolean debugClassInit = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FakePatsCentral$100000000.debugEnabled$");

  static {
   if (debugClassInit) {
    try {
     DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 414);
     DebuggerRT.method_return(415);
     DebuggerRT.method_end(415);
    } catch (Throwable e) {
     DebuggerRT.expression_end(e, 416);
     DebuggerRT.method_end(416);
     throw e;
    }
   }
  }

  public void run() {
   if (debugRun) {
    GuiRunnableDebug.run(this);
    return;
   }
   // Runs on the Swing event thread. The central is passed as the GUI's first constructor argument
   // and, through addReceiveListener, as its receive listener, a role it can fill because it
   // implements ReceiveServices.
   FakePatsGUI gui = new FakePatsGUI(FakePatsCentral.this, commandLineArgs);
   gui.addReceiveListener(FakePatsCentral.this);
   gui.show();
  }

  /** The central that created this runnable. */
  FakePatsCentral central() {
   return FakePatsCentral.this;
  }

  /** Throws a NullPointerException if the parameter is null. */
  static void checkNotNull(Object o) { if (o == null) throw new NullPointerException(); }
 }



 /* ************************************************************
  * CentralServices implementation
  */

 /** Starts listening for SMS messages from cellphones. */
 public void registerSmsReceiver(CentralServicesSmsCallback callback) {
  if (debugRegisterSmsReceiver) {
   FakePatsCentralDebug.registerSmsReceiver(this, callback);
   return;
  }
  // Overwrites any earlier receiver without notice; passing null has the same effect as
  // unregistering.
  smsCallback = callback;
 }



 /** Stops listening for SMS messages from cellphones. */
 public void unregisterSmsReceiver(CentralServicesSmsCallback callback) {
  if (debugUnregisterSmsReceiver) {
   FakePatsCentralDebug.unregisterSmsReceiver(this, callback);
   return;
  }
  // The argument is not compared with the current receiver, so whichever receiver is registered
  // gets cleared.
  smsCallback = null;
 }



 /** Starts listening for dynamic messages from DIS backends. */
 public void registerDynReceiver(CentralServicesDynCallback callback) {
  if (debugRegisterDynReceiver) {
   FakePatsCentralDebug.registerDynReceiver(this, callback);
   return;
  }
  // Replaces any earlier dyn receiver; passing null has the same effect as unregistering.
  dynCallback = callback;
 }



 /** Stops listening for dynamic messages from DIS backends. */
 public void unregisterDynReceiver(CentralServicesDynCallback callback) {
  if (debugUnregisterDynReceiver) {
   FakePatsCentralDebug.unregisterDynReceiver(this, callback);
   return;
  }
  // Clears whichever dyn receiver is registered, whatever argument is passed.
  dynCallback = null;
 }



 /** Sends a SMS message to a cellphone. */
 public void sendSmsMessage(SmsMessage sms) {
  if (debugSendSmsMessage) {
   FakePatsCentralDebug.sendSmsMessage(this, sms);
   return;
  }
  // Calling equals on the literal also handles a null type parameter, which then counts as not a
  // positioning request.
  boolean posRequest = "positioningRequest".equals(sms.getParameter("type"));
  Event event;
  if (posRequest) {
   // Logged as POS_RESPONSE. For messageId 17 and positioningId 4 the text is MessageID: 17
   // PositioningID: 4. A missing parameter prints as null, and a non-String parameter makes the
   // cast throw ClassCastException before anything is logged.
   event = new Event(Event.EventType.POS_RESPONSE,
                     sms.getFrom(),
                     sms.getTo(),
                     "MessageID: " + ((String)sms.getParameter("messageId")) + " " +
                     "PositioningID: " + ((String)sms.getParameter("positioningId")));
  } else {
   // Any other message is logged as SMS_SEND with its text, and nothing more is done with it here.
   event = new Event(Event.EventType.SMS_SEND, sms.getFrom(), sms.getTo(), sms.getMessage());
  }
  EventRegistry.addEvent(event);
  if (posRequest) {
   // Posted only after the event is added, so the log holds the request before the task is queued;
   // the task receives this central along with the message.
   Executor.postTask(new FindCellphonePositionTask(sms, this));
  }
 }


 /** Sends a dynamic request to DIS. */
 public void sendDynRequest(String disId, String extras) {
  if (debugSendDynRequest) {
   FakePatsCentralDebug.sendDynRequest(this, disId, extras);
   return;
  }
  // From and to are left null. For disId a and extras b, the text is DisID: a RoutingInfo: b.
  Event event = new Event(Event.EventType.DYN_REQUEST,
                          null,
                          null,
                          "DisID: " + disId + " RoutingInfo: " + extras);
  EventRegistry.addEvent(event);

  // Posted after logging; the task receives disId, extras and this central.
  Executor.postTask(new FindDepartureInfoTask(disId, extras, this));
 }



 public int ping() {
  if (debugPing) {
   return FakePatsCentralDebug.ping(this);
  }
  // Returns the same value on every call for the life of this instance.
  return identification;
 }



 /* ************************************************************
  * ReceiveServices implementation
  */


 /** Receives a SMS message from a cellphone. */
 public void receiveSmsMessage(SmsMessage message) {
    if (debugReceiveSmsMessage) {
    	FakePatsCentralDebug.receiveSmsMessage(this, message);
    	return;
    }
    // positioningResult messages are logged as POS_REQUEST. For messageId 17 and a
    // positioningResult of A, the text is MessageID: 17 Position: A.
    boolean posResult = "positioningResult".equals(message.getParameter("type"));
    
    Event event;
    if (posResult) {
    	event = new Event(Event.EventType.POS_REQUEST, message.getFrom(), message.getTo(), "MessageID: " + ((String)message.getParameter("messageId")) + " " + "Position: " + ((String)message.getParameter("positioningResult")));
    } else {
    	event = new Event(Event.EventType.SMS_RECEIVE, message.getFrom(), message.getTo(), message.getMessage());
    }
	EventRegistry.addEvent(event);
	
	// Read once into a local: the volatile field can be cleared on another thread between the null
	// test and the call.
	CentralServicesSmsCallback callback = smsCallback;
	if (callback != null) {
	  try {
	    callback.receiveSmsMessage(message);
	  } catch (RemoteException e) {
		System.err.println("Error sending SMS message to remote receiver:");
		e.printStackTrace(System.err);	
	  }
  	} else {
        // With no receiver, the message is already in EventRegistry but goes nowhere else.
        System.out.println("Warning: No SMS callback available. Message dropped.");
  	}
  }


 /** Receives a dynamic response from DIS. */
 public void receiveDynResponse(String disId, DynMessage2 response) {
	if (debugReceiveDynResponse) {
	  FakePatsCentralDebug.receiveDynResponse(this, disId, response);
	  return;
	}
	// response.toString() runs before logging, so a null response throws NullPointerException and
	// nothing is logged.
	Event event = new Event(Event.EventType.DYN_RESPONSE,
							null,
							null,
							"DisID: " + disId + " Message: " + response.toString());
	EventRegistry.addEvent(event);
	
	// Read once into a local, for the same reason as in receiveSmsMessage.
	CentralServicesDynCallback callback = dynCallback;
	if (callback != null) {
	  try {
	    callback.receiveDynResponse(disId, response);
	  } catch (RemoteException e) {
		System.err.println("Error sending dyn response to remote receiver:");
		e.printStackTrace(System.err);	
	  }
	} else {
	  System.out.println("Warning: No dyn callback available. Message dropped.");
	}
  }


 /** Throws a NullPointerException if the parameter is null. */
 static void checkNotNull(Object o) { if (o == null) throw new NullPointerException(); }

}
