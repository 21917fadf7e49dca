/*
 * Paints a highlighting pane into an off-screen image and checks which colours appear, since the
 * styling can only be seen in painted pixels. Both tests render the text "move(3)", in which the 3
 * is the only digit.
 */
package robo.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

import robo.gui.HighLightTextPane.PatternStyle;

public class HighLightTextPaneTest
{
    private static BufferedImage paint( HighLightTextPane pane )
    {
        pane.setText( "move(3)" );
        pane.setFont( new Font( Font.MONOSPACED, Font.BOLD, 48 ) );
        // The pane is in no window and so has no size of its own; it is sized by hand to match the
        // image it paints into.
        pane.setSize( 400, 100 );
        BufferedImage image = new BufferedImage( 400, 100, BufferedImage.TYPE_INT_RGB );
        Graphics g = image.getGraphics();
        pane.paint( g );
        g.dispose();
        return image;
    }


    /**
     * Scans every pixel for an exact RGB match, so colours blended at glyph edges do not count;
     * the large bold font gives solid strokes to match.
     */
    private static boolean shows( BufferedImage image, Color color )
    {
        for ( int x = 0; x < image.getWidth(); x++ )
            for ( int y = 0; y < image.getHeight(); y++ )
                if ( image.getRGB( x, y ) == color.getRGB() )
                    return true;
        return false;
    }


    @Test
    public void matchesTakeTheStyleColourAndTheRestTheForeground()
    {
        HighLightTextPane pane = new HighLightTextPane( new PatternStyle( "\\d", Color.RED ) );
        pane.setForeground( Color.BLUE );
        BufferedImage image = paint( pane );
        assertTrue( shows( image, Color.RED ) );
        assertTrue( shows( image, Color.BLUE ) );
    }


    @Test
    public void anEarlierStyleWinsWhereMatchesOverlap()
    {
        HighLightTextPane pane = new HighLightTextPane( new PatternStyle( "\\d", Color.RED ), new PatternStyle( "e\\(\\d", Color.GREEN ) );
        BufferedImage image = paint( pane );
        assertTrue( shows( image, Color.RED ) );
        // Green must not appear anywhere, so even the "e(" part of the later match, which the red
        // style does not cover, must not take green.
        assertFalse( shows( image, Color.GREEN ) );
    }
}
