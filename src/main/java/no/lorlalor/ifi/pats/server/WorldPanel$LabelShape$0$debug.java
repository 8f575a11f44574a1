/*
 * Static counterparts of the LabelShape methods that take the label shape explicitly. A label has
 * no position of its own. getPosition asks the labeled object for its label position, setPosition
 * only reports its arguments to DebuggerRT, and paint draws the labeled object's text at that
 * position. As with the actor shape methods, guarded statements are skipped while
 * DebuggerRT.SKIP_STATEMENT is set, and any Throwable is reported and rethrown.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Graphics;
import java.awt.Point;

import unnamed.DebuggerRT;

public class WorldPanel$LabelShape$0$debug
{
    
    /**
     * Get the position of a labelshape.
     *
     * @param shape The labelshape.
     * @return The position of the labelshape.
     */
    public static final Point getPosition(final WorldPanel.LabelShape shape) {
        // Delegating every read means the label follows its object without being moved; when the
        // object is an ActorShape, that is the spot 5 pixels right of the shape at half its
        // height.
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 884);
            DebuggerRT.variable_value_set(shape, 885);
            DebuggerRT.statement_start(886);
            final WorldPanel.LabeledShape labeledObject = shape.labeledObject;
            DebuggerRT.expression_end(labeledObject, 887);
            WorldPanel.LabelShape.checknull$(labeledObject);
            DebuggerRT.methodinvocation_start(888);
            final Point labelPosition = labeledObject.getLabelPosition();
            DebuggerRT.expression_end(labelPosition, 889);
            DebuggerRT.method_end(889);
            return labelPosition;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 891);
            DebuggerRT.method_end(891);
            throw e;
        }
    }
    
    /**
     * Set the position of a labelshape. The position follows the labeled
     * object, so this does nothing.
     *
     * @param shape The labelshape.
     * @param p The new position of the labelshape.
     */
    public static final void setPosition(final WorldPanel.LabelShape shape, final Point p) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 892);
            DebuggerRT.variable_value_set(shape, 893);
            DebuggerRT.expression_end(p, 894);
            DebuggerRT.variable_value_set(p, 895);
            // Ignores p entirely; the label's position changes only when the labeled object's
            // label position does.
            DebuggerRT.method_return(896);
            DebuggerRT.method_end(896);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 897);
            DebuggerRT.method_end(897);
            throw e;
        }
    }
    
    /**
     * Draws the labeled object's text at the label position; drawString treats y as the baseline,
     * so the text's bottom sits on that point, which for an ActorShape is the shape's vertical
     * middle.
     */
    public static final void paint(final WorldPanel.LabelShape shape, final Graphics g) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 898);
            DebuggerRT.variable_value_set(shape, 899);
            DebuggerRT.expression_end(g, 900);
            DebuggerRT.variable_value_set(g, 901);
            Point p = null;
            DebuggerRT.statement_start(902);
            if (!DebuggerRT.SKIP_STATEMENT) {
                WorldPanel.LabelShape.checknull$(shape);
                DebuggerRT.methodinvocation_start(903);
                final Point position = shape.getPosition();
                DebuggerRT.expression_end(position, 904);
                p = position;
                DebuggerRT.variable_value_set(p, 905);
                DebuggerRT.expression_end(p, 906);
            }
            // If the block above is skipped, p is still null when its coordinates are read here.
            DebuggerRT.statement_start(907);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.expression_end(g, 908);
                WorldPanel.LabelShape.checknull$(g);
                final WorldPanel.LabeledShape labeledObject = shape.labeledObject;
                DebuggerRT.expression_end(labeledObject, 909);
                WorldPanel.LabelShape.checknull$(labeledObject);
                DebuggerRT.methodinvocation_start(910);
                final String label = labeledObject.getLabel();
                DebuggerRT.expression_end(label, 911);
                DebuggerRT.expression_end(p, 912);
                final int x = p.x;
                DebuggerRT.expression_end(x, 913);
                DebuggerRT.expression_end(p, 914);
                final int y = p.y;
                DebuggerRT.expression_end(y, 915);
                DebuggerRT.methodinvocation_start(916);
                g.drawString(label, x, y);
                DebuggerRT.statement_end(917);
            }
            DebuggerRT.method_return(918);
            DebuggerRT.method_end(918);
            return;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 919);
            DebuggerRT.method_end(919);
            throw e;
        }
    }
}
