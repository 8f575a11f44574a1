/*
 * Step-by-step counterparts of FindDepartureInfoTask.run and lookupDynInfo that do the same work
 * while reporting statement starts, expression values, variable assignments, calls and branch
 * outcomes to DebuggerRT. The task's own methods delegate here when their static debug switches
 * are set, passing the task itself so these static methods can read its disId, routingInfo and
 * central fields. Most statements are wrapped in a DebuggerRT.SKIP_STATEMENT test, so a skipped
 * statement leaves its local at the null it was declared with. Every return path and the catch
 * path call method_end, so each method_start is closed before control leaves.
 */
package no.lorlalor.ifi.pats.server;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2;
import no.lorlalor.ifi.pats.server.world.Place;
import no.lorlalor.ifi.pats.server.world.World;

import unnamed.DebuggerRT;

/**
 * Instrumented versions of the methods of FindDepartureInfoTask,
 * used when debugging is enabled.
 */
public class FindDepartureInfoTaskDebug {
	/**
	 * Gets the response through task.lookupDynInfo, which itself delegates back into this class
	 * only when its own switch is on, then passes it with the task's disId to
	 * task.central.receiveDynResponse; the two switches are independent, so this method may run
	 * the plain lookup.
	 */
	public static final void run(FindDepartureInfoTask task) {
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindDepartureInfoTask.java", 2);
			DebuggerRT.variable_value_set(task, 3);
			// Declared null up front because the lookup statement can be skipped; the hand-off
			// statement still runs and then passes null to receiveDynResponse.
			DynMessage2 response = null;
			DebuggerRT.statement_start(4);
			if (DebuggerRT.SKIP_STATEMENT) {}
			else {
				// Gives the member access on task an explicit null check that throws
				// NullPointerException.
				FindDepartureInfoTask.checkNull(task);
				DebuggerRT.methodinvocation_start(5);
				final DynMessage2 message = task.lookupDynInfo();
				DebuggerRT.expression_end(message, 6);
				response = message;
				DebuggerRT.variable_value_set(response, 7);
				DebuggerRT.expression_end(response, 8);
			}
			DebuggerRT.statement_start(9);
			if (DebuggerRT.SKIP_STATEMENT) {}
			else {
				// The hub and disId are read from the task at hand-off time, after the lookup has
				// finished.
				final ReceiveServices services = task.central;
				DebuggerRT.expression_end(services, 10);
				FindDepartureInfoTask.checkNull(services);
				final String disId = task.disId;
				DebuggerRT.expression_end(disId, 11);
				DebuggerRT.expression_end(response, 12);
				DebuggerRT.methodinvocation_start(13);
				services.receiveDynResponse(disId, response);
				DebuggerRT.statement_end(14);
			}
			DebuggerRT.method_return(15);
			DebuggerRT.method_end(15);
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 16);
			DebuggerRT.method_end(16);
			throw e;
		}
	}
	
	/**
	 * Makes the same decisions in the same order as the plain method: a random downtime error,
	 * then a missing or too short disId, then an unknown stop, and only then one sample route.
	 * Each early exit returns a DynError2 that carries the task's routingInfo, so the receiver can
	 * still route the failure.
	 */
	public static final DynMessage2 lookupDynInfo(FindDepartureInfoTask task) {
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindDepartureInfoTask.java", 17);
			DebuggerRT.variable_value_set(task, 18);
			Random random = null;
			DebuggerRT.statement_start(19);
			if (DebuggerRT.SKIP_STATEMENT) {}
			else {
				DebuggerRT.methodinvocation_start(20);
				// A new unseeded Random is made on each call, so the downtime draws of separate
				// tasks are not tied to one shared generator.
				final Random newRandom = new Random();
				DebuggerRT.expression_end(newRandom, 21);
				random = newRandom;
				DebuggerRT.variable_value_set(random, 22);
				DebuggerRT.expression_end(random, 23);
			}
			DebuggerRT.statement_start(24);
			DebuggerRT.expression_end(random, 25);
			// This test has no skip check, so if the Random creation was skipped, random is still
			// null and checkNull throws NullPointerException here.
			FindDepartureInfoTask.checkNull(random);
			DebuggerRT.methodinvocation_start(26);
			// nextInt(100) returns 0 to 99, and the values 0 to 4 are below FEIL_RATE, so 5 of the
			// 100 outcomes fail: a draw of 3 returns the downtime error, while a draw of 5
			// continues.
			final int percent = random.nextInt(100);
			DebuggerRT.expression_end(percent, 27);
			DebuggerRT.expression_end(FindDepartureInfoTask.FEIL_RATE, 28);
			if (percent < FindDepartureInfoTask.FEIL_RATE) {
				DebuggerRT.trueexpression_end(30);
				DebuggerRT.statement_start(31);
				final String routingInfo = task.routingInfo;
				DebuggerRT.expression_end(routingInfo, 32);
				DebuggerRT.methodinvocation_start(33);
				final DynError2 error = new DynError2("Connection failed (random downtime)", routingInfo);
				DebuggerRT.expression_end(error, 34);
				DebuggerRT.method_end(34);
				return error;
			}
			else {
				DebuggerRT.falseexpression_end(29);
			}
			
			// reject a missing or too short disId
			boolean invalid;
			DebuggerRT.statement_start(35);
			final String checkedId = task.disId;
			DebuggerRT.expression_end(checkedId, 36);
			// A null disId marks the request invalid without reading its length, just as the
			// short-circuit || does in the plain method.
			if (checkedId == null) {
				DebuggerRT.trueexpression_end(37);
				invalid = true;
			}
			else {
				DebuggerRT.falseexpression_end(38);
				final String idForLength = task.disId;
				DebuggerRT.expression_end(idForLength, 39);
				FindDepartureInfoTask.checkNull(idForLength);
				DebuggerRT.methodinvocation_start(40);
				final int length = idForLength.length();
				DebuggerRT.expression_end(length, 41);
				// The branch events are reported in reverse because the test being traced is
				// length < 3: a length of 3 or more reports false and passes, so "SN$" passes
				// while "AB" is rejected.
				if (length >= 3) {
					DebuggerRT.falseexpression_end(42);
					invalid = false;
				}
				else {
					DebuggerRT.trueexpression_end(43);
					invalid = true;
				}
			}
			if (invalid) {
				DebuggerRT.statement_start(44);
				// StringBuffer.append writes "null" for a null String, so a missing disId produces
				// the message "Invalid disID: null".
				final StringBuffer buffer = new StringBuffer().append("Invalid disID: ");
				final String badId = task.disId;
				DebuggerRT.expression_end(badId, 45);
				final String text = buffer.append(badId).toString();
				DebuggerRT.expression_end(text, 46);
				final String routingInfo = task.routingInfo;
				DebuggerRT.expression_end(routingInfo, 47);
				DebuggerRT.methodinvocation_start(48);
				final DynError2 error = new DynError2(text, routingInfo);
				DebuggerRT.expression_end(error, 49);
				DebuggerRT.method_end(49);
				return error;
			}
			
			String holdeplassnr = null;
			DebuggerRT.statement_start(50);
			DebuggerRT.statement_start(51);
			final String idForPrefix = task.disId;
			DebuggerRT.expression_end(idForPrefix, 52);
			FindDepartureInfoTask.checkNull(idForPrefix);
			DebuggerRT.methodinvocation_start(53);
			final int prefixLength = idForPrefix.length();
			DebuggerRT.expression_end(prefixLength, 54);
			// The labelled block stands in for the plain if/else: break mapDisId skips the
			// fallback assignment once the prefix has been stripped, and every other path falls
			// through to it. For example, "SN$ABC" maps to "ABC", while "ABC" is used unchanged.
			mapDisId: {
				// A length below 3 reports false and falls straight through to the fallback that
				// uses disId as it is.
				if (prefixLength < 3) {
					DebuggerRT.falseexpression_end(55);
				}
				else {
					DebuggerRT.trueexpression_end(56);
					final String fullId = task.disId;
					DebuggerRT.expression_end(fullId, 57);
					FindDepartureInfoTask.checkNull(fullId);
					DebuggerRT.methodinvocation_start(58);
					final String prefix = fullId.substring(0, 3);
					DebuggerRT.expression_end(prefix, 59);
					FindDepartureInfoTask.checkNull(prefix);
					DebuggerRT.methodinvocation_start(60);
					// The comparison is case-sensitive, so "sn$ABC" keeps its prefix and is looked
					// up whole.
					if (prefix.equals("SN$")) {
						DebuggerRT.trueexpression_end(62);
						DebuggerRT.statement_start(63);
						if (DebuggerRT.SKIP_STATEMENT) {
						}
						else {
							final String prefixedId = task.disId;
							DebuggerRT.expression_end(prefixedId, 64);
							FindDepartureInfoTask.checkNull(prefixedId);
							DebuggerRT.methodinvocation_start(65);
							final String stripped = prefixedId.substring(3);
							DebuggerRT.expression_end(stripped, 66);
							holdeplassnr = stripped;
							DebuggerRT.variable_value_set(holdeplassnr, 67);
							DebuggerRT.expression_end(stripped, 68);
						}
						// Leaving the block here keeps the stripped value from being overwritten
						// by the full disId below.
						break mapDisId;
					}
					DebuggerRT.falseexpression_end(61);
				}
				DebuggerRT.statement_start(69);
				if (DebuggerRT.SKIP_STATEMENT) {
				}
				else {
					final String plainId = task.disId;
					DebuggerRT.expression_end(plainId, 70);
					holdeplassnr = plainId;
					DebuggerRT.variable_value_set(holdeplassnr, 71);
					DebuggerRT.expression_end(plainId, 72);
				}
			}
			Place holdeplass = null;
			DebuggerRT.statement_start(73);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(holdeplassnr, 74);
				DebuggerRT.methodinvocation_start(75);
				// World supplies the stop; a null result is taken to mean the number is unknown
				// and is turned into an error below.
				final Place place = World.getPlace(holdeplassnr);
				DebuggerRT.expression_end(place, 76);
				holdeplass = place;
				DebuggerRT.variable_value_set(holdeplass, 77);
				DebuggerRT.expression_end(holdeplass, 78);
			}
			DebuggerRT.statement_start(79);
			DebuggerRT.expression_end(holdeplass, 80);
			// An unknown stop gets the same "Invalid disID" message as a malformed one, so callers
			// cannot tell the two cases apart from the text.
			if (holdeplass == null) {
				DebuggerRT.trueexpression_end(82);
				DebuggerRT.statement_start(83);
				final StringBuffer buffer = new StringBuffer().append("Invalid disID: ");
				final String unknownId = task.disId;
				DebuggerRT.expression_end(unknownId, 84);
				final String text = buffer.append(unknownId).toString();
				DebuggerRT.expression_end(text, 85);
				final String routingInfo = task.routingInfo;
				DebuggerRT.expression_end(routingInfo, 86);
				DebuggerRT.methodinvocation_start(87);
				final DynError2 error = new DynError2(text, routingInfo);
				DebuggerRT.expression_end(error, 88);
				DebuggerRT.method_end(88);
				return error;
			}
			else {
				DebuggerRT.falseexpression_end(81);
			}
			DynRoute2[] routes = null;
			DebuggerRT.statement_start(89);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				// Only one route is produced, and its slot is filled in the build statement
				// further down.
				final DynRoute2[] newRoutes = new DynRoute2[1];
				DebuggerRT.expression_end(newRoutes, 90);
				routes = newRoutes;
				DebuggerRT.variable_value_set(routes, 91);
				DebuggerRT.expression_end(routes, 92);
			}
			Calendar c = null;
			DebuggerRT.statement_start(93);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.methodinvocation_start(94);
				// Calendar.getInstance starts at the current moment in the default time zone, so
				// all four sample times are relative to the time of the call.
				final Calendar instance = Calendar.getInstance();
				DebuggerRT.expression_end(instance, 95);
				c = instance;
				DebuggerRT.variable_value_set(c, 96);
				DebuggerRT.expression_end(c, 97);
			}
			DebuggerRT.statement_start(98);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 99);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.expression_end(Calendar.MINUTE, 100);
				DebuggerRT.methodinvocation_start(101);
				// The additions of 5, 2, 18 and 2 minutes give the same
				// times as the plain method, for example 10:05, 10:07, 10:25 and 10:27 from 10:00.
				c.add(Calendar.MINUTE, 5);
				DebuggerRT.statement_end(102);
			}
			Date scheduledDepTime = null;
			DebuggerRT.statement_start(103);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 104);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.methodinvocation_start(105);
				// Calendar.getTime returns a new Date, so the later add calls on c do not change
				// the times already taken.
				final Date time = c.getTime();
				DebuggerRT.expression_end(time, 106);
				scheduledDepTime = time;
				DebuggerRT.variable_value_set(scheduledDepTime, 107);
				DebuggerRT.expression_end(scheduledDepTime, 108);
			}
			DebuggerRT.statement_start(109);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 110);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.expression_end(Calendar.MINUTE, 111);
				DebuggerRT.methodinvocation_start(112);
				// Expected departure is two minutes after scheduled departure.
				c.add(Calendar.MINUTE, 2);
				DebuggerRT.statement_end(113);
			}
			Date expectedDepTime = null;
			DebuggerRT.statement_start(114);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 115);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.methodinvocation_start(116);
				final Date time = c.getTime();
				DebuggerRT.expression_end(time, 117);
				expectedDepTime = time;
				DebuggerRT.variable_value_set(expectedDepTime, 118);
				DebuggerRT.expression_end(expectedDepTime, 119);
			}
			DebuggerRT.statement_start(120);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 121);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.expression_end(Calendar.MINUTE, 122);
				DebuggerRT.methodinvocation_start(123);
				// Scheduled arrival is eighteen minutes after expected departure.
				c.add(Calendar.MINUTE, 18);
				DebuggerRT.statement_end(124);
			}
			Date scheduledArrTime = null;
			DebuggerRT.statement_start(125);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 126);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.methodinvocation_start(127);
				final Date time = c.getTime();
				DebuggerRT.expression_end(time, 128);
				scheduledArrTime = time;
				DebuggerRT.variable_value_set(scheduledArrTime, 129);
				DebuggerRT.expression_end(scheduledArrTime, 130);
			}
			DebuggerRT.statement_start(131);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 132);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.expression_end(Calendar.MINUTE, 133);
				DebuggerRT.methodinvocation_start(134);
				// Expected arrival is two minutes after scheduled arrival, matching the two-minute
				// departure delay.
				c.add(Calendar.MINUTE, 2);
				DebuggerRT.statement_end(135);
			}
			Date expectedArrtime = null;
			DebuggerRT.statement_start(136);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(c, 137);
				FindDepartureInfoTask.checkNull(c);
				DebuggerRT.methodinvocation_start(138);
				final Date time = c.getTime();
				DebuggerRT.expression_end(time, 139);
				expectedArrtime = time;
				DebuggerRT.variable_value_set(expectedArrtime, 140);
				DebuggerRT.expression_end(expectedArrtime, 141);
			}
			DateFormat sdf = null;
			DebuggerRT.statement_start(142);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.methodinvocation_start(143);
				// A new format object is made on each call, so no format instance is shared
				// between tasks; the pattern writes local time to the millisecond with no zone
				// offset.
				final DateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
				DebuggerRT.expression_end(newFormat, 144);
				sdf = newFormat;
				DebuggerRT.variable_value_set(sdf, 145);
				DebuggerRT.expression_end(sdf, 146);
			}
			DebuggerRT.statement_start(147);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.expression_end(routes, 148);
				final String disId = task.disId;
				DebuggerRT.expression_end(disId, 149);
				DebuggerRT.expression_end(holdeplass, 150);
				// holdeplass cannot be null at this point, because a null Place, including one
				// left by a skipped lookup, has already returned an error above.
				FindDepartureInfoTask.checkNull(holdeplass);
				DebuggerRT.methodinvocation_start(151);
				final String name = holdeplass.getName();
				DebuggerRT.expression_end(name, 152);
				DebuggerRT.expression_end(sdf, 153);
				FindDepartureInfoTask.checkNull(sdf);
				DebuggerRT.expression_end(scheduledArrTime, 154);
				DebuggerRT.methodinvocation_start(155);
				final String scheduledArr = sdf.format(scheduledArrTime);
				DebuggerRT.expression_end(scheduledArr, 156);
				DebuggerRT.expression_end(sdf, 157);
				FindDepartureInfoTask.checkNull(sdf);
				DebuggerRT.expression_end(expectedArrtime, 158);
				DebuggerRT.methodinvocation_start(159);
				final String expectedArr = sdf.format(expectedArrtime);
				DebuggerRT.expression_end(expectedArr, 160);
				DebuggerRT.expression_end(sdf, 161);
				FindDepartureInfoTask.checkNull(sdf);
				DebuggerRT.expression_end(scheduledDepTime, 162);
				DebuggerRT.methodinvocation_start(163);
				final String scheduledDep = sdf.format(scheduledDepTime);
				DebuggerRT.expression_end(scheduledDep, 164);
				DebuggerRT.expression_end(sdf, 165);
				FindDepartureInfoTask.checkNull(sdf);
				DebuggerRT.expression_end(expectedDepTime, 166);
				DebuggerRT.methodinvocation_start(167);
				final String expectedDep = sdf.format(expectedDepTime);
				DebuggerRT.expression_end(expectedDep, 168);
				DebuggerRT.methodinvocation_start(169);
				// The arrival times come before the departure times in the argument list, the same
				// order the plain method uses; only disId and the stop name vary between calls,
				// and all other text arguments are fixed.
				final DynRoute2 route = new DynRoute2("tripID", disId, "stopSeqCount", "37", "directionID", "lineText", "directionText", name, "tripStatus", scheduledArr, expectedArr, scheduledDep, expectedDep);
				DebuggerRT.expression_end(route, 170);
				routes[0] = route;
				DebuggerRT.expression_end(route, 171);
			}
			DynInfo2 response = null;
			DebuggerRT.statement_start(172);
			if (DebuggerRT.SKIP_STATEMENT) {
			}
			else {
				DebuggerRT.methodinvocation_start(173);
				final Date now = new Date();
				DebuggerRT.expression_end(now, 174);
				FindDepartureInfoTask.checkNull(now);
				DebuggerRT.methodinvocation_start(175);
				final String nowText = now.toString();
				DebuggerRT.expression_end(nowText, 176);
				final String routingInfo = task.routingInfo;
				DebuggerRT.expression_end(routingInfo, 177);
				DebuggerRT.expression_end(routes, 178);
				DebuggerRT.methodinvocation_start(179);
				// The header carries the current time as Date.toString text, the status "OK", the
				// value 0 and the task's routingInfo, so ReceiveServices can send the reply back
				// to the right requester.
				final DynInfo2 info = new DynInfo2(nowText, "OK", 0, routingInfo, routes);
				DebuggerRT.expression_end(info, 180);
				response = info;
				DebuggerRT.variable_value_set(response, 181);
				DebuggerRT.expression_end(response, 182);
			}
			DebuggerRT.statement_start(183);
			DebuggerRT.expression_end(response, 184);
			DebuggerRT.method_end(184);
			// response is still null here if the build statement was skipped, and that null is
			// what run hands on.
			return response;
		} catch (Throwable e) {
			// The caught Throwable is reported and the method closed before it is rethrown;
			// precise rethrow lets this compile without a throws clause because the try block
			// throws no checked exceptions.
			DebuggerRT.expression_end(e, 186);
			DebuggerRT.method_end(186);
			throw e;
		}
	}
}
