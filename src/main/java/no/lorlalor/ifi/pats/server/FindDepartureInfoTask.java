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
 * A task that will supply dynamic data about a disId for ReceiveServices.
 * It supplies sample data and may give up.
 */
public class FindDepartureInfoTask implements Runnable {	// TODO: this class may not need to implement Runnable

	/**
	 * Desired percentage of responses returning errors instead of data.
	 */
	static final int FEIL_RATE = 5;	// 5%
	
	/**
	 * DisID we will find dynamic data for.
	 */
	String disId;
	
	/**
	 * routingInfo we will give back to ReceiveServices.
	 */
	String routingInfo;
	
	/**
	 * The ReceiveServices instance.
	 */
	ReceiveServices central;
	
	// debugger switches, looked up by their keys
	private static boolean debugConstructor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindDepartureInfoTask.debugEnabled$1");
	private static boolean debugRun = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindDepartureInfoTask.debugEnabled$2");
	private static boolean debugLookup = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindDepartureInfoTask.debugEnabled$1000004");
	private static boolean debugClassInit = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.FindDepartureInfoTask.debugEnabled$");
	
	private static String[] logNames = {"disId", "routingInfo"};
	private static Class<?>[] logTypes = {null, null};
	
	static {
		if (debugClassInit) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindDepartureInfoTask.java", 212);
				DebuggerRT.method_return(213);
				DebuggerRT.method_end(213);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 214);
				DebuggerRT.method_end(214);
				throw e;
			}
		}
	}
	
	/**
	 * Create a task that will search for DynMessage2 for supplied disID.
	 * @param disId the disId we will find dynamic data for.
	 * @param routingInfo an object/string-id that must be communicated back.
	 * @param central central communication hub.
	 */
	public FindDepartureInfoTask(String disId, String routingInfo, ReceiveServices central) {
		// The debug switches are read once, when the class loads, so changing DebuggerRT settings
		// afterwards does not switch an existing task between this plain path and the traced path
		// below.
		if (!debugConstructor) {
			this.disId = disId;
			this.routingInfo = routingInfo;
			this.central = central;
			return;
		}
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FindDepartureInfoTask.java", 187);
			DebuggerRT.expression_end(disId, 188);
			DebuggerRT.variable_value_set(disId, 189);
			DebuggerRT.expression_end(routingInfo, 190);
			DebuggerRT.variable_value_set(routingInfo, 191);
			DebuggerRT.expression_end(central, 192);
			DebuggerRT.variable_value_set(central, 193);
			DebuggerRT.statement_start(194);
			DebuggerRT.methodinvocation_start(195);
			DebuggerRT.statement_end(196);
			DebuggerRT.variable_value_set(this, 197);
			DebuggerRT.statement_start(198);
			// When DebuggerRT.SKIP_STATEMENT is set, the assignment is skipped and the field stays
			// null.
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(199);
				DebuggerRT.expression_end(disId, 200);
				this.disId = disId;
				DebuggerRT.expression_end(disId, 201);
			}
			DebuggerRT.statement_start(202);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(203);
				DebuggerRT.expression_end(routingInfo, 204);
				this.routingInfo = routingInfo;
				DebuggerRT.expression_end(routingInfo, 205);
			}
			DebuggerRT.statement_start(206);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.statement_end(207);
				DebuggerRT.expression_end(central, 208);
				this.central = central;
				DebuggerRT.expression_end(central, 209);
			}
			DebuggerRT.method_return(210);
			DebuggerRT.method_end(210);
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 211);
			DebuggerRT.method_end(211);
			// The exception is recorded and then rethrown, so callers see the same failure as in
			// the plain path.
			throw e;
		}
	}
	
	/**
	 * Look up the dynamic data and hand it to ReceiveServices.
	 * @see Runnable#run()
	 */
	public void run() {
		// debugRun and debugLookup are independent. The traced run still calls lookupDynInfo,
		// which checks its own switch.
		if (debugRun) {
			FindDepartureInfoTaskDebug.run(this);
			return;
		}
		
		// the search has now completed
		DynMessage2 response = lookupDynInfo();
		
		// let ReceiveServices handle the data
		central.receiveDynResponse(disId, response);
		
		// the end of the function lets the thread die
	}

	/**
	 * This method creates sample dynamic info about this disId
	 * along with the routing information so the central loop
	 * knows where it should be sent. It also has a FEIL_RATE
	 * percent chance for this look-up to fail (because of downtime).
	 * 
	 * For simplicity this implementation supplies the same sample
	 * trip for every valid disID.
	 * 
	 * @return a DynInfo2 or DynError2 with the response.
	 */
	final DynMessage2 lookupDynInfo() {
		if (debugLookup) {
			return FindDepartureInfoTaskDebug.lookupDynInfo(this);
		}
		
		// generate pseudo random error (consider downtime)
		Random random = new Random();
		// nextInt(100) returns 0 to 99, so 5 of the 100 values fail, which gives FEIL_RATE
		// percent. This check comes before validation, so an unknown disId may also get the
		// downtime error.
		if (random.nextInt(100) < FEIL_RATE) {
			// it makes no point in guessing at random data
			return new DynError2("Connection failed (random downtime)", routingInfo);
		}
		
		// catch some obvious misuses
		if (disId == null || disId.length() < 3) {
			// this case should never happen
			return new DynError2("Invalid disID: "+disId, routingInfo);
		}
		
		// map disId to the real world (in order to borrow names)
		String holdeplassnr;
		// The length test always passes here because of the check above. An id like "SN$1234" is
		// looked up as "1234", and any other id is looked up whole.
		if (disId.length() >= 3 && disId.substring(0, 3).equals("SN$")) {
			holdeplassnr = disId.substring(3);
		} else {
			holdeplassnr = disId;
		}
		Place holdeplass = World.getPlace(holdeplassnr);
		
		// World.getPlace returned null, so the id names no known place.
		if (holdeplass == null) {
			// still here.. this means that disID was not useful
			return new DynError2("Invalid disID: "+disId, routingInfo);
		}
		
		// at this point we have verified the disID 
				
		// .. and we will make some dynamic data; create these first
		DynRoute2[] routes = new DynRoute2[1];
				
		Calendar c = Calendar.getInstance();
		
		// calculate some sample times
		c.add(Calendar.MINUTE, 5);
		
		// The offsets add up. If it is now 10:00, the scheduled departure is 10:05, the expected
		// departure 10:07, the scheduled arrival 10:25 and the expected arrival 10:27.
		Date scheduledDepTime = c.getTime();
		c.add(Calendar.MINUTE, 2);
		Date expectedDepTime = c.getTime();
		c.add(Calendar.MINUTE, 18);
		Date scheduledArrTime = c.getTime();
		c.add(Calendar.MINUTE, 2);
		Date expectedArrtime = c.getTime();
		
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		
		// final DynMessage2
		routes[0] = new DynRoute2("tripID", disId,
				"stopSeqCount", "37",
				"directionID", "lineText",
				"directionText", 
				holdeplass.getName(),
				"tripStatus", sdf.format(scheduledArrTime), sdf.format(expectedArrtime), 
				sdf.format(scheduledDepTime), sdf.format(expectedDepTime)
		);
				
		// routingInfo is passed back unchanged so the reply can be routed to its requester.
		DynInfo2 response = new DynInfo2(new Date().toString(), "OK", 0, routingInfo, routes);

		return response;
	}
	
	/**
	 * Throws a NullPointerException if the given object is null.
	 */
	static void checkNull(Object o) {
		// The traced methods call this before every dereference, so they throw the same
		// NullPointerException the plain code would.
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}
}
