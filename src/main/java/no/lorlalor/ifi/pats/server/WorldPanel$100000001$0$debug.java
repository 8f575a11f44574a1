/*
 * Runs the selected shape's click action when the panel is clicked. It reads this$0.selectedShape,
 * which the mouse-move handling sets, and does nothing when no shape is selected or the shape has
 * no click action.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.DebuggerRT;

public class WorldPanel$100000001$0$debug {
    /**
     * The click position in e is never read. Which shape responds depends only on the current
     * selection, which was set by the last pointer move.
     */
    public static final void mouseClicked(final WorldPanel._100000001 _$_$this, final java.awt.event.MouseEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 1089);
            DebuggerRT.variable_value_set(_$_$this, 1090);
            DebuggerRT.expression_end(e, 1091);
            DebuggerRT.variable_value_set(e, 1092);
            DebuggerRT.statement_start(1093);
            final WorldPanel.Shape shape = _$_$this.this$0.selectedShape;
            DebuggerRT.expression_end(shape, 1094);
            if (shape == null) {
                DebuggerRT.falseexpression_end(1095);
            } else {
                DebuggerRT.trueexpression_end(1096);
                ActionListener al = null;
                DebuggerRT.statement_start(1097);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    final WorldPanel.Shape shape$1 = _$_$this.this$0.selectedShape;
                    DebuggerRT.expression_end(shape$1, 1098);
                    WorldPanel._100000001.checknull$(shape$1);
                    DebuggerRT.methodinvocation_start(1099);
                    // The listener is fetched first and checked for null, because shapes without
                    // an action return nothing to invoke.
                    final ActionListener clickAction = shape$1.getClickAction();
                    DebuggerRT.expression_end(clickAction, 1100);
                    al = clickAction;
                    DebuggerRT.variable_value_set(al, 1101);
                    DebuggerRT.expression_end(al, 1102);
                }
                DebuggerRT.statement_start(1103);
                DebuggerRT.expression_end(al, 1104);
                if (al == null) {
                    DebuggerRT.falseexpression_end(1105);
                } else {
                    DebuggerRT.trueexpression_end(1106);
                    DebuggerRT.statement_start(1107);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(al, 1108);
                        WorldPanel._100000001.checknull$(al);
                        final WorldPanel.Shape shape$2 = _$_$this.this$0.selectedShape;
                        DebuggerRT.expression_end(shape$2, 1109);
                        WorldPanel._100000001.checknull$(shape$2);
                        DebuggerRT.methodinvocation_start(1110);
                        // The event passed to the listener comes from the shape's own
                        // getActionEvent, not from the mouse event, so the listener sees what the
                        // shape supplies.
                        final ActionEvent actionEvent = shape$2.getActionEvent();
                        DebuggerRT.expression_end(actionEvent, 1111);
                        DebuggerRT.methodinvocation_start(1112);
                        al.actionPerformed(actionEvent);
                        DebuggerRT.statement_end(1113);
                    }
                }
            }
            DebuggerRT.method_return(1114);
            DebuggerRT.method_end(1114);
        } catch (Throwable t) {
            // The failure is reported and then rethrown unchanged, so an exception thrown by the
            // listener still reaches the caller.
            DebuggerRT.expression_end(t, 1115);
            DebuggerRT.method_end(1115);
            throw t;
        }
    }
}
