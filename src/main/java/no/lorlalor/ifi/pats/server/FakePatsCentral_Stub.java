package no.lorlalor.ifi.pats.server;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;

/**
 * An RMI stub class.
 */
public final class FakePatsCentral_Stub extends java.rmi.server.RemoteStub implements CentralServices, java.rmi.Remote {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_ping_0;
    private static java.lang.reflect.Method $method_registerDynReceiver_1;
    private static java.lang.reflect.Method $method_registerSmsReceiver_2;
    private static java.lang.reflect.Method $method_sendDynRequest_3;
    private static java.lang.reflect.Method $method_sendSmsMessage_4;
    private static java.lang.reflect.Method $method_unregisterDynReceiver_5;
    private static java.lang.reflect.Method $method_unregisterSmsReceiver_6;
    
    static {
        try {
            $method_ping_0 = CentralServices.class.getMethod("ping", new java.lang.Class [0]);
            $method_registerDynReceiver_1 = CentralServices.class.getMethod("registerDynReceiver", new java.lang.Class [] { CentralServicesDynCallback.class });
            $method_registerSmsReceiver_2 = CentralServices.class.getMethod("registerSmsReceiver", new java.lang.Class [] { CentralServicesSmsCallback.class });
            $method_sendDynRequest_3 = CentralServices.class.getMethod("sendDynRequest", new java.lang.Class [] { java.lang.String.class, java.lang.String.class });
            $method_sendSmsMessage_4 = CentralServices.class.getMethod("sendSmsMessage", new java.lang.Class [] { SmsMessage.class });
            $method_unregisterDynReceiver_5 = CentralServices.class.getMethod("unregisterDynReceiver", new java.lang.Class [] { CentralServicesDynCallback.class });
            $method_unregisterSmsReceiver_6 = CentralServices.class.getMethod("unregisterSmsReceiver", new java.lang.Class [] { CentralServicesSmsCallback.class });
        } catch (java.lang.NoSuchMethodException e) {
            throw new java.lang.NoSuchMethodError ("stub class initialization failed");
        }
    }
    
    /**
     * Set up a new stub for the FakePatsCentral class.
     * 
     * @param ref The RMI remote reference.
     */
    public FakePatsCentral_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Ping the remote central server.
     * 
     * @return The identification of the remote central server.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public int ping() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke (this, $method_ping_0, null, -1442304170441476569L);
            return ((java.lang.Integer) $result).intValue ();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
    
    /**
     * Register the receiver of dyn responses by adding
     * a {@link CentralServicesDynCallback} implementation for
     * the callback.
     * 
     * @param callback
     *            A callback implementation for your receiver.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public void registerDynReceiver(CentralServicesDynCallback callback) throws java.rmi.RemoteException {
        try {
            ref.invoke (this, $method_registerDynReceiver_1, new java.lang.Object [] { callback }, 218144118086164401L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
    
    /**
     * Register the receiver of SMS messages by adding
     * a {@link CentralServicesSmsCallback} implementation for
     * the callback.
     * 
     * @param callback
     *            A callback implementation for your receiver.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public void registerSmsReceiver(CentralServicesSmsCallback callback) throws java.rmi.RemoteException {
        try {
            ref.invoke (this, $method_registerSmsReceiver_2, new java.lang.Object [] { callback }, 3495767617487389305L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
    
    /**
     * Send a request to obtain departure information.
     * 
     * @param disId Local unit ID of dyn receiver.
     * @param routingInfo The routing information of the request.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public void sendDynRequest(String disId, String routingInfo) throws java.rmi.RemoteException {
        try {
            ref.invoke (this, $method_sendDynRequest_3, new java.lang.Object [] { disId, routingInfo }, -4144135326802176701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
    
    /**
     * Send an SMS message.
     * 
     * @param message
     *            The message to send.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public void sendSmsMessage(SmsMessage message) throws java.rmi.RemoteException {
        try {
            ref.invoke (this, $method_sendSmsMessage_4, new java.lang.Object [] { message }, -7789857319877807052L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
    
    /**
     * Unregister a receiver of dyn responses.
     * 
     * @param callback
     *            The callback to unregister.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public void unregisterDynReceiver(CentralServicesDynCallback callback) throws java.rmi.RemoteException {
        try {
            ref.invoke (this, $method_unregisterDynReceiver_5, new java.lang.Object [] { callback }, -1160595643191992194L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
    
    /**
     * Unregister a receiver of SMS messages.
     * 
     * @param callback
     *            The callback to unregister.
     * 
     * @throws RemoteException If an error occurs while executing this method.
     */
    public void unregisterSmsReceiver(CentralServicesSmsCallback callback) throws java.rmi.RemoteException {
        try {
            ref.invoke (this, $method_unregisterSmsReceiver_6, new java.lang.Object [] { callback }, -977979119201744599L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException ("undeclared checked exception", e);
        }
    }
}
