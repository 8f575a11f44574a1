/*
 * Calls FindDepartureInfoTask.lookupDynInfo directly, without RMI, to see which stop a disID names
 * and which ids are rejected.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;

/** How the central maps a disID to a stop of the World. */
public class FindDepartureInfoTaskTest {

	/** Looks up again while the lookup simulates its downtime (5% of the answers). */
	static DynMessage2 lookup(String disId) {
		while (true) {
			DynMessage2 answer = new FindDepartureInfoTask(disId, "ri", null).lookupDynInfo();
			// Only the simulated downtime error is retried; an invalid-id error is returned.
			if (!(answer instanceof DynError2) || !((DynError2) answer).description.contains("random downtime")) return answer;
		}
	}

	static String stop(String disId) {
		return ((DynInfo2) lookup(disId)).dynRoutes[0].destinationStop;
	}

	@Test
	public void theStopIsFoundWithOrWithoutTheSnPrefixAndByAPrefixOfItsId() {
		assertEquals("Jernbanetorget", stop("SN$3010011"));
		assertEquals("Stortorvet", stop("3010013"));
		// A shortened id such as SN$30100, shared by 3010011 and 3010013, gives Jernbanetorget
		// here.
		assertEquals("Jernbanetorget", stop("SN$30100"));
	}

	@Test
	public void unknownMissingAndShortIdsAreInvalid() {
		for (String disId : new String[] {"SN$9999999", null, "SN"}) {
			DynError2 error = (DynError2) lookup(disId);
			// For null, the expected text ends in the word null, produced by string concatenation.
			assertEquals("Invalid disID: " + disId, error.description);
			assertEquals("ri", error.routingInfo);
		}
	}
}
