/*
 * Declares an empty class with no fields or methods, so it has no behavior.
 */
package no.lorlalor.ifi.pats.client.positioning;

public class GsmPositionerException$0$debug
{
}
