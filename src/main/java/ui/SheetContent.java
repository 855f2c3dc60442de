package ui;

/** A sheet's content. */
public class SheetContent {
}
