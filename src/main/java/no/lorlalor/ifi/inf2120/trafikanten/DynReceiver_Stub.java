/*
 * Client-side RMI stub that forwards receiveDynResponse calls through a RemoteRef. A static
 * initializer looks up the interface's Method by reflection once and caches the Class objects it
 * needs in static fields. Each call then hands that Method, its two arguments and a fixed method
 * hash to ref.invoke, and maps any exceptions back to what the interface declares.
 */
package no.lorlalor.ifi.inf2120.trafikanten;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.pats.server.CentralServicesDynCallback;

/** The stub needed to be a remote object */
public final class DynReceiver_Stub
    extends RemoteStub
    implements CentralServicesDynCallback
{
    private static final long serialVersionUID = 2;
            
    private static Method receiveDynResponseMethod;
            
    static Class callbackClass;
            
    static Class stringClass;
        
    static Class dynMessageClass;
        
    static
    {
        try
        {
            // Each ternary loads a class only while its cached field is still null, so repeated
            // lookups reuse the same Class object.
            receiveDynResponseMethod =
                    (    callbackClass != null ? 
                            callbackClass :
                            ( callbackClass = classForName( "no.lorlalor.ifi.pats.server.CentralServicesDynCallback" ) )
                    ).getMethod(
                            "receiveDynResponse",
                            new Class[] {
                                stringClass != null ? stringClass : ( stringClass = classForName( "java.lang.String" ) ),
                                dynMessageClass != null ? dynMessageClass : 
                                    ( dynMessageClass = classForName( "no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2" ) )
                            } );
        }
        catch( NoSuchMethodException e )
        {
            // Turning the lookup failure into an Error makes loading the stub class fail outright
            // rather than leaving a null Method.
            throw new NoSuchMethodError( "stub class initialization failed" );
        }
    }
    
    public DynReceiver_Stub( RemoteRef ref )
    {
        super( ref );
    }
    
    static Class classForName( String name )
    {
        try
        {
            return Class.forName( name ); 
        } 
        catch ( ClassNotFoundException e )
        {
            // Rethrowing as an Error lets the static initializer use this helper without handling
            // a checked exception.
            throw new NoClassDefFoundError( e.getMessage() );               
        } 
    }
            
    public void receiveDynResponse( String disId, DynMessage2 dynMessage ) throws RemoteException
    {
        try
        {
            // The long value is the RMI method hash that identifies receiveDynResponse to the
            // receiving side.
            ref.invoke(
                    this,
                    receiveDynResponseMethod,
                    new Object[] { disId, dynMessage },
                    -887092102789098109L );
        } 
        catch( RuntimeException e )
        {
            throw e;
        } 
        catch( RemoteException e )
        {
            throw e;
        } 
        catch( Exception e )
        {
            // Only checked exceptions other than RemoteException reach this branch.
            throw new UnexpectedException( "undeclared checked exception", e );
        }    
    }
    
}
