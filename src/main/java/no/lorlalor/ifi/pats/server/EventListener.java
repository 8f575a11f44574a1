package no.lorlalor.ifi.pats.server;

/**
 * Interface for listeners to the EventRegistry.
 */
interface EventListener {

    /**
     * Notifies that an event has been added to the registry.
     * 
     * @param eventId
     *            The event's identification
     */
    public void eventAdded(int eventId);

    /**
     * Notifies that some events has been cleared from the registry.
     * 
     * @param count
     *            The number of events that have been cleared
     */
    public void eventsCleared(int count);
}
