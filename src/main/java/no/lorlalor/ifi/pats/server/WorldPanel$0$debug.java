/*
 * Converts points between world coordinates and panel pixels, keeps the panel's shape list, wraps
 * an Actor in an ActorShape, and paints the panel, each as a static method taking the WorldPanel
 * as its first argument. Most statements sit inside an if on DebuggerRT.SKIP_STATEMENT; when the
 * flag is set that statement is passed over and its local keeps its initial null or 0. The panel's
 * shapes list is the shared state: add, remove and actorCreated change it, and paint walks it in
 * order. Each method reports any Throwable to DebuggerRT and then rethrows it unchanged.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;

import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.World;

import unnamed.DebuggerRT;

// Instrumented variants of the WorldPanel methods that report each step to DebuggerRT.
public class WorldPanel$0$debug {
  /**
   * Maps a world point to a pixel by scaling its offset from the world rectangle's origin by panel
   * size over world size, on each axis separately; translateToWorldCoord undoes this apart from
   * truncation.
   */
  public final static Point translateToViewCoord(WorldPanel panel, Point worldCoord) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 2);
      DebuggerRT.variable_value_set(panel, 3);
      DebuggerRT.expression_end(worldCoord, 4);
      DebuggerRT.variable_value_set(worldCoord, 5);
      // The world rectangle and panel size are fetched on every call, so a resized panel takes
      // effect at the next conversion with nothing cached here.
      Rectangle world = null;
      DebuggerRT.statement_start(6);
      // When SKIP_STATEMENT is set this block does not run and world stays null for the steps
      // below.
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(7);
        Rectangle worldRectangle = World.getWorldRectangle();
        DebuggerRT.expression_end(worldRectangle, 8);
        world = worldRectangle;
        DebuggerRT.variable_value_set(world, 9);
        DebuggerRT.expression_end(world, 10);
      }
      Dimension winSize = null;
      DebuggerRT.statement_start(11);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.statement_end(12);
        WorldPanel.checknull$(panel);
        DebuggerRT.methodinvocation_start(13);
        // Component.getSize gives the panel's width and height in pixels, the target range for the
        // scaled coordinate.
        Dimension size = panel.getSize();
        DebuggerRT.expression_end(size, 14);
        winSize = size;
        DebuggerRT.variable_value_set(winSize, 15);
        DebuggerRT.expression_end(winSize, 16);
      }
      int x = 0;
      DebuggerRT.statement_start(17);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(worldCoord, 18);
        int x1 = worldCoord.x;
        DebuggerRT.expression_end(x1, 19);
        DebuggerRT.expression_end(world, 20);
        int x2 = world.x;
        DebuggerRT.expression_end(x2, 21);
        int i = x1 - x2;
        DebuggerRT.expression_end(i, 22);
        DebuggerRT.expression_end(world, 23);
        int width = world.width;
        DebuggerRT.expression_end(width, 24);
        // Widening to double before dividing keeps the fraction; with int division any offset
        // smaller than the world width would give 0.
        double d = width;
        DebuggerRT.expression_end(d, 25);
        // Worked example: world.x 100, world.width 400, panel width 200, worldCoord.x 300 gives
        // (300 - 100) / 400.0 = 0.5, times 200 = 100.0, so x is 100. A point left of world.x gives
        // a negative fraction and a negative pixel.
        double d1 = i / d;
        DebuggerRT.expression_end(d1, 26);
        DebuggerRT.expression_end(winSize, 27);
        int width1 = winSize.width;
        DebuggerRT.expression_end(width1, 28);
        double d2 = d1 * width1;
        DebuggerRT.expression_end(d2, 29);
        // The cast truncates toward zero, so -0.4 becomes 0, not -1. A zero world width makes d1
        // infinite or NaN, which Java's narrowing turns into Integer.MAX_VALUE, Integer.MIN_VALUE
        // or 0.
        int i1 = (int) d2;
        DebuggerRT.expression_end(i1, 30);
        x = i1;
        DebuggerRT.variable_value_set(x, 31);
        DebuggerRT.expression_end(x, 32);
      }
      int y = 0;
      DebuggerRT.statement_start(33);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(worldCoord, 34);
        int y1 = worldCoord.y;
        DebuggerRT.expression_end(y1, 35);
        DebuggerRT.expression_end(world, 36);
        int y2 = world.y;
        DebuggerRT.expression_end(y2, 37);
        // The y axis uses the same formula with world.y, world.height and the panel height, with
        // no flip, so a larger world y gives a larger pixel y, which is lower on screen in AWT.
        int i = y1 - y2;
        DebuggerRT.expression_end(i, 38);
        DebuggerRT.expression_end(world, 39);
        int height = world.height;
        DebuggerRT.expression_end(height, 40);
        double d = height;
        DebuggerRT.expression_end(d, 41);
        double d1 = i / d;
        DebuggerRT.expression_end(d1, 42);
        DebuggerRT.expression_end(winSize, 43);
        int height1 = winSize.height;
        DebuggerRT.expression_end(height1, 44);
        double d2 = d1 * height1;
        DebuggerRT.expression_end(d2, 45);
        int i1 = (int) d2;
        DebuggerRT.expression_end(i1, 46);
        y = i1;
        DebuggerRT.variable_value_set(y, 47);
        DebuggerRT.expression_end(y, 48);
      }
      DebuggerRT.statement_start(49);
      DebuggerRT.expression_end(x, 50);
      DebuggerRT.expression_end(y, 51);
      DebuggerRT.methodinvocation_start(52);
      Point point = new Point(x, y);
      DebuggerRT.expression_end(point, 53);
      DebuggerRT.method_end(53);
      return point;
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 55);
      DebuggerRT.method_end(55);
      throw e;
    }
  }

  /**
   * Inverse mapping: scales a pixel by world size over panel size, then adds the world origin.
   */
  public final static Point translateToWorldCoord(WorldPanel panel, Point viewCoord) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 56);
      DebuggerRT.variable_value_set(panel, 57);
      DebuggerRT.expression_end(viewCoord, 58);
      DebuggerRT.variable_value_set(viewCoord, 59);
      Rectangle world = null;
      DebuggerRT.statement_start(60);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(61);
        Rectangle worldRectangle = World.getWorldRectangle();
        DebuggerRT.expression_end(worldRectangle, 62);
        world = worldRectangle;
        DebuggerRT.variable_value_set(world, 63);
        DebuggerRT.expression_end(world, 64);
      }
      Dimension winSize = null;
      DebuggerRT.statement_start(65);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.statement_end(66);
        WorldPanel.checknull$(panel);
        DebuggerRT.methodinvocation_start(67);
        Dimension size = panel.getSize();
        DebuggerRT.expression_end(size, 68);
        winSize = size;
        DebuggerRT.variable_value_set(winSize, 69);
        DebuggerRT.expression_end(winSize, 70);
      }
      int x = 0;
      DebuggerRT.statement_start(71);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(viewCoord, 72);
        int x1 = viewCoord.x;
        DebuggerRT.expression_end(x1, 73);
        DebuggerRT.expression_end(winSize, 74);
        int width = winSize.width;
        DebuggerRT.expression_end(width, 75);
        double d = width;
        DebuggerRT.expression_end(d, 76);
        // Worked example with the same sizes: viewCoord.x 100, panel width 200, world.width 400,
        // world.x 100 gives 100 / 200.0 = 0.5, times 400 = 200, plus 100 = 300, the point the
        // forward mapping sent to 100.
        double d1 = x1 / d;
        DebuggerRT.expression_end(d1, 77);
        DebuggerRT.expression_end(world, 78);
        int width1 = world.width;
        DebuggerRT.expression_end(width1, 79);
        double d2 = d1 * width1;
        DebuggerRT.expression_end(d2, 80);
        // Truncation comes before the origin is added, so it rounds toward zero relative to
        // world.x. A zero panel width makes d1 infinite or NaN, which the cast turns into an
        // extreme int or 0.
        int i = (int) d2;
        DebuggerRT.expression_end(i, 81);
        DebuggerRT.expression_end(world, 82);
        int x2 = world.x;
        DebuggerRT.expression_end(x2, 83);
        // One pixel spans world.width / winSize.width world units, so a round trip can drift: with
        // panel 200 and world 400 at origin 100, world x 301 maps to pixel 100 (100.5 truncated)
        // and back to 300.
        int i1 = i + x2;
        DebuggerRT.expression_end(i1, 84);
        x = i1;
        DebuggerRT.variable_value_set(x, 85);
        DebuggerRT.expression_end(x, 86);
      }
      int y = 0;
      DebuggerRT.statement_start(87);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(viewCoord, 88);
        int y1 = viewCoord.y;
        DebuggerRT.expression_end(y1, 89);
        DebuggerRT.expression_end(winSize, 90);
        int height = winSize.height;
        DebuggerRT.expression_end(height, 91);
        double d = height;
        DebuggerRT.expression_end(d, 92);
        double d1 = y1 / d;
        DebuggerRT.expression_end(d1, 93);
        DebuggerRT.expression_end(world, 94);
        int height1 = world.height;
        DebuggerRT.expression_end(height1, 95);
        double d2 = d1 * height1;
        DebuggerRT.expression_end(d2, 96);
        int i = (int) d2;
        DebuggerRT.expression_end(i, 97);
        DebuggerRT.expression_end(world, 98);
        int y2 = world.y;
        DebuggerRT.expression_end(y2, 99);
        int i1 = i + y2;
        DebuggerRT.expression_end(i1, 100);
        y = i1;
        DebuggerRT.variable_value_set(y, 101);
        DebuggerRT.expression_end(y, 102);
      }
      DebuggerRT.statement_start(103);
      DebuggerRT.expression_end(x, 104);
      DebuggerRT.expression_end(y, 105);
      DebuggerRT.methodinvocation_start(106);
      Point point = new Point(x, y);
      DebuggerRT.expression_end(point, 107);
      DebuggerRT.method_end(107);
      return point;
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 109);
      DebuggerRT.method_end(109);
      throw e;
    }
  }

  /**
   * Appends the shape to the end of the panel's list and requests a repaint; the same shape may be
   * added twice, and each entry is then painted.
   */
  public final static void add(WorldPanel panel, WorldPanel.Shape object) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 110);
      DebuggerRT.variable_value_set(panel, 111);
      DebuggerRT.expression_end(object, 112);
      DebuggerRT.variable_value_set(object, 113);
      DebuggerRT.statement_start(114);
      if (!DebuggerRT.SKIP_STATEMENT) {
        // The value reported below is LinkedList.add's result, which is always true.
        LinkedList list = panel.shapes;
        DebuggerRT.expression_end(list, 115);
        WorldPanel.checknull$(list);
        DebuggerRT.expression_end(object, 116);
        DebuggerRT.methodinvocation_start(117);
        DebuggerRT.expression_end(list.add(object), 118);
      }
      DebuggerRT.statement_start(119);
      if (!DebuggerRT.SKIP_STATEMENT) {
        WorldPanel.checknull$(panel);
        DebuggerRT.methodinvocation_start(120);
        // repaint only queues a request; the shape is drawn later when paint walks the list.
        panel.repaint();
        DebuggerRT.statement_end(121);
      }
      DebuggerRT.method_return(122);
      DebuggerRT.method_end(122);
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 123);
      DebuggerRT.method_end(123);
      throw e;
    }
  }

  /**
   * Takes a shape out of the panel's list and requests a repaint.
   */
  public final static void remove(WorldPanel panel, WorldPanel.Shape object) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 124);
      DebuggerRT.variable_value_set(panel, 125);
      DebuggerRT.expression_end(object, 126);
      DebuggerRT.variable_value_set(object, 127);
      DebuggerRT.statement_start(128);
      if (!DebuggerRT.SKIP_STATEMENT) {
        LinkedList list = panel.shapes;
        DebuggerRT.expression_end(list, 129);
        WorldPanel.checknull$(list);
        DebuggerRT.expression_end(object, 130);
        DebuggerRT.methodinvocation_start(131);
        // LinkedList.remove(Object) drops only the first element equal to object and returns
        // false, changing nothing, when there is none; a shape added twice needs two removals.
        DebuggerRT.expression_end(list.remove(object), 132);
      }
      DebuggerRT.statement_start(133);
      if (!DebuggerRT.SKIP_STATEMENT) {
        WorldPanel.checknull$(panel);
        DebuggerRT.methodinvocation_start(134);
        // The repaint is requested whether or not anything was removed.
        panel.repaint();
        DebuggerRT.statement_end(135);
      }
      DebuggerRT.method_return(136);
      DebuggerRT.method_end(136);
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 137);
      DebuggerRT.method_end(137);
      throw e;
    }
  }

  /**
   * Builds an ActorShape for the actor with the panel's click listener and hands it to panel.add.
   */
  public final static void actorCreated(WorldPanel panel, Actor actor) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 138);
      DebuggerRT.variable_value_set(panel, 139);
      DebuggerRT.expression_end(actor, 140);
      DebuggerRT.variable_value_set(actor, 141);
      DebuggerRT.statement_start(142);
      if (!DebuggerRT.SKIP_STATEMENT) {
        WorldPanel.checknull$(panel);
        DebuggerRT.expression_end(actor, 143);
        // The same actorClickAction reference is passed to every ActorShape built here, so all of
        // them share one listener.
        ActionListener listener = panel.actorClickAction;
        DebuggerRT.expression_end(listener, 144);
        DebuggerRT.methodinvocation_start(145);
        // panel.new binds the inner ActorShape to this panel instance, as a non-static inner class
        // of WorldPanel requires.
        WorldPanel.ActorShape shape = panel.new ActorShape(actor, listener);
        DebuggerRT.expression_end(shape, 146);
        DebuggerRT.methodinvocation_start(147);
        panel.add(shape);
        DebuggerRT.statement_end(148);
      }
      DebuggerRT.method_return(149);
      DebuggerRT.method_end(149);
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 150);
      DebuggerRT.method_end(150);
      throw e;
    }
  }

  /**
   * Paints the panel through the accessor, then draws each shape in list order, so later shapes
   * cover earlier ones.
   */
  public final static void paint(WorldPanel panel, Graphics g) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 151);
      DebuggerRT.variable_value_set(panel, 152);
      DebuggerRT.expression_end(g, 153);
      DebuggerRT.variable_value_set(g, 154);
      DebuggerRT.statement_start(155);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(g, 156);
        DebuggerRT.methodinvocation_start(157);
        // Called before the loop so whatever it draws lies under the shapes; drawing the shapes
        // first would let it paint over them.
        WorldPanel.access$Sjavax$swing$JComponent$25(panel, g);
        DebuggerRT.statement_end(158);
      }
      DebuggerRT.statement_start(159);
      // The loop itself is not guarded by SKIP_STATEMENT; only each single o.paint call can be
      // skipped.
      LinkedList<WorldPanel.Shape> list = panel.shapes;
      DebuggerRT.expression_end(list, 160);
      // LinkedList's iterator is fail-fast: adding or removing a shape while this loop runs, for
      // example from inside a shape's paint, throws ConcurrentModificationException. An empty list
      // paints nothing.
      Iterator<WorldPanel.Shape> iterator = list.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        WorldPanel.Shape o = iterator.next();
        DebuggerRT.variable_value_set(o, 161);
        DebuggerRT.expression_end(o, 162);
        DebuggerRT.statement_start(163);
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(o, 164);
          WorldPanel.checknull$(o);
          DebuggerRT.expression_end(g, 165);
          DebuggerRT.methodinvocation_start(166);
          // Every shape draws with the same Graphics, so state one sets on g, such as its colour,
          // carries over to the next shape.
          o.paint(g);
          DebuggerRT.statement_end(167);
        }
      }
      DebuggerRT.method_return(168);
      DebuggerRT.method_end(168);
    } catch (Throwable e) {
      DebuggerRT.expression_end(e, 169);
      DebuggerRT.method_end(169);
      throw e;
    }
  }
}
