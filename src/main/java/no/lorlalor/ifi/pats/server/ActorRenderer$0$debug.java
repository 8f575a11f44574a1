/*
 * Draws a stick figure inside the box given by the point p (top left) and the dimension s, with
 * the same geometry as ActorRenderer.renderActor. Before each statement it asks DebuggerRT whether
 * to skip it, and it reports each intermediate value with a numbered position. ActorRenderer
 * forwards to this class when its trace flag is set. Every local starts at 0, so a skipped
 * statement leaves 0 in place for the later ones. Example: p=(10,20) and s=40x100 give head 20,
 * middle x 30, hips y 80, shoulders y 40 and feet at y 120.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import javax.swing.ImageIcon;

import unnamed.DebuggerRT;

public class ActorRenderer$0$debug {

	// traced variant of ActorRenderer.renderActor; every statement can be skipped by the debugger
	public static final void renderActor$(Graphics g, Point p, Dimension s, boolean hasMessages) {
		// Everything sits inside one try, so any failure, including a NullPointerException from
		// checkNotNull, is reported as a method end before it propagates.
		try {
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\ActorRenderer.java", 2);
			DebuggerRT.expression_end(g, 3);
			DebuggerRT.variable_value_set(g, 4);
			DebuggerRT.expression_end(p, 5);
			DebuggerRT.variable_value_set(p, 6);
			DebuggerRT.expression_end(s, 7);
			DebuggerRT.variable_value_set(s, 8);
			DebuggerRT.expression_end(hasMessages, 9);
			DebuggerRT.variable_value_set(hasMessages, 10);
			// Pre-initialised so the value still exists when its statement is skipped; the midy
			// and shouldery steps then use 0.
			int headsize = 0;
			DebuggerRT.statement_start(11);
			// SKIP_STATEMENT is read fresh before every statement, so the debugger can skip single
			// steps independently.
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(s, 12);
				int height = s.height;
				DebuggerRT.expression_end(height, 13);
				// The head is 20 percent of the height, truncated toward zero: a height of 100
				// gives 20, and 7 gives (int)1.4 = 1.
				double scaled = 0.2 * height;
				DebuggerRT.expression_end(scaled, 14);
				int truncated = (int) scaled;
				DebuggerRT.expression_end(truncated, 15);
				headsize = truncated;
				DebuggerRT.variable_value_set(headsize, 16);
				DebuggerRT.expression_end(headsize, 17);
			}
			int midx = 0;
			DebuggerRT.statement_start(18);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(p, 19);
				int x = p.x;
				DebuggerRT.expression_end(x, 20);
				DebuggerRT.expression_end(s, 21);
				int width = s.width;
				DebuggerRT.expression_end(width, 22);
				int halfWidth = width / 2;
				DebuggerRT.expression_end(halfWidth, 23);
				// The horizontal centre uses integer division: x=10 and width 40 give 30, and an
				// odd width of 41 also gives 30.
				int sum = x + halfWidth;
				DebuggerRT.expression_end(sum, 24);
				midx = sum;
				DebuggerRT.variable_value_set(midx, 25);
				DebuggerRT.expression_end(midx, 26);
			}
			int midy = 0;
			DebuggerRT.statement_start(27);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(p, 28);
				int y = p.y;
				DebuggerRT.expression_end(y, 29);
				DebuggerRT.expression_end(s, 30);
				int height = s.height;
				DebuggerRT.expression_end(height, 31);
				int halfHeight = height / 2;
				DebuggerRT.expression_end(halfHeight, 32);
				int middle = y + halfHeight;
				DebuggerRT.expression_end(middle, 33);
				DebuggerRT.expression_end(headsize, 34);
				int halfHead = headsize / 2;
				DebuggerRT.expression_end(halfHead, 35);
				// The hip line lies half a head below the vertical centre: 20 + 50 + 10 = 80 for
				// the example box.
				int sum = middle + halfHead;
				DebuggerRT.expression_end(sum, 36);
				midy = sum;
				DebuggerRT.variable_value_set(midy, 37);
				DebuggerRT.expression_end(midy, 38);
			}
			int shouldery = 0;
			DebuggerRT.statement_start(39);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(p, 40);
				int y = p.y;
				DebuggerRT.expression_end(y, 41);
				DebuggerRT.expression_end(headsize, 42);
				// The shoulders sit exactly one head size below the top edge.
				int sum = y + headsize;
				DebuggerRT.expression_end(sum, 43);
				shouldery = sum;
				DebuggerRT.variable_value_set(shouldery, 44);
				DebuggerRT.expression_end(shouldery, 45);
			}
			int armswidth = 0;
			DebuggerRT.statement_start(46);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(s, 47);
				int width = s.width;
				DebuggerRT.expression_end(width, 48);
				// Floating-point division before truncation: width 40 gives 13.33, then 13.
				double third = width / 3.0;
				DebuggerRT.expression_end(third, 49);
				int truncated = (int) third;
				DebuggerRT.expression_end(truncated, 50);
				armswidth = truncated;
				DebuggerRT.variable_value_set(armswidth, 51);
				DebuggerRT.expression_end(armswidth, 52);
			}
			int feetwidth = 0;
			DebuggerRT.statement_start(53);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(s, 54);
				int width = s.width;
				DebuggerRT.expression_end(width, 55);
				int halfWidth = width / 2;
				DebuggerRT.expression_end(halfWidth, 56);
				// Each foot spreads half the width from the centre, so the feet land on the box's
				// left and right edges (10 and 50 in the example) when the width is even.
				feetwidth = halfWidth;
				DebuggerRT.variable_value_set(feetwidth, 57);
				DebuggerRT.expression_end(feetwidth, 58);
			}
			//body
			DebuggerRT.statement_start(59);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(g, 60);
				// Throws before the draw call when g is null; the outer catch records it.
				ActorRenderer.checkNotNull(g);
				DebuggerRT.expression_end(midx, 61);
				DebuggerRT.expression_end(shouldery, 62);
				DebuggerRT.expression_end(midx, 63);
				DebuggerRT.expression_end(midy, 64);
				DebuggerRT.methodinvocation_start(65);
				// The body is a vertical line from the shoulders down to the hips.
				g.drawLine(midx, shouldery, midx, midy);
				DebuggerRT.statement_end(66);
			}
			//head
			DebuggerRT.statement_start(67);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(g, 68);
				ActorRenderer.checkNotNull(g);
				DebuggerRT.expression_end(midx, 69);
				DebuggerRT.expression_end(headsize, 70);
				int halfHead = headsize / 2;
				DebuggerRT.expression_end(halfHead, 71);
				// Centres the head circle on midx. Its bounding square starts at the box's top
				// edge, so it spans y 20 to 40 in the example, meeting the shoulders.
				int left = midx - halfHead;
				DebuggerRT.expression_end(left, 72);
				DebuggerRT.expression_end(p, 73);
				int y = p.y;
				DebuggerRT.expression_end(y, 74);
				DebuggerRT.expression_end(headsize, 75);
				DebuggerRT.expression_end(headsize, 76);
				DebuggerRT.methodinvocation_start(77);
				g.drawOval(left, y, headsize, headsize);
				DebuggerRT.statement_end(78);
			}
			//arms
			DebuggerRT.statement_start(79);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(g, 80);
				ActorRenderer.checkNotNull(g);
				DebuggerRT.expression_end(midx, 81);
				DebuggerRT.expression_end(shouldery, 82);
				DebuggerRT.expression_end(midx, 83);
				DebuggerRT.expression_end(armswidth, 84);
				// Left arm: from the shoulder point down to the hip height, one third of the width
				// to the left.
				int handX = midx - armswidth;
				DebuggerRT.expression_end(handX, 85);
				DebuggerRT.expression_end(midy, 86);
				DebuggerRT.methodinvocation_start(87);
				g.drawLine(midx, shouldery, handX, midy);
				DebuggerRT.statement_end(88);
			}
			DebuggerRT.statement_start(89);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(g, 90);
				ActorRenderer.checkNotNull(g);
				DebuggerRT.expression_end(midx, 91);
				DebuggerRT.expression_end(shouldery, 92);
				DebuggerRT.expression_end(midx, 93);
				DebuggerRT.expression_end(armswidth, 94);
				// The right arm mirrors the left about midx.
				int handX = midx + armswidth;
				DebuggerRT.expression_end(handX, 95);
				DebuggerRT.expression_end(midy, 96);
				DebuggerRT.methodinvocation_start(97);
				g.drawLine(midx, shouldery, handX, midy);
				DebuggerRT.statement_end(98);
			}
			//legs
			DebuggerRT.statement_start(99);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(g, 100);
				ActorRenderer.checkNotNull(g);
				DebuggerRT.expression_end(midx, 101);
				DebuggerRT.expression_end(midy, 102);
				DebuggerRT.expression_end(midx, 103);
				DebuggerRT.expression_end(feetwidth, 104);
				int footX = midx - feetwidth;
				DebuggerRT.expression_end(footX, 105);
				DebuggerRT.expression_end(p, 106);
				int y = p.y;
				DebuggerRT.expression_end(y, 107);
				DebuggerRT.expression_end(s, 108);
				int height = s.height;
				DebuggerRT.expression_end(height, 109);
				// The feet touch the bottom edge of the box, y + height.
				int footY = y + height;
				DebuggerRT.expression_end(footY, 110);
				DebuggerRT.methodinvocation_start(111);
				g.drawLine(midx, midy, footX, footY);
				DebuggerRT.statement_end(112);
			}
			DebuggerRT.statement_start(113);
			if (!DebuggerRT.SKIP_STATEMENT) {
				DebuggerRT.expression_end(g, 114);
				ActorRenderer.checkNotNull(g);
				DebuggerRT.expression_end(midx, 115);
				DebuggerRT.expression_end(midy, 116);
				DebuggerRT.expression_end(midx, 117);
				DebuggerRT.expression_end(feetwidth, 118);
				// The right leg mirrors the left leg about midx.
				int footX = midx + feetwidth;
				DebuggerRT.expression_end(footX, 119);
				DebuggerRT.expression_end(p, 120);
				int y = p.y;
				DebuggerRT.expression_end(y, 121);
				DebuggerRT.expression_end(s, 122);
				int height = s.height;
				DebuggerRT.expression_end(height, 123);
				int footY = y + height;
				DebuggerRT.expression_end(footY, 124);
				DebuggerRT.methodinvocation_start(125);
				g.drawLine(midx, midy, footX, footY);
				DebuggerRT.statement_end(126);
			}
			DebuggerRT.statement_start(127);
			// Only this branch test is not guarded by SKIP_STATEMENT; its outcome is reported as a
			// true or false event.
			if (!hasMessages) {
				DebuggerRT.falseexpression_end(128);
			} else {
				DebuggerRT.trueexpression_end(129);
				Image envelope = null;
				DebuggerRT.statement_start(130);
				// When this statement is skipped, envelope stays null and the check in the next
				// block throws NullPointerException.
				if (!DebuggerRT.SKIP_STATEMENT) {
					ImageIcon icon = Images.ENVELOPE_IMAGE;
					DebuggerRT.expression_end(icon, 131);
					ActorRenderer.checkNotNull(icon);
					DebuggerRT.methodinvocation_start(132);
					Image image = icon.getImage();
					DebuggerRT.expression_end(image, 133);
					envelope = image;
					DebuggerRT.variable_value_set(envelope, 134);
					DebuggerRT.expression_end(envelope, 135);
				}
				DebuggerRT.statement_start(136);
				if (!DebuggerRT.SKIP_STATEMENT) {
					DebuggerRT.expression_end(g, 137);
					ActorRenderer.checkNotNull(g);
					DebuggerRT.expression_end(envelope, 138);
					DebuggerRT.expression_end(p, 139);
					int x = p.x;
					DebuggerRT.expression_end(x, 140);
					DebuggerRT.expression_end(s, 141);
					int width = s.width;
					DebuggerRT.expression_end(width, 142);
					DebuggerRT.expression_end(envelope, 143);
					ActorRenderer.checkNotNull(envelope);
					DebuggerRT.methodinvocation_start(144);
					// Passing a null observer returns the current width; AWT reports -1 while the
					// image size is not yet known.
					int envelopeWidth = envelope.getWidth(null);
					DebuggerRT.expression_end(envelopeWidth, 145);
					int freeWidth = width - envelopeWidth;
					DebuggerRT.expression_end(freeWidth, 146);
					// Centres the image horizontally: a 16-pixel image in the 40-wide box gives x
					// = 10 + 12 = 22.
					int halfFree = freeWidth / 2;
					DebuggerRT.expression_end(halfFree, 147);
					int envelopeX = x + halfFree;
					DebuggerRT.expression_end(envelopeX, 148);
					DebuggerRT.expression_end(p, 149);
					int y = p.y;
					DebuggerRT.expression_end(y, 150);
					DebuggerRT.expression_end(s, 151);
					int height = s.height;
					DebuggerRT.expression_end(height, 152);
					int bottom = y + height;
					DebuggerRT.expression_end(bottom, 153);
					DebuggerRT.expression_end(envelope, 154);
					ActorRenderer.checkNotNull(envelope);
					DebuggerRT.methodinvocation_start(155);
					int envelopeHeight = envelope.getHeight(null);
					DebuggerRT.expression_end(envelopeHeight, 156);
					// Bottom-aligns the image with one pixel of overlap below the box: a 12-pixel
					// image gives 20 + 100 - 12 + 1 = 109.
					int top = bottom - envelopeHeight;
					DebuggerRT.expression_end(top, 157);
					int envelopeY = top + 1;
					DebuggerRT.expression_end(envelopeY, 158);
					DebuggerRT.methodinvocation_start(159);
					// The boolean that drawImage returns is recorded but otherwise ignored.
					DebuggerRT.expression_end(g.drawImage(envelope, envelopeX, envelopeY, null), 160);
				}
			}
			DebuggerRT.method_return(161);
			DebuggerRT.method_end(161);
			return;
		} catch (Throwable e) {
			DebuggerRT.expression_end(e, 162);
			DebuggerRT.method_end(162);
			throw e;
		}
	}


}
