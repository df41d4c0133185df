/*
 * Turns a possibly null list of strings into one string, with a newline between entries and none
 * at the end.
 */
package app.poetry.util

/**
 * Joins the lines with "\n".
 * @param split 列表为空时返回的内容
 */
fun List<String>?.joinLines(split: String? = null): String {
    var joined = when {

        // A null or empty list returns split, and a null split becomes the empty string below;
        // ["a","b"] gives "a\nb".
        isNullOrEmpty() -> split

        else -> {
            buildString {
                var isFirst = true
                this@joinLines.forEach {

                    if (isFirst.not()) {
                        append("\n")
                    }
                    append(it)
                    if (isFirst) {
                        isFirst = false
                    }

                }
            }

        }
    }
    if (joined == null) {
        joined = ""
    }
    return joined
}
