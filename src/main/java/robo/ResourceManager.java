package robo;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Serves the labels, images and skin that the program ships with.
 */
public class ResourceManager
{
    /**
     * The folder the program is installed in: the one that holds its jar or classes.
     */
    public static final String APP_DIR = new File( ResourceManager.class.getProtectionDomain().getCodeSource().getLocation().getPath() )
            .getAbsoluteFile().getParent();

    /**
     * Loaded for the default locale. getString throws MissingResourceException for a key the
     * bundle lacks.
     */
    private ResourceBundle labels = ResourceBundle.getBundle( "robo.labels" );
    private Skin skin;


    /**
     * Loads the labels and the skin's description.
     */
    public ResourceManager()
    {
        Properties p = new Properties();
        try
        {
            // The name is relative to this class's package, so this reads robo/skin.properties.
            InputStream in = getClass().getResourceAsStream( "skin.properties" );
            p.load( in );
            in.close();
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }
        // If loading failed, the properties are empty and every Skin field is null.
        skin = new Skin( p.getProperty( "name" ), p.getProperty( "description" ), p.getProperty( "author" ) );
    }


    /**
     * Returns the text of the label with the given key.
     */
    public String getLabel( String key )
    {
        return labels.getString( key );
    }


    /**
     * Returns the image with the given name, e.g. "ico32".
     */
    public Image getApplicationImage( String name )
    {
        return getImageIcon( name ).getImage();
    }


    /**
     * Returns the image with the given name as an icon, loaded in full.
     */
    public ImageIcon getImageIcon( String name )
    {
        // Relative to the robo package, so the name "ico32" reads robo/images/ico32.png.
        return new ImageIcon( getClass().getResource( "images/" + name + ".png" ) );
    }


    /**
     * Returns the 400x300 background of the splash screen.
     */
    public Image getSplashImage()
    {
        return getApplicationImage( "splash" );
    }


    /**
     * Returns the user's own folder of the program, under the home directory.
     */
    public File getRoboMindUserDir()
    {
        // A hidden folder in the home directory, named after the application name in lower case.
        return new File( System.getProperty( "user.home" ), "." + ApplicationInfo.NAME.toLowerCase() );
    }


    public Skin getSkin()
    {
        return skin;
    }
}
