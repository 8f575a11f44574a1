/*
 * Handles mouse drags and moves over the shapes of the enclosing WorldPanel (reached through
 * this$0), reporting each step to DebuggerRT as it goes. mouseMoved picks which shape is selected:
 * it keeps the current one while the pointer stays inside it, and otherwise focuses the first
 * focusable shape in this$0.shapes that contains the pointer. mouseDragged then moves that
 * selected shape. The two methods share dragDelta on _$_$this, and that field connects them.
 * mouseMoved clears it. The first drag event afterwards stores the grab offset in it, and later
 * drag events use that offset to place the shape.
 */
package no.lorlalor.ifi.pats.server;

import java.util.Iterator;
import java.util.LinkedList;

import unnamed.DebuggerRT;

public class WorldPanel$100000000$0$debug {
    /**
     * Drags the selected shape so that the point where it was grabbed stays under the pointer, and
     * does nothing when no shape is selected or the selected shape reports isFixed().
     */
    public static final void mouseDragged(final WorldPanel._100000000 _$_$this, final java.awt.event.MouseEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 968);
            DebuggerRT.variable_value_set(_$_$this, 969);
            DebuggerRT.expression_end(e, 970);
            DebuggerRT.variable_value_set(e, 971);
            DebuggerRT.statement_start(972);
            // The selection is read from the shared panel field on each step instead of once, so
            // every branch below sees whatever selectedShape holds at that moment.
            final WorldPanel.Shape shape = _$_$this.this$0.selectedShape;
            DebuggerRT.expression_end(shape, 973);
            if (shape == null) {
                DebuggerRT.falseexpression_end(974);
            } else {
                DebuggerRT.trueexpression_end(975);
                final WorldPanel.Shape shape$1 = _$_$this.this$0.selectedShape;
                DebuggerRT.expression_end(shape$1, 976);
                WorldPanel._100000000.checknull$(shape$1);
                DebuggerRT.methodinvocation_start(977);
                // A fixed shape takes part in selection but never moves, so this branch only
                // reports to DebuggerRT and returns.
                if (!shape$1.isFixed()) {
                    DebuggerRT.falseexpression_end(978);
                    DebuggerRT.trueexpression_end(981);
                    DebuggerRT.statement_start(982);
                    final java.awt.Point dragDelta = _$_$this.dragDelta;
                    DebuggerRT.expression_end(dragDelta, 983);
                    // A non-null dragDelta means the grab offset was already recorded during this
                    // drag, so this event moves the shape. A null value means this is the first
                    // drag event since mouseMoved cleared the field.
                    if (dragDelta != null) {
                        DebuggerRT.falseexpression_end(984);
                        DebuggerRT.statement_start(1010);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            final WorldPanel.Shape shape$2 = _$_$this.this$0.selectedShape;
                            DebuggerRT.expression_end(shape$2, 1011);
                            WorldPanel._100000000.checknull$(shape$2);
                            DebuggerRT.expression_end(e, 1012);
                            WorldPanel._100000000.checknull$(e);
                            DebuggerRT.methodinvocation_start(1013);
                            final java.awt.Point point = e.getPoint();
                            DebuggerRT.expression_end(point, 1014);
                            final int x = point.x;
                            DebuggerRT.expression_end(x, 1015);
                            final java.awt.Point dragDelta$1 = _$_$this.dragDelta;
                            DebuggerRT.expression_end(dragDelta$1, 1016);
                            final int x$1 = dragDelta$1.x;
                            DebuggerRT.expression_end(x$1, 1017);
                            // The new location is the pointer minus the grab offset. With
                            // dragDelta (5,7) and the pointer at (40,50), this gives 35, and the
                            // next subtraction gives 43.
                            final int delta$startx = x - x$1;
                            DebuggerRT.expression_end(delta$startx, 1018);
                            DebuggerRT.expression_end(e, 1019);
                            WorldPanel._100000000.checknull$(e);
                            DebuggerRT.methodinvocation_start(1020);
                            final java.awt.Point point$1 = e.getPoint();
                            DebuggerRT.expression_end(point$1, 1021);
                            final int y = point$1.y;
                            DebuggerRT.expression_end(y, 1022);
                            final java.awt.Point dragDelta$2 = _$_$this.dragDelta;
                            DebuggerRT.expression_end(dragDelta$2, 1023);
                            final int y$1 = dragDelta$2.y;
                            DebuggerRT.expression_end(y$1, 1024);
                            final int delta$starty = y - y$1;
                            DebuggerRT.expression_end(delta$starty, 1025);
                            DebuggerRT.methodinvocation_start(1026);
                            final java.awt.Point point$2 = new java.awt.Point(delta$startx, delta$starty);
                            DebuggerRT.expression_end(point$2, 1027);
                            DebuggerRT.methodinvocation_start(1028);
                            // Receives the computed point, (35,43) in the example above. No
                            // coordinates are clamped to the panel, so a drag past the edge can
                            // give negative values.
                            shape$2.move(point$2);
                            DebuggerRT.statement_end(1029);
                        }
                    } else {
                        DebuggerRT.trueexpression_end(985);
                        // pos holds the shape's position so the grab offset can be taken relative
                        // to it.
                        java.awt.Point pos = null;
                        DebuggerRT.statement_start(986);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            final WorldPanel.Shape shape$2 = _$_$this.this$0.selectedShape;
                            DebuggerRT.expression_end(shape$2, 987);
                            WorldPanel._100000000.checknull$(shape$2);
                            DebuggerRT.methodinvocation_start(988);
                            final java.awt.Point position = shape$2.getPosition();
                            DebuggerRT.expression_end(position, 989);
                            pos = position;
                            DebuggerRT.variable_value_set(pos, 990);
                            DebuggerRT.expression_end(pos, 991);
                        }
                        DebuggerRT.statement_start(992);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            // Remember where the shape was grabbed, relative to its position
                            DebuggerRT.expression_end(e, 993);
                            WorldPanel._100000000.checknull$(e);
                            DebuggerRT.methodinvocation_start(994);
                            final java.awt.Point point = e.getPoint();
                            DebuggerRT.expression_end(point, 995);
                            final int x = point.x;
                            DebuggerRT.expression_end(x, 996);
                            DebuggerRT.expression_end(pos, 997);
                            final int x$2 = pos.x;
                            DebuggerRT.expression_end(x$2, 998);
                            // For a shape at (10,20) grabbed at (15,27), this gives 5, and the y
                            // step below gives 7. The shape does not move on this first drag
                            // event.
                            final int delta$startx = x - x$2;
                            DebuggerRT.expression_end(delta$startx, 999);
                            DebuggerRT.expression_end(e, 1000);
                            WorldPanel._100000000.checknull$(e);
                            DebuggerRT.methodinvocation_start(1001);
                            final java.awt.Point point$1 = e.getPoint();
                            DebuggerRT.expression_end(point$1, 1002);
                            final int y = point$1.y;
                            DebuggerRT.expression_end(y, 1003);
                            DebuggerRT.expression_end(pos, 1004);
                            final int y$2 = pos.y;
                            DebuggerRT.expression_end(y$2, 1005);
                            final int delta$starty = y - y$2;
                            DebuggerRT.expression_end(delta$starty, 1006);
                            DebuggerRT.methodinvocation_start(1007);
                            final java.awt.Point point$2 = new java.awt.Point(delta$startx, delta$starty);
                            DebuggerRT.expression_end(point$2, 1008);
                            // Storing the offset switches the following drag events to the moving
                            // branch above. It stays in place until mouseMoved resets it.
                            _$_$this.dragDelta = point$2;
                            DebuggerRT.expression_end(point$2, 1009);
                        }
                    }
                } else {
                    DebuggerRT.trueexpression_end(979);
                    DebuggerRT.falseexpression_end(980);
                }
            }
            // Both the normal exit and the exception path below report to DebuggerRT before
            // leaving.
            DebuggerRT.method_return(1030);
            DebuggerRT.method_end(1030);
        } catch (Throwable t) {
            // Any Throwable is reported with its own position and then rethrown unchanged, so
            // callers see the same failure they would see without the reporting.
            DebuggerRT.expression_end(t, 1031);
            DebuggerRT.method_end(1031);
            throw t;
        }
    }
    /**
     * Updates the selection as the pointer moves without a button held. It also ends any drag
     * state, so the next drag measures a fresh grab offset.
     */
    public static final void mouseMoved(final WorldPanel._100000000 _$_$this, final java.awt.event.MouseEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 1032);
            DebuggerRT.variable_value_set(_$_$this, 1033);
            DebuggerRT.expression_end(e, 1034);
            DebuggerRT.variable_value_set(e, 1035);
            // The pointer location is read once and reused for the containment checks on the
            // selected shape and on every candidate in the list.
            java.awt.Point pos = null;
            DebuggerRT.statement_start(1036);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.expression_end(e, 1037);
                WorldPanel._100000000.checknull$(e);
                DebuggerRT.methodinvocation_start(1038);
                final java.awt.Point point = e.getPoint();
                DebuggerRT.expression_end(point, 1039);
                pos = point;
                DebuggerRT.variable_value_set(pos, 1040);
                DebuggerRT.expression_end(pos, 1041);
            }
            DebuggerRT.statement_start(1042);
            if (!DebuggerRT.SKIP_STATEMENT) {
                // Clearing dragDelta here is what makes the next mouseDragged call record an
                // offset instead of moving the shape with an old one.
                _$_$this.dragDelta = null;
                DebuggerRT.expression_end(null, 1043);
            }
            DebuggerRT.statement_start(1044);
            final WorldPanel.Shape shape = _$_$this.this$0.selectedShape;
            DebuggerRT.expression_end(shape, 1045);
            if (shape == null) {
                DebuggerRT.falseexpression_end(1046);
            } else {
                DebuggerRT.trueexpression_end(1047);
                DebuggerRT.statement_start(1048);
                final WorldPanel.Shape shape$1 = _$_$this.this$0.selectedShape;
                DebuggerRT.expression_end(shape$1, 1049);
                WorldPanel._100000000.checknull$(shape$1);
                DebuggerRT.expression_end(pos, 1050);
                DebuggerRT.methodinvocation_start(1051);
                // While the pointer stays inside the selected shape, the method returns before
                // scanning the list. This keeps the current selection even when another shape that
                // overlaps it comes earlier in the list.
                if (shape$1.contains(pos)) {
                    DebuggerRT.trueexpression_end(1053);
                    DebuggerRT.statement_start(1054);
                    DebuggerRT.method_return(1055);
                    DebuggerRT.method_end(1055);
                    return;
                }
                DebuggerRT.falseexpression_end(1052);
                DebuggerRT.statement_start(1056);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    final WorldPanel.Shape shape$2 = _$_$this.this$0.selectedShape;
                    DebuggerRT.expression_end(shape$2, 1057);
                    WorldPanel._100000000.checknull$(shape$2);
                    DebuggerRT.methodinvocation_start(1058);
                    // The old shape loses focus before the selection is cleared, so at most one
                    // shape is left focused by this method.
                    shape$2.setFocus(false);
                    DebuggerRT.statement_end(1059);
                }
                DebuggerRT.statement_start(1060);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    _$_$this.this$0.selectedShape = null;
                    DebuggerRT.expression_end(null, 1061);
                }
            }
            DebuggerRT.statement_start(1062);
            // The list is scanned in its stored order, and the first match wins. Where shapes
            // overlap, the one nearer the front of this$0.shapes is chosen.
            final LinkedList shapes = _$_$this.this$0.shapes;
            DebuggerRT.expression_end(shapes, 1063);
            final Iterator<WorldPanel.Shape> it = shapes.iterator();
            while (true) {
                if (it.hasNext()) {
                    final WorldPanel.Shape o = it.next();
                    DebuggerRT.variable_value_set(o, 1064);
                    DebuggerRT.expression_end(o, 1065);
                    DebuggerRT.statement_start(1066);
                    DebuggerRT.expression_end(o, 1067);
                    WorldPanel._100000000.checknull$(o);
                    DebuggerRT.methodinvocation_start(1068);
                    // Shapes that are not focusable are skipped, even when they lie under the
                    // pointer.
                    if (!o.isFocusable()) {
                        DebuggerRT.falseexpression_end(1069);
                        continue;
                    }
                    DebuggerRT.trueexpression_end(1070);
                    DebuggerRT.expression_end(o, 1071);
                    WorldPanel._100000000.checknull$(o);
                    DebuggerRT.expression_end(pos, 1072);
                    DebuggerRT.methodinvocation_start(1073);
                    if (!o.contains(pos)) {
                        DebuggerRT.falseexpression_end(1074);
                        continue;
                    }
                    DebuggerRT.trueexpression_end(1075);
                    DebuggerRT.statement_start(1076);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(o, 1077);
                        // Setting the selection here is what lets mouseDragged and clicks act on
                        // this shape afterwards.
                        _$_$this.this$0.selectedShape = o;
                        DebuggerRT.expression_end(o, 1078);
                    }
                    DebuggerRT.statement_start(1079);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        final WorldPanel.Shape shape$3 = _$_$this.this$0.selectedShape;
                        DebuggerRT.expression_end(shape$3, 1080);
                        WorldPanel._100000000.checknull$(shape$3);
                        DebuggerRT.methodinvocation_start(1081);
                        shape$3.setFocus(true);
                        DebuggerRT.statement_end(1082);
                    }
                    DebuggerRT.statement_start(1083);
                    // The scan stops at the first hit, so a later overlapping shape is never
                    // focused as well.
                    break;
                }
                else {
                    // The list is used up without a hit, so selectedShape stays null and a drag at
                    // this point moves nothing.
                    break;
                }
            }
            DebuggerRT.method_return(1084);
            DebuggerRT.method_end(1084);
        } catch (Throwable t) {
            DebuggerRT.expression_end(t, 1085);
            DebuggerRT.method_end(1085);
            throw t;
        }
    }
}
