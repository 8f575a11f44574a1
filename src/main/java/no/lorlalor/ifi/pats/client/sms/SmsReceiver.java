package no.lorlalor.ifi.pats.client.sms;

import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;

import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.CentralServicesSmsCallback;
import no.lorlalor.ifi.pats.server.Lookup;

/**
 * Receives SMS messages from the central server over RMI and, as a watchdog thread, rebinds when
 * the server's identification changes.
 */
public class SmsReceiver extends Thread implements CentralServicesSmsCallback {

    private final SmsReceiverMessageListener listener;

    /**
     * Guarded by this object's monitor; set by the RMI callback, cleared by the watchdog.
     */
    private boolean messageReceived = false;

    /**
     * Identification returned by ping() at the last successful bind.
     */
    private int serverIdentification;

    private Remote exportedObject;

    /**
     * smscId, oid and community are not used.
     */
    public SmsReceiver(String smscId, String oid, String community,
            SmsReceiverMessageListener listener) {

        super();

        setName("SMS Receiver");
        setDaemon(true);

        // Save the listener:
        if (listener == null) throw new NullPointerException("SmsReceiverMessageListener");
        this.listener = listener;

        // Binding happens here, before start(); a failed bind is only logged, and the watchdog
        // rebinds once a ping returns an identification different from the stored one.
        bindToService();
    }

    public void run() {
        while (true) {

            // Wait for a message...:
            try {
                // The lock covers the flag check, so a message arriving between wait() calls still
                // sets the flag and is seen on the next check.
                synchronized (this) {
                    while (true) {

                        // Wait for a message:
                        wait(10000);

                        // Got one?
                        if (messageReceived) {
                            messageReceived = false;

                            // Yeah, go for wait() again
                            continue;
                        }

                        // Nope - still up and running. Break out of the loop:
                        break;
                    }
                }
            } catch (InterruptedException e) {
                // Time to go home, we were requested to!
                break;
            }

            // Still up and running, check our binding to the central server:
            CentralServices patsServices = Lookup.GetService();
            if (patsServices != null) {
                try {
                    // Ping the server and check the identification:
                    int id = patsServices.ping();
                    // A different identification means the server has changed, so its registration
                    // of this receiver no longer holds.
                    if (id != serverIdentification) {
                        // The server has changed - we have to reconnect with
                        // it:
                        bindToService();
                    }
                } catch (Exception e) {
                    // Nope - we still haven't got a connection - too bad...
                    System.err.println("SmsReceiver: central seems to be down.");
                }
            } else {
                // We're stuck...
                System.err.println("SmsReceiver: can't bind to central "
                        + "(service unavailable).");
            }
        }
    }

    private void bindToService() {
        CentralServices patsServices = Lookup.GetService();
        if (patsServices != null) {
            try {
                // Export this to RMI (if this hasn't already been done):
                if (exportedObject == null) {
                    // Exported only once: exporting an already exported object throws
                    // ExportException.
                    exportedObject = UnicastRemoteObject.exportObject(this);
                }

                // Register as an SMS receiver:
                patsServices.registerSmsReceiver((CentralServicesSmsCallback) exportedObject);

                // Get the identification:
                serverIdentification = patsServices.ping();

                System.out.println("SmsReceiver successfully registered with central.");

            } catch (Exception e) {
                System.err.println("SmsReceiver: error binding to central:");
                e.printStackTrace(System.err);
            }
        } else {
            System.err.println("SmsReceiver: can't bind to central "
                    + "(service unavailable).");
        }
    }

    /**
     * Called on RMI threads, concurrently with the watchdog.
     */
    public void receiveSmsMessage(SmsMessage message) {

        // Wake up the watchdog thread:
        synchronized (this) {
            messageReceived = true;
            // The listener is called outside the lock, so a slow listener never blocks the
            // watchdog.
            notify();
        }

        // Deliver the message to the listener:
        listener.onMessage(message);
    }
}
