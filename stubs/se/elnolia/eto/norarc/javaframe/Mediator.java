/*
 * Stand-in for the JavaFrame framework's Mediator, which is not available here. A mediator
 * passes each message given to forward on to every mediator added with addAddress. A caller
 * receives messages by handing in its own subclass that overrides forward.
 */
package se.elnolia.eto.norarc.javaframe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Mediator {

    /** The mediators that each forwarded message is passed on to. */
    private final List<Mediator> addresses = new CopyOnWriteArrayList<Mediator>();

    public void addAddress(Mediator address) {
        addresses.add(address);
    }

    public void forward(Message message) {
        for (Mediator address : addresses) {
            address.forward(message);
        }
    }
}
