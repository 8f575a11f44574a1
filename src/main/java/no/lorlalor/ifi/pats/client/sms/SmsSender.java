/*
 * Wraps each outgoing SMS message in a SendSmsTask and hands it to Executor.postTask.
 */
package no.lorlalor.ifi.pats.client.sms;

import no.lorlalor.ifi.pats.Executor;

public class SmsSender {
    public SmsSender(String smscId, String oid, String community, String from) {
    }

    public void send(SmsMessage smsMessage) throws SmsSenderException {
        Executor.postTask(new SendSmsTask(smsMessage));
    }
}
