// Stand-in for an obfuscated copy of appcompat's SupportActionModeWrapper: a framework ActionMode over the support mode [b].
package p

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View

class e_2(val context: Context, @JvmField val b: S.u_2) : ActionMode() {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var view: View? = null

    override fun setTitle(title: CharSequence?) {
        this.title = title
    }

    override fun setTitle(resId: Int) = setTitle(context.getText(resId))

    override fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle = subtitle
    }

    override fun setSubtitle(resId: Int) = setSubtitle(context.getText(resId))

    override fun setCustomView(view: View?) {
        this.view = view
    }

    /**
     * Here invalidate and finish do nothing, getMenu gives null and titles stay local, while
     * appcompat forwards each of these calls to the wrapped support mode.
     */
    override fun invalidate() {}

    override fun finish() {}

    override fun getMenu(): Menu? = null

    override fun getTitle(): CharSequence? = title

    override fun getSubtitle(): CharSequence? = subtitle

    override fun getCustomView(): View? = view

    override fun getMenuInflater(): MenuInflater = MenuInflater(context)
}
