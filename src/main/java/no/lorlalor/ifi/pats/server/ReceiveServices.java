package no.lorlalor.ifi.pats.server;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;

/**
 * Notification mechanism to simulate the communication chain of sms message from the gateway
 */
interface ReceiveServices {

	/**
	 * Called from Swing commands and from tasks given to Executor.postTask.
	 */
	public abstract void receiveSmsMessage(SmsMessage message);
	/**
	 * Mottar et DynInfo-/DynError-svar fra en oppslagstask
	 * @param originalDisId disID fra forespørselen
	 * @param result respons fra trafikant-oppslaget
	 */
	public abstract void receiveDynResponse(String originalDisId, DynMessage2 result);

}
