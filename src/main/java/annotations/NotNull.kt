package annotations

/** Marks a field that must hold a value after Gson decoding; JsonDeserializerWithOptions checks it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class NotNull
