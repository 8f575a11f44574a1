package no.lorlalor.ifi.inf2120.trafikanten;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2;

/**
 * One departure of a DynInfo answer. It holds the same thirteen public String fields as the
 * DynRoute2 it is built from, in the same constructor order.
 */
public class DynRoute extends DynRoute2 {

	private static final long serialVersionUID = 1L;

	public DynRoute(String tripID, String disID, String stopSeqCount, String lineID, String directionID, String lineText, String directionText, String destinationStop, String tripStatus, String scheduledArrivalTime, String expectedArrivalTime, String scheduledDepatureTime, String expectedDepatureTime) {
		super(tripID, disID, stopSeqCount, lineID, directionID, lineText, directionText, destinationStop, tripStatus, scheduledArrivalTime, expectedArrivalTime, scheduledDepatureTime, expectedDepatureTime);
	}
}
