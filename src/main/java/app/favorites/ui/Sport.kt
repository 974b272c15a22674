package app.favorites.ui

/**
 * The sport of a favourite row, by id, as the row hands it to its owner when the favourite has to
 * be dropped from the live-sport favourites.
 */
class Sport {
    var id: Int = 0
}
