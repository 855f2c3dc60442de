// Stands in for an obfuscated kotlinx-serialization collection serializer: a map from strings to the values of the serializer given.
package G8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class G_2<V>(value: KSerializer<V>) : KSerializer<Map<String, V>> by MapSerializer(String.serializer(), value)
