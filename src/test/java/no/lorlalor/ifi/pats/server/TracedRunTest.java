/*
 * Runs the central's window and the client classes in one JVM with tracing switched on and drives
 * one full round. It creates an actor through the menu, sends an SMS from it to the client, sends
 * one back, asks for positions and asks for departures. System.err is wrapped to count newlines,
 * since DebuggerRT writes one line to System.err for each traced event. The test ends by waiting
 * for the central to log the client's SMS and requiring many trace lines.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;
import no.lorlalor.ifi.pats.client.positioning.GsmPositioner;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.client.sms.SmsReceiver;
import no.lorlalor.ifi.pats.client.sms.SmsSender;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;
import no.lorlalor.ifi.pats.server.world.World;

/**
 * With -Ddebugger.logged=no.lorlalor (set for this class in pom.xml), the central and the client
 * run through their traced twins, give the same results and write trace lines.
 */
public class TracedRunTest {

	@Test
	public void theCentralAndTheClientGiveTheSameResultsWhileTracing() throws Exception {
		AtomicInteger traceLines = new AtomicInteger();
		PrintStream console = System.err;
		// Counts each newline while still passing every byte on to the real console.
		System.setErr(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				if (b == '\n') traceLines.incrementAndGet();
				console.write(b);
			}
		}, true));

		FakePatsGUI gui = Gui.startCentral();
		// The central starts with the default places.
		assertEquals(11, World.getPlaces().size());
		BlockingQueue<SmsMessage> received = new LinkedBlockingQueue<SmsMessage>();
		// Every SMS delivered to the client lands in this queue.
		new SmsReceiver(null, null, null, received::add).start();

		Gui.clickMenu(gui, "Actors", "New actor");
		Gui.answerDialog("Create actor", "4793", "OK");
		Actor actor = Population.getActor("4793");
		Point p = Gui.onEdt(() -> Gui.worldPanel(gui).translateToViewCoord(actor.getPosition()));
		// An offset of 7, 12 from the actor's view coordinate falls inside its figure on the map.
		Gui.click(Gui.worldPanel(gui), new Point(p.x + 7, p.y + 12));
		Gui.answerDialog("Send SMS message from 4793", "traced", "Send now");
		// Waits up to 30 seconds; on a timeout poll returns null and the next line fails.
		SmsMessage sms = received.poll(30, TimeUnit.SECONDS);
		assertEquals("4793 2034 traced", sms.getFrom() + " " + sms.getTo() + " " + sms.getMessage());

		new SmsSender(null, null, null, "2034").send(new SmsMessage("to the phone", "4793", "2034"));
		// Gives the position answer known coordinates.
		actor.setPosition(new Point(104500, 595600));
		// A phone with no actor gets no answer, and the central goes on serving.
		new GsmPositioner(null, null, null).sendPositionRequest("4799", "req-u");
		new GsmPositioner(null, null, null).sendPositionRequest("4793", "req-t");
		SmsMessage position = received.poll(30, TimeUnit.SECONDS);
		// The point's y, 595600, appears as N595600, and its x, 104500, appears zero-padded to
		// seven digits as E0104500.
		assertEquals("<Feilkode>100<Breddegrad>N595600<Lengdegrad>E0104500<STATICID>4793", position.getParameter("positioningResult"));
		// The answer carries the id of the request, and it is the first answer because the phone
		// without an actor got none.
		assertEquals("req-t", position.getParameter("messageId"));

		DynInfo info = (DynInfo) DeparturesTest.ask("SN$3010013", "traced");
		assertEquals("Stortorvet", info.dynRoutes[0].destinationStop);
		assertEquals("traced", info.routingInfo);

		// Delivery is asynchronous, so this polls until the SMS sent to 4793 is logged as
		// SMS_SEND.
		Gui.waitFor(() -> {
			for (int i = 0; i < EventRegistry.count(); i++) {
				Event event = EventRegistry.getEvent(i);
				if (event.getType() == Event.EventType.SMS_SEND && "to the phone".equals(event.getDetails())) return true;
			}
			return false;
		});
		// Only a run that wrote many trace lines to System.err passes this threshold.
		assertTrue(traceLines.get() > 1000);
	}
}
