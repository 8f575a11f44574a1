/*
 * Stand-in for the JavaFrame framework's Message, which is not available here: the base class of
 * the messages that mediators pass on.
 */
package se.elnolia.eto.norarc.javaframe;

public class Message {
}
