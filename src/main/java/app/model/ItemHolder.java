package app.model;

/** The menu box's item holder, bound into its modifier. */
public class ItemHolder {
}
