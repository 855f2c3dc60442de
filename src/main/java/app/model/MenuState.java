package app.model;

/** The state that a scroll launch scrolls. */
public class MenuState {
}
