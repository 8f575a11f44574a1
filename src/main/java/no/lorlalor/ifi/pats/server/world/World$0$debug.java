/*
 * Finds places by id, exposes the place list and the world bounds, and loads both from the Places
 * resource, reporting each step, value and branch to DebuggerRT as it goes. World's public
 * accessors and its reader call these methods instead of their own bodies when the matching
 * debugEnabled flag is true. All state lives in World's static fields: places (a Vector of Place)
 * and world (a Rectangle). readPlacesDatabase$ fills them, and getPlace$, getPlaces$ and
 * getWorldRectangle$ only read them. Statements guarded by DebuggerRT.SKIP_STATEMENT are left out
 * while that flag is true, and their locals keep their null or 0 start values. Each method ends in
 * a catch of Throwable that reports the throwable and rethrows it unchanged, so the caller sees
 * the same failure.
 */
package no.lorlalor.ifi.pats.server.world;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Collection;
import java.util.Vector;

import unnamed.DebuggerRT;

/**
 * Holds only static methods and keeps no state of its own; everything is read from or written to
 * World's static fields.
 */
public class World$0$debug {
  /**
   * Returns the World.places Vector itself, not a copy, so callers see places added by later loads
   * and the clearing done by World's initialize methods.
   */
  public static final Collection getPlaces$() {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\world\\World.java", 2);
      DebuggerRT.statement_start(3);
      Vector places = World.places;
      DebuggerRT.expression_end(places, 4);
      DebuggerRT.method_end(4);
      return places;
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 6);
      DebuggerRT.method_end(6);
      throw e;
    }
  }

  /**
   * Returns the first place, in Vector order, whose id equals the trimmed placeId or begins with
   * it, and returns null for a null placeId or when nothing matches. For example, " AB1 " is
   * trimmed to "AB1", and an entry with id "AB12" is returned unless an earlier entry already
   * matched.
   */
  public static final Place getPlace$(String placeId) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\world\\World.java", 7);
      DebuggerRT.expression_end(placeId, 8);
      DebuggerRT.variable_value_set(placeId, 9);
      DebuggerRT.statement_start(10);
      DebuggerRT.expression_end(placeId, 11);
      if (placeId != null) {
        DebuggerRT.trueexpression_end(13);
        DebuggerRT.statement_start(14);
        // With SKIP_STATEMENT set the trim is left out, so any surrounding spaces stay in placeId
        // and take part in both the exact and the prefix comparison.
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(placeId, 15);
          World.checkNotNull(placeId);
          DebuggerRT.methodinvocation_start(16);
          String trimmed = placeId.trim();
          DebuggerRT.expression_end(trimmed, 17);
          placeId = trimmed;
          DebuggerRT.variable_value_set(placeId, 18);
          DebuggerRT.expression_end(trimmed, 19);
        }
        DebuggerRT.statement_start(20);
        Vector<Place> places = World.places;
        DebuggerRT.expression_end(places, 21);
        for (Place place : places) {
          DebuggerRT.variable_value_set(place, 22);
          DebuggerRT.expression_end(place, 23);
          // Declared fresh for each place; if the getId read below is skipped it stays null, and
          // World.checkNotNull(id) then throws NullPointerException, which the outer catch reports
          // and rethrows.
          String id = null;
          DebuggerRT.statement_start(24);
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(place, 25);
            World.checkNotNull(place);
            DebuggerRT.methodinvocation_start(26);
            String placeIdOfEntry = place.getId();
            DebuggerRT.expression_end(placeIdOfEntry, 27);
            id = placeIdOfEntry;
            DebuggerRT.variable_value_set(id, 28);
            DebuggerRT.expression_end(id, 29);
          }
          DebuggerRT.statement_start(30);
          DebuggerRT.expression_end(id, 31);
          World.checkNotNull(id);
          DebuggerRT.expression_end(placeId, 32);
          DebuggerRT.methodinvocation_start(33);
          // An exact match jumps straight to the return below; otherwise the prefix test runs, and
          // each failed check moves on to the next place with continue.
          if (id.equals(placeId)) {
            DebuggerRT.trueexpression_end(34);
          } else {
            DebuggerRT.falseexpression_end(35);
            DebuggerRT.expression_end(id, 36);
            World.checkNotNull(id);
            DebuggerRT.methodinvocation_start(37);
            int idLength = id.length();
            DebuggerRT.expression_end(idLength, 38);
            DebuggerRT.expression_end(placeId, 39);
            World.checkNotNull(placeId);
            DebuggerRT.methodinvocation_start(40);
            int placeIdLength = placeId.length();
            DebuggerRT.expression_end(placeIdLength, 41);
            // An id shorter than the search text cannot begin with it, and the substring call
            // below would throw for it, so such an id is rejected first.
            if (idLength < placeIdLength) {
              DebuggerRT.falseexpression_end(42);
              continue;
            }
            DebuggerRT.trueexpression_end(43);
            DebuggerRT.expression_end(id, 44);
            World.checkNotNull(id);
            DebuggerRT.expression_end(placeId, 45);
            World.checkNotNull(placeId);
            DebuggerRT.methodinvocation_start(46);
            int prefixLength = placeId.length();
            DebuggerRT.expression_end(prefixLength, 47);
            DebuggerRT.methodinvocation_start(48);
            // Keeps the first placeId.length() characters of id; for id "AB12" and placeId "AB1"
            // this gives "AB1", which equals placeId and selects the place.
            String prefix = id.substring(0, prefixLength);
            DebuggerRT.expression_end(prefix, 49);
            World.checkNotNull(prefix);
            DebuggerRT.expression_end(placeId, 50);
            DebuggerRT.methodinvocation_start(51);
            if (!prefix.equals(placeId)) {
              DebuggerRT.falseexpression_end(52);
              continue;
            }
            DebuggerRT.trueexpression_end(53);
          }
          DebuggerRT.statement_start(54);
          DebuggerRT.expression_end(place, 55);
          DebuggerRT.method_end(55);
          return place;
        }
      } else {
        DebuggerRT.falseexpression_end(12);
      }
      // Reached when placeId is null or when the loop ends without a match.
      DebuggerRT.statement_start(56);
      DebuggerRT.expression_end(null, 57);
      DebuggerRT.method_end(57);
      return null;
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 59);
      DebuggerRT.method_end(59);
      throw e;
    }
  }

  /**
   * Returns the shared World.world Rectangle itself, so a change a caller makes to it also changes
   * the bounds every other caller sees.
   */
  public static final Rectangle getWorldRectangle$() {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\world\\World.java", 60);
      DebuggerRT.statement_start(61);
      Rectangle rectangle = World.world;
      DebuggerRT.expression_end(rectangle, 62);
      DebuggerRT.method_end(62);
      return rectangle;
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 64);
      DebuggerRT.method_end(64);
      throw e;
    }
  }

  /**
   * Reads the Places resource beside World one fixed-width line at a time, adds a Place for each
   * parsed line to World.places, widens World.world to cover its point, then pads the bounds. It
   * adds to whatever places and world already hold, so callers must create or clear them first, as
   * World's static initializer and initializeWithDefaultPlaces do. Exceptions are printed to
   * standard error rather than passed on. Whether the body ends normally or by an Error, the
   * reader is closed and a null world is replaced by a 0,0,100,100 rectangle.
   */
  public static final void readPlacesDatabase$() {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\world\\World.java", 65);
      // Declared outside the try so that both cleanup paths below can close it; it stays null if
      // the stream could not be wrapped.
      BufferedReader r = null;
      DebuggerRT.statement_start(66);
      if (!DebuggerRT.SKIP_STATEMENT) {
        r = null;
        DebuggerRT.variable_value_set(r, 67);
        DebuggerRT.expression_end(r, 68);
      }
      DebuggerRT.statement_start(69);
      try {
        try {
          InputStream is = null;
          DebuggerRT.statement_start(70);
          if (!DebuggerRT.SKIP_STATEMENT) {
            Class<World> worldClass = World.class;
            DebuggerRT.expression_end(worldClass, 71);
            World.checkNotNull(worldClass);
            DebuggerRT.expression_end("Places", 72);
            DebuggerRT.methodinvocation_start(73);
            // getResourceAsStream resolves "Places" relative to World's package and returns null
            // when there is no such resource.
            InputStream resource = worldClass.getResourceAsStream("Places");
            DebuggerRT.expression_end(resource, 74);
            is = resource;
            DebuggerRT.variable_value_set(is, 75);
            DebuggerRT.expression_end(is, 76);
          }
          DebuggerRT.statement_start(77);
          // The null check runs only when assertions are enabled for World. Its AssertionError is
          // not an Exception, so it skips the print handler and goes through the Throwable
          // handler's cleanup before being rethrown. With assertions off, a null stream makes new
          // InputStreamReader throw NullPointerException, which is printed as a read error.
          if (!World.assertionsDisabled()) {
            DebuggerRT.expression_end(is, 78);
            if (is == null) {
              DebuggerRT.falseexpression_end(80);
              throw new AssertionError();
            }
            DebuggerRT.trueexpression_end(79);
          }
          DebuggerRT.statement_start(81);
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(is, 82);
            DebuggerRT.methodinvocation_start(83);
            InputStreamReader streamReader = new InputStreamReader(is);
            DebuggerRT.expression_end(streamReader, 84);
            DebuggerRT.methodinvocation_start(85);
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            DebuggerRT.expression_end(bufferedReader, 86);
            r = bufferedReader;
            DebuggerRT.variable_value_set(r, 87);
            DebuggerRT.expression_end(bufferedReader, 88);
          }
          String line = null;
          DebuggerRT.statement_start(89);
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(r, 90);
            World.checkNotNull(r);
            DebuggerRT.methodinvocation_start(91);
            String firstLine = r.readLine();
            DebuggerRT.expression_end(firstLine, 92);
            line = firstLine;
            DebuggerRT.variable_value_set(line, 93);
            DebuggerRT.expression_end(line, 94);
          }
          DebuggerRT.statement_start(95);
          // Each pass handles one line and reads the next one. When readLine has returned null,
          // the branch after the if pads the bounds at most once and leaves with break.
          while (true) {
            DebuggerRT.expression_end(line, 166);
            if (line != null) {
              DebuggerRT.trueexpression_end(167);
              DebuggerRT.statement_start(96);
              // Each line is parsed inside its own try. A line that is too short, or has
              // coordinates that are not numbers, throws StringIndexOutOfBoundsException or
              // NumberFormatException, and only that line is skipped. Nothing is added for it,
              // because the add comes after all four fields have parsed.
              try {
                String id = null;
                DebuggerRT.statement_start(97);
                if (!DebuggerRT.SKIP_STATEMENT) {
                  DebuggerRT.expression_end(line, 98);
                  World.checkNotNull(line);
                  DebuggerRT.methodinvocation_start(99);
                  // Offsets are zero-based with the end excluded: characters 2 to 12 hold the id,
                  // 14 to 53 the name, 78 to 83 the latitude and 86 to 92 the longitude, so a
                  // usable line is at least 93 characters long.
                  String idField = line.substring(2, 13);
                  DebuggerRT.expression_end(idField, 100);
                  World.checkNotNull(idField);
                  DebuggerRT.methodinvocation_start(101);
                  String trimmedId = idField.trim();
                  DebuggerRT.expression_end(trimmedId, 102);
                  id = trimmedId;
                  DebuggerRT.variable_value_set(id, 103);
                  DebuggerRT.expression_end(id, 104);
                }
                String name = null;
                DebuggerRT.statement_start(105);
                if (!DebuggerRT.SKIP_STATEMENT) {
                  DebuggerRT.expression_end(line, 106);
                  World.checkNotNull(line);
                  DebuggerRT.methodinvocation_start(107);
                  String nameField = line.substring(14, 54);
                  DebuggerRT.expression_end(nameField, 108);
                  World.checkNotNull(nameField);
                  DebuggerRT.methodinvocation_start(109);
                  String trimmedName = nameField.trim();
                  DebuggerRT.expression_end(trimmedName, 110);
                  name = trimmedName;
                  DebuggerRT.variable_value_set(name, 111);
                  DebuggerRT.expression_end(name, 112);
                }
                int lat = 0;
                DebuggerRT.statement_start(113);
                if (!DebuggerRT.SKIP_STATEMENT) {
                  DebuggerRT.expression_end(line, 114);
                  World.checkNotNull(line);
                  DebuggerRT.methodinvocation_start(115);
                  String latField = line.substring(78, 84);
                  DebuggerRT.expression_end(latField, 116);
                  DebuggerRT.methodinvocation_start(117);
                  // The field is parsed as it stands, so embedded spaces make it fail. The result
                  // is degrees, minutes and seconds packed into one integer, the form
                  // World.degreesToDecimal reads.
                  int parsedLat = Integer.parseInt(latField);
                  DebuggerRT.expression_end(parsedLat, 118);
                  lat = parsedLat;
                  DebuggerRT.variable_value_set(lat, 119);
                  DebuggerRT.expression_end(lat, 120);
                }
                int lng = 0;
                DebuggerRT.statement_start(121);
                if (!DebuggerRT.SKIP_STATEMENT) {
                  DebuggerRT.expression_end(line, 122);
                  World.checkNotNull(line);
                  DebuggerRT.methodinvocation_start(123);
                  String lngField = line.substring(86, 93);
                  DebuggerRT.expression_end(lngField, 124);
                  DebuggerRT.methodinvocation_start(125);
                  int parsedLng = Integer.parseInt(lngField);
                  DebuggerRT.expression_end(parsedLng, 126);
                  lng = parsedLng;
                  DebuggerRT.variable_value_set(lng, 127);
                  DebuggerRT.expression_end(lng, 128);
                }
                DebuggerRT.statement_start(129);
                if (!DebuggerRT.SKIP_STATEMENT) {
                  Vector places = World.places;
                  DebuggerRT.expression_end(places, 130);
                  World.checkNotNull(places);
                  DebuggerRT.expression_end(id, 131);
                  DebuggerRT.expression_end(name, 132);
                  DebuggerRT.expression_end(lng, 133);
                  DebuggerRT.expression_end(lat, 134);
                  DebuggerRT.methodinvocation_start(135);
                  // Point takes x first, so x is longitude and y is latitude; the world Rectangle
                  // uses the same axes.
                  Point point = new Point(lng, lat);
                  DebuggerRT.expression_end(point, 136);
                  DebuggerRT.methodinvocation_start(137);
                  Place place = new Place(id, name, point);
                  DebuggerRT.expression_end(place, 138);
                  DebuggerRT.methodinvocation_start(139);
                  DebuggerRT.expression_end(places.add(place), 140);
                }
                DebuggerRT.statement_start(141);
                Rectangle current = World.world;
                DebuggerRT.expression_end(current, 142);
                // The first parsed line starts world as a zero-size rectangle at its point, and
                // each later line extends it with Rectangle.add. For points (104000, 595700) and
                // then (104300, 595800), world becomes x 104000, y 595700, width 300, height 100.
                if (current != null) {
                  DebuggerRT.falseexpression_end(143);
                  DebuggerRT.statement_start(151);
                  if (!DebuggerRT.SKIP_STATEMENT) {
                    Rectangle bounds = World.world;
                    DebuggerRT.expression_end(bounds, 152);
                    World.checkNotNull(bounds);
                    DebuggerRT.expression_end(lng, 153);
                    DebuggerRT.expression_end(lat, 154);
                    DebuggerRT.methodinvocation_start(155);
                    bounds.add(lng, lat);
                    DebuggerRT.statement_end(156);
                  }
                } else {
                  DebuggerRT.trueexpression_end(144);
                  DebuggerRT.statement_start(145);
                  if (!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(lng, 146);
                    DebuggerRT.expression_end(lat, 147);
                    DebuggerRT.methodinvocation_start(148);
                    Rectangle bounds = new Rectangle(lng, lat, 0, 0);
                    DebuggerRT.expression_end(bounds, 149);
                    World.world = bounds;
                    DebuggerRT.expression_end(bounds, 150);
                  }
                }
              } catch (Exception e) {
                // The failed line is dropped silently, and the loop goes on to read the next line.
                DebuggerRT.statement_start(157);
                DebuggerRT.variable_value_set(e, 158);
                DebuggerRT.expression_end(e, 159);
              }
              DebuggerRT.statement_start(160);
              if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.expression_end(r, 161);
                World.checkNotNull(r);
                DebuggerRT.methodinvocation_start(162);
                // This readLine sits outside the per-line try, so an IOException here ends the
                // loop and reaches the print handler below.
                String nextLine = r.readLine();
                DebuggerRT.expression_end(nextLine, 163);
                line = nextLine;
                DebuggerRT.variable_value_set(line, 164);
                DebuggerRT.expression_end(nextLine, 165);
              }
              continue;
            }
            DebuggerRT.falseexpression_end(168);
            DebuggerRT.statement_start(169);
            Rectangle current = World.world;
            DebuggerRT.expression_end(current, 170);
            // If no line parsed, world is still null and is left to the fallback at exit;
            // otherwise it is padded exactly once.
            if (current == null) {
              DebuggerRT.falseexpression_end(171);
              break;
            }
            DebuggerRT.trueexpression_end(172);
            DebuggerRT.statement_start(173);
            if (!DebuggerRT.SKIP_STATEMENT) {
              // In the example above, latitudes 595700 to 595800 become 595640 to 595820, and each
              // corner stays a valid degrees, minutes and seconds value.
              Rectangle bounds = World.world;
              DebuggerRT.expression_end(bounds, 174);
              World.checkNotNull(bounds);
              DebuggerRT.methodinvocation_start(175);
              // Adds 20 seconds of arc on each side, as World does.
              World.growBySeconds(bounds, 20);
              DebuggerRT.statement_end(176);
            }
            break;
          }
        } catch (Exception e) {
          // Reached by an IOException from readLine, the NullPointerException from a missing
          // resource when assertions are off, or any other Exception outside the per-line try.
          // Loading stops there, and the places added so far are kept.
          DebuggerRT.statement_start(177);
          DebuggerRT.variable_value_set(e, 178);
          DebuggerRT.expression_end(e, 179);
          DebuggerRT.statement_start(180);
          if (!DebuggerRT.SKIP_STATEMENT) {
            PrintStream err = System.err;
            DebuggerRT.expression_end(err, 181);
            World.checkNotNull(err);
            StringBuffer message = new StringBuffer();
            StringBuffer prefix = new StringBuffer().append("Error reading from resource: ");
            DebuggerRT.expression_end("Places", 182);
            String resourceText = prefix.append("Places").toString();
            DebuggerRT.expression_end(resourceText, 183);
            // The printed text is "Error reading from resource: Places:", with the stack trace on
            // the following lines.
            String text = message.append(resourceText).append(":").toString();
            DebuggerRT.expression_end(text, 184);
            DebuggerRT.methodinvocation_start(185);
            err.println(text);
            DebuggerRT.statement_end(186);
          }
          DebuggerRT.statement_start(187);
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(e, 188);
            World.checkNotNull(e);
            PrintStream err = System.err;
            DebuggerRT.expression_end(err, 189);
            DebuggerRT.methodinvocation_start(190);
            e.printStackTrace(err);
            DebuggerRT.statement_end(191);
          }
        }
      } catch (Throwable e) {
        // Reached only by throwables the inner handler does not catch, such as an Error. It
        // performs the same cleanup as a normal exit and then rethrows.
        DebuggerRT.statement_start(192);
        DebuggerRT.expression_end(r, 193);
        if (r == null) {
          DebuggerRT.falseexpression_end(194);
        } else {
          DebuggerRT.trueexpression_end(195);
          DebuggerRT.statement_start(196);
          try {
            DebuggerRT.statement_start(197);
            if (!DebuggerRT.SKIP_STATEMENT) {
              DebuggerRT.expression_end(r, 198);
              World.checkNotNull(r);
              DebuggerRT.methodinvocation_start(199);
              // An exception while closing is caught and ignored, so the world fallback below
              // still runs.
              r.close();
              DebuggerRT.statement_end(200);
            }
          } catch (Exception closeError) {
            DebuggerRT.statement_start(201);
            DebuggerRT.variable_value_set(closeError, 202);
            DebuggerRT.expression_end(closeError, 203);
          }
          DebuggerRT.statement_start(204);
          if (!DebuggerRT.SKIP_STATEMENT) {
            r = null;
            DebuggerRT.variable_value_set(r, 205);
            DebuggerRT.expression_end(null, 206);
          }
        }
        DebuggerRT.statement_start(207);
        Rectangle current = World.world;
        DebuggerRT.expression_end(current, 208);
        if (current != null) {
          DebuggerRT.falseexpression_end(209);
        } else {
          DebuggerRT.trueexpression_end(210);
          DebuggerRT.statement_start(211);
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.methodinvocation_start(212);
            // Gives world a 100 by 100 area at the origin when no line could be read, so that
            // world is not null when the error leaves this method.
            Rectangle fallback = new Rectangle(0, 0, 100, 100);
            DebuggerRT.expression_end(fallback, 213);
            World.world = fallback;
            DebuggerRT.expression_end(fallback, 214);
          }
        }
        throw e;
      }
      // Normal exit: closes the reader if it was opened, then makes sure world is not null before
      // returning.
      DebuggerRT.statement_start(215);
      DebuggerRT.expression_end(r, 216);
      if (r == null) {
        DebuggerRT.falseexpression_end(217);
      } else {
        DebuggerRT.trueexpression_end(218);
        DebuggerRT.statement_start(219);
        try {
          DebuggerRT.statement_start(220);
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(r, 221);
            World.checkNotNull(r);
            DebuggerRT.methodinvocation_start(222);
            r.close();
            DebuggerRT.statement_end(223);
          }
        } catch (Exception e) {
          DebuggerRT.statement_start(224);
          DebuggerRT.variable_value_set(e, 225);
          DebuggerRT.expression_end(e, 226);
        }
        DebuggerRT.statement_start(227);
        if (!DebuggerRT.SKIP_STATEMENT) {
          r = null;
          DebuggerRT.variable_value_set(r, 228);
          DebuggerRT.expression_end(null, 229);
        }
      }
      DebuggerRT.statement_start(230);
      Rectangle current = World.world;
      DebuggerRT.expression_end(current, 231);
      if (current != null) {
        DebuggerRT.falseexpression_end(232);
      } else {
        DebuggerRT.trueexpression_end(233);
        DebuggerRT.statement_start(234);
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.methodinvocation_start(235);
          // A 100 by 100 area at the origin is used when no line was read, for example when the
          // resource is missing or every line is malformed.
          Rectangle fallback = new Rectangle(0, 0, 100, 100);
          DebuggerRT.expression_end(fallback, 236);
          World.world = fallback;
          DebuggerRT.expression_end(fallback, 237);
        }
      }
      DebuggerRT.method_return(238);
      DebuggerRT.method_end(238);
      return;
    } catch (Throwable e) {
      // Catches anything not handled above, including the rethrow from the cleanup handler,
      // reports it and passes it on unchanged.
      DebuggerRT.expression_end(e, 239);
      DebuggerRT.method_end(239);
      throw e;
    }
  }
}
