// Stand-in for an obfuscated copy of Material3's SheetValue.
package T;

public enum e1 {
    Hidden, Expanded, PartiallyExpanded
}
