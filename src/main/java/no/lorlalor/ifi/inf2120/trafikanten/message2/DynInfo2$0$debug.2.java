package no.lorlalor.ifi.inf2120.trafikanten.message2;

import unnamed.DebuggerRT;

public class DynInfo2$0$debug {

	/**
	 * Builds the same text as DynInfo2.toString in steps, tracing each partial string. The two
	 * texts must stay identical whichever way the flag is set.
	 */
	public static final String toString(DynInfo2 that) {

		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\message2\\DynInfo2.java", 2);
			DebuggerRT.variable_value_set(that, 3);
			DebuggerRT.statement_start(4);

			String status = that.status;
			DebuggerRT.expression_end(status, 5);
			String text = new StringBuffer().append("Status: ").append(status).toString();
			DebuggerRT.expression_end(text, 6);
			text = new StringBuffer().append(text).append(" ErrorNo: ").toString();
			DebuggerRT.expression_end(text, 7);
			int errorNumber = that.errorNumber;
			DebuggerRT.expression_end(errorNumber, 8);
			text = new StringBuffer().append(text).append(errorNumber).toString();
			DebuggerRT.expression_end(text, 9);
			text = new StringBuffer().append(text).append("Time: ").toString();
			DebuggerRT.expression_end(text, 10);
			String timeStamp = that.timeStamp;
			DebuggerRT.expression_end(timeStamp, 11);
			text = new StringBuffer().append(text).append(timeStamp).toString();
			DebuggerRT.expression_end(text, 12);
			text = new StringBuffer().append(text).append(" RoutingInfo:").toString();
			DebuggerRT.expression_end(text, 13);
			String routingInfo = that.routingInfo;
			DebuggerRT.expression_end(routingInfo, 14);
			text = new StringBuffer().append(text).append(routingInfo).toString();
			DebuggerRT.expression_end(text, 15);

			DynRoute2[] dynRoutes = that.dynRoutes;
			DebuggerRT.expression_end(dynRoutes, 16);
			String routeText;
			// A null array and an empty array both give "null". This matches the untraced path.
			if (dynRoutes == null) {
				DebuggerRT.falseexpression_end(17);
				routeText = "null";
			} else {
				DebuggerRT.trueexpression_end(18);
				DebuggerRT.expression_end(dynRoutes, 19);
				int length = dynRoutes.length;
				DebuggerRT.expression_end(length, 20);
				if (length > 0) {
					DebuggerRT.trueexpression_end(22);
					DebuggerRT.expression_end(dynRoutes, 23);
					DynRoute2 firstRoute = dynRoutes[0];
					DebuggerRT.expression_end(firstRoute, 24);
					// A null first element throws a NullPointerException here. The untraced path
					// throws one too, when it calls toString on that element.
					DynInfo2.checkNotNull(firstRoute);
					DebuggerRT.methodinvocation_start(25);
					routeText = firstRoute.toString();
					DebuggerRT.expression_end(routeText, 26);
				} else {
					DebuggerRT.falseexpression_end(21);
					routeText = "null";
				}
			}

			String result = new StringBuffer().append(text).append(routeText).toString();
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
