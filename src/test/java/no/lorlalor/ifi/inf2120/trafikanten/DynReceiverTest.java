/*
 * Checks DynReceiver, reached through getInstance, on both of its paths. buildJavaFrameMessage
 * copies the central's DynInfo2 and DynError2 answers into DynInfo and DynError.
 * receiveDynResponse hands an answer to a Trafikanten registered under the same disID, and prints
 * a warning when none waits. The singleton's listeners map outlives each test, so every test uses
 * disID keys of its own. The last test starts a Trafikanten with no central serving and expects it
 * to forward an error.
 */
package no.lorlalor.ifi.inf2120.trafikanten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;

import se.elnolia.eto.norarc.javaframe.Mediator;
import se.elnolia.eto.norarc.javaframe.Message;

/** How DynReceiver turns the central's answers into the JavaFrame messages that callers read. */
public class DynReceiverTest {

	/**
	 * Only destinationStop varies, so the assertions tell routes apart by it while the other
	 * twelve fields keep fixed, distinct values.
	 */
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
		// The twelve other fields must come back in constructor order; two neighbouring arguments
		// swapped in the copy would show up as two words trading places in this string.
		assertEquals("trip SN$1 seq 37 dir line dirText status a1 a2 d1 d2", String.join(" ", second.tripID, second.disID,
				second.stopSeqCount, second.lineID, second.directionID, second.lineText, second.directionText,
				second.tripStatus, second.scheduledArrivalTime, second.expectedArrivalTime,
				second.scheduledDepatureTime, second.expectedDepatureTime));

		// With no routes, dynRoutes stays null instead of becoming an empty array.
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
			// No list was ever registered under this key.
			DynReceiver.getInstance().receiveDynResponse("SN$nobody", new DynError2("late", "ri"));
			// Also when the list is there but empty, as a second answer finds it after the first
			// took its last entry.
			DynReceiver.getInstance().listeners.put("SN$emptied", new LinkedList<Trafikanten>());
			DynReceiver.getInstance().receiveDynResponse("SN$emptied", new DynError2("second", "ri"));
		} finally {
			System.setOut(console);
		}

		assertTrue(out.toString().contains("Warning: have dyn message without receiver: message dropped."));
	}

	@Test
	public void aRegistrationThatMeetsTheAnswerDroppingItsListGetsTheNextAnswer() throws Exception {
		DynReceiver receiver = DynReceiver.getInstance();
		Trafikanten waiting = new Trafikanten("SN$2", new Mediator());
		Trafikanten late = new Trafikanten("SN$2", new Mediator());
		receiver.registerInterest("SN$2", waiting);
		// The list for SN$2 now holds only waiting; this test locks it to freeze the race between
		// a registration and an answer.
		LinkedList<Trafikanten> list = receiver.listeners.get("SN$2");
		Thread registration = new Thread(() -> receiver.registerInterest("SN$2", late));
		synchronized (list) {
			// The registration has found the list and waits for its lock, while the answer to the
			// waiting one empties the list and drops it.
			registration.start();
			while (registration.getState() != Thread.State.BLOCKED) Thread.sleep(10);
			// This thread already holds the list's monitor, and Java monitors are reentrant, so
			// the answer is handled here while the registration stays blocked on the list that the
			// answer drops.
			receiver.receiveDynResponse("SN$2", new DynError2("first", "ri"));
		}
		// Once the lock is released the registration goes on, and late must still end up in a list
		// that the next answer finds.
		registration.join();
		receiver.receiveDynResponse("SN$2", new DynError2("second", "ri"));

		// Each Trafikanten keeps the answer it was given in dynResponse.
		assertEquals("first", ((DynError) waiting.dynResponse).description);
		assertEquals("second", ((DynError) late.dynResponse).description);
	}

	@Test
	public void withoutACentralARequestIsAnsweredWithAnError() throws Exception {
		BlockingQueue<Message> replies = new LinkedBlockingQueue<Message>();
		new Trafikanten("SN$3010011", new Mediator() {
			@Override
			public void forward(Message message) {
				replies.add(message);
			}
		}, "ri").start();

		// Waits at most 20 s for the error that the Trafikanten forwards to its mediator.
		DynError error = (DynError) replies.poll(20, TimeUnit.SECONDS);
		assertEquals("Communication failure (service unavailable)", error.description);
		assertEquals("ri", error.routingInfo);
	}
}
