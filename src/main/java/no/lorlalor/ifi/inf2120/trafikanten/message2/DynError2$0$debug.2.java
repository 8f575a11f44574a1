package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

public class DynError2$0$debug {

    /**
     * Builds the same text as DynError2.toString one part at a time and traces each partial
     * result. Appending a null String adds "null", so the output matches the untraced path.
     */
    public static final String toString(DynError2 that) {

        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynError2.java", 2);
            DebuggerRT.variable_value_set(that, 3);
            DebuggerRT.statement_start(4);

            String description = that.description;
            DebuggerRT.expression_end(description, 5);
            String withDescription = new StringBuffer().append("Error: ").append(description).toString();
            DebuggerRT.expression_end(withDescription, 6);
            String withLabel = new StringBuffer().append(withDescription).append(" RoutingInfo:").toString();
            DebuggerRT.expression_end(withLabel, 7);
            String routingInfo = that.routingInfo;
            DebuggerRT.expression_end(routingInfo, 8);
            String result = new StringBuffer().append(withLabel).append(routingInfo).toString();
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
