package no.lorlalor.ifi.pats.client.sms;

/**
 * Handed in by the application to SmsReceiver, which calls it for every SMS message the central
 * delivers.
 */
public interface SmsReceiverMessageListener {

    /**
     * Called on an RMI thread, once for each message.
     */
    public void onMessage(SmsMessage message);
}
