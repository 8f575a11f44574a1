/*
 * Runs a RowsClearedTask with tracing. It reports the task and branches on its count. For a
 * positive count it fires a deletion of rows 0 to count-1 on the task's model, reporting each
 * value. Any Throwable is reported and rethrown.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class RowsClearedTaskDebug
{
    public static final void run(no.lorlalor.ifi.pats.server.EventTableModel.RowsClearedTask task)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 120);
            DebuggerRT.variable_value_set(task, 121);
            DebuggerRT.statement_start(122);
            int count = task.count;
            DebuggerRT.expression_end(count, 123);
            // A zero or negative count takes this branch and fires nothing, as the plain run does.
            // Count 3 instead goes to the else branch and deletes rows 0 to 2.
            if(count <= 0)
            {
                DebuggerRT.falseexpression_end(124);
            } else
            {
                DebuggerRT.trueexpression_end(125);
                DebuggerRT.statement_start(126);
                if(!DebuggerRT.SKIP_STATEMENT)
                {
                    // The model comes from task.outer, the enclosing instance captured when the
                    // task was created.
                    EventTableModel eventtablemodel = task.outer;
                    EventTableModel.checkNotNull(eventtablemodel);
                    int removed = task.count;
                    DebuggerRT.expression_end(removed, 127);
                    int lastRow = removed - 1;
                    DebuggerRT.expression_end(lastRow, 128);
                    DebuggerRT.methodinvocation_start(129);
                    eventtablemodel.fireTableRowsDeleted(0, lastRow);
                    DebuggerRT.statement_end(130);
                }
            }
            DebuggerRT.method_return(131);
            DebuggerRT.method_end(131);
            return;
        }
        catch(Throwable e)
        {
            DebuggerRT.expression_end(e, 132);
            DebuggerRT.method_end(132);
            throw e;
        }
    }
}
