package no.lorlalor.ifi.inf2120.trafikanten;

import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.pats.Executor;

import se.elnolia.eto.norarc.javaframe.Mediator;
import se.elnolia.eto.norarc.javaframe.Message;

/** This class is a handler for a routeinformation request. It sends a 
 * dyn request message to the central and waits for a dyn response message.
 */
public class Trafikanten extends Thread
{
            
    /** Contains the routing address for every DynInfo, at destination */
    final Mediator outMediator;
            
    /** The id of the stop for which departures are requested */
    final String disID;
    
    /** Routing info sent with the request and echoed in the response. */
    final String routingInfo;
    
    /** Contains a dyn message */
    Message dynResponse;
    
    /** Set once a dyn response has been delivered */
    boolean responseArrived;
            
    /**
     *  Construct an instance to handle a routeinformation request.
     *  @param disID The disID of the stop to query for departures
     *  @param replyMediator all responses from the DynHandler will be
     *                       send to this mediator
     */
    public Trafikanten( String disID, Mediator replyMediator )
    {
        this(disID, replyMediator, null);
    }
    
    /**
     *  Construct an instance to handle a routeinformation request.
     *
     *  @param disID The disID of the stop to query for departures
     *  @param replyMediator all responses from the DynHandler will be
     *                       send to this mediator
     *  @param routingInfo contains the text to echo in response from server.
     */
    public Trafikanten( String disID, Mediator replyMediator, String routingInfo )
    {
        super();
        
        setName( "Trafikanten" );
        // Daemon, so threads still waiting for a response do not keep the JVM alive.
        setDaemon(true);
        
        this.disID = disID;
        this.routingInfo = routingInfo;
        
        // A private mediator that forwards to replyMediator. The result is sent through it at the
        // end of run().
        outMediator = new Mediator();
        outMediator.addAddress(replyMediator);
        
    }
    
    /** Set dynResponse and ring the bells for a queued trafikanten
     */
    public void setDynResponse( Message message )
    {
        synchronized( this )
        {
            // The flag is set together with the message, so a response that arrives before run()
            // starts waiting is not lost. A null message still counts as arrived.
            dynResponse = message;
            responseArrived = true;
            notify();                  
        }
    }

    /**
     *  Makes the task schedule the Dyn request itself, and lie down
     *  until it is completed, at which point it wakes up and
     *  delivers the response.
     */
    public void run()
    {
        // send the real dyn request to pats
        DynReceiver.getInstance().registerInterest( disID, this );
        // Interest is registered before the request is posted, so even a fast response finds this
        // thread queued.
        Executor.postTask( new SendDynRequestTask( disID, routingInfo ) );
        
        // wait
        Message message;
        synchronized (this)
        {
            try
            {
                // The loop rechecks the flag, because wait() can return without a notify.
                while ( !responseArrived )
                    wait();
                if ( dynResponse != null )
                {
                    message = dynResponse;
                }
                else
                {
                    // A null response is turned into an error rather than being forwarded as null.
                    message = new DynError( "Communication failure (null response)", routingInfo );
                }
                
            }
            catch (InterruptedException e)
            {
                // XXX can't interrupt this yet!
                // Delete element from DynReceiver
                DynReceiver.getInstance().removeInterest( disID, this );
                message = new DynError( "Communication failure (Interrupted)", routingInfo );
            }
        }
        // Exactly one message is forwarded per run, outside the lock.
        outMediator.forward (message);
    }

    /** Throws a NullPointerException if the parameter is null. */
    static void checknull$(Object o) { if (o == null) throw new NullPointerException(); }
}
