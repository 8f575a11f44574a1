/*
 * Forwards one actor's current message to a ReceiveServices listener as an SmsMessage, using the
 * actor's phone and a fixed second argument, and clears the actor's messages before delivery. Both
 * fields are set at construction, and run only reads them. Static switches, read from
 * unnamed.DebuggerRT when the class initialises, choose for the constructor and for run between
 * the plain code here and a variant that reports each step; run delegates that variant to
 * ReceiveSmsMessageTask$0$debug.
 */
package no.lorlalor.ifi.pats.server;

import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;

public class ReceiveSmsMessageTask implements Runnable {

	/**
	 * May be null; run then prints a notice and leaves the actor untouched.
	 */
	ReceiveServices receiverListener;
	/**
	 * Dereferenced without a check in the plain path whenever a listener is set, so a null actor
	 * there throws NullPointerException.
	 */
	Actor actor;
	// Instrumentation switches; the debugger runtime looks them up by these keys
	private static boolean debugConstructor =
		unnamed.DebuggerRT.isLogged( "no.lorlalor.ifi.pats.server.ReceiveSmsMessageTask.debugEnabled$1" );
	private static boolean debugRun =
		unnamed.DebuggerRT.isLogged( "no.lorlalor.ifi.pats.server.ReceiveSmsMessageTask.debugEnabled$2" );
	private static boolean debugInit =
		unnamed.DebuggerRT.isLogged( "no.lorlalor.ifi.pats.server.ReceiveSmsMessageTask.debugEnabled$" );
	
	static {
		if( ReceiveSmsMessageTask.debugInit ) {
			try {
				unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ReceiveSmsMessageTask.java",53);
				unnamed.DebuggerRT.method_return(54);
				unnamed.DebuggerRT.method_end(54);
			} catch( Throwable e ) {
				unnamed.DebuggerRT.expression_end(e,55);
				unnamed.DebuggerRT.method_end(55);
				throw e;
			}
		}
	}

	/**
	 * Static setters for the task's actor and receiverListener fields.
	 */
	static void access$S1000000( ReceiveSmsMessageTask task, Actor actor ) {
		task.actor = actor;
	}

	static void access$S1000001( ReceiveSmsMessageTask task, ReceiveServices listener ) {
		task.receiverListener = listener;
	}

	public ReceiveSmsMessageTask(Actor actor, ReceiveServices listener) {
		// The reported branch assigns actor, then receiverListener, each skippable by
		// SKIP_STATEMENT, so a skipped step leaves that field null.
		if( ReceiveSmsMessageTask.debugConstructor ) {
			try {
				unnamed.DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ReceiveSmsMessageTask.java",34);
				unnamed.DebuggerRT.expression_end(actor,35);
				unnamed.DebuggerRT.variable_value_set(actor,36);
				unnamed.DebuggerRT.expression_end(listener,37);
				unnamed.DebuggerRT.variable_value_set(listener,38);
				unnamed.DebuggerRT.statement_start(39);
				unnamed.DebuggerRT.methodinvocation_start(40);
				unnamed.DebuggerRT.statement_end(41);
				unnamed.DebuggerRT.variable_value_set(this,42);
				unnamed.DebuggerRT.statement_start(43);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					unnamed.DebuggerRT.statement_end(44);
					unnamed.DebuggerRT.expression_end(actor,45);
					this. actor = actor;
					unnamed.DebuggerRT.expression_end(actor,46);
				}
				unnamed.DebuggerRT.statement_start(47);
				if( !unnamed.DebuggerRT.SKIP_STATEMENT ) {
					unnamed.DebuggerRT.statement_end(48);
					unnamed.DebuggerRT.expression_end(listener,49);
					this. receiverListener = listener;
					unnamed.DebuggerRT.expression_end(listener,50);
				}
				unnamed.DebuggerRT.method_return(51);
				unnamed.DebuggerRT.method_end(51);
			} catch( Throwable e ) {
				unnamed.DebuggerRT.expression_end(e,52);
				unnamed.DebuggerRT.method_end(52);
				throw e;
			}
		} else {
			this.actor = actor;
			this.receiverListener = listener;
		}
	}


	public void run() {
		if( ReceiveSmsMessageTask.debugRun ) {
			ReceiveSmsMessageTask$0$debug.run(this);
		} else {
			if( receiverListener != null ) {
				{
					// Text and phone are read before clearMessages, so the message carries the
					// pending text. Because clearing precedes delivery, a throwing
					// receiveSmsMessage leaves the actor with no messages.
					SmsMessage m = new SmsMessage(actor.getMessage(),"2034",actor.getPhone());
					actor.clearMessages();
					receiverListener.receiveSmsMessage(m);
				}

			} else System.out.println("No gateway - can't send messages");
		}
	}
	/**
	 * Throws NullPointerException on null; the reporting variant calls it before each dereference.
	 */
	static void checkNotNull( Object o ) {
		if( o == null )
			throw new NullPointerException();
	}
}
