package no.lorlalor.ifi.inf2120.trafikanten.messages;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;

import se.elnolia.eto.norarc.javaframe.Message;

/**
 * The JavaFrame message for a departure answer. It carries the same data as DynInfo2; the routes
 * are attached after construction with setDynRoutes.
 *
 * @see no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2
 */
public class DynInfo extends Message {

	/**
	 * The time stamp for this message.
	 */
	public final String timeStamp;

	/**
	 * The status for this DynInfo message.
	 */
	public final String status;

	/**
	 * The error indicator for this message.
	 */
	public final int errorNumber;

	/**
	 * The routing information string for this message.
	 */
	public final String routingInfo;

	/**
	 * The routes of this answer, or null when it has none.
	 */
	public DynRoute[] dynRoutes;

	public DynInfo(String timeStamp, String status, int errorNumber, String routingInfo) {
		this.timeStamp = timeStamp;
		this.status = status;
		this.errorNumber = errorNumber;
		this.routingInfo = routingInfo;
	}

	public void setDynRoutes(DynRoute[] dynRoutes) {
		this.dynRoutes = dynRoutes;
	}
}
