package no.lorlalor.ifi.inf2120.trafikanten;

import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;
import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.CentralServicesDynCallback;
import no.lorlalor.ifi.pats.server.Lookup;

import se.elnolia.eto.norarc.javaframe.Message;

import unnamed.DebuggerRT;

/**
 * Singleton that receives dyn responses from the central and routes each one to a Trafikanten
 * waiting under its identification string. Each non-trivial method first checks its own flag and,
 * if it is set, hands the call to the static method of the same name in DynReceiver$0$debug,
 * passing this.
 */
public class DynReceiver implements CentralServicesDynCallback
{
	/**
	 * Assigned once in the static initializer; getInstance returns it and never creates one.
	 */
	static DynReceiver coordinator;

	/**
	 * The waiting Trafikanten instances per disID, oldest first. The map and each list are
	 * guarded by their own monitors.
	 */
	Map<String,LinkedList<Trafikanten>> listeners;

	/**
	 * The stub this receiver was exported with; null until the first successful export.
	 */
	Remote exportedObject;

	/**
	 * Identification returned by ping() at the last binding.
	 */
	int serverIdentification;

	// When a method's flag is set, its instrumented copy in DynReceiver$0$debug runs instead.
	private static boolean debugEnabled$1000004 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$1000004");
	private static boolean debugEnabled$1 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$1");
	private static boolean debugEnabled$1000005 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$1000005");
	private static boolean debugEnabled$2 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$2");
	private static boolean debugEnabled$3 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$3");
	private static boolean debugEnabled$4 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$4");
	private static boolean debugEnabled$1000006 = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$1000006");
	/**
	 * Fixed at class load; assertionsDisabled exposes it so the debug copy of
	 * buildJavaFrameMessage can apply the same assert.
	 */
	private static final boolean assertionsOff = !DynReceiver.class.desiredAssertionStatus();
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.inf2120.trafikanten.DynReceiver.debugEnabled$");

	static {
		// Static initializers run in textual order, so every flag above is already read when the
		// constructor runs here. If this block moved above the fields, the constructor would see
		// all flags as false.
		if(!debugEnabled$) {
			coordinator=new DynReceiver();
		} else {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 370);
				DebuggerRT.methodinvocation_start(371);
				DynReceiver receiver = new DynReceiver();
				DebuggerRT.expression_end(receiver, 372);
				coordinator = receiver;
				DebuggerRT.method_return(373);
				DebuggerRT.method_end(373);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 374);
				DebuggerRT.method_end(374);
				// An exception from a static initializer makes the class unusable: the first use
				// gets ExceptionInInitializerError and later uses get NoClassDefFoundError.
				throw e;
			}
		}
	}

	static public DynReceiver getInstance()
	{
		if(debugEnabled$1) {
			return DynReceiver$0$debug.getInstance$();
		}
		return coordinator;
	}

	/**
	 * The map is assigned before bindToService because once the stub is registered,
	 * receiveDynResponse can be called and it reads the map.
	 */
	DynReceiver()
	{
		if(!debugEnabled$1000004) {
			listeners=new HashMap<String,LinkedList<Trafikanten>>();
			bindToService();
			return;
		}
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 358);
			DebuggerRT.statement_start(359);
			DebuggerRT.methodinvocation_start(360);
			DebuggerRT.statement_end(361);
			DebuggerRT.variable_value_set(this, 362);
			DebuggerRT.methodinvocation_start(363);
			HashMap<String,LinkedList<Trafikanten>> map = new HashMap<String,LinkedList<Trafikanten>>();
			DebuggerRT.expression_end(map, 364);
			listeners = map;
			DebuggerRT.statement_start(365);
			if(!DebuggerRT.SKIP_STATEMENT) {
				checknull$(this);
				DebuggerRT.methodinvocation_start(366);
				bindToService();
				DebuggerRT.statement_end(367);
			}
			DebuggerRT.method_return(368);
			DebuggerRT.method_end(368);
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 369);
			DebuggerRT.method_end(369);
			throw e;
		}
	}

	/**
	* Bind/Rebind to the central services to receive callbacks.
	* This method is called when initializing the DynReceiver
	* coordinator, and again from registerInterest whenever the
	* central answers a ping with a different identification than
	* at the last binding.
	*/
	final void bindToService()
	{
		if (debugEnabled$1000005) {
			DynReceiver$0$debug.bindToService(this);
			return;
		}
		// If Lookup returns null, nothing is bound and serverIdentification keeps its previous
		// value.
		CentralServices svc = Lookup.GetService();
		if (svc != null) {
			try {
				// Export only once; later bindings reuse the stub.
				if (exportedObject == null) {
					exportedObject = UnicastRemoteObject.exportObject(this);
				}
				// Register before the ping, so the stored identification belongs to the central
				// that now holds this stub.
				svc.registerDynReceiver((CentralServicesDynCallback) exportedObject);
				serverIdentification = svc.ping();
			} catch (Exception e) {
				System.err.println("Error binding DynReceiver to central:");
				e.printStackTrace(System.err);
			}
		} else {
			System.err.println("Can't bind DynReceiver to central (service unavailable).");
		}
	}
	
	/**
	* Called by instances of Trafikanten when they want
	* updates for a given identification.
	*
	* @param s A string identification for a given destination to watch.
	* @param t An instance of Trafikanten wanting updates to s.
	*/
	public void registerInterest(String s, Trafikanten t)
	{
		if (debugEnabled$2) {
			DynReceiver$0$debug.registerInterest(this, s, t);
			return;
		}
		// The map lock is held only for the lookup. The list for each identification has its own
		// lock for changes.
		LinkedList<Trafikanten> list = null;
		synchronized(listeners) {
			list=listeners.get(s);
		}

		if (list==null) {
			list = new LinkedList<Trafikanten>();

			synchronized(listeners) {
				// Another Trafikanten may have registered for s since the lookup above; then its
				// list is used, so neither registration is lost.
				LinkedList<Trafikanten> registered = listeners.putIfAbsent(s, list);
				if (registered != null) list = registered;
			}
		}			

		boolean dropped;
		synchronized(list) {
			// A response or removeInterest may have dropped this list, emptied, from the map since
			// the lookup above. Then t registers anew instead of joining a list that nobody reads.
			synchronized(listeners) {
				dropped = listeners.get(s) != list;
			}
			// Entries queue in registration order, and each response consumes the head entry. A
			// Trafikanten registered twice for s therefore receives two responses.
			if (!dropped) list.addLast(t);
		}
		if (dropped) {
			registerInterest(s, t);
			return;
		}

		/* Rebind if the central's identification has changed since the last binding */

		CentralServices svc = Lookup.GetService();
		if (svc != null) {
			try {
				// The central is pinged on every registration. A value different from the one
				// stored at the last binding triggers a rebind. Ping errors are only printed, and
				// the interest stays registered.
				int pingResponse=svc.ping();
				if (pingResponse!=serverIdentification) {
					bindToService();
				}
			} catch (Exception e) {
				System.err.println("Central seems to be down.");
			}
		} else {
			System.err.println("Can't bind DynReceiver to central (service unavailable).");
		}
	}

	/**
	* Called by instances of Trafikanten when they no longer want
	* updates for a given identification.
	*
	* @param s A string identification for a given destination to watch.
	* @param t An instance of Trafikanten wanting updates to s.
	*/
	public void removeInterest(String s, Trafikanten t)
	{
		if (debugEnabled$3) {
			DynReceiver$0$debug.removeInterest(this, s, t);
			return;
		}
		LinkedList<Trafikanten> list = null;
		synchronized(listeners) {
			list=listeners.get(s);
		}

		if (list!=null) {
			synchronized(list) {
				// Removes only the first occurrence of t. If t is absent, the list is unchanged.
				list.remove(t);

				// The emptied list is dropped while its lock is still held. The locks nest list
				// first, then map, and all nested locking here follows that order.
				if (list.size()==0) {
					synchronized(listeners) {
						listeners.remove(s);
					}
				}
			}
		}
	}

	/** 
	* Receive a response to a dyn request and hand it to the first waiting requester.
	*
	* @param s The identification string the request was registered under.
	* @param dm The response
	*/
	public void receiveDynResponse(String s, DynMessage2 dm)
	{
		if (debugEnabled$4) {
			DynReceiver$0$debug.receiveDynResponse(this, s, dm);
			return;
		}

		// Fetch the set of requesters
		LinkedList<Trafikanten> list = null;
		synchronized(listeners) {
			list = listeners.get(s);
		}

		Trafikanten listener = null;

		if (list!=null) {
			synchronized(list) {
				// The oldest waiting registration receives this response and is removed from the
				// queue. The list is empty if another response took its last entry since the lookup
				// above, or if a registration has only just put it; then no one receives this one.
				listener=list.pollFirst();

				if (list.size()==0) {
					synchronized(listeners) {
						listeners.remove(s);
					}
				}
			}
		}

		// Return the response

		if (listener!=null) {
			Message jfm = buildJavaFrameMessage(dm);
			listener.setDynResponse(jfm);
		} else {
			System.out.println("Warning: have dyn message without receiver: message dropped.");
		}
	}

	/**
	 * Converts the received message to a JavaFrame Message. DynError2 becomes DynError; anything
	 * else must be a DynInfo2. That is checked only when assertions are enabled; otherwise a wrong
	 * type fails at the cast with ClassCastException.
	 */
	final Message buildJavaFrameMessage(DynMessage2 dm)
	{
		if (debugEnabled$1000006) {
			return DynReceiver$0$debug.buildJavaFrameMessage(this, dm);
		}
		Message jfm = null;

		if (dm instanceof DynError2) {
			DynError2 dme = (DynError2) dm;
			jfm = new DynError(dme.description,dme.routingInfo);
		} else {
			assert dm instanceof DynInfo2;
			DynInfo2 dmi = (DynInfo2) dm;

			DynRoute[] dynRoutes=null;

			// A null route array stays null instead of becoming an empty array. Routes keep their
			// order: 3 DynRoute2 entries give a 3-element DynRoute array.
			if (dmi.dynRoutes!=null) {
				dynRoutes = new DynRoute[dmi.dynRoutes.length];

				for (int d=0;d<dmi.dynRoutes.length;++d) {
					DynRoute2 dr2 = dmi.dynRoutes[d];
					dynRoutes[d] = 
						new DynRoute(
								dr2.tripID, dr2.disID, dr2.stopSeqCount, 
								dr2.lineID, dr2.directionID, dr2.lineText, 
								dr2.directionText, dr2.destinationStop, dr2.tripStatus, 
								dr2.scheduledArrivalTime, dr2.expectedArrivalTime,
								dr2.scheduledDepatureTime, dr2.expectedDepatureTime
							    );
				}
			} else {
				dynRoutes = null;
			}

			DynInfo dyn;
			// DynInfo is constructed without routes; they are attached afterwards through
			// setDynRoutes.
			jfm=dyn=new DynInfo(dmi.timeStamp, dmi.status, dmi.errorNumber, dmi.routingInfo);
			dyn.setDynRoutes(dynRoutes);
		}

		return jfm;
	}

	static boolean assertionsDisabled()
	{
		return assertionsOff;
	}

	// Explicit null check used by the instrumented methods.
	static void checknull$(Object o)
	{
		if (o == null) {
			throw new NullPointerException();
		}
	}
}
