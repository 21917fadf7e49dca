/*
 * An About window that builds one HTML page from the application constants, the active skin from
 * the resource manager, a list of credits and a few JVM system properties, and shows it in a
 * read-only scrolling pane with an OK button and a support button. The constructor lays out and
 * displays the window itself, so creating the object is enough to show it. actionPerformed then
 * handles both buttons by comparing the event source.
 */
package robo.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLDocument;

import robo.ApplicationInfo;
import robo.Controller;
import robo.ResourceManager;
import robo.util.BrowserLaunch;

/**
 * Shows information about the system and the application
 */
public class InfoFrame extends JFrame implements ActionListener
{
    /**
     * Read while the object is constructed, before the constructor body runs, so
     * Controller.getInstance must already return an instance with a resource manager.
     */
    private ResourceManager rm = Controller.getInstance().getResourceManager();
    private JButton okButton;
    private JButton donateButton;


    /**
     * Constructs and shows the information window
     */
    public InfoFrame()
    {
        setTitle( rm.getLabel( "InfoTitle" ) );
        setIconImage( rm.getApplicationImage( "ico32" ) );
        // Fixed at 400 by 450 pixels; longer content scrolls instead of growing the window.
        setSize( 400, 450 );
        setResizable( false );
        Container container = getContentPane();

        container.setLayout( new BorderLayout() );


        container.add( new JLabel( rm.getImageIcon( "RoboInfo" ) ), BorderLayout.NORTH );

        Font font = UIManager.getFont( "Label.font" );
        // The page's body font copies the look and feel's label font, so the HTML matches the
        // other labels; a 12-point Dialog font, for example, gives body { font-family: Dialog;
        // font-size: 12pt; }.
        String bodyRule = "body { font-family: " + font.getFamily() + "; " + "font-size: " + font.getSize() + "pt; }";
       

        // The skin fields, the user dir and the system properties are read once, when the window
        // is built, so later changes only show in a newly made window.
        JEditorPane info = new JEditorPane( "text/html", "<html><body>" + "<table border=\"0\" cellpadding=\"10\"> <tr><td>" +
                "    <h3>" + ApplicationInfo.NAME + "</h3>" +
                "    <ul>" + 
                "        <li>" + ApplicationInfo.VERSION_LONG + "</li>" + 
                "        <li>" + ApplicationInfo.AUTHOR_LONG + "</li>" + 
                "        <li>" + ApplicationInfo.COPYRIGHT + "</li>" + 
                "        <li>" + ApplicationInfo.WEB_URL + "</li>" + 
                "    </ul>" +
                "    <h3>Skin</h3>" +
                "    <ul>" + 
                "        <li>" + rm.getSkin().getName() + " - " + 
                "            " + rm.getSkin().getDescription() + " - " + rm.getSkin().getAuthor() + 
                "        </li>" + 
                "        </ul>" +
                "    <h3>Thanks to</h3>" +
                "    <ul>" + 
                "        <li>The " + ApplicationInfo.NAME + " translators: " + 
                "        <table border=\"0\" cellpadding=\"3\">"+
                "        <tr><td><i>Arabic<i></td><td></td>" + 
                "    <td>Sara Haddad</td></tr>" + 
                "        <tr><td><i>Chinese<i></td><td></td>" + 
                "     <td>Li Wei</td></tr>" + 
                "        <tr><td><i>French<i></td><td></td>" + 
                "     <td>Claire Dubois</td></tr>" + 
                "        <tr><td><i>German<i></td><td></td>" + 
                "     <td>Hans Weber</td></tr>" + 
                "        <tr><td><i>Greek<i></td><td></td>" + 
                "     <td>Nikos Papas</td></tr>" + 
                "        <tr><td><i>Polish<i></td><td></td>" + 
                "     <td>Anna Nowak</td></tr>" + 
                "        <tr><td><i>Portuguese<i></td><td></td>" + 
                "     <td>Maria Souza Lima</td></tr>" + 
                "        <tr><td><i>Russian<i></td><td></td>" + 
                "     <td>Ivan Petrov</td></tr>" + 
                "        <tr><td><i>Spanish<i></td><td></td>" + 
                "     <td>Carlos Ruiz Gomez</td></tr>" + 
                "        <tr><td><i>Swedish<i></td><td></td>" + 
                "     <td>Erik Lund</td></tr>" + 
                "        <tr><td><i>Turkish<i></td><td></td>" + 
                "     <td>Mehmet Yilmaz</td></tr>" + 
                "        <tr><td><i>Ukrainian<i></td><td></td>" + 
                "     <td>Oleg Shevchenko</td></tr>" + 
                "        </table>" +
                "            <li>Peter Smit for the Substance look and feel. " + 
                "            <li>Tango Desktop team for most of the icons." + 
                "            <li>Karl Berg for some of the textures. " + 
                "            <li>Paul Stein for the Inno Setup compiler. " + 
                "            <li>Mark Vos for Launch4j. " + 
                "            " +
                "        </ul>" +
                "    <h3>System</h3>" + 
                "    <ul>" + 
                "        <li><i>Installation dir</i> :<br>" + 
                ResourceManager.APP_DIR + "</li>" + 
                "        <li><i>RoboMind user dir</i> :<br>" + rm.getRoboMindUserDir() + "</li>" + 
                "        <li><i>Runtime</i> : " + System.getProperty( "java.runtime.name" ) + "</li>" + 
                "        <li><i>Version</i> : " + System.getProperty( "java.runtime.version" ) + "</li>" + 
                "        <li><i>Vendor</i> : " + System.getProperty( "java.vm.vendor" ) + "</li>" + 
                "        <li><i>OS</i> : " + System.getProperty( "os.name" ) + "</li>" + 
                "        </ul>" + 
                "</td></tr></table>" +
                "</body></html>" );

        ( ( HTMLDocument )info.getDocument() ).getStyleSheet().addRule( bodyRule );

        // The pane paints no background of its own.
        info.setOpaque( false );
        info.setEditable( false );
        // Moving the caret to the start keeps the page scrolled to the top when it first shows.
        info.setCaretPosition( 0 );
        
        JScrollPane scrollPane = new JScrollPane( info );
		scrollPane.setBorder( null );
		// Arrow and wheel steps move ten pixels.
		scrollPane.getVerticalScrollBar().setUnitIncrement( 10 );
		container.add( scrollPane, BorderLayout.CENTER );


        okButton = new JButton( rm.getLabel( "OK" ) );
        okButton.setBackground( Color.white  );
        // Both buttons share this frame as listener; actionPerformed tells them apart by source.
        okButton.addActionListener( this );
        okButton.setFocusPainted( false );
        
        donateButton = new JButton( rm.getLabel("InfoSupportRoboMind") );
        donateButton.setBackground( Color.yellow.brighter()  );
        donateButton.addActionListener( this );
        donateButton.setFocusPainted( false );
        
        // FlowLayout keeps add order, so the support button comes before OK, with 10-pixel gaps.
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 10, 10 ) );
        buttonPanel.add( donateButton );
        buttonPanel.add( okButton );
        container.add( buttonPanel, BorderLayout.SOUTH );

        // Centered after the size is fixed and before it is shown, so it appears in place.
        Controller.center( this );
        setVisible( true );
    }


    /**
     * Handles button actions
     */
    public void actionPerformed( ActionEvent e )
    {
        // OK closes and releases this window; the support button opens the sponsoring page in a
        // browser through BrowserLaunch and leaves the window open.
        if ( e.getSource() == okButton )
            dispose();
        else if ( e.getSource() == donateButton )
        	BrowserLaunch.openURL( "http://www.project.example/en/sponsoring.html" );
    }

}
