import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;
import no.lorlalor.ifi.inf2120.trafikanten.Trafikanten;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;
import no.lorlalor.ifi.pats.client.positioning.GsmPositioner;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.client.sms.SmsReceiver;
import no.lorlalor.ifi.pats.client.sms.SmsSender;

import se.elnolia.eto.norarc.javaframe.Mediator;
import se.elnolia.eto.norarc.javaframe.Message;

/**
 * An application's side of the client library, against a running central: it receives SMS
 * messages, sends one, asks for a phone's position and for a stop's departures, and prints what
 * arrives.
 *
 * Usage: java -cp target/classes example/PatsClientExample.java PHONE STOP_ID [SECONDS]
 */
public class PatsClientExample {

    public static void main(String[] args) throws Exception {
        String phone = args[0];
        String stopId = args[1];
        int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 20;

        new SmsReceiver(null, null, null, message -> System.out.println(
                "SMS from " + message.getFrom() + " to " + message.getTo() + ": " + message.getMessage()
                + " type=" + message.getParameter("type")
                + " positioningResult=" + message.getParameter("positioningResult")
                + " messageId=" + message.getParameter("messageId"))).start();

        new SmsSender(null, null, null, "2034").send(new SmsMessage("Hello from the example", phone, "2034"));
        new GsmPositioner(null, null, null).sendPositionRequest(phone, "request-1");
        new Trafikanten("SN$" + stopId, new PrintingMediator(), "example-routing").start();

        Thread.sleep(seconds * 1000L);
        // The receiver's thread and the exported receivers would keep the JVM running.
        System.exit(0);
    }

    /** Prints the departure answer that Trafikanten forwards. */
    static class PrintingMediator extends Mediator {
        @Override
        public void forward(Message message) {
            if (message instanceof DynInfo) {
                DynInfo info = (DynInfo) message;
                System.out.println("DynInfo status=" + info.status + " routingInfo=" + info.routingInfo);
                for (DynRoute route : info.dynRoutes) {
                    System.out.println("  stop=" + route.destinationStop + " line=" + route.lineID
                            + " departs " + route.scheduledDepatureTime + " (expected " + route.expectedDepatureTime + ")"
                            + " arrives " + route.scheduledArrivalTime + " (expected " + route.expectedArrivalTime + ")");
                }
            } else {
                DynError error = (DynError) message;
                System.out.println("DynError " + error.description + " routingInfo=" + error.routingInfo);
            }
        }
    }
}
