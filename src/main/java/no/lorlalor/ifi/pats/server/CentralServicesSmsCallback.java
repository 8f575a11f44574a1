/*
 * Remote callback the central server calls to push an incoming SMS message to a registered
 * receiver.
 */
package no.lorlalor.ifi.pats.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;

public interface CentralServicesSmsCallback extends Remote {

    public void receiveSmsMessage(SmsMessage message) throws RemoteException;
}
