package app.button;

/** A menu box's item, handed to the box's content. */
public class MenuItem {
}
