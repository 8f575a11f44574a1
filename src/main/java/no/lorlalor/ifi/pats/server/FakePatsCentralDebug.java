/*
 * Holds static twins of FakePatsCentral's members, which run instead of the plain bodies when
 * their flag is set. Each twin takes the central as a parameter and reads or writes its
 * package-private fields directly. Each one does the plain method's work and reports the steps to
 * DebuggerRT: method_start on entry, statement_start and statement_end around statements,
 * expression_end with intermediate values, and method_end on exit. A Throwable is reported with
 * expression_end and method_end and then rethrown. Most steps are guarded so they run only while
 * DebuggerRT.SKIP_STATEMENT is false; when one is skipped, the locals it would set keep their
 * initial values.
 */
package no.lorlalor.ifi.pats.server;

import java.io.PrintStream;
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

/** Traced variants of the FakePatsCentral members, reporting each step to the debugger runtime. */
public class FakePatsCentralDebug {

 /** Main method. */
 public static final void main$(String[] args) {
  // Mirrors main. main's finally block is written out twice: once in the outer catch of Throwable,
  // and once on the normal path after it.
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 2);
   DebuggerRT.expression_end(args, 3);
   DebuggerRT.variable_value_set(args, 4);
   // Declared before the first guarded step, so it exists even when the runtime skips the
   // assignment.
   FakePatsCentral fpc = null;
   DebuggerRT.statement_start(5);
   if (!DebuggerRT.SKIP_STATEMENT) {
    fpc = null;
    DebuggerRT.variable_value_set(fpc, 6);
    DebuggerRT.expression_end(fpc, 7);
   }
   DebuggerRT.statement_start(8);
   try {
    try {
     DebuggerRT.statement_start(9);
     if (!DebuggerRT.SKIP_STATEMENT) {
      DebuggerRT.methodinvocation_start(10);
      FakePatsCentral created = new FakePatsCentral();
      DebuggerRT.expression_end(created, 11);
      fpc = created;
      DebuggerRT.variable_value_set(fpc, 12);
      DebuggerRT.expression_end(created, 13);
     }
     DebuggerRT.statement_start(14);
     if (!DebuggerRT.SKIP_STATEMENT) {
      DebuggerRT.expression_end(fpc, 15);
      // If the creation step was skipped, fpc is still null, and this throws NullPointerException
      // before start is called.
      FakePatsCentral.checkNotNull(fpc);
      DebuggerRT.methodinvocation_start(16);
      fpc.start();
      DebuggerRT.statement_end(17);
     }
    } catch (Exception e) {
     DebuggerRT.statement_start(18);
     DebuggerRT.variable_value_set(e, 19);
     DebuggerRT.expression_end(e, 20);
     DebuggerRT.statement_start(21);
     if (!DebuggerRT.SKIP_STATEMENT) {
      DebuggerRT.expression_end(e, 22);
      FakePatsCentral.checkNotNull(e);
      PrintStream err = System.err;
      DebuggerRT.expression_end(err, 23);
      DebuggerRT.methodinvocation_start(24);
      e.printStackTrace(err);
      DebuggerRT.statement_end(25);
     }
    }
   } catch (Throwable e) {
    DebuggerRT.statement_start(26);
    DebuggerRT.expression_end(fpc, 27);
    // Reports the outcome of main's fpc != null test: a null central reports false, and nothing is
    // unexported.
    if (fpc == null) {
     DebuggerRT.falseexpression_end(28);
    } else {
     DebuggerRT.trueexpression_end(29);
     DebuggerRT.statement_start(30);
     try {
      DebuggerRT.statement_start(31);
      if (!DebuggerRT.SKIP_STATEMENT) {
       DebuggerRT.expression_end(fpc, 32);
       DebuggerRT.methodinvocation_start(33);
       // The boolean result of unexportObject is reported but otherwise ignored, as in main.
       DebuggerRT.expression_end(UnicastRemoteObject.unexportObject(fpc, false), 34);
      }
     } catch (NoSuchObjectException noe) {
      DebuggerRT.statement_start(35);
      DebuggerRT.variable_value_set(noe, 36);
      DebuggerRT.expression_end(noe, 37);
     }
    }
    throw e;
   }
   // Normal-path copy of the same cleanup, reached once the inner try or its catch has finished.
   DebuggerRT.statement_start(38);
   DebuggerRT.expression_end(fpc, 39);
   if (fpc == null) {
    DebuggerRT.falseexpression_end(40);
   } else {
    DebuggerRT.trueexpression_end(41);
    DebuggerRT.statement_start(42);
    try {
     DebuggerRT.statement_start(43);
     if (!DebuggerRT.SKIP_STATEMENT) {
      DebuggerRT.expression_end(fpc, 44);
      DebuggerRT.methodinvocation_start(45);
      DebuggerRT.expression_end(UnicastRemoteObject.unexportObject(fpc, false), 46);
     }
    } catch (NoSuchObjectException noe) {
     DebuggerRT.statement_start(47);
     DebuggerRT.variable_value_set(noe, 48);
     DebuggerRT.expression_end(noe, 49);
    }
   }
   DebuggerRT.method_return(50);
   DebuggerRT.method_end(50);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 51);
   DebuggerRT.method_end(51);
   throw e;
  }
 }



 /**
  * Mirrors start. The registry is created and the name bound outside the try, so a failure there
  * attempts no unbind. If the creation step is skipped, reg stays null and checkNotNull throws
  * before bind.
  */
 public static final void start(FakePatsCentral central) throws Exception {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 52);
   DebuggerRT.variable_value_set(central, 53);
   Registry reg = null;
   DebuggerRT.statement_start(54);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.methodinvocation_start(55);
    Registry created = LocateRegistry.createRegistry(7777);
    DebuggerRT.expression_end(created, 56);
    reg = created;
    DebuggerRT.variable_value_set(reg, 57);
    DebuggerRT.expression_end(reg, 58);
   }
   DebuggerRT.statement_start(59);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(reg, 60);
    FakePatsCentral.checkNotNull(reg);
    DebuggerRT.expression_end(central, 61);
    DebuggerRT.methodinvocation_start(62);
    reg.bind("no.lorlalor.ifi.FakePats", central);
    DebuggerRT.statement_end(63);
   }
   DebuggerRT.statement_start(64);
   try {
    DebuggerRT.statement_start(65);
    if (!DebuggerRT.SKIP_STATEMENT) {
     // central.new builds the inner runnable tied to this central, which is what new GuiRunnable()
     // does inside start; the runtime is also told about the class body.
     FakePatsCentral.GuiRunnable guiRunnable = central.new GuiRunnable();
     DebuggerRT.anonymous_class_body(66);
     DebuggerRT.expression_end(guiRunnable, 67);
     DebuggerRT.methodinvocation_start(68);
     SwingUtilities.invokeLater(guiRunnable);
     DebuggerRT.statement_end(69);
    }
    DebuggerRT.statement_start(70);
    DebuggerRT.expression_end(central, 71);
    // Locks the central itself so that wait is legal. wait returns after notify or notifyAll on
    // the central, and throws InterruptedException if the thread is interrupted.
    synchronized (central) {
     DebuggerRT.statement_start(72);
     if (!DebuggerRT.SKIP_STATEMENT) {
      FakePatsCentral.checkNotNull(central);
      DebuggerRT.methodinvocation_start(73);
      central.wait();
      DebuggerRT.statement_end(74);
     }
    }
   } catch (Throwable e) {
    DebuggerRT.statement_start(75);
    if (!DebuggerRT.SKIP_STATEMENT) {
     DebuggerRT.expression_end(reg, 76);
     FakePatsCentral.checkNotNull(reg);
     DebuggerRT.methodinvocation_start(77);
     reg.unbind("no.lorlalor.ifi.FakePats");
     DebuggerRT.statement_end(78);
    }
    DebuggerRT.statement_start(79);
    if (!DebuggerRT.SKIP_STATEMENT) {
     central.smsCallback = null;
     DebuggerRT.expression_end(null, 80);
    }
    DebuggerRT.statement_start(81);
    if (!DebuggerRT.SKIP_STATEMENT) {
     central.dynCallback = null;
     DebuggerRT.expression_end(null, 82);
    }
    throw e;
   }
   // The same cleanup, run on a normal return from the wait.
   DebuggerRT.statement_start(83);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(reg, 84);
    FakePatsCentral.checkNotNull(reg);
    DebuggerRT.methodinvocation_start(85);
    reg.unbind("no.lorlalor.ifi.FakePats");
    DebuggerRT.statement_end(86);
   }
   DebuggerRT.statement_start(87);
   if (!DebuggerRT.SKIP_STATEMENT) {
    central.smsCallback = null;
    DebuggerRT.expression_end(null, 88);
   }
   DebuggerRT.statement_start(89);
   if (!DebuggerRT.SKIP_STATEMENT) {
    central.dynCallback = null;
    DebuggerRT.expression_end(null, 90);
   }
   DebuggerRT.method_return(91);
   DebuggerRT.method_end(91);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 92);
   DebuggerRT.method_end(92);
   throw e;
  }
 }



 /**
  * Mirrors registerSmsReceiver: it reports the argument, then stores it, replacing any earlier
  * receiver.
  */
 public static final void registerSmsReceiver(FakePatsCentral central, CentralServicesSmsCallback callback) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 93);
   DebuggerRT.variable_value_set(central, 94);
   DebuggerRT.expression_end(callback, 95);
   DebuggerRT.variable_value_set(callback, 96);
   DebuggerRT.statement_start(97);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.statement_end(98);
    DebuggerRT.expression_end(callback, 99);
    central.smsCallback = callback;
    DebuggerRT.expression_end(callback, 100);
   }
   DebuggerRT.method_return(101);
   DebuggerRT.method_end(101);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 102);
   DebuggerRT.method_end(102);
   throw e;
  }
 }



 /**
  * Clears the receiver whatever argument is passed; the argument is only reported.
  */
 public static final void unregisterSmsReceiver(FakePatsCentral central, CentralServicesSmsCallback callback) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 103);
   DebuggerRT.variable_value_set(central, 104);
   DebuggerRT.expression_end(callback, 105);
   DebuggerRT.variable_value_set(callback, 106);
   DebuggerRT.statement_start(107);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.statement_end(108);
    central.smsCallback = null;
    DebuggerRT.expression_end(null, 109);
   }
   DebuggerRT.method_return(110);
   DebuggerRT.method_end(110);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 111);
   DebuggerRT.method_end(111);
   throw e;
  }
 }



 /**
  * Mirrors registerDynReceiver: it reports the argument, then stores it over any earlier dyn
  * receiver.
  */
 public static final void registerDynReceiver(FakePatsCentral central, CentralServicesDynCallback callback) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 112);
   DebuggerRT.variable_value_set(central, 113);
   DebuggerRT.expression_end(callback, 114);
   DebuggerRT.variable_value_set(callback, 115);
   DebuggerRT.statement_start(116);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.statement_end(117);
    DebuggerRT.expression_end(callback, 118);
    central.dynCallback = callback;
    DebuggerRT.expression_end(callback, 119);
   }
   DebuggerRT.method_return(120);
   DebuggerRT.method_end(120);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 121);
   DebuggerRT.method_end(121);
   throw e;
  }
 }



 /**
  * Clears the dyn receiver whatever argument is passed.
  */
 public static final void unregisterDynReceiver(FakePatsCentral central, CentralServicesDynCallback callback) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 122);
   DebuggerRT.variable_value_set(central, 123);
   DebuggerRT.expression_end(callback, 124);
   DebuggerRT.variable_value_set(callback, 125);
   DebuggerRT.statement_start(126);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.statement_end(127);
    central.dynCallback = null;
    DebuggerRT.expression_end(null, 128);
   }
   DebuggerRT.method_return(129);
   DebuggerRT.method_end(129);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 130);
   DebuggerRT.method_end(130);
   throw e;
  }
 }



 /**
  * Mirrors sendSmsMessage, with its string concatenation spelled out as StringBuffer steps so each
  * partial text can be reported.
  */
 public static final void sendSmsMessage(FakePatsCentral central, SmsMessage sms) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 131);
   DebuggerRT.variable_value_set(central, 132);
   DebuggerRT.expression_end(sms, 133);
   DebuggerRT.variable_value_set(sms, 134);
   // Starts false, so if the runtime skips the type test, the message is handled as a plain SMS.
   boolean posRequest = false;
   DebuggerRT.statement_start(135);
   if (!DebuggerRT.SKIP_STATEMENT) {
    FakePatsCentral.checkNotNull("positioningRequest");
    DebuggerRT.expression_end(sms, 136);
    FakePatsCentral.checkNotNull(sms);
    DebuggerRT.methodinvocation_start(137);
    Object typeParam = sms.getParameter("type");
    DebuggerRT.expression_end(typeParam, 138);
    DebuggerRT.methodinvocation_start(139);
    // Calling equals on the literal handles a null type parameter.
    boolean isRequest = "positioningRequest".equals(typeParam);
    DebuggerRT.expression_end(isRequest, 140);
    posRequest = isRequest;
    DebuggerRT.variable_value_set(posRequest, 141);
    DebuggerRT.expression_end(posRequest, 142);
   }
   Event event = null;
   DebuggerRT.statement_start(143);
   if (!DebuggerRT.SKIP_STATEMENT) {}
   DebuggerRT.statement_start(144);
   // Reports the outcome of the plain method's posRequest test; the false branch builds the
   // SMS_SEND event from sender, recipient and text.
   if (!posRequest) {
    DebuggerRT.falseexpression_end(145);
    DebuggerRT.statement_start(171);
    if (!DebuggerRT.SKIP_STATEMENT) {
     Event.EventType type = Event.EventType.SMS_SEND;
     DebuggerRT.expression_end(type, 172);
     DebuggerRT.expression_end(sms, 173);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(174);
     String from = sms.getFrom();
     DebuggerRT.expression_end(from, 175);
     DebuggerRT.expression_end(sms, 176);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(177);
     String to = sms.getTo();
     DebuggerRT.expression_end(to, 178);
     DebuggerRT.expression_end(sms, 179);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(180);
     String text = sms.getMessage();
     DebuggerRT.expression_end(text, 181);
     DebuggerRT.methodinvocation_start(182);
     Event created = new Event(type, from, to, text);
     DebuggerRT.expression_end(created, 183);
     event = created;
     DebuggerRT.variable_value_set(event, 184);
     DebuggerRT.expression_end(created, 185);
    }
   } else {
    DebuggerRT.trueexpression_end(146);
    DebuggerRT.statement_start(147);
    if (!DebuggerRT.SKIP_STATEMENT) {
     Event.EventType type = Event.EventType.POS_RESPONSE;
     DebuggerRT.expression_end(type, 148);
     DebuggerRT.expression_end(sms, 149);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(150);
     String from = sms.getFrom();
     DebuggerRT.expression_end(from, 151);
     DebuggerRT.expression_end(sms, 152);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(153);
     String to = sms.getTo();
     DebuggerRT.expression_end(to, 154);
     // The buffers build the text in four stages. For messageId 17 and positioningId 4 they give
     // MessageID: 17, then MessageID: 17 followed by a space, then MessageID: 17 PositioningID:
     // with a trailing space, and finally MessageID: 17 PositioningID: 4, the same text the plain
     // method builds.
     StringBuffer outerBuffer = new StringBuffer();
     StringBuffer middleBuffer = new StringBuffer();
     StringBuffer innerBuffer = new StringBuffer();
     StringBuffer prefixBuffer = new StringBuffer().append("MessageID: ");
     DebuggerRT.expression_end(sms, 155);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(156);
     Object messageIdParam = sms.getParameter("messageId");
     DebuggerRT.expression_end(messageIdParam, 157);
     // The cast throws ClassCastException for a non-String parameter; a null parameter is appended
     // as null.
     String messageId = (String) messageIdParam;
     DebuggerRT.expression_end(messageId, 158);
     String withMessageId = prefixBuffer.append(messageId).toString();
     DebuggerRT.expression_end(withMessageId, 159);
     String withSpace = innerBuffer.append(withMessageId).append(" ").toString();
     DebuggerRT.expression_end(withSpace, 160);
     String withLabel = middleBuffer.append(withSpace).append("PositioningID: ").toString();
     DebuggerRT.expression_end(withLabel, 161);
     StringBuffer descriptionBuffer = outerBuffer.append(withLabel);
     DebuggerRT.expression_end(sms, 162);
     FakePatsCentral.checkNotNull(sms);
     DebuggerRT.methodinvocation_start(163);
     Object positioningIdParam = sms.getParameter("positioningId");
     DebuggerRT.expression_end(positioningIdParam, 164);
     String positioningId = (String) positioningIdParam;
     DebuggerRT.expression_end(positioningId, 165);
     String description = descriptionBuffer.append(positioningId).toString();
     DebuggerRT.expression_end(description, 166);
     DebuggerRT.methodinvocation_start(167);
     Event created = new Event(type, from, to, description);
     DebuggerRT.expression_end(created, 168);
     event = created;
     DebuggerRT.variable_value_set(event, 169);
     DebuggerRT.expression_end(created, 170);
    }
   }
   DebuggerRT.statement_start(186);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(event, 187);
    DebuggerRT.methodinvocation_start(188);
    // Logged before any task is posted, in the same order as the plain method.
    EventRegistry.addEvent(event);
    DebuggerRT.statement_end(189);
   }
   DebuggerRT.statement_start(190);
   // Only positioning requests post a FindCellphonePositionTask; the false branch just reports the
   // outcome of the test.
   if (!posRequest) {
    DebuggerRT.falseexpression_end(191);
   } else {
    DebuggerRT.trueexpression_end(192);
    DebuggerRT.statement_start(193);
    if (!DebuggerRT.SKIP_STATEMENT) {
     DebuggerRT.expression_end(sms, 194);
     DebuggerRT.expression_end(central, 195);
     DebuggerRT.methodinvocation_start(196);
     FindCellphonePositionTask task = new FindCellphonePositionTask(sms, central);
     DebuggerRT.expression_end(task, 197);
     DebuggerRT.methodinvocation_start(198);
     Executor.postTask(task);
     DebuggerRT.statement_end(199);
    }
   }
   DebuggerRT.method_return(200);
   DebuggerRT.method_end(200);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 201);
   DebuggerRT.method_end(201);
   throw e;
  }
 }



 /**
  * Mirrors sendDynRequest. For disId a and extras b the buffers give DisID: a, then DisID: a
  * RoutingInfo: with a trailing space, and finally DisID: a RoutingInfo: b.
  */
 public static final void sendDynRequest(FakePatsCentral central, String disId, String extras) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 202);
   DebuggerRT.variable_value_set(central, 203);
   DebuggerRT.expression_end(disId, 204);
   DebuggerRT.variable_value_set(disId, 205);
   DebuggerRT.expression_end(extras, 206);
   DebuggerRT.variable_value_set(extras, 207);
   Event event = null;
   DebuggerRT.statement_start(208);
   if (!DebuggerRT.SKIP_STATEMENT) {
    Event.EventType type = Event.EventType.DYN_REQUEST;
    DebuggerRT.expression_end(type, 209);
    StringBuffer outerBuffer = new StringBuffer();
    StringBuffer innerBuffer = new StringBuffer();
    StringBuffer prefixBuffer = new StringBuffer().append("DisID: ");
    DebuggerRT.expression_end(disId, 210);
    String withDisId = prefixBuffer.append(disId).toString();
    DebuggerRT.expression_end(withDisId, 211);
    String withLabel = innerBuffer.append(withDisId).append(" RoutingInfo: ").toString();
    DebuggerRT.expression_end(withLabel, 212);
    StringBuffer descriptionBuffer = outerBuffer.append(withLabel);
    DebuggerRT.expression_end(extras, 213);
    String description = descriptionBuffer.append(extras).toString();
    DebuggerRT.expression_end(description, 214);
    DebuggerRT.methodinvocation_start(215);
    // From and to are left null, as in the plain method.
    Event created = new Event(type, null, null, description);
    DebuggerRT.expression_end(created, 216);
    event = created;
    DebuggerRT.variable_value_set(event, 217);
    DebuggerRT.expression_end(event, 218);
   }
   DebuggerRT.statement_start(219);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(event, 220);
    DebuggerRT.methodinvocation_start(221);
    // Logs first; the task is posted in the next step.
    EventRegistry.addEvent(event);
    DebuggerRT.statement_end(222);
   }
   DebuggerRT.statement_start(223);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(disId, 224);
    DebuggerRT.expression_end(extras, 225);
    DebuggerRT.expression_end(central, 226);
    DebuggerRT.methodinvocation_start(227);
    // The task receives disId, extras and the central, as in the plain method.
    FindDepartureInfoTask task = new FindDepartureInfoTask(disId, extras, central);
    DebuggerRT.expression_end(task, 228);
    DebuggerRT.methodinvocation_start(229);
    Executor.postTask(task);
    DebuggerRT.statement_end(230);
   }
   DebuggerRT.method_return(231);
   DebuggerRT.method_end(231);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 232);
   DebuggerRT.method_end(232);
   throw e;
  }
 }



 /**
  * Mirrors ping: reads identification once, reports it, and returns it.
  */
 public static final int ping(FakePatsCentral central) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 233);
   DebuggerRT.variable_value_set(central, 234);
   DebuggerRT.statement_start(235);
   int id = central.identification;
   DebuggerRT.expression_end(id, 236);
   DebuggerRT.method_end(236);
   return id;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 238);
   DebuggerRT.method_end(238);
   throw e;
  }
 }



 /**
  * Mirrors receiveSmsMessage: it logs the message, then forwards it to the current SMS receiver or
  * drops it.
  */
 public static final void receiveSmsMessage(FakePatsCentral central, SmsMessage message) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 239);
   DebuggerRT.variable_value_set(central, 240);
   DebuggerRT.expression_end(message, 241);
   DebuggerRT.variable_value_set(message, 242);
   // Starts false, so if the type test is skipped, the message is treated as a plain SMS_RECEIVE.
   boolean posResult = false;
   DebuggerRT.statement_start(243);
   if (!DebuggerRT.SKIP_STATEMENT) {
    FakePatsCentral.checkNotNull("positioningResult");
    DebuggerRT.expression_end(message, 244);
    FakePatsCentral.checkNotNull(message);
    DebuggerRT.methodinvocation_start(245);
    Object typeParam = message.getParameter("type");
    DebuggerRT.expression_end(typeParam, 246);
    DebuggerRT.methodinvocation_start(247);
    boolean isResult = "positioningResult".equals(typeParam);
    DebuggerRT.expression_end(isResult, 248);
    posResult = isResult;
    DebuggerRT.variable_value_set(posResult, 249);
    DebuggerRT.expression_end(posResult, 250);
   }
   Event event = null;
   DebuggerRT.statement_start(251);
   if (!DebuggerRT.SKIP_STATEMENT) {}
   DebuggerRT.statement_start(252);
   if (!posResult) {
    DebuggerRT.falseexpression_end(253);
    DebuggerRT.statement_start(279);
    if (!DebuggerRT.SKIP_STATEMENT) {
     Event.EventType type = Event.EventType.SMS_RECEIVE;
     DebuggerRT.expression_end(type, 280);
     DebuggerRT.expression_end(message, 281);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(282);
     String from = message.getFrom();
     DebuggerRT.expression_end(from, 283);
     DebuggerRT.expression_end(message, 284);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(285);
     String to = message.getTo();
     DebuggerRT.expression_end(to, 286);
     DebuggerRT.expression_end(message, 287);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(288);
     String text = message.getMessage();
     DebuggerRT.expression_end(text, 289);
     DebuggerRT.methodinvocation_start(290);
     Event created = new Event(type, from, to, text);
     DebuggerRT.expression_end(created, 291);
     event = created;
     DebuggerRT.variable_value_set(event, 292);
     DebuggerRT.expression_end(created, 293);
    }
   } else {
    DebuggerRT.trueexpression_end(254);
    DebuggerRT.statement_start(255);
    if (!DebuggerRT.SKIP_STATEMENT) {
     Event.EventType type = Event.EventType.POS_REQUEST;
     DebuggerRT.expression_end(type, 256);
     DebuggerRT.expression_end(message, 257);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(258);
     String from = message.getFrom();
     DebuggerRT.expression_end(from, 259);
     DebuggerRT.expression_end(message, 260);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(261);
     String to = message.getTo();
     DebuggerRT.expression_end(to, 262);
     // The same buffer chain as in sendSmsMessage, but with the Position: label and the
     // positioningResult parameter; messageId 17 and a position of A give MessageID: 17 Position:
     // A.
     StringBuffer outerBuffer = new StringBuffer();
     StringBuffer middleBuffer = new StringBuffer();
     StringBuffer innerBuffer = new StringBuffer();
     StringBuffer prefixBuffer = new StringBuffer().append("MessageID: ");
     DebuggerRT.expression_end(message, 263);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(264);
     Object messageIdParam = message.getParameter("messageId");
     DebuggerRT.expression_end(messageIdParam, 265);
     String messageId = (String) messageIdParam;
     DebuggerRT.expression_end(messageId, 266);
     String withMessageId = prefixBuffer.append(messageId).toString();
     DebuggerRT.expression_end(withMessageId, 267);
     String withSpace = innerBuffer.append(withMessageId).append(" ").toString();
     DebuggerRT.expression_end(withSpace, 268);
     String withLabel = middleBuffer.append(withSpace).append("Position: ").toString();
     DebuggerRT.expression_end(withLabel, 269);
     StringBuffer descriptionBuffer = outerBuffer.append(withLabel);
     DebuggerRT.expression_end(message, 270);
     FakePatsCentral.checkNotNull(message);
     DebuggerRT.methodinvocation_start(271);
     Object positionParam = message.getParameter("positioningResult");
     DebuggerRT.expression_end(positionParam, 272);
     String position = (String) positionParam;
     DebuggerRT.expression_end(position, 273);
     String description = descriptionBuffer.append(position).toString();
     DebuggerRT.expression_end(description, 274);
     DebuggerRT.methodinvocation_start(275);
     Event created = new Event(type, from, to, description);
     DebuggerRT.expression_end(created, 276);
     event = created;
     DebuggerRT.variable_value_set(event, 277);
     DebuggerRT.expression_end(created, 278);
    }
   }
   DebuggerRT.statement_start(294);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(event, 295);
    DebuggerRT.methodinvocation_start(296);
    // The event is logged whether or not a receiver is registered.
    EventRegistry.addEvent(event);
    DebuggerRT.statement_end(297);
   }
   DebuggerRT.statement_start(298);
   // The field is read once, for both the test and the call, as in the plain method.
   CentralServicesSmsCallback callback = central.smsCallback;
   DebuggerRT.expression_end(callback, 299);
   // Reports the outcome of the plain callback != null test: a null receiver reports false, and
   // the message is dropped after logging.
   if (callback == null) {
    DebuggerRT.falseexpression_end(300);
    DebuggerRT.statement_start(320);
    if (!DebuggerRT.SKIP_STATEMENT) {
     PrintStream out = System.out;
     DebuggerRT.expression_end(out, 321);
     FakePatsCentral.checkNotNull(out);
     DebuggerRT.methodinvocation_start(322);
     out.println("Warning: No SMS callback available. Message dropped.");
     DebuggerRT.statement_end(323);
    }
   } else {
    DebuggerRT.trueexpression_end(301);
    DebuggerRT.statement_start(302);
    try {
     DebuggerRT.statement_start(303);
     if (!DebuggerRT.SKIP_STATEMENT) {
      // Uses the local already read, so the volatile field is not read again before the call.
      CentralServicesSmsCallback currentCallback = callback;
      DebuggerRT.expression_end(currentCallback, 304);
      FakePatsCentral.checkNotNull(currentCallback);
      DebuggerRT.expression_end(message, 305);
      DebuggerRT.methodinvocation_start(306);
      currentCallback.receiveSmsMessage(message);
      DebuggerRT.statement_end(307);
     }
    } catch (RemoteException e) {
     DebuggerRT.statement_start(308);
     DebuggerRT.variable_value_set(e, 309);
     DebuggerRT.expression_end(e, 310);
     DebuggerRT.statement_start(311);
     if (!DebuggerRT.SKIP_STATEMENT) {
      PrintStream err = System.err;
      DebuggerRT.expression_end(err, 312);
      FakePatsCentral.checkNotNull(err);
      DebuggerRT.methodinvocation_start(313);
      err.println("Error sending SMS message to remote receiver:");
      DebuggerRT.statement_end(314);
     }
     DebuggerRT.statement_start(315);
     if (!DebuggerRT.SKIP_STATEMENT) {
      DebuggerRT.expression_end(e, 316);
      FakePatsCentral.checkNotNull(e);
      PrintStream err = System.err;
      DebuggerRT.expression_end(err, 317);
      DebuggerRT.methodinvocation_start(318);
      e.printStackTrace(err);
      DebuggerRT.statement_end(319);
     }
    }
   }
   DebuggerRT.method_return(324);
   DebuggerRT.method_end(324);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 325);
   DebuggerRT.method_end(325);
   throw e;
  }
 }



 /**
  * Mirrors receiveDynResponse. For disId a the text is DisID: a Message: followed by
  * response.toString().
  */
 public static final void receiveDynResponse(FakePatsCentral central, String disId, DynMessage2 response) {
  try {
   DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsCentral.java", 326);
   DebuggerRT.variable_value_set(central, 327);
   DebuggerRT.expression_end(disId, 328);
   DebuggerRT.variable_value_set(disId, 329);
   DebuggerRT.expression_end(response, 330);
   DebuggerRT.variable_value_set(response, 331);
   Event event = null;
   DebuggerRT.statement_start(332);
   if (!DebuggerRT.SKIP_STATEMENT) {
    Event.EventType type = Event.EventType.DYN_RESPONSE;
    DebuggerRT.expression_end(type, 333);
    StringBuffer outerBuffer = new StringBuffer();
    StringBuffer innerBuffer = new StringBuffer();
    StringBuffer prefixBuffer = new StringBuffer().append("DisID: ");
    DebuggerRT.expression_end(disId, 334);
    String withDisId = prefixBuffer.append(disId).toString();
    DebuggerRT.expression_end(withDisId, 335);
    String withLabel = innerBuffer.append(withDisId).append(" Message: ").toString();
    DebuggerRT.expression_end(withLabel, 336);
    StringBuffer descriptionBuffer = outerBuffer.append(withLabel);
    DebuggerRT.expression_end(response, 337);
    // A null response fails here, before anything is logged.
    FakePatsCentral.checkNotNull(response);
    DebuggerRT.methodinvocation_start(338);
    String responseText = response.toString();
    DebuggerRT.expression_end(responseText, 339);
    String description = descriptionBuffer.append(responseText).toString();
    DebuggerRT.expression_end(description, 340);
    DebuggerRT.methodinvocation_start(341);
    Event created = new Event(type, null, null, description);
    DebuggerRT.expression_end(created, 342);
    event = created;
    DebuggerRT.variable_value_set(event, 343);
    DebuggerRT.expression_end(event, 344);
   }
   DebuggerRT.statement_start(345);
   if (!DebuggerRT.SKIP_STATEMENT) {
    DebuggerRT.expression_end(event, 346);
    DebuggerRT.methodinvocation_start(347);
    EventRegistry.addEvent(event);
    DebuggerRT.statement_end(348);
   }
   DebuggerRT.statement_start(349);
   // Read once, for both the test and the call, as in the plain method.
   CentralServicesDynCallback callback = central.dynCallback;
   DebuggerRT.expression_end(callback, 350);
   // Reports the outcome of the plain callback != null test; with no receiver, the response is
   // logged and then dropped.
   if (callback == null) {
    DebuggerRT.falseexpression_end(351);
    DebuggerRT.statement_start(372);
    if (!DebuggerRT.SKIP_STATEMENT) {
     PrintStream out = System.out;
     DebuggerRT.expression_end(out, 373);
     FakePatsCentral.checkNotNull(out);
     DebuggerRT.methodinvocation_start(374);
     out.println("Warning: No dyn callback available. Message dropped.");
     DebuggerRT.statement_end(375);
    }
   } else {
    DebuggerRT.trueexpression_end(352);
    DebuggerRT.statement_start(353);
    try {
     DebuggerRT.statement_start(354);
     if (!DebuggerRT.SKIP_STATEMENT) {
      // Uses the local already read, so a concurrent unregister cannot null the target between the
      // test and the call.
      CentralServicesDynCallback currentCallback = callback;
      DebuggerRT.expression_end(currentCallback, 355);
      FakePatsCentral.checkNotNull(currentCallback);
      DebuggerRT.expression_end(disId, 356);
      DebuggerRT.expression_end(response, 357);
      DebuggerRT.methodinvocation_start(358);
      currentCallback.receiveDynResponse(disId, response);
      DebuggerRT.statement_end(359);
     }
    } catch (RemoteException e) {
     DebuggerRT.statement_start(360);
     DebuggerRT.variable_value_set(e, 361);
     DebuggerRT.expression_end(e, 362);
     DebuggerRT.statement_start(363);
     if (!DebuggerRT.SKIP_STATEMENT) {
      PrintStream err = System.err;
      DebuggerRT.expression_end(err, 364);
      FakePatsCentral.checkNotNull(err);
      DebuggerRT.methodinvocation_start(365);
      err.println("Error sending dyn response to remote receiver:");
      DebuggerRT.statement_end(366);
     }
     DebuggerRT.statement_start(367);
     if (!DebuggerRT.SKIP_STATEMENT) {
      DebuggerRT.expression_end(e, 368);
      FakePatsCentral.checkNotNull(e);
      PrintStream err = System.err;
      DebuggerRT.expression_end(err, 369);
      DebuggerRT.methodinvocation_start(370);
      e.printStackTrace(err);
      DebuggerRT.statement_end(371);
     }
    }
   }
   DebuggerRT.method_return(376);
   DebuggerRT.method_end(376);
   return;
  } catch (Throwable e) {
   DebuggerRT.expression_end(e, 377);
   DebuggerRT.method_end(377);
   throw e;
  }
 }
}
