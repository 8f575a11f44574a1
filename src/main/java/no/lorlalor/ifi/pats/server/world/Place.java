package no.lorlalor.ifi.pats.server.world;

import java.awt.Point;

/** A place in the world, such as a bus or tram stop. Its position is in world coordinates:
 *  x is the longitude and y the latitude.
 */
public class Place {
	private final String id;
	private final String name;
	private final Point position;

	public Place(String id, String name, Point position) {
		this.id = id;
		this.name = name;
		this.position = position;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Point getPosition() {
		return position;
	}
}
