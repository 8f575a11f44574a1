package no.lorlalor.ifi.pats.server;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import javax.swing.SwingUtilities;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.pats.Executor;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;

/**
 * An example implementation of a dummy central server.
 * 
 */
public class FakePatsCentral extends UnicastRemoteObject implements CentralServices, ReceiveServices {

    CentralServicesSmsCallback smsCallback;
    CentralServicesDynCallback dynCallback;
    int identification;
    
    /**
     * Create a new FakePatsCentral instance.
     * 
     * @throws RemoteException
     */
    public FakePatsCentral() throws RemoteException {
        super();
        identification = (int)(Math.random() * Integer.MAX_VALUE);
    }
    
    /**
     * The application entry point.
     * 
     * @param args
     *            Command line arguments.
     */
    public static void main(String[] args) {
        FakePatsCentral central = null;
        try {
            central = new FakePatsCentral();
            central.start();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        } finally {
            if (central != null) {
                try {
                    UnicastRemoteObject.unexportObject(central, false);
                } catch (NoSuchObjectException ex) {
                }
            }
        }
    }
    
    /**
     * Start up the FakePats central server.
     * 
     * @throws Exception if an error occurs launching the server. Typically, this is a RemoteException or NotBoundException.
     */
    final void start() throws Exception {
        Registry registry = LocateRegistry.createRegistry(7777);
        registry.bind("no.lorlalor.ifi.FakePats", this);
        try {
            // Launch GUI from Swing thread
            SwingUtilities.invokeLater(new GuiRunnable());
            synchronized (this) { // Wait forever
                this.wait();
            }
        } finally {
            registry.unbind("no.lorlalor.ifi.FakePats");
            smsCallback = null;
            dynCallback = null;
        }
    }
    
    //----------------------------------
    // CentralServices interface methods
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#registerSmsReceiver(no.lorlalor.ifi.pats.server.CentralServicesSmsCallback)
     */
    public void registerSmsReceiver(CentralServicesSmsCallback receiver) {
        smsCallback = receiver;
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#unregisterSmsReceiver(no.lorlalor.ifi.pats.server.CentralServicesSmsCallback)
     */
    public void unregisterSmsReceiver(CentralServicesSmsCallback callback) {
        smsCallback = null;
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#registerDynReceiver(no.lorlalor.ifi.pats.server.CentralServicesDynCallback)
     */
    public void registerDynReceiver(CentralServicesDynCallback receiver) {
        dynCallback = receiver;
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#unregisterDynReceiver(no.lorlalor.ifi.pats.server.CentralServicesDynCallback)
     */
    public void unregisterDynReceiver(CentralServicesDynCallback callback) {
        dynCallback = null;
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#sendSmsMessage(no.lorlalor.ifi.pats.client.sms.SmsMessage)
     */
    public void sendSmsMessage(SmsMessage message) {
        boolean isPositioningRequest = "positioningRequest".equals(message.getParameter("type"));
        Event event = null;
        if (isPositioningRequest) {
            event = new Event(Event.EventType.POS_RESPONSE, message.getFrom(), message.getTo(), "MessageID: " + (String)message.getParameter("messageId") + " " + "PositioningID: " + (String)message.getParameter("positioningId"));
        } else {
            event = new Event(Event.EventType.SMS_SEND, message.getFrom(), message.getTo(), message.getMessage());
        }
        EventRegistry.addEvent(event);
        if (isPositioningRequest) {
            Executor.postTask(new FindCellphonePositionTask(message, this));
        }
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#sendDynRequest(java.lang.String, java.lang.String)
     */
    public void sendDynRequest(String disId, String routingInfo) {
        Event event = new Event(Event.EventType.DYN_REQUEST, null, null, "DisID: " + disId + " RoutingInfo: " + routingInfo);
        EventRegistry.addEvent(event);
        FindDepartureInfoTask task = new FindDepartureInfoTask(disId, routingInfo, this);
        Executor.postTask(task);
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.CentralServices#ping()
     */
    public int ping() {
        return identification;
    }
    
    //-----------------------------------
    // ReceiveServices interface methods
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.ReceiveServices#receiveSmsMessage(no.lorlalor.ifi.pats.client.sms.SmsMessage)
     */
    public void receiveSmsMessage(SmsMessage message) {
        boolean isPositioningResult = "positioningResult".equals(message.getParameter("type"));
        Event event = null;
        if (isPositioningResult) {
            event = new Event(Event.EventType.POS_REQUEST, message.getFrom(), message.getTo(), "MessageID: " + (String)message.getParameter("messageId") + " " + "Position: " + (String)message.getParameter("positioningResult"));
        } else {
            event = new Event(Event.EventType.SMS_RECEIVE, message.getFrom(), message.getTo(), message.getMessage());
        }
        EventRegistry.addEvent(event);
        if (smsCallback != null) {
            try {
                smsCallback.receiveSmsMessage(message);
            } catch (RemoteException ex) {
                System.err.println("Error sending SMS message to remote receiver:");
                ex.printStackTrace(System.err);
            }
        } else {
            System.out.println("Warning: No SMS callback available. Message dropped.");
        }
    }
    
    /*
     * (non-Javadoc)
     * @see no.lorlalor.ifi.pats.server.ReceiveServices#receiveDynResponse(java.lang.String, no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2)
     */
    public void receiveDynResponse(String disId, DynMessage2 message) {
        Event event = new Event(Event.EventType.DYN_RESPONSE, null, null, "DisID: " + disId + " Message: " + message.toString());
        EventRegistry.addEvent(event);
        if (dynCallback != null) {
            try {
                dynCallback.receiveDynResponse(disId, message);
            } catch (RemoteException ex) {
                System.err.println("Error sending dyn response to remote receiver:");
                ex.printStackTrace(System.err);
            }
        } else {
            System.out.println("Warning: No dyn callback available. Message dropped.");
        }
    }
    
    // -----------------------
    // Internal helper classes
    
    /**
     * A runnable that launches the Swing GUI.
     */
    class GuiRunnable implements Runnable {
        /*
         * (non-Javadoc)
         * @see java.lang.Runnable#run()
         */
        public void run() {
            FakePatsGUI gui = new FakePatsGUI(FakePatsCentral.this);
            gui.addReceiveListener(FakePatsCentral.this);
            gui.show();
        }
    }
    
    
}
