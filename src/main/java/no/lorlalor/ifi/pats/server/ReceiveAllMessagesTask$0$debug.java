/*
 * Runs the same delivery pass as ReceiveAllMessagesTask.run, but reports each step to
 * unnamed.DebuggerRT: the method start, each variable set, statement, method call and branch
 * outcome, each tagged with a fixed integer id. When the task has a listener, it walks
 * Population.getActors(). For each actor with pending messages it builds an SmsMessage from the
 * actor's text and phone, hands it to the listener, then clears the actor's messages; without a
 * listener it prints a notice. Each state-changing statement is guarded by
 * DebuggerRT.SKIP_STATEMENT, so the runtime can suppress it while the surrounding reports still
 * fire.
 */
package no.lorlalor.ifi.pats.server;

import java.io.PrintStream;
import java.util.Collection;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

public class ReceiveAllMessagesTask$0$debug {
	/**
	 * Static and takes the task explicitly, reading its package-private receiverListener field
	 * directly; ReceiveAllMessagesTask.run calls it only when its debugRun switch is set.
	 */
	public final static void run( ReceiveAllMessagesTask task ) {
		try {
			unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ReceiveAllMessagesTask.java",2);
			unnamed.DebuggerRT.variable_value_set( task, 3 );
			unnamed.DebuggerRT.statement_start(4);
			ReceiveServices services = task. receiverListener;
			unnamed.DebuggerRT.expression_end( services, 5 );
			// The listener is read once here for the branch; the delivery step further down reads
			// the field again for each actor.
			if( services != null ) {
				unnamed.DebuggerRT.trueexpression_end( 7 );
				// Stays null if SKIP_STATEMENT is set at the next step, in which case the for loop
				// below throws NullPointerException, which the catch block reports and rethrows.
				Collection<Actor> actors = null;
				unnamed.DebuggerRT.statement_start(8);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					unnamed.DebuggerRT.methodinvocation_start(9);
					Collection<Actor> foundActors = Population.getActors();
					unnamed.DebuggerRT.expression_end( foundActors, 10 );
					actors = foundActors;
					unnamed.DebuggerRT.variable_value_set( actors, 11 );
					unnamed.DebuggerRT.expression_end( actors, 12 );
				}
				unnamed.DebuggerRT.statement_start(13);
				unnamed.DebuggerRT.expression_end( actors, 14 );
				for( Actor a : actors ) {
					unnamed.DebuggerRT.variable_value_set( a, 15 );
					unnamed.DebuggerRT.expression_end( a, 16 );
					unnamed.DebuggerRT.statement_start(17);
					unnamed.DebuggerRT.expression_end( a, 18 );
					// Each call on a is preceded by checkNotNull, so a null entry in the
					// collection raises NullPointerException and ends the pass; actors handled
					// before it keep their cleared state.
					ReceiveAllMessagesTask.checkNotNull( a );
					unnamed.DebuggerRT.methodinvocation_start(19);
					// Actors without pending messages are skipped after the false outcome is
					// reported.
					if( !a.hasMessages() ) {
						unnamed.DebuggerRT.falseexpression_end( 20 );
						continue;
					}
					unnamed.DebuggerRT.trueexpression_end( 21 );
					// If the creation step is skipped, message stays null and null is what the
					// listener receives.
					SmsMessage message = null;
					unnamed.DebuggerRT.statement_start(22);
					if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
						unnamed.DebuggerRT.expression_end( a, 23 );
						ReceiveAllMessagesTask.checkNotNull( a );
						unnamed.DebuggerRT.methodinvocation_start(24);
						String text = a.getMessage();
						unnamed.DebuggerRT.expression_end( text, 25 );
						unnamed.DebuggerRT.expression_end( a, 26 );
						ReceiveAllMessagesTask.checkNotNull( a );
						unnamed.DebuggerRT.methodinvocation_start(27);
						String phone = a.getPhone();
						unnamed.DebuggerRT.expression_end( phone, 28 );
						unnamed.DebuggerRT.methodinvocation_start(29);
						// Text and phone are read before clearMessages runs further down, so the
						// message carries the text that was pending.
						SmsMessage created = new SmsMessage(text,"2034",phone);
						unnamed.DebuggerRT.expression_end( created, 30 );
						message = created;
						unnamed.DebuggerRT.variable_value_set( message, 31 );
						unnamed.DebuggerRT.expression_end( message, 32 );
					}
					unnamed.DebuggerRT.statement_start(33);
					if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
						ReceiveServices listener = task. receiverListener;
						unnamed.DebuggerRT.expression_end( listener, 34 );
						ReceiveAllMessagesTask.checkNotNull( listener );
						unnamed.DebuggerRT.expression_end( message, 35 );
						unnamed.DebuggerRT.methodinvocation_start(36);
						listener.receiveSmsMessage( message );
						unnamed.DebuggerRT.statement_end(37);
					}
					// Clearing comes after delivery, so if receiveSmsMessage throws, this actor
					// keeps its messages and the exception leaves through the catch block.
					unnamed.DebuggerRT.statement_start(38);
					if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
						unnamed.DebuggerRT.expression_end( a, 39 );
						ReceiveAllMessagesTask.checkNotNull( a );
						unnamed.DebuggerRT.methodinvocation_start(40);
						a.clearMessages();
						unnamed.DebuggerRT.statement_end(41);
					}
				}
			} else {
				unnamed.DebuggerRT.falseexpression_end( 6 );
				unnamed.DebuggerRT.statement_start(42);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					PrintStream out = System.out;
					unnamed.DebuggerRT.expression_end( out, 43 );
					ReceiveAllMessagesTask.checkNotNull( out );
					unnamed.DebuggerRT.methodinvocation_start(44);
					out.println( "No gateway - can't send messages" );
					unnamed.DebuggerRT.statement_end(45);
				}
			}
			unnamed.DebuggerRT.method_return(46);
			unnamed.DebuggerRT.method_end(46);
		} catch( Throwable e ) {
			unnamed.DebuggerRT.expression_end( e, 47 );
			unnamed.DebuggerRT.method_end(47);
			throw e;
		}
	}

}
