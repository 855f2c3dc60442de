// Stand-in for an obfuscated copy of an activity-result launcher; M(input) is launch(input).
package g

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class g_2(private val launcher: ActivityResultLauncher<Intent>) {
    fun M(input: Intent) {
        launcher.launch(input)
    }
}
