// Stand-in for the state type of an obfuscated Material sheet composable (ui.ContentSheet.frame).
package ui;

public class SheetContent {
}
