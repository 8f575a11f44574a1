/*
 * Drives the central's Swing window the way a person does, through Gui helpers that click menus,
 * answer dialogs and send mouse events. It then checks Population, EventRegistry, the files
 * written, the events table and how many dark pixels the map has. One window is shared by the
 * whole class and is started once, and @Before empties the actors through the menu, so each test
 * starts with none. The atstart scenario file is written before the window starts, so that the
 * Scenarios menu lists it.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Place;
import no.lorlalor.ifi.pats.server.world.Population;
import no.lorlalor.ifi.pats.server.world.World;

/** The menu commands and the map of the central's window, used as a person does. */
public class WindowCommandsTest {

	static FakePatsGUI gui;
	static WorldPanel map;
	/**
	 * Collects everything printed to System.out during the whole class and is never reset, so a
	 * search covers all earlier output.
	 */
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void startCentral() throws Exception {
		// A scenario in the working folder at start is listed in the Scenarios menu.
		try (ObjectOutputStream scenario = new ObjectOutputStream(new FileOutputStream("atstart.scenario"))) {
			// Saves whatever actors exist at that moment, possibly none.
			Population.save(scenario);
		}
		PrintStream console = System.out;
		// Copies each byte to the real console and into out.
		System.setOut(new PrintStream(new java.io.OutputStream() {
			@Override
			public void write(int b) {
				console.write(b);
				out.write(b);
			}
		}, true));
		gui = Gui.startCentral();
		map = Gui.worldPanel(gui);
	}

	@Before
	public void noActors() throws Exception {
		Gui.clickMenu(gui, "Actors", "Remove all actors");
		// Waits because removal is not checked to be finished when the click returns.
		Gui.waitFor(() -> Population.getActors().isEmpty());
	}

	/**
	 * Returns null when the dialog created no actor with this number.
	 */
	static Actor newActor(String phone) throws Exception {
		Gui.clickMenu(gui, "Actors", "New actor");
		Gui.answerDialog("Create actor", phone, "OK");
		return Population.getActor(phone);
	}

	/** A point inside the actor's figure on the map. */
	static Point onScreen(Actor actor) throws Exception {
		Point p = Gui.onEdt(() -> map.translateToViewCoord(actor.getPosition()));
		p.translate(7, 12);
		return p;
	}

	/**
	 * Expects at least one event; with none the index is -1.
	 */
	static Event lastEvent() {
		return EventRegistry.getEvent(EventRegistry.count() - 1);
	}

	@Test
	public void newActorAppearsAtTheCentreOfTheWorldWithItsNumber() throws Exception {
		// With no actors, the map shows no dark pixels.
		assertEquals(0, Gui.darkPixels(map));
		Actor actor = newActor("555");

		// Drawn at the middle of the map, give or take a second of arc.
		Point p = Gui.onEdt(() -> map.translateToViewCoord(actor.getPosition()));
		assertEquals(map.getWidth() / 2.0, p.x, 4);
		assertEquals(map.getHeight() / 2.0, p.y, 4);
		assertTrue(Gui.darkPixels(map) > 0);

		// Blank or cancelled input does nothing, and the same number twice gives one actor.
		Gui.clickMenu(gui, "Actors", "New actor");
		Gui.answerDialog("Create actor", "   ", "OK");
		Gui.clickMenu(gui, "Actors", "New actor");
		Gui.answerDialog("Create actor", "999", "Cancel");
		newActor("555");
		// Of the three attempts, only the duplicate 555 returned an actor, and it added no second
		// one.
		assertEquals(1, Population.getActors().size());
	}

	@Test
	public void removeAllActorsClearsTheMap() throws Exception {
		newActor("555");
		newActor("556");

		Gui.clickMenu(gui, "Actors", "Remove all actors");

		Gui.waitFor(() -> Population.getActors().isEmpty());
		assertEquals(0, Gui.darkPixels(map));
	}

	@Test
	public void clickingAnActorSendsNowEnqueuesOrCancels() throws Exception {
		Actor actor = newActor("666");
		// The baseline for counting the events this test causes.
		int events = EventRegistry.count();

		Gui.click(map, onScreen(actor));
		Gui.answerDialog("Send SMS message from 666", "hello", "Send now");
		Gui.waitFor(() -> EventRegistry.count() == events + 1);
		// A message from an actor arrives at the central, number 2034, so it is logged as
		// SMS_RECEIVE.
		assertSame(Event.EventType.SMS_RECEIVE, lastEvent().getType());
		assertEquals("666", lastEvent().getFrom());
		assertEquals("2034", lastEvent().getTo());
		assertEquals("hello", lastEvent().getDetails());
		// No client has registered an SMS receiver with this central.
		assertTrue(out.toString().contains("Warning: No SMS callback available. Message dropped."));

		Gui.click(map, onScreen(actor));
		Gui.answerDialog("Send SMS message from 666", "later", "Enqueue");
		// Enqueue only stores the text on the actor and logs no event.
		assertEquals("later", actor.getMessage());

		Gui.click(map, onScreen(actor));
		Gui.answerDialog("Send SMS message from 666", "never", "Cancel");
		assertEquals("later", actor.getMessage());
		// Cancel neither replaces the queued text nor logs an event, so the only event is the one
		// from Send now.
		assertEquals(events + 1, EventRegistry.count());
	}

	@Test
	public void queuedMessagesAreSentNowOrIndividually() throws Exception {
		// @Before runs once for the whole loop, so the second pass asks for 777 and 888 again; a
		// repeated number makes no new actor, and newActor returns the one already there.
		for (String command : new String[] {"Send queued messages now", "Send queued messages individually"}) {
			Actor first = newActor("777");
			Actor second = newActor("888");
			first.enqueueMessage("one");
			second.enqueueMessage("two");
			int events = EventRegistry.count();

			Gui.clickMenu(gui, "Events", command);

			// One event for each queued message.
			Gui.waitFor(() -> EventRegistry.count() == events + 2);
			// A message is cleared just after it is sent.
			Gui.waitFor(() -> !first.hasMessages() && !second.hasMessages());
			assertSame(Event.EventType.SMS_RECEIVE, lastEvent().getType());
		}
	}

	@Test
	public void clearEventsEmptiesTheEventsTabAndLaterEventsStartAtTheTop() throws Exception {
		// The events tab is the first JTable in the window.
		JTable table = (JTable) Gui.find(gui.getContentPane(), c -> c instanceof JTable);
		EventRegistry.addEvent(new Event(Event.EventType.SMS_SEND, "2034", "555", "old"));

		Gui.clickMenu(gui, "Events", "Clear events");
		// The row count is read on the event thread and polled until the clear shows.
		Gui.waitFor(() -> Gui.onEdt(() -> table.getRowCount() == 0));

		EventRegistry.addEvent(new Event(Event.EventType.SMS_RECEIVE, "555", "2034", "new"));
		Gui.waitFor(() -> Gui.onEdt(() -> table.getRowCount() == 1));
		// Each row shows the type's icon, From, To and Details.
		JLabel icon = Gui.onEdt(() -> (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0));
		assertSame(Images.SMS_RECEIVED_IMAGE, icon.getIcon());
		// Column 0 shows only the type's icon, with no text.
		assertEquals("", icon.getText());
		assertEquals("From", table.getColumnModel().getColumn(1).getHeaderValue());
		assertEquals("555", table.getValueAt(0, 1));
		assertEquals("2034", table.getValueAt(0, 2));
		assertEquals("new", table.getValueAt(0, 3));
	}

	@Test
	public void aRecordedScenarioIsListedAndLoadsItsActors() throws Exception {
		// Expects Scenarios to be the fourth menu of the bar.
		JMenu scenarios = gui.getJMenuBar().getMenu(3);
		assertTrue(Gui.onEdt(() -> Gui.find(scenarios.getPopupMenu(), c -> c instanceof javax.swing.JMenuItem
				&& "atstart".equals(((javax.swing.JMenuItem) c).getText())) != null));
		Actor actor = newActor("123");
		actor.setPosition(new Point(104600, 595500));

		Gui.clickMenu(gui, "Scenarios", "Record scenario");
		Gui.answerDialog("Record scenario", "rush", "OK");
		// Recording writes the given name plus .scenario into the working folder.
		assertTrue(new File("rush.scenario").isFile());
		Gui.clickMenu(gui, "Scenarios", "Record scenario");
		Gui.answerDialog("Record scenario", " ", "OK");
		// A blank name writes no file.
		assertFalse(new File(" .scenario").exists());

		Gui.clickMenu(gui, "Actors", "Remove all actors");
		newActor("456");
		// Loading replaces the actors, so 456 goes and the recorded 123 comes back at its saved
		// position.
		Gui.clickMenu(gui, "Scenarios", "rush");

		Gui.waitFor(() -> Population.getActor("123") != null);
		assertEquals(new Point(104600, 595500), Population.getActor("123").getPosition());
		assertNull(Population.getActor("456"));
		assertTrue(Gui.darkPixels(map) > 0);
	}

	@Test
	public void draggingMovesAnActorButNotAPlaceAndHoveringAPlaceShowsItsName() throws Exception {
		Actor actor = newActor("321");
		Point before = actor.getPosition();
		Point from = onScreen(actor);

		// Drags the actor 100 pixels right and 50 down.
		Gui.drag(map, from, new Point(from.x + 100, from.y + 50));
		assertNotEquals(before, actor.getPosition());
		// The world position is kept to the second, about four pixels on this map, so the figure
		// lands within a few pixels.
		assertTrue(onScreen(actor).distance(from.x + 100, from.y + 50) <= 5);

		Place place = World.getPlaces().iterator().next();
		Point square = Gui.onEdt(() -> map.translateToViewCoord(place.getPosition()));
		// Moves the mouse to the corner first, so that no place name is drawn when the baseline is
		// counted.
		Gui.mouse(map, MouseEvent.MOUSE_MOVED, new Point(0, 0));
		int withoutName = Gui.darkPixels(map);
		Gui.hover(map, square);
		// Hovering over a place draws its name, which adds dark pixels.
		assertTrue(Gui.darkPixels(map) > withoutName);

		Gui.drag(map, square, new Point(square.x + 100, square.y + 50));
		// Dragging a place leaves its world position, and so its view position, unchanged.
		assertEquals(square, Gui.onEdt(() -> map.translateToViewCoord(place.getPosition())));
	}
}
