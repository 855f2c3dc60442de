// Stand-in for an obfuscated copy of androidx's SupportMenuItem.
package v1

interface a_2 : android.view.MenuItem
