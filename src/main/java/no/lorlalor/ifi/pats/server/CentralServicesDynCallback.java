/*
 * Remote callback through which the central server delivers a DynMessage2 response for the named
 * recipient.
 */
package no.lorlalor.ifi.pats.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;

public interface CentralServicesDynCallback extends Remote {

    public void receiveDynResponse(String to, DynMessage2 dynResponse) throws RemoteException;

}
