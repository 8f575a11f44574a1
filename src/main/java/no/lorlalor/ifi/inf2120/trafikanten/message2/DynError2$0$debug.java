/*
 * Traced form of DynError2.toString, used when its debugEnabled$5 flag is set. It builds the same
 * "Error: <description> RoutingInfo:<routingInfo>" text in three StringBuffer steps and reports
 * each intermediate string to DebuggerRT. For description "x" and routingInfo "r", the steps give
 * "Error: x", then "Error: x RoutingInfo:", then "Error: x RoutingInfo:r". A null field appears as
 * "null".
 */
package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

public class DynError2$0$debug {
    public static final String toString(DynError2 error) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java",
                         2);
            DebuggerRT.variable_value_set(error, 3);
            DebuggerRT.statement_start(4);
            StringBuffer outer = new StringBuffer();
            StringBuffer middle = new StringBuffer();
            StringBuffer inner = new StringBuffer().append("Error: ");
            String description = error.description;
            DebuggerRT.expression_end(description, 5);
            String errorText = inner.append(description).toString();
            DebuggerRT.expression_end(errorText, 6);
            String routingLabel = middle.append(errorText).append(" RoutingInfo:").toString();
            DebuggerRT.expression_end(routingLabel, 7);
            StringBuffer withLabel = outer.append(routingLabel);
            String routingInfo = error.routingInfo;
            DebuggerRT.expression_end(routingInfo, 8);
            String result = withLabel.append(routingInfo).toString();
            DebuggerRT.expression_end(result, 9);
            DebuggerRT.method_end(9);
            return result;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 11);
            DebuggerRT.method_end(11);
            throw e;
        }
    }

}
