/*
 * Builds a fixed four-column Swing table column model: a 24-pixel image column drawn by
 * ImageRenderer, then "From", "To" and "Details" columns, bound in that order to table model
 * indices 0 to 3. Static flags read from DebuggerRT.isLogged when the class loads choose the
 * route. The constructor either adds the columns directly or takes a step-by-step route that
 * reports each step to DebuggerRT. The step-by-step route adds the same columns in the same order
 * unless DebuggerRT.SKIP_STATEMENT is true at a step, in which case that step is skipped.
 * checkNotNull guards each member call on that route.
 */
package no.lorlalor.ifi.pats.server;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import unnamed.DebuggerRT;

class EventColumnModel extends DefaultTableColumnModel {

	/**
	 * Read once at class load; when true the constructor takes the reporting route instead of the
	 * direct one.
	 */
	private static boolean debugEnabled$8 = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventColumnModel.debugEnabled$8");
	/**
	 * Read once at class load; it only decides whether the static initializer reports its start
	 * and end to DebuggerRT, and no state is set either way.
	 */
	private static boolean debugEnabled$ = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.EventColumnModel.debugEnabled$");

	static {
		if (debugEnabled$) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 257);
				DebuggerRT.method_return(258);
				DebuggerRT.method_end(258);
			} catch (Throwable t) {
				DebuggerRT.expression_end(t, 259);
				DebuggerRT.method_end(259);
				throw t;
			}
		}
	}

	/**
	 * Creates new instance.
	 */
	public EventColumnModel() {
		// Direct route: each TableColumn's model index picks the table model column it shows, so
		// the table model needs at least four columns.
		if (!debugEnabled$8) {
			TableColumn column;
			column = new TableColumn(0);
			// Equal minimum and maximum pin the width at 24 pixels, so this column cannot be
			// resized; no header value is set for it, unlike the other three.
			column.setMinWidth(24);
			column.setMaxWidth(24);
			column.setCellRenderer(new ImageRenderer());
			this.addColumn(column);

			column = new TableColumn(1);
			column.setHeaderValue("From");
			// Preferred width 50 sits at the bottom of the 50 to 100 range, so the column starts
			// narrow and can widen only to 100.
			column.setMinWidth(50);
			column.setPreferredWidth(50);
			column.setMaxWidth(100);
			this.addColumn(column);

			column = new TableColumn(2);
			column.setHeaderValue("To");
			column.setMinWidth(50);
			column.setPreferredWidth(50);
			column.setMaxWidth(100);
			this.addColumn(column);

			column = new TableColumn(3);
			column.setHeaderValue("Details");
			// Only a minimum is set, so Details keeps the default maximum and is the one column
			// that can grow past 100 pixels.
			column.setMinWidth(50);
			this.addColumn(column);

			// Returning here keeps the reporting route below from running as well, which would add
			// the same four columns again and leave eight.
			return;
		}
		// Reporting route: each statement is wrapped in a start/end report, and SKIP_STATEMENT is
		// read afresh before every step.
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\EventTable.java", 160);
			DebuggerRT.statement_start(161);
			DebuggerRT.methodinvocation_start(162);
			// the superclass constructor has already run at this point
			DebuggerRT.statement_end(163);
			DebuggerRT.variable_value_set(this, 164);
			// Starts as null, so if the creation step is skipped the next unskipped step finds
			// null; checkNotNull then throws NullPointerException, which the catch below reports
			// and rethrows.
			TableColumn imageCol = null;
			DebuggerRT.statement_start(165);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.methodinvocation_start(166);
				TableColumn created = new TableColumn(0);
				DebuggerRT.expression_end(created, 167);
				imageCol = created;
				DebuggerRT.variable_value_set(imageCol, 168);
				DebuggerRT.expression_end(imageCol, 169);
			}
			DebuggerRT.statement_start(170);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(imageCol, 171);
				checkNotNull(imageCol);
				DebuggerRT.methodinvocation_start(172);
				imageCol.setMinWidth(24);
				DebuggerRT.statement_end(173);
			}
			DebuggerRT.statement_start(174);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(imageCol, 175);
				checkNotNull(imageCol);
				DebuggerRT.methodinvocation_start(176);
				imageCol.setMaxWidth(24);
				DebuggerRT.statement_end(177);
			}
			DebuggerRT.statement_start(178);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(imageCol, 179);
				checkNotNull(imageCol);
				DebuggerRT.methodinvocation_start(180);
				ImageRenderer renderer = new ImageRenderer();
				DebuggerRT.expression_end(renderer, 181);
				DebuggerRT.methodinvocation_start(182);
				imageCol.setCellRenderer(renderer);
				DebuggerRT.statement_end(183);
			}
			DebuggerRT.statement_start(184);
			if (!DebuggerRT.SKIP_STATEMENT) {
				// Cannot throw, because this is never null inside a constructor; it only keeps the
				// same guard-before-call pattern as the other steps.
				checkNotNull(this);
				DebuggerRT.expression_end(imageCol, 185);
				DebuggerRT.methodinvocation_start(186);
				this.addColumn(imageCol);
				DebuggerRT.statement_end(187);
			}
			// Same create, configure and add sequence as the image column, for model index 1 with
			// the 50 to 100 width range.
			TableColumn fromCol = null;
			DebuggerRT.statement_start(188);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.methodinvocation_start(189);
				TableColumn created = new TableColumn(1);
				DebuggerRT.expression_end(created, 190);
				fromCol = created;
				DebuggerRT.variable_value_set(fromCol, 191);
				DebuggerRT.expression_end(fromCol, 192);
			}
			DebuggerRT.statement_start(193);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(fromCol, 194);
				checkNotNull(fromCol);
				DebuggerRT.methodinvocation_start(195);
				fromCol.setHeaderValue("From");
				DebuggerRT.statement_end(196);
			}
			DebuggerRT.statement_start(197);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(fromCol, 198);
				checkNotNull(fromCol);
				DebuggerRT.methodinvocation_start(199);
				fromCol.setMinWidth(50);
				DebuggerRT.statement_end(200);
			}
			DebuggerRT.statement_start(201);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(fromCol, 202);
				checkNotNull(fromCol);
				DebuggerRT.methodinvocation_start(203);
				fromCol.setPreferredWidth(50);
				DebuggerRT.statement_end(204);
			}
			DebuggerRT.statement_start(205);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(fromCol, 206);
				checkNotNull(fromCol);
				DebuggerRT.methodinvocation_start(207);
				fromCol.setMaxWidth(100);
				DebuggerRT.statement_end(208);
			}
			DebuggerRT.statement_start(209);
			if (!DebuggerRT.SKIP_STATEMENT) {
				checkNotNull(this);
				DebuggerRT.expression_end(fromCol, 210);
				DebuggerRT.methodinvocation_start(211);
				this.addColumn(fromCol);
				DebuggerRT.statement_end(212);
			}
			// Repeats the From sequence for model index 2 with header "To".
			TableColumn toCol = null;
			DebuggerRT.statement_start(213);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.methodinvocation_start(214);
				TableColumn created = new TableColumn(2);
				DebuggerRT.expression_end(created, 215);
				toCol = created;
				DebuggerRT.variable_value_set(toCol, 216);
				DebuggerRT.expression_end(toCol, 217);
			}
			DebuggerRT.statement_start(218);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(toCol, 219);
				checkNotNull(toCol);
				DebuggerRT.methodinvocation_start(220);
				toCol.setHeaderValue("To");
				DebuggerRT.statement_end(221);
			}
			DebuggerRT.statement_start(222);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(toCol, 223);
				checkNotNull(toCol);
				DebuggerRT.methodinvocation_start(224);
				toCol.setMinWidth(50);
				DebuggerRT.statement_end(225);
			}
			DebuggerRT.statement_start(226);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(toCol, 227);
				checkNotNull(toCol);
				DebuggerRT.methodinvocation_start(228);
				toCol.setPreferredWidth(50);
				DebuggerRT.statement_end(229);
			}
			DebuggerRT.statement_start(230);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(toCol, 231);
				checkNotNull(toCol);
				DebuggerRT.methodinvocation_start(232);
				toCol.setMaxWidth(100);
				DebuggerRT.statement_end(233);
			}
			DebuggerRT.statement_start(234);
			if (!DebuggerRT.SKIP_STATEMENT) {
				checkNotNull(this);
				DebuggerRT.expression_end(toCol, 235);
				DebuggerRT.methodinvocation_start(236);
				this.addColumn(toCol);
				DebuggerRT.statement_end(237);
			}
			// Model index 3, header "Details", and only a minimum width, matching the direct
			// route.
			TableColumn detailsCol = null;
			DebuggerRT.statement_start(238);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.methodinvocation_start(239);
				TableColumn created = new TableColumn(3);
				DebuggerRT.expression_end(created, 240);
				detailsCol = created;
				DebuggerRT.variable_value_set(detailsCol, 241);
				DebuggerRT.expression_end(detailsCol, 242);
			}
			DebuggerRT.statement_start(243);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(detailsCol, 244);
				checkNotNull(detailsCol);
				DebuggerRT.methodinvocation_start(245);
				detailsCol.setHeaderValue("Details");
				DebuggerRT.statement_end(246);
			}
			DebuggerRT.statement_start(247);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(detailsCol, 248);
				checkNotNull(detailsCol);
				DebuggerRT.methodinvocation_start(249);
				detailsCol.setMinWidth(50);
				DebuggerRT.statement_end(250);
			}
			DebuggerRT.statement_start(251);
			if (!DebuggerRT.SKIP_STATEMENT) {
				checkNotNull(this);
				DebuggerRT.expression_end(detailsCol, 252);
				DebuggerRT.methodinvocation_start(253);
				this.addColumn(detailsCol);
				DebuggerRT.statement_end(254);
			}
			DebuggerRT.method_return(255);
			DebuggerRT.method_end(255);
		} catch (Throwable t) {
			// Any Throwable, including a NullPointerException from checkNotNull, is reported and
			// then rethrown unchanged, so a failed step still aborts construction.
			DebuggerRT.expression_end(t, 256);
			DebuggerRT.method_end(256);
			throw t;
		}
	}

	/**
	 * Returns for a non-null argument and throws NullPointerException for null, so a null local
	 * fails at the guarded step before its member call.
	 */
	static void checkNotNull(Object o) {
		if (o != null) {
			return;
		}
		throw new NullPointerException();
	}

}
