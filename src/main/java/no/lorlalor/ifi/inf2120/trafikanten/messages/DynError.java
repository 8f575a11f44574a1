package no.lorlalor.ifi.inf2120.trafikanten.messages;

import se.elnolia.eto.norarc.javaframe.Message;

/**
 * The JavaFrame message for an error answer to a departure request. It carries the same data as
 * DynError2.
 *
 * @see no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2
 */
public class DynError extends Message {

	/**
	 * The error message text.
	 */
	public final String description;

	/**
	 * The routing information string for this error message.
	 */
	public final String routingInfo;

	public DynError(String description, String routingInfo) {
		this.description = description;
		this.routingInfo = routingInfo;
	}
}
