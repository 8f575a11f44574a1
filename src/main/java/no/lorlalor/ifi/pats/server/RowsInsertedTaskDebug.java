/*
 * Runs a RowsInsertedTask with tracing. The task's index serves as both first and last row, so
 * exactly one inserted row is announced on the task's model; for example, index 4 fires rows 4 to
 * 4. Any Throwable is reported and rethrown.
 */
package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class RowsInsertedTaskDebug
{
    public static final void run(no.lorlalor.ifi.pats.server.EventTableModel.RowsInsertedTask task)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 108);
            DebuggerRT.variable_value_set(task, 109);
            DebuggerRT.statement_start(110);
            // If this guarded step is skipped, no insert event reaches the model's listeners.
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                EventTableModel eventtablemodel = task.outer;
                EventTableModel.checkNotNull(eventtablemodel);
                int firstRow = task.index;
                DebuggerRT.expression_end(firstRow, 111);
                int lastRow = task.index;
                DebuggerRT.expression_end(lastRow, 112);
                DebuggerRT.methodinvocation_start(113);
                eventtablemodel.fireTableRowsInserted(firstRow, lastRow);
                DebuggerRT.statement_end(114);
            }
            DebuggerRT.method_return(115);
            DebuggerRT.method_end(115);
            return;
        }
        catch(Throwable e)
        {
            DebuggerRT.expression_end(e, 116);
            DebuggerRT.method_end(116);
            throw e;
        }
    }
}
