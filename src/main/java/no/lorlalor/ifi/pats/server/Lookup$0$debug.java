/*
 * Traced twin of Lookup.GetService. It asks the RMI registry on local port 7777 for the object
 * bound as no.lorlalor.ifi.FakePats and casts it to CentralServices, reporting each step, value
 * and branch to unnamed.DebuggerRT. On any Exception it prints a header to standard error, then
 * prints either just the message for connection and not-bound failures or the full stack trace for
 * anything else, and returns null. Lookup.GetService delegates here only while its debugGetService
 * flag is set.
 */
package no.lorlalor.ifi.pats.server;

public class Lookup$0$debug {

    public static final CentralServices GetService$() { try { unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\Lookup.java",2); 
	    CentralServices patsServices = null;
            unnamed.DebuggerRT.statement_start(3);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) { }
  	    	    
            // Connect to the RMI registry
            unnamed.DebuggerRT.statement_start(4);
            try {
 java.rmi.registry.Registry registry = null;
              // If SKIP_STATEMENT skips this block, registry stays null. checkNotNull then throws
              // NullPointerException, and the catch below prints its stack trace and returns null.
              unnamed.DebuggerRT.statement_start(5);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 // getRegistry makes no remote call, so an unreachable registry first fails at lookup, as a
 // ConnectException.
 unnamed.DebuggerRT.methodinvocation_start(6); java.rmi.registry.Registry located=java.rmi.registry.LocateRegistry.getRegistry(7777); unnamed.DebuggerRT.expression_end(located,7);
 registry = located; unnamed.DebuggerRT.variable_value_set(registry,8); unnamed.DebuggerRT.expression_end(registry,9); }

                    unnamed.DebuggerRT.statement_start(10);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.expression_end(registry,11);
        no.lorlalor.ifi.pats.server.Lookup.checkNotNull(registry);
 unnamed.DebuggerRT.methodinvocation_start(12); java.rmi.Remote remote=registry.lookup("no.lorlalor.ifi.FakePats"); unnamed.DebuggerRT.expression_end(remote,13);
                  // An object of another type throws ClassCastException here. That also lands in
                  // the catch and takes the stack-trace branch.
                  no.lorlalor.ifi.pats.server.CentralServices services=(no.lorlalor.ifi.pats.server.CentralServices) remote; unnamed.DebuggerRT.expression_end(services,14);
 patsServices = services; unnamed.DebuggerRT.variable_value_set(patsServices,15); unnamed.DebuggerRT.expression_end(services,16); }

         } catch (Exception e) {
                unnamed.DebuggerRT.statement_start(17); unnamed.DebuggerRT.variable_value_set(e,18); unnamed.DebuggerRT.expression_end(e,19);

                unnamed.DebuggerRT.statement_start(20);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 java.io.PrintStream err = System.err; unnamed.DebuggerRT.expression_end(err,21);
        no.lorlalor.ifi.pats.server.Lookup.checkNotNull(err);
 unnamed.DebuggerRT.methodinvocation_start(22); err.println("Error binding to RMI registry:"); unnamed.DebuggerRT.statement_end(23); }

	        // Expected connection failures print only the message, anything else the stack trace
	        boolean printMessage;
	        // The single test of the plain version is split into nested ifs so that each check is
	        // reported. For example, a NotBoundException sets printMessage to true, while a
	        // ClassCastException falls through all three checks to false.
	        unnamed.DebuggerRT.statement_start(24);  unnamed.DebuggerRT.expression_end(e,25); if (e instanceof java.rmi.ConnectException) { unnamed.DebuggerRT.trueexpression_end(26); printMessage = true; } else { unnamed.DebuggerRT.falseexpression_end(27); unnamed.DebuggerRT.expression_end(e,28); if (e instanceof java.rmi.ConnectIOException) { unnamed.DebuggerRT.trueexpression_end(29); printMessage = true; } else { unnamed.DebuggerRT.falseexpression_end(30); unnamed.DebuggerRT.expression_end(e,31); if (e instanceof java.rmi.NotBoundException) { unnamed.DebuggerRT.trueexpression_end(33); printMessage = true; } else { unnamed.DebuggerRT.falseexpression_end(32); printMessage = false; } } }

	        if (printMessage) {
	                unnamed.DebuggerRT.statement_start(34);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 java.io.PrintStream err = System.err; unnamed.DebuggerRT.expression_end(err,35);
        no.lorlalor.ifi.pats.server.Lookup.checkNotNull(err);
 unnamed.DebuggerRT.expression_end(e,36);
        no.lorlalor.ifi.pats.server.Lookup.checkNotNull(e);
 unnamed.DebuggerRT.methodinvocation_start(37); java.lang.String message=e.getMessage(); unnamed.DebuggerRT.expression_end(message,38);
 unnamed.DebuggerRT.methodinvocation_start(39); err.println(message); unnamed.DebuggerRT.statement_end(40); }
	        } else {
	                unnamed.DebuggerRT.statement_start(41);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.expression_end(e,42);
        no.lorlalor.ifi.pats.server.Lookup.checkNotNull(e);
 unnamed.DebuggerRT.methodinvocation_start(43); e.printStackTrace(); unnamed.DebuggerRT.statement_end(44); }
	        }

             unnamed.DebuggerRT.statement_start(45);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 // Resets the result explicitly so that every caught failure returns null.
 patsServices = null; unnamed.DebuggerRT.variable_value_set(patsServices,46); unnamed.DebuggerRT.expression_end(null,47); }
         }
	    // Returns either the stub or null. Only Throwables that are not Exceptions, such as
	    // Errors, reach the outer catch, which reports them and rethrows them unchanged.
	    unnamed.DebuggerRT.statement_start(48);  unnamed.DebuggerRT.expression_end(patsServices,49); unnamed.DebuggerRT.method_end(49);  return patsServices;
   } catch (Throwable e) {  unnamed.DebuggerRT.expression_end(e,51); unnamed.DebuggerRT.method_end(51);  throw e; }  }
}
