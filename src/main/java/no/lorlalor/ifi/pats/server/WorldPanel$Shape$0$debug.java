/*
 * Provides static counterparts of the WorldPanel.Shape methods, each taking the shape as its first
 * argument and reporting every step to DebuggerRT as it runs. Each method announces itself with
 * method_start and reports its argument values, then runs its statements. Before most statements
 * it checks DebuggerRT.SKIP_STATEMENT, so the runtime can have that statement passed over. Results
 * are reported with expression_end before method_end, and any Throwable is reported and then
 * rethrown, so the caller still receives it. The moving and focus methods share one geometry: a 4
 * pixel margin around the shape, which move and setFocus repaint and paintFocusIndicator outlines
 * in red.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.DebuggerRT;

/*
 * Instrumented versions of the WorldPanel.Shape methods. Every step is
 * reported to the debugger runtime, which may ask for a statement to be
 * skipped through DebuggerRT.SKIP_STATEMENT.
 */
public class WorldPanel$Shape$0$debug
{
	/**
	 * Move this shape to a new location. This will store the new location and
	 * repaint the regions around the old and the new position in the
	 * WorldPanel.
	 *
	 * @param shape
	 *            The shape to move
	 * @param toPos
	 *            The new position for this shape
	 */
	public static final void move(WorldPanel.Shape shape, Point toPos)
	{
		try
		{
			// The start is announced before the argument values, so the runtime can attach the
			// following reports to this call.
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 209);
			DebuggerRT.variable_value_set(shape, 210);
			DebuggerRT.expression_end(toPos, 211);
			DebuggerRT.variable_value_set(toPos, 212);

			// Starts as null so the variable is definitely assigned even when the runtime skips
			// the statement that reads the position.
			Point oldPos = null;
			DebuggerRT.statement_start(213);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel.Shape.checknull$(shape);
				DebuggerRT.methodinvocation_start(214);
				// The old position has to be read before setPosition below, because afterwards
				// getPosition returns the new location and the area the shape leaves would never
				// be repainted.
				Point position = shape.getPosition();
				DebuggerRT.expression_end(position, 215);
				oldPos = position;
				DebuggerRT.variable_value_set(oldPos, 216);
				DebuggerRT.expression_end(oldPos, 217);
			}

			DebuggerRT.statement_start(218);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel.Shape.checknull$(shape);
				DebuggerRT.expression_end(toPos, 219);
				DebuggerRT.methodinvocation_start(220);
				// The new location is stored before the two repaints, so both the area the shape
				// leaves and the area it now covers are redrawn.
				shape.setPosition(toPos);
				DebuggerRT.statement_end(221);
			}

			// Repaint the region around the old position
			DebuggerRT.statement_start(222);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel panel = shape.this$0;
				WorldPanel.Shape.checknull$(panel);
				DebuggerRT.expression_end(oldPos, 223);
				int x = oldPos.x;
				DebuggerRT.expression_end(x, 224);
				DebuggerRT.expression_end(4, 225);
				// The repaint box starts 4 pixels left of and above the shape, the same corner
				// paintFocusIndicator uses for its red outline.
				int left = x - 4;
				DebuggerRT.expression_end(left, 226);
				DebuggerRT.expression_end(oldPos, 227);
				int y = oldPos.y;
				DebuggerRT.expression_end(y, 228);
				DebuggerRT.expression_end(4, 229);
				int top = y - 4;
				DebuggerRT.expression_end(top, 230);
				Dimension widthSize = shape.size;
				DebuggerRT.expression_end(widthSize, 231);
				int width = widthSize.width;
				DebuggerRT.expression_end(width, 232);
				DebuggerRT.expression_end(8, 233);
				int marginWidth = width + 8;
				DebuggerRT.expression_end(marginWidth, 234);
				// One more pixel than the outline width is needed, because drawRect with width w+8
				// touches w+9 columns. For a shape at (10, 20) of size 30x40 this gives repaint(6,
				// 16, 39, 49), covering x from 6 to 44 and y from 16 to 64.
				int areaWidth = marginWidth + 1;
				DebuggerRT.expression_end(areaWidth, 235);
				Dimension heightSize = shape.size;
				DebuggerRT.expression_end(heightSize, 236);
				int height = heightSize.height;
				DebuggerRT.expression_end(height, 237);
				DebuggerRT.expression_end(8, 238);
				int marginHeight = height + 8;
				DebuggerRT.expression_end(marginHeight, 239);
				int areaHeight = marginHeight + 1;
				DebuggerRT.expression_end(areaHeight, 240);
				DebuggerRT.methodinvocation_start(241);
				panel.repaint(left, top, areaWidth, areaHeight);
				DebuggerRT.statement_end(242);
			}

			// Repaint the region around the new position
			DebuggerRT.statement_start(243);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				// This is the same box as the previous repaint, but it is taken around toPos
				// instead of the old position.
				WorldPanel panel = shape.this$0;
				WorldPanel.Shape.checknull$(panel);
				DebuggerRT.expression_end(toPos, 244);
				int x = toPos.x;
				DebuggerRT.expression_end(x, 245);
				DebuggerRT.expression_end(4, 246);
				int shiftedX = x - 4;
				DebuggerRT.expression_end(shiftedX, 247);
				// This region has the same margins as the old one, so it covers the focus
				// rectangle at the new position.
				int left = shiftedX;
				DebuggerRT.expression_end(left, 248);
				DebuggerRT.expression_end(toPos, 249);
				int y = toPos.y;
				DebuggerRT.expression_end(y, 250);
				DebuggerRT.expression_end(4, 251);
				int shiftedY = y - 4;
				DebuggerRT.expression_end(shiftedY, 252);
				int top = shiftedY;
				DebuggerRT.expression_end(top, 253);
				Dimension widthSize = shape.size;
				DebuggerRT.expression_end(widthSize, 254);
				int width = widthSize.width;
				DebuggerRT.expression_end(width, 255);
				DebuggerRT.expression_end(8, 256);
				int marginWidth = width + 8;
				DebuggerRT.expression_end(marginWidth, 257);
				int areaWidth = marginWidth + 1;
				DebuggerRT.expression_end(areaWidth, 258);
				Dimension heightSize = shape.size;
				DebuggerRT.expression_end(heightSize, 259);
				int height = heightSize.height;
				DebuggerRT.expression_end(height, 260);
				DebuggerRT.expression_end(8, 261);
				int marginHeight = height + 8;
				DebuggerRT.expression_end(marginHeight, 262);
				int areaHeight = marginHeight + 1;
				DebuggerRT.expression_end(areaHeight, 263);
				DebuggerRT.methodinvocation_start(264);
				panel.repaint(left, top, areaWidth, areaHeight);
				DebuggerRT.statement_end(265);
			}

			// On a normal return the runtime gets method_return and then method_end. The exception
			// path below sends only method_end, after the exception itself.
			DebuggerRT.method_return(266);
			DebuggerRT.method_end(266);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 267);
			DebuggerRT.method_end(267);
			// Rethrowing the caught Throwable compiles without a throws clause because the try
			// block can only throw unchecked exceptions. The caller receives the same exception
			// object after the runtime has been told about it.
			throw e;
		}
	} // move()


	/**
	 * Check if this shape contains a point.
	 *
	 * @param shape the shape to check
	 * @param p the point which may be in the shape
	 * @return <i>true</i> if this shape contains the specified point, or
	 *         <i>false</i> otherwise.
	 */
	public static final boolean contains(WorldPanel.Shape shape, Point p)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 268);
			DebuggerRT.variable_value_set(shape, 269);
			DebuggerRT.expression_end(p, 270);
			DebuggerRT.variable_value_set(p, 271);

			// Null start for definite assignment, for the same reason as in move.
			Point mp = null;
			DebuggerRT.statement_start(272);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel.Shape.checknull$(shape);
				DebuggerRT.methodinvocation_start(273);
				Point position = shape.getPosition();
				DebuggerRT.expression_end(position, 274);
				mp = position;
				DebuggerRT.variable_value_set(mp, 275);
				DebuggerRT.expression_end(mp, 276);
			}

			// Unlike the position read above, this condition is not guarded by SKIP_STATEMENT, so
			// the bounds test always runs.
			DebuggerRT.statement_start(277);
			DebuggerRT.expression_end(p, 278);
			int pointX = p.x;
			DebuggerRT.expression_end(pointX, 279);
			DebuggerRT.expression_end(mp, 280);
			int shapeX = mp.x;
			DebuggerRT.expression_end(shapeX, 281);
			boolean inside;
			// The edges are tested left, right, top, bottom. The first test that fails decides the
			// result as false and is reported with falseexpression_end, and the later tests are
			// not evaluated.
			if (pointX < shapeX)
			{
				DebuggerRT.falseexpression_end(282);
				inside = false;
			}
			else
			{
				DebuggerRT.trueexpression_end(283);
				DebuggerRT.expression_end(p, 284);
				int rightPointX = p.x;
				DebuggerRT.expression_end(rightPointX, 285);
				DebuggerRT.expression_end(mp, 286);
				int rightShapeX = mp.x;
				DebuggerRT.expression_end(rightShapeX, 287);
				Dimension widthSize = shape.size;
				DebuggerRT.expression_end(widthSize, 288);
				int width = widthSize.width;
				DebuggerRT.expression_end(width, 289);
				// The right edge is inclusive. For a shape at (10, 20) of width 30, right is 40,
				// so a point with x 40 passes this test and x 41 fails it.
				int right = rightShapeX + width;
				DebuggerRT.expression_end(right, 290);
				if (rightPointX > right)
				{
					DebuggerRT.falseexpression_end(291);
					inside = false;
				}
				else
				{
					DebuggerRT.trueexpression_end(292);
					DebuggerRT.expression_end(p, 293);
					int pointY = p.y;
					DebuggerRT.expression_end(pointY, 294);
					DebuggerRT.expression_end(mp, 295);
					int shapeY = mp.y;
					DebuggerRT.expression_end(shapeY, 296);
					if (pointY < shapeY)
					{
						DebuggerRT.falseexpression_end(297);
						inside = false;
					}
					else
					{
						DebuggerRT.trueexpression_end(298);
						DebuggerRT.expression_end(p, 299);
						int bottomPointY = p.y;
						DebuggerRT.expression_end(bottomPointY, 300);
						DebuggerRT.expression_end(mp, 301);
						int bottomShapeY = mp.y;
						DebuggerRT.expression_end(bottomShapeY, 302);
						Dimension heightSize = shape.size;
						DebuggerRT.expression_end(heightSize, 303);
						int height = heightSize.height;
						DebuggerRT.expression_end(height, 304);
						int bottom = bottomShapeY + height;
						DebuggerRT.expression_end(bottom, 305);
						// Only this last test can yield true, so a point is inside when mp.x <=
						// p.x <= mp.x+width and mp.y <= p.y <= mp.y+height. With a 30x40 shape at
						// (10, 20), (40, 60) is inside and (40, 61) is not.
						if (bottomPointY <= bottom)
						{
							DebuggerRT.trueexpression_end(306);
							inside = true;
						}
						else
						{
							DebuggerRT.falseexpression_end(307);
							inside = false;
						}
					}
				}
			}
			DebuggerRT.expression_end(inside, 308);
			DebuggerRT.method_end(308);
			return inside;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 310);
			DebuggerRT.method_end(310);
			throw e;
		}
	} // contains()


	/**
	 * Get the size for this shape.
	 *
	 * @return The size of this shape is equal to the size of the graphical
	 *         representation of the shape - image or sprite.
	 */
	public static final Dimension getSize(WorldPanel.Shape shape)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 311);
			DebuggerRT.variable_value_set(shape, 312);
			DebuggerRT.statement_start(313);
			// This returns the stored Dimension object itself, so changing its fields changes the
			// size that move, contains and the focus painting read.
			Dimension size = shape.size;
			DebuggerRT.expression_end(size, 314);
			DebuggerRT.method_end(314);
			return size;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 316);
			DebuggerRT.method_end(316);
			throw e;
		}
	} // getSize()


	/**
	 * Set the size for this shape.
	 *
	 * @param size
	 *                The new size for the shape
	 */
	public static final void setSize(WorldPanel.Shape shape, Dimension size)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 317);
			DebuggerRT.variable_value_set(shape, 318);
			DebuggerRT.expression_end(size, 319);
			DebuggerRT.variable_value_set(size, 320);
			DebuggerRT.statement_start(321);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.statement_end(322);
				DebuggerRT.expression_end(size, 323);
				// The reference passed in is stored as is. move, contains, setFocus and
				// paintFocusIndicator later read its width and height, so a later change to the
				// same Dimension object affects all of them.
				shape.size = size;
				DebuggerRT.expression_end(size, 324);
			}
			DebuggerRT.method_return(325);
			DebuggerRT.method_end(325);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 326);
			DebuggerRT.method_end(326);
			throw e;
		}
	}


	/**
	 * Check if this shape is fixed (using fixed movement relative to the world
	 * panel).
	 *
	 * @return <i>true</i> If this shape is fixed, or <i>false</i> if it moves
	 *         along with the background.
	 */
	public static final boolean isFixed(WorldPanel.Shape shape)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 327);
			DebuggerRT.variable_value_set(shape, 328);
			DebuggerRT.statement_start(329);
			// This read is not guarded by SKIP_STATEMENT, so the current value is always returned
			// and reported.
			boolean fixed = shape.fixed;
			DebuggerRT.expression_end(fixed, 330);
			DebuggerRT.method_end(330);
			return fixed;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 332);
			DebuggerRT.method_end(332);
			throw e;
		}
	}


	/**
	 * Check if this shape is focusable.
	 *
	 * @return <i>true</i> If this shape can receive input, or <i>false</i> if
	 *         it is not focusable.
	 */
	public static final boolean isFocusable(WorldPanel.Shape shape)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 333);
			DebuggerRT.variable_value_set(shape, 334);
			DebuggerRT.statement_start(335);
			// The flag is read directly and is not guarded by SKIP_STATEMENT. setFocus checks the
			// same field before it grants focus.
			boolean focusable = shape.focusable;
			DebuggerRT.expression_end(focusable, 336);
			DebuggerRT.method_end(336);
			return focusable;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 338);
			DebuggerRT.method_end(338);
			throw e;
		}
	}


	/**
	 * Check if this shape is currently focused.
	 *
	 * @return <i>true</i> This shape is currently having focus, or <i>false</i>
	 *         if this shape doesn't have focus.
	 */
	public static final boolean isFocused(WorldPanel.Shape shape)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 339);
			DebuggerRT.variable_value_set(shape, 340);
			DebuggerRT.statement_start(341);
			// This is the flag that setFocus writes. It reflects only the last grant or clear and
			// is not checked against focusable here.
			boolean focused = shape.focused;
			DebuggerRT.expression_end(focused, 342);
			DebuggerRT.method_end(342);
			return focused;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 344);
			DebuggerRT.method_end(344);
			throw e;
		}
	}


	/**
	 * Set this shape to have focus (or not). Focus is only given to focusable
	 * shapes. The region around the shape is repainted afterwards.
	 *
	 * @param focus
	 *            <i>true</i> to set this shape to have focus, <i>false</i> to
	 *            turn focus off.
	 */
	public static final void setFocus(WorldPanel.Shape shape, boolean focus)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 345);
			DebuggerRT.variable_value_set(shape, 346);
			DebuggerRT.expression_end(focus, 347);
			DebuggerRT.variable_value_set(focus, 348);

			DebuggerRT.statement_start(349);
			// Turning focus off clears the flag whether or not the shape is focusable.
			if (!focus)
			{
				DebuggerRT.falseexpression_end(350);
				DebuggerRT.statement_start(358);
				if (!DebuggerRT.SKIP_STATEMENT)
				{
					DebuggerRT.statement_end(359);
					shape.focused = false;
					DebuggerRT.expression_end(false, 360);
				}
			}
			else
			{
				DebuggerRT.trueexpression_end(351);
				DebuggerRT.statement_start(352);
				// A shape that is not focusable keeps its current focused value when asked to take
				// focus, because nothing is assigned on this branch.
				if (!shape.focusable)
				{
					DebuggerRT.falseexpression_end(353);
				}
				else
				{
					DebuggerRT.trueexpression_end(354);
					DebuggerRT.statement_start(355);
					if (!DebuggerRT.SKIP_STATEMENT)
					{
						DebuggerRT.statement_end(356);
						shape.focused = true;
						DebuggerRT.expression_end(true, 357);
					}
				}
			}

			// Null start for definite assignment, for the same reason as in move.
			Point p = null;
			DebuggerRT.statement_start(361);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel.Shape.checknull$(shape);
				DebuggerRT.methodinvocation_start(362);
				Point position = shape.getPosition();
				DebuggerRT.expression_end(position, 363);
				p = position;
				DebuggerRT.variable_value_set(p, 364);
				DebuggerRT.expression_end(p, 365);
			}

			// The repaint runs on every path, whether focus was set, cleared or refused. The box
			// is the same as in move, so an outline that appears or disappears is fully redrawn.
			DebuggerRT.statement_start(366);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel panel = shape.this$0;
				WorldPanel.Shape.checknull$(panel);
				DebuggerRT.expression_end(p, 367);
				int x = p.x;
				DebuggerRT.expression_end(x, 368);
				DebuggerRT.expression_end(4, 369);
				int left = x - 4;
				DebuggerRT.expression_end(left, 370);
				DebuggerRT.expression_end(p, 371);
				int y = p.y;
				DebuggerRT.expression_end(y, 372);
				DebuggerRT.expression_end(4, 373);
				int top = y - 4;
				DebuggerRT.expression_end(top, 374);
				Dimension widthSize = shape.size;
				DebuggerRT.expression_end(widthSize, 375);
				int width = widthSize.width;
				DebuggerRT.expression_end(width, 376);
				DebuggerRT.expression_end(8, 377);
				int marginWidth = width + 8;
				DebuggerRT.expression_end(marginWidth, 378);
				int areaWidth = marginWidth + 1;
				DebuggerRT.expression_end(areaWidth, 379);
				Dimension heightSize = shape.size;
				DebuggerRT.expression_end(heightSize, 380);
				int height = heightSize.height;
				DebuggerRT.expression_end(height, 381);
				DebuggerRT.expression_end(8, 382);
				int marginHeight = height + 8;
				DebuggerRT.expression_end(marginHeight, 383);
				int areaHeight = marginHeight + 1;
				DebuggerRT.expression_end(areaHeight, 384);
				DebuggerRT.methodinvocation_start(385);
				panel.repaint(left, top, areaWidth, areaHeight);
				DebuggerRT.statement_end(386);
			}

			DebuggerRT.method_return(387);
			DebuggerRT.method_end(387);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 388);
			DebuggerRT.method_end(388);
			throw e;
		}
	}


	/**
	 * Get the action associated with a click on this shape.
	 *
	 * @return Always <i>null</i>; no click action is associated.
	 */
	public static final ActionListener getClickAction(WorldPanel.Shape shape)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 389);
			DebuggerRT.variable_value_set(shape, 390);
			DebuggerRT.statement_start(391);
			// Always returns null, so a click on the shape has no action attached.
			DebuggerRT.expression_end(null, 392);
			DebuggerRT.method_end(392);
			return null;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 394);
			DebuggerRT.method_end(394);
			throw e;
		}
	}


	/**
	 * Get the action event to be send when this shape is left clicked.
	 *
	 * @return Always <i>null</i>; no event is transmitted.
	 */
	public static final ActionEvent getActionEvent(WorldPanel.Shape shape)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 395);
			DebuggerRT.variable_value_set(shape, 396);
			DebuggerRT.statement_start(397);
			// Always returns null, so a left click sends no event.
			DebuggerRT.expression_end(null, 398);
			DebuggerRT.method_end(398);
			return null;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 400);
			DebuggerRT.method_end(400);
			throw e;
		}
	}


	/**
	 * Paint a red focus indicator around this shape.
	 *
	 * @param g
	 *            The graphic context to paint the focus indicator on.
	 */
	public static final void paintFocusIndicator(WorldPanel.Shape shape, Graphics g)
	{
		try
		{
			DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\WorldPanel.java", 401);
			DebuggerRT.variable_value_set(shape, 402);
			DebuggerRT.expression_end(g, 403);
			DebuggerRT.variable_value_set(g, 404);

			// The current colour is saved so it can be restored at the end. That way later
			// painting on the same graphics context is not left in red.
			Color oldCol = null;
			DebuggerRT.statement_start(405);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(g, 406);
				WorldPanel.Shape.checknull$(g);
				DebuggerRT.methodinvocation_start(407);
				Color color = g.getColor();
				DebuggerRT.expression_end(color, 408);
				oldCol = color;
				DebuggerRT.variable_value_set(oldCol, 409);
				DebuggerRT.expression_end(oldCol, 410);
			}

			DebuggerRT.statement_start(411);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(g, 412);
				WorldPanel.Shape.checknull$(g);
				Color color = Color.RED;
				DebuggerRT.expression_end(color, 413);
				DebuggerRT.methodinvocation_start(414);
				// Red has to be set before drawRect below; the saved colour is put back only after
				// the outline is drawn.
				g.setColor(color);
				DebuggerRT.statement_end(415);
			}

			Point p = null;
			DebuggerRT.statement_start(416);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				WorldPanel.Shape.checknull$(shape);
				DebuggerRT.methodinvocation_start(417);
				Point position = shape.getPosition();
				DebuggerRT.expression_end(position, 418);
				p = position;
				DebuggerRT.variable_value_set(p, 419);
				DebuggerRT.expression_end(p, 420);
			}

			DebuggerRT.statement_start(421);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(g, 422);
				WorldPanel.Shape.checknull$(g);
				DebuggerRT.expression_end(p, 423);
				int x = p.x;
				DebuggerRT.expression_end(x, 424);
				DebuggerRT.expression_end(4, 425);
				int left = x - 4;
				DebuggerRT.expression_end(left, 426);
				DebuggerRT.expression_end(p, 427);
				int y = p.y;
				DebuggerRT.expression_end(y, 428);
				DebuggerRT.expression_end(4, 429);
				int top = y - 4;
				DebuggerRT.expression_end(top, 430);
				Dimension widthSize = shape.size;
				DebuggerRT.expression_end(widthSize, 431);
				int width = widthSize.width;
				DebuggerRT.expression_end(width, 432);
				DebuggerRT.expression_end(8, 433);
				int marginWidth = width + 8;
				DebuggerRT.expression_end(marginWidth, 434);
				Dimension heightSize = shape.size;
				DebuggerRT.expression_end(heightSize, 435);
				int height = heightSize.height;
				DebuggerRT.expression_end(height, 436);
				DebuggerRT.expression_end(8, 437);
				int marginHeight = height + 8;
				DebuggerRT.expression_end(marginHeight, 438);
				DebuggerRT.methodinvocation_start(439);
				// The outline is drawn w+8 by h+8 from the shared corner, so it covers w+9 by h+9
				// pixels, the same area move and setFocus repaint. For a 30x40 shape at (10, 20)
				// this is drawRect(6, 16, 38, 48).
				g.drawRect(left, top, marginWidth, marginHeight);
				DebuggerRT.statement_end(440);
			}

			DebuggerRT.statement_start(441);
			if (!DebuggerRT.SKIP_STATEMENT)
			{
				DebuggerRT.expression_end(g, 442);
				WorldPanel.Shape.checknull$(g);
				DebuggerRT.expression_end(oldCol, 443);
				DebuggerRT.methodinvocation_start(444);
				// Puts back the colour saved at the start, so only the outline is drawn in red.
				g.setColor(oldCol);
				DebuggerRT.statement_end(445);
			}

			DebuggerRT.method_return(446);
			DebuggerRT.method_end(446);
			return;
		}
		catch (Throwable e)
		{
			DebuggerRT.expression_end(e, 447);
			DebuggerRT.method_end(447);
			throw e;
		}
	}

} // class WorldPanel$Shape$0$debug
