/*
 * Callback that is handed each Actor passed to actorCreated as a newly created one.
 */
package no.lorlalor.ifi.pats.server.world;

public interface PopulationObserver {
	public void actorCreated(Actor actor);
}
