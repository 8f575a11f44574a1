/*
 * Starts the central as main does and checks its window title, the eleven default places of World
 * and that the RMI service found by Lookup answers. It then closes the window and waits until the
 * name is gone from the registry on port 7777.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import no.lorlalor.ifi.pats.server.world.Place;
import no.lorlalor.ifi.pats.server.world.World;

/** The central starts with its window, its places and its registry. */
public class CentralStartTest {

	@Test
	public void startOpensTheWindowWithTheDefaultPlacesAndServesTheRegistry() throws Exception {
		FakePatsGUI gui = Gui.startCentral();
		assertEquals("Fake PATS Central", gui.getTitle());

		List<String> names = World.getPlaces().stream().map(Place::getName).collect(Collectors.toList());
		assertEquals(11, names.size());
		assertTrue(names.contains("Jernbanetorget"));

		CentralServices central = Lookup.GetService();
		// Two calls through the looked-up stub must give the same answer.
		assertEquals(central.ping(), central.ping());

		// Closing the window ends the central: it unbinds its name.
		gui.dispatchEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING));
		Gui.waitFor(() -> !gui.isDisplayable());
		Gui.waitFor(() -> {
			try {
				java.rmi.registry.LocateRegistry.getRegistry(7777).lookup("no.lorlalor.ifi.FakePats");
				// While the name is still bound, waitFor polls again, for up to 20 s in all; only
				// NotBoundException ends the wait.
				return false;
			} catch (java.rmi.NotBoundException e) {
				return true;
			}
		});
		assertFalse(gui.isShowing());
	}
}
