/*
 * Empty companion class in the same package as SmsSenderException; it declares no members.
 */
package no.lorlalor.ifi.pats.client.sms;

public class SmsSenderException$0$debug {

}
