/*
 * Holds a skin's name, description and author, as ResourceManager reads them from skin.properties;
 * any of them is null when its key is missing there.
 */
package robo;

/**
 * Describes the skin that the program is dressed in.
 */
public class Skin
{
    private String name;
    private String description;
    private String author;


    public Skin( String name, String description, String author )
    {
        this.name = name;
        this.description = description;
        this.author = author;
    }


    public String getName()
    {
        return name;
    }


    public String getDescription()
    {
        return description;
    }


    public String getAuthor()
    {
        return author;
    }
}
