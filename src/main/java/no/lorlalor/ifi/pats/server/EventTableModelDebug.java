/*
 * Holds the traced forms of EventTableModel's methods. Each is a static method that takes the
 * model as its first argument and does what the plain method does. Every method reports its entry
 * and arguments to DebuggerRT, reports values as they are computed and reports the result before
 * returning. On any Throwable it reports the failure and rethrows it. Steps guarded by
 * DebuggerRT.SKIP_STATEMENT can be suppressed, and that changes the outcome: a skipped fetch
 * leaves the event null, and a skipped post queues no table update.
 */
package no.lorlalor.ifi.pats.server;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import unnamed.DebuggerRT;

public class EventTableModelDebug
{
    /**
     * Returns the current EventRegistry count, as the plain path does, and reports it first. The
     * model argument is only reported, never used.
     */
    public static final int getRowCount(EventTableModel model)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 2);
            DebuggerRT.variable_value_set(model, 3);
            DebuggerRT.statement_start(4);
            DebuggerRT.methodinvocation_start(5);
            int count = EventRegistry.count();
            DebuggerRT.expression_end(count, 6);
            DebuggerRT.method_end(6);
            return count;
        }
        catch(Throwable e)
        {
            DebuggerRT.expression_end(e, 8);
            DebuggerRT.method_end(8);
            throw e;
        }
    }

    /**
     * Reports and returns the fixed column count of 4.
     */
    public static final int getColumnCount(EventTableModel model)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 9);
            DebuggerRT.variable_value_set(model, 10);
            DebuggerRT.statement_start(11);
            DebuggerRT.expression_end(4, 12);
            DebuggerRT.method_end(12);
            return 4;
        }
        catch(Throwable e)
        {
            DebuggerRT.expression_end(e, 14);
            DebuggerRT.method_end(14);
            throw e;
        }
    }

    /**
     * Mirrors the plain getValueAt column by column, reporting the fetched event, the column index
     * and the chosen value.
     */
    public static final Object getValueAt(EventTableModel model, int rowIndex, int columnIndex)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 15);
            DebuggerRT.variable_value_set(model, 16);
            DebuggerRT.expression_end(rowIndex, 17);
            DebuggerRT.variable_value_set(rowIndex, 18);
            DebuggerRT.expression_end(columnIndex, 19);
            DebuggerRT.variable_value_set(columnIndex, 20);
            // Starts as null so it has a value even if the fetch below is skipped. In that case
            // the checkNotNull calls in columns 0 to 3 throw NullPointerException, which the catch
            // reports and rethrows.
            Event event = null;
            DebuggerRT.statement_start(21);
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                DebuggerRT.expression_end(rowIndex, 22);
                DebuggerRT.methodinvocation_start(23);
                Event fetched = EventRegistry.getEvent(rowIndex);
                DebuggerRT.expression_end(fetched, 24);
                event = fetched;
                DebuggerRT.variable_value_set(event, 25);
                DebuggerRT.expression_end(event, 26);
            }
            DebuggerRT.statement_start(27);
            DebuggerRT.expression_end(columnIndex, 28);
            // Column 0 gives an icon for six types, and columns 1 to 3 give from, to and details.
            // Anything else falls through to "".
            switch(columnIndex)
            {
            case 0:
                {
                    DebuggerRT.statement_start(29);
                    DebuggerRT.statement_start(30);
                    DebuggerRT.expression_end(event, 31);
                    // Checked before getType, so a null event fails here with a plain
                    // NullPointerException.
                    EventTableModel.checkNotNull(event);
                    DebuggerRT.methodinvocation_start(32);
                    no.lorlalor.ifi.pats.server.Event.EventType type = event.getType();
                    DebuggerRT.expression_end(type, 33);
                    if(type == no.lorlalor.ifi.pats.server.Event.EventType.SMS_RECEIVE)
                    {
                        DebuggerRT.statement_start(34);
                        DebuggerRT.statement_start(35);
                        ImageIcon icon = Images.SMS_RECEIVED_IMAGE;
                        DebuggerRT.expression_end(icon, 36);
                        DebuggerRT.method_end(36);
                        return icon;
                    }
                    if(type == no.lorlalor.ifi.pats.server.Event.EventType.SMS_SEND)
                    {
                        DebuggerRT.statement_start(37);
                        DebuggerRT.statement_start(38);
                        ImageIcon icon = Images.SMS_SENT_IMAGE;
                        DebuggerRT.expression_end(icon, 39);
                        DebuggerRT.method_end(39);
                        return icon;
                    }
                    if(type == no.lorlalor.ifi.pats.server.Event.EventType.POS_REQUEST)
                    {
                        DebuggerRT.statement_start(40);
                        DebuggerRT.statement_start(41);
                        ImageIcon icon = Images.POS_REQUEST_IMAGE;
                        DebuggerRT.expression_end(icon, 42);
                        DebuggerRT.method_end(42);
                        return icon;
                    }
                    if(type == no.lorlalor.ifi.pats.server.Event.EventType.POS_RESPONSE)
                    {
                        DebuggerRT.statement_start(43);
                        DebuggerRT.statement_start(44);
                        ImageIcon icon = Images.POS_RESPONSE_IMAGE;
                        DebuggerRT.expression_end(icon, 45);
                        DebuggerRT.method_end(45);
                        return icon;
                    }
                    if(type == no.lorlalor.ifi.pats.server.Event.EventType.DYN_REQUEST)
                    {
                        DebuggerRT.statement_start(46);
                        DebuggerRT.statement_start(47);
                        ImageIcon icon = Images.DYN_REQUEST_IMAGE;
                        DebuggerRT.expression_end(icon, 48);
                        DebuggerRT.method_end(48);
                        return icon;
                    }
                    if(type == no.lorlalor.ifi.pats.server.Event.EventType.DYN_RESPONSE)
                    {
                        DebuggerRT.statement_start(49);
                        DebuggerRT.statement_start(50);
                        ImageIcon icon = Images.DYN_RESPONSE_IMAGE;
                        DebuggerRT.expression_end(icon, 51);
                        DebuggerRT.method_end(51);
                        return icon;
                    }
                    // No type matched, so the case is reported as ending and the method returns ""
                    // below.
                    DebuggerRT.statement_start(52);
                    break;
                }
            case 1:
                {
                    DebuggerRT.statement_start(53);
                    DebuggerRT.statement_start(54);
                    DebuggerRT.expression_end(event, 55);
                    EventTableModel.checkNotNull(event);
                    DebuggerRT.methodinvocation_start(56);
                    String from = event.getFrom();
                    DebuggerRT.expression_end(from, 57);
                    DebuggerRT.method_end(57);
                    return from;
                }
            case 2:
                {
                    DebuggerRT.statement_start(58);
                    DebuggerRT.statement_start(59);
                    DebuggerRT.expression_end(event, 60);
                    EventTableModel.checkNotNull(event);
                    DebuggerRT.methodinvocation_start(61);
                    String to = event.getTo();
                    DebuggerRT.expression_end(to, 62);
                    DebuggerRT.method_end(62);
                    return to;
                }
            case 3:
                {
                    DebuggerRT.statement_start(63);
                    DebuggerRT.statement_start(64);
                    DebuggerRT.expression_end(event, 65);
                    EventTableModel.checkNotNull(event);
                    DebuggerRT.methodinvocation_start(66);
                    String details = event.getDetails();
                    DebuggerRT.expression_end(details, 67);
                    DebuggerRT.method_end(67);
                    return details;
                }
            default:
                break;
            }
            // Shared exit for unmatched types and unknown columns; the empty string is reported as
            // the result.
            DebuggerRT.statement_start(68);
            DebuggerRT.expression_end("", 69);
            DebuggerRT.method_end(69);
            return "";
        }
        catch(Throwable e)
        {
            // The failure is reported and then rethrown unchanged.
            DebuggerRT.expression_end(e, 71);
            DebuggerRT.method_end(71);
            throw e;
        }
    }

    /**
     * Traced eventAdded: builds the insert task bound to model and posts it to the Swing event
     * thread.
     */
    public static final void eventAdded(EventTableModel model, int index)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 72);
            DebuggerRT.variable_value_set(model, 73);
            DebuggerRT.expression_end(index, 74);
            DebuggerRT.variable_value_set(index, 75);
            DebuggerRT.statement_start(76);
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                // The task is an inner class, so it is created against model to bind it to
                // that model.
                EventTableModel.RowsInsertedTask task = model.new RowsInsertedTask(index);
                DebuggerRT.anonymous_class_body(77);
                DebuggerRT.expression_end(task, 78);
                DebuggerRT.methodinvocation_start(79);
                // The task runs later on the Swing event thread, so this method returns before the
                // table hears of the new row.
                SwingUtilities.invokeLater(task);
                DebuggerRT.statement_end(80);
            }
            DebuggerRT.method_return(81);
            DebuggerRT.method_end(81);
            return;
        }
        catch(Throwable e)
        {
            DebuggerRT.expression_end(e, 82);
            DebuggerRT.method_end(82);
            throw e;
        }
    }

    /**
     * Traced eventsCleared follows the same pattern with a RowsClearedTask carrying count. If the
     * guarded step is skipped, no deletion notice is queued.
     */
    public static final void eventsCleared(EventTableModel model, int count)
    {
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 83);
            DebuggerRT.variable_value_set(model, 84);
            DebuggerRT.expression_end(count, 85);
            DebuggerRT.variable_value_set(count, 86);
            DebuggerRT.statement_start(87);
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                // model.new binds the inner task to this model, so its fireTableRowsDeleted
                // reaches that model's listeners. A null model throws NullPointerException at this
                // point.
                EventTableModel.RowsClearedTask task = model.new RowsClearedTask(count);
                DebuggerRT.anonymous_class_body(88);
                DebuggerRT.expression_end(task, 89);
                DebuggerRT.methodinvocation_start(90);
                SwingUtilities.invokeLater(task);
                DebuggerRT.statement_end(91);
            }
            DebuggerRT.method_return(92);
            DebuggerRT.method_end(92);
            return;
        }
        catch(Throwable e)
        {
            DebuggerRT.expression_end(e, 93);
            DebuggerRT.method_end(93);
            throw e;
        }
    }
}
