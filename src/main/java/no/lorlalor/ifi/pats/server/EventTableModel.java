/*
 * Adapts the event list held by EventRegistry to a four-column Swing table model and keeps the
 * table in step with it. The constructor registers the model as a listener. getRowCount and
 * getValueAt read EventRegistry on every call, and eventAdded and eventsCleared turn notifications
 * into row events that inner Runnable tasks post to the Swing event thread. Each method first
 * checks its own static flag from DebuggerRT. When the flag is set, the method hands the work to a
 * matching static method in EventTableModelDebug, RowsInsertedTaskDebug or RowsClearedTaskDebug,
 * which does the same work with tracing.
 */
package no.lorlalor.ifi.pats.server;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import unnamed.DebuggerRT;

class EventTableModel extends AbstractTableModel implements EventListener
{
    public EventTableModel()
    {
        super();
        // Both paths end by passing this model to EventRegistry.addListener, which is the
        // registration through which the eventAdded and eventsCleared callbacks are meant to reach
        // it.
        if(!debugEnabledCtor)
        {
            EventRegistry.addListener(this);
            return;
        }
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 94);
            DebuggerRT.statement_start(95);
            DebuggerRT.methodinvocation_start(96);
            DebuggerRT.statement_end(97);
            DebuggerRT.variable_value_set(this, 98);
            DebuggerRT.statement_start(99);
            // Traced path: when DebuggerRT.SKIP_STATEMENT is true, the addListener step is skipped
            // and the model is left unregistered.
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                DebuggerRT.expression_end(this, 100);
                DebuggerRT.methodinvocation_start(101);
                EventRegistry.addListener(this);
                DebuggerRT.statement_end(102);
            }
            DebuggerRT.method_return(103);
            DebuggerRT.method_end(103);
            return;
        }
        catch(Throwable e)
        {
            // The failure is reported and then rethrown unchanged.
            DebuggerRT.expression_end(e, 104);
            DebuggerRT.method_end(104);
            throw e;
        }
    }

    /**
     * The count is read from EventRegistry on every call rather than cached, so it matches the
     * registry at the moment the table asks.
     */
    public int getRowCount()
    {
        if(debugEnabledGetRowCount)
        {
            return EventTableModelDebug.getRowCount(this);
        }
        return EventRegistry.count();
    }

    public int getColumnCount()
    {
        if(debugEnabledGetColumnCount)
        {
            return EventTableModelDebug.getColumnCount(this);
        }
        // There are four fixed columns: type icon, from, to and details, matching cases 0 to 3 of
        // getValueAt.
        return 4;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        if(debugEnabledGetValueAt)
        {
            return EventTableModelDebug.getValueAt(this, rowIndex, columnIndex);
        }
        // The event is fetched for every column, including columns that end up returning the empty
        // string.
        Event event = EventRegistry.getEvent(rowIndex);
        switch(columnIndex)
        {
        default:
            break;

        // Column 0 maps each of six event types to an icon from Images; for example, a POS_REQUEST
        // event shows Images.POS_REQUEST_IMAGE. Any other type breaks out of the switch and gets
        // "".
        case 0:
            no.lorlalor.ifi.pats.server.Event.EventType type = event.getType();
            if(type == no.lorlalor.ifi.pats.server.Event.EventType.SMS_RECEIVE)
            {
                return Images.SMS_RECEIVED_IMAGE;
            }
            if(type == no.lorlalor.ifi.pats.server.Event.EventType.SMS_SEND)
            {
                return Images.SMS_SENT_IMAGE;
            }
            if(type == no.lorlalor.ifi.pats.server.Event.EventType.POS_REQUEST)
            {
                return Images.POS_REQUEST_IMAGE;
            }
            if(type == no.lorlalor.ifi.pats.server.Event.EventType.POS_RESPONSE)
            {
                return Images.POS_RESPONSE_IMAGE;
            }
            if(type == no.lorlalor.ifi.pats.server.Event.EventType.DYN_REQUEST)
            {
                return Images.DYN_REQUEST_IMAGE;
            }
            if(type == no.lorlalor.ifi.pats.server.Event.EventType.DYN_RESPONSE)
            {
                return Images.DYN_RESPONSE_IMAGE;
            } else
            {
                break;
            }

        // Columns 1 to 3 return the event's from, to and details values as they are.
        case 1:
            return event.getFrom();

        case 2:
            return event.getTo();

        case 3:
            return event.getDetails();
        }
        // Reached for column 0 with an unmatched type and for any column index outside 0 to 3.
        return "";
    }

    /**
     * Listener callback for a new event at index. The table event is not fired here but queued
     * with invokeLater, so the model's listeners get it on the Swing event thread, possibly after
     * this call returns.
     */
    public void eventAdded(int index)
    {
        if(debugEnabledEventAdded)
        {
            EventTableModelDebug.eventAdded(this, index);
            return;
        }
        SwingUtilities.invokeLater(new RowsInsertedTask(index));
    }

    /**
     * Listener callback for the removal of count events. Like eventAdded, it defers the notice to
     * the Swing event thread through a RowsClearedTask that carries the count.
     */
    public void eventsCleared(int count)
    {
        if(debugEnabledEventsCleared)
        {
            EventTableModelDebug.eventsCleared(this, count);
            return;
        }
        SwingUtilities.invokeLater(new RowsClearedTask(count));
    }

    /**
     * Throws NullPointerException on null. The traced helpers call it before they use an event or
     * task.outer.
     */
    static void checkNotNull(Object obj)
    {
        if(obj == null)
        {
            throw new NullPointerException();
        }
    }

    /**
     * Runnable that fires a single-row insert on the model it was created against; for example,
     * index 7 fires rows 7 to 7.
     */
    class RowsInsertedTask
        implements Runnable
    {
        /**
         * Captured at creation, so a later run still uses the index that came with the
         * notification.
         */
        final int index;
        // Enclosing model, reachable from the debug helpers
        final EventTableModel outer = EventTableModel.this;

        public void run()
        {
            // When traced, the firing is delegated to RowsInsertedTaskDebug, which reaches the
            // model through outer.
            if(debugEnabledRun)
            {
                RowsInsertedTaskDebug.run(this);
                return;
            }
            EventTableModel.this.fireTableRowsInserted(index, index);
        }

        RowsInsertedTask(int index)
        {
            this.index = index;
        }

        /**
         * Each nested task class has its own flags, read once when that class is initialized.
         */
        private static boolean debugEnabledRun = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel$100000000.debugEnabled$1000000");
        private static boolean debugEnabledStatic = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel$100000000.debugEnabled$");

        static 
        {
            if(debugEnabledStatic)
            {
                try
                {
                    DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 117);
                    DebuggerRT.method_return(118);
                    DebuggerRT.method_end(118);
                }
                catch(Throwable e)
                {
                    DebuggerRT.expression_end(e, 119);
                    DebuggerRT.method_end(119);
                    throw e;
                }
            }
        }
    }

    /**
     * Runnable that announces the removal of the first count rows as one deleted range starting at
     * row 0.
     */
    class RowsClearedTask
        implements Runnable
    {
        final int count;
        // Enclosing model, reachable from the debug helpers
        final EventTableModel outer = EventTableModel.this;

        public void run()
        {
            if(debugEnabledRun)
            {
                RowsClearedTaskDebug.run(this);
                return;
            }
            // The deletion is announced as rows 0 to count-1; for example, count 5 fires rows 0 to
            // 4. A count of 0 or less fires nothing, because the range would be empty or negative.
            if(count > 0)
            {
                EventTableModel.this.fireTableRowsDeleted(0, count - 1);
            }
        }

        RowsClearedTask(int count)
        {
            this.count = count;
        }

        private static boolean debugEnabledRun = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel$100000001.debugEnabled$1000001");
        private static boolean debugEnabledStatic = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel$100000001.debugEnabled$");

        static 
        {
            // With the flag on, class loading only reports an empty entry and return.
            if(debugEnabledStatic)
            {
                try
                {
                    DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 133);
                    DebuggerRT.method_return(134);
                    DebuggerRT.method_end(134);
                }
                catch(Throwable e)
                {
                    DebuggerRT.expression_end(e, 135);
                    DebuggerRT.method_end(135);
                    throw e;
                }
            }
        }
    }

    // Tracing switches, looked up by key in the debugger runtime
    private static boolean debugEnabledCtor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$1");
    /**
     * Each method has its own flag, read once at class load, so tracing is switched per method.
     */
    private static boolean debugEnabledGetRowCount = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$2");
    private static boolean debugEnabledGetColumnCount = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$3");
    private static boolean debugEnabledGetValueAt = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$4");
    private static boolean debugEnabledEventAdded = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$5");
    private static boolean debugEnabledEventsCleared = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$6");
    private static boolean debugEnabledStatic = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableModel.debugEnabled$");

    static 
    {
        // With the flag on, class loading only reports an empty entry and return to DebuggerRT.
        if(debugEnabledStatic)
        {
            try
            {
                DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 105);
                DebuggerRT.method_return(106);
                DebuggerRT.method_end(106);
            }
            catch(Throwable e)
            {
                DebuggerRT.expression_end(e, 107);
                DebuggerRT.method_end(107);
                throw e;
            }
        }
    }
}
