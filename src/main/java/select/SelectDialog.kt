package select

/** A picker dialog that takes the row clicked in its list (ClickHandler's other kinds). */
interface SelectDialog {
    fun onItemSelected(value: String?, label: String?)
}
