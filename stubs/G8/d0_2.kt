// Stands in for an obfuscated kotlinx-serialization StringSerializer holder.
package G8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object d0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
