package common

/** "WrongCode" -> "wrong_code". */
fun String.camelToSnake(): String =
    replace(Regex("(?<=[a-z0-9])([A-Z])"), "_$1").lowercase()
