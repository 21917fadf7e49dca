package robo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Application API information 
 * 
 *
 */
public class ApplicationInfo
{
    /** 
     * Short application name
     */
    public static final String NAME = "RoboMind";


    /**
     * Short description of the application's current version.
     */
    public static final String VERSION_SHORT = "2.7";

    /**
     * Short description of the application's current version.
     */
    public static final String VERSION_LONG = "Version " + VERSION_SHORT;



    /**
     * The author of this application.
     */
    public static final String AUTHOR_SHORT = "Example Studio";



    /**
     * The author of this application.
     */
    public static final String AUTHOR_LONG = "Jan Jansen, " + AUTHOR_SHORT;



    /**
     * Copyright information.
     */
    public static final String COPYRIGHT = "Copyright \u00a9 2005 - 2011";

    /**
     * Address of the roboMind website.
     */
    public static final String WEB_URL = "http://www.project.example";

    /**
     * Mail address to direct questions and bugreports to.
     */
    public static final String GENERAL_EMAIL = "info@project.example";


    /**
     * The current version number of this application.
     */
    public static double VERSION = 2.7;


    /**
     * Prints how many directory entries and Java source lines lie under the working directory.
     */
    public static void main( String[] args ) throws IOException
    {
        Stat s = new Stat();
        File f = new File( "." );
        count( f, s );

        System.out.println( "Statistics of the RoboMind source in: " + f.getAbsolutePath() );
        System.out.println( "------------------------" );
        System.out.println( "# files: " + s.fileCount );
        System.out.println( "# lines: " + s.lineCount );
    }


    /**
     * Walks the tree recursively. Every entry listed in a directory adds one to fileCount, whether
     * it is a subdirectory, a Java file or any other file. Only regular files ending in ".java"
     * (in any letter case) add lines. A directory named ".svn", or one that cannot be read, is still
     * counted by its parent but is never entered.
     */
    public static void count( File f, Stat s ) throws IOException
    {
        if ( f.isDirectory() && !f.getName().equals( ".svn" ) )
        {
            File[] fs = f.listFiles();
            for ( File file : fs != null ? fs : new File[ 0 ] )
            {
                s.fileCount++;
                count( file, s );
            }
        }
        else if ( f.isFile() && f.getName().toLowerCase().endsWith( ".java" ) )
        {
            BufferedReader br = new BufferedReader( new FileReader( f ) );
            // A last line without a trailing newline still counts, and an empty file adds nothing.
            while ( br.readLine() != null )
            {
                s.lineCount++;
            }

            br.close();
        }

    }

    private static class Stat
    {
        int fileCount;
        int lineCount;
    }

}
