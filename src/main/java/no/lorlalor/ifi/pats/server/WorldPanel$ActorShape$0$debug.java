/*
 * Static counterparts of the ActorShape methods, each taking the shape as an explicit first
 * argument and reading its fields (actor, label, clickAction, this$0) directly. Positions move
 * between two coordinate systems. getPosition turns the actor's world position into view
 * coordinates through the panel, and setPosition turns a view point back into world coordinates.
 * getLabelPosition and paint build on getPosition, and setPosition relies on getLabelPosition
 * reading the actor's current position. Every method reports its entry, values and exit to
 * DebuggerRT. Most statements run only while DebuggerRT.SKIP_STATEMENT is false, and a skipped
 * statement leaves its local null.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import no.lorlalor.ifi.pats.server.world.Actor;

import unnamed.DebuggerRT;

/**
 * Holds no state of its own; all methods are static and work only through the shape passed in, so
 * any shared state lives in the shape, its actor and its panel.
 */
public class WorldPanel$ActorShape$0$debug
{
    
    /**
     * Return an actor shape's position.
     *
     * @param shape The actor shape.
     * @return The shape's position.
     */
    public static final Point getPosition(final WorldPanel.ActorShape shape) {
        // Reads the panel and the actor, then asks the panel to map the actor's world position
        // into view coordinates; unlike most methods here, none of these statements is guarded by
        // SKIP_STATEMENT, so they always run together.
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 476);
            DebuggerRT.variable_value_set(shape, 477);
            DebuggerRT.statement_start(478);
            final WorldPanel worldPanel = shape.this$0;
            WorldPanel.ActorShape.checknull$(worldPanel);
            final Actor actor = shape.actor;
            DebuggerRT.expression_end(actor, 479);
            WorldPanel.ActorShape.checknull$(actor);
            DebuggerRT.methodinvocation_start(480);
            final Point actorPos = actor.getPosition();
            DebuggerRT.expression_end(actorPos, 481);
            DebuggerRT.methodinvocation_start(482);
            final Point point = worldPanel.translateToViewCoord(actorPos);
            DebuggerRT.expression_end(point, 483);
            DebuggerRT.method_end(483);
            return point;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 485);
            DebuggerRT.method_end(485);
            // Rethrowing the caught Throwable compiles without a throws clause because Java's
            // precise rethrow limits it to what the try body can throw, so callers get the very
            // exception that occurred after DebuggerRT has been told of it.
            throw e;
        }
    }
    
    /**
     * Set an actor shape's position.
     *
     * @param shape The actor shape.
     * @param p The shape's new position.
     */
    public static final void setPosition(final WorldPanel.ActorShape shape, final Point p) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 486);
            DebuggerRT.variable_value_set(shape, 487);
            DebuggerRT.expression_end(p, 488);
            DebuggerRT.variable_value_set(p, 489);
            // Captured before any move so the actor can be put back after the label spot is
            // measured; if this block is skipped it stays null, and null is what the later restore
            // passes to the actor.
            Point oldActorPos = null;
            DebuggerRT.statement_start(490);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final Actor actor = shape.actor;
                DebuggerRT.expression_end(actor, 491);
                WorldPanel.ActorShape.checknull$(actor);
                DebuggerRT.methodinvocation_start(492);
                final Point position = actor.getPosition();
                DebuggerRT.expression_end(position, 493);
                oldActorPos = position;
                DebuggerRT.variable_value_set(oldActorPos, 494);
                DebuggerRT.expression_end(oldActorPos, 495);
            }
            Point newActorPos = null;
            DebuggerRT.statement_start(496);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final WorldPanel worldPanel = shape.this$0;
                WorldPanel.ActorShape.checknull$(worldPanel);
                DebuggerRT.expression_end(p, 497);
                DebuggerRT.methodinvocation_start(498);
                // p arrives in view coordinates while the actor stores world coordinates, so it
                // goes back through the panel; getPosition later maps it forward again with
                // translateToViewCoord.
                final Point point = worldPanel.translateToWorldCoord(p);
                DebuggerRT.expression_end(point, 499);
                newActorPos = point;
                DebuggerRT.variable_value_set(newActorPos, 500);
                DebuggerRT.expression_end(newActorPos, 501);
            }
            // Move the actor temporarily to find where its label belongs,
            // then move the label first and the actor last.
            DebuggerRT.statement_start(502);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final Actor actor = shape.actor;
                DebuggerRT.expression_end(actor, 503);
                WorldPanel.ActorShape.checknull$(actor);
                DebuggerRT.expression_end(newActorPos, 504);
                DebuggerRT.methodinvocation_start(505);
                actor.setPosition(newActorPos);
                DebuggerRT.statement_end(506);
            }
            Point newLabelPos = null;
            DebuggerRT.statement_start(507);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.ActorShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(508);
                // getLabelPosition reads the actor's position through getPosition, so with the
                // actor already at newActorPos this measures the label spot for the new place, not
                // the old one.
                final Point labelPosition = shape.getLabelPosition();
                DebuggerRT.expression_end(labelPosition, 509);
                newLabelPos = labelPosition;
                DebuggerRT.variable_value_set(newLabelPos, 510);
                DebuggerRT.expression_end(newLabelPos, 511);
            }
            DebuggerRT.statement_start(512);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final Actor actor = shape.actor;
                DebuggerRT.expression_end(actor, 513);
                WorldPanel.ActorShape.checknull$(actor);
                DebuggerRT.expression_end(oldActorPos, 514);
                DebuggerRT.methodinvocation_start(515);
                // Putting the actor back here means that when the label is moved the actor still
                // sits at its old position.
                actor.setPosition(oldActorPos);
                DebuggerRT.statement_end(516);
            }
            DebuggerRT.statement_start(517);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final WorldPanel.LabelShape label = shape.label;
                DebuggerRT.expression_end(label, 518);
                WorldPanel.ActorShape.checknull$(label);
                DebuggerRT.expression_end(newLabelPos, 519);
                DebuggerRT.methodinvocation_start(520);
                label.move(newLabelPos);
                DebuggerRT.statement_end(521);
            }
            DebuggerRT.statement_start(522);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final Actor actor = shape.actor;
                DebuggerRT.expression_end(actor, 523);
                WorldPanel.ActorShape.checknull$(actor);
                DebuggerRT.expression_end(newActorPos, 524);
                DebuggerRT.methodinvocation_start(525);
                // Final move; after it the actor sits at newActorPos and the label at the spot
                // measured for that position, even though the label was moved first.
                actor.setPosition(newActorPos);
                DebuggerRT.statement_end(526);
            }
            DebuggerRT.method_return(527);
            DebuggerRT.method_end(527);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 528);
            DebuggerRT.method_end(528);
            throw e;
        }
    }
    
    /**
     * Return the label for an actor shape.
     *
     * @param shape The actor shape.
     * @return The label for the shape.
     */
    public static final String getLabel(final WorldPanel.ActorShape shape) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 529);
            DebuggerRT.variable_value_set(shape, 530);
            DebuggerRT.statement_start(531);
            // The label text is the actor's phone string exactly as returned, with no formatting;
            // whatever getPhone gives, null included, is returned unchanged.
            final Actor actor = shape.actor;
            DebuggerRT.expression_end(actor, 532);
            WorldPanel.ActorShape.checknull$(actor);
            DebuggerRT.methodinvocation_start(533);
            final String phone = actor.getPhone();
            DebuggerRT.expression_end(phone, 534);
            DebuggerRT.method_end(534);
            return phone;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 536);
            DebuggerRT.method_end(536);
            throw e;
        }
    }
    
    /**
     * Return the position of an actor shape's label shape.
     *
     * @param shape The actor shape.
     * @return The position of the shape's label shape.
     */
    public static final Point getLabelPosition(final WorldPanel.ActorShape shape) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 537);
            DebuggerRT.variable_value_set(shape, 538);
            // Starts from the shape's view position, so the label follows the actor through the
            // same world-to-view translation used for drawing.
            Point p = null;
            DebuggerRT.statement_start(539);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.ActorShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(540);
                final Point position = shape.getPosition();
                DebuggerRT.expression_end(position, 541);
                p = position;
                DebuggerRT.variable_value_set(p, 542);
                DebuggerRT.expression_end(p, 543);
            }
            DebuggerRT.statement_start(544);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.expression_end(p, 545);
                WorldPanel.ActorShape.checknull$(p);
                DebuggerRT.expression_end(p, 546);
                final int x = p.x;
                DebuggerRT.expression_end(x, 547);
                // The label sits 5 pixels right of the shape's right edge and at its vertical
                // middle: for a position of (10, 20) and a SIZE of 16 by 12, labelX is 10 + 16 + 5
                // = 31 and labelY is 20 + 12 / 2 = 26; an odd height such as 13 also gives 6
                // through integer division.
                final Dimension size = WorldPanel.ActorShape.SIZE;
                DebuggerRT.expression_end(size, 548);
                final int width = size.width;
                DebuggerRT.expression_end(width, 549);
                final int right = x + width;
                DebuggerRT.expression_end(right, 550);
                final int labelX = right + 5;
                DebuggerRT.expression_end(labelX, 551);
                DebuggerRT.expression_end(p, 552);
                final int y = p.y;
                DebuggerRT.expression_end(y, 553);
                final Dimension size2 = WorldPanel.ActorShape.SIZE;
                DebuggerRT.expression_end(size2, 554);
                final int height = size2.height;
                DebuggerRT.expression_end(height, 555);
                final int halfHeight = height / 2;
                DebuggerRT.expression_end(halfHeight, 556);
                final int labelY = y + halfHeight;
                DebuggerRT.expression_end(labelY, 557);
                DebuggerRT.methodinvocation_start(558);
                // move changes the Point that getPosition returned in place, and that same object
                // is returned, so the result is the very instance getPosition handed out, now
                // shifted.
                p.move(labelX, labelY);
                DebuggerRT.statement_end(559);
            }
            DebuggerRT.statement_start(560);
            DebuggerRT.expression_end(p, 561);
            DebuggerRT.method_end(561);
            return p;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 563);
            DebuggerRT.method_end(563);
            throw e;
        }
    }
    
    /**
     * Return the action performed when an actor shape is clicked.
     *
     * @param shape The actor shape.
     * @return The shape's click action.
     */
    public static final ActionListener getClickAction(final WorldPanel.ActorShape shape) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 564);
            DebuggerRT.variable_value_set(shape, 565);
            DebuggerRT.statement_start(566);
            // A plain field read with no checknull$ call, unlike the getters that go through the
            // actor.
            final ActionListener clickAction = shape.clickAction;
            DebuggerRT.expression_end(clickAction, 567);
            DebuggerRT.method_end(567);
            return clickAction;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 569);
            DebuggerRT.method_end(569);
            throw e;
        }
    }
    
    /**
     * Builds a new event on each call with the actor as source, id 0 and a null command string;
     * the actor is not passed to checknull$ here, and java.util.EventObject rejects a null source
     * with an IllegalArgumentException.
     */
    public static final ActionEvent getActionEvent(final WorldPanel.ActorShape shape) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 570);
            DebuggerRT.variable_value_set(shape, 571);
            DebuggerRT.statement_start(572);
            final Actor actor = shape.actor;
            DebuggerRT.expression_end(actor, 573);
            DebuggerRT.methodinvocation_start(574);
            final ActionEvent actionEvent = new ActionEvent(actor, 0, null);
            DebuggerRT.expression_end(actionEvent, 575);
            DebuggerRT.method_end(575);
            return actionEvent;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 577);
            DebuggerRT.method_end(577);
            throw e;
        }
    }
    
    /**
     * Draws the actor body through ActorRenderer at the shape's view position and size, passing
     * whether the actor has messages, then draws a focus indicator on top only when the shape is
     * focused.
     */
    public static final void paint(final WorldPanel.ActorShape shape, final Graphics g) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 578);
            DebuggerRT.variable_value_set(shape, 579);
            DebuggerRT.expression_end(g, 580);
            DebuggerRT.variable_value_set(g, 581);
            // If either of the next two blocks is skipped, p or s reaches renderActor as null.
            Point p = null;
            DebuggerRT.statement_start(582);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.ActorShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(583);
                final Point position = shape.getPosition();
                DebuggerRT.expression_end(position, 584);
                p = position;
                DebuggerRT.variable_value_set(p, 585);
                DebuggerRT.expression_end(p, 586);
            }
            Dimension s = null;
            DebuggerRT.statement_start(587);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.ActorShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(588);
                final Dimension size = shape.getSize();
                DebuggerRT.expression_end(size, 589);
                s = size;
                DebuggerRT.variable_value_set(s, 590);
                DebuggerRT.expression_end(s, 591);
            }
            DebuggerRT.statement_start(592);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.expression_end(g, 593);
                DebuggerRT.expression_end(p, 594);
                DebuggerRT.expression_end(s, 595);
                final Actor actor = shape.actor;
                DebuggerRT.expression_end(actor, 596);
                WorldPanel.ActorShape.checknull$(actor);
                DebuggerRT.methodinvocation_start(597);
                final boolean hasMessages = actor.hasMessages();
                DebuggerRT.expression_end(hasMessages, 598);
                DebuggerRT.methodinvocation_start(599);
                ActorRenderer.renderActor(g, p, s, hasMessages);
                DebuggerRT.statement_end(600);
            }
            DebuggerRT.statement_start(601);
            WorldPanel.ActorShape.checknull$(shape);
            DebuggerRT.methodinvocation_start(602);
            // The branch reports which way it went with trueexpression_end or falseexpression_end;
            // drawing the indicator after the body keeps it over the body.
            if (shape.isFocused()) {
                DebuggerRT.trueexpression_end(604);
                DebuggerRT.statement_start(605);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    WorldPanel.ActorShape.checknull$(shape);
                    DebuggerRT.expression_end(g, 606);
                    DebuggerRT.methodinvocation_start(607);
                    shape.paintFocusIndicator(g);
                    DebuggerRT.statement_end(608);
                }
            }
            else {
                DebuggerRT.falseexpression_end(603);
            }
            DebuggerRT.method_return(609);
            DebuggerRT.method_end(609);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 610);
            DebuggerRT.method_end(610);
            throw e;
        }
    }
    
    /**
     * Method that is called when an Actor died.
     *
     * @param shape The actor shape.
     * @param actor The died actor.
     */
    public static final void actorDied(final WorldPanel.ActorShape shape, final Actor actor) {
        // Takes the actor's shapes off the panel, the label before the shape itself, both through
        // the panel held in shape.this$0.
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 611);
            DebuggerRT.variable_value_set(shape, 612);
            DebuggerRT.expression_end(actor, 613);
            DebuggerRT.variable_value_set(actor, 614);
            DebuggerRT.statement_start(615);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final WorldPanel worldPanel = shape.this$0;
                DebuggerRT.statement_end(616);
                WorldPanel.ActorShape.checknull$(worldPanel);
                final WorldPanel.LabelShape label = shape.label;
                DebuggerRT.expression_end(label, 617);
                DebuggerRT.methodinvocation_start(618);
                worldPanel.remove(label);
                DebuggerRT.statement_end(619);
            }
            DebuggerRT.statement_start(620);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final WorldPanel worldPanel2 = shape.this$0;
                DebuggerRT.statement_end(621);
                WorldPanel.ActorShape.checknull$(worldPanel2);
                DebuggerRT.expression_end(shape, 622);
                DebuggerRT.methodinvocation_start(623);
                worldPanel2.remove(shape);
                DebuggerRT.statement_end(624);
            }
            DebuggerRT.method_return(625);
            DebuggerRT.method_end(625);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 626);
            DebuggerRT.method_end(626);
            throw e;
        }
    }
    
    /**
     * Method that is called when an Actor have changed its messages.
     *
     * @param shape The actor shape.
     * @param actor The actor that changed its messages.
     */
    public static final void actorMessageChanged(final WorldPanel.ActorShape shape, final Actor actor) {
        // Repaints only the panel area under the shape, so paint runs again there and redraws the
        // body with the actor's current hasMessages value.
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 627);
            DebuggerRT.variable_value_set(shape, 628);
            DebuggerRT.expression_end(actor, 629);
            DebuggerRT.variable_value_set(actor, 630);
            Point p = null;
            DebuggerRT.statement_start(631);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.ActorShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(632);
                final Point position = shape.getPosition();
                DebuggerRT.expression_end(position, 633);
                p = position;
                DebuggerRT.variable_value_set(p, 634);
                DebuggerRT.expression_end(p, 635);
            }
            Dimension s = null;
            DebuggerRT.statement_start(636);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.ActorShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(637);
                final Dimension size = shape.getSize();
                DebuggerRT.expression_end(size, 638);
                s = size;
                DebuggerRT.variable_value_set(s, 639);
                DebuggerRT.expression_end(s, 640);
            }
            DebuggerRT.statement_start(641);
            if (!DebuggerRT.SKIP_STATEMENT) {
                final WorldPanel worldPanel = shape.this$0;
                WorldPanel.ActorShape.checknull$(worldPanel);
                DebuggerRT.expression_end(p, 642);
                final int x = p.x;
                DebuggerRT.expression_end(x, 643);
                DebuggerRT.expression_end(p, 644);
                final int y = p.y;
                DebuggerRT.expression_end(y, 645);
                DebuggerRT.expression_end(s, 646);
                final int width = s.width;
                DebuggerRT.expression_end(width, 647);
                // The repaint rectangle is one pixel wider and taller than the shape: at (40, 30)
                // with a size of 16 by 12 it covers x 40 to 56 and y 30 to 42, a 17 by 13 area.
                final int repaintWidth = width + 1;
                DebuggerRT.expression_end(repaintWidth, 648);
                DebuggerRT.expression_end(s, 649);
                final int height = s.height;
                DebuggerRT.expression_end(height, 650);
                final int repaintHeight = height + 1;
                DebuggerRT.expression_end(repaintHeight, 651);
                DebuggerRT.methodinvocation_start(652);
                worldPanel.repaint(x, y, repaintWidth, repaintHeight);
                DebuggerRT.statement_end(653);
            }
            DebuggerRT.method_return(654);
            DebuggerRT.method_end(654);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 655);
            DebuggerRT.method_end(655);
            throw e;
        }
    }
}
