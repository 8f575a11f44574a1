/*
 * Declares an empty public class with only a no-argument constructor.
 */
package no.lorlalor.ifi.pats.server;

public class EventTableHeaderDebug
{
    public EventTableHeaderDebug()
    {
    }
}
