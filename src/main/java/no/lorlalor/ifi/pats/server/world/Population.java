/*
 * Keeps one Actor per phone string in a shared static map, guarded by locking the map itself, and
 * tells PopulationObservers when actors are created or loaded. New actors start at the centre of
 * the World rectangle. save writes a count followed by each actor, and load reads that format back
 * after clear has told every actor's observers it died. ActorImpl holds a position, a single
 * pending message and its own observers, which are transient and so absent from loaded actors.
 */
package no.lorlalor.ifi.pats.server.world;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registry for all the Actors in the game.
 */
public class Population {
    /**
     * Its monitor is the lock every method here takes before touching the map, so each phone maps
     * to at most one actor.
     */
    static Map<String, Actor> population = new HashMap<String, Actor>();
    static Set<PopulationObserver> observers = new HashSet<PopulationObserver>();

    /**
     * The lookup and the insert take the lock separately, so computing the centre and building the
     * ActorImpl happen outside it.
     */
    public static Actor createActor(String phone) {
        synchronized (population) {
            if (population.containsKey(phone)) {
                return population.get(phone);
            }
        }
        Rectangle wr = World.getWorldRectangle();
        // The corners are in degrees, minutes and seconds, so the centre is taken in decimal degrees.
        Point centerOfWorld = new Point(
                World.decimalToDegrees((World.degreesToDecimal(wr.x) + World.degreesToDecimal(wr.x + wr.width)) / 2),
                World.decimalToDegrees((World.degreesToDecimal(wr.y) + World.degreesToDecimal(wr.y + wr.height)) / 2));
        Actor newActor = new ActorImpl(phone, centerOfWorld);
        synchronized (population) {
            // Another thread may have created an actor for this phone since the check above; that
            // actor is kept and returned, and observers hear of it only once.
            Actor created = population.putIfAbsent(phone, newActor);
            if (created != null) {
                return created;
            }
        }
        // Observers are notified after the lock is released, and only by the thread whose actor
        // was inserted.
        for (PopulationObserver observer : observers) {
            observer.actorCreated(newActor);
        }
        return newActor;
    }

    public static Actor getActor(String phone) {
        synchronized (population) {
            return population.get(phone);
        }
    }

    public static Collection<Actor> getActors() {
        synchronized (population) {
            // A copy, so callers can iterate it while other threads create, load or clear actors.
            return new ArrayList<Actor>(population.values());
        }
    }

    public static void clear() {
        synchronized (population) {
            // Each actor's observers hear actorDied before the map is emptied; the cast requires
            // every stored actor to be an ActorImpl.
            for (Actor actor : population.values()) {
                ((ActorImpl) actor).die();
            }
            population.clear();
        }
    }

    public static void save(ObjectOutputStream out) throws IOException {
        synchronized (population) {
            // The count goes first so that load knows how many objects to read.
            out.writeInt(population.size());
            for (Actor actor : population.values()) {
                out.writeObject(actor);
            }
        }
    }

    public static void load(ObjectInputStream in) throws IOException {
        synchronized (population) {
            // This runs while the lock is already held, which Java allows, so other threads see
            // the clear and the refill as one step.
            clear();
            int count = in.readInt();
            if (count < 0) {
                throw new IOException("Corrupt datastream (expected positive int)");
            }
            // For a count of 3 the loop runs with count at 3, 2 and 1, then stops at 0. A repeated
            // phone replaces the earlier actor.
            while (count-- > 0) {
                try {
                    Actor actor = (Actor) in.readObject();
                    population.put(actor.getPhone(), actor);
                    for (PopulationObserver observer : observers) {
                        observer.actorCreated(actor);
                    }
                } catch (Exception e) {
                    // Any failure, including an object that is not an Actor, becomes an
                    // IOException, and actors read before it stay in the map.
                    throw new IOException(e.getMessage());
                }

            }
        }
    }

    public static void addObserver(PopulationObserver observer) {
        checkNull(observer);
        synchronized (observers) {
            observers.add(observer);
        }
    }

    static void checkNull(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }

    static class ActorImpl implements Actor, Serializable {
        private static final long serialVersionUID = -7501589526239606628L;
        String phone;
        Point position;
        String enqueuedMessage;
        transient Set<ActorObserver> observers;

        public ActorImpl(String phone, Point position) {
            this.phone = phone;
            this.position = position;
        }

        public void die() {
            if (observers != null) {
                for (ActorObserver observer : observers) {
                    observer.actorDied(this);
                }
            }
        }

        public String getPhone() {
            return phone;
        }

        public Point getPosition() {
            // Locking the Point and returning a clone keeps callers from seeing or altering the
            // shared object during a move.
            synchronized (position) {
                return (Point) position.clone();
            }
        }

        public void setPosition(Point p) {
            synchronized (position) {
                // The existing Point is moved in place, so the object used as the lock never
                // changes.
                position.move(p.x, p.y);
            }
        }

        public boolean hasMessages() {
            return enqueuedMessage != null;
        }

        public String getMessage() {
            return enqueuedMessage;
        }

        public void enqueueMessage(String message) {
            // Holds only one message: a new one overwrites the previous one rather than queueing
            // behind it.
            enqueuedMessage = message;
            if (observers != null) {
                for (ActorObserver observer : observers) {
                    observer.actorMessageChanged(this);
                }
            }
        }

        public void clearMessages() {
            enqueuedMessage = null;
            if (observers != null) {
                for (ActorObserver observer : observers) {
                    observer.actorMessageChanged(this);
                }
            }
        }

        public void addObserver(ActorObserver observer) {
            Population.checkNull(observer);
            if (observers == null) {
                observers = new HashSet<ActorObserver>();
            }
            observers.add(observer);
        }
    }
}
