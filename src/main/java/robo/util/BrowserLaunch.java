package robo.util;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens web pages in the user's browser.
 */
public class BrowserLaunch
{
    /**
     * Opens the URL with the desktop's browser, or through xdg-open where the desktop cannot browse.
     */
    public static void openURL( String url )
    {
        try
        {
            // Without desktop browsing, xdg-open is used. Passing an array keeps the URL one
            // argument.
            if ( Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported( Desktop.Action.BROWSE ) )
                Desktop.getDesktop().browse( new URI( url ) );
            else
                Runtime.getRuntime().exec( new String[]{ "xdg-open", url } );
        }
        catch ( Exception e )
        {
            // Any failure, a malformed URI included, is only printed.
            e.printStackTrace();
        }
    }
}
