/*
 * Callbacks, registered through Actor.addObserver, that receive the affected Actor when its
 * messages change or it dies.
 */
package no.lorlalor.ifi.pats.server.world;

public interface ActorObserver {
	public void actorMessageChanged(Actor actor);
	
	public void actorDied(Actor actor);
}
