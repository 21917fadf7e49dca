/*
 * Chooses a Swing look and feel from the command-line arguments, then starts the application
 * through Controller.init on the event dispatch thread. The look-and-feel task and the start task
 * are both queued with invokeLater from the main thread, so they run in that order and the flag
 * set by the first is ready before the second reads it.
 */
package robo;

import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import robo.util.Arrays2;

/** 
 * Application startup class.<br>
 */
public class RoboMind
{
	/**
	 * Starts the application.
	 * @param args The command line arguments, e.g. a look and feel option (-lnf=...).
	 */
    public static void main( final String[] args ) throws IOException
    {
        // More than three arguments only prints a warning; startup goes on with the same
        // arguments.
        if ( args.length > 3 )
        {
            System.out.println( "RoboMind, " + ApplicationInfo.VERSION_LONG );
            System.out.println( ">> Wrong number of arguments! You may only supply a script to be opened..." );
        }
        // A one-element array so the anonymous Runnable below can set it; it stays false unless
        // the queued look and feel installs without an exception.
        final boolean[] useSubstance = new boolean[]{false};

        // The catches below only see the nimbus and system branches, which set the look and feel
        // at once; errors in the queued task are printed inside that task.
        try
        {

            // With -lnf=default no look and feel is installed here, so Swing keeps its own
            // default.
            if ( !Arrays2.contains( args, "-lnf=default" ) )
            {
            	if ( Arrays2.contains( args, "-lnf=nimbus" ) )
            		UIManager.setLookAndFeel( "javax.swing.plaf.nimbus.NimbusLookAndFeel" ) ;
            	else if ( Arrays2.contains( args, "-lnf=system" ) )
            		UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() ) ;
            	else
            	{
	                String lnfClassName = "org.pushingpixels.substance.api.skin.SubstanceGeminiLookAndFeel";
	                // Any other -lnf= argument replaces the default class name, and the last one
	                // wins; substring(5) drops the five-character prefix, so -lnf=a.b.MyLaf yields
	                // a.b.MyLaf.
	                for ( String arg : args )
	                    if ( arg.startsWith( "-lnf=" ) )
	                        lnfClassName = arg.substring( 5 );
	                final String finalLnfClassName = lnfClassName;
	                SwingUtilities.invokeLater( new Runnable()
	                {
	                    public void run()
	                    {
	                        try
	                        {
	                            UIManager.setLookAndFeel( finalLnfClassName );
	                            useSubstance[0] = true;
	                        }
	                        catch ( UnsupportedLookAndFeelException e )
	                        {
	                            e.printStackTrace();
	                        }
	                        catch ( ClassNotFoundException e )
	                        {
	                            e.printStackTrace();
	                        }
	                        catch ( InstantiationException e )
	                        {
	                            e.printStackTrace();
	                        }
	                        catch ( IllegalAccessException e )
	                        {
	                            e.printStackTrace();
	                        }
	                              
	                        // This property is put whether or not the look and feel above was
	                        // installed.
	                        UIManager.put( "substancelaf.addWidgets", Boolean.TRUE );
	                    }
	                } );
            	}
            }
        }
        catch ( UnsupportedLookAndFeelException ulafe )
        {
            System.out.println( "Look and feel failed to set." );
            ulafe.printStackTrace();
        }
        catch ( ClassNotFoundException e )
        {
            e.printStackTrace();
        }
        catch ( IllegalAccessException e )
        {
            e.printStackTrace();
        }
        catch ( InstantiationException e )
        {
            e.printStackTrace();
        }


        // These are static defaults, set here before the queued Controller.init runs.
        JFrame.setDefaultLookAndFeelDecorated( true );
        JDialog.setDefaultLookAndFeelDecorated( true );

        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
                Controller.init( args, useSubstance[0] );
            }
        } );

    }
}
