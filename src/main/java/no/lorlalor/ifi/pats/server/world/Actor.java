package no.lorlalor.ifi.pats.server.world;

import java.awt.Point;

/** A representation of an Actor. Determined by a phone number.
 *  Each actor will have a position in the world and may have a message of some
 *  sort enqueued.
 * 
 */
public interface Actor {
	/** Returns the phone number of the actor. This is a unique identifier.
	 * 
	 * @return the phone number of the actor.
	 */
	public String getPhone();
	
	/** Returns a Point denoting the postion of the actor in the world.
	 * 
	 * @return Point in the world.
	 */
	public Point getPosition();
	
	
	/** Sets the position of the actor to the given Point.
	 * 
	 * @param position the new position of the actor.
	 */
	public void setPosition(Point position);
	
	/** Returns true if this actor has pending, unread messages
	 * 
	 * @return true if this actor has pending messages, false if not.
	 */
	public boolean hasMessages();
	
	/** Returns an unread message if any are available
	 * 
	 * @return the enqueued message, or null if there is none.
	 */
	public String getMessage();
	
	/** Enqueues a message within this actor.
	 * 
	 * @param message the message that are to be enqueued.
	 */
	public void enqueueMessage(String message);
	
	/** Removes all enqueued messages from this actor.
	 */
	public void clearMessages();
	
	/** Register an observer with this actor.
	 * 
	 * @param observer the observer to add.
	 */
	public void addObserver(ActorObserver observer);
}
