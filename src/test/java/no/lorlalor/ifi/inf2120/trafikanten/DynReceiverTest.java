package no.lorlalor.ifi.inf2120.trafikanten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;

/** How DynReceiver turns the central's answers into the JavaFrame messages that callers read. */
public class DynReceiverTest {

	static DynRoute2 route(String stop) {
		return new DynRoute2("trip", "SN$1", "seq", "37", "dir", "line", "dirText", stop, "status", "a1", "a2", "d1", "d2");
	}

	@Test
	public void aDynInfo2BecomesADynInfoWithTheSameDataAndRoutesInOrder() {
		DynInfo info = (DynInfo) DynReceiver.getInstance().buildJavaFrameMessage(
				new DynInfo2("now", "OK", 3, "ri", new DynRoute2[] {route("First"), route("Second")}));

		assertEquals("now", info.timeStamp);
		assertEquals("OK", info.status);
		assertEquals(3, info.errorNumber);
		assertEquals("ri", info.routingInfo);
		assertEquals(2, info.dynRoutes.length);
		assertEquals("First", info.dynRoutes[0].destinationStop);
		assertEquals("Second", info.dynRoutes[1].destinationStop);
		DynRoute second = info.dynRoutes[1];
		assertEquals("trip SN$1 seq 37 dir line dirText status a1 a2 d1 d2", String.join(" ", second.tripID, second.disID,
				second.stopSeqCount, second.lineID, second.directionID, second.lineText, second.directionText,
				second.tripStatus, second.scheduledArrivalTime, second.expectedArrivalTime,
				second.scheduledDepatureTime, second.expectedDepatureTime));

		assertNull(((DynInfo) DynReceiver.getInstance().buildJavaFrameMessage(new DynInfo2("now", "OK", 0, "ri", null))).dynRoutes);
	}

	@Test
	public void aDynError2BecomesADynError() {
		DynError error = (DynError) DynReceiver.getInstance().buildJavaFrameMessage(new DynError2("Invalid disID: x", "ri"));

		assertEquals("Invalid disID: x", error.description);
		assertEquals("ri", error.routingInfo);
	}

	@Test
	public void anAnswerThatNobodyWaitsForIsDropped() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			DynReceiver.getInstance().receiveDynResponse("SN$nobody", new DynError2("late", "ri"));
		} finally {
			System.setOut(console);
		}

		assertTrue(out.toString().contains("Warning: have dyn message without receiver: message dropped."));
	}
}
