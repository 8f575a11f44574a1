/*
 * Reported version of ReceiveSmsMessageTask.run for a single actor. Each step is announced to
 * unnamed.DebuggerRT with a fixed integer id, and each state-changing statement is skipped when
 * DebuggerRT.SKIP_STATEMENT is set. With a listener present, it builds an SmsMessage from the
 * actor's text and phone, clears the actor's messages, then passes the message to the listener;
 * without one it prints a notice.
 */
package no.lorlalor.ifi.pats.server;

import java.io.PrintStream;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;

public class ReceiveSmsMessageTask$0$debug {
	/**
	 * Takes the task explicitly and rereads its package-private actor and receiverListener fields
	 * at each step instead of caching them.
	 */
	public final static void run( ReceiveSmsMessageTask task ) {
		try {
			unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ReceiveSmsMessageTask.java",2);
			unnamed.DebuggerRT.variable_value_set( task, 3 );
			unnamed.DebuggerRT.statement_start(4);
			ReceiveServices services = task. receiverListener;
			unnamed.DebuggerRT.expression_end( services, 5 );
			// The condition is tested as null here, so the no-listener branch comes first, but the
			// reported outcome follows the plain run's listener != null test: false on this
			// branch, true on the other.
			if( services == null ) {
				unnamed.DebuggerRT.falseexpression_end( 6 );
				unnamed.DebuggerRT.statement_start(28);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					PrintStream out = System.out;
					unnamed.DebuggerRT.expression_end( out, 29 );
					ReceiveSmsMessageTask.checkNotNull( out );
					unnamed.DebuggerRT.methodinvocation_start(30);
					out.println( "No gateway - can't send messages" );
					unnamed.DebuggerRT.statement_end(31);
				}
			} else {
				unnamed.DebuggerRT.trueexpression_end( 7 );
				// Stays null if the creation step is skipped; the listener then receives null.
				SmsMessage m = null;
				unnamed.DebuggerRT.statement_start(8);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					// hasMessages() is not consulted here, so a message is built from whatever
					// getMessage() returns.
					Actor actor = task. actor;
					unnamed.DebuggerRT.expression_end( actor, 9 );
					ReceiveSmsMessageTask.checkNotNull( actor );
					unnamed.DebuggerRT.methodinvocation_start(10);
					String text = actor.getMessage();
					unnamed.DebuggerRT.expression_end( text, 11 );
					Actor sender = task. actor;
					unnamed.DebuggerRT.expression_end( sender, 12 );
					ReceiveSmsMessageTask.checkNotNull( sender );
					unnamed.DebuggerRT.methodinvocation_start(13);
					String phone = sender.getPhone();
					unnamed.DebuggerRT.expression_end( phone, 14 );
					unnamed.DebuggerRT.methodinvocation_start(15);
					SmsMessage created = new SmsMessage(text,"2034",phone);
					unnamed.DebuggerRT.expression_end( created, 16 );
					m = created;
					unnamed.DebuggerRT.variable_value_set( m, 17 );
					unnamed.DebuggerRT.expression_end( m, 18 );
				}
				// Text and phone are already copied into m, so clearing before delivery does not
				// change what the listener gets; if delivery then throws, the actor's messages are
				// already gone.
				unnamed.DebuggerRT.statement_start(19);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					Actor actor = task. actor;
					unnamed.DebuggerRT.expression_end( actor, 20 );
					ReceiveSmsMessageTask.checkNotNull( actor );
					unnamed.DebuggerRT.methodinvocation_start(21);
					actor.clearMessages();
					unnamed.DebuggerRT.statement_end(22);
				}
				unnamed.DebuggerRT.statement_start(23);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					ReceiveServices listener = task. receiverListener;
					unnamed.DebuggerRT.expression_end( listener, 24 );
					ReceiveSmsMessageTask.checkNotNull( listener );
					unnamed.DebuggerRT.expression_end( m, 25 );
					unnamed.DebuggerRT.methodinvocation_start(26);
					listener.receiveSmsMessage( m );
					unnamed.DebuggerRT.statement_end(27);
				}
			}
			unnamed.DebuggerRT.method_return(32);
			unnamed.DebuggerRT.method_end(32);
		} catch( Throwable e ) {
			unnamed.DebuggerRT.expression_end( e, 33 );
			unnamed.DebuggerRT.method_end(33);
			throw e;
		}
	}

}
