/*
 * Traced form of DynInfo2.toString, used when its debugEnabled$7 flag is set. It builds "Status: …
 * ErrorNo: … Time: … RoutingInfo:… <route>" one piece at a time and reports each intermediate
 * string to DebuggerRT. The route part is the first DynRoute2's toString, or "null" when the array
 * is null or empty. Any Throwable is reported and rethrown.
 */
package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

public class DynInfo2$0$debug {
    public static final String toString(DynInfo2 info) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynInfo2.java",
                         2);
            DebuggerRT.variable_value_set(info, 3);
            DebuggerRT.statement_start(4);
            // All eight buffers are created up front. Each step appends the previous step's String
            // to the next buffer, so the text built so far is copied again for every label.
            StringBuffer routesBuffer = new StringBuffer();
            StringBuffer routingInfoBuffer = new StringBuffer();
            StringBuffer routingLabelBuffer = new StringBuffer();
            StringBuffer timeStampBuffer = new StringBuffer();
            StringBuffer timeLabelBuffer = new StringBuffer();
            StringBuffer errorNumberBuffer = new StringBuffer();
            StringBuffer errorLabelBuffer = new StringBuffer();
            StringBuffer statusBuffer = new StringBuffer().append("Status: ");
            String status = info.status;
            DebuggerRT.expression_end(status, 5);
            String statusText = statusBuffer.append(status).toString();
            DebuggerRT.expression_end(statusText, 6);
            String errorLabelText = errorLabelBuffer.append(statusText).append(" ErrorNo: ").toString();
            DebuggerRT.expression_end(errorLabelText, 7);
            StringBuffer withErrorLabel = errorNumberBuffer.append(errorLabelText);
            // errorNumber is appended as an int, so a value left at its default 0 by a skipped
            // constructor statement prints as "0".
            int errorNumber = info.errorNumber;
            DebuggerRT.expression_end(errorNumber, 8);
            String errorNumberText = withErrorLabel.append(errorNumber).toString();
            DebuggerRT.expression_end(errorNumberText, 9);
            String timeLabelText = timeLabelBuffer.append(errorNumberText).append(" Time: ").toString();
            DebuggerRT.expression_end(timeLabelText, 10);
            StringBuffer withTimeLabel = timeStampBuffer.append(timeLabelText);
            String timeStamp = info.timeStamp;
            DebuggerRT.expression_end(timeStamp, 11);
            String timeStampText = withTimeLabel.append(timeStamp).toString();
            DebuggerRT.expression_end(timeStampText, 12);
            String routingLabelText = routingLabelBuffer.append(timeStampText).append(" RoutingInfo:").toString();
            DebuggerRT.expression_end(routingLabelText, 13);
            StringBuffer withRoutingLabel = routingInfoBuffer.append(routingLabelText);
            String routingInfo = info.routingInfo;
            DebuggerRT.expression_end(routingInfo, 14);
            String routingInfoText = withRoutingLabel.append(routingInfo).toString();
            DebuggerRT.expression_end(routingInfoText, 15);
            StringBuffer withRoutingInfo = routesBuffer.append(routingInfoText);
            DynRoute2[] dynRoutes = info.dynRoutes;
            DebuggerRT.expression_end(dynRoutes, 16);
            String routeText;
            // There are three outcomes: a null array gives "null", an empty array gives "null",
            // and otherwise the first element's text is used. Elements after the first are never
            // shown.
            if (dynRoutes == null) {
                DebuggerRT.falseexpression_end(17);
                routeText = "null";
            } else {
                DebuggerRT.trueexpression_end(18);
                // The field is read again instead of reusing dynRoutes. Because it is final, both
                // reads see the same array.
                DynRoute2[] routesForLength = info.dynRoutes;
                DebuggerRT.expression_end(routesForLength, 19);
                int length = routesForLength.length;
                DebuggerRT.expression_end(length, 20);
                if (length > 0) {
                    DebuggerRT.trueexpression_end(22);
                    DynRoute2[] routesForFirst = info.dynRoutes;
                    DebuggerRT.expression_end(routesForFirst, 23);
                    DynRoute2 firstRoute = routesForFirst[0];
                    DebuggerRT.expression_end(firstRoute, 24);
                    // A null first element makes checknull$ throw NullPointerException, which the
                    // outer catch reports and rethrows.
                    DynInfo2.checknull$(firstRoute);
                    DebuggerRT.methodinvocation_start(25);
                    routeText = firstRoute.toString();
                    DebuggerRT.expression_end(routeText, 26);
                } else {
                    DebuggerRT.falseexpression_end(21);
                    routeText = "null";
                }
            }
            // The route text follows routingInfo after a space.
            String result = withRoutingInfo.append(" ").append(routeText).toString();
            // Example: status "OK", errorNumber 3, timeStamp "t1", routingInfo "r1", and one route
            // whose toString is "R" give "Status: OK ErrorNo: 3 Time: t1 RoutingInfo:r1 R".
            DebuggerRT.expression_end(result, 27);
            DebuggerRT.method_end(27);
            return result;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 29);
            DebuggerRT.method_end(29);
            throw e;
        }
    }

}
