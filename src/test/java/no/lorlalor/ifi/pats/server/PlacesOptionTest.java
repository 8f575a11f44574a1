/*
 * Starts the central with -places pointing at a written file, then checks that World holds just
 * its two places and that the map paints each one. The second test builds the window directly with
 * a missing file. It expects the reason on System.err and the eleven defaults back in World, which
 * both tests share.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import no.lorlalor.ifi.pats.server.world.Place;
import no.lorlalor.ifi.pats.server.world.World;

/** -places FILE draws the places of FILE; an unreadable FILE falls back to the defaults. */
public class PlacesOptionTest {

	@Test
	public void thePlacesOfTheFileAreDrawnInsteadOfTheDefaultOnes() throws Exception {
		File file = File.createTempFile("two", ".places");
		file.deleteOnExit();
		Files.write(file.toPath(), List.of(
				WorldRulesTest.line("4000001", "Oslo S", 595442, 104524),
				WorldRulesTest.line("4000002", "Toyen", 595456, 104625)));

		FakePatsGUI gui = Gui.startCentral("-places", file.getPath());

		assertEquals(2, World.getPlaces().size());
		assertEquals("Toyen", World.getPlace("4000002").getName());
		WorldPanel map = Gui.worldPanel(gui);
		BufferedImage painted = Gui.paint(map);
		for (Place place : World.getPlaces()) {
			Point square = Gui.onEdt(() -> map.translateToViewCoord(place.getPosition()));
			// Each place's own pixel is pure red; the mask drops the alpha byte of the ARGB value.
			assertEquals(0xff0000, painted.getRGB(square.x, square.y) & 0xffffff);
		}

		Gui.clickMenu(gui, "File", "Exit");
		// Waits until the window is disposed, so this central is gone before the test ends.
		Gui.waitFor(() -> !gui.isDisplayable());
	}

	@Test
	public void anUnreadableFilePrintsTheReasonAndTheDefaultPlacesAreUsed() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream console = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			// Built on the event thread and never shown; the option is read during construction.
			Gui.onEdt(() -> new FakePatsGUI(null, new String[] {"-places", "no-such.places"}));
		} finally {
			System.setErr(console);
		}

		assertTrue(err.toString().startsWith("Could not load places from file no-such.places:"));
		assertTrue(err.toString().contains("Using default places instead."));
		assertEquals(11, World.getPlaces().size());
	}
}
