package app.operationcreate

import com.mideto.android.model.FormType

/**
 * The names of the booking form's extra fields, in order; no fields give an empty list.
 */
class ValueConverter private constructor() : (Array<FormType>?) -> List<String?> {
    override fun invoke(types: Array<FormType>?): List<String?> = types?.map { it.name }.orEmpty()

    companion object {
        @JvmField
        val INSTANCE = ValueConverter()
    }
}
