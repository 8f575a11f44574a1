/*
 * Traced twin of Images.loadImage. It resolves an image name against the Images class's package
 * through Class.getResource and wraps the result in an ImageIcon that carries the label. Each
 * step, value and branch is reported to unnamed.DebuggerRT along the way. Images.loadImage hands
 * its call here only while its debugLoadImage flag is set, so the icon returned must match the
 * plain path's result for the same input.
 */
package no.lorlalor.ifi.pats.server;

import javax.swing.ImageIcon;

public class Images$0$debug {

    public static final ImageIcon loadImage$(String image, String label) { try { unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\Images.java",2);  unnamed.DebuggerRT.expression_end(image,3); unnamed.DebuggerRT.variable_value_set(image,4); unnamed.DebuggerRT.expression_end(label,5); unnamed.DebuggerRT.variable_value_set(label,6); 
       
    	    java.net.URL file=null;
            // While SKIP_STATEMENT is set, this lookup block is skipped and file stays null, so
            // the method falls through to the not-found branch below.
            unnamed.DebuggerRT.statement_start(7);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 Class c; try { 
 c = Class.forName("no.lorlalor.ifi.pats.server.Images"); 
} catch(ClassNotFoundException e){throw new java.lang.NoClassDefFoundError(e.getMessage());} unnamed.DebuggerRT.expression_end(c,8);
        // checkNotNull throws NullPointerException on null and otherwise returns, guarding the
        // Class value before getResource is called on it.
        no.lorlalor.ifi.pats.server.Images.checkNotNull(c);

 unnamed.DebuggerRT.expression_end(image,9); unnamed.DebuggerRT.methodinvocation_start(10); java.net.URL resource=c.getResource(image); unnamed.DebuggerRT.expression_end(resource,11);

 file = resource; unnamed.DebuggerRT.variable_value_set(file,12); unnamed.DebuggerRT.expression_end(file,13); }

            // A null URL means no resource by that name. For example, a missing "smsin.png" prints
            // "File not found: smsin.png" and still returns an icon with the label.
            unnamed.DebuggerRT.statement_start(14);  unnamed.DebuggerRT.expression_end(file,15); if (file == null) { unnamed.DebuggerRT.falseexpression_end(16); unnamed.DebuggerRT.statement_start(23);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 java.io.PrintStream err = System.err; unnamed.DebuggerRT.expression_end(err,24);
        no.lorlalor.ifi.pats.server.Images.checkNotNull(err);
 java.lang.StringBuffer buffer; buffer=new java.lang.StringBuffer(); buffer=buffer.append("File not found: "); unnamed.DebuggerRT.expression_end(image,25);
 java.lang.String message = buffer.append(image).toString(); unnamed.DebuggerRT.expression_end(message,26);

 unnamed.DebuggerRT.methodinvocation_start(27); err.println(message); unnamed.DebuggerRT.statement_end(28); }
	    
	        unnamed.DebuggerRT.statement_start(29);  unnamed.DebuggerRT.expression_end(label,30);

 ImageIcon icon=null; unnamed.DebuggerRT.methodinvocation_start(31); icon = new ImageIcon("not_found", label); unnamed.DebuggerRT.expression_end(icon,32); unnamed.DebuggerRT.method_end(32);  return icon; } else { unnamed.DebuggerRT.trueexpression_end(17); unnamed.DebuggerRT.statement_start(18);  unnamed.DebuggerRT.expression_end(file,19); unnamed.DebuggerRT.expression_end(label,20);

 // A found resource is wrapped as it is. Any Throwable raised anywhere in the method is reported
 // by the surrounding catch and then rethrown unchanged, so callers see the same failure as on the
 // plain path.
 ImageIcon icon=null; unnamed.DebuggerRT.methodinvocation_start(21); icon = new ImageIcon(file, label); unnamed.DebuggerRT.expression_end(icon,22); unnamed.DebuggerRT.method_end(22);  return icon; } 
 } catch (Throwable e) { unnamed.DebuggerRT.expression_end(e,34); unnamed.DebuggerRT.method_end(34);  throw e; }  }
}
