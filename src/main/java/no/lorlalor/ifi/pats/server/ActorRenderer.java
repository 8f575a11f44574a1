/*
 * Draws a stick-figure actor scaled to a bounding box, with an envelope image at its foot when
 * messages are pending. Three static flags, read once from DebuggerRT at class load, choose
 * between this plain drawing path and traced variants. The traced variant of renderActor lives in
 * ActorRenderer$0$debug and uses the same geometry. checkNotNull is shared with that class.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import unnamed.DebuggerRT;

public class ActorRenderer {

	/**
	 * When set, every renderActor call is delegated to the traced variant, and the code below is
	 * not reached.
	 */
	private static final boolean debugEnabledRenderActor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.ActorRenderer.debugEnabled$1");
	private static final boolean debugEnabledCtor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.ActorRenderer.debugEnabled$2");
	private static final boolean debugEnabledStatic = DebuggerRT.isLogged("no.lorlalor.ifi.pats.server.ActorRenderer.debugEnabled$");
	static {
		if (debugEnabledStatic) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ActorRenderer.java", 170);
				DebuggerRT.method_return(171);
				DebuggerRT.method_end(171);
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 172);
				DebuggerRT.method_end(172);
				throw e;
			}
		}
	}

	/**
	 * p is the top-left corner and s is the box size; a null g, p or s fails with
	 * NullPointerException.
	 */
	public static void renderActor(Graphics g, Point p, Dimension s, boolean hasMessages) {
		// The return makes sure the figure is drawn once, not twice.
		if(debugEnabledRenderActor) {
			ActorRenderer$0$debug.renderActor$(g, p, s, hasMessages);
			return;
		}
		int headsize = (int)(s.height * 0.2d);
		int midx = p.x + (s.width/2);
		int midy = p.y + (s.height/2) + (headsize/2);
		int shouldery = p.y + (headsize/1);
		int armswidth = (int)(s.width / 3.0);
		int feetwidth = s.width/2;
		//body
		g.drawLine(midx, shouldery, midx, midy);
		//head
		g.drawOval(midx - (headsize/2), p.y, headsize, headsize);
		//arms
		g.drawLine(midx, shouldery, midx - armswidth, midy);
		g.drawLine(midx, shouldery, midx + armswidth, midy);
		//legs
		g.drawLine(midx, midy, midx - feetwidth, p.y + s.height);
		g.drawLine(midx, midy, midx + feetwidth, p.y + s.height);
		// The envelope is centred horizontally and sits one pixel below the bottom edge of the
		// box.
		if(hasMessages) {
			Image envelope = Images.ENVELOPE_IMAGE.getImage();
			g.drawImage(envelope, p.x + (s.width - envelope.getWidth(null))/2, p.y + s.height - envelope.getHeight(null) + 1, null);
		}
	}

	/**
	 * The constructor has no state to set up; with tracing on, it only reports its numbered
	 * positions.
	 */
	public ActorRenderer() {
		if(debugEnabledCtor) {
			try {
				DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ActorRenderer.java", 163);
				DebuggerRT.statement_start(164);
				DebuggerRT.methodinvocation_start(165);
				DebuggerRT.statement_end(166);
				DebuggerRT.variable_value_set(this, 167);
				DebuggerRT.method_return(168);
				DebuggerRT.method_end(168);
				return;
			} catch (Throwable e) {
				DebuggerRT.expression_end(e, 169);
				DebuggerRT.method_end(169);
				throw e;
			}
		}
	}
	
	/**
	 * Shared with the traced renderer, which calls it before every dereference.
	 */
	static final void checkNotNull(Object paramValue) {
		if(null == paramValue) throw new NullPointerException();
	}


}
