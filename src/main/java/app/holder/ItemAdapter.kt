package app.holder

/**
 * The adapter that a [TextItemHolder] reports its row clicks to, with the row's current position.
 */
interface ItemAdapter {
    /**
     * The position is read at click time, so it reflects moves made since binding.
     */
    fun onItemClick(position: Int)
}
