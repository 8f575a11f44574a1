/*
 * On each run, delivers every actor's pending message from the Population to a ReceiveServices
 * listener as an SmsMessage, then clears it on the actor. Three static switches are fixed when the
 * class initialises, by asking unnamed.DebuggerRT whether each keyed part is logged. When the run
 * switch is set, run hands the task to ReceiveAllMessagesTask$0$debug, which repeats the same
 * steps with reports; otherwise the plain loop below runs. The constructor likewise chooses
 * between a reported and a plain field assignment.
 */
package no.lorlalor.ifi.pats.server;

import java.util.Collection;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Population;

public class ReceiveAllMessagesTask implements Runnable {

	/**
	 * Package-private so the reporting variant can read it; may be null, in which case run only
	 * prints a notice.
	 */
	ReceiveServices receiverListener;
	// Instrumentation switches; the debugger runtime looks them up by these keys
	private static boolean debugConstructor =
		unnamed.DebuggerRT.isLogged( "no.lorlalor.ifi.pats.server.ReceiveAllMessagesTask.debugEnabled$1" );
	private static boolean debugRun =
		unnamed.DebuggerRT.isLogged( "no.lorlalor.ifi.pats.server.ReceiveAllMessagesTask.debugEnabled$2" );
	private static boolean debugInit =
		unnamed.DebuggerRT.isLogged( "no.lorlalor.ifi.pats.server.ReceiveAllMessagesTask.debugEnabled$" );
	
	static {
		// Static initialisers run in order, so debugInit is already set here; when it is, class
		// initialisation is reported as a start and an immediate return.
		if( ReceiveAllMessagesTask.debugInit ) {
			try {
				unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ReceiveAllMessagesTask.java",61);
				unnamed.DebuggerRT.method_return(62);
				unnamed.DebuggerRT.method_end(62);
			} catch( Throwable e ) {
				unnamed.DebuggerRT.expression_end(e,63);
				unnamed.DebuggerRT.method_end(63);
				throw e;
			}
		}
	}

	/**
	 * Assigns receiverListener on the given task from a static context.
	 */
	static void access$S1000000( ReceiveAllMessagesTask task, ReceiveServices listener ) {
		task.receiverListener = listener;
	}

	public ReceiveAllMessagesTask(ReceiveServices listener) {
		// Both branches leave the same field value, except that in the reported branch a set
		// SKIP_STATEMENT leaves the field null.
		if( ReceiveAllMessagesTask.debugConstructor ) {
			try {
				unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ReceiveAllMessagesTask.java",48);
				unnamed.DebuggerRT.expression_end(listener,49);
				unnamed.DebuggerRT.variable_value_set(listener,50);
				unnamed.DebuggerRT.statement_start(51);
				unnamed.DebuggerRT.methodinvocation_start(52);
				unnamed.DebuggerRT.statement_end(53);
				unnamed.DebuggerRT.variable_value_set(this,54);
				unnamed.DebuggerRT.statement_start(55);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					unnamed.DebuggerRT.statement_end(56);
					unnamed.DebuggerRT.expression_end(listener,57);
					receiverListener = listener;
					unnamed.DebuggerRT.expression_end(listener,58);
				}
				unnamed.DebuggerRT.method_return(59);
				unnamed.DebuggerRT.method_end(59);
			} catch( Throwable e ) {
				unnamed.DebuggerRT.expression_end(e,60);
				unnamed.DebuggerRT.method_end(60);
				throw e;
			}
		} else {
			this.receiverListener = listener;
		}
	}


	public void run() {
		if( ReceiveAllMessagesTask.debugRun ) {
			ReceiveAllMessagesTask$0$debug.run(this);
		} else {
			if( receiverListener != null ) {
				{
					// The actor collection is fetched fresh on each run. Because clearing follows
					// delivery, a throwing listener leaves that actor's messages in place and the
					// remaining actors unvisited.
					Collection<Actor> actors = Population.getActors();
					{
						for( Actor a : actors ) {
							if( a.hasMessages() ) {
								SmsMessage message = new SmsMessage(a.getMessage(),"2034",a.getPhone());
								receiverListener.receiveSmsMessage(message);
								a.clearMessages();
							}
						}
					}
				}

			} else System.out.println("No gateway - can't send messages");
		}
	}
	/**
	 * Throws NullPointerException for null; the reporting variant calls it before each
	 * dereference.
	 */
	static void checkNotNull( Object o ) {
		if( o == null )
			throw new NullPointerException();
	}
}
