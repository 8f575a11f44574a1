package no.lorlalor.ifi.pats.server;

/**
 * Declares an empty public class with no fields, constructors or methods.
 */
public class EventColumnModel$0$debug {
}
