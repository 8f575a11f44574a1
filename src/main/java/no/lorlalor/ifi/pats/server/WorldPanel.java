package no.lorlalor.ifi.pats.server;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.InputStream;
import java.util.LinkedList;

import javax.imageio.ImageIO;

import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.ActorObserver;
import no.lorlalor.ifi.pats.server.world.Place;
import no.lorlalor.ifi.pats.server.world.Population;
import no.lorlalor.ifi.pats.server.world.PopulationObserver;
import no.lorlalor.ifi.pats.server.world.World;

/** This is the main panel on which the "world" is painted - the map and the
  * shapes (actors, places and labels). */
public class WorldPanel extends javax.swing.JPanel implements PopulationObserver
{
    /** Constant representing the upper left corner of the map, in lat/long coordinates. */
    private static final Point MAP_TOP_LEFT = new Point(104412, 595713);

    /** Constant representing the lower right corner of the map, in lat/long coordinates. */
    private static final Point MAP_BOTTOM_RIGHT = new Point(104827, 595424);

    /** This is the image which holds the map. */
    private Image backgroundImage;

    /** This is a "scaled" version of the image, which holds the map. It is "scaled"
      * in such a way that it appears to "fit" perfectly within the world. */
    private Image scaledBackgroundImage;

    /** The bounds of the image which holds the map. When drawn, the map is to be
      * drawn within these bounds. */
    private final Rectangle backgroundImageBounds = new Rectangle();

    /** This field holds a reference to the shape which is currently "focused".
      * Set to <code>null</code> if no shape is focused. */
    private Shape selectedShape;

    /** The action to take when the user clicks the focused shape (if any). */
    private final ActionListener actorClickAction;

    /**
     * List order is paint order (later shapes drawn on top) and hit-test order.
     */
    private LinkedList<Shape> shapes = new LinkedList<Shape>();

    /** Take a point in world coordinates, and convert it "the other way around"
      * into view coordinates.
      * @param worldCoord   point to convert.
      * @return point on screen. */
    protected Point translateToViewCoord(Point worldCoord)
    {
        Rectangle world = World.getWorldRectangle();
        Dimension winSize = getSize();

        double wx1 = World.degreesToDecimal(world.x);
        double wx2 = World.degreesToDecimal(world.x+world.width);
        double px = World.degreesToDecimal(worldCoord.x);
        // dx is the fraction of the world's width, 0.0 at the west edge and 1.0 at the east edge.
        // Using min and abs means the sign of the world's width does not matter. For example, a
        // point halfway across an 800-pixel-wide panel gives dx = 0.5 and x = 400.
        double dx = (px - Math.min(wx1, wx2)) / Math.abs(wx2 - wx1);
        double wy1 = World.degreesToDecimal(world.y);
        double wy2 = World.degreesToDecimal(world.y+world.height);
        double py = World.degreesToDecimal(worldCoord.y);
        double dy = (py - Math.min(wy1, wy2)) / Math.abs(wy2 - wy1);

        int x = (int)(winSize.width * dx);
        // Latitude grows northward but screen y grows downward, so the fraction is flipped. dy =
        // 0.25 in a 600-pixel-high panel gives y = 450.
        int y = (int)(winSize.height * (1.0 - dy));

        return new Point(x, y);
    }

    /** Convert viewcoord to world coord.
      * @param viewCoord    point on screen for which to compute lat/long.
      * @return point representing lat/long position of <code>viewCoord</code>. */
    protected Point translateToWorldCoord(Point viewCoord)
    {
        Rectangle world = World.getWorldRectangle();
        Dimension winSize = getSize();

        double wx1 = World.degreesToDecimal(world.x);
        double wx2 = World.degreesToDecimal(world.x + world.width);
        double wwidth = Math.abs(wx2 - wx1);
        double wy1 = World.degreesToDecimal(world.y);
        double wy2 = World.degreesToDecimal(world.y + world.height);
        double wheight = Math.abs(wy2 - wy1);

        // This is the inverse of translateToViewCoord: the pixel fraction is scaled to the world
        // span and offset from the first world edge. y is flipped the same way.
        double dx = (((double)viewCoord.x) / winSize.width) * wwidth + wx1;
        double dy = (((double)(winSize.height - viewCoord.y)) / winSize.height) * wheight + wy1;

        int x = World.decimalToDegrees(dx);
        int y = World.decimalToDegrees(dy);

        return new Point(x, y);
    }

    /** Constructs a new world panel.
      * @param actorClickAction  action to take when actor is clicked by the user. */
    public WorldPanel(ActionListener actorClickAction)
    {
        super();
        setBackground(Color.WHITE);
        setDoubleBuffered(true);
        loadBackgroundImage();

        addComponentListener(new ComponentAdapter()
        {
            /** On resize of the component, recompute the bounds of the map image
              * and compute a "scaled" version of the image. */
            public void componentResized(ComponentEvent event)
            {
                // The map corners depend on the panel size, so the image bounds are recomputed on
                // every resize. Scaling happens here once, not on each paint.
                Point topLeftView = translateToViewCoord(MAP_TOP_LEFT);
                Point bottomRightView = translateToViewCoord(MAP_BOTTOM_RIGHT);
                backgroundImageBounds.x = topLeftView.x;
                backgroundImageBounds.y = topLeftView.y;
                // abs keeps the width and height positive whichever corner maps further left or
                // up.
                backgroundImageBounds.width = Math.abs(bottomRightView.x - topLeftView.x);
                backgroundImageBounds.height = Math.abs(topLeftView.y - bottomRightView.y);
                if (backgroundImage != null)
                    scaledBackgroundImage = backgroundImage.getScaledInstance(
                        backgroundImageBounds.width, backgroundImageBounds.height, Image.SCALE_SMOOTH);

                repaint();
            }
        });

        this.actorClickAction = actorClickAction;

        addMouseMotionListener(new MouseMotionListener()
        {
            /** Offset between the mouse and the upper left corner of the focused
             * shape while the user is performing a "drag" operation. */
            private Point dragDelta = null;

            public void mouseDragged(MouseEvent e)
            {
                // Fixed shapes such as places and labels are never dragged.
                if (selectedShape != null && ! selectedShape.isFixed())
                {
                    // The first drag event only records the offset between the cursor and the
                    // shape's corner, so the shape does not jump under the cursor. Later events
                    // move it while keeping that offset.
                    if (dragDelta == null)
                    {
                        Point p = selectedShape.getPosition();
                        dragDelta = new Point(e.getPoint().x - p.x, e.getPoint().y - p.y);
                    }
                    else
                        selectedShape.move(
                            new Point(e.getPoint().x - dragDelta.x, e.getPoint().y - dragDelta.y));
                }
            }

            public void mouseMoved(MouseEvent e)
            {
                Point p = e.getPoint();
                // A plain move means the button is up, so the next drag starts by taking a fresh
                // offset.
                dragDelta = null;

                if (selectedShape != null)
                {
                    // The current selection is kept while the cursor stays over it, so overlapping
                    // shapes do not swap focus.
                    if (selectedShape.contains(p))
                        return;
                    else
                    {
                        // The mouse is not over the currently selected shape.
                        selectedShape.setFocus(false);
                        selectedShape = null;
                    }
                }

                // Loop through all the shapes to find the focusable one, if any,
                // which is under the mouse cursor.
                for (Shape o : shapes)
                {
                    // The earliest-added focusable shape under the cursor wins, even though later
                    // shapes are painted over it.
                    if (o.isFocusable() && o.contains(p))
                    {
                        selectedShape = o;
                        selectedShape.setFocus(true);
                        break;
                    }
                }
            }
        });

        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (selectedShape != null)
                {
                    // The base Shape returns null here, so clicking a place does nothing.
                    ActionListener clickAction = selectedShape.getClickAction();
                    if (clickAction != null)
                        clickAction.actionPerformed(selectedShape.getActionEvent());
                }
            }
        });

        // From here on, every created actor gets an ActorShape on this panel.
        Population.addObserver(this);
    }

    private void loadBackgroundImage()
    {
        try
        {
            // The resource is looked up next to this class. If it is missing or unreadable,
            // backgroundImage stays null and the panel is drawn without a map.
            InputStream stream = getClass().getResourceAsStream("map.png");
            if (stream != null)
                try (stream)
                {
                    backgroundImage = ImageIO.read(stream);
                }
        }
        catch (Exception e)
        {
            backgroundImage = null;
        }
    }

    public void add(Shape object)
    {
        shapes.add(object);
        repaint();
    }

    public void remove(Shape object)
    {
        shapes.remove(object);
        repaint();
    }

    public void actorCreated(Actor actor)
    {
        add(new ActorShape(actor, actorClickAction));
    }

    /**
     * Paint the scene: background image and all objects.
     */
    public void paint(Graphics g)
    {
        // Clears the panel to the white background before the map and shapes are drawn.
        super.paint(g);

        if (scaledBackgroundImage != null)
        {
            // Transparent pixels of the map are filled with the background color.
            g.drawImage(scaledBackgroundImage, backgroundImageBounds.x, backgroundImageBounds.y,
                backgroundImageBounds.width, backgroundImageBounds.height, getBackground(), this);
        }

        for (Shape o : shapes)
            o.paint(g);
    }

    /** Foreground shapes: 
      * @see no.lorlalor.ifi.pats.server.WorldPanel.PlaceShape
      * @see no.lorlalor.ifi.pats.server.WorldPanel.ActorShape
      */
    public abstract class Shape
    {
        private Dimension size;
        private boolean focused;
        private boolean focusable;
        private final boolean fixed;
        /**
         * Margin between a shape and its focus rectangle, used both to draw it and to repaint it.
         */
        private final int N = 4;

        public Shape(Dimension size, boolean fixed, boolean focusable)
        {
            this.size = size;
            this.fixed = fixed;
            this.focusable = focusable;
        }

        public abstract Point getPosition();
        public abstract void setPosition(Point p);

        public void move(Point toPos)
        {
            Point oldPos = getPosition();
            setPosition(toPos);

            // The repaint area is widened by N on each side to cover the focus rectangle. The +1
            // covers drawRect's extra right and bottom pixel.
            WorldPanel.this.repaint(oldPos.x - N, oldPos.y - N, size.width + 2 * N + 1, size.height + 2 * N + 1);
            WorldPanel.this.repaint(toPos.x - N, toPos.y - N, size.width + 2 * N + 1, size.height + 2 * N + 1);
        }

        public boolean contains(Point p)
        {
            Point mp = getPosition();
            // Edges are inclusive, so a shape reacts on width+1 by height+1 pixels.
            return (p.x >= mp.x && p.x <= mp.x + size.width &&
                    p.y >= mp.y && p.y <= mp.y + size.height);
        }

        public Dimension getSize()
        {
            return size;
        }

        protected void setSize(Dimension size)
        {
            this.size = size;
        }

        public boolean isFixed()
        {
            return fixed;
        }

        public boolean isFocusable()
        {
            return focusable;
        }

        public boolean isFocused()
        {
            return focused;
        }

        public void setFocus(boolean focus)
        {
            if (focus)
            {
                if (focusable)
                    focused = true;
            }
            else
                focused = false;

            // Even if nothing has changed (i.e. the object is not focusable or
            // is already in focus state), we still do the repaint in order to 
            // cause the screen to be repainted.
            Point p = getPosition();
            WorldPanel.this.repaint(p.x - N, p.y - N, size.width + 2 * N + 1, size.height + 2 * N + 1);
        }

        public ActionListener getClickAction()
        {
            return null;
        }

        public ActionEvent getActionEvent()
        {
            return null;
        }

        public abstract void paint(Graphics g);

        protected void paintFocusIndicator(Graphics g)
        {
            Color oldCol = g.getColor();
            g.setColor(Color.RED);

            Point p = getPosition();
            // drawRect covers width+2N+1 pixels, which is why the repaint areas add 1.
            g.drawRect(p.x - N, p.y - N, size.width + 2 * N, size.height + 2 * N);

            g.setColor(oldCol);
        }
    }

    public interface LabeledShape
    {
        String getLabel();
        Point getLabelPosition();
    }

    public class LabelShape extends Shape
    {
        private LabeledShape labeledObject;

        public LabelShape(LabeledShape labeledObject)
        {
            // Labels are fixed and never focusable. Their real size comes from the text bounds
            // below.
            super(new Dimension(0, 0), true, false);
            this.labeledObject = labeledObject;

            // This is the panel's Graphics, used only to measure the label text, and it is
            // released right after.
            Graphics g = getGraphics();
            Rectangle r = g.getFontMetrics().getStringBounds(labeledObject.getLabel(), g).getBounds();
            g.dispose();
            setSize(r.getSize());
        }

        public Point getPosition()
        {
            return labeledObject.getLabelPosition();
        }

        public void setPosition(Point p)
        {
            // NOP
        }

        public void paint(Graphics g)
        {
            Point p = getPosition();
            // The label position is the text baseline, not its top-left corner.
            g.drawString(labeledObject.getLabel(), p.x, p.y);
        }
    }

    /** A <code>PlaceShape</code> represents a place on screen (including a name). */
    public class PlaceShape extends Shape implements LabeledShape
    {
        private static final int SIDE = 2;
        private static final int WIDTH = 5;
        private static final int HEIGHT = 5;

        /** The place which this shape represents. */
        private final Place place;

        private LabelShape label;

        /**
         * @param place place that this shape represents.
         */
        public PlaceShape(Place place)
        {
            super(new Dimension(WIDTH, HEIGHT), true, true);
            this.place = place;
        }

        /**
         * @return the position
         */
        public Point getPosition()
        {
            Point p = place.getPosition();
            // The place's world position is converted first, so the shape follows panel resizes.
            p = translateToViewCoord(p);

            // Center the shape on the given position.
            p.translate(-SIDE, -SIDE);

            return p;
        }

        public void setPosition(Point p)
        {
            // NOP
        }

        public String getLabel()
        {
            return place.getName();
        }

        public Point getLabelPosition()
        {
            Point p = getPosition();
            // move sets an absolute position, putting the label's baseline at the square's
            // bottom-right corner.
            p.move(p.x + WIDTH, p.y + HEIGHT);
            return p;
        }

        public void setFocus(boolean highlight)
        {
            super.setFocus(highlight);

            // A place shows its name only while it is focused. The label is added as its own shape
            // and removed again when focus is lost.
            if (highlight)
                add(label = new LabelShape(this));
            else
                remove(label);
        }

        public void paint(Graphics g)
        {
            Point p = getPosition();

            Color oldColor = g.getColor();
            g.setColor(isFocused() ? Color.DARK_GRAY : Color.RED);
            g.fillRect(p.x, p.y, WIDTH, HEIGHT);
            g.setColor(oldColor);

            if (isFocused())
                paintFocusIndicator(g);
        }
    }

    /** <code>ActorShape</code> represents an actor on screen (including its
      * phone number). */
    public class ActorShape extends Shape implements LabeledShape, ActorObserver
    {
        private static final int WIDTH = 15;
        private static final int HEIGHT = 25;

        /** The actor which this shape represents. */
        private final Actor actor;

        private final LabelShape label;

        /** Action to take when actor is clicked by the user. */
        private final ActionListener clickAction;

        public ActorShape(Actor actor, ActionListener clickAction)
        {
            super(new Dimension(WIDTH, HEIGHT), false, true);

            this.actor = actor;
            this.clickAction = clickAction;
            actor.addObserver(this);

            // An actor's phone label is always shown and is registered as a separate shape beside
            // the actor.
            add(label = new LabelShape(this));
        }

        /**
         * @return the position
         */
        public Point getPosition()
        {
            return translateToViewCoord(actor.getPosition());
        }

        /**
         * Moves the label by briefly putting the actor at the new spot to read the new label
         * position, then back at the old spot. label.move then reads the old label position to
         * repaint the area being left. Only then is the actor placed for good.
         */
        public void setPosition(Point p)
        {
            Point oldActorPos = actor.getPosition();
            Point newActorPos = translateToWorldCoord(p);
            actor.setPosition(newActorPos);
            Point newLabelPos = getLabelPosition();
            actor.setPosition(oldActorPos);
            label.move(newLabelPos);
            actor.setPosition(newActorPos);
        }

        public String getLabel()
        {
            return actor.getPhone();
        }

        public Point getLabelPosition()
        {
            Point p = getPosition();
            // The label starts 5 pixels right of the figure, with its baseline 12 pixels below the
            // figure's top.
            p.move(p.x + WIDTH + 5, p.y + 12);
            return p;
        }

        public ActionListener getClickAction()
        {
            return clickAction;
        }

        public ActionEvent getActionEvent()
        {
            // The event source is the actor itself, so the click action can tell which actor was
            // clicked.
            return new ActionEvent(actor, 0, null);
        }

        public void paint(Graphics g)
        {
            Point p = getPosition();
            Dimension s = getSize();

            ActorRenderer.renderActor(g, p, s, actor.hasMessages());

            if (isFocused())
            {
                paintFocusIndicator(g);
                // The small cross marks the actor's exact position, which is the figure's top-left
                // corner.
                g.drawLine(p.x - 2, p.y - 2, p.x + 2, p.y + 2);
                g.drawLine(p.x + 2, p.y - 2, p.x - 2, p.y + 2);
            }
        }

        @Override
        public void actorDied(Actor actor)
        {
            // The label is a separate shape, so it has to be removed along with the actor shape.
            WorldPanel.this.remove(label);
            WorldPanel.this.remove(this);
        }

        @Override
        public void actorMessageChanged(Actor actor)
        {
            Point p = getPosition();
            Dimension s = getSize();
            // Only the figure is repainted, because just the message indicator changes.
            WorldPanel.this.repaint(p.x, p.y, s.width + 1, s.height + 1);
        }
    }
}
