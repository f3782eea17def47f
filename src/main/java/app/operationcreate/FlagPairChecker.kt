/*
 * True only when the first flag is true and the second false; nulls yield false.
 */
package app.operationcreate

object FlagPairChecker : Function2<Boolean?, Boolean?, Boolean> {

    override fun invoke(p1: Boolean?, p2: Boolean?): Boolean {
        val a = p1 == true
        val b = p2 == false
        return a && b
    }
}
