/*
 * Answers a positioning request the same way as FindCellphonePositionTask.run, while reporting
 * each statement, expression value, variable assignment, method call and method exit to
 * DebuggerRT. It reads the positioningId parameter from the task's request, looks up the actor in
 * Population, zero-pads its x and y coordinates, builds a positioningResult message and hands it
 * to the task's ReceiveServices. Any statement whose guard sees DebuggerRT.SKIP_STATEMENT set is
 * left out, so the locals that statement would assign stay null. It reads the task's request and
 * central fields directly and uses the owning class for checknull$ and assertionsDisabled.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Point;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

import unnamed.DebuggerRT;

/**
 * Instrumented variant of {@link FindCellphonePositionTask#run()}, used when debug logging is enabled.
 */
public class FindCellphonePositionTask$0$debug {
  
  /**
   * Needs a task whose request and central fields are already set; a null request or central makes
   * checknull$ throw NullPointerException at the step that reads it.
   */
  public static final void run(FindCellphonePositionTask task) {  
    try {
        unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindCellphonePositionTask.java", 2);
        unnamed.DebuggerRT.variable_value_set(task, 3);
        // Starts as null so that, if the lookup statement is skipped, the check below treats the
        // actor as not found.
        Actor actor = null;
        unnamed.DebuggerRT.statement_start(4);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            SmsMessage message = task.request;
            DebuggerRT.expression_end(message, 5);
            // Checked explicitly so that a missing request fails here, before getParameter is
            // called.
            FindCellphonePositionTask.checknull$(message);
            unnamed.DebuggerRT.methodinvocation_start(6);
            Object parameter = message.getParameter("positioningId");
            DebuggerRT.expression_end(parameter, 7);
            // The cast throws ClassCastException if the parameter is present but not a String; a
            // null parameter is passed on to Population.getActor as null.
            String str = (String) parameter;
            DebuggerRT.expression_end(str, 8);
            unnamed.DebuggerRT.methodinvocation_start(9);
            Actor found = Population.getActor(str);
            DebuggerRT.expression_end(found, 10);
            actor = found;
            unnamed.DebuggerRT.variable_value_set(actor, 11);
            DebuggerRT.expression_end(actor, 12);
        }
        unnamed.DebuggerRT.statement_start(13);
        DebuggerRT.expression_end(actor, 14);
        // When no actor is found, a message is printed and the task ends there, with no answer.
        if (actor != null) {
            DebuggerRT.falseexpression_end(15);
        } else {
            DebuggerRT.trueexpression_end(16);
            unnamed.DebuggerRT.statement_start(17);
            if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
                PrintStream err = System.err;
                DebuggerRT.expression_end(err, 18);
                FindCellphonePositionTask.checknull$(err);
                unnamed.DebuggerRT.methodinvocation_start(19);
                err.println("FindCellPhonePositionTask: Actor not found");
                unnamed.DebuggerRT.statement_end(20);
            }
            // Reports the return and the end of the method before leaving, as the normal exit at
            // the bottom does.
            unnamed.DebuggerRT.method_return(20);
            unnamed.DebuggerRT.method_end(20);
            return;
        }
        unnamed.DebuggerRT.statement_start(21);
        // Only checks when assertions are enabled for the class; the null case has already
        // returned above, so actor is non-null here and the AssertionError is not reached.
        if (!FindCellphonePositionTask.assertionsDisabled()) {
            DebuggerRT.expression_end(actor, 22);
            if (actor == null) {
                DebuggerRT.falseexpression_end(24);
                throw new AssertionError();
            }
            DebuggerRT.trueexpression_end(23);
        }
        // Holds the decimal text of x first and is then reused for y; if the statement that fills
        // it is skipped, checknull$(tmp) in the padding step throws NullPointerException.
        String tmp = null;
        unnamed.DebuggerRT.statement_start(25);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(actor, 26);
            FindCellphonePositionTask.checknull$(actor);
            unnamed.DebuggerRT.methodinvocation_start(27);
            Point position = actor.getPosition();
            DebuggerRT.expression_end(position, 28);
            int x = position.x;
            DebuggerRT.expression_end(x, 29);
            unnamed.DebuggerRT.methodinvocation_start(30);
            String str = Integer.toString(x);
            DebuggerRT.expression_end(str, 31);
            tmp = str;
            unnamed.DebuggerRT.variable_value_set(tmp, 32);
            DebuggerRT.expression_end(tmp, 33);
        }
        String lengdegrad = null;
        unnamed.DebuggerRT.statement_start(34);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            StringBuffer buffer = new StringBuffer();
            FindCellphonePositionTask.checknull$("0000000");
            DebuggerRT.expression_end(tmp, 35);
            FindCellphonePositionTask.checknull$(tmp);
            unnamed.DebuggerRT.methodinvocation_start(36);
            int length = tmp.length();
            DebuggerRT.expression_end(length, 37);
            // Left-pads to seven characters: for x = 1234 the text "1234" has length 4, padding is
            // 3, and the result is "0001234". Text longer than seven characters makes padding
            // negative, and substring then throws StringIndexOutOfBoundsException.
            int padding = 7 - length;
            DebuggerRT.expression_end(padding, 38);
            unnamed.DebuggerRT.methodinvocation_start(39);
            String str = "0000000".substring(0, padding);
            DebuggerRT.expression_end(str, 40);
            StringBuffer padded = buffer.append(str);
            DebuggerRT.expression_end(tmp, 41);
            String result = padded.append(tmp).toString();
            DebuggerRT.expression_end(result, 42);
            lengdegrad = result;
            unnamed.DebuggerRT.variable_value_set(lengdegrad, 43);
            DebuggerRT.expression_end(lengdegrad, 44);
        }
        unnamed.DebuggerRT.statement_start(45);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(actor, 46);
            FindCellphonePositionTask.checknull$(actor);
            unnamed.DebuggerRT.methodinvocation_start(47);
            // The position is fetched again rather than kept from the x step, so y comes from a
            // second getPosition call.
            Point position = actor.getPosition();
            DebuggerRT.expression_end(position, 48);
            int y = position.y;
            DebuggerRT.expression_end(y, 49);
            unnamed.DebuggerRT.methodinvocation_start(50);
            String str = Integer.toString(y);
            DebuggerRT.expression_end(str, 51);
            tmp = str;
            unnamed.DebuggerRT.variable_value_set(tmp, 52);
            DebuggerRT.expression_end(str, 53);
        }
        String breddegrad = null;
        unnamed.DebuggerRT.statement_start(54);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            StringBuffer buffer = new StringBuffer();
            FindCellphonePositionTask.checknull$("000000");
            DebuggerRT.expression_end(tmp, 55);
            FindCellphonePositionTask.checknull$(tmp);
            unnamed.DebuggerRT.methodinvocation_start(56);
            int length = tmp.length();
            DebuggerRT.expression_end(length, 57);
            // Same padding to six characters: y = 567 gives "567", padding 3 and the result
            // "000567"; text longer than six characters makes substring throw.
            int padding = 6 - length;
            DebuggerRT.expression_end(padding, 58);
            unnamed.DebuggerRT.methodinvocation_start(59);
            String str = "000000".substring(0, padding);
            DebuggerRT.expression_end(str, 60);
            StringBuffer padded = buffer.append(str);
            DebuggerRT.expression_end(tmp, 61);
            String result = padded.append(tmp).toString();
            DebuggerRT.expression_end(result, 62);
            breddegrad = result;
            unnamed.DebuggerRT.variable_value_set(breddegrad, 63);
            DebuggerRT.expression_end(breddegrad, 64);
        }
        // Raw Map as in the plain run; every value is a String except messageId, which is copied
        // as whatever object the request holds.
        Map params = null;
        unnamed.DebuggerRT.statement_start(65);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            unnamed.DebuggerRT.methodinvocation_start(66);
            Map map = new HashMap();
            DebuggerRT.expression_end(map, 67);
            params = map;
            unnamed.DebuggerRT.variable_value_set(params, 68);
            DebuggerRT.expression_end(params, 69);
        }
        unnamed.DebuggerRT.statement_start(70);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(params, 71);
            FindCellphonePositionTask.checknull$(params);
            unnamed.DebuggerRT.methodinvocation_start(72);
            DebuggerRT.expression_end(params.put("type", "positioningResult"), 73);
        }
        unnamed.DebuggerRT.statement_start(74);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(params, 75);
            FindCellphonePositionTask.checknull$(params);
            // The five buffers build the result in stages, each stage's text copied into the next
            // buffer, and end in the same string as the plain run, e.g.
            // <Feilkode>100<Breddegrad>N000567<Lengdegrad>E0001234<STATICID> followed by the
            // positioningId.
            StringBuffer withId = new StringBuffer();
            StringBuffer withStaticId = new StringBuffer();
            StringBuffer withLengdegrad = new StringBuffer();
            StringBuffer withLengdegradTag = new StringBuffer();
            StringBuffer withBreddegrad = new StringBuffer();
            String str = new StringBuffer().append("<Feilkode>100").append("<Breddegrad>N").toString();
            DebuggerRT.expression_end(str, 76);
            StringBuffer buffer = withBreddegrad.append(str);
            DebuggerRT.expression_end(breddegrad, 77);
            String upToBreddegrad = buffer.append(breddegrad).toString();
            DebuggerRT.expression_end(upToBreddegrad, 78);
            String upToLengdegradTag = withLengdegradTag.append(upToBreddegrad).append("<Lengdegrad>E").toString();
            DebuggerRT.expression_end(upToLengdegradTag, 79);
            buffer = withLengdegrad.append(upToLengdegradTag);
            DebuggerRT.expression_end(lengdegrad, 80);
            String upToLengdegrad = buffer.append(lengdegrad).toString();
            DebuggerRT.expression_end(upToLengdegrad, 81);
            String upToStaticId = withStaticId.append(upToLengdegrad).append("<STATICID>").toString();
            DebuggerRT.expression_end(upToStaticId, 82);
            buffer = withId.append(upToStaticId);
            SmsMessage message = task.request;
            DebuggerRT.expression_end(message, 83);
            FindCellphonePositionTask.checknull$(message);
            unnamed.DebuggerRT.methodinvocation_start(84);
            // The positioningId is read from the request a second time instead of reusing the
            // value from the lookup.
            Object parameter = message.getParameter("positioningId");
            DebuggerRT.expression_end(parameter, 85);
            String positioningId = (String) parameter;
            DebuggerRT.expression_end(positioningId, 86);
            String positioningResult = buffer.append(positioningId).toString();
            DebuggerRT.expression_end(positioningResult, 87);
            unnamed.DebuggerRT.methodinvocation_start(88);
            DebuggerRT.expression_end(params.put("positioningResult", positioningResult), 89);
        }
        unnamed.DebuggerRT.statement_start(90);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(params, 91);
            FindCellphonePositionTask.checknull$(params);
            SmsMessage message = task.request;
            DebuggerRT.expression_end(message, 92);
            FindCellphonePositionTask.checknull$(message);
            unnamed.DebuggerRT.methodinvocation_start(93);
            // The messageId is copied over with no cast or null check, so the response carries the
            // same value the request held.
            Object parameter = message.getParameter("messageId");
            DebuggerRT.expression_end(parameter, 94);
            unnamed.DebuggerRT.methodinvocation_start(95);
            DebuggerRT.expression_end(params.put("messageId", parameter), 96);
        }
        SmsMessage response = null;
        unnamed.DebuggerRT.statement_start(97);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(params, 98);
            unnamed.DebuggerRT.methodinvocation_start(99);
            // The response is built from params alone, so it carries only the three entries put
            // above.
            SmsMessage message = new SmsMessage(params);
            DebuggerRT.expression_end(message, 100);
            response = message;
            unnamed.DebuggerRT.variable_value_set(response, 101);
            DebuggerRT.expression_end(response, 102);
        }
        unnamed.DebuggerRT.statement_start(103);
        if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
            ReceiveServices services = task.central;
            DebuggerRT.expression_end(services, 104);
            FindCellphonePositionTask.checknull$(services);
            DebuggerRT.expression_end(response, 105);
            unnamed.DebuggerRT.methodinvocation_start(106);
            // Delivery to central is the task's only output; on the not-found path nothing reaches
            // it.
            services.receiveSmsMessage(response);
            unnamed.DebuggerRT.statement_end(107);
        }
        unnamed.DebuggerRT.method_return(108);
        unnamed.DebuggerRT.method_end(108);
    } catch(Throwable t) {
        DebuggerRT.expression_end(t, 109);
        unnamed.DebuggerRT.method_end(109);
        throw t;
    }
  }
  
}
