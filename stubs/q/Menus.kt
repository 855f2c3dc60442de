// Stand-in for obfuscated copies of appcompat's menu types: l_2 (MenuBuilder), A_2 (MenuWrapperICS) and s_2 (MenuItemWrapperICS), wrappers that pass every call on.
package q

import android.content.Context
import android.view.Menu
import android.view.MenuItem

interface l_2 : Menu

class A_2(val context: Context, val menu: l_2) : Menu by menu

class s_2(val context: Context, val item: v1.a_2) : MenuItem by item
