/*
 * Builds a table header whose preferred height is fixed at 20 pixels while its width follows the
 * header's current size, and then has Swing lay it out again. The constructor and the static
 * initializer each check a static flag read from DebuggerRT when the class loads. When the flag is
 * off, the plain path runs. When it is on, the same steps run wrapped in DebuggerRT tracing calls
 * that report entry, values, statements and exit, and any Throwable is rethrown after it is
 * reported.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Dimension;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import unnamed.DebuggerRT;

class EventTableHeader extends JTableHeader
{
    public EventTableHeader(TableColumnModel columnModel)
    {
        super(columnModel);
        // Plain path: the width comes from getSize(), which can be 0 before the header has been
        // laid out, so only the height of 20 is sure to hold. revalidate() makes the new preferred
        // size take effect.
        if(!debugEnabledCtor)
        {
            setPreferredSize(new Dimension(getSize().width, 20));
            revalidate();
            return;
        }
        try
        {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 136);
            DebuggerRT.expression_end(columnModel, 137);
            DebuggerRT.variable_value_set(columnModel, 138);
            DebuggerRT.statement_start(139);
            DebuggerRT.expression_end(columnModel, 140);
            DebuggerRT.methodinvocation_start(141);
            DebuggerRT.statement_end(142);
            DebuggerRT.variable_value_set(this, 143);
            DebuggerRT.statement_start(144);
            // In the traced path each statement runs only while DebuggerRT.SKIP_STATEMENT is
            // false. The setPreferredSize and revalidate steps are guarded separately, so one can
            // be skipped while the other runs.
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                checkNotNull(this);
                checkNotNull(this);
                DebuggerRT.methodinvocation_start(145);
                Dimension size = getSize();
                DebuggerRT.expression_end(size, 146);
                int width = size.width;
                DebuggerRT.expression_end(width, 147);
                DebuggerRT.methodinvocation_start(148);
                Dimension dimension = new Dimension(width, 20);
                DebuggerRT.expression_end(dimension, 149);
                DebuggerRT.methodinvocation_start(150);
                setPreferredSize(dimension);
                DebuggerRT.statement_end(151);
            }
            DebuggerRT.statement_start(152);
            if(!DebuggerRT.SKIP_STATEMENT)
            {
                checkNotNull(this);
                DebuggerRT.methodinvocation_start(153);
                revalidate();
                DebuggerRT.statement_end(154);
            }
            DebuggerRT.method_return(155);
            DebuggerRT.method_end(155);
            return;
        }
        catch(Throwable e)
        {
            // Any failure in the traced body is reported and then rethrown unchanged, so callers
            // see the same exception as on the plain path.
            DebuggerRT.expression_end(e, 156);
            DebuggerRT.method_end(156);
            throw e;
        }
    }

    /**
     * Throws NullPointerException for a null argument and otherwise does nothing. The traced path
     * calls it before each call on this.
     */
    static void checkNotNull(Object obj)
    {
        if(obj == null)
        {
            throw new NullPointerException();
        }
    }

    // Tracing switches, looked up by key in the debugger runtime
    private static boolean debugEnabledCtor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableHeader.debugEnabled$7");
    /**
     * Static field initializers run in textual order, so both flags are set before the static
     * block below reads this one.
     */
    private static boolean debugEnabledStatic = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventTableHeader.debugEnabled$");

    static 
    {
        // With the flag on, class loading only reports an empty entry and return to DebuggerRT.
        // With it off, class loading does nothing here.
        if(debugEnabledStatic)
        {
            try
            {
                DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 157);
                DebuggerRT.method_return(158);
                DebuggerRT.method_end(158);
            }
            catch(Throwable e)
            {
                DebuggerRT.expression_end(e, 159);
                DebuggerRT.method_end(159);
                throw e;
            }
        }
    }
}
