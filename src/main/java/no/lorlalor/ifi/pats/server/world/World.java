package no.lorlalor.ifi.pats.server.world;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Vector;

import unnamed.DebuggerRT;

public class World {

  static Rectangle world;

  static Vector<Place> places;

  private static final String PLACES_RESOURCE = "Places";

  private static boolean debugGetPlaces=DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.world.World.debugEnabled$1");

  private static boolean debugGetPlace=DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.world.World.debugEnabled$2");

  private static boolean debugGetWorldRectangle=DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.world.World.debugEnabled$3");

  private static boolean debugReadPlacesDatabase=DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.world.World.debugEnabled$1000003");

  private static boolean debugConstructor=DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.world.World.debugEnabled$4");

  private static final boolean assertionsOff;

  private static boolean debugInit=DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.world.World.debugEnabled$");

  static {
    // Must follow the debug flag fields, since static initializers run in textual order; placed
    // above them, readPlacesDatabase would see every flag false.
    assertionsOff = !World.class.desiredAssertionStatus();
    if (!debugInit) {
      // Created before the read, which appends to it.
      places=new Vector<Place>(50);
      readPlacesDatabase();
    } else {
      try {
        DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\world\\World.java", 247);
        DebuggerRT.methodinvocation_start(248);
        Vector<Place> newPlaces=new Vector<Place>(50);
        DebuggerRT.expression_end(newPlaces, 249);
        places=newPlaces;
        DebuggerRT.statement_start(250);
        // With DebuggerRT.SKIP_STATEMENT set, nothing is read: places stays empty and world stays
        // null.
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.methodinvocation_start(251);
          readPlacesDatabase();
          DebuggerRT.statement_end(252);
        }
        DebuggerRT.method_return(253);
        DebuggerRT.method_end(253);
      } catch (Throwable e) {
        DebuggerRT.expression_end(e, 254);
        DebuggerRT.method_end(254);
        throw e;
      }
    }
  }

  /**
   * Returns the shared vector itself, so changes made through it are seen by getPlace.
   */
  public static Collection<Place> getPlaces() {
    if (debugGetPlaces) return World$0$debug.getPlaces$();
    return places;
  }

  /**
   * Returns the first place in file order whose id equals the trimmed argument or starts with it.
   * Null gives null.
   */
  public static Place getPlace(String placeId) {
    if (debugGetPlace) return World$0$debug.getPlace$(placeId);
    if (placeId != null) {
      placeId = placeId.trim();
      for (Place place : places) {
        String id = place.getId();
        // The length test keeps substring from throwing when the stored id is shorter than the
        // argument.
        if (id.equals(placeId) || (id.length() >= placeId.length() && id.substring(0,placeId.length()).equals(placeId))) {
          return place;
        }
      }
    }
    return null;
  }

  public static Rectangle getWorldRectangle() {
    if (debugGetWorldRectangle) return World$0$debug.getWorldRectangle$();
    return world;
  }

  private static void readPlacesDatabase() {
    if (debugReadPlacesDatabase) {World$0$debug.readPlacesDatabase$(); return;}

    BufferedReader r = null;
    try {
      InputStream is = World.class.getResourceAsStream(PLACES_RESOURCE);

      // AssertionError is not an Exception, so it skips the catch below; finally still sets the
      // fallback rectangle.
      assert is != null;
      r = new BufferedReader(new InputStreamReader(is));

      readPlaces(r);
    } catch (Exception e) {
      System.err.println("Error reading from resource: " + PLACES_RESOURCE + ":");
      e.printStackTrace(System.err);
    } finally {
      if (r != null) {
        try { r.close(); } catch (Exception e) {}
        r = null;
      }
      if (world == null) {
        // No place could be read; fall back to a default area.
        world= new Rectangle(0,0,100,100);
      }
    }
  }

  /**
   * Replaces the places and the world rectangle with those of the Places resource beside this
   * class.
   */
  public static void initializeWithDefaultPlaces() {
    places.clear();
    world = null;
    readPlacesDatabase();
  }

  /**
   * Replaces the places and the world rectangle with those read from the stream, which has the
   * format of the Places resource. A read error is passed on to the caller.
   */
  public static void initializeWithPlaces(InputStream is) throws IOException {
    places.clear();
    world = null;
    readPlaces(new BufferedReader(new InputStreamReader(is)));
    if (world == null) {
      // No place could be read; fall back to a default area.
      world= new Rectangle(0,0,100,100);
    }
  }

  /**
   * Reads fixed-width place records up to the end of r, adding each place to places and widening
   * world to cover it. Read errors are passed on to the caller.
   */
  private static void readPlaces(BufferedReader r) throws IOException {
    String line = r.readLine();
    while (line != null) {
      // Fixed-width record; lines that cannot be parsed are skipped.
      try {
        // Columns are zero-based and end-exclusive: id 2-12, name 14-53, latitude 78-83,
        // longitude 86-92. A line shorter than 93 characters throws and is skipped.
        String id = line.substring(2,13).trim();
        String name = line.substring(14,54).trim();
        int lat = Integer.parseInt(line.substring(78,84));
        int lng = Integer.parseInt(line.substring(86,93));
        // Added only after all fields parsed, so a bad line changes neither places nor world.
        // Point x is longitude, y latitude.
        places.add(new Place(id,name,new Point(lng,lat)));
        if (world == null) {
          // Points (10,5) then (30,15) give x=10, y=5, w=20, h=10.
          world= new Rectangle(lng,lat,0,0);
        } else {
          world.add(lng,lat);
        }
      } catch (Exception e) {
      }
      line = r.readLine();
    }
    if (world != null) {
      // Pads 20 seconds of arc per side: longitudes 104000 to 104300 become 103940 to 104320.
      growBySeconds(world, 20);
    }
  }

  /**
   * Widens r by the given seconds of arc on each side. The corners are converted through decimal
   * degrees, so they stay valid degrees, minutes and seconds where a plain grow would borrow from
   * the minutes (104000 - 20 = 103980).
   */
  static void growBySeconds(Rectangle r, int seconds) {
    int x1 = decimalToDegrees(degreesToDecimal(r.x) - seconds / 3600.0);
    int y1 = decimalToDegrees(degreesToDecimal(r.y) - seconds / 3600.0);
    int x2 = decimalToDegrees(degreesToDecimal(r.x + r.width) + seconds / 3600.0);
    int y2 = decimalToDegrees(degreesToDecimal(r.y + r.height) + seconds / 3600.0);
    r.setBounds(x1, y1, x2 - x1, y2 - y1);
  }

  /**
   * Converts a coordinate in degrees, minutes and seconds, written as one integer, to decimal
   * degrees. For example, 595713 (59 degrees 57 minutes 13 seconds) gives 59.9536...
   */
  public static double degreesToDecimal(int degrees) {
    return degrees / 10000 + (degrees / 100 % 100) / 60.0 + (degrees % 100) / 3600.0;
  }

  /**
   * The inverse of degreesToDecimal, rounded to the nearest second.
   */
  public static int decimalToDegrees(double decimal) {
    long seconds = Math.round(decimal * 3600);
    return (int) (seconds / 3600 * 10000 + seconds / 60 % 60 * 100 + seconds % 60);
  }

  public World() {
    if (!debugConstructor) return;
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\world\\World.java", 240);
      DebuggerRT.statement_start(241);
      DebuggerRT.methodinvocation_start(242);
      DebuggerRT.statement_end(243);
      DebuggerRT.variable_value_set(this, 244);
      DebuggerRT.method_return(245);
      DebuggerRT.method_end(245);
      return;
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 246);
      DebuggerRT.method_end(246);
      throw e;
    }
  }

  static boolean assertionsDisabled() {
    return assertionsOff;
  }

  static void checkNotNull(Object o) {
    if (o == null) throw new NullPointerException();
  }
}
