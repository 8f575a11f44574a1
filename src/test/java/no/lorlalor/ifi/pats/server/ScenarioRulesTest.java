/*
 * Checks how Population's shared, static set of actors is saved to an object stream and loaded
 * back, how a load fails on bad input, and how the set is walked. Every test but the
 * negative-count one starts with Population.clear(), because the actors outlive each test. save
 * must write into a closed stream before input reads the bytes back.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

/** Saving and loading the actors of a scenario, its error paths, and walking the actors. */
public class ScenarioRulesTest {

	/**
	 * Wraps the bytes written so far in a new object stream; the writer must be closed first so
	 * its buffered data is in the array.
	 */
	static ObjectInputStream input(ByteArrayOutputStream bytes) throws IOException {
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
	}

	@Test
	public void loadingASavedScenarioReplacesTheActorsWithTheSavedOnes() throws IOException {
		Population.clear();
		Population.createActor("111").setPosition(new Point(104500, 595500));
		Population.createActor("222").enqueueMessage("queued");
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(saved)) {
			Population.save(out);
		}
		// Actor 333 exists only after the save, so its absence after load shows that load replaces
		// the actors rather than adding to them.
		Population.clear();
		Population.createActor("333");

		Population.load(input(saved));

		assertEquals(2, Population.getActors().size());
		assertEquals(new Point(104500, 595500), Population.getActor("111").getPosition());
		// A queued message travels through save and load with its actor.
		assertEquals("queued", Population.getActor("222").getMessage());
		assertEquals(null, Population.getActor("333"));
	}

	@Test
	public void aNegativeCountIsACorruptScenario() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// Only a count of -1 is written; load rejects it before reading any actor.
			out.writeInt(-1);
		}
		try {
			Population.load(input(bytes));
			// Thrown outside the catch, so a load that returns normally fails the test.
			throw new AssertionError("no IOException");
		} catch (IOException expected) {
			assertEquals("Corrupt datastream (expected positive int)", expected.getMessage());
		}
	}

	@Test
	public void somethingElseThanAnActorFailsTheLoadAndKeepsTheActorsReadBefore() throws IOException {
		Population.clear();
		Actor kept = Population.createActor("444");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// The count promises two actors, but the second object is a String, which load rejects
			// with a message naming its class.
			out.writeInt(2);
			out.writeObject(kept);
			out.writeObject("not an actor");
		}
		try {
			Population.load(input(bytes));
			throw new AssertionError("no IOException");
		} catch (IOException expected) {
			assertTrue(expected.getMessage().contains("String"));
		}
		// Load had already replaced the actors, so after the failure only the one read before the
		// String remains.
		assertEquals(1, Population.getActors().size());
		assertEquals("444", Population.getActors().iterator().next().getPhone());
	}

	@Test
	public void theActorsCanBeWalkedWhileActorsAreCreated() {
		Population.clear();
		Population.createActor("555");
		Population.createActor("666");

		// As a task that sends the queued messages walks them while the window creates actors.
		for (Actor actor : Population.getActors()) {
			Population.createActor(actor.getPhone() + "0");
		}

		// Four actors, not more, means the loop saw only the two actors present when it began.
		assertEquals(4, Population.getActors().size());
	}
}
