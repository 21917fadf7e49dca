/*
 * Runs robo.ApplicationInfo as a separate program inside a temporary folder and checks the entry
 * and line counts it prints. The folder's contents are chosen to separate what must be counted
 * from what must not: a text file, an upper-case extension, and a file inside .svn.
 */
package robo;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;

public class ApplicationInfoTest
{
    private static void write( File dir, String name, String text ) throws Exception
    {
        Files.write( new File( dir, name ).toPath(), text.getBytes( "UTF-8" ) );
    }


    @Test
    public void countsEntriesAndJavaLinesUnderTheWorkingFolder() throws Exception
    {
        File root = Files.createTempDirectory( "stats" ).toFile();
        File src = new File( root, "src" );
        File svn = new File( root, ".svn" );
        src.mkdir();
        svn.mkdir();
        write( src, "A.java", "class A\n{\n}" );
        write( src, "B.JAVA", "class B\n" );
        write( root, "notes.txt", "not\ncounted\n" );
        write( svn, "C.java", "class C\n" );

        // Starts a fresh JVM on this test's class path with the temporary folder as its working
        // directory. Error output is merged so that any failure shows up in the assertion message.
        Process p = new ProcessBuilder( new File( System.getProperty( "java.home" ), "bin/java" ).getPath(), "-cp",
                System.getProperty( "java.class.path" ), "robo.ApplicationInfo" ).directory( root ).redirectErrorStream( true ).start();
        String out = new Scanner( p.getInputStream(), "UTF-8" ).useDelimiter( "\\A" ).next();
        p.waitFor();

        // Entries: src, A.java, B.JAVA, notes.txt and .svn, whose content is not entered.
        assertTrue( out, out.contains( "# files: 5\n" ) );
        assertTrue( out, out.contains( "# lines: 4\n" ) );
    }
}
