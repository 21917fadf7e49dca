package robo.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JWindow;

import robo.ApplicationInfo;
import robo.Controller;

/** 
 * Provides a splash screen window.
 */
public class SplashScreen extends MouseAdapter
{
    private JWindow window;
    private Thread t;
    private Image image;


    /** 
     * Constructs and draws a splash screen.
     */
    public SplashScreen( String owner, GraphicsConfiguration gc )
    {
        Image splash = Controller.getInstance().getResourceManager().getSplashImage();
        // The image is opaque and sized to the window, so the window's paint override covers its
        // whole area.
        BufferedImage barebone = gc.createCompatibleImage( 400, 300, Transparency.OPAQUE );
        Graphics2D bbg = ( Graphics2D )barebone.getGraphics();
        bbg.drawImage( splash, 0, 0, null );

        bbg.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        bbg.setPaint( Color.WHITE );

        Font ownerFont = new Font( "Arial", Font.BOLD, 15 );
        FontMetrics metrics = bbg.getFontMetrics( ownerFont );
        bbg.setFont( ownerFont );
        int strW = metrics.stringWidth( owner );
        // The owner string is right-aligned with a 20-pixel margin: a width of 100 puts it at x =
        // 280.
        bbg.drawString( owner, 400 - strW - 20, 25 );

        bbg.setFont( new Font( "Arial", Font.BOLD, 14 ) );
        bbg.setPaint( Color.DARK_GRAY );
        bbg.drawString( ApplicationInfo.VERSION_LONG, 30, 250 );

        bbg.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
        bbg.drawString( ApplicationInfo.AUTHOR_LONG, 30, 270 );
        bbg.drawString( ApplicationInfo.COPYRIGHT, 30, 285 );

        image = barebone;

        window = new JWindow()
        {
            public void paint( Graphics g )
            {
                g.drawImage( image, 0, 0, null );
            }
        };
        window.setSize( 400, 300 );

        window.setAlwaysOnTop( true );
        Controller.center( window );
        // A mouse press on the window ends the wait early.
        window.addMouseListener( this );

        t = new Splash();
        t.start();
    }


    public void mousePressed( MouseEvent e )
    {
        t.interrupt();
    }


    private class Splash extends Thread
    {
        public void run()
        {
            try
            {
                window.setVisible( true );
                sleep( 3000 );

            }
            catch ( NullPointerException e )
            {
                return;
            }
            catch ( InterruptedException e )
            {
                return;
            }
            finally
            {
                // The finally block disposes the window on every exit, whether the wait completed
                // or was interrupted.
                window.dispose();
            }
        }
    }
}
