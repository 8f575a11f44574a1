package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

import no.lorlalor.ifi.pats.server.world.World;

/** The rules of World that the map, the actors and the departures rest on. */
public class WorldRulesTest {

	/** One line of the Places format: id at 2-13, name at 14-54, latitude at 78-84, longitude at 86-93. */
	static String line(String id, String name, int lat, int lng) {
		return String.format("  %-11s %-40s%24s%06d  %07d", id, name, "", lat, lng);
	}

	static InputStream stream(String... lines) {
		return new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes());
	}

	@Test
	public void goodLinesBecomePlacesAndBadLinesAreSkipped() throws IOException {
		World.initializeWithPlaces(stream(
				line("1000001", "North", 595600, 104500),
				"too short",
				line("1000002", "Bad latitude", 0, 104500).replace("000000  ", "59x600  "),
				line("1000003", "South", 595500, 104700)));

		assertEquals(2, World.getPlaces().size());
		assertEquals(new Point(104500, 595600), World.getPlace("1000001").getPosition());
		assertEquals("South", World.getPlace("1000003").getName());
		// The rectangle covers the places with 20 seconds of arc to spare on each side; below 00
		// seconds it borrows a minute: 104500 becomes 104440, not 104480.
		assertEquals(new Rectangle(104440, 595440, 280, 180), World.getWorldRectangle());
	}

	@Test
	public void withoutAnyGoodLineTheWorldFallsBackToADefaultArea() throws IOException {
		World.initializeWithPlaces(stream("nothing here"));

		assertEquals(0, World.getPlaces().size());
		assertEquals(new Rectangle(0, 0, 100, 100), World.getWorldRectangle());
	}

	@Test
	public void aReadErrorReachesTheCallerAndTheDefaultsCanBeRestored() {
		InputStream failing = new InputStream() {
			@Override
			public int read() throws IOException {
				throw new IOException("disk gone");
			}
		};
		try {
			World.initializeWithPlaces(failing);
			throw new AssertionError("no IOException");
		} catch (IOException expected) {
			assertEquals("disk gone", expected.getMessage());
		}

		World.initializeWithDefaultPlaces();
		assertEquals(11, World.getPlaces().size());
	}

	@Test
	public void placesAreFoundByTheirIdOrAPrefixOfIt() throws IOException {
		World.initializeWithPlaces(stream(line("3010011", "First", 595442, 104504), line("3010020", "Second", 595455, 104520)));

		assertEquals("First", World.getPlace("3010011").getName());
		assertEquals("Second", World.getPlace(" 301002 ").getName());
		// A prefix shared by both finds the first in file order.
		assertEquals("First", World.getPlace("30100").getName());
		assertNull(World.getPlace("30100111"));
		assertNull(World.getPlace("9"));
		assertNull(World.getPlace(null));
	}

	@Test
	public void degreesMinutesAndSecondsConvertToDecimalDegreesAndBack() {
		assertEquals(59 + 57 / 60.0 + 13 / 3600.0, World.degreesToDecimal(595713), 1e-9);
		assertEquals(10 + 44 / 60.0 + 12 / 3600.0, World.degreesToDecimal(104412), 1e-9);
		assertEquals(595713, World.decimalToDegrees(World.degreesToDecimal(595713)));
		assertEquals(104827, World.decimalToDegrees(World.degreesToDecimal(104827)));
		// Rounds to the nearest second, across minutes and degrees.
		assertEquals(600000, World.decimalToDegrees(59 + 59 / 60.0 + 59.6 / 3600.0));
	}
}
