/*
 * Holds a fixed set of shared ImageIcon constants, one per message kind (received or sent SMS,
 * position and Dyn requests and responses, and an envelope), filled once when the class
 * initializes. Each is loaded by loadImage from a PNG beside this class on the classpath. A
 * missing file is reported on standard error and replaced by an icon that still carries its label,
 * so class loading does not fail because of missing images. Flags read from unnamed.DebuggerRT at
 * initialization route the static block, loadImage and the constructor to traced variants.
 */
package no.lorlalor.ifi.pats.server;

import javax.swing.ImageIcon;

class Images {

  /**
   * These fields are public and non-final, so any code in this package can replace them after
   * initialization. They are null until the static block has run.
   */
  public static ImageIcon SMS_RECEIVED_IMAGE;

  public static ImageIcon SMS_SENT_IMAGE;
    
  public static ImageIcon POS_REQUEST_IMAGE;
      
  public static ImageIcon POS_RESPONSE_IMAGE;
    
  public static ImageIcon DYN_REQUEST_IMAGE;
      
  public static ImageIcon DYN_RESPONSE_IMAGE;
      
  public static ImageIcon ENVELOPE_IMAGE;

  // Debugger switches for the traced variants of loadImage, the constructor and the static initializer
  private static boolean debugLoadImage = unnamed.DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Images.debugEnabled$1000000");

  /**
   * These flags must stay declared above the static block, because static initializers run in text
   * order. Moved below it, they would still be false while the icons load, and the traced paths
   * would never be taken during initialization.
   */
  private static boolean debugConstructor = unnamed.DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Images.debugEnabled$8");
    
  private static boolean debugStatic = unnamed.DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.Images.debugEnabled$");

 static {
    // Both branches load the same seven names into the same fields in the same order. The traced
    // branch also skips any statement while SKIP_STATEMENT is set, which leaves that field null.
    if (Images.debugStatic) {
      try {
        unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\Images.java",42);

            unnamed.DebuggerRT.statement_start(43);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(44);  ImageIcon icon = loadImage("smsin.png", "Received SMS"); unnamed.DebuggerRT.expression_end(icon,45);
 Images.SMS_RECEIVED_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,46); }

            unnamed.DebuggerRT.statement_start(47);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(48);  ImageIcon icon = loadImage("smsout.png", "Sent SMS"); unnamed.DebuggerRT.expression_end(icon,49);
 Images.SMS_SENT_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,50); }

            unnamed.DebuggerRT.statement_start(51);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(52);  ImageIcon icon = loadImage("posreq.png", "Received GSM position request"); unnamed.DebuggerRT.expression_end(icon,53);
 Images.POS_REQUEST_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,54); }

            unnamed.DebuggerRT.statement_start(55);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(56);  ImageIcon icon = loadImage("posres.png", "Sent GSM position"); unnamed.DebuggerRT.expression_end(icon,57);
 Images.POS_RESPONSE_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,58); }

	        unnamed.DebuggerRT.statement_start(59);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(60);  ImageIcon icon = loadImage("dynreq.png", "Received Dyn request"); unnamed.DebuggerRT.expression_end(icon,61);
 Images.DYN_REQUEST_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,62); }

	        unnamed.DebuggerRT.statement_start(63);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(64);  ImageIcon icon = loadImage("dynres.png", "Sent Dyn response"); unnamed.DebuggerRT.expression_end(icon,65);

	  Images.DYN_RESPONSE_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,66); }

            unnamed.DebuggerRT.statement_start(67);  if (!unnamed.DebuggerRT.SKIP_STATEMENT) {
 unnamed.DebuggerRT.methodinvocation_start(68);  ImageIcon icon = loadImage("envelope.png", "Envelope"); unnamed.DebuggerRT.expression_end(icon,69);
 Images.ENVELOPE_IMAGE = icon; unnamed.DebuggerRT.expression_end(icon,70); }

  // An unchecked exception rethrown here escapes the static initializer and surfaces as
  // ExceptionInInitializerError, which leaves the class unusable.
  unnamed.DebuggerRT.method_return(71); unnamed.DebuggerRT.method_end(71);  } catch (Throwable e) {  unnamed.DebuggerRT.expression_end(e,72); unnamed.DebuggerRT.method_end(72);  throw e; } } else { 
           
      Images.SMS_RECEIVED_IMAGE = loadImage("smsin.png", "Received SMS");
      Images.SMS_SENT_IMAGE = loadImage("smsout.png", "Sent SMS");
      Images.POS_REQUEST_IMAGE = loadImage("posreq.png", "Received GSM position request");
      Images.POS_RESPONSE_IMAGE = loadImage("posres.png", "Sent GSM position");
      Images.DYN_REQUEST_IMAGE = loadImage("dynreq.png", "Received Dyn request");
      Images.DYN_RESPONSE_IMAGE = loadImage("dynres.png", "Sent Dyn response");
      Images.ENVELOPE_IMAGE = loadImage("envelope.png", "Envelope");
	    }
  }
  
  /**
   * Resolves image relative to this class and returns an icon described by label; the plain path
   * never returns null. When debugLoadImage is set, the whole call goes to
   * Images$0$debug.loadImage$ instead.
   */
  private static ImageIcon loadImage(String image, String label) {
     if (Images.debugLoadImage) { return no.lorlalor.ifi.pats.server.Images$0$debug.loadImage$(image,label); } else {
            Class c;

	    java.net.URL file=null;
            try {
			// A ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, so
			// neither this method nor the static block has to handle a checked exception.
			c = Class.forName("no.lorlalor.ifi.pats.server.Images");
            } catch(ClassNotFoundException e){throw new java.lang.NoClassDefFoundError(e.getMessage());}
    	    // The name is relative, so it resolves inside this class's package. For example,
    	    // "smsin.png" is looked up as no/lorlalor/ifi/pats/server/smsin.png on the classpath.
    	    file=c.getResource(image);
	    // A missing resource does not abort loading. The message goes to System.err, and an icon
	    // built from the plain path "not_found" is returned, so the label is still kept for
	    // display.
	    if (file == null) {
			System.err.println("File not found: "+image);
			return new ImageIcon("not_found", label);
	    } else return new ImageIcon(file, label);
        }
    }
    
    /** The instantiation is handled statically */
    public Images() { if (Images.debugConstructor) { try { unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\Images.java",35); unnamed.DebuggerRT.statement_start(36); unnamed.DebuggerRT.methodinvocation_start(37); unnamed.DebuggerRT.statement_end(38); unnamed.DebuggerRT.variable_value_set(this,39); unnamed.DebuggerRT.method_return(40); unnamed.DebuggerRT.method_end(40); } catch (Throwable e) { unnamed.DebuggerRT.expression_end(e,41); unnamed.DebuggerRT.method_end(41); throw e; } } }

   /**
    * Throws NullPointerException for null and returns otherwise. The traced variant calls it
    * before each dereference.
    */
   static void checkNotNull(Object obj) { if ( obj != null ) { return; } else { throw new NullPointerException(); } }
}
