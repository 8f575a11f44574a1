/*
 * Offers one static entry point, GetService, which fetches the CentralServices object bound as
 * no.lorlalor.ifi.FakePats in the RMI registry on local port 7777. Failures are logged to standard
 * error and turned into a null result, so callers must check for null. Flags read from
 * unnamed.DebuggerRT when the class loads switch GetService, the constructor and the static
 * initializer to traced variants; the variant for GetService lives in Lookup$0$debug.
 */
package no.lorlalor.ifi.pats.server;

/** Class containing wrapper to single static service:
 *  Lookup.GetService(); */


public class Lookup {

  // Debugger switches for the traced variants of GetService, the constructor and the static initializer
  private static boolean debugGetService = unnamed.DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Lookup.debugEnabled$1");

  private static boolean debugConstructor = unnamed.DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Lookup.debugEnabled$2");
    
  private static boolean debugStatic = unnamed.DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Lookup.debugEnabled$");


    static {
    if (Lookup.debugStatic) {
      try {
        unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\Lookup.java",59);

  unnamed.DebuggerRT.method_return(60); unnamed.DebuggerRT.method_end(60);  } catch (Throwable e) {  unnamed.DebuggerRT.expression_end(e,61); unnamed.DebuggerRT.method_end(61);  throw e; } }
  }
  

/** Returns the CentralServices bound in the local RMI registry, or null if the lookup fails */
  public static CentralServices GetService() { if (Lookup.debugGetService) { return no.lorlalor.ifi.pats.server.Lookup$0$debug.GetService$(); } else {

	    CentralServices patsServices;
  	    	    
            // Connect to the RMI registry
            try {
                // No remote call happens here, so a missing registry first shows up as a
                // ConnectException from lookup.
                java.rmi.registry.Registry registry = java.rmi.registry.LocateRegistry.getRegistry(7777);

                // A bound object of another type raises ClassCastException, which the catch below
                // handles like any other Exception.
                patsServices = (CentralServices) registry.lookup("no.lorlalor.ifi.FakePats");
            } catch (Exception e) {
                System.err.println("Error binding to RMI registry:");

                // Expected failures, such as no registry running or nothing bound under the name,
                // get only their message. Anything else, including the ClassCastException above,
                // gets a full stack trace.
                if (e instanceof java.rmi.ConnectException ||
                    e instanceof java.rmi.ConnectIOException ||
                    e instanceof java.rmi.NotBoundException) {
                    System.err.println(e.getMessage());
                } else {
                    e.printStackTrace();
                }
	        // This assignment keeps patsServices definitely assigned on the failure path, as the
	        // return below requires, and makes every caught Exception yield null.
	        patsServices = null;
            }
	    return patsServices;
   }

  }

	/**
	 * Does nothing unless debugConstructor is set, in which case it only reports its entry and
	 * exit.
	 */
	public Lookup ()  {if (Lookup.debugConstructor) { try { unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\Lookup.java",52); unnamed.DebuggerRT.statement_start(53); unnamed.DebuggerRT.methodinvocation_start(54); unnamed.DebuggerRT.statement_end(55); unnamed.DebuggerRT.variable_value_set(this,56); unnamed.DebuggerRT.method_return(57); unnamed.DebuggerRT.method_end(57); } catch (Throwable e) { unnamed.DebuggerRT.expression_end(e,58); unnamed.DebuggerRT.method_end(58); throw e; } } } 




   /**
    * Throws NullPointerException for null and otherwise returns. Lookup$0$debug uses it before
    * each dereference.
    */
   static void checkNotNull(Object obj) { if ( obj != null ) { return; } else { throw new NullPointerException(); } }
}
