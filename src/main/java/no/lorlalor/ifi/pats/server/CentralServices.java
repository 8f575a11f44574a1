/*
 * Remote RMI contract of the central server: register or unregister SMS and dyn callbacks, send
 * SMS messages and dyn requests, and ping it.
 */
package no.lorlalor.ifi.pats.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;

public interface CentralServices extends Remote {

    public void registerSmsReceiver(CentralServicesSmsCallback smsCallback) throws RemoteException;

    public void unregisterSmsReceiver(CentralServicesSmsCallback smsCallback) throws RemoteException;

    public void sendSmsMessage(SmsMessage message) throws RemoteException;

    public void registerDynReceiver(CentralServicesDynCallback dynCallback) throws RemoteException;

    public void unregisterDynReceiver(CentralServicesDynCallback dynCallback)
            throws RemoteException;

    public void sendDynRequest(String from, String dynRequestText) throws RemoteException;

    /**
     * SmsReceiver registers its callback again whenever the returned number differs from the one
     * it stored.
     */
    public int ping() throws RemoteException;
}
