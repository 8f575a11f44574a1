/*
 * Drives SmsSender, SmsReceiver and GsmPositioner against one central and one receiver that the
 * whole class shares. Every SMS the receiver is given lands in the received queue, and each test
 * takes its own answers with next, so an answer left unread would be read by a later test. The
 * central records its work as events in EventRegistry, which lastEvent searches. Each test creates
 * its actor under a phone number of its own.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import no.lorlalor.ifi.pats.client.positioning.GsmPositioner;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.client.sms.SmsReceiver;
import no.lorlalor.ifi.pats.client.sms.SmsSender;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

/** The client library against a running central, through RMI. */
public class ClientLibraryTest {

	static FakePatsGUI gui;
	static BlockingQueue<SmsMessage> received = new LinkedBlockingQueue<SmsMessage>();

	@BeforeClass
	public static void startCentralAndReceiver() throws Exception {
		gui = Gui.startCentral();
		// received::add is the listener; it is called on an RMI thread, and the blocking queue
		// hands each message over to the test thread.
		new SmsReceiver("smsc", "oid", "community", received::add).start();
	}

	static SmsMessage next() throws InterruptedException {
		SmsMessage message = received.poll(20, TimeUnit.SECONDS);
		if (message == null) throw new AssertionError("no message arrived");
		return message;
	}

	/**
	 * Searches from the newest event back and gives null until one of this type exists, which
	 * makes waitFor poll again; the count and the reads happen under the EventRegistry.class
	 * monitor.
	 */
	static Event lastEvent(Event.EventType type) throws Exception {
		return Gui.waitFor(() -> {
			synchronized (EventRegistry.class) {
				for (int i = EventRegistry.count() - 1; i >= 0; i--) {
					if (EventRegistry.getEvent(i).getType() == type) return EventRegistry.getEvent(i);
				}
				return null;
			}
		});
	}

	@Test
	public void aSentSmsIsRecordedWithFromToAndText() throws Exception {
		new SmsSender("smsc", "oid", "community", "2034").send(new SmsMessage("See you at 5", "555", "2034"));

		Event event = lastEvent(Event.EventType.SMS_SEND);
		assertEquals("2034", event.getFrom());
		assertEquals("555", event.getTo());
		assertEquals("See you at 5", event.getDetails());
	}

	@Test
	public void anSmsSentNowFromAnActorReachesTheReceiver() throws Exception {
		Actor actor = Population.createActor("4790");
		// The actor's world position, turned into the map's pixel coordinates on the event thread.
		Point p = Gui.onEdt(() -> Gui.worldPanel(gui).translateToViewCoord(actor.getPosition()));

		// Gui.click posts the click and returns, since the dialog it opens would block;
		// answerDialog then waits for that dialog.
		Gui.click(Gui.worldPanel(gui), new Point(p.x + 7, p.y + 12));
		Gui.answerDialog("Send SMS message from 4790", "Where is the bus?", "Send now");

		SmsMessage message = next();
		assertEquals("4790", message.getFrom());
		assertEquals("2034", message.getTo());
		assertEquals("Where is the bus?", message.getMessage());
		assertEquals("Where is the bus?", lastEvent(Event.EventType.SMS_RECEIVE).getDetails());
	}

	@Test
	public void aPositionRequestIsAnsweredWithTheActorsPosition() throws Exception {
		Actor actor = Population.createActor("4791");
		actor.setPosition(new Point(104500, 595600));

		new GsmPositioner("host", "port", "service").sendPositionRequest("4791", "req-1");

		SmsMessage answer = next();
		assertEquals("positioningResult", answer.getParameter("type"));
		// In this answer y comes before x: y 595600 appears as N595600 and x 104500 as E0104500,
		// followed by the phone number after STATICID.
		assertEquals("<Feilkode>100<Breddegrad>N595600<Lengdegrad>E0104500<STATICID>4791", answer.getParameter("positioningResult"));
		assertEquals("req-1", answer.getParameter("messageId"));
		assertEquals("MessageID: req-1 PositioningID: 4791", lastEvent(Event.EventType.POS_RESPONSE).getDetails());

		// After the actor has moved, a new request reports where it is now.
		actor.setPosition(new Point(104700, 595430));
		new GsmPositioner("host", "port", "service").sendPositionRequest("4791", "req-2");
		assertEquals("<Feilkode>100<Breddegrad>N595430<Lengdegrad>E0104700<STATICID>4791", next().getParameter("positioningResult"));
	}

	@Test
	public void aPositionRequestForAnUnknownPhoneGetsNoAnswerAndTheCentralGoesOnServing() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream console = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			new GsmPositioner("host", "port", "service").sendPositionRequest("4799", "req-unknown");
			// The request for a phone with no actor only prints to System.err; waiting for that
			// text makes sure it was handled before the next request is sent.
			Gui.waitFor(() -> err.toString().contains("FindCellPhonePositionTask: Actor not found"));
		} finally {
			System.setErr(console);
		}

		Population.createActor("4794").setPosition(new Point(104500, 595600));
		new GsmPositioner("host", "port", "service").sendPositionRequest("4794", "req-known");
		// Had the unknown phone been answered, next would have read that answer first, and its
		// messageId would differ.
		assertEquals("req-known", next().getParameter("messageId"));
	}

	@Test
	public void withoutAnSmsReceiverTheMessageIsRecordedAndDropped() throws Exception {
		// A central of its own, not the one served through RMI, so no receiver was ever handed to
		// it.
		FakePatsCentral central = new FakePatsCentral();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			central.receiveSmsMessage(new SmsMessage("lost", "2034", "4792"));
		} finally {
			System.setOut(console);
		}

		assertTrue(out.toString().contains("Warning: No SMS callback available. Message dropped."));
		Event event = lastEvent(Event.EventType.SMS_RECEIVE);
		assertEquals("lost", event.getDetails());
		// poll without a timeout returns at once; null shows that the running receiver got
		// nothing.
		assertSame(null, received.poll());
		assertNull(central.smsCallback);
	}
}
