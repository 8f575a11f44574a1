/*
 * Asks the running central for departures through Trafikanten, as an application does, and reads
 * each reply from the mediator it was given. The central answers some requests with a downtime
 * error, so ask repeats the request until another reply comes. The tests check a known stop's
 * route and times, the events the central records, an unknown stop's error and two requests made
 * at once.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;
import no.lorlalor.ifi.inf2120.trafikanten.Trafikanten;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;

import se.elnolia.eto.norarc.javaframe.Mediator;
import se.elnolia.eto.norarc.javaframe.Message;

/** Departures through Trafikanten against a running central, through RMI. */
public class DeparturesTest {

	@BeforeClass
	public static void startCentral() throws Exception {
		Gui.startCentral();
	}

	/** The caller's side: a mediator that keeps what Trafikanten forwards to it. */
	static class ReplyMediator extends Mediator {
		/**
		 * Holds each forwarded reply until next takes it.
		 */
		final BlockingQueue<Message> replies = new LinkedBlockingQueue<Message>();

		@Override
		public void forward(Message message) {
			replies.add(message);
		}

		Message next() throws InterruptedException {
			Message reply = replies.poll(20, TimeUnit.SECONDS);
			if (reply == null) throw new AssertionError("no reply arrived");
			return reply;
		}
	}

	/** Asks again while the central simulates its downtime (5% of the answers). */
	static Message ask(String disID, String routingInfo) throws InterruptedException {
		while (true) {
			ReplyMediator mediator = new ReplyMediator();
			new Trafikanten(disID, mediator, routingInfo).start();
			Message reply = mediator.next();
			// A fresh mediator in each round keeps a late reply from an earlier round from being
			// read; only a DynError about random downtime leads to another round, and any other
			// error is returned.
			if (!(reply instanceof DynError) || !((DynError) reply).description.contains("random downtime")) return reply;
		}
	}

	@Test
	public void theDeparturesOfAKnownStopNameTheStop() throws Exception {
		// Taken before the request, so the times the central sets lie after it.
		long now = System.currentTimeMillis();
		DynInfo info = (DynInfo) ask("SN$3010011", "my-routing");

		assertEquals("OK", info.status);
		assertEquals("my-routing", info.routingInfo);
		assertEquals(1, info.dynRoutes.length);
		DynRoute route = info.dynRoutes[0];
		assertEquals("Jernbanetorget", route.destinationStop);
		assertEquals("SN$3010011", route.disID);
		// The times are in 24-hour form, about 5 and 25 minutes from now.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		long departure = format.parse(route.scheduledDepatureTime).getTime() - now;
		long arrival = format.parse(route.scheduledArrivalTime).getTime() - now;
		// A departure set 5 minutes after the central's clock, which reads a few milliseconds
		// after now, gives a difference just over 300000 ms, inside [300000, 360000).
		assertTrue(departure >= 5 * 60000 && departure < 6 * 60000);
		assertTrue(arrival >= 25 * 60000 && arrival < 26 * 60000);

		assertTrue(Gui.waitFor(() -> {
			boolean request = false, response = false;
			// The flags collect over every event, so neither the order of the two events nor
			// events from earlier rounds of ask matter.
			for (int i = 0; i < EventRegistry.count(); i++) {
				Event event = EventRegistry.getEvent(i);
				request |= event.getType() == Event.EventType.DYN_REQUEST && event.getDetails().equals("DisID: SN$3010011 RoutingInfo: my-routing");
				response |= event.getType() == Event.EventType.DYN_RESPONSE && event.getDetails().startsWith("DisID: SN$3010011 Message: Status: OK");
			}
			return request && response;
		}));
	}

	@Test
	public void anUnknownStopGivesAnError() throws Exception {
		DynError error = (DynError) ask("SN$0000000", "r");

		assertEquals("Invalid disID: SN$0000000", error.description);
		assertEquals("r", error.routingInfo);
	}

	@Test
	public void twoRequestsInARowBothGetTheirAnswer() throws Exception {
		ReplyMediator first = new ReplyMediator();
		ReplyMediator second = new ReplyMediator();
		new Trafikanten("SN$3010013", first, "first").start();
		// Both requests for the same stop are sent before either reply is read, so two callers
		// wait under one disID at once; a downtime error counts as a reply here.
		new Trafikanten("SN$3010013", second, "second").start();

		first.next();
		second.next();
	}
}
